/*
 * A weather type's code and name, with a shorter display form of the name.
 */
package com.solviza.bean;

public class SubType {
    public String code;
    public String name;

    /**
     * 用于天气描述简短描述
     */
    public String getShortName() {

        // A switch on a null String throws NullPointerException, so null is handled first.
        if(name == null){
            return "未知";
        }

        // Matches whole names exactly: "小雨到中雨" gives "小到中雨", and any unlisted name comes back
        // unchanged.
        switch (name){
            case "大雪到暴雪": return "大到暴雪";
            case "小雪到中雪": return "小到中雪";
            case "大暴雨到特大暴雨": return "大暴雨";
            case "暴雨到大暴雨": return "暴雨";
            case "雷阵雨伴有冰雹": return "雷雨冰雹";
            case "中雨到大雨": return "中到大雨";
            case "小雨到中雨": return "小到中雨";
            case "大雨到暴雨": return "大到暴雨";
            default: return name;
        }

    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
