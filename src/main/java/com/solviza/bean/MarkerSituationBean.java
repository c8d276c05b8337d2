/*
 * Holds one row of a market price result and formats its fields for display, turning null or empty
 * strings into "" so views can bind them directly.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.bean.hn.resp.BaseResp;

public class MarkerSituationBean extends BaseResp {
    private String area_name;
    private String crop_name;
    private String data_date;
    private String price;
    private String province;
    private String zd;

    /**
     * Adds a plus sign only when zd parses to a number above zero: "1.5" gives "+1.5", while "0"
     * and "-2" come back unchanged. A null zd makes parseDouble throw, and non-numeric text fails
     * to parse; both cases reach the catch, which returns "" for null or empty and the raw text
     * otherwise.
     */
    public String getZdFormat() {
        try {
            double v = Double.parseDouble(zd);
            return v > 0 ? "+" + zd : zd;
        } catch (Exception e) {
            return ObjectUtils.isEmpty(zd) ? "" : zd;
        }

    }

    public String getArea_name() {
        return ObjectUtils.isEmpty(area_name) ? "" : area_name;
    }

    public String getCrop_name() {
        return ObjectUtils.isEmpty(crop_name) ? "" : crop_name;
    }

    /**
     * Replaces every hyphen with a dot, so "a-b-c" becomes "a.b.c". replaceAll takes a regex, but
     * a lone hyphen matches literally.
     */
    public String getData_date() {
        return ObjectUtils.isEmpty(data_date) ? "" : data_date.replaceAll("-", ".");
    }

    public String getPrice() {
        return ObjectUtils.isEmpty(price) ? "" : price;
    }

    public String getProvince() {
        return ObjectUtils.isEmpty(province) ? "" : province;
    }

    public String getZd() {
        return ObjectUtils.isEmpty(zd) ? "" : zd;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setCrop_name(String crop_name) {
        this.crop_name = crop_name;
    }

    public void setData_date(String data_date) {
        this.data_date = data_date;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setZd(String zd) {
        this.zd = zd;
    }
}
