package com.solviza.core.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list: the rows and the paging numbers (page number from 1, page size, total
 * row count) from which the list pages decide whether more pages follow.
 */
public class PageBean<T> implements Serializable {

    private List<T> list;
    private int pageNum;
    private int pageSize;
    private int size;
    private int total;

    /**
     * Never null: a page without rows reads as an empty list.
     */
    public List<T> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * True when the pages up to this one hold every row the total counts, so no further page
     * follows. A page that carries no paging numbers counts as the only page.
     */
    public boolean isLastPage() {
        return (long) pageNum * pageSize >= total;
    }
}
