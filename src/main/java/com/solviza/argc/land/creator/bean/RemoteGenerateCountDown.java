/*
 * Carries a countdown value and one page of introduction entries as a plain getter-and-setter
 * bean, with no logic beyond storing what is set. The countdown is a boxed Integer, so it can be
 * absent. The paging counts are ints that read 0 when never set.
 */
package com.solviza.argc.land.creator.bean;

import java.util.List;

public class RemoteGenerateCountDown {
    /**
     * Null when not supplied, so code that unboxes it into an int must check for null first.
     */
    private Integer countdown; // 时间
    private IntroduceBean introduce;
    public Integer getCountdown() {
        return countdown;
    }

    public IntroduceBean getIntroduce() {
        return introduce;
    }

    public void setCountdown(Integer countdown) {
        this.countdown = countdown;
    }

    public void setIntroduce(IntroduceBean introduce) {
        this.introduce = introduce;
    }

    /**
     * One page of results. The page, page size, page count and total count describe the paging,
     * and list holds that page's entries, or null if none were set.
     */
    public static class IntroduceBean {

        private int page;
        private int pageSize;
        private int pagesCount;
        private int totalCount;
        /**
         * Stored and returned as the same instance, so changes made through the caller's list show
         * up here.
         */
        private List<RemoteIntroduce> list;

        public List<RemoteIntroduce> getList() {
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

        public void setList(List<RemoteIntroduce> list) {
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
         * One entry. Its ints and boolean default to 0 and false when never set, and its Strings
         * and Objects default to null.
         */
        public static class RemoteIntroduce {

            private int clickNum;
            private String coverImg;
            private String createTime;
            /**
             * extra, href and type are typed Object, so they hold whatever value was set, and
             * callers must check the runtime type before casting.
             */
            private Object extra;
            private Object href;
            private int id;
            private String name;
            private int orderNum;
            /**
             * Paired with the boolean-style isStatus getter, so bean tools see a property named
             * status.
             */
            private boolean status;
            private Object type;
            private String updateTime;

            public int getClickNum() {
                return clickNum;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Object getExtra() {
                return extra;
            }

            public Object getHref() {
                return href;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public Object getType() {
                return type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public boolean isStatus() {
                return status;
            }

            public void setClickNum(int clickNum) {
                this.clickNum = clickNum;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setExtra(Object extra) {
                this.extra = extra;
            }

            public void setHref(Object href) {
                this.href = href;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
