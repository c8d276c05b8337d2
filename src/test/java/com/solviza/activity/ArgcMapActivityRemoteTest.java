package com.solviza.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.maps.model.TileOverlay;
import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.argc.map.vm.MapViewModel;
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
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Jobs: the crop analysis of one land on the farm map's remote-sensing page: a land tapped under "作物长势" asks for
 * that land's images of the thematic shown; the remote-sensing learning entry, which the page offers for a farm
 * served by high-precision remote sensing (its status "1" in the farm's answer) and which opens the lessons; a finger
 * (a touch at a view's centre) on the page's tabs and on that entry reaches them; on the archive page (档案), each
 * kind's box shows or hides the map's points of its own kind, and a finger on a land beside the record sheet opens it;
 * a finger ticking 农友社区 shows the farmer-show posts in view.
 */
@RunWith(RobolectricTestRunner.class)
public class ArgcMapActivityRemoteTest {

    private StubServer server;

    private ActivityController<ArgcMapActivity> page;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store.User me = server.store().userForLogin("13800000095");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        // The map keeps the nitrogen crop table it read for a day under one key (RemoteRepository
        // .getFailure_specification); the next test's back-end holds another table.
        com.blankj.utilcode.util.CacheDoubleUtils.getInstance().clear();
        // The base map chosen is kept for the user id, which the next test's back-end gives again; it starts on Tianditu.
        com.solviza.argc.map.tile.config.TileServiceJob.getInstance().saveTileServiceProvider("tianmap");
        server.stop();
    }

    @Test
    public void aLandTappedOnTheRemotePageAsksForItsOwnImages() {
        Store store = server.store();
        Store.Farm stored = store.addFarm(store.userForLogin("13800000095").userId, "North field farm", 35.1, 114.2, 88.0);
        Store.Land plot = store.addLand(stored.id);
        plot.name = "Wheat plot A";
        // a land of some 5 km, so the map shows the farm below the zoom where land names are drawn (their labels
        // need native graphics, which a test may not depend on)
        plot.geometry = "[[[[114.2,35.1],[114.25,35.1],[114.25,35.15],[114.2,35.15],[114.2,35.1]]]]";
        plot.area = "12.5";
        plot.crop = "小麦";
        plot.cropCode = "wheat";
        plot.center = new double[]{114.225, 35.125};
        Farm farm = new Farm();
        farm.id = String.valueOf(stored.id);
        // the farm's id at the IoT gateway, which the back-end's farm answer gives and the map asks the imaging dates by
        farm.unifyFarmId = "U" + stored.id;
        farm.name = stored.name;
        farm.lat = 35.1;
        farm.lng = 114.2;

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArgcMapActivity.class)
                .putExtra("extra_farm", farm).putExtra("extra_default_page", MapViewModel.PAGE_REMOTE);
        page = Robolectric.buildActivity(ArgcMapActivity.class, open).setup();
        ArgcMapActivity map = page.get();
        Land land = await(() -> {
            Resource<?> lands = map.mapViewModel.lands.getValue();
            return lands == null || lands.status != Status.SUCCESS || ((List<?>) lands.data).isEmpty()
                    ? null : (Land) ((List<?>) lands.data).get(0);
        });
        await(() -> find(map.getWindow().getDecorView(), "作物长势"));
        click(find(map.getWindow().getDecorView(), "作物长势"));
        assertEquals("02", map.mapViewModel.thematicCode.getValue());
        // a user taps a land once the page shows the imaging date it chose (its day, MM-dd, in the date bar)
        await(() -> {
            RemoteImageGroup chosen = map.mapViewModel.selectedRemoteImageGroup.getValue();
            return chosen == null ? null : find(map.getWindow().getDecorView(), chosen.imageDate.substring(5));
        });

        map.onLandClick(land, null);
        Map<String, String> sent = await(() -> {
            for (Map<String, String> r : server.received("remote_sensing/image/farm_prepared_image_list")) {
                if (r.get("fieldIdList") != null && r.get("fieldIdList").contains(String.valueOf(plot.id))) {
                    return r;
                }
            }
            return null;
        });
        assertEquals("[\"02\"]", sent.get("thematicCodeList"));
        assertTrue(sent.toString(), sent.get("fieldIdList").equals("[\"" + plot.id + "\"]"));
    }

    @Test
    public void aFarmWithHighPrecisionRemoteSensingOffersTheLearningEntry() {
        Store store = server.store();
        Store.User me = store.userForLogin("13800000095");
        Store.Farm stored = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        Store.Land plot = store.addLand(stored.id);
        plot.name = "Wheat plot A";
        plot.geometry = "[[[[114.2,35.1],[114.25,35.1],[114.25,35.15],[114.2,35.15],[114.2,35.1]]]]";
        plot.area = "12.5";
        plot.center = new double[]{114.225, 35.125};
        store.account.highPrecisionUsers.add(me.userId);

        // the farm as the app reads it from its answer, handed to the map as the home's 看遥感 does
        Farm farm = served(stored);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArgcMapActivity.class)
                .putExtra("extra_farm", farm).putExtra("extra_default_page", MapViewModel.PAGE_REMOTE);
        page = Robolectric.buildActivity(ArgcMapActivity.class, open).setup();
        ArgcMapActivity map = page.get();
        // the map decides on the VIP pendant, which the entry stands in for, from the farm's status
        await(() -> map.mapViewModel.pendantVisbleStatus.getValue());
        await(() -> find(map.getWindow().getDecorView(), "作物长势"));
        View guide = map.findViewById(farwolf.com.amap.R.id.remote_guide);
        assertTrue(guide.isShown());
        click(guide);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RemoteLearnActivity.class.getName(), next.getComponent().getClassName());
    }

    /** On a 411x891 dp phone, where the map's other views were laid over the tabs. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aFingerOnTheMapsTabsAndLearningEntryReachesThem() {
        Store store = server.store();
        Store.User me = store.userForLogin("13800000095");
        Store.Farm stored = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        for (int i = 0; i < 2; i++) {
            Store.Land plot = store.addLand(stored.id);
            plot.name = "Plot " + i;
            // lands of some 50 km, so that on this screen too the map shows them below the zoom where names are drawn
            plot.geometry = "[[[[114.2,35.1],[114.7,35.1],[114.7,35.6],[114.2,35.6],[114.2,35.1]]]]";
            plot.center = new double[]{114.45, 35.35};
        }
        store.account.highPrecisionUsers.add(me.userId);
        Farm farm = served(stored);
        page = Robolectric.buildActivity(ArgcMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArgcMapActivity.class).putExtra("extra_farm", farm)).setup();
        ArgcMapActivity map = page.get();
        await(() -> map.mapViewModel.pendantVisbleStatus.getValue());

        RadioButton remote = map.findViewById(farwolf.com.amap.R.id.rb_remote);
        PhoneBoot.finger(map, remote);
        assertTrue(remote.isChecked());
        View guide = map.findViewById(farwolf.com.amap.R.id.remote_guide);
        PhoneBoot.finger(map, await(() -> guide.isShown() ? guide : null));
        assertEquals(RemoteLearnActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        RadioButton archive = map.findViewById(farwolf.com.amap.R.id.rb_archive);
        PhoneBoot.finger(map, archive);
        assertTrue(archive.isChecked());
    }

    /** On the archive page, a finger unticking 土壤检测 leaves the points of the other two kinds on the map. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void untickingOneArchiveKindByFingerLeavesTheOtherKindsPoints() {
        Store store = server.store();
        Store.User me = store.userForLogin("13800000095");
        Store.Farm stored = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        String[] kinds = {"QUTUJIANCE", "YEBINGJIANCE", "SHENGZHANGDIAOCHAZHIBIAO"};
        for (int i = 0; i < kinds.length; i++) {
            store.addRecord("plantingService", "clientId", String.valueOf(me.userId), "farmId", String.valueOf(stored.id),
                    "type", kinds[i], "positionList", com.alibaba.fastjson.JSON.parseArray(
                            "[{\"lat\":" + (35.1 + 0.0005 * i) + ",\"lng\":" + (114.2 + 0.0005 * i) + "}]"));
        }
        page = Robolectric.buildActivity(ArgcMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArgcMapActivity.class).putExtra("extra_farm", served(stored))).setup();
        ArgcMapActivity map = page.get();
        com.solviza.map.impl.AmapView host = map.findViewById(farwolf.com.amap.R.id.map_view);
        com.amap.api.maps.AMap drawn = ((com.amap.api.maps.TextureMapView) host.getView()).getMap();
        PhoneBoot.finger(map, map.findViewById(farwolf.com.amap.R.id.rb_archive));
        await(() -> archiveKinds(drawn).size() == 3 ? true : null);

        PhoneBoot.finger(map, map.findViewById(farwolf.com.amap.R.id.cb_solid_test));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(java.util.Arrays.asList("SHENGZHANGDIAOCHAZHIBIAO", "YEBINGJIANCE"), archiveKinds(drawn));
    }

    /** On the archive page, a finger on a land beside the resting record sheet opens the land, as on 地块 (A4). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aFingerOnALandOnTheArchivePageOpensIt() {
        Store store = server.store();
        Store.Farm stored = store.addFarm(store.userForLogin("13800000095").userId, "North field farm", 35.1, 114.2, 88.0);
        Store.Land plot = store.addLand(stored.id);
        plot.name = "Plot A";
        // a land of some 50 km, so the map shows it below the zoom where land names are drawn
        plot.geometry = "[[[[114.2,35.1],[114.7,35.1],[114.7,35.6],[114.2,35.6],[114.2,35.1]]]]";
        plot.center = new double[]{114.45, 35.35};
        page = Robolectric.buildActivity(ArgcMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArgcMapActivity.class).putExtra("extra_farm", served(stored))).setup();
        ArgcMapActivity map = page.get();
        // the map draws its lands on a thread of its own; a user taps a land once it is drawn
        com.solviza.argc.land.creator.map.FarmLandFun lands = map.mMapView.getFarmLandFun();
        await(() -> lands.getPolygons().stream().anyMatch(p -> lands.getLand(p) != null) ? true : null);
        PhoneBoot.finger(map, map.findViewById(farwolf.com.amap.R.id.rb_archive));

        // the map shows the land in its middle, above the sheet resting at its title row
        PhoneBoot.finger(map, map.findViewById(farwolf.com.amap.R.id.map_view), 0.5f);
        // (the map's loading dialog may show and go again after the land's)
        await(() -> {
            for (android.app.Dialog opened : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                View named = opened.isShowing() ? find(opened.getWindow().getDecorView(), "已选中地块：Plot A") : null;
                if (named != null) {
                    return named;
                }
            }
            return null;
        });
    }

    /** On the farm map, a finger ticking 农友社区 asks the back-end for the posts in view and shows them on the map (S27). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void tickingFarmerShowByFingerShowsThePostsInView() throws Exception {
        Store store = server.store();
        Store.User me = store.userForLogin("13800000095");
        Store.Farm stored = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        store.ossObjects.put(StubServer.ossPath() + "/show/a.png", png.toByteArray());
        store.addShow(me.userId, "Corn up", 35.1, 114.2).photoUrl = "show/a.png";
        page = Robolectric.buildActivity(ArgcMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArgcMapActivity.class).putExtra("extra_farm", served(stored))).setup();
        ArgcMapActivity map = page.get();
        com.solviza.map.impl.AmapView host = map.findViewById(farwolf.com.amap.R.id.map_view);
        com.amap.api.maps.AMap drawn = ((com.amap.api.maps.TextureMapView) host.getView()).getMap();
        View box = map.findViewById(farwolf.com.amap.R.id.argclib_map_view_argc_map_binding_14);
        PhoneBoot.finger(map, await(() -> box.isShown() ? box : null));

        await(() -> server.received("m/security/show/byScreen").isEmpty() ? null : true);
        await(() -> drawn.getMapScreenMarkers().stream().anyMatch(m -> m.getObject() instanceof com.solviza.argc.map.bean.ClusterItem
                && ((com.solviza.argc.map.bean.ClusterItem<?>) m.getObject()).clusterType == 1) ? true : null);
    }

    /** The kinds of the archive points shown on the map, in order. */
    private static List<String> archiveKinds(com.amap.api.maps.AMap drawn) {
        List<String> kinds = new java.util.ArrayList<>();
        for (com.amap.api.maps.model.Marker marker : drawn.getMapScreenMarkers()) {
            if (marker.getObject() instanceof com.solviza.argc.map.bean.ClusterItem
                    && ((com.solviza.argc.map.bean.ClusterItem<?>) marker.getObject()).host
                    instanceof com.solviza.argc.map.bean.archive.LandArchiveClusterItem) {
                kinds.add(((com.solviza.argc.map.bean.archive.LandArchiveClusterItem)
                        ((com.solviza.argc.map.bean.ClusterItem<?>) marker.getObject()).host).type);
            }
        }
        java.util.Collections.sort(kinds);
        return kinds;
    }

    /**
     * On the farm map, a finger on 图层 opens the base-map picker; a finger on the row under 默认地图 (ArcGis), then on
     * 确定 saves that choice and the map then asks the tiles of ArcGis' imagery (World_Imagery) from the tile host; later
     * switches, after the layers' tiles were drawn and stored (the farm shown at zoom 15), don't end the map (A8);
     * a recycled bitmap reports no bytes, as on a phone (ShadowPhoneBitmap).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = ShadowPhoneBitmap.class)
    public void aBaseMapChosenByFingerIsSavedAndTheMapAsksItsTiles() throws InterruptedException {
        Store store = server.store();
        Store.Farm stored = store.addFarm(store.userForLogin("13800000095").userId, "North field farm", 35.1, 114.2, 88.0);
        Farm farm = served(stored);
        // the tile host the app asks with the sub-token of this login
        await(() -> server.received("gateway2/map_gis/map/get_domain_name").isEmpty() ? null : true);
        page = Robolectric.buildActivity(ArgcMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArgcMapActivity.class).putExtra("extra_farm", farm)).setup();
        ArgcMapActivity map = page.get();
        await(() -> find(map.getWindow().getDecorView(), "地块"));

        PhoneBoot.finger(map, map.findViewById(farwolf.com.amap.R.id.iLandSwitchLayerIv));
        View wheel = await(() -> map.findViewById(farwolf.com.amap.R.id.options1));
        PhoneBoot.finger(map, wheel, 0.95f);
        PhoneBoot.finger(map, map.findViewById(farwolf.com.amap.R.id.btnSubmit));
        assertEquals("arcgis", await(() -> server.received("m/farm/atlas/saveAtlas").isEmpty() ? null
                : server.received("m/farm/atlas/saveAtlas").get(0).get("atlas")));
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(1233, 2673, android.graphics.Bitmap.Config.ARGB_8888);
        await(() -> {
            map.getWindow().getDecorView().draw(new android.graphics.Canvas(screen));
            for (Map<String, String> r : server.received("gateway2/map_gis/tile/wmts")) {
                if ("World_Imagery".equals(r.get("LAYER"))) {
                    return r;
                }
            }
            return null;
        });

        // back to 天地图 (the wheel's top row), ArcGis and 天地图 again: each new layer draws the tiles it stored before, and
        // each switch removes a layer whose drawn tiles the app recycles; the map goes on
        for (String atlas : new String[]{"tianmap", "arcgis", "tianmap"}) {
            int saved = server.received("m/farm/atlas/saveAtlas").size();
            PhoneBoot.finger(map, map.findViewById(farwolf.com.amap.R.id.iLandSwitchLayerIv));
            PhoneBoot.finger(map, await(() -> map.findViewById(farwolf.com.amap.R.id.options1)), "tianmap".equals(atlas) ? 0.05f : 0.95f);
            PhoneBoot.finger(map, map.findViewById(farwolf.com.amap.R.id.btnSubmit));
            assertEquals(atlas, await(() -> server.received("m/farm/atlas/saveAtlas").size() > saved
                    ? server.received("m/farm/atlas/saveAtlas").get(saved).get("atlas") : null));
            await(() -> atlas.equals(com.solviza.argc.map.tile.config.TileServiceJob.getInstance().obtainTileServiceProvider()) ? true : null);
            for (int i = 0; i < 3; i++) {
                map.getWindow().getDecorView().draw(new android.graphics.Canvas(screen));
                Thread.sleep(300);
            }
        }
    }

    /** On the farm map, a tile the app's layer had to fetch (answering NO_TILE meanwhile) is taken by the map once stored (A1). */
    @Test
    public void aTileTheLayerHadToFetchIsTakenByTheMap() {
        Store store = server.store();
        // a farm where no other test's map stored tiles
        Store.Farm stored = store.addFarm(store.userForLogin("13800000095").userId, "North field farm", 36.3, 115.6, 88.0);
        await(() -> server.received("gateway2/map_gis/map/get_domain_name").isEmpty() ? null : true);
        page = Robolectric.buildActivity(ArgcMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArgcMapActivity.class).putExtra("extra_farm", served(stored))).setup();
        View decor = page.get().getWindow().getDecorView();
        com.solviza.map.impl.AmapView host = page.get().findViewById(farwolf.com.amap.R.id.map_view);
        com.amap.api.maps.AMap drawn = ((com.amap.api.maps.TextureMapView) host.getView()).getMap();
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        Set<String> once = new HashSet<>();
        // the map as it draws: the tiles the app's layers answered NO_TILE, until it holds one of them
        await(() -> {
            decor.draw(new android.graphics.Canvas(screen));
            for (Object o : (List<?>) ReflectionHelpers.getField(drawn, "overlays")) {
                if (o instanceof TileOverlay && ((TileOverlay) o).getTileProvider() instanceof com.solviza.argc.map.tile.BaseMapTileFun) {
                    Set<String> missing = ReflectionHelpers.getField(o, "missing");
                    missing.forEach(k -> once.add(((TileOverlay) o).getId() + "@" + k));
                    android.util.LruCache<String, ?> held = ReflectionHelpers.getField(o, "cache");
                    for (String k : held.snapshot().keySet()) {
                        if (once.contains(((TileOverlay) o).getId() + "@" + k)) {
                            return k;
                        }
                    }
                }
            }
            return null;
        });
    }

    @Test
    public void aMapOpenedTheFirstTimeTicksTheLandNamesButNotTheAreasAsItsSettingsSay() {
        Store store = server.store();
        Store.Farm stored = store.addFarm(store.userForLogin("13800000095").userId, "North field farm", 35.1, 114.2, 88.0);
        page = Robolectric.buildActivity(ArgcMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArgcMapActivity.class).putExtra("extra_farm", served(stored))).setup();
        // the map settings (com_solviza_argc_component_farm_map_cfg.json): names shown, areas not, until the user ticks
        android.widget.CheckBox names = page.get().findViewById(com.solviza.argc.map.R.id.cb_enable_land_name);
        android.widget.CheckBox areas = page.get().findViewById(com.solviza.argc.map.R.id.cb_enable_land_area);
        await(() -> names.isChecked() ? true : null);
        assertEquals(false, areas.isChecked());
    }

    /** A phone's Bitmap: a recycled one reports no bytes (Robolectric's legacy bitmap keeps its size). */
    @org.robolectric.annotation.Implements(android.graphics.Bitmap.class)
    public static class ShadowPhoneBitmap extends org.robolectric.shadows.ShadowLegacyBitmap {
        @org.robolectric.annotation.Implementation
        protected int getByteCount() {
            return isRecycled() ? 0 : super.getByteCount();
        }
    }

    /**
     * On the farm map, each land deleted from its own editor (删除, then 确定) is deleted once and the map's lands are
     * asked again once; the second land's editor stays open until its own delete is done.
     */
    @Test
    public void eachLandDeletedFromItsEditorReloadsTheMapOnce() {
        Store store = server.store();
        Store.Farm stored = store.addFarm(store.userForLogin("13800000095").userId, "North field farm", 35.1, 114.2, 88.0);
        for (double west : new double[]{114.2, 114.25}) {
            store.addLand(stored.id).geometry = "[[[[" + west + ",35.1],[" + (west + 0.04) + ",35.1],[" + (west + 0.04)
                    + ",35.15],[" + west + ",35.15],[" + west + ",35.1]]]]";
        }
        page = Robolectric.buildActivity(ArgcMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArgcMapActivity.class).putExtra("extra_farm", served(stored))).setup();
        ArgcMapActivity map = page.get();
        List<?> lands = await(() -> {
            Resource<?> shown = map.mapViewModel.lands.getValue();
            return shown == null || shown.status != Status.SUCCESS || ((List<?>) shown.data).size() < 2 ? null : (List<?>) shown.data;
        });

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int loaded = server.received("m/farm/land/listLandInMap").size();

        androidx.fragment.app.DialogFragment first = editor(map, (Land) lands.get(0));
        click(first.getDialog().findViewById(com.solviza.argc.R.id.draw_land_del));
        click(confirm());
        await(() -> first.getDialog() == null ? true : null);
        await(() -> server.received("m/farm/land/listLandInMap").size() > loaded ? true : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int asked = server.received("m/farm/land/listLandInMap").size();

        androidx.fragment.app.DialogFragment second = editor(map, (Land) lands.get(1));
        click(second.getDialog().findViewById(com.solviza.argc.R.id.draw_land_del));
        assertTrue(second.getDialog() != null && second.getDialog().isShowing());
        click(confirm());
        await(() -> second.getDialog() == null ? true : null);
        await(() -> server.received("m/farm/land/listLandInMap").size() > asked ? true : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, server.received("m/farm/land/deleteLand").size());
        assertEquals(asked + 1, server.received("m/farm/land/listLandInMap").size());
    }

    /** 确定 on the dialog showing it. */
    private static View confirm() {
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            View ok = shown.isShowing() ? find(shown.getWindow().getDecorView(), "确定") : null;
            if (ok != null) {
                return ok;
            }
        }
        throw new AssertionError("no 确定 shown");
    }

    /** The land's editor the map opens for it. */
    private static androidx.fragment.app.DialogFragment editor(ArgcMapActivity map, Land land) {
        map.showLandEditorFragment(new androidx.core.util.Pair<>(land, "key_farm_lands_cache@" + land.farmId));
        return await(() -> {
            androidx.fragment.app.Fragment shown = map.getSupportFragmentManager().findFragmentByTag("LandEditorFragment");
            return shown != null && ((androidx.fragment.app.DialogFragment) shown).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) shown).getDialog().isShowing()
                    ? (androidx.fragment.app.DialogFragment) shown : null;
        });
    }

    /** The farm as the app reads it from its back-end's answer. */
    private static Farm served(Store.Farm stored) {
        androidx.lifecycle.LiveData<Resource<Farm>> answer = new com.solviza.repository.FarmRepository().getFarm(String.valueOf(stored.id));
        answer.observeForever(r -> { });
        return await(() -> answer.getValue() != null && answer.getValue().status == Status.SUCCESS ? answer.getValue().data : null);
    }

    private static void click(View v) {
        View c = v;
        while (c != null && !c.isClickable()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        (c == null ? v : c).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View m = find(((ViewGroup) v).getChildAt(i), text);
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 20_000;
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
