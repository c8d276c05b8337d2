/*
 * Checks that RemoteVM.evaluate rates a land's NDVI against the other wheat lands of its district,
 * as answered by a local stub server. Setup boots the app, starts the stub, saves a stub-issued
 * user id and token through UserManager, and seeds one farm with three wheat lands. The test sends
 * a high and a low NDVI from the same point. A helper reads the last LiveData value, pumping the
 * Robolectric main looper until an answer that is not LOADING arrives.
 */
package com.solviza.vm.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.EvaluateBean;
import com.solviza.bean.EvaluateReuquest;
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

/**
 * Job: the land detail's analysis rates the land's productivity against the lands of its district
 * (LandAnalysis sends the land's place, crop and newest NDVI through RemoteVM.evaluate).
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteVMTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so the seeded farm and lands belong to this
     * test only.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User user = store.userForLogin("13800000021");
        User appUser = new User();
        // The store keeps the id as a long while the app's User takes an int, hence the cast.
        appUser.setUserId((int) user.userId);
        appUser.setToken(store.issueToken(user).value);
        // Saves the user on the app side with the same id and token the stub server issued.
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), appUser);
        Store.Farm farm = store.addFarm(user.userId, "West farm", 34.75, 113.62, 0);
        for (int i = 0; i < 3; i++) {
            Store.Land land = store.addLand(farm.id);
            land.crop = "小麦";
            land.cropCode = "wheat";
            // Centers are [longitude, latitude]: i = 0, 1, 2 gives 113.620, 113.622 and 113.624 at
            // latitude 34.75, so the request's point at 113.622 falls on the middle land.
            land.center = new double[]{113.62 + i * 0.002, 34.75};
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aLandGrowingAboveItsDistrictsWheatRatesHighAndBelowRatesLow() {
        RemoteVM vm = new RemoteVM();

        // 0.99 is the top of the NDVI scale and should sit above the district's wheat, so it must
        // rate High and carry the expected crop and district names.
        EvaluateBean high = evaluate(vm, "0.99");
        assertEquals("High", high.levelCode);
        assertEquals("小麦", high.cropName);
        assertEquals("中原区", high.smallPartitionName);
        assertEquals("河南省", high.largePartitionName);

        // The same VM is reused, which is why the helper clears values left over from the first
        // call.
        assertEquals("Low", evaluate(vm, "0.01").levelCode);
    }

    /** Sends the evaluation and waits (up to 10 s) for its answer. */
    private static EvaluateBean evaluate(RemoteVM vm, String ndvi) {
        List<Resource<EvaluateBean>> seen = new ArrayList<>();
        Observer<Resource<EvaluateBean>> observer = seen::add;
        // observeForever delivers the LiveData's current value at once, so after the first call it
        // would hand over the earlier SUCCESS and end the wait loop early.
        vm.evaluateLivedata.observeForever(observer);
        // Clearing here drops that replayed value, so only answers to this request count.
        seen.clear();
        EvaluateReuquest req = new EvaluateReuquest();
        req.cropCode = "wheat";
        req.lat = 34.75;
        req.lon = 113.622;
        req.avgndvi = ndvi;
        vm.evaluate(req);
        long end = System.currentTimeMillis() + 10_000;
        // Stops when the newest value is no longer LOADING, or after 10 s, whichever comes first.
        while (System.currentTimeMillis() < end
                && (seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING)) {
            // Runs the tasks posted to the main looper, which is how setValue and postValue
            // results reach the observer under Robolectric.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives the network call on other threads time to finish between
                // idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        vm.evaluateLivedata.removeObserver(observer);
        assertTrue("no answer", !seen.isEmpty() && seen.get(seen.size() - 1).status != Status.LOADING);
        Resource<EvaluateBean> result = seen.get(seen.size() - 1);
        // The resource's message is used as the failure text, so an ERROR answer shows its reason.
        assertEquals(result.message, Status.SUCCESS, result.status);
        return result.data;
    }
}
