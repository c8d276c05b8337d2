/*
 * Gathers what a patrol record save needs: ids, type, result, text, a point, the executor, a list
 * of pictures and a list of land positions. Each field is filled through its setter before the
 * bean is sent. Nothing here checks that fields belong together, such as landId against the
 * positions' land ids. It is Serializable for passing between screens.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;
import java.util.List;

/** A patrol record to save: type, result, text, place, executor, pictures and lands. */
public class PatrolSaveBean implements Serializable {
    /**
     * Null until set. The bean does not check whether it is filled before sending.
     */
    private String id;
    private String farmId;
    private String proUserId;
    private String type;
    private String resultType;
    private String content;
    /**
     * A single land id for the record. Each PositionsBean also carries its own landId, and the two
     * are stored independently.
     */
    private String landId;
    private String executorId;
    /**
     * lat and lon are strings, so callers format the numbers before setting them.
     */
    private String lat;
    private String lon;
    /**
     * The pictures and videos to save. The getter and setter hand over this same list, not a copy.
     */
    private List<ImagesBean> images;
    /**
     * The land positions. Unset, the field stays null rather than an empty list.
     */
    private List<PositionsBean> positions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getProUserId() {
        return proUserId;
    }

    public void setProUserId(String proUserId) {
        this.proUserId = proUserId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLandId() {
        return landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public String getExecutorId() {
        return executorId;
    }

    public void setExecutorId(String executorId) {
        this.executorId = executorId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * Returns the stored list itself; changes made through it alter what gets sent.
     */
    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<PositionsBean> getPositions() {
        return positions;
    }

    public void setPositions(List<PositionsBean> positions) {
        this.positions = positions;
    }

    /** A picture or video of the record. */
    public static class ImagesBean implements Serializable {
        private String url;
        /**
         * Pairs with url as the type of that item, stored as a string.
         */
        private String urlType;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrlType() {
            return urlType;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }
    }

    /** A point of a land the record concerns. */
    public static class PositionsBean implements Serializable {
        /**
         * Each point names its land, so one record can list points from several lands. For
         * example, two points with landId "3" and one with "5" cover two lands.
         */
        private String landId;
        private String lat;
        private String lon;

        public String getLandId() {
            return landId;
        }

        public void setLandId(String landId) {
            this.landId = landId;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }
    }
}
