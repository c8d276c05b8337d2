/*
 * Shows a temperature chart with three line series in a WeatherCombinedChart: accumulated
 * temperature, the same period last year, and the historical period. initData configures the
 * chart, resolves the host activity and gets a TempRainViewModel scoped to that activity, so it is
 * shared with the activity's other fragments. It then observes three LiveData values: a year
 * change builds a new setting, a setting change requests data, and a data resource drives the
 * loading dialog, an error toast or setBarChartData. Tapping a point whose marker type is 0 turns
 * that point into a new setting through setTempGraph. initData reads mBinding, so it needs the
 * binding to exist already.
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
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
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
import com.solviza.argcx.weather.databinding.TempGraphView;
import com.solviza.argcx.weather.vm.TempRainViewModel;
import com.solviza.argcx.weather.widget.MyMarkerView;

import java.util.List;
import java.util.Locale;

public class TempGraphFragment extends BaseTempRainFragment<TempGraphView> implements OnChartValueSelectedListener {
    /**
     * initBarChart applies this to the viewport handler. Y scaling is turned off there, so only
     * horizontal zoom can reach this limit.
     */
    protected static final float MAX_SCALE_X = 40; // 最大放大40倍

    /**
     * Filled from the "param1" argument in onCreate. It stays null when the fragment comes from
     * the ChartConfig factory or the no-argument constructor.
     */
    protected String mParam1;
    /**
     * Filled from the "param2" argument in onCreate, with the same null cases as mParam1.
     */
    protected String mParam2;
    /**
     * Assigned in initData from a provider keyed on the parent activity, and null before that.
     * Every observer and the selection handler read it, so none of them can run earlier.
     */
    protected TempRainViewModel mViewModel;

    /**
     * Read from "extra_chart_config" in onCreate. When it is null, onConfigSetting returns early
     * and leaves the chart's visibility as the layout set it.
     */
    protected ChartConfig mChartConfig; // 图表能够展示需要配置

    /**
     * For a nested fragment this is the parent fragment's activity, otherwise this fragment's own
     * activity. It owns both the dialog and the view model.
     */
    protected FragmentActivity parent;
    /**
     * Created in initData. LOADING shows it, and both ERROR and SUCCESS dismiss it.
     */
    protected Dialog loadingDialog;


    public TempGraphFragment() {
    }

    /**
     * Stores the strings under the keys that onCreate reads back. No chart config is set, so
     * onConfigSetting will not change visibility.
     */
    public static TempGraphFragment newInstance(String param1, String param2) {
        TempGraphFragment fragment = new TempGraphFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clearing the highlight hides the marker view and the dashed highlight line. invalidate
     * forces a redraw so the cleared state is drawn at once.
     */
    private void onChartPause(WeatherCombinedChart chart) {
        chart.highlightValue(null);
        chart.invalidate();
    }

    /**
     * Static so that the same dash pattern and color apply to each of the three sets. The dash is
     * 10 on, 5 off, with phase 0.
     */
    public static void setHighlightLine(LineDataSet set) {
        // 虚线高亮线
        set.enableDashedHighlightLine(10f, 5f, 0f);
        set.setHighLightColor(ColorUtils.getColor(R.color.argcxlib_weather_color_value_10));
    }

    /**
     * Configures the chart once, before any data arrives. The left-axis minimum of 0 set here is
     * overwritten by setBarChartData on every load.
     */
    protected void initBarChart(WeatherCombinedChart chart) {
        final int chartColor = ColorUtils.getColor(R.color.argcxlib_weather_color_6c768e);

        chart.getDescription().setEnabled(false);
        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        chart.setScaleYEnabled(false); // 只放大x轴

        chart.setNoDataText("暂无数据");

        // 设置可以放大40倍
        chart.getViewPortHandler().setMaximumScaleX(MAX_SCALE_X);

        // Routes taps to onValueSelected below, which reacts only to temperature markers.
        chart.setOnChartValueSelectedListener(this); // 给图标添加值选中的监听

        chart.setExtraBottomOffset(10f);

        // 设置legend
        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setFormSize(8f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM); // 放在底部
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);// 横向
        legend.setDrawInside(false);// 不放在图标里面。
        legend.setXOffset(-16f);
        legend.setXEntrySpace(20f); // 每个Legend之间的空间设置下。
        legend.setTextSize(10f);
        legend.setTextColor(chartColor);

        // 设置MarkView
        MarkerView markerView = new MyMarkerView(getContext());
        markerView.setChartView(chart); // For bounds control
        chart.setMarker(markerView); // Set the marker to the chart

        // 设置x轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setGranularity(1f); // 坐标间距为1
        xAxis.setCenterAxisLabels(false); // LineChart是不需要居中的。
        xAxis.setDrawGridLines(false); // 不需要grid
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(chartColor);
        xAxis.setYOffset(15f);
        xAxis.setDrawLabels(true);

        // 设置y轴左侧
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Pads to eight characters with one decimal, so 5 becomes "     5.0". The fixed
                // locale keeps the decimal separator a dot whatever the device language.
                return String.format(Locale.CHINA, "%8.1f", value);
            }
        });
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setSpaceTop(22f); // 顶部留出来的空间。最上面不要展示label
        axisLeft.setSpaceBottom(10f);// 底部
        axisLeft.setAxisMinimum(0f); // 最小值不要比0要低
        axisLeft.setTextColor(chartColor);
        axisLeft.setTextSize(10f);
        axisLeft.setMinWidth(32f);// 确保能够展示-15这样的坐标，最少不要小于这个值
        // y轴右侧Y轴
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false); // 右侧不启用
    }

    @Override
    public int getLayoutId() {
        return R.layout.argcxlib_weather_fragment_temp_graph;
    }

    @Override
    public void layoutViewByOrientation(int orientation) {
        // Any orientation value other than portrait, including undefined, gets 6 x labels instead
        // of 4.
        final boolean isPortrait = Configuration.ORIENTATION_PORTRAIT == orientation;
        mBinding.barChart.getXAxis().setLabelCount(isPortrait ? 4 : 6);
    }

    @Override
    public void initData() {
        // The chart is configured before the observers below are registered, so no data can reach
        // an unconfigured chart.
        onConfigSetting();
        initBarChart(mBinding.barChart);
        if (getParentFragment() != null) {
            parent = getParentFragment().getActivity();
        } else {
            parent = requireActivity();
        }
        loadingDialog = DialogCreator.createLoadingDialog(parent);
        // Scoping to the activity rather than to this fragment means settings and data are shared
        // with whatever else uses that activity's TempRainViewModel.
        mViewModel = new ViewModelProvider(parent).get(TempRainViewModel.class);
        // onYearChange combines the year with the current setting and passes the result to
        // setTempSetting.
        mViewModel.mTempYear.observe(this, this::onYearChange);
        mViewModel.mTempSetting.observe(this, this::onTempSettingChange);
        mViewModel.tempGraphData.observe(this, this::onTempGraphDataLoad);
    }

    protected void onConfigSetting() {
        if (mChartConfig == null) {
            return;
        }
        int barVisible;
        // GONE removes the chart from layout entirely, instead of leaving an empty space.
        barVisible = mChartConfig.firstEnable ? View.VISIBLE : View.GONE;
        mBinding.barChart.setVisibility(barVisible);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the plain constructor there are no arguments, so all three fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
            mChartConfig = getArguments().getParcelable("extra_chart_config");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding clears the highlight. Showing the fragment again does not restore it.
        if (hidden) {
            onChartPause(mBinding.barChart);
        }
    }

    protected void onTempGraphDataLoad(Resource<TempRainEntry> tempRainResource) {
        // On SUCCESS with null data the chart keeps its old contents, but the dialog is still
        // dismissed.
        switch (tempRainResource.status) {
            case LOADING:
                loadingDialog.show();
                break;
            case ERROR:
                loadingDialog.dismiss();
                ToastUtils.showShort(tempRainResource.message);
                break;
            case SUCCESS:
                TempRainEntry resp = tempRainResource.data;
                if (resp != null)
                    setBarChartData(resp, mBinding.barChart);
                loadingDialog.dismiss();
                break;
        }
    }

    protected void onTempSettingChange(WeatherSetting weatherSetting) {
        // The old highlight points at entries from the previous data, so it is cleared before new
        // data is requested.
        mBinding.barChart.highlightValue(null);// 恢复高亮

        // Both requests use the same location and setting. Of their results, only tempGraphData is
        // observed in this fragment.
        mViewModel.getDayTempGraphDataList(mViewModel.latLng, weatherSetting);// 获取折线图数据

        // 刷新Bar图
        mViewModel.getTempGraphDataList(mViewModel.latLng, weatherSetting);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entries whose data is not a TempRainMarker are ignored without any action.
        if (e.getData() instanceof TempRainMarker) {
            TempRainMarker marker = (TempRainMarker) e.getData();
            if(marker.type != 0){
                return; // type为0表示为温度图
            }
            // The tapped marker is turned into a full setting, and the view model is asked to
            // switch the graph to it.
            WeatherSetting setting = mViewModel.createWeatherSettingByMarker(marker);
            mViewModel.setTempGraph(setting);
        }

    }

    @Override
    public void onNothingSelected() {

    }

    protected void onYearChange(Integer integer) {
        // The current setting may still be null if none has been set yet. The 0 and startTime are
        // passed through unchanged.
        WeatherSetting weatherSetting = TempRainViewModel.createWeatherSettingByYear(
                mViewModel.mTempSetting.getValue(), 0, integer, mViewModel.startTime);
        mViewModel.setTempSetting(weatherSetting);
    }

    protected void setBarChartData(TempRainEntry data, WeatherCombinedChart combinedChart) {

        // barEntries also supplies the x-axis labels below, so its size sets the label range.
        List<Entry> barEntries = data.barEntries;
        List<Entry> lastBarEntries = data.lastBarEntries;
        List<Entry> averLineEntries = data.averLineEntries;

        // The data sets are built only once. Later loads go to the else branch, which reuses the
        // sets and recomputes the y-axis minimum.
        if (combinedChart.getCombinedData() == null || combinedChart.getCombinedData().getDataSetCount() <= 0) {

            // First load only: the legend labels come from string resources and are fixed from
            // here on.
            String accumulatedTempStr = getString(R.string.argcxlib_weather_accumulated_temperature);
            String lastYearStr = getString(R.string.argcxlib_weather_same_time_last_year);
            String forwardYearStr = getString(R.string.argcxlib_weather_historical_period);

            // bar's set
            final int greenColor = ColorUtils.getColor(R.color.argcxlib_weather_color_13c26b);
            final int yellowColor = ColorUtils.getColor(R.color.argcxlib_weather_color_f6d35e);
            final int grayColor = ColorUtils.getColor(R.color.argcxlib_weather_color_c8c8c8);
            LineDataSet barSet = new LineDataSet(barEntries, accumulatedTempStr); // 累计温度
            barSet.setColor(greenColor);

            LineDataSet lastBarSet = new LineDataSet(lastBarEntries, lastYearStr); // 去年同期
            lastBarSet.setColor(yellowColor);

            LineDataSet forwardSet = new LineDataSet(averLineEntries, forwardYearStr);//历史同期
            forwardSet.setColor(grayColor);
            barSet.setDrawCircles(false);
            lastBarSet.setDrawCircles(false);
            forwardSet.setDrawCircles(false);

            barSet.setDrawCircleHole(false);
            lastBarSet.setDrawCircleHole(false);
            forwardSet.setDrawCircleHole(false);
            forwardSet.setDrawFilled(false); // 不填充

            setHighlightLine(barSet);
            setHighlightLine(lastBarSet);
            setHighlightLine(forwardSet);

            barSet.setDrawValues(false);
            lastBarSet.setDrawValues(false);
            forwardSet.setDrawValues(false);

            WeatherCombinedData combinedData = new WeatherCombinedData();

            LineData weatherLineData = new LineData(barSet, lastBarSet, forwardSet);

            combinedData.setData(weatherLineData);
            // After this call getCombinedData is non-null with three sets, so every later load
            // takes the else branch.
            combinedChart.setData(combinedData);

            AxisBase axisLeft = combinedChart.getAxisLeft();
            // Rounds the magnitude of leftMinValue up to the next multiple of 10 and uses it as a
            // negative floor. For example, -13.2 gives ceil 14, then -20; -20 stays -20; 0 gives
            // 0. Because of Math.abs, a positive minimum such as 13 also gives -20. This replaces
            // the 0 minimum set in initBarChart, and it runs again on every later load.
            int minActual = (int) Math.ceil(Math.abs(data.leftMinValue));
            int roundActual = minActual / 10;
            axisLeft.setAxisMinimum(-((minActual % 10 != 0 ? roundActual + 1 : roundActual) * 10));
        } else {
            // 已有数据时只更新数据
            LineDataSet barSet = (LineDataSet) combinedChart.getCombinedData().getLineData().getDataSetByIndex(0);
            LineDataSet lastBarSet = (LineDataSet) combinedChart.getCombinedData().getLineData().getDataSetByIndex(1);
            LineDataSet forwardSet = (LineDataSet) combinedChart.getCombinedData().getLineData().getDataSetByIndex(2);
            barSet.setValues(barEntries);
            lastBarSet.setValues(lastBarEntries);
            forwardSet.setValues(averLineEntries);
            AxisBase axisLeft = combinedChart.getAxisLeft();
            // Same rounding as the first load. For example, -7 gives ceil 7, 7/10 is 0 with
            // remainder 7, so the minimum becomes -(0+1)*10, which is -10.
            int minActual = (int) Math.ceil(Math.abs(data.leftMinValue));
            int roundActual = minActual / 10;
            axisLeft.setAxisMinimum(-((minActual % 10 != 0 ? roundActual + 1 : roundActual) * 10));
            // setValues swaps the entry lists. notifyDataChanged then recomputes the data's min
            // and max before the chart-level notify below.
            combinedChart.getData().notifyDataChanged();
        }

        // Captured per call. Each load installs a new formatter that closes over that load's list
        // and size.
        int count = barEntries.size();
        AxisBase xAxis = combinedChart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float is truncated, so 2.7 reads entry 2. Negative or too-large indices get
                // an empty label.
                int index = (int) value;
                if (index >= 0 && index < count) {
                    Object data = barEntries.get(index).getData();
                    if (data instanceof TempRainMarker) {
                        TempRainMarker marker = (TempRainMarker) data;
                        // The label is the marker's endDate. Entries without a TempRainMarker fall
                        // through to the empty label.
                        return marker.endDate; // end date
                    }
                }

                return "";
            }
        });
        // Fixes the left edge at x 0 whatever the data's smallest x.
        xAxis.setAxisMinimum(0);
        // Recalculates axes and legend from the updated data, then redraws.
        combinedChart.notifyDataSetChanged();
        combinedChart.invalidate(); // 重新渲染
    }

    /**
     * Stores the config under the key onCreate reads. No string arguments are set, so mParam1 and
     * mParam2 stay null.
     */
    public static TempGraphFragment newInstance(ChartConfig chartConfig) {
        TempGraphFragment tempGraphFragment = new TempGraphFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_chart_config", chartConfig);
        tempGraphFragment.setArguments(args);
        return tempGraphFragment;
    }
}
