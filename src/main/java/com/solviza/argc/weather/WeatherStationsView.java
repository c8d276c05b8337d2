/*
 * Lists weather stations in a RecyclerView that works in two modes chosen by initView, which must
 * be called before setData because it creates the adapter. In list mode it observes the latest
 * stations from the activity-scoped WeatherViewModel, shows itself on success and hides otherwise.
 * A tap then opens the details screen with a one-item list. In detail mode the activity fills it
 * through setData and taps do nothing.
 */
package com.solviza.argc.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.adapter.WeatherStationsAdapter;
import com.solviza.argc.weather.bean.WeatherStations;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class WeatherStationsView extends RecyclerView
        implements OnItemClickListener {

    private WeatherStationsAdapter adapter;
    /**
     * Reused on every tap: cleared, then filled with just the tapped station before it is passed
     * on.
     */
    private final ArrayList<WeatherStations> stationsList = new ArrayList<>();

    /**
     * True for list mode; it controls both the observer and whether taps open details.
     */
    private boolean isList;

    public WeatherStationsView(@NonNull Context context) {
        super(context);
    }

    public WeatherStationsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherStationsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initView(@NonNull FragmentActivity activity, boolean isList) {
        this.isList = isList;
        WeatherConfig weatherConfig = WeatherComponent.getInstance().getConfig();

        // A null config counts as enabled, so the list is still built.
        if (weatherConfig != null) {
            if (!weatherConfig.enableWeatherStations) {
                // Returns before the adapter exists, so setData must not be called on a hidden
                // view.
                setVisibility(GONE);
                return;
            }
        }

        adapter = new WeatherStationsAdapter(isList);
        adapter.setOnItemClickListener(this);
        setAdapter(adapter);
        setLayoutManager(new LinearLayoutManager(activity));

        if (isList) {
            // Scoped to the activity, so the view shares the ViewModel instance other views in
            // that activity use.
            WeatherViewModel weatherViewModel = new ViewModelProvider(activity).get(WeatherViewModel.class);
            weatherViewModel.mWeatherRepository.getLastWeatherStations().observe(activity, new Observer<Resource<List<WeatherStations>>>() {
                @Override
                public void onChanged(Resource<List<WeatherStations>> listResource) {
                    if (listResource.status == Status.SUCCESS) {
                        setVisibility(VISIBLE);
                        // A success with null data keeps the current items while still showing the
                        // view.
                        if (listResource.data != null) {
                            adapter.setNewInstance(listResource.data);
                        }
                    } else {
                        setVisibility(GONE);
                    }
                }
            });
        }
    }

    public void setData(List<WeatherStations> stationsList) {
        adapter.setNewInstance(stationsList);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (!isList)
            return;
        WeatherStations item = (WeatherStations) adapter.getData().get(position);

        stationsList.clear();
        stationsList.add(item);
        WeatherStationsDetailsActivity.start(stationsList);
    }
}
