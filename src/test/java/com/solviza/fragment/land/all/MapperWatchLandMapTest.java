/*
 * Opens MapperWatchLandFragment inside ContainerActivity as an agronomist. servedFarm sets his
 * login, his mapper organisation and a GPS fix, and the stub server holds his station, a served
 * farmer's farm and data on that farm. The first test checks that the map's patrol query carries
 * the station id and the simulated place. It then adds the patrol switch, turns it on and pans
 * until a marker sits on the seeded patrol. The second test taps the remote-image entry and a tab,
 * then waits for an image-list request with that tab's thematic code. Both tests wait with poll,
 * which idles the main looper in 50 ms steps for up to 15 s.
 */
package com.solviza.fragment.land.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.solviza.PhoneBoot;
import com.solviza.activity.ContainerActivity;
import com.solviza.argc.R;
import com.solviza.bean.MapperUser;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.AccountStore;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.view.MapFarmSwitchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Supplier;

/**
 * Job: the agronomist's map of the patrolled lands (我的 → 农艺师巡田). The map asks for the patrols of his
 * organisation, and once the patrol switch is on, the patrol of a farmer his organisation serves is a point on it.
 */
@RunWith(RobolectricTestRunner.class)
public class MapperWatchLandMapTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets an empty store.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void thePatrolsShowOnTheAgronomistsMap() {
        Store store = server.store();
        // The station's centre, 35.2/114.3, differs from the phone's fix of 35.12/114.22. That
        // difference is why the lat and lng checks below show the query uses the phone's place
        // rather than the station's.
        AccountStore.Center station = store.account.addCenter("ORG8", "东片服务站", 35.2, 114.3, "13900000008", 1, null);
        Store.Farm farm = servedFarm(store, station);
        // The patrol lies at 35.101/114.201 on the farmer's farm, the point the marker search
        // below looks for; the message attached to it holds the patrol's text.
        store.addPatrolMsg(store.addPatrol(farm.id, farm.userId, 35.101, 114.201), farm.userId).content = "张家玉米倒伏";
        Activity screen = agronomistsMap();
        // The MapView is searched for anywhere in the window's view tree, once the fragment has
        // inflated it.
        MapView map = poll("the map", () -> find(screen.getWindow().getDecorView(), MapView.class));
        ViewGroup content = screen.findViewById(android.R.id.content);

        // the map's first fix centres it on the agronomist (and asks for the patrols near him): the pan below must
        // come after it
        java.util.Map<String, String> asked = poll("the patrols' query", () -> server.received("m/smart/watchLand/queryMapperWatchLandRecordAll").isEmpty()
                ? null : server.received("m/smart/watchLand/queryMapperWatchLandRecordAll").get(0));
        // for the agronomist's organisation, around the phone's place
        assertEquals(String.valueOf(station.id), asked.get("mapperId"));
        // Compared as numbers within a tolerance, because the request carries them as strings, so
        // any decimal formatting of the same value passes.
        assertEquals(35.12, Double.parseDouble(asked.get("lat")), 1e-6);
        assertEquals(114.22, Double.parseDouble(asked.get("lng")), 1e-6);
        // the patrol switch (MapFarmSwitchView) as a caller places it on the screen; the agronomist turns it on and
        // pans to the farm
        MapFarmSwitchView switches = new MapFarmSwitchView(screen);
        // Added at 1 by 1 px; the switch only needs to be attached to the screen's content, not
        // shown at a usable size.
        content.addView(switches, 1, 1);
        // Runs the work posted when the view attaches, before it is clicked.
        ShadowLooper.idleMainLooper();
        switches.findViewById(R.id.group1).performClick();
        // Zoom 15 centred on the patrol's own point brings it into the visible area that
        // getMapScreenMarkers is asked about.
        map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(35.101, 114.201), 15));
        poll("the patrol's point", () -> {
            for (Marker marker : map.getMap().getMapScreenMarkers()) {
                // A marker counts only if it lies within 1e-6 degrees of the seeded point on both
                // axes. poll ends when one is found and fails after 15 s otherwise.
                if (Math.abs(marker.getPosition().latitude - 35.101) < 1e-6 && Math.abs(marker.getPosition().longitude - 114.201) < 1e-6) {
                    return marker;
                }
            }
            return null;
        });
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aFingerOnAThematicTabOfTheRemotePageAsksForItsImages() {
        Store store = server.store();
        Store.Land land = store.addLand(servedFarm(store, store.account.addCenter("ORG8", "东片服务站", 35.2, 114.3, "13900000008", 1, null)).id);
        // A closed square ring of five points, longitude before latitude, 0.003 degrees a side,
        // whose last point repeats the first. The centre set below is its midpoint: (114.2 +
        // 114.203) / 2 = 114.2015 and (35.1 + 35.103) / 2 = 35.1015.
        land.geometry = "[[[[114.2,35.1],[114.203,35.1],[114.203,35.103],[114.2,35.103],[114.2,35.1]]]]";
        land.center = new double[]{114.2015, 35.1015};
        Activity screen = agronomistsMap();
        // Opening the remote page must send at least one image-list request, and the next poll
        // waits for it before a tab is tapped.
        PhoneBoot.finger(screen, screen.findViewById(R.id.map_remote_tv));
        poll("the shown pass's images", () -> server.received("m/remote/image/preparedImageList").isEmpty() ? null : true);
        // the tabs under the map's controls: 长势诊断 | 作物长势 | 原始影像
        PhoneBoot.finger(screen, ((TabLayout) screen.findViewById(R.id.tab)).getTabAt(1).view);
        // Any image-list request whose thematicCodeList equals the JSON array holding 02 ends the
        // wait. Requests made before the tap stay in the received list and are matched too.
        poll("作物长势's images", () -> server.received("m/remote/image/preparedImageList").stream()
                .anyMatch(asked -> "[\"02\"]".equals(asked.get("thematicCodeList"))) ? true : null);
    }

    /** A farm of a farmer the agronomist's station serves; the agronomist (with a farm of his own) is logged in, at 35.12/114.22. */
    private static Store.Farm servedFarm(Store store, AccountStore.Center station) {
        // Mapping the agronomist to the station in mappers makes him its mapper, and the farmer
        // joins the same station. The shared station is what makes the farmer's farm one the
        // agronomist serves.
        Store.User me = store.userForLogin("13800000098");
        store.account.mappers.put(me.userId, station.id);
        Store.User farmer = store.userForLogin("13800000099");
        store.account.joinCenter(farmer.userId, station.id);
        Store.Farm farm = store.addFarm(farmer.userId, "张家农场", 35.10, 114.20, 50.0);
        // A second farm, the agronomist's own; the farm returned is the farmer's, not this one.
        store.addFarm(me.userId, "我的示范田", 35.15, 114.25, 20.0);
        // Saves the app's login: the token the store issues and the agronomist's user id, so the
        // app's requests are made as him.
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // The mapper profile carries the station's id and code; the first test checks that this id
        // comes back in the query as mapperId.
        UserManager.getInstance().saveMapperUser(RuntimeEnvironment.getApplication(),
                JSON.parseObject("{\"org\":{\"id\":" + station.id + ",\"code\":\"ORG8\"}}", MapperUser.class));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.12);
        fix.setLongitude(114.22);
        fix.setAccuracy(6);
        fix.setTime(System.currentTimeMillis());
        // Simulates a GPS fix at 35.12/114.22 with 6 m accuracy, stamped with the current time.
        // The patrol query's lat and lng must match this place.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        return farm;
    }

    /** The agronomist's map, as the Mine tab's entry starts it (IntentManager.goFragment). */
    private static Activity agronomistsMap() {
        // The extras are set as the entry sets them: the fragment's class name under frag, and
        // ignoreImmersionBar set to true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("frag", MapperWatchLandFragment.class.getName()).putExtra("ignoreImmersionBar", true);
        // Made visible so the map, the tabs and the remote entry are laid out and can be found and
        // tapped.
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().visible().get();
    }

    /**
     * A depth-first search that includes v itself, returning the first view of the type or null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the probe answers, for up to 15 s. */
    private static <T> T poll(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            // Each round advances the main looper's clock by 50 ms, so delayed tasks due within
            // that time also run, not only those due now.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // fail throws AssertionError, so the return below is never reached.
        fail("timed out waiting for " + what);
        return null;
    }
}
