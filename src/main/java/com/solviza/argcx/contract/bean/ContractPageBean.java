package com.solviza.argcx.contract.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the payment lists: the rows come under "records", with the page number (from 1),
 * the page size and the total row count.
 */
public class ContractPageBean<T> implements Serializable {

    private List<T> records;
    private int pageNum;
    private int pageSize;
    private int total;

    /**
     * Never null: a page without rows reads as an empty list.
     */
    public List<T> getRecords() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
