/*
 * Drives the weather-station detail page and the weather view model against a StubServer that
 * holds one farm with a weather-station device, logged in as the farm's user. Each page test first
 * loads the latest station readings through WeatherRepository and hands them to
 * WeatherStationsDetailsActivity as the "data" extra. It then picks a range with onConfirm and
 * checks the history request and the chart. The default time zone is forced to Asia/Shanghai in
 * setUp and restored in tearDown, so dates the test formats match those the page sends. Results
 * are awaited by idling the main looper in awaitValue, and await unwraps a Resource once it leaves
 * LOADING.
 */
package com.solviza.argc.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.LineChart;
import com.solviza.PhoneBoot;
import com.solviza.activity.weather.WeatherVM;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.api.WeatherRepository;
import com.solviza.argc.weather.bean.WeatherStations;
import com.solviza.argc.weather.bean.WeatherStationsType;
import com.solviza.argc.weather.util.WeatherStationsUtils;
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

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Supplier;

/**
 * Jobs: the weather detail's stations (the latest readings of the stations on the user's farms) and a station's
 * history chart over the range picked; whether the weather detail may be viewed, as the operator's switch says.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherStationsDetailsTest {

    /**
     * Milliseconds in one hour, used to round a timestamp down to the start of its hour.
     */
    private static final long HOUR = 3_600_000L;

    private StubServer server;
    /**
     * The JVM's default zone before setUp replaced it, kept so tearDown can put it back for later
     * tests.
     */
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        zone = TimeZone.getDefault();
        // Asia/Shanghai is a whole number of hours from UTC, so rounding epoch milliseconds down
        // to an hour also lands on a local hour start, and the formatted start reads HH:00:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000073");
        // The weather-station device is added to this farm, a small offset from the farm's
        // coordinates.
        Store.Farm farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        store.addDevice("weatherStation", farm.id, "Station One", 35.1015, 114.2015);
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        // Saving a user with a token the store issued lets the app's requests authenticate as the
        // farm's owner.
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    @Test
    public void aStationsHistoryIsChartedHourByHourOverTheRangePicked() {
        List<WeatherStations> stations = new ArrayList<>(await(new WeatherRepository().getLastWeatherStations()));

        // setup() takes the page through create, start and resume, so it has already sent its
        // opening request by the time onConfirm is called.
        WeatherStationsDetailsActivity details = Robolectric.buildActivity(WeatherStationsDetailsActivity.class,
                new Intent().putExtra("data", new ArrayList<>(stations))).setup().get();
        long now = System.currentTimeMillis();
        // Example: at 10:25, floorMod leaves 25 minutes, so start is 10:00 less 47 hours, and the
        // range spans 48 hourly slots counting the current one.
        long start = now - Math.floorMod(now, HOUR) - 47 * HOUR;
        // Calls the range picker's callback directly, as if the user had confirmed this range.
        details.onConfirm(start, now);
        LineChart chart = details.findViewById(R.id.chart);
        SimpleDateFormat sent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // the page asked the day's range when it opened; that call may reach the server after this one
        String startSent = sent.format(new java.util.Date(start));
        // The probe returns null until a history request carrying this exact startDate arrives, so
        // awaitValue keeps polling, and the request's parameter map is then checked.
        Map<String, String> asked = awaitValue(() -> server.received("meteorology/station/history_data_list").stream()
                .filter(r -> startSent.equals(r.get("startDate"))).findFirst().orElse(null));
        // The end is the confirm time formatted to the second, with no rounding.
        assertEquals(sent.format(new java.util.Date(now)), asked.get("endDate"));
        // the oldest hour first
        String oldestDay = new SimpleDateFormat("MM-dd", Locale.CHINA).format(new java.util.Date(start));
        // The chart counts only once it has entries and the x-axis label at index 0 is the start's
        // MM-dd. Until then the probe yields null and polling continues, for up to 15 s.
        awaitValue(() -> chart.getData() != null && chart.getData().getEntryCount() > 0
                && oldestDay.equals(chart.getXAxis().getValueFormatter().getFormattedValue(0f)) ? chart : null);
    }

    /**
     * A range within the hour under way has one reading, and the chart widens a one-reading axis to either side of it:
     * the label left of the reading is its bare index (it read the list at -1 and the page ended, as it did in the
     * first hour of a day, whose range the page asks when it opens).
     */
    @Test
    public void aRangeWithOneReadingIsCharted() {
        List<WeatherStations> stations = new ArrayList<>(await(new WeatherRepository().getLastWeatherStations()));
        WeatherStationsDetailsActivity details = Robolectric.buildActivity(WeatherStationsDetailsActivity.class,
                new Intent().putExtra("data", new ArrayList<>(stations))).setup().get();
        long now = System.currentTimeMillis();
        // The start is the beginning of the hour under way, so the range covers a single hourly
        // slot.
        long start = now - Math.floorMod(now, HOUR);
        details.onConfirm(start, now);
        String startSent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new java.util.Date(start));
        // The "? true : null" turns a non-match into null, which keeps awaitValue polling.
        awaitValue(() -> server.received("meteorology/station/history_data_list").stream()
                .anyMatch(r -> startSent.equals(r.get("startDate"))) ? true : null);
        LineChart chart = details.findViewById(R.id.chart);
        awaitValue(() -> chart.getData() != null && chart.getData().getEntryCount() > 0 ? chart : null);
        // Advances the main looper a further second so that chart tasks posted after the data
        // arrived run before the axis is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("-1", chart.getXAxis().getValueFormatter().getFormattedValue(-1f));
    }

    /** A station whose only reading is the wind direction, which gets no tab, opens with nothing to chart. */
    @Test
    public void aStationReadingOnlyTheWindDirectionOpensWithNothingCharted() {
        List<WeatherStations> stations = new ArrayList<>(await(new WeatherRepository().getLastWeatherStations()));
        WeatherStations station = stations.get(0);
        ArrayList<WeatherStationsType> windOnly = new ArrayList<>();
        for (WeatherStationsType type : station.getList()) {
            if ("风向".equals(type.getName())) {
                windOnly.add(type);
            }
        }
        // The station's readings must hold exactly one wind-direction type for the rest of the
        // test to mean anything.
        assertEquals(1, windOnly.size());
        // The list is replaced before the page is built, so the page never sees the other
        // readings.
        station.setList(windOnly);
        WeatherStationsDetailsActivity details = Robolectric.buildActivity(WeatherStationsDetailsActivity.class,
                new Intent().putExtra("data", new ArrayList<>(stations))).setup().get();
        // Gives any posted loading half a second to run; a null chart afterwards means no data was
        // ever set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        LineChart chart = details.findViewById(R.id.chart);
        assertEquals(null, chart.getData());
    }

    /** A station's wind direction reads the diagonal of its sector: 225 and 315 degrees are 东北风 and 东南风. */
    @Test
    public void aStationsDiagonalWindReadsItsOwnDirection() {
        assertEquals("东北风", WeatherStationsUtils.conversionWindDirection("225"));
        assertEquals("东南风", WeatherStationsUtils.conversionWindDirection("315"));
    }

    @Test
    public void theWeatherDetailMayBeViewedAsTheSwitchSays() {
        WeatherVM off = new WeatherVM();
        off.viewWeatherDetail();
        // awaitValue waits until lookDetail holds any value at all, since a null Boolean counts as
        // no answer yet.
        assertFalse(awaitValue(off.lookDetail::getValue));
        // The switch is set after the first view model has answered, and a new view model is built
        // so its LiveData starts empty.
        server.store().putDict("viewWeatherDetailSwitch", null, "true");
        WeatherVM on = new WeatherVM();
        on.viewWeatherDetail();
        assertTrue(awaitValue(on.lookDetail::getValue));
    }

    /**
     * Keeps the latest non-LOADING resource in a one-slot array, because the lambda cannot assign
     * a local. The observer is never removed, and the test then requires SUCCESS and returns its
     * data.
     */
    private static <T> T await(LiveData<Resource<T>> live) {
        Object[] seen = new Object[1];
        live.observeForever(r -> {
            if (r != null && r.status != Status.LOADING) {
                seen[0] = r;
            }
        });
        @SuppressWarnings("unchecked")
        Resource<T> r = awaitValue(() -> (Resource<T>) seen[0]);
        // The resource's message is the assertion message, so a failure shows the error text that
        // came back.
        assertEquals(r.message, Status.SUCCESS, r.status);
        return r.data;
    }

    /**
     * Polls for up to 15 s of real time. Each round advances the main looper by 50 ms and runs
     * what falls due, then sleeps 20 ms so that other threads can progress. A non-null probe
     * result ends the wait, and fail ends it at the deadline.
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
