/*
 * Checks LandDetailViewModel's soil texture and fertility against soil samples the StubServer
 * holds near a land. It also covers how LandSoilDataRange grades and colours those values, the
 * soil-by-location request with its points, hiding the soil table when a dict switch is off, and
 * the home's pest switch lookup by code. Setup logs in a user who owns one farm with one land
 * whose center is set by hand. observe collects every emission into a list, done waits until the
 * last one is not LOADING and asserts SUCCESS, and poll runs the main looper until a probe returns
 * a value or 20 s pass.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.LandSoilDataRange;
import com.solviza.bean.SoilStateBean;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.util.dict.DictLiveDataFactory;
import com.solviza.util.dict.DictManager;
import com.solviza.view.land.LandSoilStateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Jobs: the land detail's soil part (LandDetailViewModel: the land's soil texture, and its fertility graded on the
 * radar by LandSoilDataRange) from the soil samples near the land; and the home's pest and disaster switch, asked by
 * its code.
 */
@RunWith(RobolectricTestRunner.class)
public class LandSoilAndLookupsTest {

    private StubServer server;
    private Store store;
    private Store.Land land;

    @Before
    public void loggedInWithALand() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        Store.User me = store.userForLogin("13800000083");
        Store.Farm farm = store.addFarm(me.userId, "North farm", 35.10, 114.21, 30.0);
        land = store.addLand(farm.id);
        land.name = "East plot";
        // The center is {longitude, latitude}: 114.2125 east, 35.1025 north. The samples at
        // (35.1026, 114.2124) are 0.0001° off on each axis.
        land.center = new double[]{114.2125, 35.1025};
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theLandsSoilTextureAndFertilityAreShownFromTheSampleNearIt() {
        // After the id come alternating key/value strings for the sample's fields.
        store.addSoilSample("1", 35.1026, 114.2124, "soilType", "潮土", "soilTexture", "中壤", "ph", "7.9",
                "organicMatter", "18.5", "availableP", "22", "availableK", "140");
        LandDetailViewModel vm = new LandDetailViewModel();
        // The fertility list is observed before the query, so no emission can be missed.
        List<Resource<List<JSONObject>>> fertility = observe(vm.landSoilFertilityLiveData);
        vm.queryLandSoilInfoAndSoilTexture(String.valueOf(land.id));

        assertEquals("中壤", last(vm.mSoilTextureLiveData).data.getFieldTexTureResult().get(0).texTure);
        SoilStateBean soil = done(fertility).data.get(0).toJavaObject(SoilStateBean.class);
        // K parses 140 from the sample. The next two asserts tie 140 to the green grade and
        // organic matter 18.5 to the orange grade.
        LandSoilDataRange potassium = new LandSoilDataRange(LandSoilDataRange.RangeKey.K).parseValueFromJson(soil);
        assertEquals(140.0, potassium.value, 0.001);
        assertEquals("适宜 shows green", "#13C26B", potassium.color);
        LandSoilDataRange organic = new LandSoilDataRange(LandSoilDataRange.RangeKey.MATTER).parseValueFromJson(soil);
        assertEquals("缺乏 shows orange", "#FF8F32", organic.color);
        // Organic matter's bar fill is above zero and below potassium's, so lacking and suitable
        // values are drawn at different lengths.
        assertTrue(organic.calcValuePercent() > 0 && organic.calcValuePercent() < potassium.calcValuePercent());
    }

    @Test
    public void aWeakAcidSoilsPhIsShownInAColourTheSoilRowCanDraw() {
        store.addSoilSample("1", 35.1026, 114.2124, "ph", "6.0");
        LandDetailViewModel vm = new LandDetailViewModel();
        List<Resource<List<JSONObject>>> fertility = observe(vm.landSoilFertilityLiveData);
        vm.queryLandSoilInfoAndSoilTexture(String.valueOf(land.id));

        SoilStateBean soil = done(fertility).data.get(0).toJavaObject(SoilStateBean.class);
        LandSoilDataRange ph = new LandSoilDataRange(LandSoilDataRange.RangeKey.PH).parseValueFromJson(soil);
        // what SoilInfoItemLayout paints the pH bar with
        assertEquals(0xFFF6BB0A, Color.parseColor(ph.color));
    }

    @Test
    public void theLandsSoilStateTableAsksForTheSoilAtTheLandsPlace() {
        // The monitor SDK is set up before SoilViewModel is used.
        com.solviza.sdk.MonitorSdk.initMonitorSdk();
        // what LandSoilStateView asks for the land's place
        new com.solviza.argc.monitoring.vm.SoilViewModel().querySoilFertilityByLocation("35.1025", "114.2125");
        // Waits for the first recorded request on the soil path; null keeps poll looping.
        java.util.Map<String, String> sent = poll(() -> {
            List<java.util.Map<String, String>> asked = server.received("akat/monitor/remote_sensing/image/soil_fertility_by_location");
            return asked.isEmpty() ? null : asked.get(0);
        });
        String points = sent.get("lonLatList");
        // The points string itself is the failure message, so a miss shows what was actually sent.
        assertTrue(points, points != null && points.contains("35.1025") && points.contains("114.2125"));
    }

    @Test
    public void withTheSoilTableSwitchedOffTheLandPageStillOpens() {
        store.putDict("soilData", null, "false");
        DictManager dict = DictLiveDataFactory.getDictManager();
        LiveData<Boolean> enabled = dict.queryEnableSoilState();
        enabled.observeForever(on -> { });
        // The dict change is awaited until the LiveData reports FALSE, so the view below reads the
        // switched-off value.
        poll(() -> Boolean.FALSE.equals(enabled.getValue()) ? true : null);
        try {
            FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            LandSoilStateView soil = new LandSoilStateView(page);
            // what LandBasicInfoFragment does with the land
            soil.initFromActivity(page);
            soil.queryViewData(String.valueOf(land.id));

            // With the switch off, querying the land's data leaves the soil view GONE while the
            // page still builds.
            assertEquals(View.GONE, soil.getVisibility());
        } finally {
            // The switch is put back to "true" in finally, and the code waits until the dict
            // LiveData has a value, so later tests do not start with the soil table off.
            store.putDict("soilData", null, "true");
            LiveData<Boolean> back = dict.queryEnableSoilState();
            back.observeForever(on -> { });
            poll(back::getValue);
        }
    }

    @Test
    public void theHomeAsksItsPestsAndDisasterSwitchByItsCode() {
        store.putDict("dictSwitch", "01", "true");
        HomeViewModel home = new HomeViewModel();
        home.queryHomePestsDisasterStatus();
        last(home.dictSwitchStatusResult);
        // The switch request carries dictId "01".
        assertEquals("01", server.received("m/common/dict/queryDictSwitchStatus").get(0).get("dictId"));
    }

    private static <T> List<Resource<T>> observe(LiveData<Resource<T>> data) {
        List<Resource<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return seen;
    }

    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        return done(observe(data));
    }

    /**
     * Takes the newest emission, so earlier LOADING values in the list do not matter.
     */
    private static <T> Resource<T> done(List<Resource<T>> seen) {
        Resource<T> last = poll(() -> seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING
                ? null : seen.get(seen.size() - 1));
        assertEquals(last.message, Status.SUCCESS, last.status);
        return last;
    }

    private static <T> T poll(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            // idle() runs every task due now without moving the looper clock, unlike the idleFor
            // used in the other files.
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and polling goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
        // fail always throws, so this return is never reached; it is there only so the method
        // compiles.
        return null;
    }
}
