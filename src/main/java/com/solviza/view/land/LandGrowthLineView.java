/*
 * Draws a line chart of values taken from a list of AppRemoteImageBean records inside a data-bound
 * layout. Each constructor calls init, which inflates the layout and applies the chart's fixed
 * styling once. setLandRemoteGrowthLineData plots each record's avgNdvi, converted by
 * NumberUtil.getRemoteNdviValue and scaled by 100, against its list index. The first call builds
 * the data set and its x-axis label formatter; later calls only replace the points. The formatter
 * reads the mLandRemotes field when it draws, so labels always follow the most recently passed
 * list.
 */
package com.solviza.view.land;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ViewLandGrowthLineBinding;
import com.solviza.bean.AppRemoteImageBean;
import com.solviza.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class LandGrowthLineView extends FrameLayout {

    /**
     * Binding created in init; its lineChart is the only chart this view styles and fills.
     */
    private ViewLandGrowthLineBinding mView;

    /**
     * The caller's list itself, not a copy, read by the x-axis formatter at draw time, so label i
     * belongs to the record that produced point i.
     */
    private List<AppRemoteImageBean> mLandRemotes;

    public LandGrowthLineView(@NonNull Context context) {
        super(context);
        init();
    }

    public LandGrowthLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LandGrowthLineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and
        // needs no further addView.
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_land_growth_line, this, true);
        initLineChart(mView.lineChart);
    }

    /**
     * 初始化样式
     *
     * @param mChart
     */
    private void initLineChart(LineChart mChart) {
        // 是否绘制背景颜色。
        // 如果为true，绘制矩形的颜色由setGridBackgroundColor()方法设置
        // 如果为false，背景颜色为透明的。
        mChart.getDescription().setEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setBackground(null);
        mChart.setDrawBorders(false);
        // User scaling is off, so the only zoom is the one set from code in
        // setLandRemoteGrowthLineData; dragging stays on so the user can pan across that zoomed
        // range.
        mChart.setScaleEnabled(false);
        mChart.setDragEnabled(true);
        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setNoDataText("");//设置当数据集合为空时，图表中所显示的文本。
        mChart.setMinOffset(0);
        // Offsets are in pixels: 60 left, 20 top, 60 right and 120 bottom, which leaves the bottom
        // band for the x-axis labels.
        mChart.setViewPortOffsets(60, 20, 60, 120);
        Legend legend = mChart.getLegend();
        legend.setEnabled(false);


        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //***
        //左侧Y轴
        //***

        YAxis leftAxis = mChart.getAxisLeft();
        // The axis is fixed at 0 to 100 to match points scaled by 100; with 6 labels the steps are
        // 0, 20, 40, 60, 80 and 100.
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(100f);
        leftAxis.setLabelCount(6);

        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawLimitLinesBehindData(true);

        leftAxis.setDrawAxisLine(false);
        leftAxis.setYOffset(0f);
        leftAxis.setAxisLineColor(farwolf.com.amap.R.color.white);

        YAxis rightAxis = mChart.getAxisRight();
        // Only the left axis shows labels and the dashed grid.
        rightAxis.setEnabled(false);
    }

    /**
     * 远程地块生长曲线
     * @param landRemotes
     */
    public void setLandRemoteGrowthLineData(List<AppRemoteImageBean> landRemotes){
        // Each point is (index, value × 100), so a record whose converted value is 0.42 becomes
        // Entry(i, 42); a null list throws at size().
        List<Entry> pointValues = new ArrayList<>();
        // Stored before the chart is touched, so the formatter sees the new list on the redraw
        // that follows.
        mLandRemotes = landRemotes;
            for (int i = 0; i < landRemotes.size(); i++) {
                float ndviValue = NumberUtil.getRemoteNdviValue(landRemotes.get(i).avgNdvi);
                Entry entry = new Entry(i, ndviValue * 100f);
                pointValues.add(entry);
            }

        LineChart lineChart = mView.lineChart;

        // Later calls only swap the entries in place and resize the zoom for the new point count.
        // The formatter and styling from the first call are kept, and the formatter reads the latest list.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            // The cast relies on data set 0 being the LineDataSet made in the else branch below.
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(pointValues);
            set1.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
            // fitScreen resets the old zoom first; without it the new zoom would multiply onto the
            // previous scale.
            lineChart.fitScreen();
            // With 18 records scaleX is 18 / 6 = 3, so about a third of the x-range, roughly six
            // points, fits on one screen; y stays at 1 and the zoom centres at pixel (0, 0).
            lineChart.zoom(landRemotes.size() / 6f, 1f, 0, 0);
        } else {
            // Empty label because the legend is turned off in initLineChart.
            LineDataSet lineDataSet = new LineDataSet(pointValues, "");
            lineDataSet.setDrawIcons(false);
            // draw points as solid circles
            lineDataSet.setDrawCircles(true);
            lineDataSet.setDrawCircleHole(false);
            // 设置线宽
            lineDataSet.setLineWidth(1f);

            lineDataSet.setCircleColor(getResources().getColor(R.color.c_1890FF));

            lineDataSet.setColor(getResources().getColor(R.color.c_1890FF));

            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setFillFormatter((dataSet, dataProvider) ->
                    lineChart.getAxisLeft().getAxisMinimum());


            XAxis xAxis = lineChart.getXAxis();
            xAxis.setLabelCount(6); //将显示x轴的个数
            // Granularity 1 keeps labels on whole index steps, so the int cast in the formatter
            // maps each label to exactly one record.
            xAxis.setGranularity(1);
            xAxis.setGranularityEnabled(true);
            xAxis.setAxisLineWidth(1f);
            // 放大，一屏显示约6个点
            lineChart.zoom(landRemotes.size() / 6f, 1f, 0, 0);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The float is cut down to its whole part; positions outside the list, such as
                    // axis padding, get an empty label.
                    int index = (int) value;
                    if (index >= 0 && index < mLandRemotes.size()) {
                        // Drops the first five characters of imageDate and shows the rest.
                        return mLandRemotes.get(index).imageDate.substring(5);
                    }
                    return "";
                }
            });

            // create a data object with the data sets
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // set data
            lineChart.setData(data);
        }
        // Needed in both branches so the chart redraws with the new points.
        lineChart.invalidate();
    }

}
