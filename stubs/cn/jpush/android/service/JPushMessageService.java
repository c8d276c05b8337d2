/* Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush/jcore): the message service base the app's service extends (not served by the registry). */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Receives push messages for the app. None ever comes, so it offers no binding and stops
 * when started.
 */
public class JPushMessageService extends Service {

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
