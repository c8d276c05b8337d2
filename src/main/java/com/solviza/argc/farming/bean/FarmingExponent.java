/*
 * Describes one farming index result and keeps a shared table that turns index type codes into
 * display labels. The static map is filled once, when the class is initialised, with four pairs,
 * each code constant paired with its label constant. Each instance carries a type code, an
 * explanation and a list of time-stamped suitability results. Callers look up
 * getExponentTypeCode() in farmingExponentMap to get the label, and get null for a code that is
 * not among the four.
 */
package com.solviza.argc.farming.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FarmingExponent {
    public static final String EXPONENT_TYPE_CODE_PLANT_PROTECTION = "plantProtection"; //植保
    public static final String FARMING_TYPE_PLANT_PROTECTION = "植保";
    public static final String EXPONENT_TYPE_CODE_IRRIGATION = "irrigation"; //灌溉
    public static final String FARMING_TYPE_IRRIGATION = "灌溉";
    public static final String EXPONENT_TYPE_CODE_INTERTILLAGE = "intertillage";//中耕
    public static final String FARMING_TYPE_INTERTILLAGE = "中耕";
    public static final String EXPONENT_TYPE_CODE_HARVEST = "harvest";//收获
    public static final String FARMING_TYPE_HARVEST = "收获";

    /**
     * Public, static and a plain HashMap, so any code can add or remove entries, and concurrent
     * writes are not synchronised; lookups of an unknown code return null.
     */
    public static Map<String, String> farmingExponentMap = new HashMap<>();
    static {
        farmingExponentMap.put(EXPONENT_TYPE_CODE_PLANT_PROTECTION, FARMING_TYPE_PLANT_PROTECTION);
        farmingExponentMap.put(EXPONENT_TYPE_CODE_IRRIGATION, FARMING_TYPE_IRRIGATION);
        farmingExponentMap.put(EXPONENT_TYPE_CODE_INTERTILLAGE, FARMING_TYPE_INTERTILLAGE);
        farmingExponentMap.put(EXPONENT_TYPE_CODE_HARVEST, FARMING_TYPE_HARVEST);
    }
    private String exponentTypeCode;
    private String explain;
    /**
     * May be null when never set; the getter returns the same list reference with no copy.
     */
    private List<ElementResultListBean> elementResultList;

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
        // Prints only exponentTypeCode; explain and the result list are left out.
        return "FarmingExponent{" +
                "exponentTypeCode='" + exponentTypeCode + '\'' +
                '}';
    }

    public static class ElementResultListBean {
        /**
         * An int with no range check; it defaults to 0 when never set.
         */
        private int suitable;
        private String time;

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
            // Prints time before suitable, for example time='08:00', suitable=1.
            return "ElementResultListBean{" +
                    "time='" + time + '\'' +
                    ", suitable=" + suitable +
                    '}';
        }
    }
}
