/*
 * Address-name handler whose methods each forward to DisplayAddressUtils with itself as the
 * handler; because accept() always returns true, each conversion rebuilds the address from the
 * tip's district, address and name.
 */
package com.solviza.argc.common;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.help.Tip;

public class DisplayAddressHandlerImpl implements DisplayAddressNameHandler{

    @Override
    public boolean accept() {
        return DisplayAddressUtils.alwaysAccept(this);
    }

    @Override
    public AMapLocation toAmapLocation(AMapLocation location, Tip tip) {
        // Changes and returns the same location object that was passed in.
        return DisplayAddressUtils.applyAddress(this, location, tip);
    }

    @Override
    public void toAmapLocations(AMapLocation location, Tip tip) {
        DisplayAddressUtils.applyAddressInPlace(this, location, tip);
    }

    @Override
    public String toString(AMapLocation location, Tip tip) {
        return DisplayAddressUtils.formatAddress(this, location, tip);
    }

    @Override
    public Tip toTip(Tip tip) {
        return DisplayAddressUtils.normalizeTip(this, tip);
    }
}
