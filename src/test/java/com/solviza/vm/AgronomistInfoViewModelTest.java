/*
 * Two store users are set up per test: an agronomist whose invite code is typed in, and the
 * logged-in user. Each test drives BindInviteCodeActivity's text field and save button. It then
 * checks what the server recorded under m/smart/user/addCode, the view model's result and whether
 * the page finishes. poll idles the main looper until its probe gives a value, or fails after 10 s
 * and names what it waited for.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solviza.PhoneBoot;
import com.solviza.activity.my.BindInviteCodeActivity;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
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

import java.util.function.Supplier;

/**
 * Job: bind an invite code. BindInviteCodeActivity sends the typed code, trimmed, when it is 6 characters long
 * (AgronomistInfoViewModel.addInputCode → AgronomistInfoRepository.addCode), closes on the binding and stays open on
 * a refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class AgronomistInfoViewModelTest {

    private static final String MOBILE = "13800000066";

    private StubServer server;
    private Store store;
    private Store.User user;
    private Store.User agronomist;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        // Created first so that its inviteCode can be typed by the user logged in below.
        agronomist = store.userForLogin("13600000077");
        user = store.userForLogin(MOBILE);
        User stored = new User();
        stored.setToken(store.issueToken(user).value);
        // The store id is narrowed to int to fit the saved User's field.
        stored.setUserId((int) user.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theTypedCodeIsSentTrimmedAndTheBindingClosesThePage() {
        BindInviteCodeActivity page = Robolectric.buildActivity(BindInviteCodeActivity.class).setup().get();
        // Padded with spaces on both sides, so the exact match on the server side shows the
        // trimming.
        page.inputInviteCode.setText(" " + agronomist.inviteCode + " ");
        page.btSaveInviteCode.performClick();

        // The probe returns the page once isFinishing() is true, ending the poll.
        poll("the page to close", () -> page.isFinishing() ? page : null);
        assertEquals(agronomist.inviteCode, server.received("m/smart/user/addCode").get(0).get("inviteCode"));
    }

    @Test
    public void aCodeNotSixLongIsNotSentAndARefusedCodeKeepsThePageOpen() {
        BindInviteCodeActivity page = Robolectric.buildActivity(BindInviteCodeActivity.class).setup().get();
        // Five characters, one short of the required length.
        page.inputInviteCode.setText("ZZZZZ");
        page.btSaveInviteCode.performClick();
        // A single idle runs what the click posted. No addCode request may be recorded afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.received("m/smart/user/addCode").isEmpty());

        // Six characters pass the length check, and the server's answer is then expected to be
        // ERROR.
        page.inputInviteCode.setText("ZZZZZZ");
        page.btSaveInviteCode.performClick();
        Resource<Integer> refused = poll("the refusal", () -> {
            // Reads the current value directly, without an observer. A null or LOADING value keeps
            // the poll going.
            Resource<Integer> r = page.viewModel.getAddCodeResult().getValue();
            return r == null || r.status == Status.LOADING ? null : r;
        });
        assertEquals(Status.ERROR, refused.status);
        assertFalse(page.isFinishing());
    }

    /** Runs the main looper until the probe answers, for up to 10 s. */
    private static <T> T poll(String what, Supplier<T> probe) {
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
        // Names the awaited thing in the failure, for example "timed out waiting for the refusal".
        fail("timed out waiting for " + what);
        return null;
    }
}
