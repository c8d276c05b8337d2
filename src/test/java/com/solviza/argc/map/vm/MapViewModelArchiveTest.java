package com.solviza.argc.map.vm;

import static org.junit.Assert.assertNotEquals;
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
 * opened on a farm asks for the farm's archive records, which the archive panel lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MapViewModelArchiveTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        PhoneBoot.boot();
        // a signed-in user, so that no answer of this test is a 401 whose late logout reaches the next test
        com.solviza.stubserver.Store.User me = server.store().userForLogin("13800000070");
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
        FarmMapConfig config = FarmMapConfig.createDefault();
        assertTrue(config.clusterWeatherStationEnabled && config.clusterSoilMeterEnabled
                && config.clusterSprinklerEnabled && config.clusterWatchLandEnabled);
        Farm farm = new Farm();
        farm.id = "100004";
        farm.name = "North field farm";
        MapViewModel map = new MapViewModel();
        map.init(farm, config);

        List<Resource<SpecialConversionPageBean<PlantingServicesResponse>>> answers = new ArrayList<>();
        Observer<Resource<SpecialConversionPageBean<PlantingServicesResponse>>> panel = r -> {
            if (r != null && r.status != Status.LOADING) {
                answers.add(r);
            }
        };
        map.archiveList.observeForever(panel);
        long end = System.currentTimeMillis() + 10_000;
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        map.archiveList.removeObserver(panel);
        if (answers.isEmpty()) {
            fail("the farm's archive records were never asked for");
        }
        assertNotEquals(Status.LOADING, answers.get(0).status);
    }
}
