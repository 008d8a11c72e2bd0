/*
 * Builds the shared query parameters that requests carry: the fixed ver 12 plus the user id and
 * token from Hawk, which default to 0 and "" when no one is logged in.
 */
package com.solrino.tianmen.net;

import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

public class NetParams {

    /**
     * 内部共用参数
     * */
    public static HashMap<String, Object> getParams(){
        // A new map is built on each call, so callers can add keys without affecting other
        // requests.
        int id = Hawk.get("id", 0);
        String token = Hawk.get("token", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("ver", 12);
        map.put("id", id);
        map.put("token", token);
        return map;
    }
}
