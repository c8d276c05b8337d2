package com.solviza.argc.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.api.WeatherRepository;
import com.solviza.argc.weather.bean.HistoryData;
import com.solviza.argc.weather.bean.TempRainInfo;
import com.solviza.argc.weather.temperature.TempRainIntent;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job: the accumulated temperature and rain graphs (TempRainViewModel's requests through the weather module's
 * repository): each day of the range comes back, and the accumulated temperature adds up what each day's mean
 * temperature has above the biological zero, newest first (the range's total first, as the graphs' labels read it).
 */
@RunWith(RobolectricTestRunner.class)
public class TempRainHistoryTest {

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
    public void accumulatedTemperatureAddsEachDaysMeanAboveTheBiologicalZero() {
        WeatherRepository repository = new WeatherRepository();
        Map<String, Object> days = params("2026-04-01", "2026-04-10");
        days.put("factor", "avgTemperature");
        Map<String, Object> accumulated = params("2026-04-01", "2026-04-10");
        accumulated.put("biologicalZero", 10);

        List<HistoryData> means = last(repository.getSingleFactorHistoryDataList(days)).data;
        List<TempRainInfo> sums = last(repository.getTempInfoList(accumulated)).data;

        assertEquals(10, means.size());
        assertEquals(10, sums.size());
        assertEquals("2026-04-10", sums.get(0).date);
        double expected = 0;
        for (int i = 9; i >= 0; i--) {
            expected += Math.max(0, means.get(i).historyData.value - 10);
            assertEquals(means.get(i).date, expected, sums.get(i).value, 0.5);
        }
        List<TempRainInfo> rain = last(repository.getRainInfoList(params("2026-04-01", "2026-04-10"))).data;
        for (int i = 1; i < rain.size(); i++) {
            assertEquals(true, rain.get(i).value <= rain.get(i - 1).value);
        }
    }

    /** The graphs page opens as the home tab's 积温积雨 entry starts it, with its setting panel laid out. */
    @Test
    public void theGraphsPageOpensWithItsSettingPanel() {
        TempRainActivity.start("btn_func_jiwenjiyu",
                new TempRainIntent().setFromTemp(true).setLat(35.1).setLng(114.2).setMapper(false));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TempRainActivity> page = Robolectric.buildActivity(TempRainActivity.class, started).setup();
        assertNotNull(page.get().findViewById(R.id.vg_setting));
        page.pause().stop().destroy();
    }

    private static Map<String, Object> params(String start, String end) {
        Map<String, Object> p = new HashMap<>();
        p.put("lat", 35.1);
        p.put("lon", 114.2);
        p.put("startTime", start);
        p.put("endTime", end);
        return p;
    }

    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        Object[] last = new Object[1];
        data.observeForever(r -> last[0] = r);
        long end = System.currentTimeMillis() + 15_000;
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
}
