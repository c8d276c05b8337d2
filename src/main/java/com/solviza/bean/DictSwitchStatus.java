/*
 * Holds a dictionary entry whose content text carries an on/off switch value. content is stored as
 * the raw string but read back as a boolean, and sorting is an untyped Object, so any JSON value
 * type can sit there.
 */
package com.solviza.bean;

public class DictSwitchStatus {

    private int id;
    private String code;
    private String type;
    private String content;
    private boolean delFlag;
    private Object sorting;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Boolean.parseBoolean returns true only for the text true in any letter case. "TRUE" gives
     * true, while "1", "yes" or null give false.
     */
    public boolean getContent() {
        return Boolean.parseBoolean(content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isDelFlag() {
        return delFlag;
    }

    public void setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
    }

    public Object getSorting() {
        return sorting;
    }

    public void setSorting(Object sorting) {
        this.sorting = sorting;
    }

    @Override
    public String toString() {
        return "DictSwitchStatus{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", delFlag=" + delFlag +
                ", sorting=" + sorting +
                '}';
    }
}
