/*
 * Holds one page of farming records together with four paging counters: the page number, the page
 * size, the total page count and the total record count. The counters are independent plain
 * fields, and nothing here checks that the list size matches pageSize or that page stays within
 * pagesCount.
 */
package com.solviza.argc.farming.bean;

import java.util.List;

/**
 * One page of farming records together with its paging counters (see {@link GrowthList}).
 */
public class FarmList {
    private int pagesCount;
    private int pageSize;
    private int page;
    private int totalCount;
    /**
     * Null until set; callers must handle a missing list.
     */
    private List<FarmDetail> list;

    public List<FarmDetail> getList() {
        return list;
    }

    public void setList(List<FarmDetail> list) {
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
}
