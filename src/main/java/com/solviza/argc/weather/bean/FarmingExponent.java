/*
 * Farming index record filled by fastjson: a type code, an advice text and a list of per-time
 * suitability entries. The static map turns a type code such as "irrigation" into its display
 * label. The map is filled once when the class loads, and a lookup for any code other than the
 * four listed returns null.
 */
package com.solviza.argc.weather.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 农事指数的实体类，包含数据
 */
@SuppressWarnings("unused")
public class FarmingExponent {

    public static final String FARMING_TYPE_PLANT_PROTECTION = "植保";
    public static final String FARMING_TYPE_IRRIGATION = "灌溉";
    public static final String FARMING_TYPE_INTERTILLAGE = "中耕";
    public static final String FARMING_TYPE_HARVEST = "收获";

    //农事指数的类型代码
    public static final String EXPONENT_TYPE_CODE_PLANT_PROTECTION = "plantProtection";
    public static final String EXPONENT_TYPE_CODE_HARVEST = "harvest";
    public static final String EXPONENT_TYPE_CODE_IRRIGATION = "irrigation";
    public static final String EXPONENT_TYPE_CODE_INTERTILLAGE = "intertillage";

    /**
     * Public and mutable, so any code can add or replace entries. Lookups use the exponentTypeCode
     * values received in the data.
     */
    public static Map<String, String> farmingExponentMap = new HashMap<>();

    static {
        // Four entries, one per type code: keys are the API codes and values are the labels.
        farmingExponentMap.put(EXPONENT_TYPE_CODE_PLANT_PROTECTION, FARMING_TYPE_PLANT_PROTECTION);
        farmingExponentMap.put(EXPONENT_TYPE_CODE_IRRIGATION, FARMING_TYPE_IRRIGATION);
        farmingExponentMap.put(EXPONENT_TYPE_CODE_INTERTILLAGE, FARMING_TYPE_INTERTILLAGE);
        farmingExponentMap.put(EXPONENT_TYPE_CODE_HARVEST, FARMING_TYPE_HARVEST);
    }

    //农事建议
    private String explain;
    /**
     * Key into farmingExponentMap for the display label.
     */
    private String exponentTypeCode;
    /**
     * One entry per time point, each with its own suitability value.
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
        return "FarmingExponent{" +
                "explain='" + explain + '\'' +
                ", exponentTypeCode='" + exponentTypeCode + '\'' +
                ", elementResultList=" + elementResultList +
                '}';
    }

    /**
     * One point of the index over time. name is excluded from serialization only, so fastjson can
     * still fill it when parsing, and toString prints it.
     */
    public static class ElementResultListBean {
        //适宜性
        private int suitable;
        //农事指数的时间
        private String time;
        //name不参与序列化
        @JSONField(serialize = false) public String name;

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
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
