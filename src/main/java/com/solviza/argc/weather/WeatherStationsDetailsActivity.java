/*
 * Shows one weather station's readings as a line chart. onCreate reads the serialized station list
 * from the "data" extra and passes it to the stations view. initViewData then fires the first date
 * tab and the first type tab, and observes the view model's pointData; initChart runs after it.
 * Each successful result is reversed into the shared data list and redrawn by setChartData. The
 * x-axis formatter reads that same list. Date tabs 0–2 call switchDate, while tab 3 opens a range
 * dialog whose onConfirm sets the dates and requests data.
 */
package com.solviza.argc.weather;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.base.WeatherBaseActivity;
import com.solviza.argc.weather.bean.ValueBean;
import com.solviza.argc.weather.bean.WeatherStations;
import com.solviza.argc.weather.bean.WeatherStationsType;
import com.solviza.argc.weather.databinding.WeatherStationsDetailsBinding;
import com.solviza.argc.weather.dialog.ClickListenerDefaults;
import com.solviza.argc.weather.dialog.WeatherSelectTimeDialog;
import com.solviza.argc.weather.util.CalendarAdjust;
import com.solviza.argc.weather.view.DateNavigationView;
import com.solviza.argc.weather.view.WeatherTypeNavigationView;
import com.solviza.argc.weather.vm.WeatherStationsDetailsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeatherStationsDetailsActivity extends WeatherBaseActivity
        implements DateNavigationView.OnItemClickListener, WeatherTypeNavigationView.OnItemClickListener,
        SeekBar.OnSeekBarChangeListener, WeatherSelectTimeDialog.OnClickListener, View.OnClickListener {

    protected WeatherStationsDetailsBinding binding;
    protected WeatherStationsDetailsViewModel viewModel;
    /**
     * Stations taken from the intent; initViewData builds its type tabs from element 0 only, and
     * onCreate guarantees the list is non-empty before that happens.
     */
    private ArrayList<WeatherStations> arrayList;

    /**
     * Readings currently plotted, shared by the pointData observer, setChartData and the x-axis
     * formatter; a reading's index here is its x value on the chart.
     */
    List<ValueBean> data = new ArrayList<>();

    /**
     * Configures axes, gestures and no-data text only; no entries are added here, setChartData
     * supplies them later.
     */
    private void initChart() {
        // One colour reused for the no-data text, the x-axis line, and the left axis labels and
        // line.
        int c = Color.parseColor("#a61d2c51");
        final LineChart chart = binding.chart;
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setNoDataText("数据加载中");
        chart.setNoDataTextColor(c);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setHighlightPerDragEnabled(true);

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(c);

        // With force set to false, the chart may draw fewer than six labels to keep steps even.
        xAxis.setLabelCount(6, false);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setAvoidFirstLastClipping(true);

        xAxis.setLabelRotationAngle(20f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x value is cut to a list index. For example, 3.0 reads data.get(3) and
                // prints its key as "MM-dd"; positions outside the list (the chart widens a
                // one-reading axis to either side) print the bare index.
                int i = (int) value;
                if (i >= 0 && i < data.size()) {
                    String key = data.get(i).getKey();
                    // The key must parse with TimeUtils' default pattern before it is reformatted
                    // to month and day.
                    long l = TimeUtils.string2Millis(key);
                    return TimeUtils.millis2String(l, "MM-dd");
                } else {
                    return String.valueOf(i);
                }
            }
        });
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(6, false);
        leftAxis.setTextColor(c);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisLineColor(c);
        YAxis rightAxis = chart.getAxisRight();
        // Only the left axis shows values, and the fill formatter below also measures from the
        // left axis.
        rightAxis.setEnabled(false);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        chart.animateXY(200, 200);
        // // dont forget to refresh the drawing
        chart.invalidate();
    }


    private void initViewData() {
        // Tab positions 0–3 follow this order; onItemClick treats position 3 as the custom-range
        // dialog.
        String[] title = new String[]{"日", "周", "月", "自定义"};
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        binding.argclibWeatherDateNavigation.setLayout(title, screenWidth, 0, this);
        binding.argclibWeatherDateNavigation.setOnItemClickListener(this);
        // Firing position 0 directly makes the view model switch to the first range before any
        // user tap.
        binding.argclibWeatherDateNavigation.getOnItemClickListener().onItemClick(0);

        WeatherStations weatherStations = arrayList.get(0);

        ArrayList<WeatherStationsType> typeList = new ArrayList<>();
        // Returning here, or at the empty check below, skips the pointData observer, so the chart
        // keeps showing its no-data text.
        if (ObjectUtils.isEmpty(weatherStations.getList()))
            return;
        for (WeatherStationsType weatherStationsType : weatherStations.getList()) {
            // Wind direction gets no tab.
            if ("风向".equals(weatherStationsType.getName()))
                continue;
            // Copies only name, unit and measure point into fresh objects, so renaming leaves the
            // station's own list untouched.
            WeatherStationsType type = new WeatherStationsType();
            String name = weatherStationsType.getName();
            if ("太阳辐射".equals(name))
                name = "辐射";
            else if ("降雨量".equals(name))
                name = "降雨";
            type.setName(name);
            type.setUnit(weatherStationsType.getUnit());
            type.setMeasurePoint(weatherStationsType.getMeasurePoint());
            typeList.add(type);
        }
        if (typeList.isEmpty())
            return;

        binding.argclibWeatherType.setLayout(typeList, this);
        binding.argclibWeatherType.setOnItemClickListener(this);
        binding.argclibWeatherType.setColorLing(0);
        // Firing the first type sets the unit label and the view model's measure point, so a
        // request knows which point to load.
        binding.argclibWeatherType.getOnItemClickListener().onItemClick(typeList.get(0));

        // Registered during onCreate; LiveData delivers only once the activity is started, which
        // is after initChart has run.
        viewModel.pointData.observe(this, new Observer<Resource<List<ValueBean>>>() {
            @Override
            public void onChanged(Resource<List<ValueBean>> listResource) {
                if (listResource.status == Status.SUCCESS) {
                    if (ObjectUtils.isNotEmpty(listResource.data)) {
                        data.clear();
                        // Reverses the delivered list in place, e.g. [a, b, c] becomes [c, b, a],
                        // putting c at x = 0.
                        Collections.reverse(listResource.data);
                        data.addAll(listResource.data);
                        setChartData();
                    } else {
                        // An empty success still redraws, clearing any previous line.
                        data.clear();
                        setChartData();
                    }
                } else if (listResource.status == Status.ERROR) {
                    // LOADING and any other status leave the chart as it is.
                    ToastUtils.showShort(listResource.message);
                }
            }
        });
    }


    /**
     * Turns each reading into an entry with x equal to its index and y equal to its value.
     */
    private void setChartData() {
        final LineChart chart = binding.chart;
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            values.add(new Entry(i, data.get(i).getValue()));
        }
        LineDataSet set1;
        // After the first call the styled dataset is reused; only its values are swapped, and both
        // the data and the chart are notified so the axis bounds are recomputed.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            //设置折线宽度
            set1.setLineWidth(1.8f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.WHITE);
            set1.setHighLightColor(Color.rgb(244, 117, 117));

            set1.setColor(Color.parseColor("#009E58"));
            set1.setFillColor(Color.WHITE);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);

            // fill down to the bottom of the left axis
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            // Per-point value labels are hidden, so the size set above has no visible effect.
            data.setDrawValues(false);
            // set data
            chart.setData(data);
        }
        chart.invalidate();
    }

    /**
     * Without a list, no "data" extra is set, and onCreate only inflates the layout.
     */
    public static void start(@Nullable ArrayList<WeatherStations> list) {
        Bundle bundle = new Bundle();
        if (list != null)
            bundle.putSerializable("data", list);
        ActivityUtils.startActivity(bundle, WeatherStationsDetailsActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Only a view with the btn_back id finishes the activity; other clicks do nothing.
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    @Override
    public void onConfirm(long startTimestamp, long endTimestamp) {
        binding.argclibWeatherDateNavigation.setColorLing(3);
        viewModel.startDate = CalendarAdjust.timestampToStr(startTimestamp);
        viewModel.endData = CalendarAdjust.timestampToStr(endTimestamp);
        viewModel.requestData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.WHITE)
                .statusBarDarkFont(true)
                .init();

        binding = DataBindingUtil.setContentView(this, R.layout.argclib_weather_activity_weather_stations_details);
        viewModel = new ViewModelProvider(this).get(WeatherStationsDetailsViewModel.class);

        binding.toolbar.setOnClickListener(this);

        if (getIntent().hasExtra("data")) {
            //noinspection unchecked
            arrayList = (ArrayList<WeatherStations>) getIntent().getSerializableExtra("data");
            if (ObjectUtils.isNotEmpty(arrayList)) {
                // False selects detail mode, in which taps on a station are ignored and no
                // repository data is observed.
                binding.argclibWeatherWeatherstationsview.initView(this, false);
                binding.argclibWeatherWeatherstationsview.setData(arrayList);
                // The type tabs and observer are set up before the chart is configured; the shared
                // data list is filled later by the observer.
                initViewData();
                initChart();
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        if (position != 3) {
            binding.argclibWeatherDateNavigation.setColorLing(position);
            viewModel.switchDate(position);
        } else {
            WeatherSelectTimeDialog instance = new WeatherSelectTimeDialog();
            instance.setOnClickListener(this);
            instance.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Matrix touchMatrix = new Matrix();
        float xscale = 1.5f;
        float yscale = 1f;
        touchMatrix.postScale(xscale, yscale);

        binding.chart.getViewPortHandler().refresh(touchMatrix, binding.chart, false);
        binding.chart.animateX(1000);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onItemClick(WeatherStationsType item) {
        binding.tvUnit.setText(item.getUnit());
        viewModel.setMeasurePoint(item.getMeasurePoint());
    }

    @Override
    public boolean accept() {
        return ClickListenerDefaults.allowClick(this);
    }

    @Override
    public boolean newCheck(long newStartTimestamp, long newEndTimestamp) {
        return ClickListenerDefaults.isNewRangeValid(this, newStartTimestamp, newEndTimestamp);
    }
}
