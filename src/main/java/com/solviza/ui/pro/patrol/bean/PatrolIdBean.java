/*
 * Holds one patrol record in detail: its type and result, its farm, land and executor, its
 * creation data, a point and two lists. growLogUrls turns the picture list into MediaBean items
 * for display, and getUrls returns the same result. The other members only store and return
 * values, and Serializable lets the bean be passed between screens.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A patrol record in detail. */
public class PatrolIdBean implements Serializable {
    /**
     * Every identifier, including farmId, landId and executorId, is a string and is passed on as
     * given.
     */
    private String id;
    private String type;
    private String typeId;
    private String resultType;
    private String resultTypeName;
    private String content;
    private String farmId;
    private String farmName;
    private String landId;
    private String landName;
    private String executorId;
    private String executorName;
    private String createName;
    private String createTime;
    /**
     * The coordinates are strings, so callers parse them before using them as numbers.
     */
    private String lat;
    private String lon;
    /**
     * Null until set. growLogUrls reads this list each time it runs.
     */
    private List<ExecImagesBean> execImages;
    /**
     * The record's history entries, returned by getLogs as the same list, not a copy.
     */
    private List<LogsBean> logs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public String getResultTypeName() {
        return resultTypeName;
    }

    public void setResultTypeName(String resultTypeName) {
        this.resultTypeName = resultTypeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getLandId() {
        return landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public String getLandName() {
        return landName;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    public String getExecutorId() {
        return executorId;
    }

    public void setExecutorId(String executorId) {
        this.executorId = executorId;
    }

    public String getExecutorName() {
        return executorName;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
     * Returns the stored list itself. Adding to it changes what growLogUrls produces next time.
     */
    public List<ExecImagesBean> getExecImages() {
        return execImages;
    }

    public void setExecImages(List<ExecImagesBean> execImages) {
        this.execImages = execImages;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    /** The record's pictures and videos for the media views. */
    public List<MediaBean> growLogUrls() {
        // Each call builds a new list, so callers may change it without touching execImages.
        List<MediaBean> list = new ArrayList<>();
        // A null execImages yields an empty list, so this method never returns null.
        if (execImages != null) {
            // Elements must not be null, since each one is dereferenced. Order is kept: execImages
            // [a, b] gives [MediaBean(a), MediaBean(b)].
            for (ExecImagesBean image : execImages) {
                // Passes the type first and the URL second to the MediaBean constructor.
                list.add(new MediaBean(image.getUrlType(), image.getUrl()));
            }
        }
        return list;
    }

    /** The same media, for the grid used when there are many. */
    public List<MediaBean> getUrls() {
        // Delegates, so each call builds a separate list. getUrls() and growLogUrls() return equal
        // contents but never the same instance.
        return growLogUrls();
    }

    /** A picture or video of the record. */
    public static class ExecImagesBean implements Serializable {
        private String url;
        /**
         * Kept as a string and handed unchanged to MediaBean as the type.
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

    /** An entry of the record's history. */
    public static class LogsBean implements Serializable {
        private String name;
        /**
         * The time is a string exactly as received; no date parsing happens here.
         */
        private String operationTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOperationTime() {
            return operationTime;
        }

        public void setOperationTime(String operationTime) {
            this.operationTime = operationTime;
        }
    }
}
