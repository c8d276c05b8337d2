package com.solviza.bean.hn.req;

/**
 *  上报类型
 */
public class ReportType {
    //默认
    public static final int REROPT_TYPE_DEFAULT = -1;
    //登录
    public static final int REPORT_TYPE_LOGINS = 1;
    //查看天气
    public static final int REPORT_TYPE_WEATHER = 2;
    //开课有效期
    public static final int REPORT_TYPE_LAUNCH_CLASSES = 3;
    //完播的子课程
    public static final int REPORT_TYPE_PALY_SUB_CLASSES = 4;
    //有效播放（播放时间= 0秒或者进入结束页,则不做记录）
    public static final int REPORT_TYPE_VALID_PLAYED = 5;
    //可跳过时间（视频前五秒）
    public static final int REPORT_TYPE_SKIP = 6;
    //可跳过大于60秒的视频
    public static final int REPORT_TYPE_SKIP_60 = 7;
    //播放完成
    public static final int REPORT_TYPE_PLAY_FINISHED = 8;
    //分享类：（子课程id）
    public static final int REPORT_TYPE_SHARE_CLASSES= 9;
    //喜欢的课程：（子课程id）
    public static final int REPORT_TYPE_LIKE_CLASSES= 10;
    //进入直播间
    public static final int REPORT_TYPE_ENTRY_LIVES= 11;
    //点击推送
    public static final int REPORT_TYPE_CLICK_PUSH = 12;



    //PUSH TYPE:
    //课程详情
    public static final int PUSH_TYPE_CLASS_DETAILS= 1;
    //H5跳转
    public static final int PUSH_TYPE_H5_JUMP= 2;
    //直播间详情
    public static final int PUSH_TYPE_LIVE_DETAILS= 3;
    //首页跳转
    public static final int PUSH_TYPE_HOME_PAGE_JUMP= 4;

    //圈子类型
    //大圈子
    public static final int CIRCLE_TYPE_CIRCLE = 1;
    //动态
    public static final int CIRCLE_TYPE_DYNAMIC = 2;
}
