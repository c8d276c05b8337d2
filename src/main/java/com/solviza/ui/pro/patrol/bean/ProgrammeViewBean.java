/*
 * Holds a summary of farms and lands as plain data: three text totals plus two lists. One list
 * holds FarmvoBean entries with numeric ids and double coordinates. The other holds LandvoBean
 * entries with a geometry, a center and a selection flag. Nothing checks the totals against the
 * lists, so farmCount may differ from farmvo.size() when the two are filled separately. Beyond
 * field access, the only behaviour is LandvoBean's default color and its geometry built on first
 * use.
 */
package com.solviza.ui.pro.patrol.bean;

import com.solviza.pro.bean.MultiPolygon;

import java.io.Serializable;
import java.util.List;

public class ProgrammeViewBean {

    /**
     * Counts and area are kept as String, so callers must parse them before any arithmetic and
     * handle null or non-numeric text themselves.
     */
    private String farmCount;
    private String landCount;
    private String allArea;
    private List<FarmvoBean> farmvo;
    private List<LandvoBean> landvo;

    public String getAllArea() {
        return allArea;
    }
    public String getFarmCount() {
        return farmCount;
    }
    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean; the result is null until setFarmvo is called.
     */
    public List<FarmvoBean> getFarmvo() {
        return farmvo;
    }
    public String getLandCount() {
        return landCount;
    }
    public List<LandvoBean> getLandvo() {
        return landvo;
    }

    public void setAllArea(String allArea) {
        this.allArea = allArea;
    }
    public void setFarmCount(String farmCount) {
        this.farmCount = farmCount;
    }
    public void setFarmvo(List<FarmvoBean> farmvo) {
        this.farmvo = farmvo;
    }
    public void setLandCount(String landCount) {
        this.landCount = landCount;
    }
    public void setLandvo(List<LandvoBean> landvo) {
        this.landvo = landvo;
    }

    /**
     * Unlike LandvoBean, this nested type does not implement Serializable. Its int fields read as
     * 0 and lon/lat as 0.0 when never set, so a zero cannot be told apart from a missing value.
     */
    public static class FarmvoBean {

        private int technicianId;
        private int id;
        private int sysCompanyId;
        private String name;
        private String address;
        private int sort;
        private int sceneId;
        private double lon;
        private double lat;
        public int getTechnicianId() {
            return technicianId;
        }

        public int getId() {
            return id;
        }

        public int getSysCompanyId() {
            return sysCompanyId;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public int getSort() {
            return sort;
        }

        public int getSceneId() {
            return sceneId;
        }

        public double getLon() {
            return lon;
        }

        public double getLat() {
            return lat;
        }

        public void setTechnicianId(int technicianId) {
            this.technicianId = technicianId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSysCompanyId(int sysCompanyId) {
            this.sysCompanyId = sysCompanyId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSceneId(int sceneId) {
            this.sceneId = sceneId;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }

    /**
     * Each instance starts with color set and select false; geometry is built only when
     * getGeometry is first called.
     */
    public static class LandvoBean implements Serializable{

        private String id;
        private String name;
        private MultiPolygon geometry;
        private String fieldMapId;
        private float[] center;
        private boolean select;
        private String color;

        public LandvoBean() {
            super();
            // Sets color to the text "0", so getColor returns a non-null value until setColor is
            // called with something else.
            color = "0";
        }

        // Never returns null: an empty geometry is created on first access.
        public MultiPolygon getGeometry() {
            // The new MultiPolygon is stored, so later calls return the same object and changes
            // made to it persist; after setGeometry(null) the next call builds a fresh empty one.
            if (geometry==null){
                geometry= new MultiPolygon();
            }
            return geometry;
        }

        /**
         * May return null when no center was set; the array is returned as stored, so writes to
         * its elements change this bean.
         */
        public float[] getCenter() {
            return center;
        }
        public String getColor() {
            return color;
        }
        public String getFieldMapId() {
            return fieldMapId;
        }
        public String getId() {
            return id;
        }
        public String getName() {
            return name;
        }
        public boolean isSelect() {
            return select;
        }

        public void setCenter(float[] center) {
            this.center = center;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setFieldMapId(String fieldMapId) {
            this.fieldMapId = fieldMapId;
        }
        public void setGeometry(MultiPolygon geometry) {
            this.geometry = geometry;
        }

        public void setId(String id) {
            this.id = id;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
