/*
 * Holds a title bar's colours as hex strings and converts them to ARGB ints for drawing.
 */
package com.solviza.argc.order.data;

import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;

public class TitleBackground {

    /**
     * endColor : #ffff0808
     * startColor : #ffff2f5d
     * gradient : true
     */

    public String endColor;
    public String startColor;
    public boolean gradient;

    public int getEndColor() {
        // An empty or null colour is replaced with the default in the field itself, so later reads
        // and serialization see the default too.
        if (ObjectUtils.isEmpty(endColor)) {
            endColor = "#ffff0808";
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        return Color.parseColor(endColor);
    }

    public int getStartColor() {
        if (ObjectUtils.isEmpty(startColor)) {
            startColor = "#ffff2f5d";
        }
        return Color.parseColor(startColor);
    }

    /**
     * Excluded from JSON output. Returns opaque white when gradient is set, otherwise an empty
     * string.
     */
    @JSONField(serialize = false)
    public String getWidgetColor() {
        return gradient ? "#FFFFFFFF" : "";
    }
}
