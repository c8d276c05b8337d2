/*
 * Adapts a list of disaster types for a RecyclerView, one row per type, each with a title, icon,
 * count and a monthly bar chart. Each holder configures its chart and title click once at
 * creation. Rows are then filled either from the model on a full bind or from a JSON payload from
 * DisasterListDiff on a partial bind; both paths end in bindDataToView. A single expanded row is
 * tracked by position: clicking a title collapses it or moves the expansion there, and new data
 * expands the first row.
 */
package com.solviza.argc.weather.disaster;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.databinding.WeatherDisasterDetailItemViewBinding;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;

import java.util.List;
import java.util.Locale;

class DisasterListAdapter extends BaseQuickAdapter<WeatherDisasterViewModel.DisasterListModel, BaseDataBindingHolder<WeatherDisasterDetailItemViewBinding>> {

    /**
     * The adapter position of the expanded row, or -1 when none is expanded; setNewData resets it
     * to 0.
     */
    private int mCurrentExpandPosition;

    protected DisasterListAdapter() {
        super(R.layout.argclib_weather_view_disaster_detail_item);
    }

    /**
     * Fills one row. The root view is tagged with its position and the title with the binding, and
     * onTitleClick reads both back.
     */
    private void bindDataToView(WeatherDisasterDetailItemViewBinding binding, int position, int count, String type, List<BarEntry> barEntries) {
        binding.setCount(count);
        String name = WeatherDisasterViewModel.getNameByType(type);
        binding.setTitle(name);
        binding.getRoot().setTag(position);
        binding.title.setTag(binding);
        binding.setExpand(position == mCurrentExpandPosition);
        binding.setIcon(ResourceUtils.getDrawable(WeatherDisasterViewModel.getIconByType(type)));
        // A chart that already holds a data set, such as a recycled holder, gets its values
        // replaced in place. Only an empty chart gets a new BarDataSet with its colors and bar
        // width.
        if (binding.chart.getData() != null && binding.chart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) binding.chart.getBarData().getDataSetByIndex(0);
            set.setValues(barEntries);
            binding.chart.getData().notifyDataChanged();
        } else {
            BarDataSet set = new BarDataSet(barEntries, name);
            set.setColor(Color.parseColor("#3FA3FF"));
            set.setHighLightColor(Color.parseColor("#3FB33D"));
            set.setDrawValues(false);
            BarData data = new BarData(set);
            data.setHighlightEnabled(true);
            data.setBarWidth(0.6f);
            binding.chart.setData(data);
        }
        // Replays the Y animation on every bind, whether full or partial.
        binding.chart.animateY(500);
        binding.chart.notifyDataSetChanged();
        binding.chart.invalidate();
    }

    /**
     * Runs once per holder: fixed axes with no zoom, legend, description or right axis, and "no
     * data" text shown when the chart is empty.
     */
    private void initBarChart(BarChart chart) {
        int mainColor = ColorUtils.getColor(R.color.c_666666);
        int gridColor = Color.parseColor("#EEEEEE");
        Description description = chart.getDescription();
        description.setEnabled(false);

        chart.setVerticalScrollBarEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setNoDataText("暂无数据");

        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        // Granularity 1 with up to 12 labels gives one label per whole-number x value, which the
        // formatter prints as a month.
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10);
        xAxis.setLabelCount(12);
        xAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(mainColor);
        xAxis.setTextColor(mainColor);
        xAxis.setDrawLabels(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value 3.0 becomes " 3月"; width 2 pads single-digit months with a space.
                return String.format(Locale.CHINA, "%2.0f月", value);
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The y value 5.0 becomes "5次" padded on the left to 8 characters, which helps
                // keep axis labels aligned.
                return String.format(Locale.CHINA, "%8.0f次", value);
            }
        });
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(gridColor);
        leftAxis.setSpaceTop(25);
        leftAxis.setGranularity(1f);
        leftAxis.setSpaceMin(1f);
        // The left axis always starts at zero and uses whole-number steps.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisLineColor(mainColor);
        leftAxis.setTextColor(mainColor);
        leftAxis.setTextSize(10);
        leftAxis.setMinWidth(32);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    private void initViewHolder(BaseDataBindingHolder<WeatherDisasterDetailItemViewBinding> holder) {
        holder.getDataBinding().title.setOnClickListener(this::onTitleClick);
        initBarChart(holder.getDataBinding().chart);
    }

    /**
     * Toggles the clicked row. Expanding another row first rebinds the previously expanded one so
     * it redraws collapsed. After 100 ms, the list scrolls to the new row if its bottom lies below
     * the RecyclerView's bottom edge.
     */
    private void onTitleClick(View view) {
        WeatherDisasterDetailItemViewBinding binding = (WeatherDisasterDetailItemViewBinding) view.getTag();
        if (binding != null) {
            if (binding.getExpand()) {
                binding.setExpand(false);
                mCurrentExpandPosition = -1;
            } else {
                int lastExpandPosition = mCurrentExpandPosition;
                // The root tag was set in bindDataToView to the row's layout position.
                mCurrentExpandPosition = (int) binding.getRoot().getTag();
                if (lastExpandPosition != mCurrentExpandPosition && lastExpandPosition != -1) {
                    notifyItemChanged(lastExpandPosition);
                }
                binding.setExpand(true);
                binding.chart.animateY(500);
                binding.getRoot().postDelayed(() -> {
                    if (binding.getRoot().getBottom() > getRecyclerView().getBottom()) {
                        getRecyclerView().smoothScrollToPosition((Integer) binding.getRoot().getTag());
                    }
                }, 100);
            }
        }
    }

    @Override
    public void setNewData(@Nullable final List<WeatherDisasterViewModel.DisasterListModel> data) {
        // Reset before loading so that binding the new rows marks position 0 as expanded.
        mCurrentExpandPosition = 0;
        setNewInstance(data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<WeatherDisasterDetailItemViewBinding> viewHolder, WeatherDisasterViewModel.DisasterListModel disasterListModel) {
        // Uses the layout position, which becomes the root tag and decides whether the row is
        // expanded.
        bindDataToView(viewHolder.getDataBinding(), viewHolder.getLayoutPosition(), disasterListModel.getCount(), disasterListModel.getType(), disasterListModel.getBarEntries());
    }

    @Override
    protected BaseDataBindingHolder<WeatherDisasterDetailItemViewBinding> createBaseViewHolder(View view) {
        BaseDataBindingHolder<WeatherDisasterDetailItemViewBinding> holder = super.createBaseViewHolder(view);
        initViewHolder(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingHolder<WeatherDisasterDetailItemViewBinding> holder, int position, @NonNull List<Object> payloads) {
        // Non-empty payloads come from DisasterListDiff and rebind from the JSON instead of the
        // model; each payload is applied in order, so the last one wins. Empty payloads fall
        // through to a full bind through convert.
        if (!ObjectUtils.isEmpty(payloads)) {
            Stream.of(payloads)
                    .forEachIndexed((index, value) -> {
                        JSONObject object = (JSONObject) value;
                        int count = object.getIntValue("count");
                        String type = object.getString("type");
                        // The entries are read back as a raw List and passed on as bar entries.
                        List<BarEntry> barEntries = object.getObject("entries", List.class);
                        int position1 = holder.getLayoutPosition();
                        bindDataToView(holder.getDataBinding(), position1, count, type, barEntries);
                    });
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Identifies rows by type and compares contents with equals. When contents differ, it supplies
     * the new count, type and entries as a payload.
     */
    public static class DisasterListDiff extends DiffUtil.ItemCallback<WeatherDisasterViewModel.DisasterListModel> {
        @Override
        public boolean areItemsTheSame(WeatherDisasterViewModel.DisasterListModel oldItem, WeatherDisasterViewModel.DisasterListModel newItem) {
            return ObjectUtils.equals(newItem.getType(), oldItem.getType());
        }

        @Override
        public boolean areContentsTheSame(WeatherDisasterViewModel.DisasterListModel oldItem, @NonNull WeatherDisasterViewModel.DisasterListModel newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public Object getChangePayload(WeatherDisasterViewModel.DisasterListModel oldItem, WeatherDisasterViewModel.DisasterListModel newItem) {
            // Equal items produce no payload, so no partial rebind is requested.
            if (oldItem.equals(newItem)) {
                return null;
            }
            JSONObject jsonObject = new JSONObject();
            int count = newItem.getCount();
            String type = newItem.getType();
            List<BarEntry> barEntries = newItem.getBarEntries();
            jsonObject.put("type", type);
            jsonObject.put("count", count);
            jsonObject.put("entries", barEntries);
            return jsonObject;
        }
    }
}
