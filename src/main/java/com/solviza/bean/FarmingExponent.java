/*
 * Holds an index result for one farming type: a type code, a list of timed suitability values and
 * an explanation of the index rule. A static map, filled once when the class loads, turns each of
 * the four type codes into its Chinese label, so a code read from exponentTypeCode can be looked
 * up there for display.
 */
package com.solviza.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description :指数Bean
 */

public class FarmingExponent {
    public static final String EXPONENT_TYPE_CODE_IRRIGATION = "irrigation";
    public static final String EXPONENT_TYPE_CODE_PLANT_PROTECTION = "plantProtection";
    public static final String EXPONENT_TYPE_CODE_INTERTILLAGE = "intertillage";
    public static final String EXPONENT_TYPE_CODE_HARVEST = "harvest";
    public static final String FARMING_TYPE_IRRIGATION = "灌溉";
    public static final String FARMING_TYPE_PLANT_PROTECTION = "植保";
    public static final String FARMING_TYPE_INTERTILLAGE = "中耕";
    public static final String FARMING_TYPE_HARVEST = "收获";
    /**
     * Public, static and mutable, and shared by every instance. get returns null for any code
     * other than the four put below, so the caller must handle an unknown code.
     */
    public static Map<String, String> farmingExponentMap = new HashMap<>();

    static {
        farmingExponentMap.put(EXPONENT_TYPE_CODE_PLANT_PROTECTION, FARMING_TYPE_PLANT_PROTECTION);
        farmingExponentMap.put(EXPONENT_TYPE_CODE_IRRIGATION, FARMING_TYPE_IRRIGATION);
        farmingExponentMap.put(EXPONENT_TYPE_CODE_INTERTILLAGE, FARMING_TYPE_INTERTILLAGE);
        farmingExponentMap.put(EXPONENT_TYPE_CODE_HARVEST, FARMING_TYPE_HARVEST);
    }

    /**
     * elementResultList : []
     * exponentTypeCode : plantProtection
     */

    private String exponentTypeCode;

    /**
     * Null until set; each entry pairs a time string with an int suitability score.
     */
    private List<ElementResultListBean> elementResultList;
    private String explain;//指数规则说明

    public List<ElementResultListBean> getElementResultList() {
        return elementResultList;
    }

    public String getExplain() {
        return explain;
    }

    public String getExponentTypeCode() {
        return exponentTypeCode;
    }

    public void setElementResultList(List<ElementResultListBean> elementResultList) {
        this.elementResultList = elementResultList;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setExponentTypeCode(String exponentTypeCode) {
        this.exponentTypeCode = exponentTypeCode;
    }

    @Override
    public String toString() {
        // Prints only exponentTypeCode, so log output shows neither the element list nor explain.
        return "FarmingExponent{" +
                "exponentTypeCode='" + exponentTypeCode + '\'' +
                '}';
    }

    public static class ElementResultListBean {
        /**
         * suitable : 50
         */
        private String time;
        /**
         * A primitive int, so an entry whose suitability was never set reads 0.
         */
        private int suitable;

        public int getSuitable() {
            return suitable;
        }

        public String getTime() {
            return time;
        }

        public void setSuitable(int suitable) {
            this.suitable = suitable;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return "ElementResultListBean{" +
                    "time='" + time + '\'' +
                    ", suitable=" + suitable +
                    '}';
        }
    }
}
