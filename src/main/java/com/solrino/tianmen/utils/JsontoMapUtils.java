/*
 * Copies the top-level keys of a JSON object string into a HashMap.
 */
package com.solrino.tianmen.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsontoMapUtils {
    public static Map<String, Object> toMap(String json){
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            JSONObject obj = new JSONObject(json);
            Iterator<String> it = obj.keys();
            String key;
            Object value;
            while (it.hasNext()) {
                key = it.next();
                // Nested values stay as org.json objects or arrays; only the top level becomes a
                // map.
                value = obj.get(key);
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return map;
        }

        return map;
    }
}
