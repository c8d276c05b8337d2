/*
 * Holds one entry of a help ranking: a user's id, name, avatar and mobile, how many helped, the
 * last help time, a finished flag and a status. The dataType field marks a row as real data or as
 * a placeholder, and createHolderModel builds placeholders. The equals and hashCode methods both
 * use the same eleven fields, so changing any of them while the object sits in a HashSet or is a
 * HashMap key leaves it under a stale hash.
 */
package com.solviza.bean;

import java.util.Date;
import java.util.Objects;

public class HelpRank{
    /**
     * An int field starts at 0, so a plain new HelpRank() already counts as real data without
     * calling setDataType.
     */
    public static final int DATA_TYPE_REAL = 0; //真实的数据
    public static final int DATA_TYPE_HOLDER = 1; //占位的数据
    private int dataType;

    //求助id
    private String id;

    private String userAvatar;
    /**
     * Starts as "" rather than null; equals tells "" and null apart, so an instance given
     * setUserName(null) no longer equals a fresh one.
     */
    private String userName = "";
    private String userMobile;
    //用户id
    private int userId;

    //最后一次助力时间
    private Date lastHelpingTime;
    //助农人数
    private int helpingNum;
    //是否助农完成
    private boolean helpingIsOver;
    private String helpingUsersVo;
    private String status;


    /**
     * Sets only dataType, so every other field keeps its default (0, false, null, userName "");
     * two placeholders made here are therefore equal under equals.
     */
    public static HelpRank createHolderModel() {
        HelpRank holderModel = new HelpRank();
        holderModel.setDataType(DATA_TYPE_HOLDER);
        return holderModel;
    }
    /**
     * The getClass check makes a subclass instance never equal a HelpRank; reference fields are
     * compared null-safely through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HelpRank helpRank = (HelpRank) o;
        return dataType == helpRank.dataType &&
                userId == helpRank.userId &&
                helpingNum == helpRank.helpingNum &&
                helpingIsOver == helpRank.helpingIsOver &&
                Objects.equals(id, helpRank.id) &&
                Objects.equals(userAvatar, helpRank.userAvatar) &&
                Objects.equals(userName, helpRank.userName) &&
                Objects.equals(helpingUsersVo, helpRank.helpingUsersVo) &&
                Objects.equals(lastHelpingTime, helpRank.lastHelpingTime) &&
                Objects.equals(status, helpRank.status) &&
                Objects.equals(userMobile, helpRank.userMobile);
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects always get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(dataType, userId, helpingNum, helpingIsOver, id, userAvatar, userName,
                helpingUsersVo, lastHelpingTime, status, userMobile);
    }

    public int getDataType() {
        return dataType;
    }

    public int getHelpingNum() {
        return helpingNum;
    }

    public String getHelpingUsersVo() {
        return helpingUsersVo;
    }

    public String getId() {
        return id;
    }

    public Date getLastHelpingTime() {
        return lastHelpingTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isHelpingIsOver() {
        return helpingIsOver;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setHelpingIsOver(boolean helpingIsOver) {
        this.helpingIsOver = helpingIsOver;
    }

    public void setHelpingNum(int helpingNum) {
        this.helpingNum = helpingNum;
    }

    public void setHelpingUsersVo(String helpingUsersVo) {
        this.helpingUsersVo = helpingUsersVo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastHelpingTime(Date lastHelpingTime) {
        this.lastHelpingTime = lastHelpingTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
