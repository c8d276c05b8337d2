/*
 * Constants for the farming module: upload size limits, the name of the bundled JSON config,
 * farming log type codes, UI text, intent bundle keys, request codes and crop source values.
 * createDefault builds a FarmingConfig by parsing that asset JSON. The static farmingLands list is
 * the one piece of mutable state, and it is shared by every caller in the process.
 */
package com.solviza.argc.farming;

import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.utils.AssetsFileUtils;
import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class FarmingConfig extends BaseConfig<FarmingConfig> {

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes (100 MiB); the product is computed as an int and then
     * widened to long, and it fits in an int.
     */
    public static final  long CHOOSE_FARMER_SHOW_VIDEO_MAX_SIZE = 100 * 1024 * 1024;
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes (50 MiB).
     */
    public static final  long CHOOSE_VIDEO_MAX_SIZE             = 50 * 1024 * 1024;
    public static final String ASSET_CONFIG_FILE                = "com_solviza_argc_component_farming_cfg.json";

    /**
     * Static and mutable, so every screen reads and writes the same list; it is null until
     * something assigns it.
     */
    public static List<Land> farmingLands;     //记农事的地块

    public interface ItemType {
        int ITEM_TYPE_TITLE   = 0;
        int ITEM_TYPE_CONTENT = 1;
    }

    /**
     * Codes 15 to 19 come as a String and an int holding the same number, plus a display name;
     * codes 20 to 27 exist only as ints, so string comparisons cannot match them.
     */
    public interface LogType {

        String LOG_TYPE_OTHER            = "19";
        int    LOG_TYPE_OTHER_INT        = 19;
        String LOG_TYPE_GUAN_SHUI        = "15";
        int    LOG_TYPE_GUANSHUI_INT     = 15;
        String LOG_TYPE_JIA_JIE          = "16";
        int    LOG_TYPE_JIAJIE_INT       = 16;
        String LOG_TYPE_MOYADINGSHAO     = "17";
        int    LOG_TYPE_MOYADINGSHAO_INT = 17;
        String LOG_TYPE_XIUJIAN          = "18";
        int    LOG_TYPE_XIUJIAN_INT      = 18;
        int    LOG_TYPE_ZHENGDI_INT      = 20;
        int    LOG_TYPE_SHIFEI_INT       = 21;
        int    LOG_TYPE_JIAOSHUI_INT     = 22;
        int    LOG_TYPE_DAYAO_INT        = 23;
        int    LOG_TYPE_JIAZHI_INT       = 24;
        int    LOG_TYPE_DINGZHI_INT      = 25;
        int    LOG_TYPE_YAMIAO_INT       = 26;
        int    LOG_TYPE_SHUHUASHUGU_INT  = 27;

        String LOG_TYPE_OTHER_NAME         = "其他";
        String LOG_TYPE_GUAN_SHUI_NAME     = "灌水";
        String LOG_TYPE_JIA_JIE_NAME       = "嫁接";
        String LOG_TYPE_MOYADINGSHAO_NAME  = "抹芽定梢";
        String LOG_TYPE_XIUJIAN_NAME       = "修剪";
        /**
         * The String and int forms carry the same number and must be kept in step.
         */
        String LOG_TYPE_OTHER_CONTENT      = "10008611";
        int LOG_TYPE_OTHER_CONTENT_INT = 10008611;
    }

    public interface Tips {
        String INPUT_FARMING_NAME = "请输入农事名称";
        String TIP                = "提示";
        String MORE               = "更多";
        String CANCEL             = "取消";
        String CONFIRM            = "确定";
        String RESET              = "重置";
        String SHRINK             = "收起";
        String EMPTY_TIP          = "暂无记录";
        String TYPE_1             = "1";
        String TYPE_2             = "2";
        String I_KNOW             = "我知道了";

        /**
         * A numeric limit kept among the text constants; every other Tips entry is a string.
         */
        int    CASH_CROP_MAX_SHOW_SIZE = 7;
        String GOTO_CHOISE_CROP        = "去选作物";
        String GOTO_CHOISE_CROP_TIP    = "记农事需要选择作物";
        String FUNC_UPDATEING          = "田间秀发布功能正在升级中，敬请谅解！";
    }

    public interface BundleKey {

        String BUNDLE_KEY_BEAN   = "bean";
        String BUNDLE_KEY_INDEX  = "index";
        String BUNDLE_KEY_FROM   = "from";
        String BUNDLE_KEY_RESOURCE   = "resource";
        String BUNDLE_KEY_USERID = "userid";
        String BUNDLE_KEY_USERNAME         = "username";
        String BUNDLE_KEY_JSON             = "json";
        String BUNDLE_KEY_IS_ISLANDANALYSIZER = "isLandAnalysize";
        String BUNDLE_KEY_FARM        = "farm";
        String BUNDLE_KEY_LAND        = "land";
        String BUNDLE_KEY_BOOLEAN = "key_boolean";
        String BUNDLE_KEY_INT     = "key_int";
        String BUNDLE_KEY_IS_FORM_MAPPER = "isFromMapper";
        String BUNDLE_KEY_SELC_LAND_WATCH_DETAILS = "key_selc_land_watch_details";
        String BUNDLE_KEY_SELECT = "key_select";
        String BUNDLE_KEY_SELECTEDLANDS = "selectedLands";
    }

    public interface Resource{
        String ZN = "0";
        String MAPPER_HELPER = "1";
    }

    /**
     * The two request codes tell apart the video and photo results, so their values must stay
     * distinct.
     */
    public interface QequestCode {

        /**
         * 跳转录视频界面
         */
        int VIDEO = 1;

        /**
         * 跳转选择拍照界面
         */
        int POTHO = 2;
    }

    /**
     * The defaults live in the asset file named by ASSET_CONFIG_FILE; parsing is left to
     * AssetsFileUtils, which maps the JSON onto this class.
     */
    public static FarmingConfig createDefault() {
        return AssetsFileUtils.parseAssetJson(ASSET_CONFIG_FILE, FarmingConfig.class);
    }

    /**
     * NONE and HAS_NO_RESP are negative, so they cannot collide with the real crop values 0 and 1.
     */
    public interface FarmSource {
        public static final int LIANG_ZUO = 0;      // 两作
        public static final int JING_ZUO = 1;       // 净作
        public static final int NONE = -1;          // 无
        public static final int HAS_NO_RESP = -2;   // 没有选中土地没有作物
    }
}
