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
import com.solviza.bean.HelpRank;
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
import java.util.List;

/**
 * Job: helping farms (HelpFarmViewModel). The user joins the helping leaderboard and finds himself on it, ranked
 * with his helps; a help whose sealed payload the app could not make (its signing key is not in the build) is
 * refused, and the refusal comes back paired with the land it was for.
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
        me.name = "Zhang San";
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        stored.setMobile(Long.parseLong("13800000085"));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        Store.User other = store.userForLogin("13800000086");
        store.addRecord("helpingEntry", "userId", other.userId, "helpingNum", 3, "lastHelpingTime", store.now() - 60_000);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theUserJoinsTheLeaderboardAndAHelpHeCannotSealIsRefused() {
        HelpFarmViewModel vm = new HelpFarmViewModel();
        vm.loadLiveData.observeForever(r -> { });
        vm.initLeaderboard();
        done(vm.initLeaderboardLiveData);

        vm.getMyRankInfo();
        assertEquals(2, done(vm.farmByUserLiveData).data.getCurrentRanking());
        vm.getBankList();
        List<HelpRank> ranks = done(vm.rankListLiveData).data;
        assertEquals(2, ranks.size());
        assertEquals(3, ranks.get(0).getHelpingNum());
        assertEquals("Zhang San", ranks.get(1).getUserName());

        Object[] helped = new Object[1];
        vm.helpingDoLiveData.observeForever(p -> helped[0] = p);
        vm.helpingDo(100039);
        long end = System.currentTimeMillis() + 15_000;
        while (helped[0] == null || ((Pair<?, ?>) helped[0]).second == null
                || ((Resource<?>) ((Pair<?, ?>) helped[0]).second).status == Status.LOADING) {
            idle();
            if (System.currentTimeMillis() > end) {
                fail("no answer to the help");
            }
        }
        Pair<?, ?> result = (Pair<?, ?>) helped[0];
        assertEquals(100039, result.first);
        assertEquals(Status.ERROR, ((Resource<?>) result.second).status);
        assertEquals("助力信息无效", ((Resource<?>) result.second).message);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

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
