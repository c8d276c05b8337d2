/*
 * Shows a short-term precipitation chart with a title and a loading state. The constructors
 * inflate the layout and style the line chart; initData then observes precipNowCastingLiveData on
 * the activity-scoped WeatherViewModel. Each Resource goes through onPrecipNowCastingResult, which
 * sets the title, chooses rain or snow wording and passes the entries to setChartData. mSnowOrRain
 * is set before the chart data, so the Y-axis formatter labels levels with the matching wording.
 * Until initData is called, the view stays in its loading state.
 */
package com.solviza.argc.weather;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.bean.PrecipNowCastingModel;
import com.solviza.argc.weather.databinding.WeatherPrecipNowCastingViewBinding;
import com.solviza.argc.weather.view.weather.PrecipLineChart;

import java.util.List;

public class WeatherPrecipNowCastingView extends FrameLayout {

  private WeatherPrecipNowCastingViewBinding mBinding;
  private WeatherViewModel mWeatherViewModel;
  private PrecipLineChart mChart;
  /**
   * True when the latest result's mark code is "snow"; getYAxisLabelFromValue reads it whenever
   * axis labels are drawn.
   */
  private boolean mSnowOrRain;

  public WeatherPrecipNowCastingView(@NonNull Context context) {
    super(context);
    init();
  }

  public WeatherPrecipNowCastingView(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public WeatherPrecipNowCastingView(@NonNull Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Maps an axis value to an intensity word by band, each upper bound inclusive: at most 0 gives
   * no label, then bands end at 1, 2 and 3, and anything above 3 gets the strongest word. Example:
   * 1.5 gives 中雨 for rain and 中雪 for snow, while 3.2 gives 暴雨 or 暴雪.
   */
  private String getYAxisLabelFromValue(float value) {
    if (value <= 0) {
      return "";
    }
    if (value <= 1) {
      return mSnowOrRain ? "小雪" : "小雨";
    }
    if (value <= 2) {
      return mSnowOrRain ? "中雪" : "中雨";
    }
    if (value <= 3) {
      return mSnowOrRain ? "大雪" : "大雨";
    }
    return mSnowOrRain ? "暴雪" : "暴雨";
  }

  private void init() {
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
        R.layout.argclib_weather_precip_now_casting, this, true);
    mChart = mBinding.chart;
    // The loading state holds until the first non-loading result arrives through the observer set
    // up in initData.
    mBinding.setIsLoading(true);
    initChart();
  }

  private void initChart() {
    Description description = mChart.getDescription();
    description.setEnabled(false);
    mChart.setTouchEnabled(false);
    mChart.setDrawGridBackground(true);
    mChart.setDragEnabled(false);
    mChart.setScaleEnabled(false);
    mChart.setPinchZoom(false);
    mChart.setNoDataText("");
    mChart.setMinOffset(0);
    mChart.setGridBackgroundColor(Color.TRANSPARENT);
    Legend legend = mChart.getLegend();
    legend.setEnabled(false);
    XAxis xAxis = mChart.getXAxis();
    xAxis.setEnabled(true);
    xAxis.setDrawAxisLine(false);
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTextSize(12f);
    xAxis.setAxisLineColor(Color.parseColor("#EEEEEE"));
    xAxis.setDrawGridLines(false);
    xAxis.setTextColor(getResources().getColor(R.color.c_1A1A1A));
    xAxis.setAvoidFirstLastClipping(true);
    // Forces exactly three X labels at the first, middle and last positions, and keeps the edge
    // ones inside the chart.
    xAxis.setLabelCount(3, true);
    xAxis.setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float value) {
        // Each label comes from the entry nearest the axis value in the first data set, so every
        // Entry passed to setChartData must carry a String as its data.
        LineDataSet set = (LineDataSet) mChart.getLineData().getDataSetByIndex(0);
        Entry entry = set.getEntryForXValue(value, 0);
        return (String) entry.getData();
      }
    });

    YAxis yAxisRight = mChart.getAxisRight();
    yAxisRight.setEnabled(false);

    YAxis yAxisLeft = mChart.getAxisLeft();
    yAxisLeft.setDrawGridLines(true);
    yAxisLeft.setDrawGridLinesBehindData(true);
    yAxisLeft.setDrawAxisLine(false);
    yAxisLeft.setTextSize(12f);
    yAxisLeft.setYOffset(SizeUtils.dp2px(6));
    yAxisLeft.setGridLineWidth(1.2f);
    // Labels sit between grid lines rather than on them, so each band of the fixed 0 to 3 scale
    // gets its own intensity word.
    yAxisLeft.setCenterAxisLabels(true);
    yAxisLeft.setTextColor(getResources().getColor(R.color.color_333333));
    yAxisLeft.setGridColor(Color.parseColor("#EEEEEE"));
    yAxisLeft.setLabelCount(4, true);//在框架图上显示4条线框
    yAxisLeft.setAxisMinimum(0f);
    yAxisLeft.setAxisMaximum(3f);
    yAxisLeft.setSpaceTop(5f);
    yAxisLeft.setSpaceBottom(20f);
    //降水图表分别由"无降水、小雨、中雨、大雨、暴雨"五层组成
    //传进来的Y轴数据所对应的真正显示
    yAxisLeft.setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float value) {
        return getYAxisLabelFromValue(value);
      }
    });
    mChart.setExtraBottomOffset(10);
  }

  /**
   * 降水数据返回
   */
  private void onPrecipNowCastingResult(Resource<PrecipNowCastingModel> resource) {
    // The loading flag follows the status, so any non-loading result clears it before its own
    // branch runs.
    mBinding.setIsLoading(resource.status == Status.LOADING);
    if (resource.status == Status.LOADING) {
      return;
    }
    if (resource.status == Status.ERROR) {
      mBinding.setTitle(StringUtils.getString(R.string.weather_data_load_error_hint));
      mBinding.setShowChart(false);
      return;
    }
    PrecipNowCastingModel data = resource.data;
    if (data == null) {
      mBinding.setTitle(StringUtils.getString(R.string.weather_data_empty_hint));
      mBinding.setShowChart(false);
      return;
    }
    mBinding.setTitle(data.text);
    mBinding.setShowChart(data.showChart);
    // A missing mark counts as rain.
    mSnowOrRain = "snow".equals(data.mark != null ? data.mark.getCode() : "");
    // With showChart false, only the title changes and the chart keeps whatever data it had.
    if (data.showChart) {
      setChartData(data.precipNowcastingChartList);
    }
  }

  /**
   * Scoped to the activity, so every view that calls initData with the same activity shares one
   * WeatherViewModel and its LiveData; observation ends with the activity's lifecycle.
   */
  public void initData(FragmentActivity activity) {
    mWeatherViewModel = new ViewModelProvider(activity).get(WeatherViewModel.class);
    mWeatherViewModel.precipNowCastingLiveData
        .observe(activity, resource -> onPrecipNowCastingResult(resource));
  }

  public void setChartData(List<Entry> yValues) {
    // Later calls reuse the first data set and only swap its values, so the styling in the else
    // branch is applied once.
    if (mChart.getData() != null &&
        mChart.getData().getDataSetCount() > 0) {
      LineDataSet set = (LineDataSet) mChart.getLineData().getDataSetByIndex(0);
      set.setValues(yValues);
      mChart.getData().notifyDataChanged();
    } else {
      LineDataSet dataSet = new LineDataSet(yValues, null);
      int fillColor = Color.parseColor("#67E599");
      dataSet.setColor(fillColor);
      GradientDrawable gradientDrawable = new GradientDrawable();
      gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
      gradientDrawable.setColors(new int[]{fillColor, Color.TRANSPARENT});
      dataSet.setFillDrawable(gradientDrawable);
      dataSet.setDrawCircles(false);
      dataSet.setDrawCircleHole(false);
      dataSet.setDrawFilled(true);
      dataSet.setLineWidth(2f);
      dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
      // Fills the area between the curve and y = 0.
      dataSet.setFillFormatter((dataSet1, dataProvider) -> 0);
      LineData data = new LineData(dataSet);
      mChart.setData(data);
    }
    // Replays the one-second left-to-right animation on every update, value swaps included.
    mChart.animateX(1000);
    mChart.notifyDataSetChanged();
    mChart.invalidate();
  }
}
