/*
 * Holds three warning-level strings, each starting as "无" (none). It maps a level of "高", "中" or
 * "低" to a drawable or to a text color. Null and any other text, "无" included, fall to the
 * no-warning drawable and to gray.
 */
package com.solviza.bean;

import com.solviza.argc.R;

public class WarningData {

    public String meteorology = "无";
    public String pestDisaster = "无";
    public String disaster = "无";

    public static int getBackground(String value) {
        if (value == null) return R.drawable.layer_list_home_warning_center_no;
        switch (value) {
            case "高":
                return R.drawable.layer_list_home_warning_center_high;
            case "中":
                return R.drawable.layer_list_home_warning_center_middle;
            case "低":
                return R.drawable.layer_list_home_warning_center_low;
            default:
                return R.drawable.layer_list_home_warning_center_no;
        }
    }

    public static int getColor(String value) {
        // Opaque ARGB values; for example "中" returns 0xfff7b500.
        if (value == null) return 0xff999999;
        switch (value) {
            case "高":
                return 0xffe02020;
            case "中":
                return 0xfff7b500;
            case "低":
                return 0xff3fb33d;
            default:
                return 0xff999999;
        }
    }
}
