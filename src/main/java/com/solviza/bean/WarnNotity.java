/*
 * Notification model that can be serialized and listed in a multi-item adapter. Its fields are
 * filled through the setters or through the public remindMap. getItemType turns the "status" entry
 * of remindMap into the adapter's view type. Every other member is a plain getter or setter, and
 * toString prints all fields, remindMap included, for logging.
 */
package com.solviza.bean;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 通知消息的模型
 */
public class WarnNotity implements Serializable, MultiItemEntity {

    /**
     * Fixed serial version, so Java serialization does not compute one from the class shape;
     * changing it makes older serialized forms unreadable.
     */
    private static final long serialVersionUID = -7898713939516431446L;
    private String id;
    private int isRead;
    private int userId;
    private int remindId;
    private String farmId;
    private String remindTitle;
    private String remindContent;
    private String remindType;
    private String img;
    /**
     * Public, and read here only by getItemType and toString; a null map gives view type 0.
     */
    public JSONObject remindMap;
    private String dictCode;
    private String createTime;
    private String url;

    @Override
    public int getItemType() {
        if (remindMap != null) {
            String status = remindMap.getString("status");
            // Only plain digit strings pass: "3" gives 3, while "-1", " 3", "3a" and the empty
            // string all fall through to 0.
            if (status != null && status.matches("^\\d+$")) {
                // A digit string beyond int range, such as "3000000000", passes the pattern but
                // makes parseInt throw NumberFormatException.
                return Integer.parseInt(status);
            }
        }
        // Default type for a missing map, a missing status or a status that is not all digits.
        return 0;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getDictCode() {
        return dictCode;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public int getRemindId() {
        return remindId;
    }

    public String getRemindTitle() {
        return remindTitle;
    }

    public String getRemindType() {
        return remindType;
    }

    public String getUrl() {
        return url;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public void setRemindId(int remindId) {
        this.remindId = remindId;
    }

    public void setRemindTitle(String remindTitle) {
        this.remindTitle = remindTitle;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "Notity{" +
                "id='" + id + '\'' +
                ", isRead=" + isRead +
                ", userId=" + userId +
                ", remindId=" + remindId +
                ", farmId='" + farmId + '\'' +
                ", remindTitle='" + remindTitle + '\'' +
                ", remindContent='" + remindContent + '\'' +
                ", remindType='" + remindType + '\'' +
                ", img='" + img + '\'' +
                ", remindMap=" + remindMap +
                ", dictCode=" + dictCode +
                ", createTime='" + createTime + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
