/*
 * Collects shared int and string constants for chat item sides, message kinds, work state, the
 * add-image grid item and callback type keys. Values repeat across groups: CHAT_ITEM_TYPE_LEFT,
 * MSG_IMG and WORK_FINISH are all 1, so compare a value only against constants of its own group.
 */
package com.solviza.pro.oss;

public class Code {
    public static final int CHAT_ITEM_TYPE_LEFT = 1;
    public static final int CHAT_ITEM_TYPE_RIGHT = 2;
    public static final int MSG_TEXT = 0;
    public static final int MSG_IMG = 1;
    public static final int MSG_MEDIA = 2;
    public static final int WORK_FINISH = 1;
    public static final int WORK_UN_FINISH = 0;
    public static final int IMAGE_ITEM_ADD = -1;
    //回调常量 cashillnesspest病虫害，cashwarning报警阈值，realtimewarning阈值预警，expertadvice专家咨询
    public static final String CASH_ILLNESSPEST = "cashillnesspest";
    public static final String CASH_WARNING = "cashwarning";
    public static final String EXPERTADVICE = "expertadvice";
    public static final String REALTIME_WARNING = "realtimewarning";

    public static String MAP_IMG_URL = "https://images.example:443";

    //预警类型 forecast3HoursRainfall 3小时降雨预警
    public static final String THREE_HOURS_RAINFALL = "forecast3HoursRainfall";
}
