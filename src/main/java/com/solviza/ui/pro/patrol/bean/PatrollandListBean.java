/*
 * Holds a list of patrol records, each with names, times, content strings and a list of
 * attachments. growLogUrls turns a record's attachments into MediaBean objects, pairing each
 * attachment's type with its URL in list order. Every field is a string or list stored as given:
 * nothing parses the times, checks the type codes or copies the lists.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A page of patrol records. */
public class PatrollandListBean implements Serializable {
    /**
     * Null until set; getData returns this same list, not a copy, so changes through it reach the
     * bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** A patrol record of the list. */
    public static class DataBean implements Serializable {
        private String id;
        private String type;
        private String typeName;
        private String content;
        private String farmName;
        private String landName;
        private String executorName;
        private String createName;
        private String createTime;
        private String updateName;
        private String updateTime;
        /**
         * May be null when a record has no attachments; growLogUrls treats that as an empty list.
         */
        private List<BsBean> bs;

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

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFarmName() {
            return farmName;
        }

        public void setFarmName(String farmName) {
            this.farmName = farmName;
        }

        public String getLandName() {
            return landName;
        }

        public void setLandName(String landName) {
            this.landName = landName;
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

        public String getUpdateName() {
            return updateName;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public List<BsBean> getBs() {
            return bs;
        }

        public void setBs(List<BsBean> bs) {
            this.bs = bs;
        }

        /** The record's pictures and videos for the media views. */
        public List<MediaBean> growLogUrls() {
            // A new list on each call, so callers can add or remove items without touching bs.
            List<MediaBean> list = new ArrayList<>();
            // A null bs gives an empty list rather than null, so views can iterate the result
            // without a null check.
            if (bs != null) {
                // Each element must be non-null, since its getters are called directly; the output
                // keeps the same order and size as bs, e.g. three attachments give three MediaBean
                // objects.
                for (BsBean b : bs) {
                    // The type is passed first and the URL second, the reverse of BsBean's field
                    // order; keep this argument order in step with MediaBean's constructor.
                    list.add(new MediaBean(b.getUrlType(), b.getUrl()));
                }
            }
            return list;
        }

        /** A picture or video of the record. */
        public static class BsBean implements Serializable {
            /**
             * The URL and its type code are plain strings handed to MediaBean unchanged.
             */
            private String url;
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
    }
}
