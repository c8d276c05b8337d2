/*
 * Shows weather stations, each row with a title, an update time and a two-column nested grid of
 * that station's readings. Each nested RecyclerView keeps its WeatherStationsTypeAdapter in its
 * view tag, so a recycled row reuses its adapter instead of creating a new one. The isList flag,
 * fixed at construction, decides whether title backgrounds are applied.
 */
package com.solviza.argc.weather.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherStations;
import com.solviza.argc.weather.bean.WeatherStationsType;
import com.solviza.argc.weather.databinding.WeatherStationsItemView;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;

public class WeatherStationsAdapter extends BaseQuickAdapter<WeatherStations, BaseDataBindingHolder<WeatherStationsItemView>> {

    /**
     * Set only in the constructor, so every row of one adapter gets the same styling.
     */
    private boolean isList;

    public WeatherStationsAdapter(boolean isList) {
        super(R.layout.argclib_weather_weather_stations_item_view);
        this.isList = isList;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<WeatherStationsItemView> baseDataBindingHolder, WeatherStations weatherStations) {
        WeatherStationsItemView dataBinding = baseDataBindingHolder.getDataBinding();
        String alisa = weatherStations.getAlisa();
        // The alisa is used when non-empty, otherwise the name; for example, an alisa of "" with
        // the name "A" shows "A".
        dataBinding.tvWeatherName.setText(TextUtils.isEmpty(alisa) ? weatherStations.getName() : weatherStations.getAlisa());
        // Backgrounds are only set here and never cleared, which is consistent because isList
        // never changes for this adapter.
        if (!isList) {
            dataBinding.tvWeatherName.setBackgroundResource(R.drawable.argclib_weather_stations_title_bg);
            dataBinding.tvWeatherTime.setBackgroundResource(R.drawable.argclib_weather_stations_title_bg);
        }
        if (ObjectUtils.isNotEmpty(weatherStations.getList())) {
            // The first reading's update time stands for the whole station.
            WeatherStationsType weatherStationsType = weatherStations.getList().get(0);
            dataBinding.tvWeatherTime.setText(weatherStationsType.getUpdateTime());
            GridLayoutManager layoutManager = new GridLayoutManager(getRecyclerView().getContext(), 2);
            dataBinding.rvWeatherList.setLayoutManager(layoutManager);
            WeatherStationsTypeAdapter adapter;
            // A null tag means this row view has not bound readings before, so an adapter is
            // created and stored for later binds.
            if (dataBinding.rvWeatherList.getTag() == null) {
                adapter = new WeatherStationsTypeAdapter();
                dataBinding.rvWeatherList.setTag(adapter);
            } else {
                adapter = (WeatherStationsTypeAdapter) dataBinding.rvWeatherList.getTag();
            }
            dataBinding.rvWeatherList.setAdapter(adapter);
            // Replaces the nested adapter's data with this station's readings, so a reused adapter
            // shows no leftover items.
            adapter.setNewInstance(weatherStations.getList());
            adapter.setOnItemClickListener(null);
        } else {
            // A null or empty list clears the time and detaches the nested adapter, so a recycled
            // row does not show another station's readings.
            dataBinding.tvWeatherTime.setText("");
            dataBinding.rvWeatherList.setAdapter(null);
        }
    }
}
