/*
 * Describes a solution package offer through public string fields, with getters that turn null or
 * empty values into fixed defaults. getPrice and getCropName derive their results from the raw
 * fields rather than returning them directly.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.ObjectUtils;

public class SchemePackageBean {
    public String solutionCenterPriceId;
    public String applyAmount;
    public String applyUnit;
    public String cropName;
    public String resource;
    public String marketing;
    public String packagePrice;
    public String marketingPackagePrice;//市场价
    public String orgCode;
    public String parentCode;
    public String solutionDesc;
    public String id;
    public String name;
    public String title;
    public String mark;
    public String tag;

    public int farmer;
    public String salesWay;//促销方式

    public String unit;


    public String getApplyAmount() {
        return ObjectUtils.isEmpty(applyAmount) ? "" : applyAmount;
    }

    public String getApplyUnit() {
        return ObjectUtils.isEmpty(applyUnit) ? "" : applyUnit;
    }

    /**
     * Returns the first comma-separated entry: "rice,wheat" gives "rice"; null or empty gives "".
     */
    public String getCropName() {
        if (ObjectUtils.isNotEmpty(cropName)) {
            String[] split = cropName.split(",");
            return split[0];

        }
        return "";
    }

    /**
     * Prefers marketingPackagePrice when non-empty, else packagePrice; "12.5" parses to 12.5,
     * while null, empty or non-numeric text is caught, printed and yields 0.
     */
    public double getPrice() {
        double result = 0;
        String p = null;
        if (ObjectUtils.isNotEmpty(marketingPackagePrice)) {
            p = marketingPackagePrice;
        } else {
            p = packagePrice;
        }
        try {

            result = Double.parseDouble(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public String getId() {
        return ObjectUtils.isEmpty(id) ? "" : id;
    }

    public String getName() {
        return ObjectUtils.isEmpty(name) ? "" : name;
    }

    public String getOrgCode() {
        return ObjectUtils.isEmpty(orgCode) ? "" : orgCode;
    }

    public String getSolutionDesc() {
        return ObjectUtils.isEmpty(solutionDesc) ? "" : solutionDesc;
    }

    public String getTitle() {
        return ObjectUtils.isEmpty(title) ? "" : title;
    }

    /**
     * Falls back to the unit "套" when unit is null or empty, unlike the other getters, which fall
     * back to an empty string.
     */
    public String getUnit() {

        return ObjectUtils.isEmpty(unit) ? "套" : unit;
    }

    public String getSolutionCenterPriceId() {
        return ObjectUtils.isEmpty(solutionCenterPriceId) ? "" : solutionCenterPriceId;
    }
}
