/*
 * Models a crop dictionary entry that also serves as a list item for both crops and function
 * shortcuts. It implements ISelectBean for selection views, keeping its state in selected and
 * comparing through SelectBeanUtils, and Serializable so it can be passed between screens. The
 * constructors decide the kind of item: name-only entries stay crops, while the icon constructor
 * marks an entry as a function with isFunc. When parsing JSON, fastjson fills content from either
 * a content key or a name key. equals and hashCode include the selection flag, so changing
 * selected changes the identity of an entry.
 */
package com.solviza.argc.farming.bean;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.farming.view.form.ISelectBean;
import com.solviza.argc.farming.view.form.SelectBeanUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * 字典表 实体类
 */

public class DictCropBean implements ISelectBean, Serializable {

    /**
     * 主键id
     */
    private int id;
    /**
     * 标识id
     */
    private String code;
    /**
     * 分组信息
     */
    private String type;

    /**
     * 作物名称
     */
    @JSONField(name = "content", alternateNames = {"content", "name"})
    public String content;

    /**
     * Image address; getUrl turns null or empty into an empty string.
     */
    public String url;

    /**
     * 是否删除  true表示已删除
     */
    private boolean delFlag;

    /**
     * 分组内排序
     */
    private int sorting;
    /**
     * 作物icon
     */
    @DrawableRes
    public int cropIcon;

    /**
     * Selection flag; isSelec and isSelected both return it.
     */
    public boolean selected;

    @Override
    public boolean isSelec() {
        return selected;
    }

    /**
     * 是否跳转功能
     */
    public boolean isFunc = false;

    /**
     * 实体类 为字典实体
     */
    public DictCropBean() {
    }

    /**
     * 实体类 为字典实体 , xx功能模块 不需要添加icon
     *
     * @param content 作物名称
     */
    public DictCropBean(String content) {
        this.content = content;
    }

    /**
     * 实体类 为字典实体 , xx功能模块
     *
     * @param isFunc 表示传递的是功能模块
     */
    public DictCropBean(String content, boolean isFunc) {
        this.content = content;
        this.isFunc = isFunc;
    }

    /**
     * 实体类 为字典实体 , xx功能模块
     *
     * @param cropIcon 作物的icon
     */
    public DictCropBean(@DrawableRes int cropIcon, String content) {
        // Passing an icon always marks the entry as a function item.
        this.cropIcon = cropIcon;
        this.isFunc = true;
        this.content = content;
    }


    @Override
    public long id() {
        // Widens the int id to long for ISelectBean.
        return id;
    }

    @Override
    public String show() {
        // Null or empty names show as an empty string.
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
        // ObjectUtils.isEmpty treats null and empty the same way, giving "" for both.
        return ObjectUtils.isEmpty(content) ? "" : content;
    }

    public int getCropIcon() {
        return cropIcon;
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

    public String getUrl() {
        return ObjectUtils.isEmpty(url) ? "" : url;
    }

    public boolean isDelFlag() {
        return delFlag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCropIcon(@DrawableRes int cropIcon) {
        this.cropIcon = cropIcon;
    }

    public void setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "DictCropBean{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", delFlag=" + delFlag +
                ", sorting=" + sorting +
                ", cropIcon=" + cropIcon +
                ", selected=" + selected +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so an instance of a subclass never equals a
        // DictCropBean.
        if (o == null || getClass() != o.getClass()) return false;
        DictCropBean that = (DictCropBean) o;
        // Compares every field except url, including selected and isFunc, so two copies of one
        // crop stop being equal once only one of them is selected.
        return id == that.id &&
                delFlag == that.delFlag &&
                sorting == that.sorting &&
                cropIcon == that.cropIcon &&
                selected == that.selected &&
                isFunc == that.isFunc &&
                Objects.equals(code, that.code) &&
                Objects.equals(type, that.type) &&
                Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, keeping the two consistent; changing any of
        // them while the object is in a HashSet or is a HashMap key leaves it under the old hash.
        return Objects.hash(id, code, type, content, delFlag, sorting, cropIcon, selected, isFunc);
    }
}
