/*
 * Shows temperature data as two combined bar-and-line charts, a plain line chart and a drag strip,
 * all fed from an activity-scoped TempRainViewModel. A year change builds a new WeatherSetting; a
 * setting change clears highlights and requests both data sets, and each LiveData result fills its
 * charts. The drag strip and the main bar chart are kept in step both ways: strip gestures zoom or
 * move both bar charts, and the main chart's drag listener updates the strip. onCreate must read
 * the ChartConfig argument before initData applies it to view visibility.
 */
package com.solviza.argc.weather.temperature;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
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
import com.solviza.argc.weather.databinding.TempGraphView;
import com.solviza.argc.weather.view.chart.WeatherCombinedChart;
import com.solviza.argc.weather.view.chart.WeatherCombinedData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TempGraphFragment
        extends BaseTempRainFragment<TempGraphView>
        implements OnChartValueSelectedListener {

    /**
     * One zoom limit is given to the drag strip and to both bar charts' viewports, so the strip
     * can never reach a scale the charts refuse.
     */
    protected static final float MAX_SCALE_X = 40f;
    protected TempRainViewModel mViewModel;
    /**
     * Set only from the "extra_chart_config" argument; it stays null when the string factory is
     * used.
     */
    protected ChartConfig mChartConfig;
    protected String mParam1;
    protected String mParam2;
    /**
     * The activity of the parent fragment; it scopes the view model and owns the loading dialog.
     */
    protected FragmentActivity parent;
    protected Dialog loadingDialog;

    public TempGraphFragment() {
        // Required empty public constructor
    }

    /**
     * Stores no chart config, so onConfigSetting leaves every view's visibility as the layout
     * defines it.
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
     * 图表暂停
     *
     * @param chart
     */
    private void onChartPause(WeatherCombinedChart chart) {
        // Clearing the highlight also removes the marker view; invalidate redraws the chart
        // without it.
        chart.highlightValue(null);
        chart.invalidate();
    }

    /**
     * 拖动点击视图
     *
     * @param index
     * @param scale
     */
    private void onDragView(int index, float scale) {

        // Each branch applies the same call to both bar charts so they keep one viewport: code 3
        // zooms on the left base, 1 on the right base, 2 shifts along x by the given amount, and
        // any other code stops the charts' fling deceleration.
        if (index == 3) {
            // to left
            mBinding.barChart.zoomBaseLeft(scale);
            mBinding.barChart2.zoomBaseLeft(scale);
        } else if (index == 1) {
            // to right
            mBinding.barChart.zoomBaseRight(scale);
            mBinding.barChart2.zoomBaseRight(scale);
        } else if (index == 2) {
            mBinding.barChart.translateX(scale);
            mBinding.barChart2.translateX(scale);
        } else {
            ((BarLineChartTouchListener) mBinding.barChart.getOnTouchListener()).stopDeceleration();
            ((BarLineChartTouchListener) mBinding.barChart2.getOnTouchListener()).stopDeceleration();
        }
    }

    /**
     * 初始化柱状图
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void initBarChart(WeatherCombinedChart barChart) {
        // One text colour is shared by the legend and both axes.
        int textColor = getResources().getColor(R.color.c_666666);
        barChart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false);

        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.setScaleYEnabled(false);
        barChart.setNoDataText("暂无数据");
        // The viewport caps the horizontal zoom at MAX_SCALE_X, matching the drag strip.
        barChart.getViewPortHandler().setMaximumScaleX(MAX_SCALE_X);
        // Taps on either bar chart reach onValueSelected, which may start a reload.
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
        l.setTextColor(textColor);

        // Both bar charts get their own marker bound to their own bounds.
        MarkerView markerView = new MyMarkerView(getContext());
        markerView.setChartView(barChart); // For bounds control
        barChart.setMarker(markerView); // Set the marker to the chart

        XAxis xAxis = barChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setAxisLineColor(ColorUtils.getColor(R.color.argclib_weather_color_gridcolor_eeeeee));
        xAxis.setCenterAxisLabels(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(textColor);
        // Only the chart with id bar_chart draws x labels; barChart2 gets the same axis without
        // labels.
        xAxis.setDrawLabels(barChart.getId() == R.id.bar_chart);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                // Pads each label to eight characters with one decimal, e.g. 12.345 gives "
                // 12.3", so axis widths stay even.
                return String.format(Locale.CHINA, "%8.1f", value);
            }
        });
        leftAxis.setDrawGridLines(true);
        leftAxis.setSpaceTop(35f);
        // A starting floor only; setBarChartData replaces it with a rounded negative value on each
        // load.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(textColor);
        leftAxis.setTextSize(10f);
        leftAxis.setMinWidth(32f);
        leftAxis.setGridColor(ColorUtils.getColor(R.color.argclib_weather_color_gridcolor_eeeeee));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setAxisLineColor(ColorUtils.getColor(R.color.argclib_weather_color_gridcolor_eeeeee));
        leftAxis.setAxisLineWidth(1f);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @Override
    public void initData() {
        // Relies on onCreate having read mChartConfig; with no config every view keeps its layout
        // visibility.
        onConfigSetting();

        mBinding.viewDrag.setMaxScaleX(MAX_SCALE_X);
        // Strip gestures arrive as a code and an amount, which onDragView maps onto both bar
        // charts.
        mBinding.viewDrag.setOnMyDragListener((index, scale) -> {
            onDragView(index, scale);
        });

        initBarChart(mBinding.barChart);
        // Only the main chart reports drags back to the strip, so the strip follows barChart;
        // barChart2 follows the strip through onDragView.
        mBinding.barChart.getViewPortHandler().setOnChartDragListener(this::onChartDrag);
        initBarChart(mBinding.barChart2);
        initLineChart(mBinding.lineChart);

        // Requires this fragment to sit inside a parent fragment; getParentFragment() is used
        // without a null check.
        parent = getParentFragment().getActivity();

        // Must exist before the tempGraphData observer is attached, since a LOADING result shows
        // it.
        loadingDialog = DialogCreator.createLoadingDialog(parent);

        // Scoped to the activity, so every fragment that asks this provider for TempRainViewModel
        // gets the same instance and LiveData.
        mViewModel = new ViewModelProvider(parent).get(TempRainViewModel.class);
        mViewModel.mTempYear.observe(this, this::onYearChange);
        mViewModel.mTempSetting.observe(this, this::onTempSettingChange);
        mViewModel.tempGraphData.observe(this, this::onTempGraphDataLoad);
        mViewModel.dayTempGraphData.observe(this, this::onDayTempGraphDataLoad);
    }

    /**
     * 初始化折线图
     *
     * @param lineChart
     */
    protected void initLineChart(LineChart lineChart) {
        lineChart.getDescription().setEnabled(false);
        // The line chart takes no touch input and draws no axes or legend; it only paints the
        // series that setLineChartData gives it.
        lineChart.setTouchEnabled(false);
        lineChart.setDrawGridBackground(false);

        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false);

        // An empty no-data text keeps the chart blank until its first data arrives.
        lineChart.setNoDataText("");
        lineChart.setMinOffset(0f);

        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        lineChart.getXAxis().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
    }

    public void initTempDescript(boolean isPortrait) {
        // The icon's intrinsic width is also used as the size of the landscape spacer below.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_weather_tmp_info);
        int width = drawable.getIntrinsicWidth();

        // Builds the span on the descript view: icon, bold name, explanation and a line break, all
        // at 14 with the size flag set to true.
        SpanUtils builder = SpanUtils.with(mBinding.descript)
                .appendImage(drawable, SpanUtils.ALIGN_CENTER)
                .append(StringUtils.getString(R.string.temp_active_name)).setBold().setFontSize(14, true)
                .append(StringUtils.getString(R.string.temp_active_explain)).setFontSize(14, true)
                .append("\n");
        if (!isPortrait) {
            // In landscape a space as wide as the icon is added after the line break.
            builder.appendSpace(width);
        }
        builder.create();
    }

    @Override
    public void layoutViewByOrientation(int orientation) {
        final boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        // Portrait shows four x labels, landscape six.
        mBinding.barChart.getXAxis().setLabelCount(isPortrait ? 4 : 6);

        initTempDescript(isPortrait);
    }

    @Override
    public int getLayoutId() {
        return R.layout.argclib_weather_fragment_temp_graph;
    }

    protected void onChartDrag(float scaleX, float scaleY) {
        // The content width becomes the strip's unit: w is the zoomed width, so total / w equals 1
        // / scaleX, and scaleY is taken as a distance and divided by w. Example: width 300, scaleX
        // 2, scaleY 150 give w 600, scale 0.5 and offset 0.25.
        float total = mBinding.barChart.getContentRect().width();
        float w = total * scaleX;
        float offsetX = scaleY / w;
        mBinding.viewDrag.setScaleAndTranslate(total / w, offsetX);
    }

    protected void onConfigSetting() {
        if (mChartConfig == null) {
            return;
        }

        // The first flag controls the main chart and its unit label, the second barChart2 and its
        // info view, the third the handle layout and the fourth the description text.
        mBinding.barChart.setVisibility(mChartConfig.firstEnable ? View.VISIBLE : View.GONE);
        mBinding.tvTempUnit.setVisibility(mChartConfig.firstEnable ? View.VISIBLE : View.GONE);
        mBinding.barChart2.setVisibility(mChartConfig.secondEnable ? View.VISIBLE : View.GONE);
        mBinding.iShowInfo.setVisibility(mChartConfig.secondEnable ? View.VISIBLE : View.GONE);
        mBinding.iHandleLayout.setVisibility(mChartConfig.thirdEnable ? View.VISIBLE : View.GONE);
        mBinding.descript.setVisibility(mChartConfig.fourthEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
            // Read together with the string arguments, but only newInstance(ChartConfig) stores
            // this key, so with the string factory it is null.
            Parcelable extra = getArguments().getParcelable("extra_chart_config");
            mChartConfig = (ChartConfig) extra;
        }
    }

    /**
     * Fills barChart2 and the line chart from the same entry. LOADING shows no dialog here; the
     * dialog follows only tempGraphData.
     */
    protected void onDayTempGraphDataLoad(Resource<TempRainEntry> result) {
        switch (result.status) {
            case LOADING:
                break;
            case SUCCESS:
                // Both calls read result.data directly.
                setBarChartData(result.data, mBinding.barChart2);
                setLineChartData(result.data, mBinding.lineChart);
                break;
            case ERROR:
                ToastUtils.showShort(result.message);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // On hide, selections on both bar charts are cleared so no stale marker remains when the
        // fragment is shown again.
        if (hidden) {
            onChartPause(mBinding.barChart);
            onChartPause(mBinding.barChart2);
        }
    }

    protected void onTempGraphDataLoad(Resource<TempRainEntry> result) {
        switch (result.status) {
            case LOADING:
                // Each LOADING shows the dialog; both SUCCESS and ERROR dismiss it, including a
                // success with null data.
                loadingDialog.show();
                break;
            case SUCCESS:
                TempRainEntry model = result.data;
                if (model != null) {
                    // The strip gets the same bar entries as the main chart, so its overview
                    // matches what barChart plots.
                    mBinding.viewDrag.setBarEntries(model.barEntries);
                    setBarChartData(model, mBinding.barChart);
                }
                loadingDialog.dismiss();
                break;
            case ERROR:
                loadingDialog.dismiss();
                ToastUtils.showShort(result.message);
                break;
        }
    }

    protected void onTempSettingChange(WeatherSetting newWeatherSetting) {
        // Highlights are cleared first, since the selected entries belong to the data about to be
        // replaced.
        mBinding.barChart.highlightValue(null);
        mBinding.barChart2.highlightValue(null);
        // Both requests use the same location and setting, so barChart and barChart2 describe one
        // period; results arrive through the two data observers.
        mViewModel.getDayTempGraphDataList(mViewModel.latLng, newWeatherSetting);
        mViewModel.getTempGraphDataList(mViewModel.latLng, newWeatherSetting);
    }

    /**
     * 监听数据
     *
     * @param e
     * @param h
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entries without TempRainMarker data are ignored, and only markers of type 0 turn into a
        // new setting; any other type returns without effect.
        if (e.getData() instanceof TempRainMarker) {
            TempRainMarker marker = (TempRainMarker) e.getData();
            if (marker.type == 0) {
                WeatherSetting setting = mViewModel.createWeatherSettingByMarker(marker);
                // The reload from here runs through the view model, not through this fragment's
                // own request calls.
                mViewModel.setTempGraph(setting);
            } else {
                return;
            }
        }
    }

    @Override
    public void onNothingSelected() {

    }

    protected void onYearChange(Integer year) {
        // May be null if no setting has been posted yet; createWeatherSettingByYear receives it as
        // it is.
        WeatherSetting lastWeatherSetting = mViewModel.mTempSetting.getValue();
        WeatherSetting newWeatherSetting = TempRainViewModel.createWeatherSettingByYear(
                lastWeatherSetting, 0, year, mViewModel.startTime);

        // The setting only reaches the view model here; requests for data are sent from
        // onTempSettingChange, which observes mTempSetting.
        mViewModel.setTempSetting(newWeatherSetting);
    }

    /**
     * 设置柱状图数据：本期柱、去年同期柱及十年平均折线
     *
     * @param data
     * @param combinedChart
     */
    protected void setBarChartData(TempRainEntry data, WeatherCombinedChart combinedChart) {

        // The bar list is also captured by the x label formatter below, so labels always match the
        // entries of the latest call.
        List<BarEntry> values = data.barEntries;
        final List<BarEntry> barEntries = values;
        List<BarEntry> lastYearEntries = data.lastBarEntries;
        List<Entry> historyEntries = data.averLineEntries;

        BarDataSet currentDataSet;

        BarDataSet lastBarDataSet;
        LineDataSet averDataSet;

        // The reuse path assumes the layout built in the else branch: bar data sets 0 (current)
        // and 1 (last year) and line data set 0 (ten-year average). Labels and colours keep their
        // first values; the axis floor follows each load.
        if (combinedChart.getCombinedData() != null && combinedChart.getCombinedData().getDataSetCount() > 0) {

            // Data sets are fetched by index; indexes 0 and 1 of the bar data and 0 of the line
            // data must exist.
            currentDataSet = (BarDataSet) combinedChart.getCombinedData().getBarData().getDataSetByIndex(0);
            lastBarDataSet = (BarDataSet) combinedChart.getCombinedData().getBarData().getDataSetByIndex(1);
            averDataSet = (LineDataSet) combinedChart.getCombinedData().getLineData().getDataSetByIndex(0);

            currentDataSet.setValues(values);
            lastBarDataSet.setValues(lastYearEntries);
            averDataSet.setValues(historyEntries);
            YAxis axisLeft = combinedChart.getAxisLeft();
            int abs = (int) Math.ceil(Math.abs(data.leftMinValue));
            int bit = abs / 10;
            if (abs % 10 != 0) {
                bit++;
            }
            axisLeft.setAxisMinimum(-(bit * 10));

            // After setValues the data object must recompute its ranges before the chart does so
            // below.
            combinedChart.getData().notifyDataChanged();
        } else {
            String label1;
            String lastYearLabel = getString(R.string.history_last_year);
            String historyTenLabel = getString(R.string.history_ten_year);

            int color1;
            int color2;
            int color3;
            // Labels and colours depend on which chart is filled: bar_chart gets the accumulated
            // label and its colour set, any other chart the daily label and another set.
            if (combinedChart.getId() == R.id.bar_chart) {
                label1 = getString(R.string.accumulated_temp);
                color1 = getResources().getColor(R.color.argclib_weather_color_1790FF);
                color2 = getResources().getColor(R.color.argclib_weather_color_44E39D);
                color3 = getResources().getColor(R.color.argclib_weather_color_F5A623);
            } else {
                label1 = getString(R.string.everyday_temp);
                color1 = getResources().getColor(R.color.argclib_weather_color_FEA74E);
                color2 = getResources().getColor(R.color.argclib_weather_color_90DB5A);
                color3 = getResources().getColor(R.color.argclib_weather_color_50CBFF);
            }


            currentDataSet = new BarDataSet(values, label1);
            currentDataSet.setColor(color1);

            lastBarDataSet = new BarDataSet(lastYearEntries, lastYearLabel);
            lastBarDataSet.setColor(color2);

            averDataSet = new LineDataSet(historyEntries, historyTenLabel);
            averDataSet.setColor(color3);
            // The average line gets a top-to-bottom gradient from its own colour to transparent at
            // alpha 255 * 0.3, i.e. 76.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            drawable.setColors(new int[]{color3, 0});
            drawable.setAlpha((int) (255 * 0.3f));
            averDataSet.setFillDrawable(drawable);
            averDataSet.setDrawCircles(false);
            averDataSet.setDrawCircleHole(false);
            averDataSet.setDrawFilled(true);
            // The fill always ends at y = 0, not at the axis floor, which may be negative.
            averDataSet.setFillFormatter((ds, p) -> {
                return 0;
            });
            currentDataSet.setDrawValues(false);
            lastBarDataSet.setDrawValues(false);
            averDataSet.setDrawValues(false);

            // Bar data is added before line data; the reuse branch then finds the current and
            // last-year sets at bar indexes 0 and 1.
            CombinedData combinedData = new WeatherCombinedData();
            BarData barData = new BarData(currentDataSet, lastBarDataSet);
            combinedData.setData(barData);
            combinedData.setData(new LineData(averDataSet));

            combinedChart.setData(combinedData);

            // Rounds the magnitude of leftMinValue up to the next multiple of ten and uses it as a
            // negative axis floor, e.g. -23.4 -> 24 -> bit 3 -> -30, and -20 -> -20. Because of
            // Math.abs, a positive minimum also gives a floor at or below zero. The reuse branch
            // sets it again on every later load.
            YAxis axisLeft = combinedChart.getAxisLeft();
            // 坐标轴保留到十位
            int abs = (int) Math.ceil(Math.abs(data.leftMinValue));
            int bit = abs / 10;
            if (abs % 10 != 0) {
                bit++;
            }

            axisLeft.setAxisMinimum(-(bit * 10));
        }

        // specify the width each bar should have
        final int count = barEntries.size();
        // With two bar sets the group width is (0.4 + 0.06) * 2 + 0.08 = 1.0, so each group takes
        // one x unit and the group index equals the integer x used by the label formatter.
        final float barSpace = 0.06f;
        final float groupSpace = 0.08f;
        final float barWidth = 0.4f; // x2 dataset
        // The bar width must be set before getGroupWidth, which reads it.
        combinedChart.getBarData().setBarWidth(barWidth);

        float groupWidth = combinedChart.getBarData().getGroupWidth(groupSpace, barSpace);
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String valueAsString = "";
                int i = (int) value;
                // Values outside 0..count-1 give an empty label, as do entries without a
                // TempRainMarker; otherwise the marker's endDate is shown.
                if (i >= 0 && i < count) {
                    BarEntry barEntry = barEntries.get(i);
                    Object entryData = barEntry.getData();
                    if (entryData instanceof TempRainMarker) {
                        valueAsString = ((TempRainMarker) entryData).endDate;
                    }
                }
                return valueAsString;
            }
        });
        int x = 0;
        xAxis.setAxisMinimum(x);
        // The axis spans exactly the groups, e.g. 12 entries give 0 to 12.
        xAxis.setAxisMaximum(x + groupWidth * count);

        // groupBars moves the entries' x values into groups from 0, so it runs after the data is
        // set and before the chart is refreshed.
        combinedChart.getBarData().groupBars(x, groupSpace, barSpace);
        combinedChart.notifyDataSetChanged();
        combinedChart.invalidate();
    }

    protected void setLineChartData(TempRainEntry data, LineChart lineChart) {
        LineDataSet lineDataSet;

        // Reuses data set 0 when data exists, so the styling set in the else branch is kept.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {

            lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(data.lineEntries);
            // The data set, the data object and the chart are each told of the change, so min and
            // max are computed again before drawing.
            lineDataSet.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            lineDataSet = new LineDataSet(data.lineEntries, "");
            lineDataSet.setDrawIcons(false);
            lineDataSet.setColor(getResources().getColor(R.color.c_cccccc));
            lineDataSet.setDrawCircles(false);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillFormatter((dataSet, dataProvider) -> {
                // Fills down to the left axis minimum read at draw time, so the fill reaches the
                // bottom of the chart even if that minimum changes.
                return lineChart.getAxisLeft().getAxisMinimum();
            });
            lineDataSet.setFillColor(getResources().getColor(R.color.c_F9F9F9));
            // create a data object with the data sets
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet); // add the data sets

            LineData lineData = new LineData(dataSets);

            // set data
            lineChart.setData(lineData);
        }
        // Runs on both paths so the chart redraws whether data was reused or created.
        lineChart.invalidate();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param chartConfig
     * @return A new instance of fragment TempGraphFragment.
     */
    public static TempGraphFragment newInstance(ChartConfig chartConfig) {
        // Stores only the chart config; mParam1 and mParam2 stay null for fragments made here.
        TempGraphFragment fragment = new TempGraphFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_chart_config", chartConfig);
        fragment.setArguments(args);
        return fragment;
    }
}
