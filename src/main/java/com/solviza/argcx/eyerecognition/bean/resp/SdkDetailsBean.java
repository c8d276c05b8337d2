/*
 * Serializable record of one recognition detail with location, crop and match fields. Boxed
 * numbers stay null when absent. getResemble returns "" for a null or empty value, and getUrls
 * creates and stores an empty list when urls is null.
 */
package com.solviza.argcx.eyerecognition.bean.resp;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SdkDetailsBean implements Serializable {

    public String city;
    public Long createDate;
    public String adcode;
    public String district;
    public List<SdkUrlsBean> urls;
    public Integer cropId;
    public String uploadUrl;
    public String resemble;
    public Integer type;
    public Integer result;
    public String province;
    public String name;
    public String code;
    public String cropName;
    public Integer wisdomId;

    public String getResemble() {
        return TextUtils.isEmpty(resemble) ? "" : resemble;
    }

    public List<SdkUrlsBean> getUrls() {
        if (urls == null) {
            urls = new ArrayList<>();
        }
        return urls;
    }
}
