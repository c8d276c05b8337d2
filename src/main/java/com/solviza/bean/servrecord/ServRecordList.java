/*
 * Holds one page of service records together with the paging counters that came with it. All five
 * values are stored exactly as set: no counter is derived from another counter or from the list.
 */
package com.solviza.bean.servrecord;

import java.util.List;

/**
 * One page of service records with its paging counters.
 */
public class ServRecordList {
    private int pagesCount;
    private int pageSize;
    private int page;
    private int totalCount;
    /**
     * Null until setList is called; getList returns this same list, not a copy.
     */
    private List<ServRecordInfo> list;

    public List<ServRecordInfo> getList() {
        return list;
    }

    public void setList(List<ServRecordInfo> list) {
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
