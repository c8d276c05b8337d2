/*
 * Shared logic behind DisplayAddressNameHandler: normalizeTip builds one address string from a
 * tip, and the other methods copy that string onto a location. Each method does its work only when
 * handler.accept() is true; otherwise the inputs come back unchanged, or formatAddress returns an
 * empty string.
 */
package com.solviza.argc.common;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.ObjectUtils;

public final class DisplayAddressUtils {

    public static AMapLocation applyAddress(DisplayAddressNameHandler handler, AMapLocation location, Tip tip) {
        if (handler.accept()) {
            location.setAddress(handler.toTip(tip).getAddress());
        }
        return location;
    }


    public static void applyAddressInPlace(DisplayAddressNameHandler handler, AMapLocation location, Tip tip) {
        if (handler.accept()) {
            location.setAddress(handler.toTip(tip).getAddress());
        }
    }

    public static String formatAddress(DisplayAddressNameHandler handler, AMapLocation location, Tip tip) {
        if (handler.accept()) {
            Tip resolvedTip = handler.toTip(tip);
            location.setAddress(resolvedTip.getAddress());
            return resolvedTip.getAddress();
        } else {
            return "";
        }
    }

    /**
     * Concatenates district, address and name with no separator, treating null or empty parts as
     * empty; for example, district "A", address null and name "B" give "AB". The tip's own address
     * is overwritten, so a second call on the same tip adds the district and name again ("AABB").
     */
    public static Tip normalizeTip(DisplayAddressNameHandler handler, Tip sourceTip) {
        if (handler.accept()) {
            String district = sourceTip.getDistrict();
            String address = sourceTip.getAddress();
            String name = sourceTip.getName();

            if (ObjectUtils.isEmpty(district)) district = "";
            if (ObjectUtils.isEmpty(address)) address = "";
            if (ObjectUtils.isEmpty(name)) name = "";

            String adjustedAddress = district + address + name;
            sourceTip.setAddress(adjustedAddress);
        }
        return sourceTip;
    }

    public static boolean alwaysAccept(DisplayAddressNameHandler handler) {
        return true;
    }

}
