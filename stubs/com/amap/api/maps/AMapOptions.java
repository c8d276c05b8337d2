/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.CameraPosition;

/**
 * Settings a map view is created with.
 */
public class AMapOptions implements Parcelable {

    public static final int LOGO_POSITION_BOTTOM_LEFT = 0;
    public static final int LOGO_POSITION_BOTTOM_CENTER = 1;
    public static final int LOGO_POSITION_BOTTOM_RIGHT = 2;
    public static final int ZOOM_POSITION_RIGHT_CENTER = 1;
    public static final int ZOOM_POSITION_RIGHT_BUTTOM = 2;
    public static final int LOGO_MARGIN_LEFT = 0;
    public static final int LOGO_MARGIN_RIGHT = 1;
    public static final int LOGO_MARGIN_BOTTOM = 2;

    private int logoPosition = LOGO_POSITION_BOTTOM_LEFT;
    private boolean zOrderOnTop;
    private int mapType = AMap.MAP_TYPE_NORMAL;
    private CameraPosition camera;
    private boolean scaleControlsEnabled;
    private boolean zoomControlsEnabled = true;
    private boolean compassEnabled;
    private boolean scrollGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;

    public AMapOptions() {
    }

    public AMapOptions logoPosition(int position) {
        logoPosition = position;
        return this;
    }

    public AMapOptions zOrderOnTop(boolean onTop) {
        zOrderOnTop = onTop;
        return this;
    }

    public AMapOptions mapType(int type) {
        mapType = type;
        return this;
    }

    public AMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public AMapOptions scaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
        return this;
    }

    public AMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        return this;
    }

    public AMapOptions compassEnabled(boolean enabled) {
        compassEnabled = enabled;
        return this;
    }

    public AMapOptions scrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
        return this;
    }

    public AMapOptions zoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
        return this;
    }

    public AMapOptions tiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
        return this;
    }

    public AMapOptions rotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
        return this;
    }

    public int getLogoPosition() {
        return logoPosition;
    }

    public boolean getZOrderOnTop() {
        return zOrderOnTop;
    }

    public int getMapType() {
        return mapType;
    }

    public CameraPosition getCamera() {
        return camera;
    }

    public boolean getScaleControlsEnabled() {
        return scaleControlsEnabled;
    }

    public boolean getZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public boolean getCompassEnabled() {
        return compassEnabled;
    }

    public boolean getScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public boolean getZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public boolean getTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public boolean getRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(logoPosition);
        dest.writeInt(mapType);
        dest.writeParcelable(camera, flags);
        dest.writeBooleanArray(new boolean[]{zOrderOnTop, scaleControlsEnabled, zoomControlsEnabled, compassEnabled,
                scrollGesturesEnabled, zoomGesturesEnabled, tiltGesturesEnabled, rotateGesturesEnabled});
    }

    public static final Creator<AMapOptions> CREATOR = new Creator<AMapOptions>() {
        @Override
        public AMapOptions createFromParcel(Parcel in) {
            AMapOptions o = new AMapOptions();
            o.logoPosition = in.readInt();
            o.mapType = in.readInt();
            o.camera = in.readParcelable(CameraPosition.class.getClassLoader());
            boolean[] b = new boolean[8];
            in.readBooleanArray(b);
            o.zOrderOnTop = b[0];
            o.scaleControlsEnabled = b[1];
            o.zoomControlsEnabled = b[2];
            o.compassEnabled = b[3];
            o.scrollGesturesEnabled = b[4];
            o.zoomGesturesEnabled = b[5];
            o.tiltGesturesEnabled = b[6];
            o.rotateGesturesEnabled = b[7];
            return o;
        }

        @Override
        public AMapOptions[] newArray(int size) {
            return new AMapOptions[size];
        }
    };
}
