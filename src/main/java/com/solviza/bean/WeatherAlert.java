/*
 * Represents one weather warning read from JSON by fastjson, holding its raw strings and deriving
 * display values from them. The colour, colour label, icon URL and type title are computed
 * together into an inner UIValue the first time any of the four display getters runs, and that
 * cached object is then reused. getAlertLevelColor and getAlterLevelIcon instead work from level
 * again on each call. Because the cache is never reset, level, type and typeName must be set
 * before the first display getter is called.
 */
package com.solviza.bean;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.Utils;

import farwolf.com.amap.R;

/**
 * 气象预警信息
 */
public class WeatherAlert {

    /**
     * 蓝色
     */
    public static final String LEVEL_BLUE = "blue";
    /**
     * 橙色
     */
    public static final String LEVEL_ORANGE = "orange";
    /**
     * 黄色
     */
    public static final String LEVEL_YELLOW = "yellow";
    /**
     * 红色
     */
    public static final String LEVEL_RED = "red";

    //地区
    private String district;
    //预警时间
    private String time;
    //预警类型
    private String type;
    //预警类型名称
    private String typeName;
    //预警级别及颜色
    private String level;
    //预警状态
    private String status;
    //预警标题
    private String title;
    //预警说明
    private String description;
    //预警编号
    private String code;

    /**
     * Kept out of JSON output so the derived cache is not written with the alert; it stays null
     * until genUIValue fills it.
     */
    @JSONField(serialize = false)
    private UIValue uiValue;

    /**
     * Non-static inner class, so its builder methods read the enclosing alert's type, typeName,
     * title and level directly and write only the four public fields below.
     */
    public class UIValue {
        public int color;
        public String colorText;
        public String iconUrl;
        public String typeTitle;

        /**
         * Builds typeTitle and an icon path from a fixed table of type codes; type and level must
         * be non-null, since the switch and level.toUpperCase() dereference them. For an unlisted
         * type the title comes from the alert title: "红色暴雨预警" matches the colour-prefix pattern
         * and becomes "暴雨预警" by dropping two characters, while a null title throws inside the try
         * and yields "其它". The display getters use genFromTypeNew instead.
         */
        @Deprecated
        public UIValue genFromType() {
            String iconTag = null;
            switch (type) {
                case "thunderstorm":
                    typeTitle = "雷雨大风";
                    break;
                case "thunder":
                    typeTitle = "雷电";
                    iconTag = "11B14";
                    break;
                case "dry_hot_wind":
                    typeTitle = "干热风";
                    break;
                case "severe_convection":
                    typeTitle = "强对流";
                    break;
                case "typhoon":
                    typeTitle = "台风";
                    iconTag = "11B01";
                    break;
                case "rainstorm":
                    typeTitle = "暴雨";
                    iconTag = "11B03";
                    break;
                case "icy_road":
                    typeTitle = "道路结冰";
                    iconTag = "11B21";
                    break;
                case "unknown":
                    typeTitle = "未知";
                    break;
                case "duststorm":
                    typeTitle = "沙尘暴";
                    iconTag = "11B07";
                    break;
                case "snowstorm":
                    typeTitle = "暴雪";
                    iconTag = "11B04";
                    break;
                case "gale":
                    typeTitle = "大风";
                    iconTag = "11B06";
                    break;
                case "hail":
                    typeTitle = "冰雹";
                    iconTag = "11B15";
                    break;
                case "haze":
                    typeTitle = "霾";
                    iconTag = "11B19";
                    break;
                case "error":
                    typeTitle = "错误";
                    break;
                case "other":
                    typeTitle = "其它";
                    break;
                case "heavy_fog":
                    typeTitle = "大雾";
                    iconTag = "11B17";
                    break;
                case "high_temperature":
                    typeTitle = "高温";
                    iconTag = "11B09";
                    break;
                case "frost_injury":
                    typeTitle = "霜冻";
                    iconTag = "11B16";
                    break;
                case "cold_wave":
                    typeTitle = "寒潮";
                    iconTag = "11B05";
                    break;
                case "drought":
                    typeTitle = "干旱";
                    iconTag = "11B22";
                    break;
                default:
                    //尝试从标题提取，去掉颜色前缀
                    try {
                        if (title.matches("^(红色|黄色|橙色|蓝色).+")) {
                            typeTitle = title.substring(2);
                        } else {
                            typeTitle = title;
                        }
                    } catch (Exception e) {
                        typeTitle = "其它";
                    }
                    break;
            }
            // The file name is the table tag plus "-" plus the upper-cased level, so "rainstorm"
            // at level "red" ends in "11B03-RED.png", while "thunderstorm", which has no tag, at
            // "blue" ends in just "BLUE.png".
            StringBuilder builder = new StringBuilder("https://c-oss.weather.example/oss/aliyun/pull/");
            builder.append("sf/weather_icon/");
            if (!TextUtils.isEmpty(iconTag)) {
                builder.append(iconTag).append("-");
            }
            iconUrl = builder.append(level.toUpperCase()).append(".png").toString();
            return this;
        }

        /**
         * Title falls back to "其他" when typeName is null or empty. The path gains an upper-cased
         * type folder only when type is non-empty, and the file name is the upper-cased level or
         * "NON": type "typhoon" at level "orange" gives "warning/TYPHOON/ORANGE.png", and an alert
         * with neither gives "warning/NON.png".
         */
        private UIValue genFromTypeNew() {
            typeTitle = TextUtils.isEmpty(typeName) ? "其他" : typeName;
            StringBuilder builder = new StringBuilder("https://c-oss.weather.example/oss/aliyun/pull/");
            builder.append("sf/weather_icon/warning/");
            if (!TextUtils.isEmpty(type)) {
                builder.append(type.toUpperCase()).append("/");
            }
            iconUrl = builder.append(TextUtils.isEmpty(level) ? "NON" : level.toUpperCase()).append(".png").toString();
            return this;
        }

        /**
         * Matching ignores case, so "RED" and "red" both give the red label; equalsIgnoreCase is
         * false for a null level, which lands in the last branch with a null label and colour 0, a
         * fully transparent ColorInt.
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
                color = 0;
            }
            return this;
        }

    }


    /**
     * Uses its own fixed opaque values, which differ from genFromLevel's colours; any other level,
     * including null, gives opaque black.
     */
    public int getAlertLevelColor() {
        if (LEVEL_BLUE.equalsIgnoreCase(level)) {
            return 0xFF0000FF;//#0000FF 蓝色
        } else if (LEVEL_ORANGE.equalsIgnoreCase(level)) {
            return 0xFFED8303;//#ED8303 橘色
        } else if (LEVEL_YELLOW.equalsIgnoreCase(level)) {
            return 0xFFFBD100;//#FBD100 黄色
        } else if (LEVEL_RED.equalsIgnoreCase(level)) {
            return 0xFFFF0000;//#FF0000 红色
        } else {
            return 0xFF000000;
        }
    }

    /**
     * Excluded from JSON output so fastjson does not call it while serializing; unmatched or null
     * levels get the "other" icon.
     */
    @JSONField(serialize = false)
    public Drawable getAlterLevelIcon() {
        int resId;
        if (LEVEL_BLUE.equalsIgnoreCase(level)) {
            resId = R.drawable.ic_weather_alert_blue;
        } else if (LEVEL_ORANGE.equalsIgnoreCase(level)) {
            resId = R.drawable.ic_weather_alert_orange;
        } else if (LEVEL_YELLOW.equalsIgnoreCase(level)) {
            resId = R.drawable.ic_weather_alert_yellow;
        } else if (LEVEL_RED.equalsIgnoreCase(level)) {
            resId = R.drawable.ic_weather_alert_red;
        } else {
            resId = R.drawable.ic_weather_alert_other;
        }
        return Utils.getApp().getResources().getDrawable(resId);
    }

    /**
     * Whichever display getter runs first fills the values returned by all four. These getters are
     * not excluded from JSON output, so serializing an alert with fastjson also builds the cache.
     */
    public @ColorInt int getColor() {
        if (uiValue == null) {
            uiValue = genUIValue();
        }
        return uiValue.color;
    }

    public String getColorText() {
        if (uiValue == null) {
            uiValue = genUIValue();
        }
        return uiValue.colorText;
    }

    public String getIconUrl() {
        if (uiValue == null) {
            uiValue = genUIValue();
        }
        return uiValue.iconUrl;
    }

    public String getTypeTitle() {
        if (uiValue == null) {
            uiValue = genUIValue();
        }
        return uiValue.typeTitle;
    }


    /**
     * genFromLevel and genFromTypeNew write disjoint fields, so their order does not change the
     * result.
     */
    private synchronized UIValue genUIValue() {
        return new UIValue().genFromLevel().genFromTypeNew();
    }

    /**
     * Static, so it needs no alert; it points into the same warning folder that genFromTypeNew
     * builds paths under, with a fixed DEFAULT file name.
     */
    public static String getDefaultIconUrl() {
        return "https://c-oss.weather.example/oss/aliyun/pull/sf/weather_icon/warning/DEFAULT.png";
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getDistrict() {
        return district;
    }

    public String getLevel() {
        return level;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Setting level, type, typeName or title after a display getter has run leaves the cached
     * UIValue as it was, so the earlier colour, title and icon URL keep being returned.
     */
    public void setLevel(String level) {
        this.level = level;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
