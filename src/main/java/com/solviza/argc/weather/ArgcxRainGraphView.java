/*
 * Displays rainfall history as a combined chart of two grouped bar sets and a filled average line,
 * with a second combined chart hidden at start and a small line chart with touch disabled. The
 * host must call initByActivity or initByFragment to obtain the shared TempRainViewModel and
 * observe its graph data and rain settings; onCreate configures the charts and the loading dialog.
 * Data flows from rainGraphData through onRainGraphDataLoad into setBarChartData and the drag
 * view. A setting change clears the highlights and requests new data. Tapping a day bar sends a
 * new setting derived from that bar's marker back to the ViewModel.
 */
package com.solviza.argc.weather;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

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
import com.github.mikephil.charting.components.Description;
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
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.argc.weather.bean.TempRainEntry;
import com.solviza.argc.weather.bean.TempRainMarker;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.databinding.RainGraphView;
import com.solviza.argc.weather.temperature.MyMarkerView;
import com.solviza.argc.weather.temperature.TempRainViewModel;
import com.solviza.argc.weather.view.chart.WeatherCombinedChart;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ArgcxRainGraphView extends BasePageView<RainGraphView> implements
        OnChartValueSelectedListener {
    /**
     * Upper limit for horizontal zoom on both bar charts: the viewport can be stretched to at most
     * 30 times its unzoomed width.
     */
    protected static final float MAX_SCALE_X = 30;

    /**
     * Created in onCreate and replaced by setupLoading, so whichever of the two runs last decides
     * which dialog the data callbacks show and dismiss.
     */
    protected Dialog mLoadingDialog;

    public TempRainViewModel mViewModel;

    public ArgcxRainGraphView(@NonNull Context context) {
        super(context);
    }

    public ArgcxRainGraphView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ArgcxRainGraphView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ArgcxRainGraphView initByActivity() {
        super.initByActivity();
        Context context = getContext();

        // The context is later cast to both interfaces, so a host that is not both fails here with
        // a clear message instead of a ClassCastException.
        if (!(context instanceof ViewModelStoreOwner) || !(context instanceof LifecycleOwner))
            throw new IllegalStateException(getClass().getCanonicalName() + " must use in ViewModelStoreOwner Activity or Fragment");

        // The context is used as a ViewModelStoreOwner, which the check above guarantees.
        mViewModel = new ViewModelProvider(
                (ViewModelStoreOwner) context
        ).get(TempRainViewModel.class);

        // Both observers are bound to the host's lifecycle, so they stop firing once it is
        // destroyed.
        mViewModel.rainGraphData.observe((LifecycleOwner) context, this::onRainGraphDataLoad);
        mViewModel.mRainSetting.observe((LifecycleOwner) context, this::onRainSettingChange);
        return this;
    }

    @Override
    public ArgcxRainGraphView initByFragment(Fragment fragment) {
        super.initByFragment(fragment);

        // Scoping the ViewModel to the fragment shares it with other views initialised from the
        // same fragment.
        mViewModel = new ViewModelProvider(fragment).get(TempRainViewModel.class);

        mViewModel.rainGraphData.observe(fragment, this::onRainGraphDataLoad);
        mViewModel.mRainSetting.observe(fragment, this::onRainSettingChange);
        return this;
    }

    private void onRainSettingChange(WeatherSetting weatherSetting) {
        // Clears any marker on both charts before new data is requested, so no highlight from the
        // old data stays on screen.
        mBinding.barChart.highlightValue(null);
        mBinding.barChart2.highlightValue(null);

        mViewModel.getRainGraphDataList(mViewModel.latLng, weatherSetting);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.argclib_weather_fragment_rain_graph;
    }

    protected void initBarChart(WeatherCombinedChart chart) {
        int labelTextColor = getResources().getColor(R.color.c_666666);
        // 0. Description
        Description desc = chart.getDescription();
        desc.setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        // only horizontal scaling
        chart.setScaleYEnabled(false);

        chart.setNoDataText("暂无数据");

        // Caps pinch and double-tap zoom at MAX_SCALE_X; vertical scaling is already off above.
        chart.getViewPortHandler().setMaximumScaleX(MAX_SCALE_X);

        chart.setOnChartValueSelectedListener(this);

        // modify the legend ...
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setYOffset(10f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(12f);
        l.setTextColor(labelTextColor);

        MarkerView mv = new MyMarkerView(getContext());
        // The marker needs the chart reference to keep its popup inside the chart bounds.
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        XAxis xAxis = chart.getXAxis();

        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10);
        xAxis.setTextColor(labelTextColor);
        // Both combined charts share this setup, but only the one with id bar_chart shows x
        // labels.
        xAxis.setDrawLabels(chart.getId() == R.id.bar_chart);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(
                new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Pads each label to eight characters with one decimal, so 2.5 becomes
                        // five spaces and then "2.5". This keeps the axis width steady as values
                        // change.
                        return String.format(Locale.CHINA, "%8.1f", value);
                    }
                }
        );
        leftAxis.setDrawGridLines(true);
        // Leaves 35 percent headroom above the tallest value for the legend and marker. The zero
        // minimum keeps rainfall bars starting at the baseline.
        leftAxis.setSpaceTop(35);
        leftAxis.setAxisMinimum(0.0f);

        leftAxis.setTextColor(labelTextColor);
        leftAxis.setTextSize(10f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    protected  void initLineChart(LineChart chart) {
        // no description text
        chart.getDescription().setEnabled(false);

        // disable touch gestures
        chart.setTouchEnabled(false);

        chart.setDrawGridBackground(false);

        // disable scaling and dragging
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        // 空内容字符串
        chart.setNoDataText("");
        // 外部Offset
        chart.setMinOffset(0f);

        // 底下的色块
        chart.getLegend().setEnabled(false);
        // no axis
        chart.getXAxis().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
    }

    // keeps the drag indicator in step with the bar chart viewport
    protected void onChartDrag(float dX, float dY) {
        // Converts the drag deltas into the indicator's scale and shift. With a content width of
        // 300 and dX of 2, width becomes 600. The indicator then gets a scale of 300 / 600 = 0.5
        // and a translation of dY / 600.
        float width = mBinding.barChart.getContentRect().width();
        width *= dX;
        mBinding.viewDrag.setScaleAndTranslate(mBinding.barChart.getContentRect().width() / width, dY / width);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Context context = getContext();
        // Same host check as initByActivity, because the loading dialog is built from this
        // context.
        if (!(context instanceof ViewModelStoreOwner) || !(context instanceof LifecycleOwner))
            throw new IllegalStateException(getClass().getCanonicalName() + " must use in ViewModelStoreOwner Activity or Fragment");

        mLoadingDialog = DialogCreator.createLoadingDialog(context);

        // The second chart stays hidden until something makes it visible; only the main bar chart
        // drives the drag indicator.
        mBinding.barChart2.setVisibility(GONE);

        mBinding.iHandleLayout.setVisibility(GONE);
        mBinding.iShowInfo.setVisibility(GONE);

        initBarChart(mBinding.barChart);
        mBinding.barChart.getViewPortHandler().setOnChartDragListener(this::onChartDrag);

        initBarChart(mBinding.barChart2);

        initLineChart(mBinding.lineChart);

        // Asks for about four x labels so the date strings do not overlap.
        mBinding.barChart.getXAxis().setLabelCount(4);
    }

    public void onRainGraphDataLoad(Resource<TempRainEntry> resource) {
        switch (resource.status) {
            case LOADING:
                // Shows the dialog only when it is not already up, so repeated LOADING events do
                // not stack show calls.
                if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
                break;
            case SUCCESS:
                // The dialog is dismissed even when SUCCESS carries no data, so the spinner never
                // stays up.
                if (resource.data != null) {
                    mBinding.viewDrag.setBarEntries(resource.data.barEntries);

                    setBarChartData(resource.data, mBinding.barChart);
                }

                if (mLoadingDialog != null)
                    mLoadingDialog.dismiss();
                break;
            case ERROR:
                if (mLoadingDialog != null)
                    mLoadingDialog.dismiss();

                ToastUtils.showShort(resource.message);
                break;
        }

    }

    public void onDayRainGraphDataLoad(Resource<TempRainEntry> resource) {
        switch (resource.status) {
            case SUCCESS:
                // Fills the second bar chart and the line chart from the same entry.
                setBarChartData(resource.data, mBinding.barChart2);
                setLineChartData(resource.data, mBinding.lineChart);
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e.getData() instanceof TempRainMarker) {
            TempRainMarker marker = (TempRainMarker) e.getData();

            // Only markers with type 2 start a drill-down. The ViewModel builds a new setting from
            // the marker, and the resulting data arrives again through rainGraphData.
            if (marker.type == 2) {
                // day value select
                // 查询分时段历史数据
                mViewModel.setRainGraph(mViewModel.createWeatherSettingByMarker(marker));
            }
        }
    }

    @Override
    public void onNothingSelected() {

    }

    protected void setBarChartData(TempRainEntry entry, WeatherCombinedChart chart) {
        final List<BarEntry> barEntries = entry.barEntries;
        List<BarEntry> lastBarEntries = entry.lastBarEntries;
        List<Entry> averLineEntries = entry.averLineEntries;

        // Number of bar groups. It sets the x-axis range and bounds the label lookup below.
        final int maxX = barEntries.size();

        // Reuse path. It relies on the layout the else branch created: two bar sets and one line
        // set at index 0. Swapping the values keeps colours, labels and styling.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getBarData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) chart.getBarData().getDataSetByIndex(1);
            LineDataSet set4 = (LineDataSet) chart.getLineData().getDataSetByIndex(0);

            set1.setValues(barEntries);
            set2.setValues(lastBarEntries);
            set4.setValues(averLineEntries);

            chart.getData().notifyDataChanged();
        } else {
            String setLabel2 = StringUtils.getString(R.string.history_last_year);
            String setLabel3 = StringUtils.getString(R.string.history_ten_year);

            String setLabel1;
            int setColor1;
            int setColor2;
            int setColor3;
            // The main chart and the second chart use the same three series but different labels
            // and colours.
            if (chart.getId() == R.id.bar_chart) {
                setLabel1 = StringUtils.getString(R.string.accumulated_rain);
                setColor1 = getResources().getColor(R.color.argclib_weather_color_1790FF);
                setColor2 = getResources().getColor(R.color.argclib_weather_color_44E39D);
                setColor3 = getResources().getColor(R.color.argclib_weather_color_F5A623);
            }
            else {
                setLabel1 = StringUtils.getString(R.string.everyday_rain);
                setColor1 = getResources().getColor(R.color.argclib_weather_color_FEA74E);
                setColor2 = getResources().getColor(R.color.argclib_weather_color_90DB5A);
                setColor3 = getResources().getColor(R.color.argclib_weather_color_50CBFF);
            }

            BarDataSet set1 = new BarDataSet(barEntries, setLabel1);
            set1.setColor(setColor1);

            BarDataSet set2 = new BarDataSet(lastBarEntries, setLabel2);
            set2.setColor(setColor2);

            LineDataSet lineDataSet1 = new LineDataSet(averLineEntries, setLabel3);
            lineDataSet1.setColor(setColor3);

            // The fill fades from the line colour at the top to fully transparent at the bottom.
            int colorAlpha = setColor3;
            GradientDrawable drawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[] {
                            colorAlpha,
                            0
                    }
            );
            // Integer arithmetic: 255 * 30 / 100 = 76, about 30 percent opacity over the whole
            // gradient.
            drawable.setAlpha(255 * 30 / 100);

            lineDataSet1.setFillDrawable(drawable);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setDrawCircleHole(false);
            lineDataSet1.setDrawFilled(true);
            // Fills the area between the average line and y = 0, matching the left axis minimum.
            lineDataSet1.setFillFormatter((dataSet, dataProvider) -> 0);

            set1.setDrawValues(false);
            set2.setDrawValues(false);
            lineDataSet1.setDrawValues(false);

            // 创建BarData并给BarChart
            CombinedData cd = new CombinedData();
            cd.setData(new BarData(set1, set2));
            cd.setData(new LineData(lineDataSet1));

            chart.setData(cd);
        }

        float barWidth = 0.4f;
        float barSpace = 0.08f;
        float groupSpace = 0.06f;

        chart.getBarData().setBarWidth(barWidth);
        // The library computes group width as dataset count × (bar width + its second argument) +
        // its first argument. Here that gives 2 × (0.4 + 0.06) + 0.08 = 1.0 per group.
        float groupSpaceWidth = chart.getBarData().getGroupWidth(barSpace, groupSpace);

        AxisBase axis = chart.getXAxis();

        axis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates the x position to a bar index. For example, 3.7 maps to entry 3 and
                // shows that marker's endDate. Positions outside 0..maxX-1, or entries without a
                // TempRainMarker, get an empty label.
                int intVal = (int) value;
                if (intVal >= 0 && intVal < maxX) {
                    BarEntry entry = barEntries.get(intVal);

                    if (entry.getData() instanceof TempRainMarker) {
                        TempRainMarker tag = (TempRainMarker) entry.getData();
                        return tag.endDate;
                    }
                }
                return "";
            }
        });

        float yearGroup = 0;
        axis.setAxisMinimum(yearGroup);
        // Sizes the axis to hold every group. With a group width of 1.0 and 12 entries, the range
        // is 0 to 12.
        axis.setAxisMaximum(yearGroup + groupSpaceWidth * maxX);

        // Moves each pair of bars side by side from x = 0. This must follow setBarWidth, because
        // grouping uses the current bar width.
        chart.getBarData().groupBars(yearGroup, barSpace, groupSpace);

        // notifyDataSetChanged recomputes axis ranges from the new values, and invalidate redraws.
        // Both run on the reuse path and on the creation path.
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    protected void setLineChartData(TempRainEntry entry, LineChart chart) {
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            // Reuse path. It replaces the single dataset's values and notifies the dataset, the
            // data and the chart so the bounds are recalculated.
            LineDataSet set1 = (LineDataSet)chart.getData().getDataSetByIndex(0);
            set1.setValues(entry.lineEntries);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(entry.lineEntries, "");

            set1.setDrawIcons(false);

            set1.setColor(getResources().getColor(R.color.c_cccccc));
            set1.setDrawCircles(false);

            set1.setLineWidth(1f);
            set1.setDrawValues(false);

            set1.setDrawFilled(true);
            // Fills down to the left axis minimum, whatever that minimum is, so the light area
            // always reaches the bottom edge.
            set1.setFillFormatter((dataSet, dataProvider) -> chart.getAxisLeft().getAxisMinimum());
            set1.setFillColor(getResources().getColor(R.color.c_F9F9F9));

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            chart.setData(data);
        }

        chart.invalidate();
    }

    @Override
    public void setupLoading(Dialog loadingDialog) {
        super.setupLoading(loadingDialog);

        // Lets the host supply a shared dialog; it replaces the one built in onCreate if this runs
        // afterwards.
        mLoadingDialog = loadingDialog;
    }
}
