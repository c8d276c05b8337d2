/*
 * A person attached to a farm, also used as a row in a multi-type list adapter where itemType
 * picks the layout. 0 is a normal person row, and 1 a title row built with the two-argument
 * constructor. Identity is the pair userId and farmerId. The name, description and mobile getters
 * return an empty string for missing values.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Arrays;

public class Farmer implements Serializable, MultiItemEntity {

    public int farmerId;// 农民Id
    public int userId; // 用户Id
    public String farmerName; // 农民名称
    public String avatar; // 头像
    public String iDesc;// 描述 例如 ( 3个农场经理)
    public String farmOwner; //yes为农主
    public int itemType = 0;  //0:item  1:item为标题
    public String mobile;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Farmer)) return false;
        Farmer farmer = (Farmer) o;
        // Other fields such as name or mobile are ignored, so two rows with the same two ids count
        // as one.
        return userId == farmer.userId && farmerId == farmer.farmerId;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{userId, farmerId});
    }

    public Farmer() {
    }

    public Farmer(int itemType, String desc) {
        this.itemType = itemType;
        // Appending an empty string turns a null desc into the text null rather than leaving the
        // field null.
        this.iDesc = desc + "";
    }

    public String getFarmerName() {
        return ObjectUtils.isEmpty(farmerName) ? "" : farmerName;
    }

    public String getDesc() {
        return ObjectUtils.isEmpty(iDesc) ? "" : iDesc;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getMobile() {
        return ObjectUtils.isEmpty(mobile) ? "" : mobile;
    }
}
