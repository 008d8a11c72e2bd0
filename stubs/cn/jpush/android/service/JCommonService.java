// Stand-in for the JPush SDK's JCommonService (cn.jpush.android.service), written for this project:
// the service the SDK would keep its connection in; here it does nothing and binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stops at once, where the SDK's service stays running.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
