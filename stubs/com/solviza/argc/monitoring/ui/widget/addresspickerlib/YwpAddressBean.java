/* Stand-in for AddressPickerView's address data (YwpAddressBean, repackaged into the monitoring module) (not served by the registry). */
package com.solviza.argc.monitoring.ui.widget.addresspickerlib;

import java.util.ArrayList;
import java.util.List;

/**
 * The regions the picker offers, in three flat lists. Each item names its parent by id (p), so a
 * city's p is its province's i and a district's p is its city's i.
 */
public class YwpAddressBean {

    public List<AddressItemBean> province = new ArrayList<>();
    public List<AddressItemBean> city = new ArrayList<>();
    public List<AddressItemBean> district = new ArrayList<>();

    public static class AddressItemBean {
        /** id */
        public String i;
        /** name */
        public String n;
        /** parent id */
        public String p;
        public String lon;
        public String lat;
    }
}
