/*
 * Drives HelpFarmViewModel against a local StubServer and checks two outcomes: initLeaderboard
 * reaches the server exactly once, and helpingDo answers with its land id paired with an ERROR
 * resource. setUp starts the server and saves a user whose token came from the server's own store,
 * so the view model's requests are accepted as that user. tearDown stops the server. Both waits
 * pump the Robolectric main looper in short steps until a non-LOADING answer arrives, and fail
 * after 15 s.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.util.Pair;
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

import java.time.Duration;

/**
 * Job: helping farms (HelpFarmViewModel). The user joins the helping leaderboard; a help whose sealed payload the app
 * could not make (its signing key is not in the build) is refused, and the refusal comes back paired with the land it
 * was for.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpFarmViewModelTest {

    private StubServer server;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        me = store.userForLogin("13800000085");
        User stored = new User();
        // The token is issued by the same store the server answers from, which is why the stored
        // login passes the server's token check.
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        stored.setMobile(Long.parseLong("13800000085"));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theUserJoinsTheLeaderboardAndAHelpHeCannotSealIsRefused() {
        HelpFarmViewModel vm = new HelpFarmViewModel();
        // The empty forever-observer makes loadLiveData active for the rest of the test; its
        // values are never read.
        vm.loadLiveData.observeForever(r -> { });
        vm.initLeaderboard();
        done(vm.initLeaderboardLiveData);
        // Exactly one request on this path, so a repeated or retried call would fail the test.
        assertEquals(1, server.received("m/statistics/helping/initLeaderboard").size());

        // A one-slot array lets the lambda keep the latest pair, because a local captured by a
        // lambda must be effectively final.
        Object[] helped = new Object[1];
        vm.helpingDoLiveData.observeForever(p -> helped[0] = p);
        vm.helpingDo(100039);
        long end = System.currentTimeMillis() + 15_000;
        // The loop keeps pumping while no pair has come, the pair has no resource yet, or the
        // resource still says LOADING. Only a SUCCESS or ERROR status ends it.
        while (helped[0] == null || ((Pair<?, ?>) helped[0]).second == null
                || ((Resource<?>) ((Pair<?, ?>) helped[0]).second).status == Status.LOADING) {
            idle();
            if (System.currentTimeMillis() > end) {
                fail("no answer to the help");
            }
        }
        // the help goes out from the app, and its refusal comes back as an error paired with the land
        assertEquals("app", server.received("m/statistics/helping/helping").get(0).get("source"));
        Pair<?, ?> result = (Pair<?, ?>) helped[0];
        // assertEquals(Object, Object) is used here, so this passes only if first is a boxed
        // Integer equal to 100039; a Long holding the same value would not match.
        assertEquals(100039, result.first);
        assertEquals(Status.ERROR, ((Resource<?>) result.second).status);
    }

    private static void idle() {
        // idleFor advances the paused main looper's clock by 50 ms and runs whatever is due. The
        // real sleep gives background threads, such as the HTTP call, time to post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first value that is not LOADING and asserts it is SUCCESS, using the resource's
     * message as the failure text. A stale earlier value is not an issue because observeForever
     * delivers the current value at once.
     */
    private static <T> Resource<T> done(LiveData<Resource<T>> data) {
        Object[] last = new Object[1];
        data.observeForever(r -> last[0] = r);
        long end = System.currentTimeMillis() + 15_000;
        while (last[0] == null || ((Resource<?>) last[0]).status == Status.LOADING) {
            idle();
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
        }
        @SuppressWarnings("unchecked")
        Resource<T> r = (Resource<T>) last[0];
        assertEquals(r.message, Status.SUCCESS, r.status);
        return r;
    }
}
