/*
 * Checks land sharing, land evaluation, the evaluation's progress bar and export by e-mail against
 * a stub server holding one farm, North, with one land. Setup logs in and saves North as the
 * current farm. Tests build a detail handle, activities or a view model directly, then check both
 * the screen and the requests the server recorded under each path. poll idles the main looper and
 * sleeps until a probe yields a value, and throws after 20 seconds. The progress test instead
 * moves the looper's clock forward to show the bar keeps going after the page is stopped and
 * started again.
 */
package com.solviza.activity.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.solviza.PhoneBoot;
import com.solviza.activity.ShowLandDetailActivity;
import com.solviza.argc.R;
import com.solviza.activity.land.handle.LandDetailFuncHandleImpl;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.User;
import com.solviza.bean.land.ExportBean;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.vm.ExportViewModel;
import com.solviza.widget.lands.progress.XProgress;
import com.github.mikephil.charting.charts.PieChart;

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
 * Jobs of a farm's lands: the land detail's 分享 opens the share sheet for the land, and the lands chosen for export
 * are sent by e-mail (what the map's e-mail dialog hands on once the map's picture is uploaded); 地块评价 shows the land's
 * levels and its rating.
 */
@RunWith(RobolectricTestRunner.class)
public class LandShareAndExportTest {

    private StubServer server;
    private Store.Farm north;
    private Store.Land east;

    @Before
    public void loggedInWithALand() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000082");
        north = store.addFarm(me.userId, "North farm", 34.75, 113.62, 60.0);
        east = store.addLand(north.id);
        east.name = "East plot";
        east.area = "10";
        // A closed ring of three corners, 0.002 across, with the first point repeated at the end.
        east.geometry = "[[[[113.62,34.75],[113.622,34.75],[113.622,34.752],[113.62,34.75]]]]";
        east.center = new double[]{113.621, 34.751};
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), appFarm());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theLandDetailsShareOpensTheShareSheetForTheLand() {
        // The handle gets a bare AppCompatActivity and an empty fragment as its owner. commitNow
        // attaches the fragment before the handle is built.
        AppCompatActivity detail = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment owner = new Fragment();
        detail.getSupportFragmentManager().beginTransaction().add(owner, "owner").commitNow();
        Land land = new Land();
        land.landId = String.valueOf(east.id);
        land.landName = east.name;
        LandDetailFuncHandleImpl handle = new LandDetailFuncHandleImpl(owner, detail, land, appFarm(), "lands");

        handle.shareLandAction();

        // The sheet is added after the server's reply, so poll waits for the "ShareFragment" tag.
        poll("the share sheet", () -> detail.getSupportFragmentManager().findFragmentByTag("ShareFragment"));
        // The first shareLand request recorded must carry North's id and the land's id.
        Map<String, String> sent = server.received("m/farm/land/shareLand").get(0);
        assertEquals(String.valueOf(north.id), sent.get("farmId"));
        assertEquals(String.valueOf(east.id), sent.get("landId"));
    }

    @Test
    public void aFingerOnLandEvaluationShowsTheLandsLevelsAndItsRatingWithinReach() {
        Store.Land corn = server.store().addLand(north.id);
        corn.name = "Corn plot";
        corn.area = "10.5";
        corn.crop = "玉米";
        corn.cropCode = "corn";
        // A closed five-point ring: a square 0.005 across, starting at 114.21, 35.1.
        corn.geometry = "[[[[114.21,35.1],[114.215,35.1],[114.215,35.105],[114.21,35.105],[114.21,35.1]]]]";
        corn.center = new double[]{114.2125, 35.1025};
        Land land = new Land();
        // landId and fieldId both hold the corn land's id.
        land.landId = land.fieldId = String.valueOf(corn.id);
        land.landName = corn.name;
        ShowLandDetailActivity detail = Robolectric.buildActivity(ShowLandDetailActivity.class, new Intent()
                .putExtra("farm", appFarm()).putExtra("land", land)).setup().get();
        // shown only matches a view on screen, so a hidden view with the same text is not tapped.
        View tab = poll("the tab", () -> shown(detail.getWindow().getDecorView(), "地块评价"));
        PhoneBoot.finger(detail, tab);

        // findViewsWithText with this flag matches text containing the phrase, ignoring case.
        TextView rating = poll("the rating", () -> {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            detail.getWindow().getDecorView().findViewsWithText(found, "生产力水平为 【", View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : (TextView) found.get(0);
        });
        // The chart and descriptions are found through the rating's parent, so they belong to the
        // same page as the rating.
        View page = (View) rating.getParent();
        PieChart chart = page.findViewById(R.id.PieChart);
        assertTrue(chart.getData() != null);
        assertEquals(3, chart.getData().getDataSet().getEntryCount());
        assertTrue(((TextView) page.findViewById(R.id.desc1)).getText().toString().startsWith("高产区域："));
        // Walks up from the rating and scrolls each NestedScrollView to its content's height,
        // wherever the rating is nested.
        for (View v = rating; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof NestedScrollView) {
                v.scrollTo(0, ((NestedScrollView) v).getChildAt(0).getHeight());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false when the view is entirely clipped; the height check
        // also requires part of it to be visible.
        assertTrue("the rating line lies off the screen", rating.getGlobalVisibleRect(seen) && seen.height() > 0);

        View quicken = page.findViewById(R.id.quicken_tv);
        // Brings the quicken button on screen at once, since true asks for no animation, so the
        // tap lands on it.
        quicken.requestRectangleOnScreen(new Rect(0, 0, quicken.getWidth(), quicken.getHeight()), true);
        // The count before the tap lets the later poll tell a new evaluate request apart from the
        // earlier ones.
        int evaluated = server.received("m/farm/landDetail/evaluate").size();
        PhoneBoot.finger(detail, quicken);
        // The first quicken request must carry the corn land's id.
        assertEquals(String.valueOf(corn.id), poll("the quicken", () -> server.received("m/farm/landDetail/quicken").stream()
                .findFirst().orElse(null)).get("landId"));
        poll("the evaluation asked again", () -> server.received("m/farm/landDetail/evaluate").size() > evaluated ? rating : null);
        // After the evaluation is asked again, the rating must be shown again with its text.
        assertTrue(poll("the rating shown again", () -> rating.isShown() ? rating : null).getText().toString().contains("生产力水平为 【"));
    }

    @Test
    public void theEvaluationsProgressGoesOnWhenTheUserComesBack() {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        XProgress progress = new XProgress(page.get());
        page.get().setContentView(progress);
        // setMax returns the bar, so start can be chained onto it.
        progress.setMax(100_000).start(50_000);
        // idleFor moves the looper clock forward 2 seconds, running the bar's timed updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the user leaves the page while the evaluation's bar runs, and comes back
        page.pause().stop();
        // Five seconds pass while the page is stopped; the prompt text read afterwards is the
        // baseline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String left = progress.mTvPrompt.getText().toString();

        page.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds after resuming, the prompt must differ from the baseline.
        assertNotEquals("the bar stays at " + left, left, progress.mTvPrompt.getText().toString());
    }

    /**
     * Depth-first search for a view with exactly this text that is also shown on screen; it
     * returns null otherwise.
     */
    private static View shown(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theChosenLandsAreSentByEmail() {
        // Built without an owner, with the farm set through its field.
        ExportViewModel export = new ExportViewModel();
        export.farm = appFarm();
        ExportBean chosen = new ExportBean();
        chosen.landIdList = List.of(String.valueOf(east.id));
        // Sent along with the request; only the farm, the mail and the land ids are checked.
        chosen.imageKey = "sf/land/1/map.jpg";
        chosen.mail = "farmer@example.com";

        // An empty observer keeps the live data observed for the whole test, as a page would.
        export.exportMailLiveData.observeForever(r -> { });
        export.sendToEmail(chosen);

        // Waits past LOADING, so the result is either a success or a failure status.
        Resource<Object> done = poll("the export", () -> {
            Resource<Object> r = export.exportMailLiveData.getValue();
            return r != null && r.status != Status.LOADING ? r : null;
        });
        assertEquals(Status.SUCCESS, done.status);
        Map<String, String> sent = server.received("m/farm/export/exportToEmail").get(0);
        assertEquals(String.valueOf(north.id), sent.get("farmId"));
        assertEquals("farmer@example.com", sent.get("mail"));
        // The land ids reach the server as a JSON array of strings.
        assertEquals("[\"" + east.id + "\"]", sent.get("landIdList"));
    }

    /**
     * Converts North into the app's Farm, with the id as a string and the name and coordinates
     * copied.
     */
    private Farm appFarm() {
        Farm f = new Farm();
        f.id = String.valueOf(north.id);
        f.name = north.name;
        f.lat = north.lat;
        f.lng = north.lng;
        return f;
    }

    /**
     * Idles the main looper, probes and sleeps 20 ms until a value appears; after 20 seconds it
     * throws an AssertionError naming what was awaited.
     */
    private static <T> T poll(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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
        throw new AssertionError("no " + what + " in 20 s");
    }
}
