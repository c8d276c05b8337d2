/*
 * Exercises the map's remote-sensing requests and the nitrogen crop names against a local stub
 * server. Setup logs in a user with one farm holding two square plots. One test asks the remote
 * repository for imaging dates over the last DATE_STEP days, picks the first date and loads its
 * images. It then checks the farm id, date and theme codes the server received. The other test
 * edits the stub's nitrogen crop table and reads a name back through FarmMapViewModel. LiveData
 * answers are awaited by observing them and polling.
 */
package com.solviza.argc.map.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.map.bean.FarmMapConfig;
import com.solviza.argc.map.bean.GroupRemoteImageAndFieldStatusBean;
import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.argc.map.bean.imagedate.ImageDateReq;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.vm.FarmMapViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Supplier;

/**
 * Job: the farm map's remote-sensing page. The map asks for the farm by its id at the IoT gateway (unifyFarmId), and
 * for an imaging date the layer asks for the pictures of that date; the nitrogen screens name a crop by the
 * operator's nitrogen crop table.
 */
@RunWith(RobolectricTestRunner.class)
public class MapRemoteImagesTest {

    private StubServer server;
    private Store.Farm farm;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000071");
        farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        // The plots start at latitudes 35.1 and 35.105. Each is 0.003 degrees tall, so the first
        // ends at 35.103 and the two do not overlap.
        land(store, 35.1, "wheat");
        land(store, 35.105, "corn");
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
    public void theLayerAsksTheFarmsPicturesOfTheDateChosen() {
        Farm shown = new Farm();
        shown.id = String.valueOf(farm.id);
        // unifyFarmId is given a value distinct from id, so the request check below can tell which
        // of the two was sent.
        shown.unifyFarmId = "U" + farm.id;
        shown.name = farm.name;
        // Built directly, without a ViewModelProvider. The await helper observes the LiveData
        // forever, so no lifecycle owner is needed.
        MapViewModel map = new MapViewModel();
        map.init(shown, FarmMapConfig.createDefault());

        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
        long now = System.currentTimeMillis();
        // The range runs from DATE_STEP days ago to today. The long literal keeps the
        // multiplication in long: a step of 30 days gives 2,592,000,000 ms, which is past the int
        // limit.
        GroupRemoteImageAndFieldStatusBean dates = await(map.mRemoteRepository.postPreparedImageDateInfoListAndFieldStatus(
                new ImageDateReq(day.format(new java.util.Date(now - map.DATE_STEP * 86_400_000L)), day.format(new java.util.Date(now)),
                        new ArrayList<>(), shown)));
        assertFalse("no imaging date", dates.getImageDateInfos().isEmpty());
        // The first imaging date returned is the one the layer loads.
        RemoteImageGroup chosen = dates.getImageDateInfos().get(0);

        // Asks for a single theme code. The list is sent as a JSON array string.
        await(map.loadRemoteImages(Collections.singletonList("08"), chosen, new ArrayList<>()));
        // the layer asks the farm by its id at the IoT gateway for the date chosen and the layer's theme
        java.util.Map<String, String> sent = server.received("remote_sensing/image/farm_prepared_image_list").get(0);
        assertEquals(shown.unifyFarmId, sent.get("farmId"));
        assertEquals(chosen.imageDate, sent.get("imageDate"));
        assertEquals("[\"08\"]", sent.get("thematicCodeList"));
    }

    @Test
    public void theNitrogenScreensNameACropAsTheOperatorsTableDoes() {
        // The operator's table lives in the stub store's nitrogenCrop records. Renaming the corn
        // entry shows that the name comes from the served table.
        for (com.alibaba.fastjson.JSONObject crop : server.store().records("nitrogenCrop")) {
            if ("corn".equals(crop.getString("cropCode"))) {
                crop.put("cropName", "夏玉米");
            }
        }
        FarmMapViewModel map = new FarmMapViewModel();
        // The observer keeps the list active, so the result of the trigger's request is delivered
        // to it.
        map.nitrogenCropReferenceList.observeForever(r -> { });
        map.triggerFailureSpecificationTrigger();
        await(map.nitrogenCropReferenceList);
        // The table's code is corn while the lookup asks for CORN, so the lookup must match
        // regardless of case. A code missing from the table comes back unchanged.
        assertEquals("夏玉米", map.getCodeName("CORN"));
        assertEquals("sorghum", map.getCodeName("sorghum"));
    }

    /**
     * Adds a plot whose geometry is a closed square ring, 0.003 degrees on a side, starting from
     * longitude 114.2 and the given latitude. The first corner is repeated at the end to close the
     * ring. For latitude 35.1, the centre is 114.2015, 35.1015.
     */
    private Store.Land land(Store store, double lat, String crop) {
        Store.Land land = store.addLand(farm.id);
        land.name = crop + " plot";
        land.cropCode = crop;
        land.geometry = "[[[[114.2," + lat + "],[114.203," + lat + "],[114.203," + (lat + 0.003) + "],[114.2," + (lat + 0.003) + "],[114.2," + lat + "]]]]";
        land.center = new double[]{114.2015, lat + 0.0015};
        land.area = "12.5";
        return land;
    }

    /** The data of the first finished answer of the live data, observed as the map observes it. */
    private static <T> T await(LiveData<Resource<T>> live) {
        // A one-element array serves as a holder the lambda can write to, since captured locals
        // must be effectively final.
        Object[] seen = new Object[1];
        live.observeForever(r -> {
            // LOADING answers are ignored, so only a finished success or error is kept. A later
            // answer replaces an earlier one.
            if (r != null && r.status != Status.LOADING) {
                seen[0] = r;
            }
        });
        @SuppressWarnings("unchecked")
        Resource<T> r = awaitValue(() -> (Resource<T>) seen[0]);
        // Fails with the resource's message unless the finished answer is a success.
        assertEquals(r.message, Status.SUCCESS, r.status);
        return r.data;
    }

    /**
     * Polls for up to 15 seconds, running 50 ms of main-looper work per round and sleeping 20 ms
     * between rounds. Once the deadline passes, fail throws, which ends the loop.
     */
    private static <T> T awaitValue(Supplier<T> probe) {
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
}
