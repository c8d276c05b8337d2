/*
 * Serializable filter for a course or live search: category ids, crop type ids, content type,
 * keyword and hot-search ids. getCropTypeIds and getSearchTxt map null to "" through Guava's
 * Strings.nullToEmpty, while getTypesIds and getHotSearchIds can return null.
 */
package com.solviza.bean.hn;

import com.google.common.base.Strings;

import java.io.Serializable;

public class SearchGrowParam implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 8203134954950616792L;

    private String typesIds; //筛选分类
    private String cropTypeIds; //势力作物
    private int type; //0课程 2直播
    private String searchTxt; //关键字
    private String hotSearchIds;

    public String getCropTypeIds() {
        return Strings.nullToEmpty(cropTypeIds);
    }

    public String getHotSearchIds() {
        return hotSearchIds;
    }

    public String getSearchTxt() {
        return Strings.nullToEmpty(searchTxt);
    }

    public int getType() {
        return type;
    }

    public String getTypesIds() {
        return typesIds;
    }

    public void setCropTypeIds(String cropTypeIds) {
        this.cropTypeIds = cropTypeIds;
    }

    public void setHotSearchIds(String hotSearchIds) {
        this.hotSearchIds = hotSearchIds;
    }

    public void setSearchTxt(String searchTxt) {
        this.searchTxt = searchTxt;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypesIds(String typesIds) {
        this.typesIds = typesIds;
    }

    /**
     * Leaves out hotSearchIds and quotes the int type like the string fields, e.g. type='2'.
     */
    @Override
    public String toString() {
        return "SearchGrowParam{" +
                "typesIds='" + typesIds + '\'' +
                ", cropTypeIds='" + cropTypeIds + '\'' +
                ", searchTxt='" + searchTxt + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
