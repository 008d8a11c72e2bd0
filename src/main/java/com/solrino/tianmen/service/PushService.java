/*
 * Subclass of JPush's JCommonService; its behaviour comes entirely from that base class.
 */
package com.solrino.tianmen.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
    public PushService() {
    }
}
