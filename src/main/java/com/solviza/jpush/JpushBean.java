/*
 * A flat holder for the push extras, with one getter and setter per field, so a JSON payload can
 * be mapped onto it by field name. Nothing here parses or checks the values. extParm stays raw
 * JSON text for whoever reads it.
 */
package com.solviza.jpush;

/**
 * The extras of a push message (JPush EXTRA / vendor channel payload): the message type and the
 * target it opens.
 */
public class JpushBean {
    /** 消息类型, the command the receiver dispatches on */
    private String msgType;
    /** 附加参数 (JSON text) */
    private String extParm;
    /**
     * Ids of a target, kept as strings and null until set.
     */
    private String recordId;
    private String articleId;
    private String showId;
    private String showCommentId;
    /**
     * Kept as text; nothing here parses it as a date.
     */
    private String remoteDate;
    private String farmId;
    private String farmProgramId;
    /**
     * The only int field, so it reads 0 rather than null when never set.
     */
    private int farmerShowTabIndex;
    /**
     * Stored as given; no format is checked here.
     */
    private String messageUrl;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getExtParm() {
        return extParm;
    }

    public void setExtParm(String extParm) {
        this.extParm = extParm;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getShowCommentId() {
        return showCommentId;
    }

    public void setShowCommentId(String showCommentId) {
        this.showCommentId = showCommentId;
    }

    public String getRemoteDate() {
        return remoteDate;
    }

    public void setRemoteDate(String remoteDate) {
        this.remoteDate = remoteDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFarmProgramId() {
        return farmProgramId;
    }

    public void setFarmProgramId(String farmProgramId) {
        this.farmProgramId = farmProgramId;
    }

    public int getFarmerShowTabIndex() {
        return farmerShowTabIndex;
    }

    public void setFarmerShowTabIndex(int farmerShowTabIndex) {
        this.farmerShowTabIndex = farmerShowTabIndex;
    }

    public String getMessageUrl() {
        return messageUrl;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }
}
