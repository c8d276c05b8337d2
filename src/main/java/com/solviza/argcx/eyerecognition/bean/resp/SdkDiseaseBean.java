/*
 * Disease entry as found in selectList pages; unlike the other beans here it is not Serializable.
 * getName, getCropsNames, getType, getLatinName and getPhoto turn null or empty into "". The
 * remaining getters return the field as stored and may return null.
 */
package com.solviza.argcx.eyerecognition.bean.resp;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;

public class SdkDiseaseBean {

    public int id;
    public String name;
    public String cropsNames;
    /**
     * Crop ids are kept as one string; nothing here splits or parses it.
     */
    public String cropIds;
    public String sourceType;
    public String sourceTypeCode;
    public String anotherName;
    public String latinName;
    public String type;
    public String createDate;
    public String photo;
    public String typeCode;

    public int getId() {
        return id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getAnotherName() {
        return anotherName;
    }

    public String getCropIds() {
        return cropIds;
    }

    public String getCropsNames() {
        return TextUtils.isEmpty(cropsNames) ? "" : cropsNames;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getType() {
        return TextUtils.isEmpty(type) ? "" : type;
    }

    public String getLatinName() {
        return TextUtils.isEmpty(latinName) ? "" : latinName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceTypeCode() {
        return sourceTypeCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    /**
     * ObjectUtils.isEmpty counts null as empty, so a missing photo gives "".
     */
    public String getPhoto() {
        return ObjectUtils.isEmpty(photo) ? "" : photo;
    }
}
