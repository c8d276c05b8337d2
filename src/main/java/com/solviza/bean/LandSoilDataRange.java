/*
 * Turns one soil measurement from a SoilStateBean into a displayable entry holding a RangeKey, a
 * text rating, a numeric value, a fraction and a color. A caller creates one entry per key, for
 * example by looping over RangeKey.all(), and then calls parseValueFromJson. That method fills
 * score, value and percent and chooses the color from the rating. Equality and hashing use only
 * rangeKey, so a set keeps at most one entry per key.
 */
package com.solviza.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.util.NumberUtil;

import java.text.DecimalFormat;
import java.util.Objects;

public class LandSoilDataRange {
    public RangeKey rangeKey;
    public String score;
    /**
     * Default color, kept when the rating matches none of the strings checked in
     * parseValueFromJson.
     */
    public String color = "#81E216";
    public double value;
    /**
     * Set from the bean's percentage string after NumberUtil.divide100. It stays at its previous
     * value, 0 on a fresh object, when parsing fails before this point.
     */
    public float percent;

    public LandSoilDataRange(RangeKey rangeKey) {
        this.rangeKey = rangeKey;
    }

    /**
     * Each constant holds a short label, a display name, the start and end of a reference range,
     * and a unit. AN and NN use 0 for both range ends.
     */
    public enum RangeKey {
        /**
         * 所有key
         */
        PH("pH", "pH", 4.5, 8.5, ""),
        AN("NH₄⁺", "铵态氮", 0, 0, "mg/L"),
        NN("NO₃⁻", "硝态氮", 0, 0, "mg/L"),
        /**
         * 0.2f is a float literal widened to double, so rangeStart is about 0.20000000298 and not
         * exactly 0.2.
         */
        P("P", "磷", 0.2f, 1.0, "mg/kg"),
        K("K", "钾", 5.0, 25.0, "mg/kg"),
        MATTER("SOM", "有机质", 6.0, 40.0, "g/kg");

        public String key;
        public String showName;
        public double rangeStart;
        public double rangeEnd;
        public String unit;

        RangeKey(String key, String showName, double rangeStart, double rangeEnd, String unit) {
            this.key = key;
            this.showName = showName;
            this.rangeStart = rangeStart;
            this.rangeEnd = rangeEnd;
            this.unit = unit;
        }

        /**
         * Returns a new array on each call, in display order PH, AN, MATTER, K, P, NN. This order
         * differs from the declaration order that values() would give.
         */
        public static RangeKey[] all() {
            return new RangeKey[]{PH, AN, MATTER, K, P, NN};
        }
    }

    /**
     * Compares only rangeKey and ignores score, value, color and percent, which matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LandSoilDataRange cloneStateBean = (LandSoilDataRange) o;
        return (rangeKey == cloneStateBean.rangeKey);
    }

    /**
     * Formats value with at most one decimal digit and no trailing zero, using DecimalFormat's
     * default HALF_EVEN rounding. For example, 6.25 gives "6.2" and 7.0 gives "7". The annotation
     * keeps this method out of fastjson output.
     */
    @JSONField(serialize = false)
    public String formatValue() {
        try {
            DecimalFormat df = new DecimalFormat("#.#");
            return df.format(value);
        } catch (Exception e) {
            return "0.0";
        }
    }

    /**
     * Fills this entry from the group of bean getters that matches rangeKey and returns this, so
     * calls can be chained. Each group is read in one try block in the order score, value,
     * percent. A parse failure is printed and leaves the later fields unchanged. For example, a
     * non-numeric result string keeps value and percent at 0 on a fresh object, while score is
     * already set.
     */
    public LandSoilDataRange parseValueFromJson(SoilStateBean soilStateBean) {
        switch (rangeKey) {
            case PH:
                try {
                    score = soilStateBean.getPhResultState();
                    value = Double.parseDouble(soilStateBean.getPhResult());
                    percent = NumberUtil.divide100(Float.parseFloat(soilStateBean.getPhPercentage())).floatValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // pH ratings map to a seven-step color scale. A null or unmatched rating keeps the
                // current color.
                if ("强酸".equals(score)) {
                    color ="#F43208";
                } else if ("酸".equals(score)) {
                    color ="#F49E00";
                } else if ("弱酸".equals(score)) {
                    color ="#F6BB0A";
                } else if ("中性".equals(score)) {
                    color ="#DAAD00";
                } else if ("弱碱".equals(score)) {
                    color ="#917D00";
                } else if ("碱".equals(score)) {
                    color ="#4A6929";
                } else if ("强碱".equals(score)) {
                    color ="#1E4116";
                }
                // pH 使用自己的颜色，不走下面的通用判断
                return this;
            // The other five keys only fill the three fields here, then break out to the shared
            // rating-to-color check below.
            case AN:
                try {
                    score = soilStateBean.getAnResultState();
                    value = Double.parseDouble(soilStateBean.getAnResult());
                    percent = NumberUtil.divide100(Float.parseFloat(soilStateBean.getAnPercentage())).floatValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case NN:
                try {
                    score = soilStateBean.getNnResultState();
                    value = Double.parseDouble(soilStateBean.getNnResult());
                    percent = NumberUtil.divide100(Float.parseFloat(soilStateBean.getNnPercentage())).floatValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case P:
                try {
                    score = soilStateBean.getpResultState();
                    value = Double.parseDouble(soilStateBean.getpResult());
                    percent = NumberUtil.divide100(Float.parseFloat(soilStateBean.getpPercentage())).floatValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case K:
                try {
                    score = soilStateBean.getkResultState();
                    value = Double.parseDouble(soilStateBean.getkResult());
                    percent = NumberUtil.divide100(Float.parseFloat(soilStateBean.getkPercentage())).floatValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MATTER:
                try {
                    score = soilStateBean.getOmResultState();
                    value = Double.parseDouble(soilStateBean.getOmResult());
                    percent = NumberUtil.divide100(Float.parseFloat(soilStateBean.getOmPercentage())).floatValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

        // Shared color choice: 过量 and 极缺 get the same color, and 适宜 and 缺乏 each get their own. Any
        // other rating, including null, keeps the current color.
        if ("过量".equals(score) || "极缺".equals(score)) {
            color ="#FF4B49";
        } else if ("适宜".equals(score)) {
            color ="#13C26B";
        } else if ("缺乏".equals(score)) {
            color ="#FF8F32";
        }
        return this;
    }

    /**
     * Returns the stored fraction as it is; no calculation happens here.
     */
    public float calcValuePercent() {
        return percent;
    }

    /**
     * Hashes only rangeKey so that it agrees with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(rangeKey);
    }
}
