/*
 * Wraps the default EventBus so register and unregister can be called repeatedly. Registering a
 * subscriber that is already registered, which EventBus rejects with an exception, becomes a
 * no-op, and so does unregistering one that is not registered.
 */
package com.solrino.tianmen.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
