/*
 * Holds shared keys, prefixes, status codes, size limits and other fixed values as public static
 * fields; only PHONE_NUMBER_CUSTOMER_SERVICE is non-final and can be reassigned at runtime.
 */
package com.solviza.util;

import com.blankj.utilcode.constant.MemoryConstants;

public class Constants {

    /**
     * This value begins with the full text of OUT_LAND_REMOTE_KEY, so a prefix match on that key's
     * value also matches this one.
     */
    public static final String OUT_LAND_SHOW_CREATE_LAND_DIALOG = "out_land_remote_key_dialog";

    public static final String OUT_LAND_REMOTE_KEY = "out_land_remote_key";

    public static final String OUT_LAND_REMOTE_SATELLITECODE_KEY = "out_land_remote_satelliteCode";

    public static final String OUT_LAND_REMOTE_FARM_KEY = "out_land_remote_farm_key";

    /**
     * These two values end with an underscore, unlike the two full keys after them.
     */
    public static final String KEY_ARTICLE_READ_PREFIX = "key_article_read_";
    public static final  String KEY_ORG_PREFIX = "key_org_";
    public static final  String KEY_SHOW_LAND_NAME_ENABLE = "key_show_land_name_enable";
    public static final  String KEY_HIDE_INVITE = "key_hide_invite";

    /**
     * All of the abnormal-status strings follow the type_abnormal_status_ pattern except the
     * feedback value at the end of the group.
     */
    public static final String TYPE_ABNORMAL_STATUS_REQUIRE_ENABLE = "type_abnormal_status_require_enable";
    public static final String TYPE_ABNORMAL_STATUS_NORMAL        = "type_abnormal_status_normal";
    public static final String TYPE_ABNORMAL_STATUS_OVER_LIMIT    = "type_abnormal_status_over_limit";
    public static final String TYPE_ABNORMAL_STATUS_OUTSIDE       = "type_abnormal_status_outside";
    public static final String TYPE_ABNORMAL_STATUS_NODATA        = "type_abnormal_status_nodata";
    public static final String TYPE_ABNORMAL_STATUS_WITHIN_LIMIT  = "type_abnormal_status_within_limit";
    public static final String TYPE_ABNORMAL_STATUS_REQUIRE_LIMIT = "type_abnormal_status_require_limit";
    public static final String TYPE_ABNORMAL_STATUS_FEEDBACK_ENABLE = "feedback";

    /**
     * 30 * 60 * 1000 = 1,800,000 milliseconds, which is 30 minutes, computed in long arithmetic
     * because of the L suffix.
     */
    public static final long LOAD_PATCH_INTERVAL = 30 * 60 * 1000L;
    public static final String KEY_LAST_LOAD_PATCH_TIME = "key_last_load_patch_time";

    /**
     * Fixed timestamp string in yyyy-MM-dd HH:mm:ss form.
     */
    public static final String DEFAULT_ARTICLE_LOAD_TIME = "2010-01-01 00:00:00";
    public static final String KEY_LAST_LOAD_ARTICLE_TIME_PREFIX = "key_last_load_article_time_";

    /**
     * Together the seven TYPE_ integers cover 0 through 6 with no gaps or repeats.
     */
    public static final int TYPE_ACCEPTANCEED = 2;

    public static final int TYPE_ALLOCATED = 1;

    public static final int TYPE_CANCEL = 3;

    public static final int TYPE_PRE_ACCEPTANCE = 6;

    /**
     * 收获
     */
    public static final int TYPE_RECEIPT = 4;

    /**
     * 作业中
     */
    public static final int TYPE_WORKING = 5;

    public static final int TYPE_UNALLOCATED = 0;

    public static final String MESSAGE_TOTAL_KEY = "message_total_count";

    /**
     * EXTRA_WEB_HELP_END_OVER and EXTRA_WEB_URL_NEED_SHARE both begin with this value's text, so a
     * prefix match on it hits all three.
     */
    public static final String EXTRA_WEB_URL = "extra_web_url";

    public static final String EXTRA_WEB_HELP_END_OVER = "extra_web_url_end_over";

    public static final String EXTRA_WEB_URL_TITLE = "extra_web_url_title";

    public static final String EXTRA_WEB_URL_NEED_SHARE = "extra_web_url_need_share";

    /**
     * 商程电话
     */
    public  static String PHONE_NUMBER_CUSTOMER_SERVICE = "4000000000";
    /**
     * 商程订单key
     */
    public static final String SOURCE = "source";
    /**
     * 商程订单在线地址
     */
    public static final String MY_ORDERLIST ="myOrder/list?";
    /**
     * 商程优惠券地址
     */
    public static final String MY_COUPON = "orderOnline/myCoupon?";

    //最大的地块的面积
    public static final long MAX_LAND_AREA = 5000;

    public static final String remoteColorFile = "remoteColorFile.png";

    /**
     * 100 * MemoryConstants.MB is 104,857,600 bytes with MB as 1,048,576, which is twice
     * CHOOSE_VIDEO_MAX_SIZE.
     */
    public static final long CHOOSE_FARMER_SHOW_VIDEO_MAX_SIZE = 100 * MemoryConstants.MB;

    public static final int AGRICULTURAL_OPERATION_TRACK_WIDTH = 8;
    // 任务最大重试次数
    public static final int JOB_MAX_RETRY_TIMES = 10;

    // 选择视频的最大值
    public static final long CHOOSE_VIDEO_MAX_SIZE = 50 * MemoryConstants.MB;

    // 生长记录的图片最大值个数
    public static final int MAX_GROWTH_PIC_COUNT = 6;

    public static final String FARMER_SHOW_LOCAL_ID_PREFIX = "##";

    /**
     * Both tag prefixes end with a colon, and the comment prefix begins with the plain one's text
     * minus its colon, so the two never match each other's full prefix.
     */
    public static final String FARMER_SHOW_COMMENT_TAG_PREFIX = "farmer_show_comment:";
    public static final String FARMER_SHOW_TAG_PREFIX = "farmer_show:";
    /**
     * 标签地图缩放级别
     */
    public static final int MAP_ZOOM_LEVEL_FOR_LAND_LABEL = 17;
}
