/*
 * Tests the mobile-number change flow of SecurityViewModel against an in-process StubServer.
 * Before each test the server is started and a user is logged in by saving a server-issued token
 * in UserManager. Each test then drives the view model and checks both its LiveData answers and
 * the Store's own records. The first test reads the sent code back from the Store and confirms the
 * change with it. The second tries a wrong code and then a number another user owns. The helpers
 * record a LiveData into a list and idle the main looper until the last value is no longer
 * LOADING.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.solviza.PhoneBoot;
import com.solviza.activity.my.ChangeMobileSecondActivity;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Job: change my mobile number (ChangeMobileSecondActivity → SecurityViewModel → SecurityRepository): a code is sent
 * to the new number, then the change is confirmed with it; the answer "exit" sends the user to log in again.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityViewModelTest {

    /**
     * MOBILE is the logged-in user's number. NEW_MOBILE belongs to no Store user, so a change to
     * it can succeed.
     */
    private static final String MOBILE = "13800000011";
    private static final String NEW_MOBILE = "13900000022";

    /**
     * A fresh server is started for each test and stopped in stopServer. store and user point into
     * it, and the assertSame checks rely on the Store handing back this same user object after a
     * move.
     */
    private StubServer server;
    private Store store;
    private Store.User user;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        user = store.userForLogin(MOBILE);
        User stored = new User();
        // The token is issued by the server's own Store, so requests that carry it are made as
        // this user.
        stored.setToken(store.issueToken(user).value);
        // The Store's user id is cast to int because the client User keeps an int id.
        stored.setUserId((int) user.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theCodeSentToTheNewNumberMovesTheAccountToIt() {
        SecurityViewModel vm = new SecurityViewModel();
        // Observing before the call records every value the call posts, LOADING included.
        List<Resource<Object>> sent = observe(vm.sendSms);
        vm.sendSms("changeMobile", NEW_MOBILE); // as the screen calls it
        assertEquals(Status.SUCCESS, await(sent).status);
        // The code is read from the Store, as the user would read it from the SMS on the new
        // phone.
        Store.SmsCode sms = store.lastSms(NEW_MOBILE);
        assertNotNull("the code went to the new number", sms);

        List<Resource<String>> changed = observe(vm.changMobile);
        vm.changeMobile(NEW_MOBILE, sms.code);
        Resource<String> last = await(changed);
        assertEquals(Status.SUCCESS, last.status);
        // The answer's data must be the activity's EXIT value, which is what sends the user back
        // to log in.
        assertEquals(ChangeMobileSecondActivity.EXIT, last.data);
        // The Store moved the very same user record to the new number, and the next line checks
        // that the old number was released.
        assertSame(user, store.userByMobile(NEW_MOBILE));
        assertNull("the old number is free", store.userByMobile(MOBILE));
    }

    @Test
    public void aWrongCodeOrATakenNumberIsRefusedAndTheNumberStays() {
        // A second user now owns this number, which makes it a taken number for the second
        // attempt.
        store.userForLogin("13700000033");
        SecurityViewModel vm = new SecurityViewModel();
        List<Resource<String>> changed = observe(vm.changMobile);

        store.sendSmsCode(NEW_MOBILE, "changeMobile");
        // The wrong code is chosen so it can never match the real one. If the Store's code happens
        // to be "000000", the test sends "111111"; otherwise it sends "000000".
        String wrong = store.lastSms(NEW_MOBILE).code.equals("000000") ? "111111" : "000000";
        vm.changeMobile(NEW_MOBILE, wrong);
        assertRefused(await(changed));

        store.sendSmsCode("13700000033", "changeMobile");
        // Clearing the list is needed because await returns the last recorded value; without it
        // the first refusal's ERROR would satisfy the second wait at once.
        changed.clear();
        vm.changeMobile("13700000033", store.lastSms("13700000033").code);
        assertRefused(await(changed));

        // After both refusals the Store user still has the old number and is still found by it.
        assertEquals(MOBILE, user.mobile);
        assertSame(user, store.userByMobile(MOBILE));
    }

    /**
     * A refusal must be an ERROR that carries a message, since the screen displays that message.
     */
    private static void assertRefused(Resource<String> last) {
        assertEquals(Status.ERROR, last.status);
        assertNotNull("the screen shows the reason", last.message);
    }

    /**
     * The observer is never removed, so the list keeps every value the LiveData delivers for the
     * rest of the test.
     */
    private static <T> List<Resource<T>> observe(LiveData<Resource<T>> data) {
        List<Resource<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return seen;
    }

    private static <T> Resource<T> await(List<Resource<T>> seen) {
        // The probe returns null while the list is empty or its last value is LOADING, which keeps
        // poll looping. Once the last value is final, it is returned.
        return poll("an answer", () -> seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING
                ? null : seen.get(seen.size() - 1));
    }

    /** Runs the main looper until the probe answers, for up to 10 s. */
    private static <T> T poll(String what, Supplier<T> probe) {
        // The deadline is wall-clock time. Each round idles the main looper so posted LiveData
        // updates are delivered, then asks the probe, then sleeps 20 ms so background network
        // threads can progress.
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
                // The interrupt flag is restored, and the loop keeps going until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // fail throws an AssertionError, so the return below exists only because Java requires the
        // method to return a value.
        fail("timed out waiting for " + what);
        return null;
    }
}
