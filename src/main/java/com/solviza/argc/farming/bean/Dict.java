/*
 * Represents a dictionary table row and adapts it to ISelectBean for the form views. id() and
 * show() give the selection code its key and label. Both compareTo overloads hand off to
 * SelectBeanUtils, so ordering is defined outside this class.
 */
package com.solviza.argc.farming.bean;

import android.text.TextUtils;

import com.solviza.argc.farming.view.form.ISelectBean;
import com.solviza.argc.farming.view.form.SelectBeanUtils;

/**
 * 字典表 实体类
 */

public class Dict implements ISelectBean {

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
     * Selection state returned by isSelec(); this class offers no setter, so it changes only
     * through direct field access.
     */
    public boolean isSelec;

    @Override
    public boolean isSelec() {
        return isSelec;
    }

    public Dict() {

    }

    /**
     * Widens the int id to long for the interface.
     */
    @Override
    public long id() {
        return id;
    }

    /**
     * Builds the id text by concatenation, e.g. 42 becomes "42".
     */
    public String idToString(){
        return id+"";
    }

    @Override
    public String show() {
        // Null or empty content shows as an empty string, so labels never print null.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return content;
    }

    @Override
    public int compareTo(ISelectBean another) {
        return SelectBeanUtils.compareById(this, another);
    }

    @Override
    public int compareTo(Object another) {
        return SelectBeanUtils.compareWithObject(this, another);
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

    @Override
    public String toString() {
        // delFlag is printed in quotes, like the string fields.
        return "Dict{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", delFlag='" + delFlag + '\'' +
                '}';
    }


}
