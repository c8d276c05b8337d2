/*
 * Describes one remote-sensing image with the fields of RemoteDetailImageBean except crop code and
 * field status. It has no bounds helper and no equals or hashCode override, so instances compare
 * by identity.
 */
package com.solviza.argc.remote.bean;

import java.util.List;

/**
 * @description: 遥感
 */
public class RemoteImageBean {

    public String avgNdvi;
    public String cloud;
    
    public RemotePoint coordinatesAMapLowerLeft;
    
    public RemotePoint coordinatesAMapLowerRight;
    
    public RemotePoint coordinatesAMapUpperLeft;
    
    public RemotePoint coordinatesAMapUpperRight;
    public String fieldId;
    public String id;
    public String imageDate;
    public String imageUrl;
    public boolean isFirst;

    public List<NdviDistributionListBean> ndviDistributionList;

    public String satelliteCode;
    public String satelliteName;

    public String thematicCode;
    
    public String thematicName;
    public String thumbnailUrl;

    /**
     * Non-static inner class, so each distribution entry is tied to an enclosing RemoteImageBean;
     * level, bounds and proportion all stay as strings.
     */
    public class NdviDistributionListBean {
        private String level;
        private String ndviLowerBound;
        private String ndviUpperBound;
        private String proportion;

        public String getLevel() {
            return level;
        }

        public String getNdviLowerBound() {
            return ndviLowerBound;
        }

        public String getNdviUpperBound() {
            return ndviUpperBound;
        }

        public String getProportion() {
            return proportion;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setNdviLowerBound(String ndviLowerBound) {
            this.ndviLowerBound = ndviLowerBound;
        }

        public void setNdviUpperBound(String ndviUpperBound) {
            this.ndviUpperBound = ndviUpperBound;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }
    }

    /**
     * Coordinates are kept as Strings, unlike the double-based point in RemoteDetailImageBean, and
     * nothing here converts them to a map LatLng.
     */
    public class RemotePoint {
        
        public String lat;
        
        public String lon;
    }

}
