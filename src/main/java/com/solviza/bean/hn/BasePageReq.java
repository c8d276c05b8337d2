package com.solviza.bean.hn;

/**
 * A request for one page of a list: page counts from 1.
 */
public class BasePageReq extends BaseReq {
    public int page = 1;
    public int pageSize = 10;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
