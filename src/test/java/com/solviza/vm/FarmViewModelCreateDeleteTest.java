/*
 * Each test logs in a user who owns one farm, first, and uses a fresh FarmViewModel. The new farm
 * is saved from the form data in newFarm(). smsCode() asks for a deleteFarm code through
 * SecurityViewModel and reads it back from the store, and deleteFarm then uses that code. await
 * observes a LiveData, drops whatever value it already held, runs the request and polls the main
 * looper for the next answer that is not LOADING. The store is checked directly after each step.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.Farm;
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
 * Job: create and delete a farm as CreateFarmActivity does: FarmViewModel.saveFarm with the form's fields, then the
 * SMS code of SmsConfirmFragment (SecurityViewModel.sendSms "deleteFarm") and FarmViewModel.deleteFarm.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmViewModelCreateDeleteTest {

    private static final String MOBILE = "13800000065";

    private StubServer server;
    private Store.User user;
    private Store.Farm first;
    private FarmViewModel vm;

    @Before
    public void loggedInWithOneFarm() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        user = store.userForLogin(MOBILE);
        // This farm is never deleted, so after the new farm is removed the list must hold only
        // this one.
        first = store.addFarm(user.userId, "Riverside farm", 34.75, 113.62, 120.5);
        User stored = new User();
        stored.setToken(store.issueToken(user).value);
        stored.setUserId((int) user.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // A new view model per test, so no LiveData keeps an answer from an earlier test.
        vm = new FarmViewModel();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aNewFarmIsSavedThenDeletedWithTheSmsCode() {
        // The save answers with the new farm's id as a string, which is parsed to a long to look
        // the farm up in the store.
        String id = await(vm.saveFarmLiveData, () -> vm.saveFarm(newFarm())).data;
        Store.Farm made = server.store().farm(Long.parseLong(id));
        assertEquals("Hillside farm", made.name);
        assertEquals("410102", made.regionCode);

        // A fresh code is requested after the save and just before the delete that uses it.
        String code = smsCode();
        assertEquals(Status.SUCCESS, await(vm.deleteFarmLiveData, () -> vm.deleteFarm(MOBILE, code, id, false)).status);
        assertNull(server.store().farm(made.id));
        // queryMyFarmList is passed as the request, and the list it returns must again contain
        // only the first farm.
        List<Farm> left = await(vm.farmListResult, vm::queryMyFarmList).data.list;
        assertEquals(1, left.size());
        // Ids are compared as strings because the app's Farm keeps its id as a String.
        assertEquals(String.valueOf(first.id), left.get(0).id);
    }

    @Test
    public void aWrongCodeLeavesTheFarm() {
        // Picks a code that cannot equal the real one: "111111" when the real code is "000000",
        // otherwise "000000". Calling smsCode() first means a valid code exists, so the refusal
        // comes from the mismatch.
        String wrong = "000000".equals(smsCode()) ? "111111" : "000000";
        Resource<Object> result = await(vm.deleteFarmLiveData,
                () -> vm.deleteFarm(MOBILE, wrong, String.valueOf(first.id), false));
        assertEquals(Status.ERROR, result.status);
        assertEquals("验证码错误", result.message);
        // The farm is still in the store after the refused delete.
        assertNotNull(server.store().farm(first.id));
    }

    /** What CreateFarmActivity uploads from its form. */
    private static Farm newFarm() {
        Farm farm = new Farm();
        farm.name = "Hillside farm";
        farm.lat = 34.80;
        farm.lng = 113.70;
        farm.province = "河南省";
        farm.city = "郑州市";
        farm.district = "中原区";
        // Checked against the stored farm's regionCode after the save.
        farm.regionCode = "410102";
        farm.address = "河南省郑州市中原区 北坡";
        return farm;
    }

    /** Asks for the delete code as SmsConfirmFragment does and reads it off the phone. */
    private String smsCode() {
        // A new SecurityViewModel per call, so its sendSms LiveData holds no earlier answer.
        SecurityViewModel security = new SecurityViewModel();
        assertEquals(Status.SUCCESS, await(security.sendSms, () -> security.sendSms("deleteFarm", MOBILE)).status);
        Store.SmsCode sms = server.store().lastSms(MOBILE);
        // The store keeps the business tag of the last code sent to the number, and it must be
        // "deleteFarm".
        assertEquals("deleteFarm", sms.business);
        return sms.code;
    }

    /** Starts the request and returns the next answer (not LOADING) the live data gives. */
    private static <T> Resource<T> await(LiveData<Resource<T>> data, Runnable request) {
        List<Resource<T>> seen = new ArrayList<>();
        Observer<Resource<T>> observer = seen::add;
        data.observeForever(observer);
        try {
            // observeForever has just delivered the LiveData's current value. Clearing here drops
            // it, so an answer from an earlier call, such as a previous farm list, is not taken as
            // the answer to this request.
            seen.clear();
            request.run();
            return poll(() -> {
                Resource<T> last = seen.isEmpty() ? null : seen.get(seen.size() - 1);
                // Only the latest recorded value is checked, and LOADING keeps the poll going.
                return last == null || last.status == Status.LOADING ? null : last;
            });
        } finally {
            // Removed in finally so that a timeout does not leave the observer attached.
            data.removeObserver(observer);
        }
    }

    /** Runs the main looper until the probe answers, for up to 10 s. */
    private static <T> T poll(Supplier<T> probe) {
        // Idles the main looper, asks the probe and sleeps 20 ms, until the probe gives a non-null
        // value or 10 s pass.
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
        // Reached only in form, because fail throws.
        return null;
    }
}
