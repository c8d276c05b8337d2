/*
 * Robolectric tests for the pro-mode screens, run against a stub server as a saved logged-in user.
 * They check titles and the views each screen finds, the measuring map's starting camera,
 * watch-land markers appearing after the camera moves, and that a destroyed measuring screen has
 * no sensor listeners left. A location is saved through LocationTools before every
 * MeasurementActivity is built, and the camera test asserts the map starts at that saved fix.
 * fragment and first search the fragment tree depth-first, and idle drains the main looper five
 * times.
 */
package com.solviza.ui.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solviza.PhoneBoot;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.solviza.argc.R;
import com.amap.api.location.AMapLocation;
import com.solviza.base.manager.LocationTools;
import com.solviza.pro.map.MapViewLayout;
import com.solviza.ui.pro.growth.actiiviity.GrowthInvestigationActivity;
import com.solviza.ui.pro.growth.fragment.SurveyReportFragment;
import com.solviza.ui.pro.measure.activity.MeasurementActivity;
import com.solviza.ui.pro.personnel.activity.PeopleManagementActivity;
import com.solviza.ui.pro.quality.activity.QualityControlTraceabilityActivity;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs: the pro screens (personnel, growth survey, measurement, quality control) open on their own layouts: each finds
 * the views its base class and its own code look up (the contract list is laid out by ListScreensLayoutTest). The
 * measuring map shows the watch lands wherever it is moved, and a closed measuring screen leaves the compass.
 */
@RunWith(RobolectricTestRunner.class)
public class ProScreensTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        PhoneBoot.boot();
        // the pro screens ask the back-end as the logged-in user; a request without a login sends the app to the login page
        Store store = server.store();
        Store.User me = store.userForLogin("13800000084");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theProScreensOpenWithTheirTitles() {
        // setup() runs create, start and resume; visible() is not needed because only views are
        // looked up.
        PeopleManagementActivity people = Robolectric.buildActivity(PeopleManagementActivity.class).setup().get();
        assertEquals("人员管理", ((TextView) people.findViewById(R.id.tv_title)).getText().toString());

        QualityControlTraceabilityActivity quality =
                Robolectric.buildActivity(QualityControlTraceabilityActivity.class).setup().get();
        assertEquals("品控溯源", ((TextView) quality.findViewById(R.id.toolbar_title)).getText().toString());

        GrowthInvestigationActivity growth = Robolectric.buildActivity(GrowthInvestigationActivity.class).setup().get();
        // Fragment transactions and posted work are committed first, so the survey fragment and
        // its view exist.
        idle();
        assertNotNull(fragment(growth, SurveyReportFragment.class).getView().findViewById(R.id.btn_action));

        // the home tab keeps the user's last fix, which the measuring map starts from (locating is not part of this job)
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(35.1);
        fix.setLongitude(114.2);
        LocationTools.saveLocation(fix);
        // The "type" extra "area" opens the area-measuring mode; measuring() builds the same
        // intent.
        Intent area = new Intent().putExtra("type", "area");
        MeasurementActivity measure = Robolectric.buildActivity(MeasurementActivity.class, area).setup().get();
        idle();
        assertTrue(measure.findViewById(R.id.view_loading) != null && !measure.isFinishing());
        MapViewLayout map = measure.findViewById(R.id.map);
        // LatLng equality compares coordinates, so the camera target has to be exactly 35.1, 114.2
        // from the saved fix.
        assertEquals(new LatLng(35.1, 114.2), map.aMap.getCameraPosition().target);
    }

    @Test
    public void closingTheMeasuringScreenLeavesTheCompass() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // A rotation-vector sensor is registered so the screen has a sensor to listen to while it
        // is open.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        // Drives the full teardown in lifecycle order; the assertion then needs every listener the
        // screen registered to be gone.
        measuring().pause().stop().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void theMeasuringMapShowsTheWatchLandsWhereItMoves() throws Exception {
        MeasurementActivity measure = measuring().get();
        idle();
        MapViewLayout map = measure.findViewById(R.id.map);
        // The flag is set before the lands are loaded.
        map.enableViewWatchLand = true;
        LatLng east = new LatLng(35.4, 114.6);
        // One land with one title, "东地". The immutable List.of is copied into an ArrayList before
        // it is passed.
        map.loadClusterAllWatchLand(new ArrayList<>(List.of(east)), new String[]{"东地"});
        Thread.sleep(500); // the lands are clustered off the main thread, away from the map's view
        idle();
        // Moving the camera onto the land is what should bring its marker onto the screen.
        map.aMap.moveCamera(CameraUpdateFactory.changeLatLng(east));
        // Polls for up to 5 s, sleeping 50 ms and draining the looper each time, until a marker
        // titled "东地" is on screen.
        long end = System.currentTimeMillis() + 5_000;
        while (map.aMap.getMapScreenMarkers().stream().noneMatch(m -> "东地".equals(m.getTitle())) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
        // Rechecked after the loop, so a timeout fails here instead of passing silently.
        assertTrue(map.aMap.getMapScreenMarkers().stream().anyMatch(m -> "东地".equals(m.getTitle())));
    }

    /** The area measuring screen, opened where the home tab's last fix is. */
    private static ActivityController<MeasurementActivity> measuring() {
        // Saves the same fix as theProScreensOpenWithTheirTitles so the map starts from a known
        // place.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(35.1);
        fix.setLongitude(114.2);
        LocationTools.saveLocation(fix);
        // Returns the controller after setup, so a test can either get() the activity or drive its
        // lifecycle further.
        return Robolectric.buildActivity(MeasurementActivity.class, new Intent().putExtra("type", "area")).setup();
    }

    /**
     * Turns a missing fragment into an AssertionError that names the type and the activity,
     * instead of returning null.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = first(activity.getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
        }
        return found;
    }

    /**
     * Pre-order depth-first search: each fragment is checked, then its child fragments, before its
     * next sibling is tried. Returns null when nothing matches.
     */
    private static <T extends Fragment> T first(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = first(f.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Five passes, because a task run in one pass can post further tasks.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
