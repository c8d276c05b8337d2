/*
 * Room entity recording one user action on a FarmerShow, one row per action, with op holding one
 * of the OP_ codes below and commentId used by the comment-related codes.
 */
package com.solviza.database.entity;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.solviza.bean.FarmerShow;

/**
 * The foreign key ties showId to the parent's _id, and CASCADE removes these rows when that show
 * is deleted. The index on showId lets both lookups by show and the cascade avoid scanning the
 * whole table.
 */
@Entity(tableName = "farmer_show_operation",
        foreignKeys = @ForeignKey(entity = FarmerShow.class,
                parentColumns = "_id",
                childColumns = "showId",
                onDelete = ForeignKey.CASCADE),
        indices = { @Index(value = "showId") })
public class FarmerShowOperation {

    // 分享
    public static final int OP_SHARE = 1;
    // 删除
    public static final int OP_DEL = 2;
    // 喜欢
    public static final int OP_LIKE = 3;
    // 关注
    public static final int OP_WATCH = 4;
    // 评论
    public static final int OP_COMMENT = 5;
    // 删除评论
    public static final int OP_DEL_COMMENT = 6;
    // 喜欢评论
    public static final int OP_LIKE_COMMENT = 7;
    // 读取
    public static final int OP_READ = 8;
    // 取消喜欢
    public static final int OP_UNLIKE = 9;

    // autoGenerate makes Room assign a fresh id when a row is inserted with _id left at 0.
    @PrimaryKey(autoGenerate = true)
    public long _id;

    public long uid;

    // 动态ID
    public long showId;

    // 操作
    public int op;

    // 评论ID
    public long commentId;

    public long time;
}
