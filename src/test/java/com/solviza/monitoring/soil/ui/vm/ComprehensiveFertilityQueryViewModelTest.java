/*
 * Drives the soil map's view model against a local StubServer. setUp signs a user in by saving a
 * server-issued token and seeds soil samples under two method codes. Each test then fills the map
 * with LatLng points, asks for one method's samples and polls the view model's LiveData until it
 * settles. The await helper pumps the Robolectric main looper while the request runs on other
 * threads, so each LiveData read comes after queued main-thread posts have run.
 */
package com.solviza.monitoring.soil.ui.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Status;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.monitoring.soil.bean.Soil;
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
import java.util.function.Supplier;

/**
 * Job: the soil fertility map (ComprehensiveFertilityQueryActivity's view model over SoilRepository on the rgm2 host,
 * through the monitor component the Application registers): the sample points of the chosen lab method come back
 * with their positions and values for the map's clusters.
 */
@RunWith(RobolectricTestRunner.class)
public class ComprehensiveFertilityQueryViewModelTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        // The rgm2 gateway's AuthInterceptor sends no request without a sub-token, which is the signed-in user's.
        Store.User me = server.store().userForLogin("13800000096");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // Two samples carry method code 1 and one carries code 2, and only the first sample has an
        // availableP value. The code-1 samples are expected back in the order they were added.
        server.store().addSoilSample("1", 43.81, 125.32, "ph", "6.8", "availableP", "23");
        server.store().addSoilSample("2", 43.90, 125.40, "ph", "7.4");
        server.store().addSoilSample("1", 43.70, 125.10, "ph", "5.9");
    }

    @After
    public void tearDown() {
        // If start() throws in setUp, server is never assigned, hence the null check.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theSamplesOfTheChosenMethodReplaceThePointsOnTheMap() {
        ComprehensiveFertilityQueryViewModel vm = new ComprehensiveFertilityQueryViewModel();
        // The seeded list has one point, so the probe below can tell it (size 1) from the answer
        // (the two code-1 samples, size 2).
        vm.setSoilPointData(List.of(new LatLng(30.0, 120.0)));

        vm.querySoilPointData("1", "N");
        List<Soil> points = await("the method's samples", () -> {
            List<Soil> list = vm.getSoilList().getValue();
            return list != null && list.size() != 1 ? list : null;
        });
        assertEquals(2, points.size());
        assertEquals(new LatLng(43.81, 125.32), points.get(0).getPosition());
        assertEquals("6.8", points.get(0).getPh());
        assertEquals("23", points.get(0).getAvailableP());
        assertEquals("5.9", points.get(1).getPh());
    }

    @Test
    public void aRefusedQueryKeepsThePointsAlreadyShown() {
        ComprehensiveFertilityQueryViewModel vm = new ComprehensiveFertilityQueryViewModel();
        vm.setSoilPointData(List.of(new LatLng(30.0, 120.0), new LatLng(30.1, 120.1)));

        // No sample uses code 9. Once the view status reports SUCCESS, the two seeded points are
        // expected to still be there.
        vm.querySoilPointData("9", "N");
        await("the request to end", () -> {
            Object status = vm.getViewStatus().getValue() == null ? null : vm.getViewStatus().getValue().status;
            return status == Status.SUCCESS ? status : null;
        });
        List<Soil> points = vm.getSoilList().getValue();
        assertEquals(2, points.size());
        assertEquals(new LatLng(30.1, 120.1), points.get(1).getPosition());
    }

    private static <T> T await(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            // Each round runs 50 ms of main-looper time on Robolectric's clock, probes, then
            // sleeps 20 ms of real time so the network threads can answer. The deadline is checked
            // after the probe, so a value that arrives at the limit still counts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
