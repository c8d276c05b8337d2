/*
 * Holds one crop entry with its own code, a first and a second field-crop code, a group type, a
 * display name and an order within the group, read and written through plain getters and setters.
 */
package com.solviza.argc.farming.bean;

/**
 * 功能：作物信息
 */

public class AkatCropInfo {

    /**
     * 主键id
     */
    private int id;
    /**
     * 作物编码
     */
    private String code;
    /**
     * 大田作物编码
     */
    private String akatFirstCropCode;
    /**
     * 大田作物子编码
     */
    private String akatSecondCropCode;
    /**
     * 分组信息
     */
    private String type;
    /**
     * 作物名称
     */
    private String content;
    /**
     * 分组内排序
     */
    private int sorting;

    /**
     * Accessors read and write the fields directly with no defaults, so unset strings come back as
     * null and unset ints as 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAkatFirstCropCode() {
        return akatFirstCropCode;
    }

    public void setAkatFirstCropCode(String akatFirstCropCode) {
        this.akatFirstCropCode = akatFirstCropCode;
    }

    public String getAkatSecondCropCode() {
        return akatSecondCropCode;
    }

    public void setAkatSecondCropCode(String akatSecondCropCode) {
        this.akatSecondCropCode = akatSecondCropCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * sorting orders entries inside the group named by type; this class does not sort by it
     * itself.
     */
    public int getSorting() {
        return sorting;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    @Override
    public String toString() {
        // Prints every field as stored, with strings in single quotes, so a null code shows as
        // code='null'.
        return "AkatCropInfo{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", akatFirstCropCode='" + akatFirstCropCode + '\'' +
                ", akatSecondCropCode='" + akatSecondCropCode + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", sorting=" + sorting +
                '}';
    }
}
