/*
 * Serializable entry for a navigation list: crop id and name, type, URL, a checked flag, a
 * position and a list of area entries. Several getters turn null or empty text into "", and the
 * area list is created on first read.
 */
package com.solviza.bean.hn.resp;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NavigationAllandLoveBean implements Serializable {
    private String type;
    private String url;
    /**
     * Selection state kept on the item; it starts false and changes only through setCheck.
     */
    private boolean isCheck = false;
    private String cropId;
    private String cropName;

    public List < Areas > areaList;
    public String areaType;
    public int position;

    public NavigationAllandLoveBean() {
    }

    public NavigationAllandLoveBean(String cropId, String cropName, int position) {
        this.cropId = cropId;
        this.cropName = cropName;
        this.position = position;
    }

    /**
     * The field is public, so direct reads can still see null; this getter instead stores and
     * returns a new empty list.
     */
    public List < Areas > getAreaList () {
        return areaList==null?areaList=new ArrayList<>():areaList;
    }

    public String getCropId() {
        return cropId;
    }

    public String getCropName() {
        return ObjectUtils.isEmpty(cropName)?"":cropName;
    }

    public String getType() {
        return ObjectUtils.isEmpty(type)?"":type;
    }

    public String getUrl() {
        return ObjectUtils.isEmpty(url)?"":url;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setAreaList (List < Areas > areaList) {
        this.areaList = areaList;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * getId and getName return "" for null or empty text, while cropId and areaTypeStatus are
     * public ints that default to 0.
     */
    public static class Areas implements Serializable{
        public String id;
        public String name;
        public int cropId;
        public int areaTypeStatus;

        public String getId() {
            return ObjectUtils.isEmpty(id)?"":id;
        }

        public String getName() {
            return ObjectUtils.isEmpty(name)?"":name;
        }
    }
}
