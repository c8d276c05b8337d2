package com.solviza.argc.land.creator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.solviza.PhoneBoot;
import com.solviza.ShadowStockPhone;
import com.solviza.activity.land.ArgcPlotLandActivity;
import com.solviza.activity.land.MyLandListActivity;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.MultiPolygon;
import com.solviza.argc.land.creator.widget.SnapshotWindow;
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
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Job: drawing a land in a farm and saving it from the confirm dialog. The plot screen is opened as the home entry
 * opens it (only the farm), the confirm dialog's save hands the land to saveLand, which takes the map snapshot, uploads
 * it and runs SyncLandJob; the land ends up in the farm on the back-end. Parcels picked from imagery (the AI
 * identification's drawing screen) are sent in one batch in the farm, each with its ring, area and snapshot, and the
 * farm's land list opens on that farm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStockPhone.class)
public class PlotLandSaveTest {

    private StubServer server;
    private Store.Farm farm;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User user = store.userForLogin("13800000012");
        User stored = new User();
        stored.setToken(store.issueToken(user).value);
        stored.setUserId((int) user.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        farm = store.addFarm(user.userId, "East farm", 34.75, 113.62, 0);
        // The component is a process-wide singleton: open its database in this test's app.
        Field database = LandCreatorComponent.class.getDeclaredField("mDatabase");
        database.setAccessible(true);
        database.set(LandCreatorComponent.getInstance(), null);
    }

    @After
    public void tearDown() {
        LandCreatorComponent.getInstance().getDatabase().close();
        server.stop();
    }

    @Test
    public void aLandDrawnInAFarmIsSavedInThatFarm() throws Exception {
        PlotLandActivity activity = plotScreen();
        ArgcPlotLandView view = activity.mPlotView;
        Land land = view.mViewModel.land.copy();
        land.landName = "North field";
        land.landArea = "4.5";
        List<LatLng> ring = Arrays.asList(new LatLng(34.75, 113.62), new LatLng(34.75, 113.622),
                new LatLng(34.752, 113.622), new LatLng(34.75, 113.62));
        land.geometry = new MultiPolygon(Collections.singletonList(ring));

        // What the confirm dialog's save does.
        view.saveLand(land, Integer.MAX_VALUE);

        List<Store.Land> saved = server.store().landsOf(farm.id);
        for (int i = 0; i < 300 && saved.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            saved = server.store().landsOf(farm.id);
        }
        assertEquals(1, saved.size());
        assertEquals("North field", saved.get(0).name);
    }

    @Test
    public void parcelsPickedFromImageryAreSavedInTheFarmAndItsLandListOpens() throws Exception {
        Farm f = new Farm();
        f.id = String.valueOf(farm.id);
        f.name = farm.name;
        // the parcels the identification picked, as it hands them on (LandIdentifiCationActivityCompat.onSave)
        List<LatLng> small = Arrays.asList(new LatLng(34.75, 113.62), new LatLng(34.75, 113.621),
                new LatLng(34.751, 113.621), new LatLng(34.751, 113.62));
        List<LatLng> large = Arrays.asList(new LatLng(34.76, 113.62), new LatLng(34.76, 113.622),
                new LatLng(34.761, 113.622), new LatLng(34.761, 113.62));
        Land picked = new Land();
        picked.geometry = new MultiPolygon(Arrays.asList(small, large));
        EditLandPolygonActivity activity = Robolectric.buildActivity(EditLandPolygonActivityCompat.class,
                new Intent(RuntimeEnvironment.getApplication(), EditLandPolygonActivityCompat.class)
                        .putExtra(EditLandPolygonActivity.EXTRA_FARM, (Parcelable) f)
                        .putExtra(EditLandPolygonActivity.EXTRA_LAND, (Parcelable) picked)
                        .putExtra(EditLandPolygonActivity.EXTRA_TITLE, "绘制地块")
                        .putExtra(EditLandPolygonActivity.EXTRA_ACTION, EditLandPolygonActivity.ACTION_AI_LAND)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ArgcPlotLandView view = activity.mPlotView;
        Land land = view.mViewModel.land.copy();
        land.landName = "AI plots";
        land.landArea = "4.5";

        // what the confirm dialog's save does
        view.saveLand(land, Integer.MAX_VALUE);
        List<java.util.Map<String, String>> sent = server.received("m/farm/land/aiBatchSaveLand");
        for (int i = 0; i < 600 && sent.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            sent = server.received("m/farm/land/aiBatchSaveLand");
        }
        assertEquals(1, sent.size());
        // the screen's farm, and one land a parcel, its ring closed, its area in mu and its snapshot uploaded
        assertEquals(f.id, sent.get(0).get("farmId"));
        com.alibaba.fastjson.JSONArray lands = com.alibaba.fastjson.JSON.parseArray(sent.get(0).get("landList"));
        assertEquals(2, lands.size());
        List<List<LatLng>> parcels = Arrays.asList(small, large);
        for (int i = 0; i < 2; i++) {
            com.alibaba.fastjson.JSONObject sentLand = lands.getJSONObject(i);
            com.alibaba.fastjson.JSONArray ring = sentLand.getJSONArray("geometry").getJSONArray(0).getJSONArray(0);
            List<LatLng> parcel = parcels.get(i);
            assertEquals(sentLand.toString(), parcel.size() + 1, ring.size());
            for (int k = 0; k <= parcel.size(); k++) {
                LatLng corner = parcel.get(k % parcel.size());
                assertEquals(corner.longitude, ring.getJSONArray(k).getDoubleValue(0), 1e-9);
                assertEquals(corner.latitude, ring.getJSONArray(k).getDoubleValue(1), 1e-9);
            }
            // a box of 0.001 degrees of latitude by 0.001 (small) or 0.002 (large) of longitude near 34.75 degrees
            double metres = 6_371_008.8 * Math.toRadians(0.001);
            double mu = metres * metres * (i + 1) * Math.cos(Math.toRadians(34.75 + 0.01 * i)) / 666.666;
            assertEquals(sentLand.toString(), mu, Double.parseDouble(sentLand.getString("area")), mu * 0.01);
            assertTrue(sentLand.toString(), sentLand.getString("landThumbnailUrl").startsWith("sf/landshotcut/"));
        }

        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // the farm's land list opens on the farm the lands were saved in
        assertEquals(MyLandListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(f.id, ((Farm) next.getParcelableExtra("extra_farm")).id);
    }

    @Test
    public void theNextParcelsSnapshotAskedOnTheLastOnesAnswerIsAnsweredToo() throws Exception {
        PlotLandActivity activity = plotScreen();
        SnapshotWindow snapshots = activity.mPlotView.iSnapshotWindow;
        List<String> answers = new ArrayList<>();
        // the AI batch asks the next parcel's snapshot as soon as the last one is answered (its worker wakes on the answer)
        snapshots.syncLand(parcel(113.62), (ok, land, type, url) -> {
            answers.add(url);
            snapshots.syncLand(parcel(113.63), (ok2, land2, type2, url2) -> answers.add(url2));
        });
        for (int i = 0; i < 300 && answers.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(answers.toString(), 2, answers.size());
        assertTrue(answers.toString(), answers.get(1).startsWith("sf/landshotcut/"));
    }

    /** The plot screen opened on the test's farm. */
    private PlotLandActivity plotScreen() {
        Farm f = new Farm();
        f.id = String.valueOf(farm.id);
        f.name = farm.name;
        PlotLandActivity activity = Robolectric.buildActivity(ArgcPlotLandActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArgcPlotLandActivity.class)
                        .putExtra("extra_farm", (Parcelable) f)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Land parcel(double west) {
        Land land = new Land();
        land.farmId = String.valueOf(farm.id);
        land.geometry = new MultiPolygon(Collections.singletonList(Arrays.asList(new LatLng(34.75, west),
                new LatLng(34.75, west + 0.001), new LatLng(34.751, west + 0.001), new LatLng(34.751, west))));
        return land;
    }
}
