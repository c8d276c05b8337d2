/*
 * Shows a map together with a list of farming lands whose adapter is built on that map.
 * onCreateView inflates the bound layout, starts the MapView and zooms it to its highest level.
 * onActivityCreated runs after that and wires up the adapter and click handling. The land data
 * reaches the adapter only once the map reports it has loaded, and the fragment forwards resume,
 * pause and view destruction to the MapView.
 */
package com.solviza.argc.farming.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.adapter.ShowLandListNewAdapter;
import com.solviza.argc.databinding.ShowLandListFragmentView;
import com.solviza.argc.farming.util.FarmingUtil;

public class ShowLandListFragment extends Fragment implements View.OnClickListener {
    private ShowLandListFragmentView showLandListFragmentView;
    private ShowLandListNewAdapter adapter;
    private MapView mapView;

    private void initViews() {
        // The adapter is given the MapView, so mapView must already have been set in onCreateView
        // before this runs.
        adapter = new ShowLandListNewAdapter(mapView);
        showLandListFragmentView.lvLand.setAdapter(adapter);
        // Passes this fragment to the binding as its click handler, which is how btnBack clicks
        // reach onClick.
        showLandListFragmentView.setOnClickListener(this);
        mapView.getMap().setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The list is read from the static FarmingUtil.farmingLands when the map finishes
                // loading, not when the view is built.
                adapter.setNewData(FarmingUtil.farmingLands);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        showLandListFragmentView = DataBindingUtil.inflate(inflater, R.layout.argclib_farming_showland_fragment, container, false);
        mapView = showLandListFragmentView.mapView;
        // The MapView needs its own onCreate with the saved state before getMap is used below.
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel()));
        return showLandListFragmentView.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            // Back closes the whole host activity, not only this fragment.
            getActivity().finish();
        }
    }
}
