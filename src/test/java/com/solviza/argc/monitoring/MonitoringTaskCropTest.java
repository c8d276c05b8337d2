/*
 * Drives the two view models behind the first screens of a monitoring task against a local stub
 * server. setUp seeds that server with dictionary entries: two crop names, one sowing method under
 * one crop's code, two crop categories and one crop under one category. setUp also saves a user
 * carrying a token the stub's store issued. Each test starts an asynchronous load and then polls
 * with await until the view model's result is non-null. Between polls the main looper runs, so
 * posted LiveData updates land before the next check.
 */
package com.solviza.argc.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solviza.PhoneBoot;
import com.solviza.argc.monitoring.bean.Crop;
import com.solviza.argc.monitoring.bean.CropCategory;
import com.solviza.argc.monitoring.bean.body.TaskBody;
import com.solviza.argc.monitoring.vm.MonitoringEditViewModel;
import com.solviza.argc.monitoring.vm.SelectVarietiesViewModel;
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
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * Job: creating a field monitoring task, its first screens: the crops to pick come from the gateway, and picking a
 * crop with a single sowing method sets that method on the task; the crop picker offers the crops of the category
 * picked.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitoringTaskCropTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        // The started server is kept in a field so tearDown can stop it after each test.
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000091");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        // The stub's user id is a long and the app's User takes an int, hence the cast.
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        store.putDict("dcp_crop", "spring_corn", "春玉米");
        store.putDict("dcp_crop", "japonica_rice", "粳稻");
        // A dictionary keyed by type, then ':', then a crop code holds that crop's sowing methods.
        // Only the second crop gets one, and exactly one, which is the case the first test relies
        // on.
        store.putDict("dcp_seeding_type:japonica_rice", "transplant", "移栽");
        store.putDict("crop_category", "grain", "粮食作物");
        store.putDict("crop_category", "fruit", "果树");
        // The same keying gives a category its crops: only the second category has one.
        store.putDict("crop_category:fruit", "apple", "苹果");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickingACropWithOneSowingMethodSetsIt() {
        MonitoringEditViewModel vm = new MonitoringEditViewModel();
        vm.findCropCodeList();
        // getCropList stays null until the load answers, so await returns as soon as it is filled.
        // The assertion expects the names in the order the entries were put.
        await(vm::getCropList);
        assertEquals(Arrays.asList("春玉米", "粳稻"), vm.cropListStr());

        TaskBody task = new TaskBody();
        // Index 1 is the crop with the single sowing method registered in setUp.
        task.setCropCode(vm.getCropList().get(1).getCode());
        vm.getTask().set(task);
        // The assertion below reads the local task, so it expects the view model to write the
        // sowing method onto the very TaskBody it was given.
        vm.seedingTypeList(true);
        await(() -> vm.getSeedingTypeList().getValue());

        assertEquals("移栽", task.getSowingMethod());
    }

    @Test
    public void theCropsOfThePickedCategoryAreAskedAndOffered() {
        SelectVarietiesViewModel vm = new SelectVarietiesViewModel();
        vm.findCropCategoryList();
        List<CropCategory> categories = await(() -> vm.getCropCategoryList().getValue());
        assertEquals("果树", categories.get(1).getName());

        // The id taken from the category answer is passed on. The assertion after the wait checks
        // that it reached the queryAllCrop request as its categoryId parameter.
        vm.findCropList(categories.get(1).getId());
        List<Crop> crops = await(() -> vm.getCropList().getValue());
        assertEquals(categories.get(1).getId(), server.received("akat/monitor/monitorTask/queryAllCrop").get(0).get("categoryId"));
        assertEquals("苹果", crops.get(0).getName());
    }

    /**
     * Each round idles the main looper for 50 ms of Robolectric time, then sleeps 20 ms of real
     * time. It returns the first non-null value and fails once 15 s of wall time have passed. fail
     * throws, so the loop never runs past the deadline.
     */
    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            try {
                // The real sleep gives the stub server's threads time to answer, which idling the
                // looper alone does not.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of another round.
                throw new AssertionError(e);
            }
        }
    }
}
