/*
 * Land list entry for a multi-type adapter. It adds a view type, a land flag and polygon outlines
 * keyed by point lists. Its getters format inherited land fields for display and substitute
 * placeholder text when a value is empty.
 */
package com.solviza.argc.farming.bean.crop;

import android.graphics.Point;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argcx.adapter.entity.MultiItemEntity;
import com.solviza.map.polygon.PolygonShapeView;

import java.util.HashMap;
import java.util.List;

public class LandAndCropBean extends Land implements MultiItemEntity {

    /**
     * Transient, so Java serialization skips it. Each point list is one outline, mapped to the
     * style used to draw it.
     */
    public transient HashMap<List<Point>, PolygonShapeView.ShapeStyle> points;
    public int itemType;
    public boolean landFlag;


    /**
     * The three item types are the values getItemType() reports to the adapter to choose a row
     * layout.
     */
    public static final int ITEM_TYPE_LZ = 0;//留桩
    public static final int ITEM_TYPE_JZ = 1;//见桩
    public static final int ITEM_TYPE_NONE = 2;//未选择地块

    public LandAndCropBean(int type) {
        itemType = type;
    }

    /**
     * Without a type the item becomes ITEM_TYPE_NONE, the row for no selected land.
     */
    public LandAndCropBean() {
        itemType = ITEM_TYPE_NONE;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getAge() {
        // Adds the age label prefix. For example, age "5" gives "树龄：5", and an empty age gives
        // "树龄：--".
        return ObjectUtils.isEmpty(age) ? "树龄：--" : "树龄：" + age;
    }

    public String getSeedMethodName() {
        return ObjectUtils.isEmpty(seedMethodName) ? "" : seedMethodName;
    }

    public String getSeedDate() {
        return ObjectUtils.isEmpty(seedDate) ? "无播种日期" : seedDate;
    }

    public String getPlantNum() {
        return ObjectUtils.isEmpty(plantNum) ? "株数：--" : "株数：" + plantNum;
    }

    public String getLandName() {
        return ObjectUtils.isEmpty(landName) ? "" : landName;
    }

    public String getLandArea() {
        // The 亩 unit is appended only when an area is present. For example, "3.2" becomes "3.2亩",
        // and an empty area stays "".
        return ObjectUtils.isEmpty(landArea) ? "" : landArea + "亩";
    }

    public String getCropName() {
        return ObjectUtils.isEmpty(crop) ? "无作物" : crop;
    }

}
