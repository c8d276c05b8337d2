/*
 * Drives the monitoring detail screen end to end under Robolectric, against a local stub back-end.
 * setUp boots the app, starts the stub server and saves a logged-in user carrying a token the
 * store issued, so the app's requests reach the stub as that user. Each test seeds the store with
 * a farm, a land and a monitoring task record keyed by the land's id. It then calls
 * MonitorLauncherKt.startMonitoringDetails, takes the intent that lands on a plain host activity's
 * shadow and builds the detail activity from it. await then idles the main looper until a
 * view-model value, the map camera or a started intent carries the answer, and the test asserts on
 * views, camera targets or the requests the stub recorded.
 */
package com.solviza.argc.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.solviza.PhoneBoot;
import com.solviza.argc.monitoring.bean.FieldTask;
import com.solviza.argc.monitoring.bean.body.TaskBody;
import com.solviza.argc.monitoring.ui.MonitoringDetailsActivity;
import com.solviza.argc.monitoring.vm.MapViewModel2;
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel;
import com.solviza.bean.User;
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
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * Job: the monitoring detail of a field with a task, opened as the land pages open it: the task the gateway holds
 * arrives, the map shows the field by its land's outline, and the tab pages (monitoring, field info) under the map get
 * the screen's height to draw it in; its growth analysis gets the field's imaging dates from the monitoring gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitoringDetailsTest {

    /**
     * A fresh stub back-end for each test: tests seed records into its store and check the
     * requests it received.
     */
    private StubServer server;

    /**
     * Every test assigns this once the detail activity is built, and tearDown closes it.
     */
    private ActivityController<MonitoringDetailsActivity> page;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        MonitorSdk.initMonitorSdk();
        // The user is looked up by login in the stub store, and the token the store issues for it
        // is saved with its id through UserManager, so the app sends a token the stub accepts.
        Store.User me = server.store().userForLogin("13800000093");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        // The store keeps the id as a long; the app's User takes an int.
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        // The page is closed before the back-end goes, so no answer still on its way reaches it after the test.
        page.pause().stop().destroy();
        server.stop();
    }

    /**
     * The qualifiers fix a 411 × 891 dp screen at xxhdpi, so the layout has real height to split
     * between the map and the pager.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void theTaskOfTheFieldFillsTheTabPages() {
        Store store = server.store();
        Store.User me = store.userForLogin("13800000093");
        Store.Farm farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        Store.Land east = store.addLand(farm.id);
        east.name = "East plot";
        // The task record's fieldGisId is the land's id; the screen receives this record from the
        // gateway, and its fieldName is what the first assertion checks.
        store.addRecord("monitorTask", "id", "7", "fieldGisId", String.valueOf(east.id), "fieldName", "East plot",
                "farmId", String.valueOf(farm.id), "cropCode", "wheat", "cropName", "小麦", "sowingDate", "2026-10-10",
                "endDate", "2027-06-07", "fieldArea", "12.5", "lat", 35.1, "lon", 114.2);

        // A plain started activity acts as the one on top; the launcher's start is then read from
        // its shadow with getNextStartedActivity.
        FragmentActivity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only the field id, field name and farm id go into the body; the rest of the task must
        // come from the gateway's record.
        TaskBody task = new TaskBody();
        task.setFieldGisId(String.valueOf(east.id));
        task.setFieldName("East plot");
        task.setFarmId(String.valueOf(farm.id));
        MonitorLauncherKt.startMonitoringDetails(task);
        Intent next = shadowOf(top).getNextStartedActivity();
        // setup runs create, start and resume, so the screen begins loading here.
        page = Robolectric.buildActivity(MonitoringDetailsActivity.class, next).setup();
        MonitoringDetailsActivity details = page.get();

        // A provider scoped to the activity returns the same view model the screen uses, so its
        // LiveData shows what the screen loaded.
        MonitoringDetailsViewModel model = new ViewModelProvider(details).get(MonitoringDetailsViewModel.class);
        // Blocks until getFieldTask holds a non-null value, that is, until the gateway's answer
        // has been posted.
        FieldTask shown = await(() -> model.getFieldTask().getValue());
        assertEquals("East plot", shown.getMonitorTask().getFieldName());
        // Half a second more of looper time lets the layout passes that follow the task's arrival
        // finish before any height is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View pager = details.findViewById(R.id.viewPager);
        // The message carries the measured height, so a failure shows the value.
        assertTrue("pager height " + pager.getHeight(), pager.getHeight() > 0);
        // Each fragment that has a view, which here are the tab pages, must be exactly as tall as
        // the pager; fragments with no view yet are skipped.
        for (Fragment tab : details.getSupportFragmentManager().getFragments()) {
            if (tab.getView() != null) {
                assertEquals(tab.toString(), pager.getHeight(), tab.getView().getHeight());
            }
        }
    }

    @Test
    public void theDetailsMapShowsTheFieldByItsOutline() {
        Store store = server.store();
        Store.User me = store.userForLogin("13800000093");
        Store.Farm farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        Store.Land east = store.addLand(farm.id);
        east.name = "East plot";
        // The outline is a closed square, lon 114.21–114.214 by lat 35.11–35.114, centred near
        // (114.212, 35.112). This is away from the farm and task point (114.2, 35.1), so a camera
        // on the outline is distinguishable from one on that point.
        east.geometry = "[[[[114.21,35.11],[114.214,35.11],[114.214,35.114],[114.21,35.114],[114.21,35.11]]]]";
        store.addRecord("monitorTask", "id", "8", "fieldGisId", String.valueOf(east.id), "fieldName", "East plot",
                "farmId", String.valueOf(farm.id), "cropCode", "wheat", "cropName", "小麦", "sowingDate", "2026-10-10",
                "endDate", "2027-06-07", "fieldArea", "12.5", "lat", 35.1, "lon", 114.2);

        FragmentActivity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskBody task = new TaskBody();
        task.setFieldGisId(String.valueOf(east.id));
        task.setFieldName("East plot");
        task.setFarmId(String.valueOf(farm.id));
        MonitorLauncherKt.startMonitoringDetails(task);
        page = Robolectric.buildActivity(MonitoringDetailsActivity.class, shadowOf(top).getNextStartedActivity()).setup();
        MonitoringDetailsActivity details = page.get();
        MonitoringDetailsViewModel model = new ViewModelProvider(details).get(MonitoringDetailsViewModel.class);
        await(() -> model.getFieldTask().getValue());
        // The map view is found by walking the decor view; its AMap gives the camera position.
        com.amap.api.maps.AMap map = ((com.amap.api.maps.TextureMapView) find(details.getWindow().getDecorView())).getMap();
        // Polls until the camera latitude lies between 35.109 and 35.115, just around the
        // outline's 35.11–35.114. A camera still at the task's 35.1 returns null, which keeps the
        // wait going.
        com.amap.api.maps.model.LatLng target = await(() -> {
            com.amap.api.maps.model.LatLng t = map.getCameraPosition().target;
            return t.latitude > 35.109 && t.latitude < 35.115 ? t : null;
        });
        // The longitude must likewise fall between 114.209 and 114.215, bracketing the outline's
        // 114.21–114.214.
        assertTrue(target.toString(), target.longitude > 114.209 && target.longitude < 114.215);
        // The latest toast must not be the text the map shows when it has no points to fit.
        assertNotEquals("no included points", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGrowthAnalysisGetsTheFieldsImagingDatesThroughTheGateway() {
        Store store = server.store();
        Store.User me = store.userForLogin("13800000093");
        Store.Farm farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        Store.Land east = store.addLand(farm.id);
        east.name = "East plot";
        east.geometry = "[[[[114.21,35.11],[114.214,35.11],[114.214,35.114],[114.21,35.114],[114.21,35.11]]]]";
        store.addRecord("monitorTask", "id", "9", "fieldGisId", String.valueOf(east.id), "fieldName", "East plot",
                "farmId", String.valueOf(farm.id), "cropCode", "wheat", "cropName", "小麦", "sowingDate", "2026-10-10",
                "endDate", "2027-06-07", "fieldArea", "12.5", "lat", 35.1, "lon", 114.2);

        FragmentActivity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskBody task = new TaskBody();
        task.setFieldGisId(String.valueOf(east.id));
        task.setFieldName("East plot");
        task.setFarmId(String.valueOf(farm.id));
        MonitorLauncherKt.startMonitoringDetails(task);
        page = Robolectric.buildActivity(MonitoringDetailsActivity.class, shadowOf(top).getNextStartedActivity()).setup();
        // the growth analysis (on the monitoring tab) asks the monitoring gateway, with its sub-token, for the field's imaging dates
        MapViewModel2 remote = new ViewModelProvider(page.get()).get(MapViewModel2.class);
        // Keeps polling while the Resource, its data or the list is null or empty; the first
        // non-empty list is returned.
        java.util.List<com.solviza.argc.remote.bean.RemoteImageGroup> dates = await(() -> {
            com.solviza.argc.http.Resource<java.util.List<com.solviza.argc.remote.bean.RemoteImageGroup>> r = remote.remoteImageGroups.getValue();
            return r == null || r.data == null || r.data.isEmpty() ? null : r.data;
        });
        // The first request the stub recorded on the image-date endpoint must carry fieldIdList as
        // a JSON array holding only the land's id as a string, e.g. ["5"] for land 5.
        assertEquals("[\"" + east.id + "\"]",
                server.received("akat/monitor/remote_sensing/image/prepared_image_date_info_list_and_field_status").get(0).get("fieldIdList"));
        // Only the two ends are compared: the first imageDate must not sort after the last.
        assertTrue("oldest first", dates.get(0).imageDate.compareTo(dates.get(dates.size() - 1).imageDate) <= 0);
    }

    @Test
    public void theIotEntryOpensTheFarmsDevicesPage() {
        Store store = server.store();
        Store.User me = store.userForLogin("13800000093");
        Store.Farm farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        Store.Land east = store.addLand(farm.id);
        east.name = "East plot";
        // The task carries farmBusinessType "1", which the IoT page's URL must pass on as
        // businessType. The id "9" repeats another test's id, but each test starts with a fresh
        // store.
        store.addRecord("monitorTask", "id", "9", "fieldGisId", String.valueOf(east.id), "fieldName", "East plot",
                "farmId", String.valueOf(farm.id), "farmBusinessType", "1", "cropCode", "wheat", "cropName", "小麦",
                "sowingDate", "2026-10-10", "endDate", "2027-06-07", "fieldArea", "12.5", "lat", 35.1, "lon", 114.2);
        // A camera device is recorded on the same field, so the farm has a device to show.
        store.addRecord("iotDevice", "fieldGisId", String.valueOf(east.id), "equTypeId", "7", "iotUuid", "CAM-001", "name", "East camera");

        FragmentActivity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskBody task = new TaskBody();
        task.setFieldGisId(String.valueOf(east.id));
        task.setFieldName("East plot");
        task.setFarmId(String.valueOf(farm.id));
        MonitorLauncherKt.startMonitoringDetails(task);
        page = Robolectric.buildActivity(MonitoringDetailsActivity.class, shadowOf(top).getNextStartedActivity()).setup();
        MonitoringDetailsActivity details = page.get();
        MonitoringDetailsViewModel model = new ViewModelProvider(details).get(MonitoringDetailsViewModel.class);
        await(() -> model.getFieldTask().getValue());
        // The first child of the content view is the inflated root, and DataBindingUtil.getBinding
        // returns the binding attached to it, so tvIot can be clicked through its field.
        View root = ((android.view.ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0);
        com.solviza.argc.monitoring.databinding.MonitoringDetailsBinding binding = androidx.databinding.DataBindingUtil.getBinding(root);
        binding.tvIot.performClick();

        // This start is read from the application's shadow, not from top's, because the detail
        // activity starts it.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The page address travels in the bundle stored under extra_data.
        String url = web.getBundleExtra("extra_data").getString("url");
        // the IoT page of the farm
        assertTrue(url, url.contains("monitor/#/home?"));
        assertTrue(url, url.contains("extFarmId=" + farm.id));
        assertTrue(url, url.contains("businessType=1"));
    }

    /**
     * Depth-first search of the view tree that returns the first TextureMapView it meets, or null
     * when there is none.
     */
    private static View find(View v) {
        if (v instanceof com.amap.api.maps.TextureMapView) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View m = find(((android.view.ViewGroup) v).getChildAt(i));
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * Each round idles the main looper for 50 ms of looper time, then asks the probe; the first
     * non-null answer ends the wait. The 15 s deadline is wall-clock time, and the 20 ms sleep
     * gives real time to work that the looper does not run, such as the stub server's replies.
     */
    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, so the loop never runs past the deadline.
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure that keeps the cause.
                throw new AssertionError(e);
            }
        }
    }
}
