/*
 * Checks TempRainViewModel's table, daily graph and active-temperature label against the
 * StubServer's own answers: each test asks the view model for its data, then calls
 * WeatherRepository directly for the same range and place and compares values entry by entry. The
 * activity tests start TempRainActivity through its static start, build it from the started intent
 * and take the view model from the activity's ViewModelProvider, so they see the instance the page
 * uses. last observes a Resource LiveData until it leaves LOADING and requires SUCCESS, await
 * polls any probe and shown searches only visible views; each waiting loop idles the main looper
 * and gives up after 15 seconds.
 */
package com.solviza.argc.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.github.mikephil.charting.data.BarEntry;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.api.WeatherRepository;
import com.solviza.argc.weather.bean.HistoryData;
import com.solviza.argc.weather.bean.TempRainEntry;
import com.solviza.argc.weather.bean.TempRainMarker;
import com.solviza.argc.weather.bean.TempNum;
import com.solviza.argc.weather.bean.TempRainInfo;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.temperature.TempRainIntent;
import com.solviza.argc.weather.temperature.TempRainViewModel;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Job: the accumulated temperature and rain page (TempRainViewModel): its table asks the range and biological zero
 * set and pairs each day's total with the day's mean as the back-end lists them; its graphs label the active
 * temperature with the range's total (the first of the back-end's list).
 */
@RunWith(RobolectricTestRunner.class)
public class TempRainHistoryTest {

    /**
     * New for each test and stopped in tearDown.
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
    public void theTableRowsPairEachDaysTotalWithItsMeanAsTheBackEndListsThem() {
        // The coordinates here equal those params() sends to the repository, so the view model and
        // the direct calls ask about the same place.
        TempRainViewModel vm = new TempRainViewModel();
        WeatherSetting setting = new WeatherSetting();
        setting.startDate = "2026-04-01";
        setting.endDate = "2026-04-10";
        setting.temperature = 10;
        vm.getTempNumList(new LatLng(35.1, 114.2), setting);
        List<TempNum> rows = last(vm.tempNumList).data;

        // the page's default: the active accumulated temperature
        Map<String, String> sent = server.received("meteorology/history/active_accu_temperature_list").get(0);
        assertEquals("10", sent.get("biologicalZero"));
        assertEquals("2026-04-01", sent.get("startTime"));
        assertEquals("2026-04-10", sent.get("endTime"));
        // the back-end's lists for the same range, by which the rows are paired
        Map<String, Object> accumulated = params("2026-04-01", "2026-04-10");
        accumulated.put("biologicalZero", 10);
        // A fresh WeatherRepository fetches the same lists the view model used, so row i is
        // compared with index i of both; totals and means must be at least as long as rows, or
        // get(i) throws.
        List<TempRainInfo> totals = last(new WeatherRepository().getActiveTempInfoList(accumulated)).data;
        Map<String, Object> days = params("2026-04-01", "2026-04-10");
        days.put("factor", "avgTemperature");
        List<HistoryData> means = last(new WeatherRepository().getSingleFactorHistoryDataList(days)).data;
        assertFalse(rows.isEmpty());
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(totals.get(i).date, rows.get(i).info.date);
            // Doubles compared within 1e-9; row.info holds the day's total and row.data the day's
            // mean.
            assertEquals(totals.get(i).value, rows.get(i).info.value, 1e-9);
            assertEquals(means.get(i).historyData.value, rows.get(i).data.historyData.value, 1e-9);
        }
    }

    /** The daily graph's last-year bars stand at last year's mean of the same day, as the back-end lists it. */
    @Test
    public void theDailyGraphsLastYearBarsAreLastYearsMeans() {
        TempRainViewModel vm = new TempRainViewModel();
        WeatherSetting setting = new WeatherSetting();
        setting.startDate = "2026-04-01";
        setting.endDate = "2026-04-10";
        // No biological zero is set, so the request goes with WeatherSetting's default for that
        // field.
        vm.getDayTempGraphDataList(new LatLng(35.1, 114.2), setting);
        TempRainEntry graph = last(vm.dayTempGraphData).data;

        // Last year's means are fetched for the same days one year earlier and keyed by date.
        Map<String, Object> lastYear = params("2025-04-01", "2025-04-10");
        lastYear.put("factor", "avgTemperature");
        Map<String, Double> means = new HashMap<>();
        for (HistoryData day : last(new WeatherRepository().getSingleFactorHistoryDataList(lastYear)).data) {
            means.put(day.date, day.historyData.value);
        }
        // An empty bar list would let the loop below pass without checking anything.
        assertFalse(graph.lastBarEntries.isEmpty());
        for (BarEntry bar : graph.lastBarEntries) {
            // Turns a bar's marker end date into last year's key: slashes become dashes and a
            // leading 2026 becomes 2025, so 2026/04/03 gives 2025-04-03.
            String day = ((TempRainMarker) bar.getData()).endDate.replace("/", "-").replaceFirst("^2026", "2025");
            // Bar heights are floats, so the tolerance is 1e-3 rather than 1e-9.
            assertEquals(day, means.get(day), bar.getY(), 1e-3);
        }
    }

    /** The graphs page, as the home tab's 积温积雨 entry starts it, labels the active temperature with the range's total. */
    @Test
    public void theGraphsPageLabelsTheRangesTotal() {
        // The started intent is captured from the shadow application and used to build the
        // activity, as the home tab's entry would.
        TempRainActivity.start("btn_func_jiwenjiyu",
                new TempRainIntent().setFromTemp(true).setLat(35.1).setLng(114.2).setMapper(false));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TempRainActivity> page = Robolectric.buildActivity(TempRainActivity.class, started).setup();
        // ViewModelProvider on the built activity returns the instance the page created, so its
        // label and mDef are the page's own.
        TempRainViewModel vm = new ViewModelProvider(page.get()).get(TempRainViewModel.class);
        // Waits until the label pair is posted; its first element is the active temperature
        // compared below.
        androidx.core.util.Pair<Double, Double> label = await(() -> vm.mTempActiveLabelData.getValue());

        // the back-end's list for the range the page set (this year's)
        Map<String, Object> asked = params(vm.mDef.startDate, vm.mDef.endDate);
        asked.put("biologicalZero", vm.mDef.temperature);
        List<TempRainInfo> answered = last(new WeatherRepository().getActiveTempInfoList(asked)).data;
        // The label must equal the first entry of the back-end list, the range's total.
        assertEquals(answered.get(0).value, label.first, 1e-9);
        page.pause().stop().destroy();
    }

    /**
     * A finger on 表格 shows the table: its header's words side by side (the weights the binding sets on them) with the
     * rows below, each row's cells under the header's columns; the year-on-year hint reads one decimal (South orchard's
     * difference is no whole tenth as a double).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aFingerOnTableShowsTheHeaderAndRows() {
        // Own coordinates, 35.2 and 114.3, which params() does not use; this test checks layout
        // and text only, not values.
        TempRainActivity.start("btn_func_jiwenjiyu",
                new TempRainIntent().setFromTemp(true).setLat(35.2).setLng(114.3).setMapper(false));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TempRainActivity> page = Robolectric.buildActivity(TempRainActivity.class, started).setup();
        View root = page.get().getWindow().getDecorView();
        TempRainViewModel vm = new ViewModelProvider(page.get()).get(TempRainViewModel.class);
        // The label's arrival shows the page's data is in; the extra idle drains what that
        // delivery queued.
        await(() -> vm.mTempActiveLabelData.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        // The regex requires digits, a dot and exactly one digit after it, so 12.3 passes while 12
        // or 12.34 fails.
        TextView hint = (TextView) shown(root, v -> v instanceof TextView
                && ((TextView) v).getText().toString().startsWith("比去年同期"));
        assertTrue(hint.getText().toString(), hint.getText().toString().matches("比去年同期[高低]积温：\\d+\\.\\d"));

        // shown returns null if the table button is not visible, and finger then gets no target.
        PhoneBoot.finger(page.get(), shown(root, v -> v.getId() == R.id.rb_num));
        TextView date = (TextView) shown(root, v -> v.getId() == R.id.tvDate);
        assertEquals("日期", date.getText().toString());
        // Each header cell must start where the previous one ends and share the date cell's top,
        // so the cells sit side by side on one line.
        ViewGroup header = (ViewGroup) date.getParent();
        for (int i = 1; i < header.getChildCount(); i++) {
            assertEquals(header.getChildAt(i - 1).getRight(), header.getChildAt(i).getLeft());
            assertEquals(date.getTop(), header.getChildAt(i).getTop());
        }
        RecyclerView rows = (RecyclerView) shown(root, v -> v.getId() == R.id.mRecyclerView);
        // Waits until the list has at least one laid-out row and sits at or below the header's
        // bottom.
        await(() -> rows.getChildCount() > 0 && rows.getTop() >= header.getBottom() ? rows : null);
        ViewGroup row = (ViewGroup) rows.getChildAt(0);
        // Cell i of the first row must share the left edge of header column i; the row needs at
        // least as many children as the header.
        for (int i = 0; i < header.getChildCount(); i++) {
            assertEquals(header.getChildAt(i).getLeft(), row.getChildAt(i).getLeft());
        }
        page.pause().stop().destroy();
    }

    /**
     * Depth-first search returning the first match; a hidden view is skipped with its whole
     * subtree, since isShown is false under any hidden ancestor.
     */
    private static View shown(View v, Predicate<View> wanted) {
        if (!v.isShown()) {
            return null;
        }
        if (wanted.test(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Fixed coordinates 35.1 and 114.2 under the keys lat and lon, plus the given dates; callers
     * add biologicalZero or factor.
     */
    private static Map<String, Object> params(String start, String end) {
        Map<String, Object> p = new HashMap<>();
        p.put("lat", 35.1);
        p.put("lon", 114.2);
        p.put("startTime", start);
        p.put("endTime", end);
        return p;
    }

    /**
     * Observes forever and keeps the latest value; each round advances the looper clock 50 ms and
     * sleeps 20 ms, until a non-LOADING resource arrives or 15 s pass. The observer stays
     * attached. Requires SUCCESS, with the resource's message as failure text.
     */
    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        Object[] last = new Object[1];
        data.observeForever(r -> last[0] = r);
        long end = System.currentTimeMillis() + 15_000;
        // Null means nothing was posted yet and LOADING is interim, so both keep the loop waiting.
        while (last[0] == null || ((Resource<?>) last[0]).status == Status.LOADING) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        @SuppressWarnings("unchecked")
        Resource<T> r = (Resource<T>) last[0];
        assertEquals(r.message, Status.SUCCESS, r.status);
        return r;
    }

    /**
     * Like last but for any probe: advances the looper clock 50 ms per round, returns the first
     * non-null value and fails after 15 s; an interrupt becomes an AssertionError.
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
