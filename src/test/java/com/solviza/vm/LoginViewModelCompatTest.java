/*
 * Sends a gender and a birthday through LoginViewModelCompat and a name through SecurityViewModel,
 * all to a local StubServer, then reads them back from the server's own user record. The login is
 * built from a token the server's store issued, so each request is accepted as that user. Each
 * result LiveData is observed into a list before its call is made, and await polls the main looper
 * until the newest entry is not LOADING.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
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
 * Job: view and edit my profile. MyInfoActivity sends the picked gender ("0" 男, "1" 女) and birthday (yyyy-MM-dd)
 * through LoginViewModelCompat → LoginRepository; ChangeUserNameActivity sends the name through SecurityViewModel.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelCompatTest {

    private static final String MOBILE = "13800000044";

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
        stored.setToken(store.issueToken(user).value);
        stored.setUserId((int) user.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void genderBirthdayAndNameReachTheAccount() {
        LoginViewModelCompat vm = new LoginViewModelCompat();
        List<Resource<Boolean>> sex = observe(vm.sexLiveData);
        List<Resource<Boolean>> birthday = observe(vm.birthdayLiveData);
        // Both updates go out before either is awaited; each has its own LiveData, so their
        // answers cannot be mixed up.
        vm.updateUserGender("1");
        vm.updateUserBir("1990-05-01");
        assertEquals(Status.SUCCESS, await(sex).status);
        assertEquals(Status.SUCCESS, await(birthday).status);

        SecurityViewModel security = new SecurityViewModel();
        List<Resource<Object>> name = observe(security.updateUsername);
        security.updateUsername("张三");
        // The name update is awaited last, so all three writes have been confirmed before the
        // record is checked.
        assertEquals(Status.SUCCESS, await(name).status);

        // Gender is sent as the string "1" and stored on the server record as the int 1.
        assertEquals(1, user.gender);
        assertEquals("1990-05-01", user.birthday);
        assertEquals("张三", user.name);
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
        // The deadline is wall-clock time, so the budget covers both looper work and the
        // background HTTP calls.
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
