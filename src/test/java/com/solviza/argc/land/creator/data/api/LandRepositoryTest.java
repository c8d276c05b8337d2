package com.solviza.argc.land.creator.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.amap.api.maps.model.LatLng;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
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

/**
 * Job: the farm map and the land list show the farm's plots and groups from the back-end, and land identification
 * offers the parcels not drawn yet. LandRepository asks
 * LandService (HttpURL.ZN, the user's token in a header) and answers a Resource.
 */
@RunWith(RobolectricTestRunner.class)
public class LandRepositoryTest {

    private StubServer server;
    private Store.Farm farm;
    private Store.LandGroup orchard;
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
        farm = store.addFarm(user.userId, "West farm", 34.75, 113.62, 0);
        orchard = store.addLandGroup(farm.id, "Orchard");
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

        assertEquals(result.message, Status.SUCCESS, result.status);
        assertEquals(2, result.data.size());
        Land north = result.data.get(0);
        assertEquals("North field", north.landName);
        assertEquals(1, north.geometry.toPointsArray().size());
        List<LatLng> outline = north.geometry.toPointsArray().get(0);
        assertEquals(5, outline.size());
        assertEquals(new LatLng(34.75, 113.62), outline.get(0));
        assertTrue(north.isInDefaultGroup());
        assertEquals("Orchard", result.data.get(1).landGroupName);
    }

    @Test
    public void theLandListOfAGroupHoldsOnlyThatGroupsPlots() {
        Resource<PagedData<Land>> result = last(new LandRepository()
                .listLand(1, 20, orchard.id, null, String.valueOf(farm.id), token));

        assertEquals(result.message, Status.SUCCESS, result.status);
        assertEquals(1, result.data.list.size());
        assertEquals("Apple rows", result.data.list.get(0).landName);
        assertEquals(orchard.id, (int) result.data.list.get(0).landGroupId);
    }

    @Test
    public void theGroupInfoCountsThePlotsWithTheDefaultGroupFirst() {
        FarmLandGroupInfo info = last(new LandRepository().getFarmLandGroupInfo(String.valueOf(farm.id), token)).data;

        assertEquals(2, info.landCount);
        assertEquals(30.0, info.landArea, 1e-9);
        assertEquals(2, info.landGroups.size());
        assertTrue(info.landGroups.get(0).landDefault);
        assertNull(info.landGroups.get(0).id);
        assertEquals("Orchard", info.landGroups.get(1).name);
        assertEquals(2, info.crops.size());
    }

    @Test
    public void identifiedParcelsLeaveOutWhatIsAlreadyDrawn() {
        LandIdentifiCationReq box = new LandIdentifiCationReq();
        box.ltLat = "34.7525";
        box.ltLon = "113.6185";
        box.rbLat = "34.7485";
        box.rbLon = "113.6225";
        List<LandIdentifiCationResp> parcels = last(new LandRepository().getAiLayoutLands(box)).data;

        assertFalse(parcels.isEmpty());
        for (LandIdentifiCationResp parcel : parcels) {
            List<LatLng> ring = parcel.toPointsArray().get(0);
            double lat = (ring.get(0).latitude + ring.get(2).latitude) / 2;
            double lng = (ring.get(0).longitude + ring.get(2).longitude) / 2;
            boolean insidePlot = lat > 34.75 && lat < 34.7509 && lng > 113.62 && lng < 113.6211;
            assertFalse("parcel at " + lat + "," + lng + " overlaps North field", insidePlot);
        }
    }

    @Test
    public void anotherUsersFarmOrNoTokenGivesAnErrorWithTheBackEndsMessage() {
        Store.User other = server.store().userForLogin("13800000013");
        Store.Farm theirs = server.store().addFarm(other.userId, "Their farm", 30.0, 120.0, 0);

        Resource<List<Land>> refused = last(new LandRepository().listLandInMap(String.valueOf(theirs.id), token));
        assertEquals(Status.ERROR, refused.status);
        assertEquals("农场不存在", refused.message);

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
        land.geometry = "[[[[113.62,34.75],[113.6211,34.75],[113.6211,34.7509],[113.62,34.7509],[113.62,34.75]]]]";
        land.center = new double[]{113.62055, 34.75045};
    }

    /** Observes until the answer is no longer LOADING (up to 10 s) and returns it. */
    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        List<Resource<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end
                && (seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING)) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("no answer", !seen.isEmpty() && seen.get(seen.size() - 1).status != Status.LOADING);
        return seen.get(seen.size() - 1);
    }
}
