/*
 * Shows a map alongside a list of farming lands. The map's lifecycle calls are forwarded from the
 * fragment, and the list is filled from `MapUtils.farmingLands` only after the map reports it has
 * loaded. The adapter is given the `MapView`.
 */
package com.solviza.fragment.tab;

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
import com.solviza.adapter.ShowLandListNewAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ShowLandListFragmentView;
import com.solviza.util.MapUtils;

public class ShowLandListFragment extends Fragment implements View.OnClickListener {
    private ShowLandListFragmentView showLandListFragmentView;
    private ShowLandListNewAdapter adapter;

    private MapView mapView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        showLandListFragmentView = DataBindingUtil.inflate(inflater,R.layout.showland_fragment,container,false);
        mapView = showLandListFragmentView.mapView;
        // The map view must receive `onCreate` with the saved state before its map is used below.
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        // The camera starts at the map's maximum zoom level.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel()));
        return showLandListFragmentView.getRoot();
    }

    private void initViews() {
        // `initViews` runs from `onActivityCreated`, after the view binding and map exist, so both
        // can be used here.
        adapter = new ShowLandListNewAdapter(mapView);
        showLandListFragmentView.lvLand.setAdapter(adapter);
        showLandListFragmentView.setOnClickListener(this);
        mapView.getMap().setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The list is filled only after the map has loaded, so the adapter never gets data
                // before the map is ready.
                adapter.setNewData(MapUtils.farmingLands);
            }
        });
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // `onResume`, `onPause` and `onDestroy` are forwarded to the `MapView` as the fragment
        // reaches each state.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is destroyed together with the fragment's view.
        mapView.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here; any other click does nothing.
        if (v.getId() == R.id.btnBack) {
            getActivity().finish();
        }
    }
}
