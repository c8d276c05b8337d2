package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
 * Job: bind an invite code. BindInviteCodeActivity hands the 6-character code of an agronomist to
 * AgronomistInfoViewModel.addInputCode → AgronomistInfoRepository.addCode; the code can be bound once, never one's own.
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
        agronomist = store.userForLogin("13600000077");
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
    public void theAgronomistsCodeBindsTheUserToThem() {
        AgronomistInfoViewModel vm = new AgronomistInfoViewModel(RuntimeEnvironment.getApplication());
        List<Resource<Integer>> seen = observe(vm.getAddCodeResult());
        vm.addInputCode(agronomist.inviteCode.toLowerCase());

        assertEquals(Status.SUCCESS, await(seen).status);
        assertEquals(agronomist.userId, user.invitedBy);
    }

    @Test
    public void anUnknownCodeOwnCodeOrSecondBindingIsRefused() {
        AgronomistInfoViewModel vm = new AgronomistInfoViewModel(RuntimeEnvironment.getApplication());
        List<Resource<Integer>> seen = observe(vm.getAddCodeResult());
        for (String code : new String[]{"ZZZZZZ", user.inviteCode}) {
            seen.clear();
            vm.addInputCode(code);
            assertEquals(code, Status.ERROR, await(seen).status);
        }
        assertEquals("nothing was bound", 0, user.invitedBy);

        user.invitedBy = agronomist.userId;
        store.userForLogin("13500000088");
        seen.clear();
        vm.addInputCode(store.userByMobile("13500000088").inviteCode);
        Resource<Integer> last = await(seen);
        assertEquals(Status.ERROR, last.status);
        assertEquals("the first binding stays", agronomist.userId, user.invitedBy);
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
