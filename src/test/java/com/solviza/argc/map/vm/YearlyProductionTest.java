package com.solviza.argc.map.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.map.bean.NitrogenCropBean;
import com.solviza.argc.map.bean.production.Production;
import com.solviza.stubserver.Store;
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
 * Job: the farm map's remote page offers the yield forecast (thematic 产量预测, RemoteViewer) for a farm whose lands
 * grow a crop: the map asks the farm's yearly production beside the nitrogen crops of its place, and the answer
 * decides whether the forecast is offered.
 */
@RunWith(RobolectricTestRunner.class)
public class YearlyProductionTest {

    private StubServer server;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        PhoneBoot.boot();
        me = server.store().userForLogin("13800000071");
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
    public void aFarmGrowingWheatIsOfferedTheYieldForecast() throws InterruptedException {
        Store.Farm farm = server.store().addFarm(me.userId, "North field farm", 35.1, 114.2, 88);
        Store.Land land = server.store().addLand(farm.id);
        land.name = "Wheat plot A";
        land.area = "12.5";
        land.crop = "小麦";
        land.cropCode = "wheat";

        LiveData<Resource<Pair<List<NitrogenCropBean>, Production>>> panel =
                new MapViewModel().loadByLocationAndFarmId(35.1, 114.2, String.valueOf(farm.id));
        List<Resource<Pair<List<NitrogenCropBean>, Production>>> answers = new ArrayList<>();
        Observer<Resource<Pair<List<NitrogenCropBean>, Production>>> seen = r -> {
            if (r != null && r.status != Status.LOADING) {
                answers.add(r);
            }
        };
        panel.observeForever(seen);
        long end = System.currentTimeMillis() + 10_000;
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        panel.removeObserver(seen);
        if (answers.isEmpty()) {
            fail("the farm's production was never asked for");
        }
        assertEquals(answers.get(0).message, Status.SUCCESS, answers.get(0).status);
        assertEquals(String.valueOf(farm.id), server.received("m/farm/map/getYearlyProduction").get(0).get("farmId"));
        assertTrue("产量预测 offered", answers.get(0).data.second.isShowProduction());
    }
}
