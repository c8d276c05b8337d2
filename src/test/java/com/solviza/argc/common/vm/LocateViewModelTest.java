/*
 * Exercises LocateViewModel against a StubServer. Each test first logs in a user who owns one
 * seeded farm and waits for LocatorConfig's sub-token to change; it then asks for a GPS location,
 * a reverse lookup of the farm's position, or a place search, and reads the answer from the
 * model's LiveData. A GPS fix is fed in through Robolectric's LocationManager shadow.
 * store.setClock moves the server's time three hours ahead, and revokeToken withdraws the login.
 * done lets a wait end only on a finished, successful result.
 */
package com.solviza.argc.common.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.config.LocatorConfig;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * Jobs: where am I and where is this place (the app's LocateViewModel over Locate, as the create-farm and
 * choose-location screens use it). After an SMS login the app joins the map gateway's sub-token; the phone's GPS fix
 * is located and named by the back-end's reverse geocoding, and a place search finds the farm the store holds.
 */
@RunWith(RobolectricTestRunner.class)
public class LocateViewModelTest {

    private static final String MOBILE = "13800000077";
    private static final String FARM = "河滩果园";
    private static final double FARM_LAT = 35.1035;
    /**
     * The GPS fix is placed 0.0005 degrees off these coordinates in each direction.
     */
    private static final double FARM_LNG = 114.2035;

    private StubServer server;
    private Store store;
    private String token;
    /**
     * Built only after the new sub-token is in place.
     */
    private LocateViewModel vm;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        Store.User me = store.userForLogin(MOBILE);
        store.addFarm(me.userId, FARM, FARM_LAT, FARM_LNG, 40);
        User stored = new User();
        token = store.issueToken(me).value;
        stored.setToken(token);
        stored.setUserId((int) me.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        // Read before the user is saved, so the wait below can tell a newly joined sub-token from
        // an earlier one.
        String before = LocatorConfig.getSubToken();
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // Tests start only once the sub-token is non-empty and differs from the value read before
        // login.
        await("the sub-token joined after login", () -> {
            String now = LocatorConfig.getSubToken();
            return !now.isEmpty() && !now.equals(before) ? now : null;
        });
        vm = new LocateViewModel();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theGpsFixIsLocatedAndNamedByTheBackEnd() {
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(FARM_LAT + 0.0005);
        fix.setLongitude(FARM_LNG + 0.0005);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the shadowed LocationManager, where location requests
        // can receive it.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);

        vm.requestLocation(Locate.with(app).toLocate().useOnce(), "me");
        // A successful result carries the located AMapLocation in obj.
        AMapLocation location = (AMapLocation) await("the located fix", () -> done(vm.locateResult.getValue())).obj;

        // A tolerance of 1e-5 absorbs rounding while still telling the 0.0005 offset apart.
        assertEquals(FARM_LAT + 0.0005, location.getLatitude(), 1e-5);
        assertEquals(FARM_LNG + 0.0005, location.getLongitude(), 1e-5);
        // the district the back-end named for it
        assertEquals("延津县", location.getDistrict());
        assertEquals("410726", location.getAdCode());
    }

    @Test
    public void aPlaceSearchFindsTheFarmTheStoreHolds() {
        // "果园" is part of the farm's name, so the search matches the seeded farm.
        vm.listLocation("果园", "search", LocateViewModel.TYPE_POI);
        PoiResult result = (PoiResult) await("the places found", () -> done(vm.listResult.getValue())).obj;

        PoiItem farm = result.getPois().get(0);
        assertEquals(FARM, farm.getTitle());
        assertEquals(FARM_LAT, farm.getLatLonPoint().getLatitude(), 1e-9);
    }

    @Test
    public void anExpiredSubTokenIsRenewedAndTheGatewayRequestGoesThrough() {
        String expired = LocatorConfig.getSubToken();
        // 3 * 60 * 60 * 1000 ms moves the store's clock three hours ahead.
        store.setClock(store.now() + 3 * 60 * 60 * 1000L);

        vm.searchLocation(new LatLng(FARM_LAT, FARM_LNG), "here");
        AMapLocation location = (AMapLocation) await("the address", () -> done(vm.searchResult.getValue())).obj;

        assertEquals("延津县", location.getDistrict());
        // The sub-token must be non-empty and different from the one held before the clock moved.
        assertTrue("a new sub-token", !LocatorConfig.getSubToken().isEmpty() && !LocatorConfig.getSubToken().equals(expired));
    }

    @Test
    public void withTheLoginRevokedNoSubTokenIsIssuedAndTheAddressFails() {
        // Revoking the token before moving the clock leaves no valid login to renew the sub-token
        // with.
        store.revokeToken(token);
        store.setClock(store.now() + 3 * 60 * 60 * 1000L);

        vm.searchLocation(new LatLng(FARM_LAT, FARM_LNG), "here");
        LocateResult result = await("the search to end", () -> {
            LocateResult r = vm.searchResult.getValue();
            // Only statuses 1 and 3 keep the wait going; unlike done, any other status, including
            // a failure, ends it.
            return r != null && r.status != 1 && r.status != 3 ? r : null;
        });

        // The search must end with status 4.
        assertEquals(4, result.status);
    }

    /** The result once the task ended (not started, retrying or with the position alone): its success (5); any other end fails the test. */
    private static LocateResult done(LocateResult result) {
        // Returning null for these statuses makes await keep polling.
        if (result == null || result.status == 1 || result.status == 2 || result.status == 3 || result.status == 7) {
            return null;
        }
        if (result.status != 5) {
            // Any other status fails the test, and the message shows the whole result.
            fail("the task ended with " + result);
        }
        return result;
    }

    /**
     * Works like the archives test's await, with a label for the failure message and a 20-second
     * deadline.
     */
    private static <T> T await(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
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
