/*
 * Sends share, like and review events through UMEvent.onEventObject, each with a small map of
 * content and context strings. The Chinese label constants supply the values for those maps. The
 * SHARE_MEDIA overload turns a platform into one of two platform labels and then passes it to the
 * String overload.
 */
package com.solviza.umeng;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class UserPreferTracker {

    /*单品*/
    public static final String REMOTE_PK = "遥感pk报告";
    /*单品分享来源*/
    public static final String FARM_YEAR_REPORT = "农场年度报告分享";
    public static final String FARM_DETAIL = "农场详情页";
    public static final String FAMER_SHOW_PICTURE = "农友社区图片";
    /**
     * Holds the same text as FAMER_SHOW_PICTURE, so either constant records an identical value.
     */
    public static final String FARMER_SHOW_PICTURE = "农友社区图片";
    public static final String FARMER_SHOW_VIDEO = "农友社区视频";
    public static final String MAPPER_INVITE_PICTURE = "mapper邀请图";
    /*农场分享*/
    public static final String FARM_SHARE = "农场分享";
    public static final String MAP_CENTER_HOME = "MAP中心介绍页";
    public static final String HOME_POP_WEB = "首页弹窗内容";
    /*文章*/
    public static final String ARTICLE = "文章";
    /**
     * Event names; the Chinese constants above are attribute values, not event names.
     */
    public static final String CLICK_SHARE = "click_share";
    /*点赞*/
    public static final String THUMB_UP = "thumb_up";
    /*评论*/
    public static final String REVIEW = "review";
    /*分享平台*/
    public static final String WEIXIN = "微信";
    public static final String WEIXIN_CIRCLE = "朋友圈";

    /*点击-分享*/
    public static void onClickShare(String content, String type, SHARE_MEDIA shareMedia) {
        // Any platform other than WEIXIN, including null, is recorded as WEIXIN_CIRCLE.
        String shareSocial = WEIXIN_CIRCLE;
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            shareSocial = WEIXIN;
        }
        onClickShare(content, type, shareSocial);
    }

    public static void onClickShare(String content, String type, String shareSocial) {
        HashMap<String, Object> obj = new HashMap<>();
        obj.put("content", content);
        obj.put("type", type);
        obj.put("share_social", shareSocial);
        UMEvent.onEventObject(CLICK_SHARE, obj);
    }

    /*点赞*/
    public static void onThumbUp(String content) {
        HashMap<String, Object> obj = new HashMap<>();
        obj.put("content", content);
        UMEvent.onEventObject(THUMB_UP, obj);
    }

    /*评论*/
    public static void onReview(String source, String content) {
        HashMap<String, Object> obj = new HashMap<>();
        // The parameters come as source then content, but the map stores each under its own key,
        // so the order only matters at the call site.
        obj.put("content", content);
        obj.put("source", source);
        UMEvent.onEventObject(REVIEW, obj);
    }
}
