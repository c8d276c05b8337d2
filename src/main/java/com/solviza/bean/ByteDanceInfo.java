/*
 * Video-source response whose snake_case JSON keys are mapped through fastjson names. getVideo
 * returns the first entry of the list, or null when the list is null or empty. PlayVideo picks the
 * URL to play and how long it stays usable.
 */
package com.solviza.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

/**
 * 视频数据对象
 */
public class ByteDanceInfo {
    public int status;
    @JSONField(name = "video_list")
    public List<PlayVideo> videoList;

    public static class PlayVideo {
        /**
         * 新的播放地址
         */
        @JSONField(name = "main_url")
        public String mainUrl;
        /**
         * 老的播放地址
         */
        @JSONField(name = "backup_url_1")
        public String backUrl1;
        /**
         * url失效时间
         */
        @JSONField(name = "url_expire")
        public long urlExpire;

        /**
         * 默认失效时间 10分钟
         */
        public final static int DEFAULT_EXPIRE_TIME_SEC = 10 * 60;

        /**
         * 获取播放URL
         */
        public String getPlayUrl() {
            // Falls back to the backup URL when the main one is null or empty, and returns null if
            // both are missing.
            return TextUtils.isEmpty(mainUrl) ? backUrl1 : mainUrl;
        }

        /**
         * 获取url 的过期延迟时间  以秒为单位
         */
        public int getUrlExpireInSec() {
            // Treats urlExpire as milliseconds: 600000 gives 600 seconds. Zero or a negative value
            // gives the 600-second default.
            return urlExpire > 0 ? (int) (urlExpire / 1000) : DEFAULT_EXPIRE_TIME_SEC;
        }
    }

    public PlayVideo getVideo() {
        return ObjectUtils.isEmpty(videoList) ? null : videoList.get(0);
    }
}
