/*
 * Drives ValveViewModel through a valve's whole life against StubServer. Setup creates a user, a
 * farm and a named land in the Store and saves the user and the current farm in UserManager. The
 * test adds a valve, switches it open and closed, moves it to another group, removes it and then
 * asks for it again. Each step's outcome is read back through shown, which fetches the valve the
 * way the valve page polls it, rather than from the local object. The server's recorded requests
 * confirm that removal and the later lookup use the valve number. done and poll idle the main
 * looper in 50 ms steps of looper time until an answer arrives.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.Valve;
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
import java.util.Map;
import java.util.function.Supplier;

import androidx.lifecycle.LiveData;

/**
 * Job: a field water valve (ValveViewModel, as the valve pages use it). A valve added on a land is closed; switched,
 * it opens (the view model says it is opening until the valve reports), switched again it closes; renamed into
 * another group and removed, each change comes back done.
 */
@RunWith(RobolectricTestRunner.class)
public class ValveViewModelTest {

    private StubServer server;
    /**
     * land is the plot every valve in the test is added to; its id goes into the new valve.
     */
    private Store.Land land;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000083");
        Store.Farm farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88);
        land = store.addLand(farm.id);
        land.name = "Wheat plot A";
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        Farm current = new Farm();
        // The client Farm keeps its id as a String, so the Store's id is converted before the farm
        // is saved as the current one.
        current.id = String.valueOf(farm.id);
        current.name = farm.name;
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), current);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aValveIsAddedSwitchedOpenAndClosedChangedAndRemoved() {
        ValveViewModel vm = new ValveViewModel();
        // A no-op observer keeps loadLiveData active for the whole test.
        vm.loadLiveData.observeForever(r -> { });
        Valve valve = new Valve();
        valve.valveNo = "V-001";
        valve.valveType = Valve.TYPE_IN;
        valve.landId = land.id;
        valve.valveGroupName = "North group";
        vm.addValve(valve);
        assertEquals(Boolean.TRUE, done(vm.addValveLiveData).data);

        // The valve is read back from the server, so its state is the reported one and not a value
        // the test set locally.
        Valve closed = shown(vm, "V-001");
        assertEquals(Valve.STATE_CLOSED, closed.valveInfoJson.tap_state);
        vm.switchValve(closed);
        // This assertion runs right after switchValve, without idling the looper. The view model
        // therefore marks the passed object as opening synchronously, before any answer arrives.
        assertEquals(Valve.STATE_OPENING, closed.valveInfoJson.tap_state);
        assertEquals(Boolean.TRUE, done(vm.switchValveLiveData).data);
        Valve opened = shown(vm, "V-001");
        assertEquals(Valve.STATE_OPENED, opened.valveInfoJson.tap_state);
        // An open valve reads switchStatus 1; the closed valve polled later reads 0.
        assertEquals(1, opened.switchStatus);

        vm.switchValve(opened);
        assertEquals(Valve.STATE_CLOSING, opened.valveInfoJson.tap_state);
        // done cannot be used here. switchValveLiveData still holds the SUCCESS from the first
        // switch and would pass at once, so the probe also waits for the polled valve to report
        // switchStatus 0.
        poll("the switch answered", () -> vm.switchValveLiveData.getValue() != null
                && vm.switchValveLiveData.getValue().status == Status.SUCCESS && shown(vm, "V-001").switchStatus == 0 ? true : null);
        assertEquals(Valve.STATE_CLOSED, shown(vm, "V-001").valveInfoJson.tap_state);

        // The opened object still carries valveNo V-001, so the update is matched to the same
        // valve.
        opened.valveGroupName = "South group";
        vm.updateValve(opened);
        assertEquals(Boolean.TRUE, done(vm.updateValveLiveData).data);
        assertEquals("South group", shown(vm, "V-001").valveGroupName);
        vm.deleteValve("V-001");
        assertEquals(Boolean.TRUE, done(vm.removeValveLiveData).data);
        // The removed valve is asked for again, by the whole opened object, and the wait below
        // ends on an ERROR answer.
        vm.handleIntent(new Intent().putExtra("extra_valve", JSON.toJSONString(opened)));
        vm.startPollValveState(0);
        Resource<Valve> gone = poll("the removed valve asked", () -> {
            Resource<Valve> r = vm.valveLiveData.getValue();
            return r != null && r.status == Status.ERROR ? r : null;
        });
        // the removed valve is removed by its number, and the page goes on asking after it by that number
        assertEquals("V-001", server.received("m/farm/valve/removeValve").get(0).get("valveNo"));
        List<Map<String, String>> asked = server.received("m/farm/valve/getValve");
        // Only the newest getValve request matters, since earlier polls asked for the valve while
        // it still existed.
        assertEquals("V-001", asked.get(asked.size() - 1).get("valveNo"));
    }

    /** The valve as the page polls it (getValve through startPollValveState). */
    private static Valve shown(ValveViewModel vm, String valveNo) {
        Valve asked = new Valve();
        asked.valveNo = valveNo;
        // The page receives its valve as JSON in the "extra_valve" extra, so a Valve holding only
        // the number is serialized the same way.
        vm.handleIntent(new Intent().putExtra("extra_valve", JSON.toJSONString(asked)));
        // Each call adds one more no-op observer to keep valveLiveData active.
        vm.valveLiveData.observeForever(r -> { });
        // before holds the current Resource, and the probe compares by reference. This makes it
        // wait for a new answer rather than accept the previous poll's SUCCESS.
        Resource<Valve> before = vm.valveLiveData.getValue();
        vm.startPollValveState(0);
        return poll("the valve", () -> {
            Resource<Valve> r = vm.valveLiveData.getValue();
            return r != null && r != before && r.status == Status.SUCCESS ? r.data : null;
        });
    }

    private static <T> Resource<T> done(LiveData<Resource<T>> data) {
        // A no-op observer keeps the LiveData active while its value is polled.
        data.observeForever(r -> { });
        Resource<T> r = poll("the answer", () -> {
            Resource<T> now = data.getValue();
            return now != null && now.status != Status.LOADING ? now : null;
        });
        // On failure, the assertion shows the server's error message.
        assertEquals(r.message, Status.SUCCESS, r.status);
        return r;
    }

    private static <T> T poll(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock by 50 ms, so delayed posts such as a repeating
            // poll get to run. idle alone would only run what is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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
