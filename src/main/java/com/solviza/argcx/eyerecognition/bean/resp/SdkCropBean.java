/*
 * Serializable crop entry with a selection flag. getName never returns null, isType is true only
 * when type equals "type", and setSelc returns this so calls can be chained.
 */
package com.solviza.argcx.eyerecognition.bean.resp;

import android.text.TextUtils;

import java.io.Serializable;

public class SdkCropBean implements Serializable {

    public String name;
    public boolean isSelc;
    public int id;
    public String type;
    public String serviceType;

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public boolean isType() {
        return "type".equals(type);
    }

    public SdkCropBean setSelc(boolean selc) {
        isSelc = selc;
        return this;
    }
}
