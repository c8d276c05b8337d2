/*
 * Represents one unread message: id, title, type, disaster level, a JSON payload and a publish
 * time in milliseconds. getMessageTimeText formats that time as a date. getMessageIcon picks a
 * drawable first by message type, then, for realtime warnings, by the payload's "level" colour,
 * and otherwise by disasterLevel. getRealtimeWarningCode reads "code" from the payload only for
 * realtime warnings.
 */
package com.solviza.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.solviza.argc.R;

/**
 * 用户未读消息 视图
 *
 */
public class HomeMsg {
    /**
     * 消息类型: 短时降雨
     */
    public static final String MSG_TYPE_SHORT_RAIN = "short_rain";

    /**
     * 消息类型:农事预警
     */
    public static final String MSG_TYPE_FARM_PROGRAM = "farmProgram";

    /**
     * Same value as MSG_TYPE_FARM_PROGRAM; getMessageIcon compares messageType against
     * MSG_TYPE_FARM_PROGRAM.
     */
    public static final String TYPE_FARM_PROGRAM = "farmProgram";

    /**
     * 消息类型:灾害预警
     */
    public static final String MSG_TYPE_REALTIME_WARNING = "realtime_warning";

    /**
     * 灾害等级-轻微
     */
    public static final String DISASTER_LEVEL_MILD = "mild";

    /**
     * 灾害等级-中等
     */
    public static final String DISASTER_LEVEL_MODERATE = "moderate";

    /**
     * 灾害等级-重度
     */
    public static final String DISASTER_LEVEL_SEVERE = "severe";

    /**
     * 灾害等级-剧烈
     */
    public static final String DISASTER_LEVEL_VERY = "very";


    public String messageCenterId; // 消息id
    public String messageTitle; // 消息标题
    public String messageType; // 消息类型 short_rain: 短时降雨
    public String disasterLevel; // 等级: mild - 轻微, moderate - 中等, severe - 重度, very - 剧烈
    public JSONObject messageData; // 气象灾害
    /**
     * Milliseconds since the epoch, as passed to TimeUtils.millis2String.
     */
    public long messageTime; // 消息发布时间

    /**
     * Formats messageTime with pattern yyyy-MM-dd; an unset time of 0 still yields a date, the one
     * at the epoch.
     */
    public String getMessageTimeText() {
        return TimeUtils.millis2String(messageTime, "yyyy-MM-dd");
    }

    /**
     * 消息图标
     */
    @DrawableRes
    public int getMessageIcon() {
        // Checked before any level, so short rain and farm program messages get fixed icons and
        // their disasterLevel and payload are ignored.
        if (MSG_TYPE_SHORT_RAIN.equals(messageType)) {
            return R.drawable.icon_short_imm_rain;
        }
        if (MSG_TYPE_FARM_PROGRAM.equals(messageType)) {
            return R.drawable.ic_disaster_level_mild;
        }
        if (MSG_TYPE_REALTIME_WARNING.equals(messageType)) {
            // 0 is never a valid resource id, so callers get "no icon" when a warning carries no
            // payload.
            if (messageData == null) {
                return 0;
            }
            String level = messageData.getString("level");
            // Colours match case-insensitively, so "RED" works; a missing level (null) or an
            // unknown colour such as "green" falls through to ic_disaster_level_none.
            if ("blue".equalsIgnoreCase(level)) {
                return R.drawable.ic_disaster_level_mild;
            } else if ("yellow".equalsIgnoreCase(level)) {
                return R.drawable.ic_disaster_level_moderate;
            } else if ("orange".equalsIgnoreCase(level)) {
                return R.drawable.ic_disaster_level_severe;
            } else if ("red".equalsIgnoreCase(level)) {
                return R.drawable.ic_disaster_level_very;
            } else {
                return R.drawable.ic_disaster_level_none;
            }
        } else {
            // Must run before the switch, because switching on a null String throws
            // NullPointerException.
            if (disasterLevel == null) {
                return 0;
            }
            switch (disasterLevel) {
                case DISASTER_LEVEL_MILD:
                    return R.drawable.ic_disaster_level_mild;
                case DISASTER_LEVEL_MODERATE:
                    return R.drawable.ic_disaster_level_moderate;
                case DISASTER_LEVEL_SEVERE:
                    return R.drawable.ic_disaster_level_severe;
                // Any other value, including "very" and unknown text such as "", gets the most
                // severe icon.
                default:
                    return R.drawable.ic_disaster_level_very;
            }
        }
    }

    /**
     * @return 灾害预警消息的 code, 其他类型或无数据时为 null
     */
    @Nullable
    public String getRealtimeWarningCode() {
        if (!MSG_TYPE_REALTIME_WARNING.equals(messageType)) {
            return null;
        }
        if (messageData == null) {
            return null;
        }
        // fastjson's getString returns null when the key is absent, matching the documented null
        // result.
        return messageData.getString("code");
    }

}
