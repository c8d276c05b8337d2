/*
 * One page of a user's collection list: paging counters plus a list of entries. Each
 * CollectionList entry holds a collection record with slots for a farmer show and an article. All
 * values are plain getters and setters with no defaults and no checks.
 */
package com.solviza.bean;

import java.util.List;

public class CollectionData {

    /**
     * Stored as given. Nothing here checks that the list size matches pageSize or that page stays
     * within pagesCount.
     */
    private int page;
    private int pageSize;
    private int pagesCount;
    private int totalCount;
    private List<CollectionList> list;

    public static class CollectionList {

        /**
         * Each slot is a plain nullable reference; nothing here requires that exactly one of the
         * show or the article is set.
         */
        private FarmerShow farmerShowReVo;
        private UserCollectionInfo userCollection;
        private Article article;

        public FarmerShow getFarmerShowReVo() {
            return farmerShowReVo;
        }

        public void setFarmerShowReVo(FarmerShow farmerShowReVo) {
            this.farmerShowReVo = farmerShowReVo;
        }

        public UserCollectionInfo getUserCollection() {
            return userCollection;
        }

        public void setUserCollection(UserCollectionInfo userCollection) {
            this.userCollection = userCollection;
        }

        public Article getArticle() {
            return article;
        }

        public void setArticle(Article article) {
            this.article = article;
        }

        @Override
        public String toString() {
            // Leaves out userCollection and prints only the show and the article.
            return "CollectionList{" +
                    "farmerShowReVo=" + farmerShowReVo +
                    ", article=" + article +
                    '}';
        }
    }


    /*
     		收藏列表
    */
    public List<CollectionList> getList() {
        // Returns null rather than an empty list when no list was set.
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

    public void setList(List<CollectionList> list) {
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
}
