/*
 * Gathers the keys and codes used to route an ad response: intent extra keys, the in-app jump
 * codes, the H5 page flags and the jump types. It also declares the single onJump callback, which
 * acts on an AdResponse.
 */
package com.solviza.util;

import android.content.Context;

import com.solviza.bean.AdResponse;

public interface IScreenPop {

    String EXTRA_KEY_TOPIC = "topic"; //开屏动画带过来的标题
    String EXTRA_KEY_ID = "showId";

    // type跳转的JS
    String JUMP_APP_WEATHER_DETAIL = "0";
    String JUMP_APP_FARMER_SHOW = "1";
    String JUMP_APP_HI_VIP_REMOTE_DETAIL = "101";
    String JUMP_APP_INTENT_LIST = "98"; //意向清单
    String JUMP_APP_PUBLISH_FARMER_SHOW = "97"; //发布农化秀
    String JUMP_APP_FARMER_SHOW_DETAIL = "96"; //农化秀详情
    String JUMP_APP_HELP_WIN = "99";//预约视频
    /**
     * Unlike the string codes above it, this code is an int, so it cannot be compared with them by
     * equals.
     */
    int JUMP_ORDER_BANNER_ITEM = 100; //到详情页

    String ARGC_ISFUNCTION = "open_Function";

    /**
     * Extra keys for options passed to H5 pages.
     */
    String H5_ARGC_HIDE_TITLE_BAR = "argc_hide_title_bar";
    String H5_ARGC_NO_ENABLE_CROP = "argc_no_enable_crop";
    String H5_ARGC_INTERACT = "argc_interact";

    /**
     * 富文本跳转
     */
    public final static int JUMP_TYPE_RICH = 1;

    /**
     * H_5跳转
     */
    public final static int JUMP_TYPE_H5 = 0;

    /**
     * app内部跳转的跳转
     */
    public final static int JUMP_TYPE_APP = 2;

    /**
     * 外链跳转
     */
    public final static int JUMP_TYPE_OUTSIDE_H5 = 3;
    /**
     * 订单SDK相关的跳转
     */
    public final static int JUMP_TYPE_ORDER_SDK_H5 = 4;


    /**
     * 跳转
     *
     * @param context
     * @param response
     * @param enterDirectly: - true: 强制跳转, false: 不强制跳转.
     */
    void onJump(Context context, AdResponse response, boolean enterDirectly);

}
