/*
 * Code and name pair for a weather phenomenon, with a shortened display name for long range
 * descriptions.
 */
package com.solviza.argc.weather.bean;

@SuppressWarnings("unused")
public class CodeNameBean {
    private String code;
    private String name;

    public String getShortName() {
        // A null name yields the placeholder "未知" instead of null.
        if (name == null) {
            return "未知";
        }
        // Known range names map to a shorter form; for example "暴雨到大暴雨" becomes "暴雨". Any other
        // name is returned unchanged.
        switch (name) {
            case "中雨到大雨":
                return "中到大雨";
            case "大雨到暴雨":
                return "大到暴雨";
            case "暴雨到大暴雨":
                return "暴雨";
            case "中雪到大雪":
                return "中到大雪";
            case "大雪到暴雪":
                return "大到暴雪";
            case "大暴雨到特大暴雨":
                return "大暴雨";
            case "小雨到中雨":
                return "小到中雨";
            case "小雪到中雪":
                return "小到中雪";
            case "雷阵雨伴有冰雹":
                return "雷雨冰雹";
            default:
                return name;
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
