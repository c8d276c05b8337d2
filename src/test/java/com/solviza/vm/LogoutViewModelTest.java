/*
 * Cancels an account through LogoutViewModel against a local StubServer, then checks in the
 * server's store that the user is gone by mobile, by id and by token. Setup logs in with a token
 * issued by the same store, so the request is accepted as that user. The result LiveData is
 * observed before doLogout, and await polls the main looper until the newest emission is not
 * LOADING.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.solviza.PhoneBoot;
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
 * Job: cancel (delete) my account. LogoutStep2Activity sends the chosen reason through LogoutViewModel →
 * LoginRepository.stepLogOut; once the server confirms, the account and its sessions are gone.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutViewModelTest {

    private static final String MOBILE = "13800000055";

    private StubServer server;
    private Store store;
    private Store.User user;
    private String token;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        user = store.userForLogin(MOBILE);
        // The token is kept so the test can check afterwards that the store no longer maps it to a
        // user.
        token = store.issueToken(user).value;
        User stored = new User();
        stored.setToken(token);
        stored.setUserId((int) user.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theAccountIsDeletedWithTheReasonGiven() {
        LogoutViewModel vm = new LogoutViewModel();
        List<Resource<Object>> seen = observe(vm.getLogoutResultLiveData());
        // The reason is passed as a plain string.
        vm.doLogout("不再使用");

        assertEquals(Status.SUCCESS, await(seen).status);
        // All three lookups must come back null: the mobile can be registered again, the id no
        // longer exists, and the old token opens no session.
        assertNull("the mobile is free", store.userByMobile(MOBILE));
        assertNull(store.userById(user.userId));
        assertNull("the session is over", store.userByToken(token));
    }

    private static <T> List<Resource<T>> observe(LiveData<Resource<T>> data) {
        List<Resource<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return seen;
    }

    private static <T> Resource<T> await(List<Resource<T>> seen) {
        // Takes the newest emission; while the list is empty or still LOADING, null keeps poll
        // waiting.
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
