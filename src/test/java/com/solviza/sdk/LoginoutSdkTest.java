/*
 * Logs out through the Settings screen the way a user would, against a StubServer started for each
 * test. logIn issues a token from the server's store and saves it as the app's user. The test taps
 * the log-out item, waits for the confirmation dialog and taps its confirm button. It then follows
 * the started activities from the transparent screen to the login page. Finally it checks that the
 * store no longer knows the token, the app holds no user and Settings is finishing. poll idles the
 * main looper between checks so dialogs, network answers and activity starts can happen.
 */
package com.solviza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solviza.PhoneBoot;
import com.solviza.activity.LoginActivity;
import com.solviza.activity.TansparentActivity;
import com.solviza.activity.my.SettingActivity;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActSettingBinding;
import com.solviza.bean.User;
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

import java.util.function.Supplier;

/**
 * Job: log out from the "Mine" tab (LoginoutSdk.startLoginOut): after the confirmation, the back-end ends the
 * session of the token, the app drops its stored login and opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginoutSdkTest {

    /**
     * The mobile number logIn saves on the user, parsed to a long for setMobile.
     */
    private static final String MOBILE = "13800000003";

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** 设置 → 退出登录 → 确定, each by a finger on the phone's screen. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aFingerOnTheConfirmationsConfirmEndsTheSession() {
        Application app = RuntimeEnvironment.getApplication();
        String token = logIn(app);
        // setup takes the activity through create, start and resume, so its views and binding
        // exist for the lookups below.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // The binding is read from the first child of the content frame, where the activity's
        // layout is placed.
        ActSettingBinding page = DataBindingUtil.getBinding(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        PhoneBoot.finger(settings, page.settingsLoginOut);
        // The confirmation is picked out among all shown dialogs by its confirm button, and poll
        // waits until one is showing.
        Dialog confirm = poll("the confirmation", () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.btnConfirm) != null).findFirst().orElse(null));
        // Checked before confirming: the token must still be known here, so the session ends only
        // on confirmation.
        assertNotNull("nothing happens before it is confirmed", server.store().userByToken(token));
        // The tap is aimed inside the dialog's own decor view, since the dialog's window is
        // separate from the activity's view tree.
        PhoneBoot.finger(confirm.getWindow().getDecorView(), confirm.findViewById(R.id.btnConfirm), 0.5f);

        // The app hands over through its transparent screen, which then starts the login page.
        Intent handOver = poll("the hand-over", () -> shadowOf(app).getNextStartedActivity());
        // getNextStartedActivity consumes the recorded start, so the next poll sees only starts
        // made after it.
        assertEquals(TansparentActivity.class.getName(), handOver.getComponent().getClassName());
        // Robolectric does not run started activities by itself; building the transparent screen
        // from the recorded intent lets it go on to start the login page.
        Robolectric.buildActivity(TansparentActivity.class, handOver).setup();
        Intent login = poll("the login page", () -> shadowOf(app).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Checked only after both polls, which leave time for the log-out request to reach the
        // server.
        assertNull("the server ended the session", server.store().userByToken(token));
        assertNull("the stored login is dropped", UserManager.getInstance().getUser(app));
        assertTrue(settings.isFinishing());
    }

    /**
     * Adds a user to the server's store and saves the matching login in UserManager, returning the
     * token so the test can ask the store whether the session still exists.
     */
    private String logIn(Application app) {
        Store.User user = server.store().userForLogin(MOBILE);
        String token = server.store().issueToken(user).value;
        User stored = new User();
        stored.setToken(token);
        stored.setUserId((int) user.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(app, stored);
        return token;
    }

    /** Runs the main looper until the probe answers, for up to 10 s. */
    private static <T> T poll(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 10_000;
        // Each round idles the main looper and then asks the probe; a non-null answer returns at
        // once.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // fail throws, so the null return below is never reached.
        fail("timed out waiting for " + what);
        return null;
    }
}
