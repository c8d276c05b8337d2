/*
 * Lets the user pick a point on the map. Each map click converts the touch position into a LatLng
 * through the map projection and moves one pick marker there, creating the marker the first time.
 * When address lookup is on, the picked point goes to the view model's searchLocation under a
 * fixed tag. The map arrives in onAttach, which must come before any click or setLocation call.
 */
package com.solviza.argc.common.map;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solviza.argc.common.R;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.observer.IMapClickObserver;

public class ChooseLocationFun implements IMapClickObserver {

    protected LocateViewModel viewModel;
    /**
     * Tag passed with each address search, so results for a picked point can be told apart from
     * other searches on the same view model.
     */
    public static final String TAG_SEARCH_CHOSEN_LOCATION = "tag_search_chosen_location";


    //选点的经纬度
    protected LatLng mLatLng;

    protected Marker mLocationMarker;

    /**
     * One Point is reused for every click instead of allocating a new one each time.
     */
    protected Point point = new Point();

    protected IMapFunctions map;

    protected boolean addressNecessary;

    protected int locationIcon = R.drawable.ic_choose_location;

    public ChooseLocationFun(@NonNull LocateViewModel viewModel, LifecycleOwner owner) {
        this.viewModel = viewModel;

    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
    }

    @Override
    public void onDetach() {
        IMapClickObserver.super.onDetach();
    }

    @Override
    public boolean onMapClick(MotionEvent event) {
        point.x = (int) event.getX();
        point.y = (int) event.getY();
        LatLng latLng = map.getProjection().fromScreenLocation(point);
        showLocationMarker(latLng);
        mLatLng = latLng;

        if (addressNecessary) {
            viewModel.searchLocation(mLatLng, TAG_SEARCH_CHOSEN_LOCATION);
        }
        return false;
    }

    public void setAddressNecessary(boolean addressNecessary) {
        this.addressNecessary = addressNecessary;
    }

    /**
     * Moves the marker and records the point, but unlike a click it never starts an address
     * search.
     */
    public void setLocation(LatLng latLng) {
        showLocationMarker(latLng);
    }

    public void setLocationIcon(@DrawableRes int locationIcon) {
        // The icon is reloaded only when it changes; if no marker exists yet, the new icon is used
        // when the marker is first created.
        if (this.locationIcon != locationIcon) {
            this.locationIcon = locationIcon;
            if (mLocationMarker != null) {
                mLocationMarker.setIcon(BitmapDescriptorFactory.fromResource(locationIcon));
            }
        }
    }

    protected void showLocationMarker(LatLng latLng) {
        mLatLng = latLng;
        if (mLocationMarker == null) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(locationIcon);
            // Anchor (0.5, 1.0) puts the bottom centre of the icon on the point, and z-index
            // 1,000,000 draws it above MyLocationFun's marker at 900,000.
            MarkerOptions myLocationMarkerOption = new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 1.0f)
                    .icon(bitmapDescriptor)
                    .zIndex(1000 * 1000);
            mLocationMarker = map.addMarker(myLocationMarkerOption);
        } else {
            mLocationMarker.setPosition(latLng);
        }
    }

}
