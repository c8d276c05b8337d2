/*
 * Lets the user pick a point by tapping the map. Each tap is converted from screen pixels to a
 * LatLng, and a single marker is created there or moved there. When addressNecessary is true, the
 * tap also asks the LocateViewModel to look up the address, tagged with
 * TAG_SEARCH_CHOSEN_LOCATION. onAttach must run before any tap or setLocation, because both rely
 * on the stored map.
 */
package com.solviza.monitoring.soil.funs;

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

    /**
     * Passed with every address search started from a tap, so consumers of the view model's
     * results can tell which request a result belongs to.
     */
    public static final String TAG_SEARCH_CHOSEN_LOCATION = "tag_search_chosen_location";

    protected IMapFunctions map;

    protected int locationIcon = R.drawable.ic_choose_location;
    @NonNull
    protected LocateViewModel viewModel;
    /**
     * Reused across taps; only its x and y are overwritten each time.
     */
    protected Point point = new Point();

    /**
     * The one marker this class shows. It is null until the first tap or setLocation, and becomes
     * null again after removeMarker.
     */
    protected Marker mLocationMarker;
    protected LatLng mLatLng;

    protected boolean addressNecessary;

    public ChooseLocationFun(@NonNull LocateViewModel viewModel, LifecycleOwner owner) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onMapClick(MotionEvent event) {
        // Event coordinates are float pixels, and the cast truncates them, so 120.7 becomes 120.
        point.x = (int) event.getX();
        point.y = (int) event.getY();
        mLatLng = map.getProjection().fromScreenLocation(point);
        showLocationMarker(mLatLng);

        // 搜索地址信息
        if (addressNecessary) viewModel.searchLocation(mLatLng, TAG_SEARCH_CHOSEN_LOCATION);

        return false;
    }

    public void removeMarker(){
        if (this.mLocationMarker != null) {
            mLocationMarker.remove();
            this.mLocationMarker = null;
        }
    }

    public void setLocationIcon(@DrawableRes int icon) {
        // Does nothing when the icon is unchanged. Otherwise a marker already shown is updated at
        // once, and a marker created later uses the stored id.
        if (this.locationIcon != icon) {
            this.locationIcon = icon;
            if (this.mLocationMarker != null)
                mLocationMarker.setIcon(BitmapDescriptorFactory.fromResource(icon));
        }
    }

    public void setLocation(LatLng latLng) {
        showLocationMarker(latLng);
    }

    protected void showLocationMarker(LatLng latLng) {
        mLatLng = latLng;
        if (mLocationMarker == null) {
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(locationIcon);
            // Anchor (0.5, 1) puts the bottom centre of the icon on the point, and z-index 1e6
            // keeps it above the 99999 and 4000 used by the marker overlays.
            MarkerOptions options = new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 1)
                    .icon(icon)
                    .infoWindowEnable(false)
                    .zIndex(1e6f);

            mLocationMarker = map.addMarker(options);
        } else
            mLocationMarker.setPosition(latLng);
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

    /**
     * Only taps after this call start address searches, and setLocation never starts one.
     */
    public void setAddressNecessary(boolean addressNecessary) {
        this.addressNecessary = addressNecessary;
    }
}
