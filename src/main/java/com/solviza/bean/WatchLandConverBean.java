/*
 * Room entity for one conversation message. Each private field, read and written through its
 * getter and setter, becomes a column of the watchlandconverbean table. Rows are keyed by
 * replyTime rather than by id, so two messages whose replyTime strings are equal share one key.
 */
package com.solviza.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One message of a patrol record's conversation (text, picture, video or voice). Messages sent
 * while offline are kept in the table until they are delivered.
 */
@Entity(tableName = "watchlandconverbean")
public class WatchLandConverBean {
    /**
     * A plain column and not the key, so it may stay null.
     */
    private String id;
    private String recordId;
    /**
     * A primitive, so it reads as 0 until setUserId is called.
     */
    private int userId;
    private String name;
    private String avatar;
    /**
     * Room needs a String primary key to be non-null. The empty default gives a newly built object
     * a key before setReplyTime runs, so every message not yet given a time has the same key.
     */
    @PrimaryKey
    @NonNull
    private String replyTime = "";
    private String content;
    private String img;
    private String voice;
    /** 语音时长（秒） */
    private double voiceDruing;
    private String video;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @NonNull
    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(@NonNull String replyTime) {
        this.replyTime = replyTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public double getVoiceDruing() {
        return voiceDruing;
    }

    public void setVoiceDruing(double voiceDruing) {
        this.voiceDruing = voiceDruing;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
