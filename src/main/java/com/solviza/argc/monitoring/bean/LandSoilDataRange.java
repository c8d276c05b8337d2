/*
 * Pairs one soil measure with its reference range and computes where a value falls within it.
 * RangeKey fixes, for each measure, the JSON key, a display label, and a start and end.
 * parseValueFromJson fills value, and calcValuePercent and formatValue then turn it into a
 * fraction and a short string.
 */
package com.solviza.argc.monitoring.bean;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.text.DecimalFormat;
import java.util.Objects;

public class LandSoilDataRange {
    private static final String defaultValString = "0.0";

    public enum RangeKey {
        PH("ph", "PH", 4.5, 8.5),
        N("n", "全氮", 0.5, 2),
        P("p", "全磷", 0.2f, 1),
        K("k", "全钾", 5, 25),
        MATTER("matter", "有机质", 6, 40);

        public String key;
        public String showName;
        public double rangeStart;
        public double rangeEnd;

        private RangeKey(String key, String showName, double rangeStart, double rangeEnd) {
            this.key = key;
            this.showName = showName;
            this.rangeStart = rangeStart;
            this.rangeEnd = rangeEnd;
        }

        public static RangeKey[] all() {
            return new RangeKey[]{PH, N, P, K, MATTER};
        }
    }

    public RangeKey rangeKey;
    public double value;

    public LandSoilDataRange(RangeKey rangeKey) {
        this.rangeKey = rangeKey;
    }

    /**
     * Clamps value into the range, then scales it to 0..1. For PH, 6.5 gives (6.5 - 4.5) / (8.5 -
     * 4.5) = 0.5, while 3.0 is raised to 4.5 and gives 0.
     */
    public float calcValuePercent() {
        double actual = Math.min(Math.max(value, rangeKey.rangeStart), rangeKey.rangeEnd);
        return (float) ((actual - rangeKey.rangeStart)
                / (rangeKey.rangeEnd - rangeKey.rangeStart));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        LandSoilDataRange range = (LandSoilDataRange) obj;
        return rangeKey == range.rangeKey;
    }

    @JSONField(serialize = false)
    public String formatValue() {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            return decimalFormat.format(value);
        } catch (Exception e) {
            return defaultValString;
        }
    }

    /**
     * Reads rootObj[key].value. When the nested object is absent, value keeps its previous
     * setting. Returns this so it can be chained after the constructor.
     */
    public LandSoilDataRange parseValueFromJson(JSONObject rootObj) {
        JSONObject jsonObject = rootObj.getJSONObject(rangeKey.key);
        if (jsonObject != null) {
            value = jsonObject.getDoubleValue("value");
        }
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rangeKey);
    }
}
