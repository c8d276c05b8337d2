/*
 * Tests LoginViewModel's start-up token check against a local StubServer. Setup stores a valid
 * login and sets the local expiry time to 0, so the view model treats the token as expired and
 * asks for a new one. The first test expects the server to swap the token. The second moves the
 * server's clock past the token's lifetime and expects an error, the login page, and no stored
 * user. Setting confirmTrigger to true starts the chain, and getUserResult is observed first so
 * each emission is recorded.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.solviza.PhoneBoot;
import com.solviza.activity.LoginActivity;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.base.manager.SPUtil;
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
 * Job: at start, a stored login whose token is past its local expiry day is refreshed with the back-end
 * (WelcomeActivity's LoginViewModel.confirmTrigger → getUserResult → LoginRepository.refreshTokenByLiveData).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    private static final String MOBILE = "13800000002";

    private StubServer server;
    private Store.User user;
    private String token;
    private Application app;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        user = server.store().userForLogin(MOBILE);
        // The original token is kept so the tests can compare it with the refreshed one and ask
        // the store about it afterwards.
        token = server.store().issueToken(user).value;
        app = RuntimeEnvironment.getApplication();
        User stored = new User();
        stored.setToken(token);
        stored.setUserId((int) user.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(app, stored);
        // The local expiry day has passed.
        SPUtil.setParam(app, "tokenFailTime", 0L);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anExpiredLocalTokenIsSwappedForANewOne() {
        LoginViewModel vm = new LoginViewModel();
        List<Resource<User>> seen = observe(vm.getUserResult());
        // confirmTrigger is set only after getUserResult is observed, so no answer from the chain
        // can be missed.
        vm.confirmTrigger.setValue(true);
        Resource<User> last = await(seen);

        assertEquals(Status.SUCCESS, last.status);
        String fresh = last.data.getToken();
        // The refreshed token must differ from the old one, and the next assert shows it maps to
        // the same user on the server.
        assertNotEquals(token, fresh);
        assertEquals(user.userId, server.store().userByToken(fresh).userId);
        assertNull("the old token is no longer honoured", server.store().userByToken(token));
    }

    @Test
    public void aTokenTheServerNoLongerHonoursEndsTheLoginAndOpensTheLoginPage() {
        // The store's clock is moved one minute (60,000 ms) past TOKEN_TTL_MS after now, so the
        // server refuses the stored token as too old.
        server.store().setClock(System.currentTimeMillis() + Store.TOKEN_TTL_MS + 60_000);
        LoginViewModel vm = new LoginViewModel();
        List<Resource<User>> seen = observe(vm.getUserResult());
        vm.confirmTrigger.setValue(true);

        assertEquals(Status.ERROR, await(seen).status);
        // getNextStartedActivity returns null until an activity has been started, so poll waits
        // for the login page's intent.
        Intent login = poll("the login page", () -> shadowOf(app).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // After the refusal the saved login is cleared, so the next start-up has no user.
        assertNull("the stored login is dropped", UserManager.getInstance().getUser(app));
    }

    private static <T> List<Resource<T>> observe(LiveData<Resource<T>> data) {
        List<Resource<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return seen;
    }

    private static <T> Resource<T> await(List<Resource<T>> seen) {
        return poll("an answer", () -> seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING
                ? null : seen.get(seen.size() - 1));
    }

    /** Runs the main looper until the probe answers, for up to 10 s. */
    private static <T> T poll(String what, Supplier<T> probe) {
        // The deadline is wall-clock time, covering both looper work and the background HTTP call.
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
        fail("timed out waiting for " + what);
        return null;
    }
}
