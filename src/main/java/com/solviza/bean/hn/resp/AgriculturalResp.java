/*
 * Holds one content record (name, text, photo path, release time, type) as public fields and hands
 * it to list adapters through MultiItemEntity. Every String getter turns null or empty into "", so
 * views can bind values without null checks. The item type depends on photoPath alone, so filling
 * or clearing photoPath changes which layout a multi-type adapter picks for the record.
 */
package com.solviza.bean.hn.resp;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solviza.bean.IFarmerShow;

/**
 * Inherits Serializable through BaseResp; id is the only int field and, having no accessor here,
 * stays 0 until something assigns it.
 */
public class AgriculturalResp extends BaseResp implements IFarmerShow, MultiItemEntity {

    public String area;
    public String content;
    public String delFlag;
    public String effectiveStatus;
    public int id;
    public String name;
    public String photoPath;
    public String releaseTime;
    public String subTitle;
    public String type;
    public String typeName;

    public String getArea() {
        return ObjectUtils.isEmpty(area) ? "" : area;
    }

    public String getContent() {
        return ObjectUtils.isEmpty(content) ? "" : content;
    }

    public String getDelFlag() {
        return ObjectUtils.isEmpty(delFlag) ? "" : delFlag;
    }

    public String getEffectiveStatus() {
        return ObjectUtils.isEmpty(effectiveStatus) ? "" : effectiveStatus;
    }

    public String getName() {
        return ObjectUtils.isEmpty(name) ? "" : name;
    }

    public String getPhotoPath() {
        return ObjectUtils.isEmpty(photoPath) ? "" : photoPath;
    }

    public String getReleaseTime() {
        return ObjectUtils.isEmpty(releaseTime) ? "" : releaseTime;
    }

    public String getSubTitle() {
        return ObjectUtils.isEmpty(subTitle) ? "" : subTitle;
    }

    public String getType() {
        return ObjectUtils.isEmpty(type) ? "" : type;
    }

    public String getTypeName() {
        return ObjectUtils.isEmpty(typeName) ? "" : typeName;
    }

    /**
     * Setters store the argument as given, including null; the mapping to "" happens only on read.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setEffectiveStatus(String effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int getItemType() {
        // Returns 1 when photoPath is non-null and non-empty and 0 otherwise, e.g. "a.jpg" gives 1
        // while null or "" gives 0; it reads the field directly, so a setPhotoPath call takes
        // effect on the next call.
        return !ObjectUtils.isEmpty(photoPath) ? 0x01 : 0x00;//宫格：文字&图片
    }
}
