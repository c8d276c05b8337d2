/*
 * Carries paging and filter parameters for a list query, with page counted from 1 and a default
 * page size of 200.
 */
package com.solviza.bean;

/**
 * page第一页为1
 */
public class QueryReq {
    public QueryReq(int page, String name, String type) {
        this.name = name;
        this.page = page;
        this.type = type;
    }

    public QueryReq(int page, String name) {
        this.page = page;
        this.name = name;
    }

    public QueryReq(String name) {
        this.name = name;
    }

    public int page = 1;
    public int pageSize = 200;
    public String name;
    public String type;

    /**
     * Steps back one page but never below 1: page 3 becomes 2, page 1 stays 1.
     */
    public void errorHandler() {
        if (page > 1) {
            page = page - 1;
        }
    }

    /**
     * True only on the first page.
     */
    public boolean isRefresh() {
        return page == 1;
    }
}
