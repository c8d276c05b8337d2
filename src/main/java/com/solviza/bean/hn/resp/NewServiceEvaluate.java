/*
 * Plain data holder for one evaluation option: code, text, numeric id, sort order, type and two
 * flags, each reached by a getter and setter with no conversion.
 */
package com.solviza.bean.hn.resp;

public class NewServiceEvaluate {

    private String code;
    private String content;
    private int id;
    private int sorting;
    private String type;
    /**
     * Both flags default to false when never set, and the getters return null for unset text
     * fields.
     */
    private boolean delFlag;
    private boolean disabled;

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

    public boolean isDisabled() {
        return disabled;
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

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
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
}
