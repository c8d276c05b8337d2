/*
 * Dictionary entry that plugs into the form widget's selection list through ISelectBean. show
 * returns content, or "" when it is null or empty. id widens the int id to long, and isSelec
 * reports the public selection flag, which any caller may set. Both compareTo overloads hand
 * ordering to SelectBeanUtils, so any change to ordering belongs there.
 */
package com.solviza.bean;

import android.text.TextUtils;

import com.solviza.widget.formedit.ISelectBean;
import com.solviza.widget.formedit.SelectBeanUtils;

/**
 * 字典
 */
public class Dict implements ISelectBean {

    public int id;
    public String code;
    public String type;
    public String content;
    public boolean delFlag;//1是删除

    public boolean isSelec;

    @Override
    public String show() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    /**
     * The typed overload and the Object overload below both delegate to SelectBeanUtils, so the
     * two kinds of comparison give the same result.
     */
    @Override
    public int compareTo(ISelectBean bean) {
        return SelectBeanUtils.compareIds(this, bean);
    }

    @Override
    public int compareTo(Object o) {
        return SelectBeanUtils.compareToObject(this, o);
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public boolean getDelFlag() {
        return delFlag;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * Widens the int id to the long that ISelectBean expects; the value is unchanged.
     */
    @Override
    public long id() {
        return id;
    }

    /**
     * Concatenation gives the decimal text of the id, so 12 becomes "12".
     */
    public String idToString() {
        return id + "";
    }

    @Override
    public boolean isSelec() {
        return isSelec;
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

    public void setType(String type) {
        this.type = type;
    }

    /**
     * delFlag prints wrapped in quotes, as 'true' or 'false', although it is a boolean.
     */
    @Override
    public String toString() {
        return "Dict{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", delFlag='" + delFlag + '\'' +
                '}';
    }

}
