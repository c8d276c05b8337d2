/*
 * Carries query parameters with a page counter, where page 1 marks a fresh load and errorHandler
 * steps the page back by one.
 */
package com.solviza.argc.farming.bean;

/**
 * 查询请求参数
 */
public class QueryReq {
    public String type;
    public String name;
    /**
     * Only pageSize has an initializer, so every constructor leaves it at 200; type stays null
     * unless the three-argument constructor is used.
     */
    public int page, pageSize = 200;

    public QueryReq(int page, String name, String type) {
        this.name = name;
        this.page = page;
        this.type = type;
    }

    public void errorHandler() {
        // Example: page 3 becomes 2, while a page of 1 or less is left unchanged.
        if (page > 1) {
            page -= 1;
        }
    }

    public QueryReq(int page, String name) {
        this.page = page;
        this.name = name;
    }

    public QueryReq(String name) {
        this.page = 1;
        this.name = name;
    }

    public boolean isRefresh() {
        return page == 1;
    }

}
