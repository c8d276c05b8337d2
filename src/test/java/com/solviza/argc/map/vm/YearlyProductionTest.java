/*
 * Drives ArgcMapActivity under Robolectric on its remote page, against a stub server holding one
 * farm with two cropped lands, and checks the yield forecast flow through the UI. The test taps
 * the forecast entry and presses the tip dialog's button. It expects a request declaring the crop
 * shown, then waits for that button to turn into the single confirm label. It then opens the crop
 * popup and picks the other crop, expecting a forecast request for it, a view-model value for it
 * and panel texts built from that value. The helpers click, find and await act on the view tree
 * and the server's recorded requests while advancing the main looper.
 */
package com.solviza.argc.map.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solviza.PhoneBoot;
import com.solviza.activity.ArgcMapActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.bean.production.Production;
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

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Job: the farm map's yield forecast (remote page, 产量预测): the tip over a crop not yet declared declares the crop
 * shown, after which it only offers to close; a crop picked in the panel is asked for by its name, and the panel
 * shows that crop's forecast per mu.
 */
@RunWith(RobolectricTestRunner.class)
public class YearlyProductionTest {

    private StubServer server;
    /**
     * The signed-in store user, kept so that the test can add a farm owned by it.
     */
    private Store.User me;
    /**
     * Controller of the activity under test. tearDown uses it to pause, stop and destroy the
     * activity, and it stays null when no test built one.
     */
    private ActivityController<ArgcMapActivity> page;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        PhoneBoot.boot();
        me = server.store().userForLogin("13800000071");
        com.solviza.bean.User stored = new com.solviza.bean.User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        com.solviza.manager.UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        // The utilcode double cache is cleared so values cached during this test are not seen by
        // the next one.
        com.blankj.utilcode.util.CacheDoubleUtils.getInstance().clear();
        server.stop();
    }

    @Test
    public void theTipDeclaresTheCropShownAndThePanelShowsTheForecastOfTheCropPicked() {
        Store.Farm stored = server.store().addFarm(me.userId, "North field farm", 35.1, 114.2, 88);
        // lands of some 5 km, below the zoom where land names are drawn (their labels need native graphics)
        land(stored, "Wheat plot A", "小麦", "wheat", 114.2);
        // The second land starts at 114.25, exactly where the first one's 0.05-degree width ends,
        // so the two squares touch without overlapping.
        land(stored, "Corn plot B", "玉米", "corn", 114.25);
        Farm farm = new Farm();
        farm.id = String.valueOf(stored.id);
        farm.name = stored.name;
        farm.lat = 35.1;
        farm.lng = 114.2;
        // The farm travels as the extra_farm extra, and extra_default_page selects the remote
        // page. setup takes the activity through create, start, resume and visible.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArgcMapActivity.class)
                .putExtra("extra_farm", farm).putExtra("extra_default_page", MapViewModel.PAGE_REMOTE);
        page = Robolectric.buildActivity(ArgcMapActivity.class, open).setup();
        ArgcMapActivity map = page.get();
        // The forecast entry is found by its visible label and clicked through its nearest
        // clickable ancestor.
        click(await(() -> find(map.getWindow().getDecorView(), "产量预测")));

        // Waits until the map view reports the production tip as showing, then takes its dialog's
        // decor view to reach the button.
        View tip = await(() -> map.mMapView.isProductionTipsShowing() ? map.mMapView.mProductionTipDialog.getWindow().getDecorView() : null);
        TextView button = tip.findViewById(R.id.ikonw_tv);
        // The crop label is read before the click, since the declaration request is expected to
        // name exactly this crop.
        String shown = ((TextView) map.findViewById(R.id.iCropTv)).getText().toString();
        button.performClick();
        Map<String, String> declared = await(() -> first("m/farm/map/yearlyProductionByCropCode"));
        assertEquals(shown, declared.get("cropName"));
        // After the declaration the tip is expected to still be showing, but with its button text
        // changed to the single confirm label. await needs a non-null value, hence true or null.
        await(() -> map.mMapView.isProductionTipsShowing() && RuntimeEnvironment.getApplication().getString(R.string.dialog_single_confirm_btn)
                .contentEquals(((TextView) map.mMapView.mProductionTipDialog.findViewById(R.id.ikonw_tv)).getText()) ? true : null);
        map.mMapView.dissmissProductionTips();

        // The other of the two seeded crops is picked: when 小麦 is shown, 玉米 is picked, and
        // otherwise 小麦.
        String other = "小麦".equals(shown) ? "玉米" : "小麦";
        map.findViewById(R.id.iCropTv).performClick();
        // The crop list opens as a PopupWindow. The latest one the application shadow recorded is
        // taken once it is showing.
        PopupWindow crops = await(() -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() ? w : null;
        });
        View row = await(() -> find(crops.getContentView(), other));
        // The matched TextView may have no click listener of its own, so the search climbs to the
        // nearest ancestor that has one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Requests on this path are filtered by cropName, so only the one asking for the picked
        // crop is taken.
        Map<String, String> asked = await(() -> server.received("m/farm/map/getYearlyProduction").stream()
                .filter(r -> other.equals(r.get("cropName"))).findFirst().orElse(null));
        assertEquals(farm.id, asked.get("farmId"));
        // The panel is checked against whatever forecast the view model holds for the picked crop,
        // not against fixed numbers.
        Production forecast = await(() -> {
            Resource<Production> r = map.mapViewModel.mProductionLiveData.getValue();
            return r != null && r.data != null && other.equals(r.data.cropName) ? r.data : null;
        });
        TextView top = map.findViewById(R.id.top_tv);
        // The top text is the label 产量/亩, a line break, then the maximum, so a maximum of 500
        // would show 500 on the second line. The bottom text is the minimum unchanged.
        await(() -> top.getText().toString().equals("产量/亩\n" + forecast.productionForecastMaximum) ? true : null);
        assertEquals(forecast.productionForecastMinimum, ((TextView) map.findViewById(R.id.bottom_tv)).getText().toString());
        assertEquals(other, ((TextView) map.findViewById(R.id.iCropTv)).getText().toString());
    }

    /**
     * Adds a land as a square 0.05 degrees wide and high whose south-west corner is at (lng,
     * 35.1). The geometry is a closed ring in lng,lat order, with the first point repeated last
     * and nested four arrays deep. For lng 114.2 the corners reach 114.25 and 35.15, and the
     * center is (114.225, 35.125).
     */
    private void land(Store.Farm farm, String name, String crop, String code, double lng) {
        Store.Land land = server.store().addLand(farm.id);
        land.name = name;
        land.geometry = "[[[[" + lng + ",35.1],[" + (lng + 0.05) + ",35.1],[" + (lng + 0.05) + ",35.15],[" + lng + ",35.15],[" + lng + ",35.1]]]]";
        land.area = "12.5";
        land.crop = crop;
        land.cropCode = code;
        land.center = new double[]{lng + 0.025, 35.125};
    }

    /**
     * Returns the first recorded request on a path, or null when there is none yet, so it can
     * serve as an await probe.
     */
    private Map<String, String> first(String path) {
        List<Map<String, String>> got = server.received(path);
        return got.isEmpty() ? null : got.get(0);
    }

    /**
     * Clicks the nearest clickable ancestor of v, or v itself when none is clickable. It then
     * advances the main looper by 500 ms so work posted by the click runs.
     */
    private static void click(View v) {
        View c = v;
        while (c != null && !c.isClickable()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        (c == null ? v : c).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given string. Hidden
     * views are skipped, so a hidden view with the same label never matches.
     */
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

    /**
     * Polls probe until it returns non-null, advancing the main looper by 50 ms and sleeping 20 ms
     * each round, and fails after 20 seconds of wall time. Null means not yet, so a probe about a
     * condition returns true or null.
     */
    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            // fail throws an AssertionError, which is what ends the loop at the deadline.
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
