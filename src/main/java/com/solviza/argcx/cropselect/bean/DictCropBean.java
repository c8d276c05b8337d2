/*
 * Describes one node of a crop dictionary tree, read from and written to JSON by fastjson. Each
 * node can hold second-level children in twoCropList and third-level children in threeCropList.
 * The getters return an empty string or an empty list where a field is null, so callers do not
 * need null checks. deepCopy copies the whole tree, so a copy can be changed without touching the
 * original.
 */
package com.solviza.argcx.cropselect.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * CropBean with children for second level
 */
public class DictCropBean implements Serializable,Cloneable {

    public String cropName;
    /**
     * Either JSON key fills this field, so sources that send "code" instead of "cropCode" still
     * give a crop code.
     */
    @JSONField(name = "cropCode", alternateNames = {"cropCode", "code"})
    public String cropCode;
    public String icon;
    @DrawableRes
    public int cropIcon;
    public List<DictCropBean> twoCropList;
    public String parentCode;
    public String type;
    public int cropId;
    public boolean selected;
    public List<DictCropBean> threeCropList;
    /**
     * This stays false unless a constructor sets it; only the (cropIcon, cropName) constructor
     * sets it to true.
     */
    public boolean isFunc = false;
    public boolean isJz;


    /**
     * Not read from or written to JSON; as a boxed Boolean it stays null until assigned.
     */
    @JSONField (serialize = false, deserialize = false)
    public Boolean iSibling;

    public DictCropBean() {
    }

    /**
     * clone copies fields shallowly, so each non-null child list is replaced by a new list of
     * recursive copies, and changing selected in the copy leaves the original alone. Null lists
     * stay null. If cloning fails, the stack trace is printed and null is returned.
     */
    public DictCropBean deepCopy() {
        DictCropBean cropBean = null;
        try {
            cropBean = this.clone();
            if (twoCropList != null) {
                cropBean.twoCropList = new ArrayList<DictCropBean>();
                for (DictCropBean dict : twoCropList) {
                    cropBean.twoCropList.add(dict.deepCopy());
                }
            }
            if (threeCropList != null) {
                cropBean.threeCropList = new ArrayList<DictCropBean>();
                for (DictCropBean dict : threeCropList) {
                    cropBean.threeCropList.add(dict.deepCopy());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return cropBean;
    }

    @NonNull
    @Override
    public DictCropBean clone() throws CloneNotSupportedException {
        // super.clone succeeds because the class implements Cloneable.
        return (DictCropBean) super.clone();
    }

    public DictCropBean(String cropName) {
        this.cropName = cropName;
    }

    public DictCropBean(String cropName, boolean isFunc) {
        this.cropName = cropName;
        this.isFunc = isFunc;
    }

    public DictCropBean(int cropIcon, String cropName) {
        this.cropIcon = cropIcon;
        this.isFunc = true;
        this.cropName = cropName;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getContent() {
        // A null or empty name gives "".
        return ObjectUtils.isEmpty(cropName) ? "" : cropName;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getCropCode() {
        return ObjectUtils.isEmpty(cropCode) ? "" : cropCode;
    }

    @JSONField(serialize = false, deserialize = false)
    public int getCropIcon() {
        return cropIcon;
    }

    /**
     * A null list gives a new empty list that is not stored on the bean, so items added to it are
     * lost.
     */
    public List<DictCropBean> getThreeCropList() {
        List<DictCropBean> list = threeCropList;
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @JSONField(serialize = false, deserialize = false)
    public List<DictCropBean> getTwoCropList() {
        List<DictCropBean> list = twoCropList;
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getUrl() {
        return ObjectUtils.isEmpty(icon) ? "" : icon;
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isSelected() {
        return selected;
    }

    public void setContent(String content) {
        this.cropName = content;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setCropIcon(@DrawableRes int cropIcon) {
        this.cropIcon = cropIcon;
    }

    /**
     * Returns this so that calls can be chained, as in new DictCropBean(name).setJz(true).
     */
    @JSONField(serialize = false, deserialize = false)
    public DictCropBean setJz(boolean jz) {
        isJz = jz;
        return this;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setThreeCropList(List<DictCropBean> threeCropList) {
        this.threeCropList = threeCropList;
    }

    public void setTwoCropList(List<DictCropBean> twoCropList) {
        this.twoCropList = twoCropList;
    }

}
