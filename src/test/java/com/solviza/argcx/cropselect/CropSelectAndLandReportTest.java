package com.solviza.argcx.cropselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.amap.api.maps.model.LatLng;
import com.solviza.PhoneBoot;
import com.solviza.argc.farming.bean.CropAndLandInfoReq;
import com.solviza.argc.farming.bean.crop.LandAndCropBean;
import com.solviza.argc.farming.vm.FarmGrowthListViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.monitoring.bean.LandEvaluationBody;
import com.solviza.argc.monitoring.vm.LandEvaluationWebViewModel;
import com.solviza.argcx.cropselect.vm.CropViewModel;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.bean.User;
import com.solviza.bean.crop.LandCropSubmitJson;
import com.solviza.manager.UserManager;
import com.solviza.repository.ArgcDictRepository;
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

/**
 * Jobs: choosing the crop of a land (the farm's lands with their crops, the crop tree, the crop saved and listed) and the
 * land value report's look-up of the agronomist serving the land and whether it lies in a special-crop region, and
 * the report made for the land that its page opens on.
 */
@RunWith(RobolectricTestRunner.class)
public class CropSelectAndLandReportTest {

    private StubServer server;
    private Store store;
    private Store.Farm farm;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        Store.User me = store.userForLogin("13800000078");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCropPickedFromTheTreeIsPlantedOnTheLandAndListedWithIt() {
        Store.Land east = store.addLand(farm.id);
        east.name = "East plot";
        east.crop = "小麦";
        east.cropCode = "wheat";
        Store.Land west = store.addLand(farm.id);
        west.name = "West plot";

        CropAndLandInfoReq req = new CropAndLandInfoReq();
        req.farmId = String.valueOf(farm.id);
        FarmGrowthListViewModel landList = new FarmGrowthListViewModel(RuntimeEnvironment.getApplication());
        List<LandAndCropBean> lands = last(landList.queryValidityLandByFarmId(req)).data;
        assertEquals(2, lands.size());
        assertEquals("小麦", lands.get(0).crop);
        assertNull(lands.get(1).crop);

        // The picker of the west plot (PageCropLayout: menu of kinds, rows of groups, grid of crops).
        CropViewModel picker = new CropViewModel();
        List<DictCropBean> tree = last(picker.fetchLandCrops(String.valueOf(west.id), "")).data.second;
        assertEquals("粮食作物", tree.get(0).getContent());
        assertEquals("经济作物", tree.get(1).getContent());
        DictCropBean fieldGrain = tree.get(0).getTwoCropList().get(0);
        assertEquals("大田作物", fieldGrain.getContent());
        DictCropBean corn = fieldGrain.getThreeCropList().stream()
                .filter(c -> "玉米".equals(c.getContent())).findFirst().orElseThrow(AssertionError::new);
        assertEquals("0", corn.type);
        assertTrue(tree.get(1).getTwoCropList().stream().anyMatch(g -> "林果".equals(g.getContent())
                && g.getThreeCropList().stream().allMatch(c -> "1".equals(c.type))));
        assertEquals(1, last(picker.fetchLandCrops("", "0")).data.second.size());

        // Corn sown directly, as the date dialog hands it to SelcCropActivity's save.
        LandCropSubmitJson sown = new LandCropSubmitJson();
        sown.landId = String.valueOf(west.id);
        sown.seedDate = "2026-04-01";
        sown.seedMethod = "02";
        sown.seedMethodName = "直播";
        sown.cropName = corn.getContent();
        sown.cropCode = corn.getCropCode();
        picker.saveCashcropII(sown);
        last(picker.mSaveLJLiveData);

        LandAndCropBean westNow = last(landList.queryValidityLandByFarmId(req)).data.get(1);
        assertEquals("玉米", westNow.crop);
        assertEquals("2026-04-01", westNow.seedDate);
        assertEquals("0", westNow.cropType);
        assertEquals("corn", last(picker.fetchLandCrops(String.valueOf(west.id), "")).data.first.cropCode);
    }

    @Test
    public void theLandReportFindsTheNearestAgronomistCoveringTheLandAndItsRegion() {
        store.addRecord("mapper", "name", "Far", "mobile", "13900000001", "lat", 36.0, "lng", 115.0, "radiusKm", 200.0);
        store.addRecord("mapper", "name", "Near", "mobile", "13900000002", "lat", 35.12, "lng", 114.21, "radiusKm", 20.0);
        store.addRecord("mapper", "name", "Out of reach", "mobile", "13900000003", "lat", 35.1, "lng", 114.3, "radiusKm", 1.0);
        store.addRecord("teZuoRegion", "minLat", 35.0, "maxLat", 35.5, "minLng", 114.0, "maxLng", 114.5);

        Pair<String, Integer> found = last(new ArgcDictRepository().fetchobtainMapperByZip(new LatLng(35.1, 114.2))).data;
        assertEquals("13900000002", found.first.split(",")[1]);
        assertEquals(Integer.valueOf(1), found.second);

        Pair<String, Integer> elsewhere = last(new ArgcDictRepository().fetchobtainMapperByZip(new LatLng(30.0, 120.0))).data;
        assertEquals(Integer.valueOf(0), elsewhere.second);
    }

    @Test
    public void theReportPageOpensOnTheValueReportMadeForTheLand() {
        Store.Land east = store.addLand(farm.id);
        east.name = "East plot";
        LandEvaluationBody land = new LandEvaluationBody();
        land.setFieldId(String.valueOf(east.id));
        land.setFieldName("East plot");
        land.setFieldLat("35.1");
        land.setFieldLon("114.2");
        Bundle extras = new Bundle();
        extras.putParcelable("extra_data", land);
        extras.putString("extra_phone", "13900000002");
        LandEvaluationWebViewModel vm = new LandEvaluationWebViewModel();
        vm.setMBundle(extras);
        vm.initData();

        String url = await(() -> vm.getUrlLiveData().getValue());
        List<com.alibaba.fastjson.JSONObject> reports = store.records("fieldValueReport");
        assertEquals(1, reports.size());
        assertEquals("East plot地块价值评估报告", reports.get(0).getString("reportName"));
        assertTrue(url, url.contains("reportId=" + reports.get(0).getString("id")));
        assertTrue(url, url.contains("tel=13900000002"));
    }

    private static <T> T await(java.util.function.Supplier<T> probe) {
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
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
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
        assertEquals(r.message, Status.SUCCESS, r.status);
        return r;
    }
}
