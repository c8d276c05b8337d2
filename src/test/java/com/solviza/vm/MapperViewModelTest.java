package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solviza.PhoneBoot;
import com.solviza.bean.User;
import com.solviza.bean.WatchLandRecordBean;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.AccountStore;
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
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Job: the agronomist's map of patrols. Once the agronomist's place is known, the map's model asks for the patrols
 * on the farms his organisation (and those under it) serves, and keeps their points for the map's patrol layer.
 */
@RunWith(RobolectricTestRunner.class)
public class MapperViewModelTest {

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
    public void theMapKeepsThePatrolPointsOfTheOrganisationsFarmers() throws InterruptedException {
        Store store = server.store();
        AccountStore.Center center = store.account.addCenter("ORG7", "示范农服中心", 35.1, 114.2, "13900000007", 1, null);
        Store.User me = store.userForLogin("13800000076");
        store.account.mappers.put(me.userId, center.id);
        patrol(store, center, "13800000077", 35.30, 114.40, "远处玉米倒伏");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);

        MapperViewModel map = new MapperViewModel();
        map.queryWatchLandRecordAllForMapper(center.id, 35.12, 114.22);
        long end = System.currentTimeMillis() + 15_000;
        while (map.watchLandRecordList.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        Set<String> points = new TreeSet<>();
        for (WatchLandRecordBean record : map.watchLandRecordList) {
            points.add(record.getContent() + "@" + record.getLat() + "," + record.getLng() + " org " + record.getOrgId());
        }
        if (points.isEmpty()) {
            fail("no patrol points");
        }
        // the model asks for the patrols around the agronomist's place, and keeps each point for the layer
        Map<String, String> sent = server.received("m/smart/watchLand/queryMapperWatchLandRecordAll").get(0);
        assertEquals(String.valueOf(center.id), sent.get("mapperId"));
        assertEquals("35.12", sent.get("lat"));
        assertEquals("114.22", sent.get("lng"));
        assertEquals(new TreeSet<>(List.of("远处玉米倒伏@35.3,114.4 org " + center.id)), points);
    }

    private static void patrol(Store store, AccountStore.Center center, String mobile, double lat, double lng, String text) {
        Store.User farmer = store.userForLogin(mobile);
        store.account.joinCenter(farmer.userId, center.id);
        Store.Farm farm = store.addFarm(farmer.userId, mobile + "的农场", lat, lng, 20.0);
        store.addPatrolMsg(store.addPatrol(farm.id, farmer.userId, lat, lng), farmer.userId).content = text;
    }
}
