/*
 * Reads a field by name through reflection, even when the field is private or declared on a
 * superclass.
 */
package com.solrino.tianmen.utils;

import java.lang.reflect.Field;

public class TReflectionUtils {

    /**
     * 读取对象的私有字段，沿父类向上查找
     */
    public static Object getPrivateField(Object instance, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        Class<?> clazz = instance.getClass();
        // The search runs from the runtime class up through each superclass, and the first class
        // that declares the name wins. A subclass field therefore hides a same-named field higher
        // up. If the end of the chain is reached, NoSuchFieldException is thrown.
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(instance);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchFieldException(fieldName);
    }
}
