package com.solviza;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.solviza.argc.videocache.HttpProxyCacheServer;
import com.solviza.event.hn.CommMsg;
import com.solviza.event.hn.EventBusHelper;
import com.solviza.hn.CommIParams;
import com.solviza.util.dict.DictLiveDataFactory;

/**
 * The app's real Application, the entry that SophixStubApplication names. Its set-up is in
 * ArgcApplicationDelegate.
 */
public class ArgcApplication extends Application {

    private static HttpProxyCacheServer sProxy;

    @Override
    public void onCreate() {
        super.onCreate();
        ArgcApplicationDelegate.getInstance().onCreate(runningApplication());
    }

    /**
     * The Application the system runs and delivers activity callbacks to: this one once the hot-fix
     * stub has handed over, otherwise the stub this one is attached to.
     */
    private Application runningApplication() {
        if (getBaseContext() != null && getApplicationContext() instanceof Application) {
            return (Application) getApplicationContext();
        }
        return this;
    }

    /**
     * The one video cache proxy of the process, created on first use.
     */
    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (sProxy == null) {
            sProxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return sProxy;
    }

    /**
     * Asks the server whether the new-year style is on and keeps the answer where
     * NewYearLifecycleUtils reads it; a change is announced so that MainActivity restyles the
     * registered views.
     */
    public static void fetchNewYearStyleSwitch() {
        ArgcApplicationDelegate.observeOnce(
                DictLiveDataFactory.getDictManager().querySwitchByType(ArgcApplicationDelegate.DICT_TYPE_NEW_YEAR_SWITCH),
                on -> {
                    boolean enabled = Boolean.TRUE.equals(on);
                    if (enabled != SPUtils.getInstance().getBoolean(ArgcApplicationDelegate.KEY_NEW_YEAR_SWITCH, false)) {
                        SPUtils.getInstance().put(ArgcApplicationDelegate.KEY_NEW_YEAR_SWITCH, enabled);
                        EventBusHelper.send(new CommMsg<String>(CommIParams.ACTION_NEWYEAR_STYLE_CHANGE));
                    }
                });
    }
}
