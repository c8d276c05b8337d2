/*
 * Holds one page of FarmDetail records together with the counters a pager needs. The fields are
 * public and can also be reached through getters and setters.
 */
package com.solviza.bean;

import com.solviza.argc.farming.bean.FarmDetail;

import java.util.List;

/**
 * One page of farming records of a land, with its paging counters.
 */
public class FarmList {
    /**
     * The four counters are plain ints, so each is 0 when the answer leaves it out.
     */
    public int pagesCount;
    public int pageSize;
    public int page;
    public int totalCount;
    /**
     * Stays null, not empty, when no list is set.
     */
    public List<FarmDetail> list;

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
