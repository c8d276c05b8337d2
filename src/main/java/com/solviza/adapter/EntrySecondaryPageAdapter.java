/*
 * Gathers the string and int codes used to tell entry pages, actions and row kinds apart; the
 * class declares only constants. The codes fall into groups: negative strings, four-digit strings
 * from 1001 upward plus 2000, two Chinese labels and a prefix, view-type ints, and short numeric
 * strings. Because the codes are strings, comparisons are by text, so "-1006" and "1006" are
 * distinct codes.
 */
package com.solviza.adapter;

import com.solviza.interfac.IAppAction;

public class EntrySecondaryPageAdapter implements IAppAction {

    /**
     * Negative codes; ONLY_JUMP_MY_PAGE, declared further down with "-1008", shares this negative
     * form.
     */
    public static final String TYPE_GROUP_1 = "-1";
    public static final String TYPE_MY_CONSTTRACT = "-1001";
    public static final String TYPE_HOME = "-1002";
    public static final String TYPE_MORE = "-1003";
    public static final String TYPE_KEEP_ACCOUNTS = "-1004";
    public static final String TYPE_SERV_AVALUATE = "-1005";
    public static final String TYPE_LAND_ANALYSIS = "-1006";
    public static final String TYPE_MEMBER_CENTER = "-1009";//会员中心
    public static final String TYPE_SERVICE_RECORD = "-1000";

    /**
     * These four-digit codes are not declared in numeric order; 1057 sits above 1044. Search the
     * whole block for a value before adding a new code.
     */
    public static final String TYPE_REMOTE = "1002";
    public static final String TYPE_DRAW_LAND = "1001";
    public static final String TYPE_MANAGE_LAND = "1003";
    public static final String TYPE_SOIL_STATE = "1004";
    public static final String TYPE_WEATHER = "1005";
    public static final String TYPE_ACC_TEMP_AND_RAIN = "1006";
    public static final String TYPE_WEATHER_DISASTER = "1007";
    public static final String TYPE_FARM_DISASTER = "1008";
    public static final String TYPE_PESTS_DISASTER = "1009";
    public static final String TYPE_RECORD_FARM = "1010";
    public static final String TYPE_WATCH_LAND = "1011";
    public static final String TYPE_MANAGE_FARM = "1012";//管农事
    public static final String TYPE_FINANCE = "1013";
    public static final String TYPE_FRUIT_COUNT = "1014";
    public static final String TYPE_PERIOD_SCANNER = "1015";
    public static final String TYPE_ENCYCLOPEDIA_DISEASE = "1016";
    public static final String TYPE_SELL_FRUITS = "1017";
    public static final String TYPE_FOODS_MANAGER = "1019";
    public static final String TYPE_CHOOSE_PLAN = "1020";
    public static final String TYPE_MY_LOAN = "1021";
    public static final String TYPE_AGRICULTURAL_MACHINERY_SERVICE = "1022";
    public static final String TYPE_NCJJR = "1023";
    public static final String TYPE_LSJBR = "1024";
    public static final String TYPE_MAPFWZ = "1025";
    public static final String TYPE_PESTS_SCAN = "1026";
    public static final String TYPE_EXPRESS = "1027";
    public static final String TYPE_HL = "1028";
    public static final String TYPE_SFGG = "1029";
    public static final String TYPE_NJGZT = "1030";

    public static final String TYPE_MAP_HZ = "1031";
    public static final String TYPE_MAP_CENTER = "1032";

    public static final String TYPE_MAP_VIP = "1033";
    public static final String TYPE_IOT = "1034";

    public static final String TYPE_MAP_SERVICE_MAPCENTER = "1057";

    /**
     * TYPE_LWZB is "1044", a different value from LWZB "3" further down despite the similar names.
     */
    public static final String TYPE_LWZB = "1044";
    public static final String TYPE_NSWD = "1045";
    public static final String TYPE_DISEASE_SCAN = "1046";
    public static final String TYPE_SEED_COUNT = "1047";
    public static final String TYPE_STQ = "1048";
    public static final String TYPE_TRAIN = "1049";
    public static final String TYPE_AIRCRAFT = "1050";
    public static final String TYPE_NCHQ = "1051";
    public static final String TYPE_TJX = "1052";
    public static final String TYPE_NYZC = "1053";
    public static final String TYPE_NYXW = "1054";
    public static final String TYPE_YMT = "1055";
    public static final String TYPE_NJSP = "1056";
    public static final String TYPE_FIELD_PATROL_MANAGEMENT = "1058";//田间巡查
    public static final String TYPE_PERSONNEL_MANAGEMENT = "1059";
    public static final String TYPE_GROWTH_INVESTIGATION = "1060";//生育调查

    public static final String TYPE_MAP_LIFE = "2000";

    /**
     * These hold readable Chinese labels instead of numeric codes, so a check against them matches
     * by label text.
     */
    public static final String TYPE_MANAGE_LAND_VALUE = "管地块";
    public static final String TYPE_RECORD_FARM_VALUE = "记农事";
    //当前农场下
    public static final String TYPE_PREFIX_VALUE = "当前农场下";
    public static final String ONLY_JUMP_MY_PAGE = "-1008";
    /**
     * Row view types are ints, unlike every other constant here, which is a string.
     */
    public static final int VIEW_TYPE_CONTENT = 1;
    public static final int VIEW_TYPE_SUB_TITLE_AND_CONTENT = 3;
    public static final int VIEW_TYPE_TITLE = 4;
    /**
     * No value in this block repeats one in the block below.
     */
    public static final String STQ = "8";
    public static final String JP = "9";
    public static final String HCP = "10";
    public static final String NOJI_DIDI = "6";
    public static final String XWX = "11";
    public static final String MAP_COOPERATE = "14";
    public static final String SELECT_FUCTION = "12";
    public static final String MY_WALLET = "17";

    /**
     * The values 2 to 4 are reused by names below: TYPE_SAVE_PIC and NZD are both "4",
     * TYPE_LONG_PIC and LWZB are both "3", and TYPE_COMPAY_WX and QML are both "2". One switch
     * cannot hold both names of a pair as cases, and a value alone cannot tell which name it came
     * from.
     */
    public static final String TYPE_WX = "0";
    public static final String TYPE_WX_CIRCLE = "1";
    public static final String TYPE_COMPAY_WX = "2";
    public static final String TYPE_LONG_PIC = "3";
    public static final String TYPE_SAVE_PIC = "4";
    public static final String YHWJ_NZD = "5";
    public static final String NZD = "4";
    public static final String LWZB = "3";
    public static final String QML = "2";
    public static final String XNYX = "13";
}
