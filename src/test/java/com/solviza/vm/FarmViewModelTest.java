/*
 * The logged-in user owns two farms added to the store, riverside first and hillside second. The
 * tests call a FarmViewModel method and then wait on its LiveData. Unlike the create/delete test,
 * await here keeps the value the LiveData already holds, so the call is made before await starts
 * observing. poll idles the main looper until an answer that is not LOADING arrives, or fails
 * after 10 s.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.FarmArchive;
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
 * Job: the home farm's land count and archive, and a switch to another user's farm refused, through FarmViewModel as
 * the home farm panel uses it (switching from the farm manager and the side menu's list are read through their screens
 * by FarmManagerActivityTest and MainActivityShellTest).
 */
@RunWith(RobolectricTestRunner.class)
public class FarmViewModelTest {

    private static final String MOBILE = "13800000006";

    private StubServer server;
    private Store.User user;
    private Store.Farm riverside;
    private Store.Farm hillside;
    private FarmViewModel vm;

    @Before
    public void loggedInWithTwoFarms() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        user = store.userForLogin(MOBILE);
        // Added first. The switch test expects this farm to stay the default, and the home farm
        // test expects getDefaultFarm to count this farm's lands.
        riverside = store.addFarm(user.userId, "Riverside farm", 34.75, 113.62, 120.5);
        hillside = store.addFarm(user.userId, "Hillside farm", 34.80, 113.70, 40);
        User stored = new User();
        stored.setToken(store.issueToken(user).value);
        stored.setUserId((int) user.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        vm = new FarmViewModel();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theHomeFarmCountsItsStoredLandsAndItsArchiveTheirCrops() {
        Store store = server.store();
        // The first row has an area of 12.5 and a crop; the second has 8 and no crop. The archive
        // must report 2 lands, 12.5 + 8 = 20.5 of area, and a single crop entry covering one land.
        for (String[] l : new String[][]{{"North field", "12.5", "corn", "玉米"}, {"South field", "8", null, null}}) {
            Store.Land land = store.addLand(riverside.id);
            land.name = l[0];
            land.area = l[1];
            land.cropCode = l[2];
            land.crop = l[3];
        }

        // The call runs before await attaches, so await sees the value this call set, including a
        // LOADING that is waited past.
        vm.getDefaultFarm();
        Farm current = await(vm.farmResult).data;
        assertEquals(2, current.count);

        vm.queryFarmArchives(String.valueOf(riverside.id));
        FarmArchive archive = await(vm.farmArchivesResult).data;
        assertEquals(2, archive.landNum);
        // A delta of 1e-9 allows for double rounding in the summed area.
        assertEquals(20.5, archive.landArea, 1e-9);
        assertEquals("玉米", archive.cropName);
        assertEquals(1, archive.farmCropAndCountList.size());
        assertEquals(1, archive.farmCropAndCountList.get(0).getLandCount());
    }

    @Test
    public void anotherUsersFarmCannotBeSwitchedTo() {
        // A second account owns the target farm, so the switch is aimed at a farm the logged-in
        // user does not own.
        Store.User other = server.store().userForLogin("13800000007");
        Store.Farm theirs = server.store().addFarm(other.userId, "Their farm", 30.0, 110.0, 10);
        Farm farm = new Farm();
        // Only the id is set on the Farm handed to switchFarm.
        farm.id = String.valueOf(theirs.id);

        vm.switchFarm(farm);
        Resource<Object> result = await(vm.switchFarmLiveData);
        assertEquals(Status.ERROR, result.status);
        assertEquals("农场不存在", result.message);
        // Read from riverside's store object, which must still be marked as the default after the
        // refused switch.
        assertTrue("my default farm stays", riverside.isDefault);
    }

    /** The next answer (not LOADING) the live data gives. */
    private static <T> Resource<T> await(LiveData<Resource<T>> data) {
        List<Resource<T>> seen = new ArrayList<>();
        Observer<Resource<T>> observer = seen::add;
        // observeForever delivers the current value at once. A value already set by the call
        // before await counts, as does a later one.
        data.observeForever(observer);
        try {
            return poll(() -> {
                Resource<T> last = seen.isEmpty() ? null : seen.get(seen.size() - 1);
                return last == null || last.status == Status.LOADING ? null : last;
            });
        } finally {
            data.removeObserver(observer);
        }
    }

    /** Runs the main looper until the probe answers, for up to 10 s. */
    private static <T> T poll(Supplier<T> probe) {
        // Same polling as in the other tests: idle the main looper, probe, sleep 20 ms, with a 10
        // s limit.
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
        fail("timed out waiting for an answer");
        // Only there to satisfy the return type, because fail throws.
        return null;
    }
}
