/*
 * Shows rainfall for one location as a main bar chart with a drag-and-zoom panel under it, a
 * second bar chart and a background line chart, all fed from a TempRainViewModel shared at the
 * parent fragment's activity level. initData wires everything: it sets up the charts, gets the
 * view model and observes four LiveData streams. A year change becomes a new WeatherSetting, and
 * that setting change fires two data requests. Their Resource results come back through the
 * observers into setBarChartData and setLineChartData. The drag panel and the two bar charts stay
 * in step through onDragView (panel to charts) and onChartDrag (main chart to panel).
 */
package com.solviza.argc.weather.temperature;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.ChartConfig;
import com.solviza.argc.weather.bean.TempRainEntry;
import com.solviza.argc.weather.bean.TempRainMarker;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.databinding.RainGraphView;
import com.solviza.argc.weather.view.chart.WeatherCombinedChart;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RainGraphFragment extends BaseTempRainFragment<RainGraphView>
        implements OnChartValueSelectedListener {

    /**
     * Horizontal zoom limit given both to each bar chart's viewport and to the drag panel, so the
     * panel cannot zoom past what the charts allow.
     */
    protected static final float MAX_SCALE_X = 30;

    protected String mParam1;
    protected String mParam2;

    /**
     * Created in initData. Only the main rain stream shows it (on LOADING), and that stream
     * dismisses it on SUCCESS and ERROR.
     */
    protected Dialog loadingDialog;

    /**
     * Read from the "extra_chart_config" argument. It is null when the two-string factory was
     * used, and then onConfigSetting leaves every view as the layout declares it.
     */
    protected ChartConfig mChartConfig;

    /**
     * Set inside initData to the parent fragment's activity. The view model is scoped to it, so
     * other fragments using the same activity see the same settings and data.
     */
    protected FragmentActivity parent;
    protected TempRainViewModel mViewModel;

    /**
     * Stores only the two string arguments that onCreate reads back. No chart config is stored, so
     * mChartConfig stays null.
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
     * Clearing the highlight removes the marker view, and invalidate forces a redraw so it
     * disappears at once.
     */
    private void onChartPause(WeatherCombinedChart barChart) {
        barChart.highlightValue(null);
        barChart.invalidate();
    }

    /**
     * Day-level results fill the second bar chart and the line chart from the same entry. LOADING
     * is not handled, so this stream never shows the loading dialog.
     */
    private void onDayRainGraphDataLoad(Resource<TempRainEntry> resource) {
        switch (resource.status) {
            case SUCCESS:
                setBarChartData(resource.data, mBinding.barChart2);
                setLineChartData(resource.data, mBinding.lineChart);
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    /**
     * Main-level results. The same bar entries go to the drag panel and to the main chart, so the
     * panel shows the same series the chart displays.
     */
    private void onRainGraphDataLoad(Resource<TempRainEntry> resource) {
        switch (resource.status) {
            case LOADING:
                loadingDialog.show();
                break;
            case SUCCESS:
                TempRainEntry entry = resource.data;
                if (entry != null) {
                    mBinding.viewDrag.setBarEntries(entry.barEntries);
                    setBarChartData(entry, mBinding.barChart);
                }
                // Dismissed even when the data is null, so the dialog never stays up after a
                // finished request.
                loadingDialog.dismiss();
                break;
            case ERROR:
                loadingDialog.dismiss();
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    /**
     * Highlights are cleared before reloading so a marker from the old data does not stay on
     * screen. Both requests use the same location and setting, and their results arrive later
     * through the dayRainGraphData and rainGraphData observers.
     */
    private void onRainSettingChange(WeatherSetting weatherSetting) {
        mBinding.barChart.highlightValue(null);
        mBinding.barChart2.highlightValue(null);
        mViewModel.getDayRainGraphDataList(mViewModel.latLng, weatherSetting);
        mViewModel.getRainGraphDataList(mViewModel.latLng, weatherSetting);
    }

    protected void initBarChart(WeatherCombinedChart barChart) {
        // A single grey shared by the legend, the x-axis and the left axis text.
        int color = getResources().getColor(R.color.c_666666);
        barChart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false);

        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);

        barChart.setScaleYEnabled(false);
        barChart.setNoDataText("暂无数据");
        // Together with setScaleYEnabled(false), zooming is horizontal only and capped at
        // MAX_SCALE_X.
        barChart.getViewPortHandler().setMaximumScaleX(MAX_SCALE_X);
        // Taps on bars or the average line go to onValueSelected.
        barChart.setOnChartValueSelectedListener(this);

        Legend l = barChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setYOffset(10f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(12f);
        l.setTextColor(color);

        MyMarkerView mv = new MyMarkerView(getContext());
        mv.setChartView(barChart);
        barChart.setMarker(mv);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(color);
        // Only the chart with id bar_chart draws x labels. The second bar chart is set up by the
        // same method but shows no dates.
        xAxis.setDrawLabels(barChart.getId() == R.id.bar_chart);


        YAxis leftAxis = barChart.getAxisLeft();
        // Pads each label to eight characters with one decimal, e.g. 12.345 becomes "    12.3", so
        // label width does not change with the value.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.CHINA, "%8.1f", value);
            }
        });
        leftAxis.setDrawGridLines(true);
        // Leaves 35% headroom above the tallest value, and fixing the minimum at 0 makes bars and
        // the filled average line start from zero.
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(color);
        leftAxis.setTextSize(10f);
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @Override
    public void initData() {
        // Visibility is applied first. It only has an effect when a ChartConfig was passed in.
        onConfigSetting();
        mBinding.viewDrag.setMaxScaleX(MAX_SCALE_X);
        mBinding.viewDrag.setOnMyDragListener(this::onDragView);

        initBarChart(mBinding.barChart);
        // Only the main chart reports its drag and scale back to the panel. The second chart is
        // moved only through onDragView.
        mBinding.barChart.getViewPortHandler().setOnChartDragListener(this::onChartDrag);
        initBarChart(mBinding.barChart2);
        initLineChart(mBinding.lineChart);
        // The assignment inside the call also sets parent. This needs a parent fragment, so the
        // fragment must be nested.
        loadingDialog = DialogCreator.createLoadingDialog(parent = getParentFragment().getActivity());
        mViewModel = new ViewModelProvider(parent).get(TempRainViewModel.class);
        // Chain of events: mRainYear changes, onYearChange calls setRainSetting, the mRainSetting
        // observer calls onRainSettingChange, and that fires both data requests.
        mViewModel.mRainYear.observe(this, this::onYearChange);
        mViewModel.mRainSetting.observe(this, this::onRainSettingChange);
        mViewModel.rainGraphData.observe(this, this::onRainGraphDataLoad);
        mViewModel.dayRainGraphData.observe(this, this::onDayRainGraphDataLoad);
    }

    /**
     * Display-only chart: touch, drag, scaling, legend and every axis are off, and a zero minimum
     * offset lets the line fill the whole view.
     */
    protected void initLineChart(LineChart lineChart) {
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setNoDataText("");
        lineChart.setMinOffset(0f);
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(false);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(false);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * 同步底部chart 图表和面板
     */
    protected void onChartDrag(float scaleX, float scaleY) {
        // Example: a content width of 600 px at scaleX 3 gives a dragViewContentWidth of 1800. The
        // panel gets a scale of 600/1800 = 1/3 and a translate of scaleY/1800, and the scale is
        // applied before the translate.
        float barChartContentWidth = mBinding.barChart.getContentRect().width();
        float dragViewContentWidth = barChartContentWidth * scaleX;
        //先scale 再translate
        mBinding.viewDrag.setScaleAndTranslate(barChartContentWidth / dragViewContentWidth, scaleY / dragViewContentWidth);
    }

    protected void onConfigSetting() {
        // With no config, visibility is left untouched.
        if (mChartConfig == null) return;
        // Each flag controls a chart together with its companion view: the first flag the main
        // chart and its unit label, the second the second chart and its info view, the third the
        // handle layout.
        mBinding.barChart.setVisibility(mChartConfig.firstEnable ? View.VISIBLE : View.GONE);
        mBinding.tvRainUnit.setVisibility(mChartConfig.firstEnable ? View.VISIBLE : View.GONE);
        mBinding.barChart2.setVisibility(mChartConfig.secondEnable ? View.VISIBLE : View.GONE);
        mBinding.iShowInfo.setVisibility(mChartConfig.secondEnable ? View.VISIBLE : View.GONE);
        mBinding.iHandleLayout.setVisibility(mChartConfig.thirdEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
            // All three keys are read no matter which factory built the fragment, so keys that
            // were not supplied come back null.
            mChartConfig = getArguments().getParcelable("extra_chart_config");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.argclib_weather_fragment_rain_graph;
    }

    @Override
    public void layoutViewByOrientation(int orientation) {
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        // Portrait shows 4 date labels on the main chart and other orientations show 6.
        mBinding.barChart.getXAxis().setLabelCount(isPortrait ? 4 : 6);
    }

    /**
     * 拖动视图加操控条 拖动主要是barchart
     *
     * @param type   操作类型，2 为中间平移
     * @param option 值
     */
    protected void onDragView(int type, float option) {
        // Type codes: 3 zooms from the left edge, 1 from the right edge, 2 pans, and any other
        // value stops fling deceleration. Each operation goes to both bar charts so they stay
        // aligned.
        if (type == 3) {
            mBinding.barChart.zoomBaseLeft(option);
            mBinding.barChart2.zoomBaseLeft(option);

        } else if (type == 1) {
            mBinding.barChart.zoomBaseRight(option);
            mBinding.barChart2.zoomBaseRight(option);
        } else if (type == 2) {//中间平移
            mBinding.barChart.translateX(option);
            mBinding.barChart2.translateX(option);
        } else {
            //停止惯性移动
            ((BarLineChartTouchListener) mBinding.barChart.getOnTouchListener()).stopDeceleration();
            ((BarLineChartTouchListener) mBinding.barChart2.getOnTouchListener()).stopDeceleration();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On hide, both bar charts lose their highlight so no stale marker is visible when the
        // fragment is shown again.
        if (hidden) {
            onChartPause(mBinding.barChart);
            onChartPause(mBinding.barChart2);
        }
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Only entries whose data is a TempRainMarker of type 2 react. They build a setting from
        // the marker and pass it to setRainGraph. Other entries and the average line's plain
        // entries are ignored.
        Object data = e.getData();
        if (data instanceof TempRainMarker) {
            TempRainMarker marker = ((TempRainMarker) data);
            if (marker.type == 2) {
                mViewModel.setRainGraph(mViewModel.createWeatherSettingByMarker(marker));
            }
        }
    }

    /**
     * 当切换年份时更新统计图
     */
    protected void onYearChange(Integer year) {
        // Builds a setting from the current rain setting, the constant 1, the chosen year and the
        // view model's startTime. Passing it to setRainSetting triggers onRainSettingChange and a
        // full reload.
        WeatherSetting weatherSetting = TempRainViewModel.createWeatherSettingByYear(mViewModel.mRainSetting.getValue(),
                1, year, mViewModel.startTime);
        mViewModel.setRainSetting(weatherSetting);
    }


    /**
     * The first call builds a CombinedData: bar sets at indexes 0 and 1 and the line set at index
     * 0 of the line data. Later calls find that data and only replace the values, so both branches
     * depend on that fixed index order.
     */
    protected void setBarChartData(TempRainEntry tempRainEntry, WeatherCombinedChart barChart) {

        List<BarEntry> barEntries = tempRainEntry.barEntries;
        List<BarEntry> lastBarEntries = tempRainEntry.lastBarEntries;
        List<Entry> avgEntries = tempRainEntry.averLineEntries;

        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getBarData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) barChart.getBarData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) barChart.getLineData().getDataSetByIndex(0);
            set1.setValues(barEntries);
            set2.setValues(lastBarEntries);
            set3.setValues(avgEntries);
            //自己添加数据后 需要自己刷新图表
            barChart.getData().notifyDataChanged();
        } else {
            String lastLabel = getString(R.string.history_last_year);
            String avgLabel = getString(R.string.history_ten_year);
            String currentLabel = "";
            int currentColor, lastColor, avgColor;
            // The main chart (bar_chart) uses accumulated-rain labels and colors. Any other chart
            // uses daily-rain labels and colors.
            if (barChart.getId() == R.id.bar_chart) {
                currentLabel = getString(R.string.accumulated_rain);
                currentColor = getResources().getColor(R.color.argclib_weather_color_1790FF);
                lastColor = getResources().getColor(R.color.argclib_weather_color_44E39D);
                avgColor = getResources().getColor(R.color.argclib_weather_color_F5A623);
            } else {
                currentLabel = getString(R.string.everyday_rain);
                currentColor = getResources().getColor(R.color.argclib_weather_color_FEA74E);
                lastColor = getResources().getColor(R.color.argclib_weather_color_90DB5A);
                avgColor = getResources().getColor(R.color.argclib_weather_color_50CBFF);
            }


            BarDataSet set1 = new BarDataSet(barEntries, currentLabel);
            set1.setColor(currentColor);
            BarDataSet set2 = new BarDataSet(lastBarEntries, lastLabel);
            set2.setColor(lastColor);
            LineDataSet set3 = new LineDataSet(avgEntries, avgLabel);
            set3.setColor(avgColor);
            // The fill fades from the average color to fully transparent, at alpha 76 out of 255,
            // which is about 30% opacity.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            drawable.setColors(new int[]{avgColor, 0x0});
            drawable.setAlpha(76);
            set3.setFillDrawable(drawable);
            set3.setDrawCircles(false);
            set3.setDrawCircleHole(false);
            set3.setDrawFilled(true);
            // Fills the area between the average line and y = 0.
            set3.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return 0;
                }
            });
            set1.setDrawValues(false);
            set2.setDrawValues(false);
            set3.setDrawValues(false);
            CombinedData data = new CombinedData();


            BarData barData = new BarData(set1, set2);
            data.setData(barData);
            data.setData(new LineData(set3));
            barChart.setData(data);

        }
        // The number of current-year bars sets the x-axis range and bounds the label lookup.
        int maxX = barEntries.size();
        barChart.getBarData().setBarWidth(0.40f);


        float groupSpace = 0.08f;
        float barSpace = 0.06f;
        // groupWidth = 2 × (0.40 + 0.06) + 0.08 = 1.0, so group i covers x from i to i+1. Example:
        // 12 bars give an x-axis from 0 to 12.
        float groupWidth = barChart.getBarData().getGroupWidth(groupSpace, barSpace);
        XAxis xAxis = barChart.getXAxis();
        // The value is cut down to a group index, e.g. 3.7 becomes 3, and the label is that bar's
        // marker endDate. An out-of-range index or data that is not a marker gives an empty label.
        // Each call installs a new formatter tied to the latest bar list.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                String ret = "";
                if (index >= 0 && index < maxX) {
                    Object data = barEntries.get(index).getData();
                    if (data instanceof TempRainMarker) {
                        ret = ((TempRainMarker) data).endDate;
                    }
                }
                return ret;
            }
        });
        float xAXisMin = 0;
        xAxis.setAxisMinimum(xAXisMin);
        xAxis.setAxisMaximum(groupWidth * maxX + xAXisMin);
        // Grouping moves the bar x positions to start at 0. It runs after the bar width is set,
        // and before the chart is notified so the new positions are measured.
        barChart.getBarData().groupBars(xAXisMin, groupSpace, barSpace);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    /**
     * Reuses the first data set when one exists and otherwise builds a grey filled line. Both
     * paths end with invalidate so the new values are drawn.
     */
    protected void setLineChartData(TempRainEntry entry, LineChart lineChart) {
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(entry.lineEntries);
            // Notifying the data set, the data and the chart recomputes the min/max values at each
            // level after the values are swapped.
            set1.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(entry.lineEntries, "");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.c_cccccc));

            set1.setDrawCircles(false);
            set1.setLineWidth(1f);
            set1.setDrawValues(false);
            set1.setDrawFilled(true);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill bottom is read from the left axis minimum at draw time, so the
                    // shaded area always reaches the chart's lower edge.
                    return lineChart.getAxisLeft().getAxisMinimum();
                }
            });
            set1.setFillColor(getResources().getColor(R.color.c_F9F9F9));
            // create a data object with the data sets
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            lineChart.setData(data);
        }
        lineChart.invalidate();
    }

    /**
     * Stores only the chart config, so mParam1 and mParam2 stay null in onCreate.
     */
    public static RainGraphFragment newInstance(ChartConfig mChartConfig) {
        RainGraphFragment fragment = new RainGraphFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_chart_config", mChartConfig);
        fragment.setArguments(args);
        return fragment;
    }
}
