package com.solviza.bean;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "farmer_show_comment", indices = {@Index(value = "id", unique = true),
        @Index(value = "_showId")},
        foreignKeys = {@ForeignKey(entity = FarmerShow.class, parentColumns = "_id", childColumns = "_showId",
                onDelete = ForeignKey.CASCADE)})
public class FarmerShowCommentItem {
    @PrimaryKey(autoGenerate = true)
    public long _id;

    /**
     * 分享id，使用外键约束
     */
    public long _showId;

    public String id;

    public String showId;

    public String content;

    public long createDate;

    public long thumbsUpNum;

    public FarmerShow.ShowUser user;

    public boolean isDel;

    public List<FarmerShow.ShowUser> thumbsUpUsers;

    // A null id or one that starts with "##" counts as local. Any other id makes this return
    // false.
    public boolean isLocal() {
        return id == null || id.startsWith("##");
    }
}
