/*
 * Shared constants that IParams inherits: integer action codes in three separate numeric groups,
 * plus string keys and separators. Add new action codes with values that are not already used in
 * this interface.
 */
package com.solviza.hn;

public interface CommIParams {

    int HTTP_OPT_ACTION = 909104;

    int SHARE_ACTION = 909105;

    int NOTIFY_COLLECTION_ACTION = 909106;

    /**
     * 切换进入时触发Play
     */
    int TRY_SYNC_PLAY_ON_VISIBLE_ACTION = 909107;

    /** 新年活动配置变换 */
    int ACTION_NEWYEAR_STYLE_CHANGE = 909108;

    int ACTION_DEL_PLAY_HISTORY = 808081;

    int ACTION_COURSE_DETAILS_UPDATE = 808082;

    int ACTION_ABANDON_RELEASE_TASK = 808083;


    int ACTION_RECOMMEND_NOTIFY = 110082;

    int ACTION_HNAGROTECHNIQUELISTFRAGMENT_SEARCH = 110083;

    int ACTION_HNAGROTECHNIQUE_STATE_CHANGE = 110084;


    String KEY_ID = "id";

    String KEY1 = "?";

    /**
     * 分割关键字
     */
    String KEY6 = ",";

    String WHAT = "⊙";

    /**
     * 记录视频播放时间。
     */
    String VIDEO_RECORDING_TIME="mVideoRecordingTime";

}
