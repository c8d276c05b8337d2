package com.solviza.bean.wxlogin;

/**
 * 广告位: the page an ad is shown on and its position on that page, as sent in AdQueryBean.
 */
public enum AdType {
    /** 首页弹屏 */
    homeScreenPop(1, 1),
    /** 首页轮播 */
    homeAdBanner(1, 2),
    /** 我的页轮播 */
    myAdBanner(2, 2),
    /** 生活页轮播 */
    lifeAdBanner(3, 2),
    /** 遥感页弹屏 */
    remoteScreenPop(4, 1),
    /** 遥感页挂件 */
    remotePendant(4, 3),
    /** 遥感页底部会员入口 */
    remoteBottomVip(4, 4);

    /** 定位页面 */
    public final int page;
    /** 页面内的位置 */
    public final int postion;

    AdType(int page, int postion) {
        this.page = page;
        this.postion = postion;
    }
}
