package com.solviza.argcx.weather.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.data.Entry;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.bean.ChartConfig;
import com.solviza.argc.weather.view.chart.WeatherCombinedChart;
import com.solviza.argcx.weather.R;
import com.solviza.argcx.weather.bean.TempRainEntry;
import com.solviza.argcx.weather.vm.TempRainViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: the accumulated rain chart (RainGraphFragment, as the accumulated temperature page and the monitoring page
 * show it): its left axis starts at the data's minimum rounded down to ten, on every load.
 */
@RunWith(RobolectricTestRunner.class)
public class RainGraphFragmentTest {

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
    }

    @Test
    public void theLeftAxisFollowsTheMinimumOfEachLoad() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        RainGraphFragment rain = RainGraphFragment.newInstance(new ChartConfig());
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rain).commitNow();
        TempRainViewModel model = new ViewModelProvider(page).get(TempRainViewModel.class);
        WeatherCombinedChart chart = rain.requireView().findViewById(R.id.bar_chart);

        model.rainGraphData.setValue(Resource.success(entry(-4f)));
        ShadowLooper.idleMainLooper();
        assertEquals(-10f, chart.getAxisLeft().getAxisMinimum(), 0f);
        // another year or setting: its data reaches lower
        model.rainGraphData.setValue(Resource.success(entry(-23f)));
        ShadowLooper.idleMainLooper();
        assertEquals(-30f, chart.getAxisLeft().getAxisMinimum(), 0f);
    }

    /** Three days of this year's, last year's and the average's values, the lowest of them {@code min}. */
    private static TempRainEntry entry(float min) {
        TempRainEntry entry = new TempRainEntry();
        for (int day = 0; day < 3; day++) {
            entry.barEntries.add(new Entry(day, day == 1 ? min : 2f));
            entry.lastBarEntries.add(new Entry(day, 1f));
            entry.averLineEntries.add(new Entry(day, 3f));
        }
        entry.leftMinValue = min;
        return entry;
    }
}
