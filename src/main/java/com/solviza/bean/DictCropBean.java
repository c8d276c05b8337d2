/*
 * Holds one dictionary entry, such as a crop option, for selection lists. It implements
 * ISelectBean by exposing id() as the key, show() as the display text and isSelec() as the
 * selected flag, and passes both compareTo overloads to SelectBeanUtils. Fastjson fills it from
 * JSON, and the extra constructors build local entries that carry a drawable icon or an isFunc
 * flag. equals and hashCode use the same nine fields and leave out isJz and url.
 */
package com.solviza.bean;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.widget.formedit.ISelectBean;
import com.solviza.widget.formedit.SelectBeanUtils;

import java.io.Serializable;
import java.util.Objects;

public class DictCropBean implements ISelectBean, Serializable {

    private int id;
    private String code;
    private String type;

    /**
     * Fastjson fills content from a JSON key named either content or name. The field is public, so
     * callers read it directly.
     */
    @JSONField(name = "content", alternateNames = {"content", "name"})
    public String content;
    private boolean delFlag;
    private int sorting;
    @DrawableRes
    public int cropIcon;
    /**
     * Backs both isSelec() and isSelected(). It also takes part in equals and hashCode, so
     * toggling selection changes equality.
     */
    public boolean selected;
    public boolean isFunc = false;
    public boolean isJz;
    public String url;


    public DictCropBean() {
    }

    public DictCropBean(String content) {
        this.content = content;
    }

    public DictCropBean(String content, boolean isFunc) {
        this.content = content;
        this.isFunc = isFunc;
    }

    /**
     * Entries built with an icon are always marked isFunc, unlike the two text-only constructors,
     * which leave it false unless told otherwise.
     */
    public DictCropBean(int cropIcon, String content) {
        this.cropIcon = cropIcon;
        this.isFunc = true;
        this.content = content;
    }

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
     * Null or empty content reads as an empty string.
     */
    public String getContent() {
        return ObjectUtils.isEmpty(content) ? "" : content;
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

    public int getSorting() {
        return sorting;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public int getCropIcon() {
        return cropIcon;
    }

    public void setCropIcon(@DrawableRes int cropIcon) {
        this.cropIcon = cropIcon;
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
    public int compareTo(@NonNull ISelectBean o) {
        return SelectBeanUtils.compareIds(this, o);
    }

    /**
     * Returns this so it can be chained after a constructor. The annotation keeps fastjson from
     * treating it as a property in either direction.
     */
    @JSONField(deserialize = false, serialize = false)
    public DictCropBean setJz(boolean jz) {
        isJz = jz;
        return this;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DictCropBean that = (DictCropBean) o;
        return id == that.id && delFlag == that.delFlag && sorting == that.sorting && cropIcon == that.cropIcon && selected == that.selected && isFunc == that.isFunc && Objects.equals(code, that.code) && Objects.equals(type, that.type) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, code, type, content, delFlag, sorting, cropIcon, selected, isFunc);
    }

    public String getUrl() {
        return ObjectUtils.isEmpty(url) ? "" : url;
    }

    /**
     * The int id is widened to long for the interface.
     */
    @Override
    public long id() {
        return id;
    }

    @Override
    public boolean isSelec() {
        return selected;
    }

    @Override
    public String show() {
        // Same fallback as getContent: null or empty content shows as an empty string.
        return TextUtils.isEmpty(content) ? "" : content;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        return SelectBeanUtils.compareToObject(this, o);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
