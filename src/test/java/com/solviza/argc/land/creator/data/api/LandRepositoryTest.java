/*
 * Checks LandRepository's three farm-land queries against a local StubServer. setUp seeds the stub
 * store with one user and an issued token, saves that user in UserManager, and adds a farm with an
 * Orchard group and two plots, one ungrouped and one in the orchard. Each test calls a repository
 * method, reads the LiveData through last(), and asserts on the Resource it returns. Some tests
 * also use server.received to check the form fields the request sent.
 */
package com.solviza.argc.land.creator.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.amap.api.maps.model.LatLng;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandIdentifiCationReq;
import com.solviza.argc.land.creator.bean.LandIdentifiCationResp;
import com.solviza.bean.PagedData;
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
import java.util.Map;

/**
 * Job: the farm map shows the farm's plots with their outlines and groups, the land list asks the group picked, and
 * land identification asks the map's box and draws each parcel's outline. LandRepository asks LandService
 * (HttpURL.ZN, the user's token in a header) and answers a Resource, with the back-end's message on an error.
 */
@RunWith(RobolectricTestRunner.class)
public class LandRepositoryTest {

    /**
     * A new server is started in each setUp and stopped in tearDown, so received() only holds this
     * test's requests.
     */
    private StubServer server;
    private Store.Farm farm;
    /**
     * The only non-default group; only the second plot is put in it.
     */
    private Store.LandGroup orchard;
    /**
     * Token the stub store issued for the test user. It is passed explicitly to listLandInMap and
     * listLand and also stored in UserManager.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User user = store.userForLogin("13800000012");
        token = store.issueToken(user).value;
        User appUser = new User();
        appUser.setUserId((int) user.userId);
        appUser.setToken(token);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), appUser);
        // Farm at 34.75, 113.62. The plots below start at that same corner, which the map and
        // identification tests check.
        farm = store.addFarm(user.userId, "West farm", 34.75, 113.62, 0);
        orchard = store.addLandGroup(farm.id, "Orchard");
        // The map test reads results by position: North field first and Apple rows second,
        // matching the order they are added here.
        plot(store, "North field", null, "wheat");
        plot(store, "Apple rows", orchard.id, "apple");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theMapGetsEveryPlotOfTheFarmWithItsOutline() {
        Resource<List<Land>> result = last(new LandRepository().listLandInMap(String.valueOf(farm.id), token));

        // The message is passed as the assertion text, so a failure shows the back-end's reason.
        assertEquals(result.message, Status.SUCCESS, result.status);
        Land north = result.data.get(0);
        assertEquals("North field", north.landName);
        // The multipolygon has one polygon. Its ring has 5 points because the stored outline
        // repeats its first corner (see plot).
        assertEquals(1, north.geometry.toPointsArray().size());
        List<LatLng> outline = north.geometry.toPointsArray().get(0);
        assertEquals(5, outline.size());
        // The first point is stored as [113.62, 34.75] and comes back as LatLng(34.75, 113.62), so
        // parsing swaps the pair into lat, lng.
        assertEquals(new LatLng(34.75, 113.62), outline.get(0));
        // This plot was stored with a null groupId, which the Land reports as being in the default
        // group.
        assertTrue(north.isInDefaultGroup());
        assertEquals("Orchard", result.data.get(1).landGroupName);
    }

    @Test
    public void theLandListAsksTheGroupPickedOnTheFarm() {
        // Asks for page 1 with 20 rows, filtered by the orchard's group id; the fourth argument is
        // passed as null.
        Resource<PagedData<Land>> result = last(new LandRepository()
                .listLand(1, 20, orchard.id, null, String.valueOf(farm.id), token));
        assertEquals(result.message, Status.SUCCESS, result.status);

        // First recorded request on the listLand path; its form fields are compared as strings.
        Map<String, String> sent = server.received("m/farm/land/listLand").get(0);
        assertEquals(String.valueOf(orchard.id), sent.get("groupId"));
        assertEquals(String.valueOf(farm.id), sent.get("farmId"));
        // Only Apple rows is in the orchard group, so it is the first row returned.
        assertEquals("Apple rows", result.data.list.get(0).landName);
    }

    @Test
    public void identificationAsksTheMapsBoxAndEachParcelIsAnOutlineOnTheMap() {
        // Box from top-left 34.7525 N, 113.6185 E to bottom-right 34.7485 N, 113.6225 E, about 445
        // m of latitude across. The farm corner 34.75, 113.62 lies inside it.
        LandIdentifiCationReq box = new LandIdentifiCationReq();
        box.ltLat = "34.7525";
        box.ltLon = "113.6185";
        box.rbLat = "34.7485";
        box.rbLon = "113.6225";
        // getAiLayoutLands takes no token argument, unlike the other two calls.
        List<LandIdentifiCationResp> parcels = last(new LandRepository().getAiLayoutLands(box)).data;

        Map<String, String> sent = server.received("m/farm/land/getAiLayoutLands").get(0);
        assertEquals("34.7525", sent.get("ltLat"));
        assertEquals("113.6225", sent.get("rbLon"));
        assertFalse(parcels.isEmpty());
        for (LandIdentifiCationResp parcel : parcels) {
            // [lng, lat] pairs become the map's points, at the box
            List<LatLng> ring = parcel.toPointsArray().get(0);
            // The first point must be within 0.01 degree of the farm corner on both axes. A
            // swapped pair would put latitude near 113.62 and fail.
            assertTrue(ring.get(0).toString(), Math.abs(ring.get(0).latitude - 34.75) < 0.01
                    && Math.abs(ring.get(0).longitude - 113.62) < 0.01);
        }
    }

    @Test
    public void anotherUsersFarmOrNoTokenGivesAnErrorWithTheBackEndsMessage() {
        // A second user owns this farm, and the first user's token is used to ask for it.
        Store.User other = server.store().userForLogin("13800000013");
        Store.Farm theirs = server.store().addFarm(other.userId, "Their farm", 30.0, 120.0, 0);

        Resource<List<Land>> refused = last(new LandRepository().listLandInMap(String.valueOf(theirs.id), token));
        assertEquals(Status.ERROR, refused.status);
        // The message text is whatever the stub back-end returns, checked verbatim to show the
        // Resource carries it through.
        assertEquals("农场不存在", refused.message);

        // With the saved token cleared and null passed, the call must still end in ERROR; last()
        // would fail if it stayed LOADING.
        UserManager.getInstance().clearToken(RuntimeEnvironment.getApplication());
        assertEquals(Status.ERROR, last(new LandRepository().listLandInMap(String.valueOf(farm.id), null)).status);
    }

    /** A plot of about one hectare, as the app saves it (outline [lng, lat], first corner repeated). */
    private void plot(Store store, String name, Integer groupId, String crop) {
        Store.Land land = store.addLand(farm.id);
        land.name = name;
        land.groupId = groupId;
        land.crop = crop;
        land.area = "15.00";
        // Nesting is multipolygon, polygon, ring, point. The box is 0.0011 degrees of longitude by
        // 0.0009 of latitude, and the closing [113.62,34.75] gives the 5 points checked above.
        land.geometry = "[[[[113.62,34.75],[113.6211,34.75],[113.6211,34.7509],[113.62,34.7509],[113.62,34.75]]]]";
        // Centre as [lng, lat]: (113.62 + 113.6211) / 2 = 113.62055 and (34.75 + 34.7509) / 2 =
        // 34.75045.
        land.center = new double[]{113.62055, 34.75045};
    }

    /** Observes until the answer is no longer LOADING (up to 10 s) and returns it. */
    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        // Keeps every emitted value, because the LiveData can emit LOADING before its final
        // SUCCESS or ERROR.
        List<Resource<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end
                && (seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING)) {
            // Runs pending main-looper tasks so answers posted to the main thread reach the
            // observer; the short sleep lets background work progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it; the loop still runs until
                // an answer arrives or the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
        // Fails with "no answer" if nothing arrived within 10 s or the last value is still
        // LOADING.
        assertTrue("no answer", !seen.isEmpty() && seen.get(seen.size() - 1).status != Status.LOADING);
        return seen.get(seen.size() - 1);
    }
}
