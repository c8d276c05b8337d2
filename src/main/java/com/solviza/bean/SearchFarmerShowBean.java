package com.solviza.bean;

/**
 * A hot search, topic or user of the farmer-show search: its text, avatar, count and user.
 */
public class SearchFarmerShowBean {
    private String content;
    private String avatar;
    private int num;
    private int userId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
