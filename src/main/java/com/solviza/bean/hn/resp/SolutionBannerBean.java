/*
 * Holds one solution banner or package listing as public text fields, with getters that turn null
 * or empty values into defaults. getCropName takes the first comma-separated crop, getPrice picks
 * a marketing or package price and formats it, and getUnit falls back to a fixed unit text.
 */
package com.solviza.bean.hn.resp;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.util.NumberUtilsKt;

public class SolutionBannerBean  {

    public String cropName;
    public String id;
    public String minQuantity;
    /**
     * name and unit start as "" rather than null; the other fields start null.
     */
    public String name= "";
    public String orgCode;
    public String status;
    public String title;
    public String topImgUrl;

    public String imgUrls;
    public String sellVideoUrl;
    public String cardImgUrls;
    public String viewTopImgs;
    public String otherTopImgUrls;
    public String materialsImgUrls;
    public String usableStatus;
    public String salesWay;
    public String price;
    public String priceUnit;
    public String standUpSum;
    public String standUpStatus;
    public String createTime;


    public String packagePrice;
    public String paySum;
    public String marketingPackagePrice;
    public String payDepositType;
    public String deposit;
    public String depositType;
    public String marketingEndDate;
    public String type;
    public String area;
    public String areaUnit;
    public String applyAmount;
    public String applyUnit;
    public String marketingId;
    public String createId;
    public String createName;
    public String marketing;
    public String resource;
    public String description;
    public String solutionDesc;
    public String mark;
    public String solutionCenterPriceId;
    public String crop;
    public String usableSum;
    public String mapperPhone;
    public String totalCount;
    public String unit = "";
    public String coefficient;
    public String tag;
    public String updateId;
    public String updateTime;
    public String planType;
    public String parentCode;
    public String parentName;
    public String delFlag;




    public String getCropName() {
        if (ObjectUtils.isNotEmpty(cropName)) {
            // Keeps only the text before the first comma; for example, "a,b" gives "a", and text
            // with no comma is returned whole.
            return cropName.split(",")[0];
        }
        return "";
    }

    public String getPrice() {
        // The marketing price wins; packagePrice is used only when marketingPackagePrice is null
        // or empty.
        String marketingPrice = ObjectUtils.isNotEmpty(marketingPackagePrice)?marketingPackagePrice:"";
        if (ObjectUtils.isNotEmpty(packagePrice) && ObjectUtils.isEmpty(marketingPrice)) {
            marketingPrice = packagePrice;
        }

        try {
            // For example, with marketingPackagePrice null and packagePrice "12.5", the value
            // parses to 12.5 before formatting. When both are empty, Double.valueOf("") throws,
            // the trace is printed and "" is returned; any other unparsable text is returned
            // unformatted.
            marketingPrice = NumberUtilsKt.transferMoney(Double.valueOf(marketingPrice));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return marketingPrice;
    }

   public String getApplyAmount() {
        return ObjectUtils.isEmpty(applyAmount)?"":applyAmount;
   }

   public String getApplyUnit() {
        return ObjectUtils.isEmpty(applyUnit)?"":applyUnit;
   }

   public String getId() {
        return ObjectUtils.isEmpty(id)?"":id;
   }

   public String getName() {
       return ObjectUtils.isEmpty(name)?"":name;
   }

   public String getOrgCode() {
       return ObjectUtils.isEmpty(orgCode)?"":orgCode;
   }

   public String getSolutionCenterPriceId() {
       return ObjectUtils.isEmpty(solutionCenterPriceId)?"":solutionCenterPriceId;
   }

   public String getSolutionDesc() {
       return ObjectUtils.isEmpty(solutionDesc)?"":solutionDesc;
   }

   public String getTitle() {
       return ObjectUtils.isEmpty(title)?"":title;

   }

   public String getTopImgUrl() {
       return ObjectUtils.isEmpty(topImgUrl) ? "" : topImgUrl;
   }

   public String getUnit() {
       // Unlike the other getters, the fallback is not empty text: since unit starts as "", an
       // instance whose unit is never set returns "套".
       return ObjectUtils.isEmpty(unit) ? "套" : unit;
   }
}
