package com.solviza;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.blankj.utilcode.util.SPUtils;
import com.solviza.argc.recognition.db.RecognitionDatabase;
import com.solviza.core.room.RoomUtil;
import com.tencent.mmkv.MMKV;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * A phone starts the app in a new process, while the tests share one JVM: before each test's application is created,
 * the process-wide singletons that still hold the last test's application are let go (WorkManager with the work queued
 * there, androidx.startup's record of what it started, the app's databases, the holders of its key-value stores), so
 * the new application starts them afresh. Robolectric calls it through META-INF/services.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            WorkManagerImpl previous = WorkManagerImpl.getInstance();
            if (previous != null) {
                previous.cancelAllWork();
            }
            forget(WorkManagerImpl.class, "sDelegatedInstance");
            forget(WorkManagerImpl.class, "sDefaultInstance");
            forget(AppInitializer.class, "sInstance");
            forget(ArgcApplicationDelegate.class, "sDatabase");
            forget(ArgcApplicationDelegate.class, "sPrivacyPolicyDatabase");
            forget(RecognitionDatabase.class, "instance");
            empty(null, RoomUtil.class, "mDBEntityMap");
            empty(null, SPUtils.class, "SP_UTILS_MAP");
            empty(null, MMKV.class, "sInstances");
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
