/*
 * Checks, against a local stub server, that MapViewModel requests the farm's planting-service
 * records once it is initialised on a farm with the default map settings, and that it publishes
 * them on two LiveData streams. setUp starts the server, boots the app and saves a signed-in user
 * whose token the server issued. Each test seeds the server's store and builds a Farm whose id
 * matches the stored farm. It then observes one LiveData forever and pumps the main looper until
 * an answer it keeps arrives or ten seconds pass. The first test checks the request parameters the
 * server recorded, and the second checks the point built from a record's position list.
 */
package com.solviza.argc.map.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.lifecycle.Observer;

import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.map.bean.FarmMapConfig;
import com.solviza.argc.map.bean.PlantingServicesResponse;
import com.solviza.argc.map.bean.SpecialConversionPageBean;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: the farm map's device clusters and archive panel. The map settings switch the device clusters on, and a map
 * opened on a farm asks for the farm's archive records of the panel's kinds, which the archive panel lists and
 * the archive layer draws, each at its place.
 */
@RunWith(RobolectricTestRunner.class)
public class MapViewModelArchiveTest {

    /**
     * A new stub server is started for each test and stopped in tearDown. Its store holds the
     * users, farms and records that the view model's requests read.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        PhoneBoot.boot();
        // a signed-in user, so that no answer of this test is a 401 whose late logout reaches the next test
        com.solviza.stubserver.Store.User me = server.store().userForLogin("13800000070");
        // The saved user carries a token the stub store issued for this user, plus the store's id
        // for it. That id is a long and is narrowed to int for the app's bean.
        com.solviza.bean.User stored = new com.solviza.bean.User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        com.solviza.manager.UserManager.getInstance().saveUser(org.robolectric.RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aMapOpenedOnAFarmAsksForItsArchivesWithTheDeviceClustersOn() throws InterruptedException {
        // The default settings must have all four device clusters enabled. This assertion checks
        // that precondition before the view model is built.
        FarmMapConfig config = FarmMapConfig.createDefault();
        assertTrue(config.clusterWeatherStationEnabled && config.clusterSoilMeterEnabled
                && config.clusterSprinklerEnabled && config.clusterWatchLandEnabled);
        com.solviza.stubserver.Store.User me = server.store().userByMobile("13800000070");
        // The generated id of the stored farm goes into both the record and the app-side Farm, so
        // the view model's request targets the seeded data.
        com.solviza.stubserver.Store.Farm stored = server.store().addFarm(me.userId, "North field farm", 35.1, 114.2, 88);
        // This is one record of type QUTUJIANCE, the first of the three kinds the request is
        // expected to carry, tied to this user and farm. Its farmName is what the last assertion
        // reads back.
        server.store().addRecord("plantingService", "clientId", String.valueOf(me.userId), "type", "QUTUJIANCE",
                "farmId", String.valueOf(stored.id), "farmName", stored.name);
        Farm farm = new Farm();
        farm.id = String.valueOf(stored.id);
        farm.name = "North field farm";
        // Nothing but init is called on the view model, so the test expects init alone to lead to
        // the archive request.
        MapViewModel map = new MapViewModel();
        map.init(farm, config);

        List<Resource<SpecialConversionPageBean<PlantingServicesResponse>>> answers = new ArrayList<>();
        // LOADING emissions are skipped, so the first collected answer is a finished one, whether
        // success or error.
        Observer<Resource<SpecialConversionPageBean<PlantingServicesResponse>>> panel = r -> {
            if (r != null && r.status != Status.LOADING) {
                answers.add(r);
            }
        };
        // observeForever needs no lifecycle owner. The observer is removed after the wait so the
        // LiveData no longer holds it.
        map.archiveList.observeForever(panel);
        // Values posted to LiveData reach observers only when the Robolectric main looper is
        // idled. The loop therefore idles it and sleeps 20 ms between checks, for at most 10
        // seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        map.archiveList.removeObserver(panel);
        if (answers.isEmpty()) {
            fail("the farm's archive records were never asked for");
        }
        // The resource's message is used as the assertion message, so a failure shows the error
        // text the answer carried.
        assertEquals(answers.get(0).message, Status.SUCCESS, answers.get(0).status);
        // received gives the parameters of each request the server got on that path, and index 0
        // is the first such request.
        java.util.Map<String, String> sent = server.received("m/farm/map/plantingServicesList").get(0);
        assertEquals(farm.id, sent.get("znFarmId"));
        // The type parameter is a JSON array string of the three kinds, in this exact order and
        // with no spaces.
        assertEquals("[\"QUTUJIANCE\",\"YEBINGJIANCE\",\"SHENGZHANGDIAOCHAZHIBIAO\"]", sent.get("type"));
        assertEquals("North field farm", answers.get(0).data.getRecords().get(0).getFarmName());
    }

    @Test
    public void theArchiveLayerGetsAPointAtEachListedRecordsPlace() throws InterruptedException {
        com.solviza.stubserver.Store.User me = server.store().userByMobile("13800000070");
        com.solviza.stubserver.Store.Farm stored = server.store().addFarm(me.userId, "North field farm", 35.1, 114.2, 88);
        // The position list holds one lat/lng pair, 0.0058 degrees off the farm's own coordinates,
        // so the drawn point can be told apart from the farm position.
        com.alibaba.fastjson.JSONArray place = new com.alibaba.fastjson.JSONArray();
        place.add(new com.alibaba.fastjson.JSONObject().fluentPut("lat", 35.1058).fluentPut("lng", 114.2058));
        // The record is built as a JSONObject created with true, which in fastjson keeps the keys
        // in insertion order.
        server.store().addRecord("plantingService", new com.alibaba.fastjson.JSONObject(true).fluentPut("clientId", String.valueOf(me.userId))
                .fluentPut("farmId", String.valueOf(stored.id)).fluentPut("type", "YEBINGJIANCE").fluentPut("typeName", "叶柄检测")
                .fluentPut("positionList", place));
        Farm farm = new Farm();
        farm.id = String.valueOf(stored.id);
        farm.name = "North field farm";
        MapViewModel map = new MapViewModel();
        map.init(farm, FarmMapConfig.createDefault());

        // what the archive cluster layer (LandArchiveClusterFun) draws from
        List<List<com.solviza.argc.map.bean.archive.LandArchiveClusterItem>> drawn = new ArrayList<>();
        Observer<Resource<List<com.solviza.argc.map.bean.archive.LandArchiveClusterItem>>> layer = r -> {
            // Only SUCCESS emissions are kept, so an error answer ends in the timeout failure
            // below rather than in a wrong point.
            if (r != null && r.status == Status.SUCCESS) {
                drawn.add(r.data);
            }
        };
        map.iArchiveLiveData.observeForever(layer);
        long end = System.currentTimeMillis() + 10_000;
        while (drawn.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        map.iArchiveLiveData.removeObserver(layer);
        if (drawn.isEmpty()) {
            fail("the archive layer got no points");
        }
        // One record with one position gives one cluster item. Its type, name and coordinates come
        // from the record, and the 1e-9 tolerance allows only floating-point noise.
        assertEquals(1, drawn.get(0).size());
        com.solviza.argc.map.bean.archive.LandArchiveClusterItem point = drawn.get(0).get(0);
        assertEquals("YEBINGJIANCE", point.type);
        assertEquals("叶柄检测", point.name);
        assertEquals(35.1058, point.latLng.latitude, 1e-9);
        assertEquals(114.2058, point.latLng.longitude, 1e-9);
    }
}
