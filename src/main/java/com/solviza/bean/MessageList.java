/*
 * Holds one page of Message objects plus its paging counters. The fields are private and reached
 * through getters and setters, the same shape as FarmList and PatrolLandList.
 */
package com.solviza.bean;

import java.util.List;

/**
 * One page of messages with its paging counters.
 */
public class MessageList {
    private int pagesCount;
    private int pageSize;
    private int page;
    private int totalCount;
    /**
     * Null until set; an answer without a list leaves it null rather than empty.
     */
    private List<Message> list;

    public List<Message> getList() {
        return list;
    }

    public void setList(List<Message> list) {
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
