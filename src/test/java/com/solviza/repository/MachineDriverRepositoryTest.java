/*
 * Runs one registration flow through MachineDriverRepository against a StubServer. setUp saves a
 * signed-in user and seeds the code dictionaries the forms use. The test then adds a driver, adds
 * a machine under the returned driver id, submits the driver for audit, fetches his status, binds
 * it into the status header and deletes the machine. Each step waits through done and is checked
 * against the fields the server received on its path, and later steps use ids returned by earlier
 * ones, so the order matters.
 */
package com.solviza.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.lifecycle.LiveData;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.argc.databinding.DriverStatusHeaderView;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.Machine;
import com.solviza.bean.MachineDriver;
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
import java.util.Map;

/**
 * Job: machine and driver registration (MachineDriverRepository). The user registers as a driver, adds a machine and
 * sends it all for audit, each with the fields the forms filled; the driver's status header then shows him waiting for
 * review, and his machine can be removed.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineDriverRepositoryTest {

    private StubServer server;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        me = store.userForLogin("13800000084");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // These dictionaries give labels to the codes the driver and machine carry: working time
        // 1, processes plough and sow, type tractor.
        store.putDict("machinery_working_time", "1", "全天");
        store.putDict("machinery_working_time", "2", "夜间");
        store.putDict("machinery_process", "plough", "犁地");
        store.putDict("machinery_process", "sow", "播种");
        store.putDict("machinery_type", "tractor", "拖拉机");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aDriverWithAMachineIsSentForAuditAndShownWaiting() {
        MachineDriverRepository repository = new MachineDriverRepository(RuntimeEnvironment.getApplication());
        MachineDriver driver = new MachineDriver();
        driver.machineryOperatorName = "Wang Driver";
        driver.machineryOperatorPhone = "13800000084";
        driver.drivingNumber = "D410726001";
        driver.idNumber = "410726199001011234";
        driver.processCodes = "plough,sow";
        driver.workingTimeCode = "1";
        // The id returned here is the key for the machine, the audit request and the status checks
        // that follow.
        Integer driverId = done(repository.addDriver(driver)).data;
        Map<String, String> registered = server.received("m/smart/machineryOperator/saveMachineryOperator").get(0);
        // No creatorId is set on the driver object, yet the request is expected to carry the
        // signed-in user's id.
        assertEquals(String.valueOf(me.userId), registered.get("creatorId"));
        assertEquals("Wang Driver", registered.get("machineryOperatorName"));
        assertEquals("13800000084", registered.get("machineryOperatorPhone"));
        assertEquals("D410726001", registered.get("drivingNumber"));
        assertEquals("410726199001011234", registered.get("idNumber"));
        assertEquals("plough,sow", registered.get("processCodes"));
        assertEquals("1", registered.get("workingTimeCode"));

        Machine machine = new Machine();
        machine.machineryOperatorId = driverId;
        machine.machineryName = "Tractor 904";
        machine.machineryType = "tractor";
        machine.sequenceNo = "SN-904-01";
        machine.lat = 35.1;
        machine.lon = 114.2;
        Integer machineId = done(repository.addMachine(machine)).data;
        Map<String, String> added = server.received("m/smart/machinery/saveMachinery").get(0);
        assertEquals(String.valueOf(driverId), added.get("machineryOperatorId"));
        assertEquals("Tractor 904", added.get("machineryName"));
        assertEquals("tractor", added.get("machineryType"));
        assertEquals("SN-904-01", added.get("sequenceNo"));
        // The coordinates arrive as strings in Double.toString form.
        assertEquals("35.1", added.get("lat"));
        assertEquals("114.2", added.get("lon"));

        done(repository.submitAuth(driverId));
        assertEquals(String.valueOf(driverId), server.received("m/smart/machineryOperator/submitAudit").get(0).get("machineryOperatorId"));

        // the driver's status header shows him waiting for review
        MachineDriver status = done(repository.getAuthStatus((int) me.userId)).data;
        assertEquals(String.valueOf(me.userId), server.received("m/smart/machineryOperator/queryMachineryOperatorByCreatorId").get(0).get("creatorId"));
        // The header binding is inflated without a parent. executePendingBindings applies
        // setDriver at once, since data binding would otherwise defer it to the next frame.
        DriverStatusHeaderView header = DriverStatusHeaderView.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        header.setDriver(status);
        header.executePendingBindings();
        // The status background is expected to be a ColorDrawable in the waiting colour.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.orange_wait),
                ((ColorDrawable) header.tvStatus.getBackground()).getColor());

        done(repository.deleteMachine(machineId));
        // The delete request carries the machine id under the machineryId field.
        assertEquals(String.valueOf(machineId), server.received("m/smart/machinery/deleteMachinery").get(0).get("machineryId"));
    }

    /**
     * Waits as finished does, then fails with the Resource's message unless the status is SUCCESS.
     */
    private static <T> Resource<T> done(LiveData<Resource<T>> data) {
        Resource<T> r = finished(data);
        assertEquals(r.message, Status.SUCCESS, r.status);
        return r;
    }

    /**
     * Keeps the newest emission through an observer that stays registered and loops until it is
     * not LOADING. Each round runs 50 ms of main-looper time and sleeps 20 ms of real time,
     * failing after 15 s. ERROR results are returned as they are.
     */
    private static <T> Resource<T> finished(LiveData<Resource<T>> data) {
        Object[] last = new Object[1];
        data.observeForever(r -> last[0] = r);
        long end = System.currentTimeMillis() + 15_000;
        while (last[0] == null || ((Resource<?>) last[0]).status == Status.LOADING) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        @SuppressWarnings("unchecked")
        Resource<T> r = (Resource<T>) last[0];
        return r;
    }
}
