/*
 * The owner logs in, and the owner's farm is also saved into UserManager as the current farm, so
 * invite() and the farm member queries work on that farm. Each step starts a FarmerViewModel
 * request and waits for its answer that is not LOADING. await drops any earlier value first, so a
 * new farm member list is always a fresh one. One removal goes through FarmerService directly with
 * execute(), and the owner-change test gets its SMS code from the store instead of through the
 * app.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.Contact;
import com.solviza.bean.Farmer;
import com.solviza.bean.FarmerBean;
import com.solviza.bean.User;
import com.solviza.bean.UserInvite;
import com.solviza.manager.UserManager;
import com.solviza.service.FarmerService;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Job: the farm's members. FarmerAddHandActivity adds one by hand (FarmerViewModel.saveFarmUserList; someone already on
 * the farm is refused with the server's words, read on the page by FarmerAddHandActivityTest), FarmerActivity
 * lists them (getFarmUserByFarmId), FarmerEditActivity changes one's role (updateFarmerUser: 1 manager, 2 farm worker)
 * or removes one (FarmerService.remove with a JSON body), and the owner hands the farm to a member after confirming
 * the SMS code (checkChangeFarmOwnerCode, then SwitchFarmerActivity's switchFarmOwner).
 */
@RunWith(RobolectricTestRunner.class)
public class FarmerViewModelTest {

    private static final String MOBILE = "13800000061";
    /**
     * The member's number as typed in. The test later finds that member's store account with
     * userByMobile.
     */
    private static final String WORKER = "13900000062";

    private StubServer server;
    private Store.User owner;
    private Store.Farm farm;
    private FarmerViewModel vm;

    @Before
    public void ownerLoggedInOnHisFarm() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        owner = store.userForLogin(MOBILE);
        farm = store.addFarm(owner.userId, "Riverside farm", 34.75, 113.62, 120.5);
        User stored = new User();
        stored.setToken(store.issueToken(owner).value);
        stored.setUserId((int) owner.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        Farm current = new Farm();
        current.id = String.valueOf(farm.id);
        current.name = farm.name;
        // Saving the farm makes it the current one, and invite() reads the farmId from it.
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), current);
        vm = new FarmerViewModel();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aMemberAddedByHandIsListedAndCanBeRemoved() throws Exception {
        // Type 2 adds the person as a farm worker.
        assertEquals(Status.SUCCESS, await(vm.saveFarmUserList, () -> vm.saveFarmUserList(invite(2, "Lao Wang", WORKER))).status);

        FarmerBean members = await(vm.farmerData, vm::getFarmUserByFarmId).data;
        assertEquals("yes", members.getShowEdit());
        assertEquals(1, members.getFarmManager().size());
        // After the add the owner is the only manager, marked with farmOwner "1".
        assertEquals("1", members.getFarmManager().get(0).farmOwner);
        Farmer worker = members.getFarmOperator().get(0);
        assertEquals("Lao Wang", worker.farmerName);
        assertEquals(WORKER, worker.mobile);

        JSONObject body = new JSONObject();
        body.put("userId", worker.userId);
        body.put("farmId", String.valueOf(farm.id));
        body.put("farmerId", worker.farmerId);
        // Retrofit's execute() sends the request on the test thread and blocks until it answers.
        // body() would be null on a non-2xx response.
        ApiResponse<Boolean> removed = ApiCenter.getInstance().getService(FarmerService.class)
                .remove(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toJSONString()))
                .execute().body();
        assertTrue(removed.isSuccessful());
        // The list is fetched again, and the worker must be gone from the operators.
        assertTrue(await(vm.farmerData, vm::getFarmUserByFarmId).data.getFarmOperator().isEmpty());
    }

    @Test
    public void aFarmWorkerMadeManagerCanTakeOverTheFarmOnceTheOwnerConfirmsTheSmsCode() {
        // The add's result is not checked here, because only the member it creates is needed.
        await(vm.saveFarmUserList, () -> vm.saveFarmUserList(invite(2, "Lao Wang", WORKER)));
        Farmer worker = await(vm.farmerData, vm::getFarmUserByFarmId).data.getFarmOperator().get(0);

        // Role 1 makes the worker a manager, so the managers become the owner plus the worker and
        // the operators become empty.
        assertEquals(Status.SUCCESS, await(vm.updateFarmerUser, () -> vm.updateFarmerUser(worker.farmerId, 1)).status);
        FarmerBean members = await(vm.farmerData, vm::getFarmUserByFarmId).data;
        assertEquals(2, members.getFarmManager().size());
        assertTrue(members.getFarmOperator().isEmpty());

        // Attempted before any code is confirmed, so the handover must be refused.
        Resource<Object> early = await(vm.switchFarmOwner, () -> vm.switchFarmOwner(String.valueOf(farm.id), WORKER));
        assertEquals(Status.ERROR, early.status);
        Store store = server.store();
        // The code is issued straight by the store under business "changeFarmOwner", not through
        // the app.
        String code = store.sendSmsCode(MOBILE, "changeFarmOwner").code;
        // Checking the code answers with TRUE in its data, after which the same handover must
        // succeed.
        assertEquals(Boolean.TRUE, await(vm.checkChangeFarmOwnerCode, () -> vm.checkChangeFarmOwnerCode(code)).data);
        assertEquals(Status.SUCCESS, await(vm.switchFarmOwner, () -> vm.switchFarmOwner(String.valueOf(farm.id), WORKER)).status);
        // Reads userId from the farm's store object, which must now be the worker's.
        assertEquals(store.userByMobile(WORKER).userId, farm.userId);
        assertEquals("the old owner stays as a manager", 1, store.farmUsersOf(farm.id).get(0).type);
        // The first farm user in the store must be the old owner, now with type 1.
        assertEquals(owner.userId, store.farmUsersOf(farm.id).get(0).userId);
    }

    /** What FarmerAddHandActivity sends for one person typed in. */
    private UserInvite invite(int type, String name, String mobile) {
        UserInvite invite = new UserInvite();
        // Comes from the farm saved as current in setUp.
        invite.farmId = UserManager.getInstance().getFarmId();
        invite.userId = (int) owner.userId;
        invite.farmerType = type;
        // Wrapped in an ArrayList so that the list on the invite can be changed.
        invite.inviteUserVoList = new ArrayList<>(Collections.singletonList(new Contact(name, mobile)));
        return invite;
    }

    /** Starts the request and returns the next answer (not LOADING) the live data gives. */
    private static <T> Resource<T> await(LiveData<Resource<T>> data, Runnable request) {
        List<Resource<T>> seen = new ArrayList<>();
        Observer<Resource<T>> observer = seen::add;
        data.observeForever(observer);
        try {
            // Drops the value observeForever just delivered, so a list or answer from an earlier
            // call is not returned for this request.
            seen.clear();
            request.run();
            return poll(() -> {
                Resource<T> last = seen.isEmpty() ? null : seen.get(seen.size() - 1);
                return last == null || last.status == Status.LOADING ? null : last;
            });
        } finally {
            // Detached in finally, even when the poll fails.
            data.removeObserver(observer);
        }
    }

    /** Runs the main looper until the probe answers, for up to 10 s. */
    private static <T> T poll(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idles the main looper before each probe so posted LiveData updates reach the
            // observer. It gives up after 10 s.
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
        // Never reached at run time, because fail throws.
        return null;
    }
}
