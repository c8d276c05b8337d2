/*
 * Shows temperature data as a grouped bar chart with an average line, fed by a TempRainViewModel.
 * After initByActivity or initByFragment, the view observes the view model's setting and
 * graph-data LiveData. A setting change clears chart highlights and asks the view model for new
 * data. Each loaded Resource then drives the loading dialog, the drag overview and the main chart.
 * Tapping a bar whose marker type is 0 passes a setting built from that marker back to the view
 * model, and drags on the bar chart's viewport are mirrored onto the drag view. onCreate must
 * configure the charts before the data callbacks fill them.
 */
package com.solviza.argc.weather;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.argc.weather.bean.TempRainEntry;
import com.solviza.argc.weather.bean.TempRainMarker;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.databinding.TempGraphView;
import com.solviza.argc.weather.temperature.MyMarkerView;
import com.solviza.argc.weather.temperature.TempRainViewModel;
import com.solviza.argc.weather.view.chart.WeatherCombinedChart;
import com.solviza.argc.weather.view.chart.WeatherCombinedData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Page view that owns the chart bindings and also receives the bar charts' selection events,
 * because it registers itself as their listener in initBarChart.
 */
public class ArgcxTempGraphView extends BasePageView<TempGraphView> implements OnChartValueSelectedListener {

    /**
     * Shared view model, scoped to the hosting activity or fragment so other views under the same
     * owner get the same instance; it is null until one of the init methods runs.
     */
    public TempRainViewModel mViewModel;
    /**
     * Set in onCreate and replaced by setupLoading, so whichever runs last decides which dialog
     * the data callbacks show and dismiss.
     */
    protected Dialog mLoadingDialog;

    public ArgcxTempGraphView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.argclib_weather_fragment_temp_graph;
    }

    @Override
    public ArgcxTempGraphView initByActivity() {
        super.initByActivity();
        Context context = getContext();
        if (!(context instanceof ViewModelStoreOwner) || !(context instanceof LifecycleOwner)) {
            throw new IllegalStateException(getClass().getCanonicalName()
                    + " must use in ViewModelStoreOwner Activity or Fragment");
        }
        // Both observers are bound to the activity lifecycle, so they stop delivering once the
        // activity is destroyed.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(TempRainViewModel.class);
        mViewModel.mTempSetting.observe((LifecycleOwner) context, this::onTempSettingChange);
        mViewModel.tempGraphData.observe((LifecycleOwner) context, this::onTempGraphDataLoad);
        return this;
    }

    @Override
    public ArgcxTempGraphView initByFragment(Fragment fragment) {
        super.initByFragment(fragment);
        // Scoping to the fragment gives a view model separate from the activity-scoped one used by
        // initByActivity.
        mViewModel = new ViewModelProvider(fragment).get(TempRainViewModel.class);
        mViewModel.mTempSetting.observe(fragment, this::onTempSettingChange);
        mViewModel.tempGraphData.observe(fragment, this::onTempGraphDataLoad);
        return this;
    }

    /**
     * Applied to both bar charts; the chart's id selects label drawing here and colours and labels
     * in setBarChartData, so only the chart with id bar_chart shows x labels.
     */
    protected void initBarChart(@NonNull WeatherCombinedChart barChart) {
        final int axisColor = getResources().getColor(R.color.c_666666);
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.setScaleYEnabled(false);
        barChart.setNoDataText("暂无数据");
        // Caps horizontal zoom at MAX_SCALE_X, 40 times the unzoomed width; vertical scaling is
        // already off.
        barChart.getViewPortHandler().setMaximumScaleX(MAX_SCALE_X);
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
        l.setTextColor(axisColor);
        MyMarkerView markerView = new MyMarkerView(getContext());

        markerView.setChartView(barChart);
        barChart.setMarker(markerView);


        XAxis xAxis = barChart.getXAxis();
        // A granularity of 1 keeps x labels on whole numbers, which the label formatter in
        // setBarChartData casts to bar indexes.
        xAxis.setGranularity(1.0f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(axisColor);

        xAxis.setDrawLabels(barChart.getId() == R.id.bar_chart);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Pads each label to eight characters with one decimal, so 5 becomes "     5.0"
                // and labels line up; the fixed locale keeps '.' as the decimal point.
                return String.format(Locale.CHINA, "%8.1f", value);
            }
        });

        leftAxis.setDrawGridLines(true);
        leftAxis.setSpaceTop(35f);
        // Only a starting value: the first call to setBarChartData replaces this minimum with one
        // that brings 0 degrees into view.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(axisColor);
        leftAxis.setTextSize(10f);
        leftAxis.setMinWidth(32);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Sets the line chart up for display only: touch, drag and scaling are off, and the legend and
     * all axes are hidden. A zero minimum offset lets the content fill the whole view.
     */
    protected void initLineChart(@NonNull LineChart lineChart) {
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setNoDataText("");

        lineChart.setMinOffset(0f);
        lineChart.getLegend().setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(false);

        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
    }

    // Mirrors the bar chart's viewport onto the drag overview view
    protected void onChartDrag(float dX, float dY) {
        // The drag is passed as a fraction of the content width, so dX times the width gives the
        // shift in pixels. scaleX then reduces to 1/dX: width 800 and dX 0.5 give a 400 px shift
        // and scaleX 2, and dY 100 gives scaleY 0.25. These are float divisions, so a dX of 0
        // yields Infinity, or NaN when dY is also 0, rather than an exception.
        float barChartWidth = mBinding.barChart.getContentRect().width();
        float translateDelta = dX * barChartWidth;
        float scaleX = barChartWidth / translateDelta;
        float scaleY = dY / translateDelta;

        mBinding.viewDrag.setScaleAndTranslate(scaleX, scaleY);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getContext();
        // Repeats the owner check of initByActivity because the loading dialog is built from this
        // same context.
        if (!(context instanceof ViewModelStoreOwner) || !(context instanceof LifecycleOwner)) {
            throw new IllegalStateException(getClass().getCanonicalName()
                    + " must use in ViewModelStoreOwner Activity or Fragment");
        }
        mLoadingDialog = DialogCreator.createLoadingDialog(context);
        // The second bar chart and its controls start hidden, but barChart2 is still configured
        // below so later data can be put into it.
        mBinding.barChart2.setVisibility(View.GONE);
        mBinding.iHandleLayout.setVisibility(View.GONE);
        mBinding.iShowInfo.setVisibility(View.GONE);
        mBinding.descript.setVisibility(View.GONE);



        initBarChart(mBinding.barChart);

        // The custom chart returns its own viewport handler type, which is the one that reports
        // drags.
        com.solviza.argc.weather.view.chart.WeatherViewPortHandler viewPortHandler = mBinding.barChart.getViewPortHandler();

        viewPortHandler.setOnChartDragListener(this::onChartDrag);

        initBarChart(mBinding.barChart2);
        initLineChart(mBinding.lineChart);

        XAxis dayXAxis = mBinding.barChart.getXAxis();

        dayXAxis.setLabelCount(4);
    }

    /**
     * Fills the hidden second bar chart and the line chart from one result; LOADING has no case,
     * so it neither shows nor hides the dialog.
     */
    protected void onDayTempGraphDataLoad(Resource<TempRainEntry> resource) {
        switch (resource.status) {
            case SUCCESS:
                setBarChartData(resource.data, mBinding.barChart2);
                setLineChartData(resource.data,  mBinding.lineChart);
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    protected void onTempGraphDataLoad(Resource<TempRainEntry> resource) {
        switch (resource.status) {
            case SUCCESS:
                TempRainEntry tempRainEntry = resource.data;
                // A successful result with null data leaves the charts and drag view unchanged,
                // but the dialog below is still dismissed.
                if (tempRainEntry != null) {
                    mBinding.viewDrag.setBarEntries(tempRainEntry.barEntries);
                    setBarChartData(tempRainEntry, mBinding.barChart);
                }

                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                break;
            case LOADING:
                // Checking isShowing avoids showing the same dialog again when LOADING arrives
                // more than once.
                if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
                break;
            case ERROR:
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    protected void onTempSettingChange(WeatherSetting tempSetting) {
        // Clears the selected bars first, so the marker of an old selection is not shown over data
        // loaded for the new setting.
        mBinding.barChart.highlightValue(null);
        mBinding.barChart2.highlightValue(null);
        mViewModel.getTempGraphDataList(mViewModel.latLng, tempSetting);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e.getData() instanceof TempRainMarker) {
            TempRainMarker tempRainMarker = (TempRainMarker) e.getData();
            // Only markers of type 0 lead to a new request; any other type, or an entry whose data
            // is not a TempRainMarker, is ignored.
            if (tempRainMarker.type == 0) {
                mViewModel.setTempGraph(mViewModel.createWeatherSettingByMarker(tempRainMarker));
            }
        }
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * The first call builds the data sets; later calls only swap their values. The update branch
     * expects bar index 0 to be the main set, index 1 the last-year set and line index 0 the
     * average, which is the order the build branch creates.
     */
    protected void setBarChartData(TempRainEntry tempRainEntry, WeatherCombinedChart barChart) {
        List<BarEntry> barEntries = tempRainEntry.barEntries;
        List<BarEntry> lastBarEntries = tempRainEntry.lastBarEntries;
        List<Entry> averLineEntries = tempRainEntry.averLineEntries;

        final List<BarEntry> entrys = barEntries;

        boolean hasData = barChart.getCombinedData() != null && barChart.getCombinedData().getDataSetCount() > 0;

        if (hasData) {
            CombinedData combinedData = barChart.getCombinedData();

            BarDataSet history = (BarDataSet) combinedData.getBarData().getDataSetByIndex(0);
            BarDataSet lastYear = (BarDataSet) combinedData.getBarData().getDataSetByIndex(1);
            LineDataSet average = (LineDataSet) combinedData.getLineData().getDataSetByIndex(0);

            history.setValues(barEntries);
            lastYear.setValues(lastBarEntries);
            average.setValues(averLineEntries);

            // getData and getCombinedData return the same object here, so this refreshes the data
            // that was just changed.
            CombinedData data = barChart.getData();
            data.notifyDataChanged();
        } else {

            String historyLabel = StringUtils.getString(R.string.history_last_year);
            String averageLabel = StringUtils.getString(R.string.history_ten_year);
            String history_temp = "";
            int texColor1 = 0;
            int texColor2 = 0;
            int texColor3 = 0;
            // The chart's id picks the main label and the three colours: one set for the chart
            // with id bar_chart, another for the other chart.
            if (barChart.getId() == R.id.bar_chart) {
                history_temp = StringUtils.getString(R.string.accumulated_temp);
                texColor1 = getResources().getColor(R.color.argclib_weather_color_1790FF);
                texColor2 = getResources().getColor(R.color.argclib_weather_color_44E39D);
                texColor3 = getResources().getColor(R.color.argclib_weather_color_F5A623);
            } else {
                history_temp = StringUtils.getString(R.string.everyday_temp);
                texColor1 = getResources().getColor(R.color.argclib_weather_color_FEA74E);
                texColor2 = getResources().getColor(R.color.argclib_weather_color_90DB5A);
                texColor3 = getResources().getColor(R.color.argclib_weather_color_50CBFF);
            }
            BarDataSet history = new BarDataSet(barEntries, history_temp);
            history.setColor(texColor1);
            BarDataSet lastYear = new BarDataSet(lastBarEntries, historyLabel);
            lastYear.setColor(texColor2);
            LineDataSet average = new LineDataSet(averLineEntries, averageLabel);
            average.setColor(texColor3);
            // The average line is filled down to 0 through a gradient from its own colour to
            // transparent, drawn at 30 percent alpha (255 times 0.3, about 76).
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            gradientDrawable.setColors(new int[]{texColor3, 0});
            gradientDrawable.setAlpha((int) (255 * 0.3F));
            average.setFillDrawable(gradientDrawable);
            average.setDrawCircles(false);
            average.setDrawCircleHole(false);
            average.setDrawFilled(true);
            average.setFillFormatter((dataSet, dataProvider) -> 0f);

            history.setDrawValues(false);
            lastYear.setDrawValues(false);
            average.setDrawValues(false);

            CombinedData data = new WeatherCombinedData();
            BarData barData = new BarData(history, lastYear);
            data.setData(barData);
            LineData lineData = new LineData(average);
            data.setData(lineData);

            barChart.setData(data);
            // 让温度0度在X轴显示
            AxisBase yAxis = barChart.getAxisLeft();
            // Rounds the lowest value away from zero to the next multiple of 10. For leftMinValue
            // -23.4, abs and ceil give 24, 24 / 10 is 2 with remainder 4, so tempCount becomes 3
            // and the minimum is -30. Because of abs, a positive minimum such as 20 also gives
            // -20, and 0 gives 0.
            int leftMaxTemp = (int) Math.ceil(Math.abs(tempRainEntry.leftMinValue));
            int tempCount = leftMaxTemp / 10;
            if (leftMaxTemp % 10 != 0) {
                tempCount += 1;
            }
            yAxis.setAxisMinimum(-10 * tempCount);
        }

        int count = entrys.size();

        barChart.getBarData().setBarWidth(0.4f);
        // Holds a group's width, not a bar's: 2 sets times (0.4 bar + 0.06 space) plus 0.08 group
        // space is 1.0, so each group spans one x unit.
        float barWidth = barChart.getBarData().getGroupWidth(0.08f, 0.06f);

        AxisBase xAxis = barChart.getXAxis();
        // Built again on every call so that count and entrys match the latest bars; a label is the
        // endDate of that bar's marker, or empty when the index falls outside the data or the
        // entry has no marker.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index < 0 || index >= count) {
                    return "";
                }

                BarEntry barEntry = entrys.get(index);
                Object object = barEntry.getData();
                if (object instanceof TempRainMarker) {
                    TempRainMarker marker = (TempRainMarker) object;
                    return marker.endDate;
                }

                return "";
            }
        });

        xAxis.setAxisMinimum(0);
        // With a group width of 1.0 the axis runs from 0 to count, and groupBars then puts group i
        // in the range i to i+1. It must come after setBarWidth, because the group width depends
        // on the bar width.
        xAxis.setAxisMaximum(barWidth * count + 0);
        barChart.getBarData().groupBars(0, 0.08f, 0.06f);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    /**
     * Follows the same pattern as setBarChartData: build the data set on first use, then only
     * replace its entries.
     */
    protected void setLineChartData(@NonNull TempRainEntry tempRainEntry,
                                    @NonNull LineChart lineChart) {
        boolean hasData = lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0;
        if (hasData) {
            LineDataSet average = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            average.setValues(tempRainEntry.lineEntries);
            // Set, data and chart are each told of the change so the new entries' min and max are
            // used for the next draw.
            average.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineDataSet set = new LineDataSet(tempRainEntry.lineEntries, "");
            set.setDrawIcons(false);
            set.setColor(getResources().getColor(R.color.c_cccccc));
            set.setDrawCircles(false);
            set.setLineWidth(1f);
            set.setDrawValues(false);
            set.setDrawFilled(true);
            set.setFillFormatter((dataSet, dataProvider)
                    -> lineChart.getAxisLeft().getAxisMinimum());
            set.setFillColor(getResources().getColor(R.color.c_F9F9F9));

            // create a data object with the data sets
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            LineData data = new LineData(dataSets);

            // set data
            lineChart.setData(data);
        }
        lineChart.invalidate();
    }

    @Override
    public void setupLoading(Dialog loadingDialog) {
        super.setupLoading(loadingDialog);
        mLoadingDialog = loadingDialog;
    }


    public ArgcxTempGraphView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ArgcxTempGraphView(@NonNull Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Horizontal zoom limit used by initBarChart.
     */
    protected static final float MAX_SCALE_X = 40.0f;
}
