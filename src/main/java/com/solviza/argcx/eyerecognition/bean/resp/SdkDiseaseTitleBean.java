/*
 * Serializable disease title with value, name and count strings; getName returns "" for a null or
 * empty name.
 */
package com.solviza.argcx.eyerecognition.bean.resp;

import android.text.TextUtils;

import java.io.Serializable;

public class SdkDiseaseTitleBean implements Serializable {
    public String value;
    public String name;
    public String count;

    /**
     * The argument goes into name, not value, so value stays null.
     */
    public SdkDiseaseTitleBean(String value) {
        this.name = value;
    }

    public SdkDiseaseTitleBean() {
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

}
