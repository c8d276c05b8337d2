/*
 * Holds one page of learning-video results: the paging counters totalCount, pageSize, pagesCount
 * and page, plus the list of RemoteLearnVideoBean items on that page. The counters are stored as
 * given and never checked against each other or against the list size. Each item is a mutable bean
 * whose equals and hashCode cover all fifteen of its fields, so two items count as the same only
 * when every field matches.
 */
package com.solviza.bean;

import java.util.List;
import java.util.Objects;

public class RemoteLearnVideoData{

    private int totalCount;
    private int pageSize;
    private int pagesCount;
    private int page;
    /**
     * Null until set; the list is kept by reference in the order given.
     */
    private List<RemoteLearnVideoBean> list;

    public List<RemoteLearnVideoBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPagesCount() {
        return pagesCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<RemoteLearnVideoBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPagesCount(int pagesCount) {
        this.pagesCount = pagesCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static nested, so items can be built without an enclosing page object.
     */
    public static class RemoteLearnVideoBean {
        private int id;
        private String title;
        private String type;
        private String businessId;
        private int orderNum;
        private int readNum;
        private String status;
        /**
         * Typed as Object, so equality and hashing defer to whatever concrete object is stored
         * here.
         */
        private Object extraList;
        private String createTime;
        private String updateTime;
        private String photoUrl;
        private String coverImg;
        private String direction;
        private int length;
        private boolean isFirst;

        /**
         * Uses the same fifteen fields as equals, keeping the rule that equal items have equal
         * hashes; because every field is mutable, changing any of them after the item is placed in
         * a HashSet or used as a HashMap key leaves it filed under its old hash and hard to find.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, title, type, businessId, orderNum, readNum, status, extraList, createTime, updateTime, photoUrl, coverImg, direction, length, isFirst);
        }

        /**
         * Requires the exact same class, so a subclass instance never equals a base instance;
         * primitives compare with == and reference fields with Objects.equals, so two nulls match.
         * Because readNum is included, the same video seen with 10 reads and then with 11 reads
         * gives two unequal items.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RemoteLearnVideoBean that = (RemoteLearnVideoBean) o;
            return id == that.id &&
                    orderNum == that.orderNum &&
                    readNum == that.readNum &&
                    length == that.length &&
                    isFirst == that.isFirst &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(type, that.type) &&
                    Objects.equals(businessId, that.businessId) &&
                    Objects.equals(status, that.status) &&
                    Objects.equals(extraList, that.extraList) &&
                    Objects.equals(createTime, that.createTime) &&
                    Objects.equals(updateTime, that.updateTime) &&
                    Objects.equals(photoUrl, that.photoUrl) &&
                    Objects.equals(coverImg, that.coverImg) &&
                    Objects.equals(direction, that.direction);
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDirection() {
            return direction;
        }

        public Object getExtraList() {
            return extraList;
        }

        public int getId() {
            return id;
        }

        public int getLength() {
            return length;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public int getReadNum() {
            return readNum;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Boolean is/set pair under JavaBean naming, so bean tools see the property as first
         * rather than isFirst.
         */
        public boolean isFirst() {
            return isFirst;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setExtraList(Object extraList) {
            this.extraList = extraList;
        }

        public void setFirst(boolean first) {
            isFirst = first;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
