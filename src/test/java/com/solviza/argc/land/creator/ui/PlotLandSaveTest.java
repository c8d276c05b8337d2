package com.solviza.argc.land.creator.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.solviza.PhoneBoot;
import com.solviza.ShadowStockPhone;
import com.solviza.activity.land.ArgcPlotLandActivity;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.BatchSaveLandJson;
import com.solviza.argc.land.creator.bean.BatchSaveLandReq;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.MultiPolygon;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Job: drawing a land in a farm and saving it from the confirm dialog. The plot screen is opened as the home entry
 * opens it (only the farm), the confirm dialog's save hands the land to saveLand, which takes the map snapshot, uploads
 * it and runs SyncLandJob; the land ends up in the farm on the back-end. Lands picked from imagery are saved in the
 * farm in one batch, and the farm is handed on to the screens that list its lands.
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
        Farm f = new Farm();
        f.id = String.valueOf(farm.id);
        f.name = farm.name;
        PlotLandActivity activity = Robolectric.buildActivity(ArgcPlotLandActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArgcPlotLandActivity.class)
                        .putExtra("extra_farm", (Parcelable) f)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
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
    public void landsPickedFromImageryAreHandedOnWithTheFarmTheyWereSavedIn() throws Exception {
        Farm f = new Farm();
        f.id = String.valueOf(farm.id);
        f.name = farm.name;
        PlotLandActivity activity = Robolectric.buildActivity(ArgcPlotLandActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArgcPlotLandActivity.class)
                        .putExtra("extra_farm", (Parcelable) f)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Farm> handedOn = new java.util.ArrayList<>();
        LandCallback screens = new LandCallback() {
            @Override
            public void onBatchLandCreate(com.solviza.argc.http.Resource<List<Land>> res, Farm to, boolean isSync) {
                handedOn.add(to);
            }
        };
        LandCreatorComponent.getInstance().getLandObservable().registerObserver(screens);
        BatchSaveLandReq req = new BatchSaveLandReq();
        req.farmId = f.id;
        BatchSaveLandJson picked = new BatchSaveLandJson();
        picked.area = "4.5";
        picked.geometry = new double[][][][]{{{{113.62, 34.75}, {113.622, 34.75}, {113.622, 34.752}, {113.62, 34.75}}}};
        req.landList = Collections.singletonList(picked);

        // what the AI identification's confirm sends
        activity.mPlotView.mViewModel.aiBachSaveLand(req);
        for (int i = 0; i < 300 && handedOn.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        LandCreatorComponent.getInstance().getLandObservable().unregisterObserver(screens);
        // the land list that follows asks for this farm's lands
        assertEquals(f.id, handedOn.get(0).id);
    }
}
