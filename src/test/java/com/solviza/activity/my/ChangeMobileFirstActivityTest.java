/*
 * Tests the first step of changing the phone number against a StubServer. The login saved in
 * loggedIn uses the same number as its mobile, and the server's SMS log is looked up by that
 * number. The test asks for a code and reads it from the server. It types a wrong code and checks
 * that nothing opens, then types the right code and waits for the next page's Intent. Every wait
 * goes through poll.
 */
package com.solviza.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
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
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

/**
 * Job: change my mobile number, first step. The page sends a code to the number the account has now and checks the
 * code typed in; only a right code opens the page for the new number (ChangeMobileSecondActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileFirstActivityTest {

    /**
     * The login, the stored mobile and the lastSms lookup all use this one number.
     */
    private static final String MOBILE = "13800000099";

    private StubServer server;
    private Store store;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        Store.User me = store.userForLogin(MOBILE);
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        // The user bean keeps the mobile as a long, so the string is parsed.
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theCodeSentToTheCurrentNumberOpensTheNewNumberPageAndAWrongOneDoesNot() {
        ChangeMobileFirstActivity page = Robolectric.buildActivity(ChangeMobileFirstActivity.class).setup().get();
        page.findViewById(R.id.bt_send_verification_code).performClick();
        // Waits until the server has logged a code sent to the current number.
        Store.SmsCode sms = poll("the code on the current number", () -> store.lastSms(MOBILE));
        EditText code = page.findViewById(R.id.et_input_verification_code);

        // Picks whichever of the two strings differs from the real code, so the typed code is
        // wrong whatever was sent. For example, a sent code of 000000 makes the test type 111111.
        code.setText("000000".equals(sms.code) ? "111111" : "000000");
        page.findViewById(R.id.bt_change_mobile).performClick();
        // Only waits for some toast to appear; its text is not checked.
        poll("the refusal shown", ShadowToast::getLatestToast);
        // The wrong code has already had its answer at this point, so an empty started-activity
        // queue shows the refusal opened nothing.
        assertNull("a wrong code opens nothing", shadowOf(page).getNextStartedActivity());

        code.setText(sms.code);
        page.findViewById(R.id.bt_change_mobile).performClick();
        Intent next = poll("the new number page", () -> shadowOf(page).getNextStartedActivity());
        assertEquals(ChangeMobileSecondActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Runs the main looper until the probe answers, for up to 10 s. */
    private static <T> T poll(String what, Supplier<T> probe) {
        // Each round idles the looper, asks the probe, and sleeps 20 ms. Any non-null answer ends
        // the wait.
        long end = System.currentTimeMillis() + 10_000;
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
        // fail throws an AssertionError, so the return below is only there because Java requires
        // the method to return a value.
        fail("timed out waiting for " + what);
        return null;
    }
}
