/*
 * Maps a thematic code to whether a hint is shown and which hint text it gets; only "08", "02" and
 * "23" are recognised. A null, empty or other code gives false, or an empty string.
 */
package com.solviza.argc.map.utils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.map.R;

public class DisplayConvert {

    public static boolean showByThematicCode(String thematicCode) {
        if (ObjectUtils.isNotEmpty(thematicCode)) {
            switch (thematicCode) {
                case "08":  //绘图
                case "02":  //长势
                case "23":  //免责声明

                    return true;
            }
        }
        return false;
    }

    public static String showTextByThematicCode(String thematicCode, boolean isGA) {
        if (ObjectUtils.isNotEmpty(thematicCode)) {
            switch (thematicCode) {
                case "08":  //地块绘图
                    // isGA picks the "open" drawing hint over the "close" one.
                    return isGA ? StringUtils.getString(R.string.remote_draw_open_hint) : StringUtils.getString(R.string.remote_draw_close_hint);
                case "02":  //地块长势


                    return StringUtils.getString(R.string.remote_crop_hint);
                case "23":  //免责声明


                    return StringUtils.getString(R.string.remote_production_disclaimers_hint);
            }
        }
        return "";
    }
}
