/*
 * setUp saves a fresh user and seeds one farm for that user at lat 35.1 and lng 114.2; each test
 * then drives a crop or land-report feature against the server's store. The crop test loads the
 * land's crop tree through CropViewModel, opens the crop picker, and feeds it one field crop and
 * one orchard crop through onItemCallback. The report tests call MonitorSdk.startPlotValueReport
 * and LandEvaluationWebViewModel directly and check the requests sent and the url built. Two
 * helpers drain the main looper: await polls a probe, and last waits for a LiveData's Resource to
 * leave LOADING and requires SUCCESS.
 */
package com.solviza.argcx.cropselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.monitoring.bean.LandEvaluationBody;
import com.solviza.argc.monitoring.vm.LandEvaluationWebViewModel;
import com.solviza.argcx.cropselect.dialog.LzDateSelectDialog;
import com.solviza.argcx.cropselect.domain.CropselectDomain;
import com.solviza.argcx.cropselect.ui.CropselectJzCropInfoActivity;
import com.solviza.argcx.cropselect.ui.SelcCropActivity;
import com.solviza.argcx.cropselect.vm.CropViewModel;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.bean.User;
import com.solviza.bean.crop.LandCropSubmitJson;
import com.solviza.manager.UserManager;
import com.solviza.sdk.MonitorSdk;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * Jobs: choosing the crop of a land on its picker (a field crop asks its sowing date and is saved on the land, an
 * orchard crop opens its detail page), the land value report (asked at the farm's place, opened with the agronomist's
 * phone) and the report made for the land that its page opens on.
 */
@RunWith(RobolectricTestRunner.class)
public class CropSelectAndLandReportTest {

    private StubServer server;
    private Store store;
    /**
     * The farm seeded in setUp; its id reaches the picker, and its place is the one the report
     * query must carry.
     */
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
    public void aFieldCropPickedForTheLandIsSavedWithItsSowingDateAndAnOrchardCropOpensItsDetail() {
        Store.Land west = store.addLand(farm.id);
        west.name = "West plot";
        String landId = String.valueOf(west.id);
        // the tree the picker shows (PageCropLayout: menu of kinds, rows of groups, grid of crops)
        List<DictCropBean> tree = last(new CropViewModel().fetchLandCrops(landId, "")).data.second;
        // The first kind's first group, searched below for the crop named 玉米, is treated as the
        // field group.
        DictCropBean fieldGrain = tree.get(0).getTwoCropList().get(0);
        DictCropBean corn = fieldGrain.getThreeCropList().stream()
                .filter(c -> "玉米".equals(c.getContent())).findFirst().orElseThrow(AssertionError::new);
        // The orchard group is looked up by content in the second kind; its first crop is the one
        // picked later.
        DictCropBean orchard = tree.get(1).getTwoCropList().stream().filter(g -> "林果".equals(g.getContent()))
                .findFirst().orElseThrow(AssertionError::new);
        DictCropBean fruit = orchard.getThreeCropList().get(0);
        CropselectDomain domain = new CropselectDomain(0, true, String.valueOf(farm.id));
        // landId is set after construction, so the picker works on this land.
        domain.landId = landId;
        // launch starts the picker through the application context; the intent is caught and built
        // into the activity.
        SelcCropActivity.launch(domain);
        SelcCropActivity page = Robolectric.buildActivity(SelcCropActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();

        // a field crop asks its sowing date, then is saved on the land
        page.onItemCallback(fieldGrain, corn, 0);
        LzDateSelectDialog dates = (LzDateSelectDialog) ShadowDialog.getLatestDialog();
        // Date and seeding method are set on the dialog's fields directly, then onSubmit sends
        // them as a confirm would.
        dates.date = "2026-04-01";
        dates.seedMethod = "02";
        dates.seedMethodName = "直播";
        dates.onSubmit(corn, 1);
        // Polls until the first save request arrives; it must echo the land, the crop's code and
        // name, and the chosen date and method.
        Map<String, String> sent = await(() -> server.received("m/farm/cashCrop/save").isEmpty()
                ? null : server.received("m/farm/cashCrop/save").get(0));
        assertEquals(landId, sent.get("landId"));
        assertEquals(corn.getCropCode(), sent.get("cropCode"));
        assertEquals("玉米", sent.get("cropName"));
        assertEquals("2026-04-01", sent.get("seedDate"));
        assertEquals("02", sent.get("seedMethod"));

        // an orchard crop opens its detail page with the land and the crop
        page.onItemCallback(orchard, fruit, 0);
        // For the orchard group the picker starts the detail page, caught from its shadow.
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(CropselectJzCropInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The Serializable bean extra carries the land id and the crop's name.
        LandCropSubmitJson bean = (LandCropSubmitJson) detail.getSerializableExtra("bean");
        assertEquals(landId, bean.landId);
        assertEquals(fruit.getContent(), bean.cropName);
    }

    @Test
    public void theLandReportAsksTheAgronomistAtTheFarmsPlaceAndOpensWithHisPhone() {
        // The mapper sits about 2.2 km north and 0.9 km east of the farm (0.02° of lat, 0.01° of
        // lng), well inside its 20 km radius.
        store.addRecord("mapper", "name", "Near", "mobile", "13900000002", "lat", 35.12, "lng", 114.21, "radiusKm", 20.0);
        // A resumed activity, from which the started report page is read.
        Activity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Farm home = new Farm();
        home.id = String.valueOf(farm.id);
        home.lat = 35.1;
        home.lng = 114.2;
        com.solviza.argc.land.creator.bean.Land land = new com.solviza.argc.land.creator.bean.Land();
        land.fieldId = "77";
        land.landName = "East plot";
        // landPoint holds lng then lat, 0.7° off the farm each way, so a query at the land would
        // carry other numbers than the asserted ones.
        land.landPoint = new double[]{114.9, 35.9};

        MonitorSdk.startPlotValueReport(home, land, null);
        // Polls for the report page's start, which follows the mapper answer.
        Intent report = await(() -> shadowOf(top).getNextStartedActivity());

        // the farm's place wins over the land's
        Map<String, String> asked = server.received("m/smart/mapper/obtainMapper").get(0);
        assertEquals("114.2", asked.get("lng"));
        assertEquals("35.1", asked.get("lat"));
        // The outer bundle under extra_data holds the phone and, under the same key again, the
        // land body.
        Bundle extras = report.getBundleExtra("extra_data");
        assertEquals("13900000002", extras.getString("extra_phone"));
        assertEquals("East plot", ((LandEvaluationBody) extras.getParcelable("extra_data")).getFieldName());
    }

    @Test
    public void theReportPageOpensOnTheValueReportMadeForTheLand() {
        Store.Land east = store.addLand(farm.id);
        east.name = "East plot";
        // The land body as the report page receives it, with the id of the store's land.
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
        // initData runs after setMBundle, so it reads this land and phone.
        vm.initData();

        // The url comes through LiveData once the report has been made.
        String url = await(() -> vm.getUrlLiveData().getValue());
        List<com.alibaba.fastjson.JSONObject> reports = store.records("fieldValueReport");
        // Exactly one report is made, named after the land with a fixed suffix.
        assertEquals(1, reports.size());
        assertEquals("East plot地块价值评估报告", reports.get(0).getString("reportName"));
        // The url carries the new report's id and the phone as tel.
        assertTrue(url, url.contains("reportId=" + reports.get(0).getString("id")));
        assertTrue(url, url.contains("tel=13900000002"));
    }

    /**
     * Polls for up to 15 s, moving the main looper's clock 50 ms per round, then probing and
     * sleeping 20 ms on null.
     */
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

    /**
     * Observes without removal and keeps each emitted Resource in a one-slot array, which the
     * lambda may write to; waits until something other than LOADING arrives, then requires
     * SUCCESS.
     */
    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        Object[] last = new Object[1];
        data.observeForever(r -> last[0] = r);
        long end = System.currentTimeMillis() + 15_000;
        // null means nothing has been emitted yet, and LOADING means the request is still running.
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
        // r.message is the assertion message, so a failure shows the Resource's message.
        assertEquals(r.message, Status.SUCCESS, r.status);
        return r;
    }
}
