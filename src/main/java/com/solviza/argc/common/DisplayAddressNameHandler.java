/*
 * Contract for deriving a display address from a search Tip and copying it onto an AMapLocation,
 * with accept() as the on/off check.
 */
package com.solviza.argc.common;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.help.Tip;

public interface DisplayAddressNameHandler {

    boolean accept();

    AMapLocation toAmapLocation(AMapLocation location, Tip tip);

    void toAmapLocations(AMapLocation location, Tip tip);

    String toString(AMapLocation location, Tip tip);

    Tip toTip(Tip tip);
}
