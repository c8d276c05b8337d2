/*
 * Stores basic land information as a Room entity in table land_vo, keyed by id. It is also
 * Serializable, so it can be passed as a Java-serialized object. Fields are private and reached
 * through getters and setters, which Room also uses to map columns. formatArea rounds the stored
 * area to two decimals for display.
 */
package com.solviza.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 地块基本信息
 */
@Entity(tableName = "land_vo")
public class LandVo implements Serializable {
    /**
     * A fixed version id. Changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 8554732199829746750L;
    @PrimaryKey
    private int id;
    private int landGroupId;
    private String name;

    //计算面积
    private double area;
    private long created;
    private String creator;
    private String sketch;
    private int creatorId;
    /**
     * 种植日期
     */
    private String plantDate;

    public double getArea() {
        return area;
    }

    public long getCreated() {
        return created;
    }

    public String getCreator() {
        return creator;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public int getId() {
        return id;
    }

    public int getLandGroupId() {
        return landGroupId;
    }

    public String getName() {
        return name;
    }

    public String getPlantDate() {
        return plantDate;
    }

    public String getSketch() {
        return sketch;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLandGroupId(int landGroupId) {
        this.landGroupId = landGroupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlantDate(String plantDate) {
        this.plantDate = plantDate;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    @Override
    public String toString() {
        return "LandVo{" +
                "id=" + id +
                ", landGroupId=" + landGroupId +
                ", name='" + name + '\'' +
                ", area=" + area +
                ", created=" + created +
                ", creator='" + creator + '\'' +
                ", sketch='" + sketch + '\'' +
                ", creatorId=" + creatorId +
                ", plantDate='" + plantDate + '\'' +
                '}';
    }

    /**
     * 格式化面积，保留两位小数
     */
    public String formatArea() {
        double s = area;
        // BigDecimal.valueOf uses the double's shortest decimal string. So 2.675 becomes exactly
        // 2.675 and rounds to 2.68, whereas new BigDecimal(2.675) would round to 2.67.
        BigDecimal big = BigDecimal.valueOf(s);
        big = big.setScale(2, RoundingMode.HALF_UP);
        // toPlainString avoids exponent notation and keeps trailing zeros, so an area of 3 prints
        // as "3.00".
        return big.toPlainString();

    }
}
