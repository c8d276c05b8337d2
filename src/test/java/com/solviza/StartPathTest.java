package com.solviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solviza.activity.LoginActivity;
import com.solviza.activity.WelcomeActivity;
import com.solviza.activity.weather.WeatherActivity;
import com.solviza.argc.R;
import com.solviza.main.MainActivity;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Job: the start. The launcher runs under the Application from the manifest against the stand-in back-end: the privacy
 * agreement, login by SMS code, then MainActivity's home tab with what the back-end sent, its weather strip at the
 * phone's GPS fix opening the weather detail. It prints the texts on
 * screen at each step (the README's start command runs this class) and, with native graphics, writes
 * target/start-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStockPhone.class)
public class StartPathTest {

    private static final String MOBILE = "13800000001";
    private static final String FARM = "Riverside farm";
    private static final double FARM_AREA = 120.5;

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        store.addFarm(store.userForLogin(MOBILE).userId, FARM, 34.75, 113.62, FARM_AREA);
    }

    /** The phone's GPS has one fix, at the farm: the home tab's weather, messages and ads are for that place. */
    @Before
    public void gpsFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.7503);
        fix.setLongitude(113.6207);
        fix.setAccuracy(6);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherGoesThroughPrivacyAndSmsLoginToTheHomeTab() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(WelcomeActivity.class, launcher).setup();
        Dialog privacy = await("the privacy dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
        print("1. WelcomeActivity: privacy policy", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.confirm).performClick();

        LoginActivity login = next(LoginActivity.class);
        print("2. LoginActivity", login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.phone_et)).setText(MOBILE);
        login.findViewById(R.id.ctv_agree_privacy_policy).performClick();
        login.findViewById(R.id.bt_verification_code).performClick();
        Store.SmsCode sms = await("the SMS code", () -> server.store().lastSms(MOBILE));
        ((EditText) login.findViewById(R.id.et_verification_code)).setText(sms.code);
        print("3. LoginActivity: code " + sms.code + " typed", login.getWindow().getDecorView());
        login.findViewById(R.id.login_btn).performClick();

        MainActivity main = next(MainActivity.class);
        View root = main.getWindow().getDecorView();
        await("the home tab with the farm from the back-end", () -> texts(root).contains(FARM_AREA + "亩") ? root : null);
        print("4. MainActivity: home tab", root);
        png(root, new File("target/start-main.png"));
        assertEquals(MOBILE, String.valueOf(UserManager.getInstance().getUser(main).getMobile()));

        // The weather strip: the wind and humidity at the fix, and a tap opens the weather detail.
        await("the weather at the fix", () -> texts(root).stream().anyMatch(t -> t.matches(".+风\\d+级  \\|  湿度\\d+%")) ? root : null);
        root.findViewById(R.id.btn_weather_layout).performClick();
        await("the weather detail to start", () -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && WeatherActivity.class.getName().equals(i.getComponent().getClassName())) {
                    return i;
                }
            }
            return null;
        });
    }

    /**
     * Waits for the app to start an activity of the given class and creates it from its intent; any other activity the
     * app starts on the way (a transparent hand-over screen) is created too, as Android would.
     */
    private static <T extends Activity> T next(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = await(type.getSimpleName() + " to start", () -> {
            Intent i;
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                String name = i.getComponent() == null ? null : i.getComponent().getClassName();
                System.out.println("   -> " + name);
                if (type.getName().equals(name)) {
                    return i;
                }
                if (name != null) {
                    try {
                        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), i).setup();
                    } catch (ClassNotFoundException e) {
                        throw new AssertionError(e);
                    }
                }
            }
            return null;
        });
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, 100 ms of its clock at a time, until the probe answers, for up to 30 s. */
    private static <T> T await(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void print(String step, View root) {
        System.out.println("== " + step);
        for (String text : texts(root)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }

    /** Draws the screen into a PNG where native graphics run (robolectric.graphicsMode=NATIVE); says so otherwise. */
    private static void png(View root, File file) throws Exception {
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("== no PNG: run with -Drobolectric.graphicsMode=NATIVE (x86_64 Linux) to draw the screen");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + file.getAbsolutePath());
    }
}
