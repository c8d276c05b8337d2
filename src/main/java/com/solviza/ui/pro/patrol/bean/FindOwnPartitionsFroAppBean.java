/*
 * Holds one partition entry and provides two static helpers that join the ids or names of a list
 * into a comma-separated string. Value equality and hashing cover seven descriptive fields, so
 * instances can be used in sets and maps and looked up by content. A mutable isChecked flag is
 * left out of equality, so toggling it does not change how an entry matches or hashes.
 */
package com.solviza.ui.pro.patrol.bean;

import com.annimon.stream.Stream;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * describe 分区列表
 */
public class FindOwnPartitionsFroAppBean implements Serializable {
    private String sysCompanyId;
    private String name;
    private String id;
    private String title;
    private String technicianName;
    private String lon;
    private String lat;
    /**
     * Selection flag that defaults to false; left out of equals and hashCode, but printed by
     * toString.
     */
    private boolean isChecked = false;
    private String mapId;

    public FindOwnPartitionsFroAppBean(String name, String id, String title) {
        this.name = name;
        this.id = id;
        this.title = title;
    }

    /**
     * Returns "" for a null or empty list; otherwise joins each element's id with commas and no
     * trailing comma, e.g. ids a, b, c give "a,b,c". A null id is appended as the text "null".
     */
    public static String getIds(List<FindOwnPartitionsFroAppBean> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Stream.ofNullable(list).forEachIndexed((index, findOwnPartitionsFroAppBean) -> {
            // Only the last index (size - 1) is appended without a comma; forEachIndexed counts
            // from 0, so for three items indexes 0 and 1 add "id," and index 2 adds just "id".
            if (index < list.size() - 1) {
                sb.append(findOwnPartitionsFroAppBean.getId() + ",");
            } else {
                sb.append(findOwnPartitionsFroAppBean.getId());
            }
        });
        return sb.toString();
    }

    /**
     * Same joining as getIds but over names: names x, y give "x,y"; a null or empty list gives "".
     */
    public static String getNames(List<FindOwnPartitionsFroAppBean> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Stream.ofNullable(list).forEachIndexed((index, findOwnPartitionsFroAppBean) -> {
            if (index < list.size() - 1) {
                sb.append(findOwnPartitionsFroAppBean.getName() + ",");
            } else {
                sb.append(findOwnPartitionsFroAppBean.getName());
            }
        });
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FindOwnPartitionsFroAppBean bean = (FindOwnPartitionsFroAppBean) o;
        // The negated OR chain returns true only when all seven fields are equal; sysCompanyId and
        // isChecked are not compared.
        return
                !Objects.equals(name, bean.name) ||
                        !Objects.equals(id, bean.id) ||
                        !Objects.equals(title, bean.title) ||
                        !Objects.equals(technicianName, bean.technicianName) ||
                        !Objects.equals(lon, bean.lon) ||
                        !Objects.equals(lat, bean.lat) ||
                        !Objects.equals(mapId, bean.mapId) ? false : true
                ;
    }

    public FindOwnPartitionsFroAppBean() {
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getMapId() {
        return mapId;
    }

    public String getName() {
        return name;
    }

    public String getSysCompanyId() {
        return sysCompanyId;
    }

    public String getTechnicianName() {
        return technicianName;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash(name, id, title, technicianName, lon, lat, mapId);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSysCompanyId(String sysCompanyId) {
        this.sysCompanyId = sysCompanyId;
    }

    public void setTechnicianName(String technicianName) {
        this.technicianName = technicianName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints every field except sysCompanyId.
        return "FindOwnPartitionsFroAppBean{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", technicianName='" + technicianName + '\'' +
                ", lon='" + lon + '\'' +
                ", lat='" + lat + '\'' +
                ", isChecked=" + isChecked +
                ", mapId='" + mapId + '\'' +
                '}';
    }
}
