/*
 * Shows accumulated rainfall as a line chart with three series: the current accumulation, the same
 * period last year and a historical period. initData applies the optional chart config, styles the
 * chart, then takes a TempRainViewModel scoped to the hosting activity and observes three live
 * values. A year change builds a new rain setting, a setting change clears the highlight and
 * requests fresh data, and each load result drives the loading dialog and fills the chart. Tapping
 * a point whose marker type is 2 feeds a setting built from that marker back into the view model,
 * and setBarChartData builds the line sets on the first load and only swaps their values
 * afterwards.
 */
package com.solviza.argcx.weather.fragment;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.bean.ChartConfig;
import com.solviza.argc.weather.bean.TempRainMarker;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.temperature.BaseTempRainFragment;
import com.solviza.argc.weather.view.chart.WeatherCombinedChart;
import com.solviza.argc.weather.view.chart.WeatherCombinedData;
import com.solviza.argcx.weather.R;
import com.solviza.argcx.weather.bean.TempRainEntry;
import com.solviza.argcx.weather.databinding.RainGraphView;
import com.solviza.argcx.weather.vm.TempRainViewModel;
import com.solviza.argcx.weather.widget.MyMarkerView;

import java.util.List;
import java.util.Locale;

public class RainGraphFragment extends BaseTempRainFragment<RainGraphView>
        implements OnChartValueSelectedListener {
    /**
     * Caps horizontal zoom at thirty times the unzoomed width; vertical scaling is turned off in
     * initBarChart.
     */
    protected static final float MAX_SCALE_X = 30F;

    /**
     * The activity used both for the loading dialog and as the view model scope, so fragments
     * under the same activity share one TempRainViewModel.
     */
    protected FragmentActivity parent;
    protected TempRainViewModel mViewModel;
    protected Dialog loadingDialog;
    protected String mParam1;
    protected String mParam2;
    protected ChartConfig mChartConfig;

    /**
     * Stores the two strings under the keys read back in onCreate; with no chart config passed,
     * onConfigSetting returns early and the chart stays visible.
     */
    public static RainGraphFragment newInstance(String param1, String param2) {
        RainGraphFragment fragment = new RainGraphFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the config is stored, so mParam1 and mParam2 read back as null in onCreate.
     */
    public static RainGraphFragment newInstance(ChartConfig config) {
        RainGraphFragment fragment = new RainGraphFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_chart_config", config);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clearing the highlight and redrawing keeps the marker from staying on screen while the
     * fragment is hidden.
     */
    private void onChartPause(WeatherCombinedChart barChart) {
        barChart.highlightValue(null);
        barChart.invalidate();
    }

    /**
     * Relies on loadingDialog already being created in initData. A SUCCESS with null data only
     * dismisses the dialog and leaves the chart unchanged; ERROR dismisses it and shows the
     * message as a short toast.
     */
    private void onRainGraphDataLoad(Resource<TempRainEntry> listResource) {
        switch (listResource.status) {
            case LOADING:
                loadingDialog.show();
                break;
            case SUCCESS:
                TempRainEntry data = listResource.data;
                if (data != null) {
                    setBarChartData(data, mBinding.barChart);
                }
                loadingDialog.dismiss();
                break;
            case ERROR:
                loadingDialog.dismiss();
                ToastUtils.showShort(listResource.message);
                break;
        }
    }

    private void onRainSettingChange(WeatherSetting weatherSetting) {
        // Clears the highlight so no marker stays on a point from the data about to be replaced,
        // then requests both the day list and the graph list for the shared location.
        mBinding.barChart.highlightValue(null);
        mViewModel.getDayRainGraphDataList(mViewModel.latLng, weatherSetting);
        mViewModel.getRainGraphDataList(mViewModel.latLng, weatherSetting);
    }

    protected void initBarChart(WeatherCombinedChart barChart) {
        int color_6c768e = ColorUtils.getColor(R.color.argcxlib_weather_color_6c768e);
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.setScaleYEnabled(false);
        // Text the chart draws while it holds no data.
        barChart.setNoDataText("暂无数据");
        barChart.getViewPortHandler().setMaximumScaleX(MAX_SCALE_X);
        barChart.setOnChartValueSelectedListener(this);
        barChart.setExtraBottomOffset(10);

        Legend legend = barChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setFormSize(8f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setXOffset(-16f);
        legend.setXEntrySpace(20);
        legend.setTextSize(10f);
        legend.setTextColor(color_6c768e);

        // The marker is given the chart so it can place itself within the chart's bounds.
        MyMarkerView myMarkerView = new MyMarkerView(getContext());
        myMarkerView.setChartView(barChart);
        barChart.setMarker(myMarkerView);
        XAxis xAxis = barChart.getXAxis();
        // A granularity of 1 keeps labels on whole indices, which the formatter in setBarChartData
        // maps to entries.
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(color_6c768e);
        xAxis.setYOffset(15f);
        xAxis.setDrawLabels(true);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Pads to eight characters with one decimal, e.g. 12.345 becomes "    12.3";
                // together with the minimum width this keeps the axis width steady as values
                // change.
                return String.format(Locale.CHINA, "%8.1f", value);
            }
        });
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setSpaceTop(22f);
        leftAxis.setSpaceBottom(10f);
        // A starting floor only; setBarChartData replaces it with a value derived from the data.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(color_6c768e);
        leftAxis.setTextSize(10f);
        leftAxis.setMinWidth(32f);

        YAxis rightAxis = barChart.getAxisRight();
        // Only the left axis is drawn.
        rightAxis.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.argcxlib_weather_fragment_rain_graph;
    }

    @Override
    public void layoutViewByOrientation(int orientation) {
        // Landscape has room for six x labels, portrait gets four.
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        XAxis xAxis = mBinding.barChart.getXAxis();
        xAxis.setLabelCount(isPortrait ? 4 : 6);
    }

    @Override
    public void initData() {
        // Config and styling run before the observers are registered, so the first data arrives on
        // a styled chart; parent must be set before the dialog and view model are created.
        onConfigSetting();
        initBarChart(mBinding.barChart);
        // When nested in a parent fragment the activity comes from that fragment, otherwise from
        // this one.
        if (getParentFragment() != null) {
            parent = getParentFragment().getActivity();
        } else {
            parent = requireActivity();
        }
        loadingDialog = DialogCreator.createLoadingDialog(parent);
        mViewModel = new ViewModelProvider(parent).get(TempRainViewModel.class);
        // All three observers are tied to this fragment's lifecycle.
        mViewModel.mRainYear.observe(this, this::onYearChange);
        mViewModel.mRainSetting.observe(this, this::onRainSettingChange);
        mViewModel.rainGraphData.observe(this, this::onRainGraphDataLoad);
    }

    protected void onConfigSetting() {
        if (mChartConfig == null) {
            return;
        }

        // A config whose first series is disabled hides the whole chart.
        int leftVisibility = mChartConfig.firstEnable ? View.VISIBLE : View.GONE;
        mBinding.barChart.setVisibility(leftVisibility);
        boolean rightEnable = mChartConfig.secondEnable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whichever factory was used, the keys it did not set come back as null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
            mChartConfig = getArguments().getParcelable("extra_chart_config");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding pauses the chart; showing it again does nothing here.
        if (hidden) {
            onChartPause(mBinding.barChart);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entries without a TempRainMarker, or with a marker of any type other than 2, are
        // ignored.
        if (e.getData() instanceof TempRainMarker) {
            TempRainMarker tempRainMarker = (TempRainMarker) e.getData();
            if (tempRainMarker.type == 2) {
                WeatherSetting weatherSetting = mViewModel.createWeatherSettingByMarker(tempRainMarker);
                mViewModel.setRainGraph(weatherSetting);
            }
        }
    }

    @Override
    public void onNothingSelected() {

    }

    protected void onYearChange(Integer integer) {
        WeatherSetting preSetting = mViewModel.mRainSetting.getValue();
        // Builds the new setting from the previous one (which may be null before any setting is
        // stored), the fixed value 1, the chosen year and the view model's startTime.
        WeatherSetting weatherSetting = TempRainViewModel.createWeatherSettingByYear(preSetting,
                1, integer, mViewModel.startTime);
        mViewModel.setRainSetting(weatherSetting);
    }

    protected void setBarChartData(TempRainEntry data, WeatherCombinedChart barChart) {
        // The raw list holds Entry objects, as the cast in the x-axis formatter requires.
        final List barEntries = data.barEntries;
        final List<Entry> lastBarEntries = data.lastBarEntries;
        final List<Entry> averLineEntries = data.averLineEntries;

        // On reuse, the three line sets keep their styling and only their values are replaced.
        // Index order 0, 1, 2 must match set1, set2, set3 created below. The axis minimum is
        // recomputed from the new data, as on the first load.
        if (barChart.getCombinedData() != null && barChart.getCombinedData().getDataSetCount() > 0) {
            LineDataSet set1, set2, set3;
            // Assumes the existing line data holds at least three sets in the order created below;
            // the check only tests that some data set exists.
            set1 = (LineDataSet) barChart.getCombinedData().getLineData().getDataSetByIndex(0);
            set2 = (LineDataSet) barChart.getCombinedData().getLineData().getDataSetByIndex(1);
            set3 = (LineDataSet) barChart.getCombinedData().getLineData().getDataSetByIndex(2);
            set1.setValues(barEntries);
            set2.setValues(lastBarEntries);
            set3.setValues(averLineEntries);
            YAxis axisLeft = barChart.getAxisLeft();
            // For example a leftMinValue of -23.4 gives 24, then 2 plus 1 for the remainder, so
            // the axis starts at -30; -20 gives exactly -20, and 0 leaves the minimum at 0.
            int rainLeftMinSub = (int) Math.ceil(Math.abs(data.leftMinValue));
            rainLeftMinSub = rainLeftMinSub / 10 + (rainLeftMinSub % 10 == 0 ? 0 : 1);
            axisLeft.setAxisMinimum(-rainLeftMinSub * 10);
            // Recomputes the data's bounds after the value swap, before the chart itself is
            // notified below.
            barChart.getData().notifyDataChanged();
        } else {
            String accumulatedRainStr = getString(R.string.argcxlib_weather_accumulating_rain);
            String lastYearStr = getString(R.string.argcxlib_weather_same_time_last_year);
            String forwardYearStr = getString(R.string.argcxlib_weather_historical_period);
            int color13c26b = ColorUtils.getColor(R.color.argcxlib_weather_color_13c26b);
            int colorf6d35e = ColorUtils.getColor(R.color.argcxlib_weather_color_f6d35e);
            int colorc8c8c8 = ColorUtils.getColor(R.color.argcxlib_weather_color_c8c8c8);
            // Each series gets its legend label from string resources and its own line color.
            final LineDataSet set1 = new LineDataSet(barEntries, accumulatedRainStr);
            set1.setColor(color13c26b);
            final LineDataSet set2 = new LineDataSet(lastBarEntries, lastYearStr);
            set2.setColor(colorf6d35e);
            final LineDataSet set3 = new LineDataSet(averLineEntries, forwardYearStr);
            set3.setColor(colorc8c8c8);

            // Lines are drawn without point circles, so only the marker shows a selected point.
            set1.setDrawCircles(false);
            set2.setDrawCircles(false);
            set3.setDrawCircles(false);
            set1.setDrawCircleHole(false);
            set2.setDrawCircleHole(false);
            set3.setDrawCircleHole(false);
            set3.setDrawFilled(false);

            // Uses the same highlight-line styling as the temperature chart.
            TempGraphFragment.setHighlightLine(set1);
            TempGraphFragment.setHighlightLine(set2);
            TempGraphFragment.setHighlightLine(set3);
            set1.setDrawValues(false);
            set2.setDrawValues(false);
            set3.setDrawValues(false);

            CombinedData combinedData = new WeatherCombinedData();
            LineData lineData = new LineData(set1, set2, set3);
            combinedData.setData(lineData);
            barChart.setData(combinedData);
            YAxis axisLeft = barChart.getAxisLeft();
            // round the negative minimum down to a multiple of 10
            int rainLeftMinSub = (int) Math.ceil(Math.abs(data.leftMinValue));
            rainLeftMinSub = rainLeftMinSub / 10 + (rainLeftMinSub % 10 == 0 ? 0 : 1);
            axisLeft.setAxisMinimum(-rainLeftMinSub * 10);
        }

        // The entry count is captured so the formatter never indexes past the list it was created
        // with.
        final int maxX = barEntries.size();
        XAxis xAxis = barChart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // For example an axis value of 3.0 gives index 3 and the label is the endDate of
                // that entry's marker; an index out of range or an entry without a marker gives an
                // empty label.
                int index = (int) value;
                if (index >= 0 && index < maxX) {
                    Entry entry = (Entry) barEntries.get(index);
                    Object data = entry.getData();
                    if (data instanceof TempRainMarker) {
                        TempRainMarker tempRainMarker = (TempRainMarker) data;
                        return tempRainMarker.endDate;
                    }
                }
                return "";
            }
        });
        // Starts the x axis at index 0 so the first entry sits at the left edge.
        xAxis.setAxisMinimum(0);

        // The chart is notified after the data so axis ranges are recomputed before the redraw.
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }
}
