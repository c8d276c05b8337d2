/*
 * Holds one sowing or seed-treatment entry of a work log: treated area, input name, amount, unit,
 * sowing method, photos, row spacing and space width, all kept as strings. Only three getters
 * substitute defaults for empty values. The others return the field as is, so null can still reach
 * callers for area, names, photos, unit and amount. uploadStatusFlag, workLogRequestId and _id
 * hold the local upload state and database links and are excluded from fastjson serialization.
 */
package com.solviza.argc.farming.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CreateSeedBean implements Serializable {

    /**
     * Fixed serialization version; it must stay the same for saved instances to deserialize.
     */
    private static final long serialVersionUID = -3372741642314088183L;

    /**
     * 处理面积
     */
    private String area;

    /**
     * 农资名称
     */
    private String name;

    /**
     * 用量
     */
    private String weigth;

    /**
     * 单位
     */
    private String unit;


    /**
     * 播种方式
     */
    private String method;


    /**
     * 农资名称
     */
    private String drugName;

    /**
     * 农资照片
     */
    private String drugPhoto;

    /**
     * 照片
     */
    private String photo;

    /**
     * 苗行
     */
    private String lineHeight;

    /**
     * 空间
     */
    private String spaceWidth;

    /**
     * 上传状态标记
     */
    @JSONField(serialize = false)
    public int uploadStatusFlag;

    /**
     * 与WorkLogRequest对应的id
     */
    @JSONField(serialize = false)
    public long workLogRequestId;

    /**
     * 数据库的_id
     */
    @JSONField(serialize = false)
    public long _id;

    public String getArea() {
        return area;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDrugPhoto() {
        return drugPhoto;
    }

    /**
     * An empty row height reads as "0", and space width below follows the same rule.
     */
    public String getLineHeight() {
        return TextUtils.isEmpty(lineHeight) ? "0" : lineHeight;
    }

    /**
     * An empty method is shown as the placeholder text "暂未填写" rather than as a blank.
     */
    public String getMethod() {
        return TextUtils.isEmpty(method) ? "暂未填写" : method;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSpaceWidth() {
        return TextUtils.isEmpty(spaceWidth) ? "0" : spaceWidth;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Returns the amount as stored, possibly null; fastjson derives the property name weigth from
     * this getter.
     */
    public String getWeigth() {
        return weigth;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugPhoto(String drugPhoto) {
        this.drugPhoto = drugPhoto;
    }

    public void setLineHeight(String lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSpaceWidth(String spaceWidth) {
        this.spaceWidth = spaceWidth;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWeigth(String weigth) {
        this.weigth = weigth;
    }

    @Override
    public String toString() {
        // Prints the raw field values rather than the getter defaults, and omits the three fields
        // that are not serialized.
        return "CreateSeedBean{" +
                "area='" + area + '\'' +
                ", name='" + name + '\'' +
                ", weigth='" + weigth + '\'' +
                ", unit='" + unit + '\'' +
                ", method='" + method + '\'' +
                ", drugPhoto='" + drugPhoto + '\'' +
                ", photo='" + photo + '\'' +
                ", drugName='" + drugName + '\'' +
                ", lineHeight='" + lineHeight + '\'' +
                ", spaceWidth='" + spaceWidth + '\'' +
                '}';
    }
}
