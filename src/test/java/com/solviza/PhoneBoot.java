package com.solviza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.recognition.ui.vm.ArticleViewModel;
import com.solviza.sdk.AiSdk;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The phone's part that Robolectric leaves out, done before a test runs the app's code: Android creates the manifest's
 * content providers when the process starts (androidx.startup's, which starts WorkManager, among them), the network is online, and the user allows what the app's
 * permission prompts ask.
 */
public final class PhoneBoot {

    private PhoneBoot() {
    }

    public static void boot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A new process has no event subscribers and no land callbacks. Robolectric ends no activity after a test, so
        // without this the earlier tests' screens stay in these process-wide hubs and take this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        LandCreatorComponent lands = LandCreatorComponent.getInstance();
        for (LandCallback callback : new ArrayList<>(lands.getCallbacks())) {
            lands.unregisterCallback(callback);
        }
        // Nor a last click: the guards against a double click keep the one an earlier test made, at a time that
        // Robolectric's clock, started again for each test, has not reached, so a first click could count as a second.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.solviza.util.BtnAvoidDupClickUtils.class, "sLastButtonId", -1);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.solviza.util.BtnAvoidDupClickUtils.class, "sLastClickTime", 0L);
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.solviza.argc.land.creator.utils.BtnAvoidDupClickUtils.class, "sLastKey", -1);
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.solviza.argc.land.creator.utils.BtnAvoidDupClickUtils.class, "sLastClickTime", 0L);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.solviza.pro.utils.NoFastClickUtils.class, "lastClickTime", 0L);
        // Nor a picker engine: a phone has none after a picker closed (the picture library clears it then). Nor the
        // picker's last open, by the wall clock: one an earlier test made less than 800 ms ago would count as a double tap.
        com.luck.picture.lib.config.PictureSelectionConfig.destroy();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime", 0L);
        // Nor the AI server's address, which the AI camera sets on opening: its interceptors take every request under it
        // for one, and the stand-in serves every host at that address.
        com.solviza.argc.http.ApiCenter.getInstance().configUrl("MapAISDK", null);
        // Nor the interceptors that earlier tests' Applications added to the one ApiCenter: a process's Application adds
        // each of the app's once. Kept, every request passes each of them once per earlier test, until a thread's stack
        // overflows. The newest of each kind, this test's Application's, stays.
        List<com.solviza.argc.http.interceptor.IArgcInterceptor> interceptors = org.robolectric.util.ReflectionHelpers.getField(
                com.solviza.argc.http.ApiCenter.getInstance(), "mInterceptors");
        Set<Class<?>> kinds = new HashSet<>();
        for (int i = interceptors.size() - 1; i >= 0; i--) {
            if (!kinds.add(interceptors.get(i).getClass())) {
                interceptors.remove(i);
            }
        }
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(com.solviza.argc.http.ApiCenter.getInstance(), "reset");
        PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_PERMISSIONS);
        if (pkg.providers != null) {
            for (ProviderInfo provider : pkg.providers) {
                ContentProviderClient client = app.getContentResolver()
                        .acquireContentProviderClient(provider.authority.split(";")[0]);
                if (client != null) {
                    client.close();
                }
            }
        }
        // A phone online has a validated network, which WorkManager's network constraint waits for.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        if (pkg.requestedPermissions != null) {
            shadowOf(app).grantPermissions(pkg.requestedPermissions);
        }
        // A phone starts only the activities its manifest declares (others throw ActivityNotFoundException) and other
        // apps' it has: the dialer that the app's calls open and the installer that an update opens.
        shadowOf(app).checkActivities(true);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        otherApp("com.android.dialer", "com.android.dialer.DialtactsActivity", dial);
        otherApp("com.android.packageinstaller", "com.android.packageinstaller.InstallStart",
                new IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive"));
    }

    /** Another app of the phone, with an activity that takes what the filter names. */
    private static void otherApp(String pkg, String activity, IntentFilter filter) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        pm.installPackage(info);
        ComponentName component = new ComponentName(pkg, activity);
        pm.addActivityIfNotPresent(component);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(component, filter);
    }

    /** The phone's fix, where its GPS puts it now. */
    public static void phoneAt(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** What the home's AI识别 starts: the AI camera page's model, which points the AI server's address at the app's host and asks its config. */
    public static void startAiCamera() {
        AiSdk.jumpAI();
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ArticleViewModel config = new ArticleViewModel();
        config.setMIntent(camera);
        config.setMBundle(camera.getExtras());
        config.initData();
    }

    /** A finger's tap: a touch-down and touch-up at the view's centre, dispatched to the window, so the topmost view there takes it. */
    public static void finger(Activity a, View v) {
        finger(a, v, 0.5f);
    }

    /** A finger's tap at the view's middle across and this far down it (0 top, 1 bottom). */
    public static void finger(Activity a, View v, float down) {
        finger(a.getWindow().getDecorView(), v, down);
    }

    /** The same through a given window's decor view (a dialog's, say). */
    public static void finger(View window, View v, float down) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() * down;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
