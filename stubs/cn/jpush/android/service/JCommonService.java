/* Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush/jcore): the service base the app's push service extends (not served by the registry). */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push connection service. No push server is reached, so it offers no binding and
 * stops when started.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
