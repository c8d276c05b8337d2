/*
 * Holder for one list entry with an id, title, description, an image resource id and a style flag;
 * the fields are public, so callers may read them directly or through the getters.
 */
package com.solviza.bean;

public class MyLandInfo {

    public String title;
    public String desc;
    public int id;
    /**
     * No constructor sets resId, so it stays 0 until it is assigned directly.
     */
    public int resId;
    public boolean isNewStyle;

    public MyLandInfo() {
    }

    /**
     * Leaves isNewStyle false and resId 0.
     */
    public MyLandInfo(int id, String title, String desc) {
        this.title = title;
        this.desc = desc;
        this.id = id;
    }

    public MyLandInfo(int id, String title, String desc, boolean isNewStyle) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.isNewStyle = isNewStyle;
    }

    public void setId(String id) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
