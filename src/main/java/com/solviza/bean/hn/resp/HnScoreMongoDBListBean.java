/*
 * Holds one score record with its creator, resource and service record references and a list of
 * detail strings. Only getDetailList and getScore substitute defaults; the other getters return
 * stored values, possibly null.
 */
package com.solviza.bean.hn.resp;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HnScoreMongoDBListBean implements Serializable {

    private String createName;
    private String createTime;
    private String creator;
    private String deleteFlag;
    private List<String> detailList;
    private String resourceId;
    private String score;
    private String serviceRecordId;

    /**
     * Lazily creates an empty list and stores it in the field, so later calls return that same
     * list and additions made by the caller persist in the bean.
     */
    public List<String> getDetailList() {
        if (detailList == null) {
            detailList = new ArrayList<>();
        }
        return detailList;
    }

    /**
     * score is a String, so "" stands for both a missing and an empty value.
     */
    public String getScore() {
        return TextUtils.isEmpty(score) ? "" : score;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getServiceRecordId() {
        return serviceRecordId;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * Passing null is allowed; the next getDetailList call then installs a fresh empty list.
     */
    public void setDetailList(List<String> detailList) {
        this.detailList = detailList;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setServiceRecordId(String serviceRecordId) {
        this.serviceRecordId = serviceRecordId;
    }
}
