/*
 * Holds one page of patrol records with the paging counters around it; each record is a
 * PatrolLandDetail nested in this class. Both classes are plain holders with private fields, a
 * getter and a setter for each field, and no logic, so every value is whatever the parser or
 * caller put there.
 */
package com.solviza.bean;

import java.util.List;

/**
 * One page of patrol records.
 */
public class PatrolLandList {
    /**
     * The counters are plain ints, so each is 0 when the answer leaves it out.
     */
    private int pagesCount;
    private int pageSize;
    private int page;
    private int totalCount;
    /**
     * Null when not set; nothing here turns it into an empty list.
     */
    private List<PatrolLandDetail> list;

    public List<PatrolLandDetail> getList() {
        return list;
    }

    public void setList(List<PatrolLandDetail> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPagesCount() {
        return pagesCount;
    }

    public void setPagesCount(int pagesCount) {
        this.pagesCount = pagesCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * 一条巡田记录: where and when, its state, the latest message and the unread count.
     */
    public static class PatrolLandDetail {
        private String id;
        /**
         * lat and lng give the position as two doubles. geoJsonPoint below can carry the same
         * place, and this class does not keep the two in step.
         */
        private double lat;
        private double lng;
        private String name;
        private String avatar;
        /**
         * Creation time is kept as text, so the code that reads it must do any parsing, ordering
         * or formatting.
         */
        private String createTime;
        /**
         * Status is a string, not an enum, so any value the answer sends is kept as is.
         */
        private String status;
        private String content;
        /**
         * img, frame, msgImg, voice and video are each a single string; nothing here checks that
         * they are set or well formed.
         */
        private String img;
        private String frame;
        private String msgImg;
        private String voice;
        private String video;
        /**
         * Plain int, so it is 0 when the answer leaves it out.
         */
        private int unReadCount;
        /**
         * Null unless set. Its x is the longitude and its y the latitude, so the order is the
         * reverse of the lat, lng pair above.
         */
        private GeoJsonPoint geoJsonPoint;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getFrame() {
            return frame;
        }

        public void setFrame(String frame) {
            this.frame = frame;
        }

        public String getMsgImg() {
            return msgImg;
        }

        public void setMsgImg(String msgImg) {
            this.msgImg = msgImg;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public int getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }

        public GeoJsonPoint getGeoJsonPoint() {
            return geoJsonPoint;
        }

        public void setGeoJsonPoint(GeoJsonPoint geoJsonPoint) {
            this.geoJsonPoint = geoJsonPoint;
        }
    }
}
