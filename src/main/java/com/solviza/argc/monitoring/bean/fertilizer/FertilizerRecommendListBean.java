/*
 * Describes one recommended fertilizer as parsed by fastjson, and derives two display values from
 * it: an icon resource id found by name at runtime, and a combined label. The other members are
 * plain accessors.
 */
package com.solviza.argc.monitoring.bean.fertilizer;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.argc.monitoring.R;

import java.lang.reflect.Field;

public class FertilizerRecommendListBean {
    private String fertilizerTypeCode;
    private String fertilizerTypeName;
    private String fertilizerValue;
    private String goodsName;
    private String fertilizerName;
    private int kvalue;
    private int nvalue;
    private int pvalue;

    /**
     * Builds a field name from the type code and reads its int from the generated R.mipmap class
     * by reflection, so a code such as "3" resolves icon_fertilizer_3. When the code is null or no
     * such field exists, the default icon id is returned instead. The stack trace is printed, but
     * nothing is thrown.
     */
    public int getDrawableId() {
        if (fertilizerTypeCode != null) {
            try {
                Field field = R.mipmap.class.getField("icon_fertilizer_" + fertilizerTypeCode);
                return field.getInt(null);
            } catch (IllegalAccessException | NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return R.mipmap.icon_fertilizer_default;
    }

    /**
     * Excluded from fastjson output, so the derived label is not sent as a name property. With
     * fertilizerName "Urea" and goodsName "A" it returns "Urea-A". A null or empty goodsName gives
     * just "Urea".
     */
    @JSONField(serialize = false)
    public String getName() {
        if (TextUtils.isEmpty(goodsName)) {
            return fertilizerName;
        } else {
            return fertilizerName + "-" + goodsName;
        }
    }

    public String getFertilizerName() {
        return fertilizerName;
    }

    public String getFertilizerTypeCode() {
        return fertilizerTypeCode;
    }

    public String getFertilizerTypeName() {
        return fertilizerTypeName;
    }

    public String getFertilizerValue() {
        return fertilizerValue;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getKvalue() {
        return kvalue;
    }

    public int getNvalue() {
        return nvalue;
    }

    public int getPvalue() {
        return pvalue;
    }

    public void setFertilizerName(String fertilizerName) {
        this.fertilizerName = fertilizerName;
    }

    public void setFertilizerTypeCode(String fertilizerTypeCode) {
        this.fertilizerTypeCode = fertilizerTypeCode;
    }

    public void setFertilizerTypeName(String fertilizerTypeName) {
        this.fertilizerTypeName = fertilizerTypeName;
    }

    public void setFertilizerValue(String fertilizerValue) {
        this.fertilizerValue = fertilizerValue;
    }


    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setKvalue(int kvalue) {
        this.kvalue = kvalue;
    }

    public void setNvalue(int nvalue) {
        this.nvalue = nvalue;
    }

    public void setPvalue(int pvalue) {
        this.pvalue = pvalue;
    }
}
