/*
 * Builds display labels for accumulated temperature or rainfall from a pair of numbers: first is
 * the accumulated value and second is the difference shown as a hint. parse makes selectable
 * labels with a comparison hint and an up or down arrow. parsex makes an always-checked label with
 * its own background drawable and the hint hidden. All text comes from string resources.
 */
package com.solviza.argc.weather.bean;

import android.graphics.drawable.Drawable;

import androidx.core.util.Pair;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.weather.R;

import javax.annotation.Nullable;

/**
 * 气温降水的标签bean
 */
@SuppressWarnings("unused")
public class TempRainLabel {

    public String name;
    public String value;
    public String hint;
    public boolean checked;
    public boolean showHint = true;
    public Drawable hintDrawable;
    public Drawable contentDrawable;

    /**
     * Null counts as 0, and 0 reads as higher. A difference of -1.5 gives "低" followed by 1.5 in
     * the temperature or rain pattern, while 0 gives "高" with 0.
     */
    private static String getHintFromPeriodValue(boolean temp, @Nullable Double value) {

        double hintHas = 0;

        if (value != null) {
            hintHas = value;
        }

        return "比去年同期" + (hintHas >= 0 ? "高" : "低") + String.format(temp ?
                StringUtils.getString(R.string.accumulated_temp_patten) :
                StringUtils.getString(R.string.accumulated_rain_patten), Math.abs(hintHas));
    }

    /**
     * Formats the sum with the temperature or rain pattern; a null sum is shown as 0.
     */
    private static String getValueFromPeriodValue(boolean temp, @Nullable Double value, boolean isActiveTemp) {

        double tempValue = 0;
        if (value != null) {
            tempValue = value;
        }

        return String.format(temp ?
                StringUtils.getString(R.string.accumulated_temp_patten) :
                StringUtils.getString(R.string.accumulated_rain_patten), tempValue);
    }

    public static TempRainLabel parse(String type, int activeTemp, Integer classification, Pair<Double, Double> data) {
        TempRainLabel tempRainModel = new TempRainLabel();
        // Any type other than "temp" is treated as rain, which gets no name here and is never
        // checked.
        boolean temp = "temp".equals(type);
        if (temp) {
            tempRainModel.name = StringUtils.getString(activeTemp == 1 ? R.string.temp_label_active : R.string.temp_label_normal);
        }
        // Checked only for temperature when classification equals activeTemp; a null
        // classification leaves it unchecked.
        tempRainModel.checked = temp && Integer.valueOf(activeTemp).equals(classification);

        Double sumValue = data != null ? data.first : null;
        Double hintValue = data != null ? data.second : null;
        tempRainModel.value = getValueFromPeriodValue(temp, sumValue, temp && activeTemp == 1);
        tempRainModel.hint = getHintFromPeriodValue(temp, hintValue);
        Drawable hintDrawable = null;
        // A null hint gets no arrow. A positive hint gets the up drawable, a negative one the down
        // drawable, and exactly 0 gets none, even though its text reads as higher.
        if (hintValue == null) {
            hintValue = 0d;
        }
        if (hintValue > 0) {
            hintDrawable = Utils.getApp().getResources().getDrawable(R.drawable.temp_rain_up2);
        } else if (hintValue < 0) {
            hintDrawable = Utils.getApp().getResources().getDrawable(R.drawable.temp_rain_down2);
        }
        tempRainModel.hintDrawable = hintDrawable;
        return tempRainModel;
    }

    /**
     * Variant for a single accumulated display: the name and content background depend on the
     * type, and the label is always checked with the hint row turned off.
     */
    public static TempRainLabel parsex(String type, Pair<Double, Double> data) {
        TempRainLabel tempRainModel = new TempRainLabel();
        boolean temp = "temp".equals(type);
        if (temp) {
            tempRainModel.name = StringUtils.getString(R.string.accumulated_temp);
            tempRainModel.contentDrawable = ResourceUtils.getDrawable(R.drawable.argclib_weather_shape_temp);
        } else {
            tempRainModel.name = StringUtils.getString(R.string.accumulated_rain);
            tempRainModel.contentDrawable = ResourceUtils.getDrawable(R.drawable.argclib_weather_shape_rain);
        }
        tempRainModel.checked = true;
        tempRainModel.showHint = false;

        Double sumValue = data != null ? data.first : null;
        Double hintValue = data != null ? data.second : null;
        tempRainModel.value = getValueFromPeriodValue(temp, sumValue, temp);
        if (tempRainModel.showHint) {
            tempRainModel.hint = getHintFromPeriodValue(temp, hintValue);
            Drawable hintDrawable = null;
            if (hintValue == null) {
                hintValue = 0d;
            }
            if (hintValue > 0) {
                hintDrawable = Utils.getApp().getResources().getDrawable(R.drawable.temp_rain_up2);
            } else if (hintValue < 0) {
                hintDrawable = Utils.getApp().getResources().getDrawable(R.drawable.temp_rain_down2);
            }
            tempRainModel.hintDrawable = hintDrawable;
        }
        return tempRainModel;
    }
}
