/* Stand-in for the UMeng share SDK (com.umeng.umsdk:share-core): process-wide share settings (not served by the registry). */
package com.umeng.socialize;

/**
 * Static settings of the share library: whether sign-in asks again each time, and which
 * WeChat mini-program build a mini-program share opens.
 */
public class Config {

    private static final int MINI_RELEASE = 0;
    private static final int MINI_TEST = 1;
    private static final int MINI_PREVIEW = 2;

    public static boolean isNeedAuth = false;

    private static int miniType = MINI_RELEASE;

    public static void setMini() {
        miniType = MINI_RELEASE;
    }

    public static void setMiniTest() {
        miniType = MINI_TEST;
    }

    public static void setMiniPreView() {
        miniType = MINI_PREVIEW;
    }
}
