/*
 * Carries a farmer show, an optional comment item and an error message, tagged by an eventType
 * drawn from single-bit codes.
 */
package com.solviza.event;

import com.solviza.bean.FSCommentItem;
import com.solviza.bean.FarmerShow;

/**
 * 农人秀
 */
public class FarmerShowEvent {

    public static final int TYPE_DELETE = 1;
    public static final int TYPE_CREATE = 1 << 1;
    public static final int TYPE_READ = 1 << 2;
    public static final int TYPE_WATCH = 1 << 3;
    public static final int TYPE_UPLOADED = 1 << 4; // 上传图片，计算进度
    /**
     * This takes bit 6 (64), while TYPE_LIKE below takes bit 5 (32), so declaration order does not
     * follow bit order.
     */
    public static final int TYPE_COMMENT = 1 << 6; // 评论
    public static final int TYPE_LIKE = 1 << 5; // 点赞
    public static final int TYPE_SHARE = 1 << 7; 	// 分享
    public static final int TYPE_SHARE_FINISH = 1 << 8; 	// 成功分享
    public static final int TYPE_LIKE_FINISH = 1 << 9;  //点赞
    public static final int TYPE_COMMENT_ADD = 1 << 10;  //添加评论
    public static final int TYPE_COMMENT_DELETE = 1 << 11;  //删除评论

    public static final int TYPE_COMMENT_THUMBS = 1 << 12; //点赞评论

    /**
     * The fifteen codes fill bits 0 through 14 with no repeats, the highest being 1 << 14 = 16384.
     */
    public static final int TYPE_COLLECTION = 1 << 13; //收藏
    public static final int TYPE_DELETE_FAIL = 1 << 14; //删除失败

    public int eventType;
    public FarmerShow farmerShow;
    public FSCommentItem commentItem;

    public String errorMsg;

}
