/*
 * Shared constants for the component: update types, the names of bridge handlers the web page can
 * call, server environment keys, UI flags, Chinese tip texts, HTTP header and cookie names, extra
 * keys, share types, navigation package names and user-agent fragments. All of them are fields of
 * interfaces, so they are implicitly public static final.
 */
package com.solviza.argcx.evvilor.sdk.constant;

public interface MapEvviLorConstant {
    long APP_EXIT_TIME = 1500;
    /**
     * Starts with a dot, so it reads as a suffix to be appended to another name.
     */
    String PROVIDER = ".FileProvider";
    /**
     * 更新类型
     */
    interface Update {
        int FORCE_UPDATE = 1;//强制更新
        int DEF_UPDATE = 2;//推荐更新
        int NOTHING_UPDATE = 3;//不需要更新
    }

    /*地图暗号映射*/
    interface HandlerName {
        /*资源*/
        String getPhoto = "getPhoto";
        /**
         * Like getPhoto above, every value in this interface equals its field name, so the string
         * a handler is registered under matches the constant's identifier.
         */
        String showImages = "showImages";

        /*界面控制*/
        String selectAddress = "selectAddress";
        String goBack = "goBack";
        String globalHandler = "globalHandler";//根据webView请求的路由给与本地响应
        String setupTitle = "setupTitle";
        String closePage = "closePage";
        String openPage = "openPage";
        String openDialog = "openDialog";

        /*h5调用*/
        String reload = "reload";

        /*调试*/
        String debug = "debug";
        String isEnableBackJsJoin = "isEnableBackJsJoin";

        /*本地操作*/
        String exit = "exit";
        String onMapNavigation = "onMapNavigation";//导航
        String openShare = "openShare";
        String onCallPhone = "onCallPhone";//打电话
        String getLocation = "getLocation";//定位

        /*用户数据*/
        String getToken = "getToken";
        String onSign = "onSign";
        String getUserInfo = "getUserInfo";
        String tokenInvalid = "tokenInvalid";
    }

    /**
     * 服务器
     */
    interface Env {
        String ENV_UAT = "https://uat.example/";
        String ENV_FORMAL = "https://main.example/main-server/";

        String KEY = "DEBUG_ADDR";
        /**
         * Resolves to "DEBUG_ADDR_HTML" through compile-time concatenation of KEY and "_HTML".
         */
        String KEY_HTML = KEY + "_HTML";//服务器地址获取的key
        String KEY_UAT = "uat";
        String KEY_FORMAL = "formal";

    }

    interface Ref {
        /*webView加载延时布局的key*/
        String KEY = "inflate";
    }

    interface Flags {
        /**
         * Bit flags 1, 2 and 4 that combine with |; for example FLAGS_STATUSBAR | FLAGS_TITLEBAR
         * is 3, and (flags & FLAGS_TITLEBAR) != 0 tests a single flag.
         */
        int FLAGS_STATUSBAR = 1;
        int FLAGS_TITLEBAR = 1 << 1;
        int FLAGS_GLOBAL_TITLE = 1 << 2;
    }

    interface Tips {
        String EMPTY_TIP = "暂无记录";
        /**
         * The four-letter text "null", not a null reference; equals matches only that literal
         * text.
         */
        String EMPTY_TEXT = "null";
        String TIP = "提示";
        String RETRY_GET_CODE = "重新获取";
        String MORE = "更多";
        String SHRINK = "收起";
        String L_BRACKETS = "[";
        String R_BRACKETS = "]";
        String COPY_TIPS = "已复制到剪切板";

        String CONFIRM = "确定";
        String CANCEL = "取消";
        String COPY = "复制";
        String COPY_SUCCESS = "复制成功~";
        String NAVIGATION_TO = "导航到";
        String RESEND = "重新发送";
        String RESET = "重置";
        String I_KNOW = "我知道了";
        String EXIT = "您即将退出此账号，请确认";


        interface Login {
            String INPUT_PHONE_EMPTY_TIP = "请输入手机号";
            String GREEMENT_TIP = "请阅读用户协议";
            String GREEMENT_DESC_START = "我已阅读并同意";
            String USER_AGREEMENT = "《用户协议》";
            String PRIVACY_POLICY = "《隐私政策》";
            String INPUT_CODE_EMPTY_TIP = "请输入验证码";

            String INPUT_PHONE_ERROR_TIP = "请输入正确的手机号";

            String LOGIN_SUCCESS_TIP = "登录成功";
            String AND = "和";


        }
    }

    interface Http {
        /**
         * Status code kept as the string "401", so it compares against string values, not ints.
         */
        String CODE_401 = "401";

        String KEY_TOKEN = "token";
        String KEY_SUBTOKEN = "subtoken";
        String KEY_COOKIE = "Cookie";

        String SET_COOKIE = "Set-Cookie";
        String SESSION = "SESSION";
        /**
         * SESSIONS is SESSION plus "=", the prefix of a SESSION cookie pair such as SESSION=abc.
         */
        String SESSIONS = "SESSION=";
    }

    interface LocationCmd {
        String KEY = "extra_location";
    }

    interface Sign {
        String KEY = "extra_sign";
    }

    interface User {
        String KEY = "key_user";
        String KEY_PHONE = "phone";
    }

    interface ShareActionType {
        interface WxType {
            /**
             * Share type values are the strings "1" and "2", one for each of the two targets.
             */
            String TYPE_VALUE = "1";
        }

        interface WxCircleType {
            String TYPE_VALUE = "2";
        }

    }

    interface Navigation {
        /**
         * Android package names of three map apps, grouped under Navigation.
         */
        String PACKAGE_NAME_AMAP = "com.autonavi.minimap";
        String PACKAGE_NAME_BAIDU_MAP = "com.baidu.BaiduMap";
        String PACKAGE_TENCENT_MAP = "com.tencent.map";
    }

    interface Keys {
        String KEY_SHADOW = "_";//页面使用的时候 手动删掉
        String KEY_TOKEN_INVALID = "TokenInvalid";

        String KEY_IS_MAIN = "main";
        String KEY_INTENT = "intent";
    }

    interface Html {
        String PRIVACYPOLICY = "biosphere/policy";
        String USERAGREEMENT = "biosphere/agreement";
        String WORK = "biosphere/work";
        /**
         * JS_DONE_RES is the string "1", not a number.
         */
        String JS_DONE_RES = "1";

        /**
         * Each fragment starts with a space, so it can be appended to another string as a separate
         * token. STATUS_BAR_HEIGHTPX and AGENT_IS_SDK end with '/' for a value to follow, e.g. "
         * IsSdk/" + true gives " IsSdk/true".
         */
        String AGENT = " IsApp/true";
        String STATUS_BAR_HEIGHTPX = " StatusBarHeightPx/";
        String AGENT_IS_SDK = " IsSdk/";
    }

    interface Sentry {
        String DNS = "https://SENTRY_PUBLIC_KEY@sentry.example/5";
    }

    /**
     * String flags "1" and "0" for the default and non-default states.
     */
    String ISDEFAULT = "1";
    String IS_NO_DEFAULT = "0";
    String SEGMENTATION_SYMBOL = "-";
}
