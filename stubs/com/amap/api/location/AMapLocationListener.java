/* Stand-in for AMap's location SDK (com.amap.api:location, whose positioning needs AMap's servers): the listener a client reports its fixes to. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
