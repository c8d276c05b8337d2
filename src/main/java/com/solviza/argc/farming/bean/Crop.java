/*
 * Describes a crop entry from a grouped list, with id, code, group type, name, a deletion flag and
 * an order within the group.
 */
package com.solviza.argc.farming.bean;

/**
 * 功能：作物信息
 */

public class Crop {

    /**
     * 主键id
     */
    public int id;
    /**
     * 标识id
     */
    public String code;
    /**
     * 分组信息
     */
    public String type;
    /**
     * 作物名称
     */
    public String content;
    /**
     * 是否删除  true表示已删除
     */
    public boolean delFlag;
    /**
     * 分组内排序
     */
    public int sorting;

    /**
     * The fields are public and also have accessors; both paths read the same values, with no
     * defaults applied.
     */
    public Crop() {
    }

    /**
     * Sets only the name; id and sorting stay 0, delFlag stays false, and code and type stay null.
     */
    public Crop(String content) {
        this.content = content;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getSorting() {
        return sorting;
    }

    public String getType() {
        return type;
    }

    public boolean isDelFlag() {
        return delFlag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists every field as stored, with strings quoted.
        return "Crop{" +
                "code='" + code + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", delFlag=" + delFlag +
                ", id=" + id +
                ", sorting=" + sorting +
                '}';
    }
}
