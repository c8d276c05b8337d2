/*
 * Pairs a list of photo strings with a description for one log entry. The three public fields
 * carry serialize = false, so fastjson output holds only photoList and description. toString
 * likewise prints only those two fields.
 */
package com.solviza.argc.farming.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 日志图片
 */
public class LogPhoto implements Serializable {
    /**
     * Has no setter; it starts at 0 and changes only by direct assignment to the public field.
     */
    @JSONField(serialize = false)
    public int uploadStatusFlag;

    @JSONField(serialize = false)
    public long _id;

    @JSONField(serialize = false)
    public long workLogRequestId;

    private List<String> photoList;
    private String description;

    public String getDescription() {
        return description;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    @Override
    public String toString() {
        return "LogPhoto{" +
                "photoList=" + photoList +
                ", description='" + description + '\'' +
                '}';
    }
}
