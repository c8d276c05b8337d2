/* Stand-in for the Sophix hot-fix SDK (com.aliyun.ams:alicloud-android-hotfix): the proxy Application that runs the @SophixEntry one (not served by the registry). */
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The Application the manifest names. It creates the app's real Application (the class that
 * the {@link SophixEntry} on one of its nested classes names), attaches it to the same base
 * context, and passes attachBaseContext, onCreate and the lifecycle calls on to it, so the real
 * Application runs.
 * <p>
 * Where the framework keeps the Application (the process's initial application, its list of
 * applications, the package's LoadedApk and the base context's outer context) the real one is
 * put in place of this one, so getApplicationContext() of the base context and of everything
 * built on it returns the real Application. A host that hands this object to activities itself
 * (Activity.getApplication()) still gives them this one; their lifecycle events are then passed
 * on to the callbacks the real Application registered.
 */
public class SophixApplication extends Application {

    private static final String TAG = "SophixApplication";

    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        realApplication = createRealApplication();
        attachRealApplication(realApplication, base);
        publish(realApplication);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The framework recorded this object between attach and onCreate; swap it again.
        publish(realApplication);
        registerActivityLifecycleCallbacks(new LifecycleForwarder(realApplication));
        realApplication.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        realApplication.onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        realApplication.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        realApplication.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        realApplication.onTrimMemory(level);
    }

    /**
     * Reads the entry class off the {@link SophixEntry} of this class or of one of its nested
     * classes, and creates it with its no-argument constructor.
     */
    private Application createRealApplication() {
        Class<?> entry = findEntryClass(getClass());
        if (entry == null) {
            throw new IllegalStateException("No @SophixEntry on " + getClass().getName()
                    + " or its nested classes names the real Application");
        }
        if (!Application.class.isAssignableFrom(entry)) {
            throw new IllegalStateException("@SophixEntry names " + entry.getName()
                    + ", which is not an android.app.Application");
        }
        try {
            java.lang.reflect.Constructor<?> constructor = entry.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (Application) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the real Application " + entry.getName(), e);
        }
    }

    private static Class<?> findEntryClass(Class<?> type) {
        for (Class<?> c = type; c != null && c != SophixApplication.class; c = c.getSuperclass()) {
            SophixEntry own = c.getAnnotation(SophixEntry.class);
            if (own != null) {
                return own.value();
            }
            for (Class<?> nested : c.getDeclaredClasses()) {
                SophixEntry entry = nested.getAnnotation(SophixEntry.class);
                if (entry != null) {
                    return entry.value();
                }
            }
        }
        return null;
    }

    /**
     * Attaches the real Application as the framework attaches one (Application.attach, which
     * also records its LoadedApk); where that is not possible, through attachBaseContext.
     */
    private static void attachRealApplication(Application real, Context base) {
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(real, base);
            return;
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof ClassCastException && real.getBaseContext() == base) {
                // Attached; only the LoadedApk of a base that is not the framework's own context
                // could not be read.
                return;
            }
            throw new IllegalStateException("attachBaseContext of the real Application failed", cause);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "Application.attach not reachable, attaching the base context directly", e);
        }
        try {
            Method attachBaseContext = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attachBaseContext.setAccessible(true);
            attachBaseContext.invoke(real, base);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException("attachBaseContext of the real Application failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot attach the real Application", e);
        }
    }

    /**
     * Puts the real Application where the framework keeps this one. Each step is skipped when
     * the framework does not hold the field.
     */
    private void publish(Application real) {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getDeclaredMethod("currentActivityThread").invoke(null);
            if (activityThread != null) {
                Field initial = field(activityThreadClass, "mInitialApplication");
                Object current = initial.get(activityThread);
                if (current == null || current == this) {
                    initial.set(activityThread, real);
                }
                @SuppressWarnings("unchecked")
                List<Application> all = (List<Application>) field(activityThreadClass, "mAllApplications").get(activityThread);
                if (all != null) {
                    synchronized (all) {
                        int index = all.indexOf(this);
                        if (index >= 0) {
                            all.set(index, real);
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "Cannot swap the Application in ActivityThread", e);
        }
        try {
            Context base = getBaseContext();
            Class<?> contextImplClass = Class.forName("android.app.ContextImpl");
            if (contextImplClass.isInstance(base)) {
                Object loadedApk = field(contextImplClass, "mPackageInfo").get(base);
                if (loadedApk != null) {
                    Field application = field(loadedApk.getClass(), "mApplication");
                    Object current = application.get(loadedApk);
                    if (current == null || current == this) {
                        application.set(loadedApk, real);
                    }
                }
                Field outer = field(contextImplClass, "mOuterContext");
                if (outer.get(base) == this) {
                    outer.set(base, real);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "Cannot swap the Application in the base context", e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Registered on this Application: passes each activity event on to the callbacks that the
     * real Application registered, for activities whose getApplication() is this object (for
     * the others the framework already tells the real Application).
     */
    private static final class LifecycleForwarder implements ActivityLifecycleCallbacks {

        private final Application real;

        LifecycleForwarder(Application real) {
            this.real = real;
        }

        private void dispatch(String event, Activity activity, Bundle state, boolean withState) {
            if (activity.getApplication() == real) {
                return;
            }
            try {
                Method method = withState
                        ? Application.class.getDeclaredMethod("dispatch" + event, Activity.class, Bundle.class)
                        : Application.class.getDeclaredMethod("dispatch" + event, Activity.class);
                method.setAccessible(true);
                if (withState) {
                    method.invoke(real, activity, state);
                } else {
                    method.invoke(real, activity);
                }
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "Cannot pass " + event + " on to the real Application", e);
            }
        }

        @Override
        public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
            dispatch("ActivityPreCreated", activity, savedInstanceState, true);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            dispatch("ActivityCreated", activity, savedInstanceState, true);
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            dispatch("ActivityPostCreated", activity, savedInstanceState, true);
        }

        @Override
        public void onActivityPreStarted(Activity activity) {
            dispatch("ActivityPreStarted", activity, null, false);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            dispatch("ActivityStarted", activity, null, false);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            dispatch("ActivityPostStarted", activity, null, false);
        }

        @Override
        public void onActivityPreResumed(Activity activity) {
            dispatch("ActivityPreResumed", activity, null, false);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            dispatch("ActivityResumed", activity, null, false);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            dispatch("ActivityPostResumed", activity, null, false);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            dispatch("ActivityPrePaused", activity, null, false);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            dispatch("ActivityPaused", activity, null, false);
        }

        @Override
        public void onActivityPostPaused(Activity activity) {
            dispatch("ActivityPostPaused", activity, null, false);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            dispatch("ActivityPreStopped", activity, null, false);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            dispatch("ActivityStopped", activity, null, false);
        }

        @Override
        public void onActivityPostStopped(Activity activity) {
            dispatch("ActivityPostStopped", activity, null, false);
        }

        @Override
        public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
            dispatch("ActivityPreSaveInstanceState", activity, outState, true);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            dispatch("ActivitySaveInstanceState", activity, outState, true);
        }

        @Override
        public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
            dispatch("ActivityPostSaveInstanceState", activity, outState, true);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            dispatch("ActivityPreDestroyed", activity, null, false);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            dispatch("ActivityDestroyed", activity, null, false);
        }

        @Override
        public void onActivityPostDestroyed(Activity activity) {
            dispatch("ActivityPostDestroyed", activity, null, false);
        }
    }
}
