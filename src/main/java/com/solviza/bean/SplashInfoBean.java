/*
 * Plain holder for one launch-page record: two ids, a type tag, an image URL, a version code, two
 * int ratio bounds and a deletion flag, with only getters and setters.
 */
package com.solviza.bean;

/**
 * 启动页select
 */
public class SplashInfoBean {

    /**
     * id : 10001
     * type : START_PAGE_INFO
     * imageUrl :
     * versionCode : 3
     * beginRatio : 0
     * endRatio : 100
     * delFlag : 0
     */

    private int id;
    private String type;
    private String imageUrl;
    private int versionCode;
    private int beginRatio;
    private int endRatio;
    /**
     * Kept as a String even though the sample shows a number, so comparisons must be against text
     * such as "0".
     */
    private String delFlag;
    /**
     * Not in the sample above; like every int here, it reads 0 when never set.
     */
    private int startId;

    /**
     * Nothing keeps beginRatio at or below endRatio; callers get whatever was stored.
     */
    public int getBeginRatio() {
        return beginRatio;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public int getEndRatio() {
        return endRatio;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getStartId() {
        return startId;
    }

    public String getType() {
        return type;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setBeginRatio(int beginRatio) {
        this.beginRatio = beginRatio;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setEndRatio(int endRatio) {
        this.endRatio = endRatio;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStartId(int startId) {
        this.startId = startId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
