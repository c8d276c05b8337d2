/*
 * Models a regional weather alert that is passed between Android components as a Parcelable and
 * mapped to and from JSON with fastjson. Its display values (colour, colour name, icon URL and
 * type title) are derived from level, type and typeName into a UIValue that is built on first
 * access and then cached. UIValue is an inner class that reads the alert's fields directly.
 * Members marked @JSONField(serialize = false) keep these derived values out of serialized JSON.
 * The parcel constructor and writeToParcel must keep the same order for the nine string fields.
 */
package com.solviza.argc.weather.bean;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.weather.R;

/**
 * 地区预警信息
 */
public class WeatherAlert implements Parcelable {
    /**
     * All fields are raw strings; level is compared case-insensitively against blue, orange,
     * yellow and red.
     */
    private String district; //区域
    private String description; //描述
    private String type;  //类型
    private String title; //标题
    private String status; //是否有效
    private String time; //生效时间
    private String level; //级别
    private String code;//代码
    private String typeName;//类型名称

    /**
     * Reads in exactly the order writeToParcel writes. Adding or reordering a field without
     * changing both methods would shift values into the wrong fields.
     */
    protected WeatherAlert(Parcel in) {
        district = in.readString();
        description = in.readString();
        type = in.readString();
        title = in.readString();
        status = in.readString();
        time = in.readString();
        level = in.readString();
        code = in.readString();
        typeName = in.readString();
    }

    /**
     * Cache of derived display values. The setters don't reset it, so it reflects level, type and
     * typeName as they were when a display getter first ran.
     */
    @JSONField(serialize = false)
    private UIValue uiValue;

    private static final String LEVEL_BLUE = "blue";
    private static final String LEVEL_ORANGE = "orange";
    private static final String LEVEL_YELLOW = "yellow";
    private static final String LEVEL_RED = "red";

    /**
     * Lets Android rebuild alerts, and arrays of alerts, from a Parcel.
     */
    public static final Creator<WeatherAlert> CREATOR = new Creator<WeatherAlert>() {
        @Override
        public WeatherAlert createFromParcel(Parcel in) {
            return new WeatherAlert(in);
        }

        @Override
        public WeatherAlert[] newArray(int size) {
            return new WeatherAlert[size];
        }
    };

    /**
     * Picks the level icon by case-insensitive match; any other level, including null, gets the
     * "other" icon.
     */
    @JSONField(serialize = false)
    public Drawable getAlterLevelIcon() {
        int iconResID;
        if (LEVEL_BLUE.equalsIgnoreCase(level)) {
            iconResID = R.drawable.ic_weather_alert_blue;
        } else if (LEVEL_ORANGE.equalsIgnoreCase(level)) {
            iconResID = R.drawable.ic_weather_alert_orange;
        } else if (LEVEL_YELLOW.equalsIgnoreCase(level)) {
            iconResID = R.drawable.ic_weather_alert_yellow;
        } else if (LEVEL_RED.equalsIgnoreCase(level)) {
            iconResID = R.drawable.ic_weather_alert_red;
        } else {
            iconResID = R.drawable.ic_weather_alert_other;
        }
        return Utils.getApp().getResources().getDrawable(iconResID);
    }

    /**
     * Runs the level step first (colour and colour name), then the type step (title and icon URL);
     * the deprecated genFromType is not part of this chain. It is synchronized on this alert.
     */
    @JSONField(serialize = false)
    private synchronized UIValue genUIValue() {
        return new UIValue().genFromLevel().genFromTypeNew();
    }

    /**
     * Each display getter fills the cache on first use, so any one of them builds all four values.
     */
    @ColorInt
    @JSONField(serialize = false)
    public int getColor() {
        if (uiValue == null) {
            uiValue = genUIValue();
        }
        return uiValue.color;
    }

    /**
     * Null when level is not one of the four known colours.
     */
    @JSONField(serialize = false)
    public String getColorText() {
        if (uiValue == null) {
            uiValue = genUIValue();
        }
        return uiValue.colorText;
    }

    @JSONField(serialize = false)
    public String getIconUrl() {
        if (uiValue == null) {
            uiValue = genUIValue();
        }
        return uiValue.iconUrl;
    }

    @JSONField(serialize = false)
    public String getTypeTitle() {
        if (uiValue == null) {
            uiValue = genUIValue();
        }
        return uiValue.typeTitle;
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(district);
        dest.writeString(description);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(status);
        dest.writeString(time);
        dest.writeString(level);
        dest.writeString(code);
        dest.writeString(typeName);
    }

    /**
     * Because a protected Parcel constructor is declared, this explicit no-argument constructor is
     * what JSON mapping and plain callers use to create an empty alert.
     */
    public WeatherAlert() {
    }

    /**
     * Non-static, so each instance reads level, type, typeName and title of its enclosing alert.
     */
    public class UIValue {
        public int color;
        public String iconUrl;
        public String colorText;
        public String typeTitle;

        /**
         * Example: with config ossPath P, type "gale" and level "Red", the URL is P +
         * "sf/weather_icon/warning/GALE/RED.png". ossPath is appended as is, so it must end with a
         * slash for a well-formed path.
         */
        private UIValue genFromTypeNew() {
            typeTitle = TextUtils.isEmpty(typeName) ? "其他" : typeName;
            String ossPath = AppConfigHolder.getInstance().getConfig().ossPath;
            StringBuilder urlBuilder = new StringBuilder(ossPath);
            urlBuilder.append("sf/weather_icon/warning/");
            // An empty type drops the type folder from the path.
            if (!TextUtils.isEmpty(type)) {
                urlBuilder.append(type.toUpperCase()).append("/");
            }
            // An empty level falls back to the file name NON.png.
            urlBuilder.append(TextUtils.isEmpty(level) ? "NON" : level.toUpperCase()).append(".png");
            iconUrl = urlBuilder.toString();
            return this;
        }

        /**
         * Maps the four known levels to a Chinese colour name and a fixed colour; anything else
         * gets a null name and black.
         */
        public UIValue genFromLevel() {
            if (LEVEL_BLUE.equalsIgnoreCase(level)) {
                colorText = "蓝色";
                color = Color.parseColor("#006CB9");
            } else if (LEVEL_ORANGE.equalsIgnoreCase(level)) {
                colorText = "橙色";
                color = Color.parseColor("#EF8200");
            } else if (LEVEL_YELLOW.equalsIgnoreCase(level)) {
                colorText = "黄色";
                color = Color.parseColor("#FCD000");
            } else if (LEVEL_RED.equalsIgnoreCase(level)) {
                colorText = "红色";
                color = Color.parseColor("#D70110");
            } else {
                colorText = null;
                color = Color.BLACK;
            }
            return this;
        }

        /**
         * Older mapping from English type keys to Chinese titles and optional icon codes. Its URL
         * has the form P + "sf/weather_icon/" + code + "-" + LEVEL + ".png", and the code part is
         * left out for types that have none.
         */
        @Deprecated
        public UIValue genFromType() {
            String iconCode = null;
            switch (type) {
                case "typhoon":// 台风
                    iconCode = "11B01";
                    typeTitle = "台风";
                    break;
                case "rainstorm": // 暴雨
                    iconCode = "11B03";
                    typeTitle = "暴雨";
                    break;
                case "gale": // 大风
                    iconCode = "11B06";
                    typeTitle = "大风";
                    break;
                case "cold_wave": // 寒潮
                    iconCode = "11B05";
                    typeTitle = "寒潮";
                    break;
                case "duststorm": // 沙尘暴
                    iconCode = "11B07";
                    typeTitle = "沙尘暴";
                    break;
                case "high_temperature":// 高温
                    iconCode = "11B09";
                    typeTitle = "高温";
                    break;
                case "snowstorm": // 暴雪
                    iconCode = "11B04";
                    typeTitle = "暴雪";
                    break;
                case "thunder": // 雷电
                    iconCode = "11B14";
                    typeTitle = "雷电";
                    break;
                case "hail": // 冰雹
                    iconCode = "11B15";
                    typeTitle = "冰雹";
                    break;
                case "frost_injury": // 霜冻
                    iconCode = "11B16";
                    typeTitle = "霜冻";
                    break;
                case "heavy_fog": // 大雾
                    iconCode = "11B17";
                    typeTitle = "大雾";
                    break;
                case "haze": // 霾
                    iconCode = "11B19";
                    typeTitle = "霾";
                    break;
                case "icy_road": // 道路结冰
                    iconCode = "11B21";
                    typeTitle = "道路结冰";
                    break;
                case "drought": // 干旱
                    iconCode = "11B22";
                    typeTitle = "干旱";
                    break;
                case "thunderstorm": // 雷雨大风
                    iconCode = null;
                    typeTitle = "雷雨大风";
                    break;
                case "dry_hot_wind": // 干热风
                    iconCode = null;
                    typeTitle = "干热风";
                    break;
                case "severe_convection": // 强对流
                    iconCode = null;
                    typeTitle = "强对流";
                    break;
                case "error": // 错误
                    iconCode = null;
                    typeTitle = "错误";
                    break;
                case "other": // 其他
                    iconCode = null;
                    typeTitle = "其他";
                    break;
                case "unknown": // 未知
                    iconCode = null;
                    typeTitle = "未知";
                    break;
                default:
                    try {
                        // Strips a leading two-character colour word from the title, so "红色大风预警"
                        // becomes "大风预警". A null title throws, which the catch turns into "其他".
                        if (title.matches("^(红色|黄色|橙色|蓝色).+")) {
                            typeTitle = title.substring(2);
                        } else {
                            typeTitle = title;
                        }
                    } catch (Exception ignored) {
                        typeTitle = "其他";
                    }
                    break;
            }
            String ossPath = AppConfigHolder.getInstance().getConfig().ossPath;
            StringBuilder urlBuilder = new StringBuilder(ossPath);
            urlBuilder.append("sf/weather_icon/");
            if (!TextUtils.isEmpty(iconCode)) {
                urlBuilder.append(iconCode).append("-");
            }
            urlBuilder.append(level.toUpperCase()).append(".png");
            iconUrl = urlBuilder.toString();
            return this;
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
