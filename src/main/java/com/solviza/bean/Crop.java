/*
 * Dictionary entry for a crop type: code, display content, dictionary type, delete flag, id and
 * sort order, with bean accessors.
 */
package com.solviza.bean;

public class Crop {


    /**
     * code : BJ002
     * content : 叶菜类
     * type : dic.agriculturalType
     * delFlag : false
     * id : 3
     * sorting : 3
     */

    public String code;
    public String content;
    public String type;
    public boolean delFlag;
    public int id;
    public int sorting;

    public Crop() {
    }

    /**
     * Only content is set. code and type stay null, delFlag false, and id and sorting 0.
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

    /**
     * Prints all six fields, quoting only the strings.
     */
    @Override
    public String toString() {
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
