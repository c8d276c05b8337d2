/*
 * Generic result for one page, holding a total count and that page's records.
 */
package com.solviza.bean;

import java.util.List;

public class NchqPagedData<T> {

    /**
     * 总记录数
     */
    public int total;
    /**
     * 列表数据集合
     */
    public List<T> records;
}
