package com.solviza;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import com.blankj.utilcode.util.SPUtils;
import com.solviza.argc.auth.AuthManagerHelper;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argc.recognition.db.RecognitionDatabase;
import com.solviza.core.room.RoomUtil;
import com.solviza.map.locate.LocateExecutors;
import com.solviza.map.locate.config.LocatorConfig;
import com.tencent.mmkv.MMKV;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * A phone starts the app in a new process, while the tests share one JVM: before each test's application is created,
 * the process-wide singletons that still hold the last test's application are let go (WorkManager with the work queued
 * there and the trackers that watch that phone's network for it, androidx.startup's record of what it started, the app's databases, the holders of its key-value stores, the
 * open connections of its HTTP clients, its location tasks), so the new application starts them afresh; and Retrofit, as on a phone, hands its callbacks to the main thread. Robolectric calls it through META-INF/services.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            // On a phone java.vm.name is "Dalvik", which makes Retrofit's platform post callbacks to the main thread; the
            // platform is decided once, when its class loads, so it is decided here, before any test can reach Retrofit
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, NewProcess.class.getClassLoader());
            } finally {
                System.setProperty("java.vm.name", vm);
            }
            WorkManagerImpl previous = WorkManagerImpl.getInstance();
            if (previous != null) {
                previous.cancelAllWork();
            }
            forget(WorkManagerImpl.class, "sDelegatedInstance");
            forget(WorkManagerImpl.class, "sDefaultInstance");
            Trackers.setInstance(null);
            forget(AppInitializer.class, "sInstance");
            forget(ArgcApplicationDelegate.class, "sDatabase");
            forget(ArgcApplicationDelegate.class, "sPrivacyPolicyDatabase");
            forget(RecognitionDatabase.class, "instance");
            empty(null, RoomUtil.class, "mDBEntityMap");
            empty(null, SPUtils.class, "SP_UTILS_MAP");
            empty(null, MMKV.class, "sInstances");
            // nor does it keep the last test's calls and connections: they would reach this test's back-end with the
            // last test's token, and its 401 would sign this test's user out
            Field clients = ApiCenter.class.getDeclaredField("mClients");
            clients.setAccessible(true);
            for (Object client : ((Map<?, ?>) clients.get(ApiCenter.getInstance())).values()) {
                ((OkHttpClient) client).dispatcher().cancelAll();
                ((OkHttpClient) client).connectionPool().evictAll();
            }
            // and their answers (the cancelled ones' failures too) are posted before Robolectric, after this, clears the
            // main thread's queue: one posted later reached the last test's screens, still open, in this test's set-up
            // (where its application does not exist yet, and a toast throws) or in this test
            for (Object client : ((Map<?, ?>) clients.get(ApiCenter.getInstance())).values()) {
                Dispatcher calls = ((OkHttpClient) client).dispatcher();
                for (long end = System.currentTimeMillis() + 5_000; calls.runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
                    Thread.yield();
                }
            }
            // nor the last test's sub-tokens, which this test's back-end never issued: the tile and locate gateways
            // would answer them 401, and that 401 signs this test's user out
            AuthManagerHelper.getInstance().setSubToken(null);
            LocatorConfig.subToken = null;
            if (previous != null) {
                // (the tile settings load with an app's assets: only a last test's app has them here)
                ArgcxTileConfig.subToken = null;
            }
            // nor the location tasks still waiting for a fix from the last test's phone, which would hold the
            // locating pool's threads and queue this test's tasks behind them
            if (LocateExecutors.isInitialized()) {
                LocateExecutors.getPoolExecutor().getQueue().clear();
                for (Thread thread : Thread.getAllStackTraces().keySet()) {
                    if (thread.getName().startsWith("LocateExecutors #")) {
                        thread.interrupt();
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void forget(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    private static void empty(Object holder, Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        ((Map<?, ?>) field.get(holder)).clear();
    }
}
