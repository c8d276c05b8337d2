/*
 * One page of warning notices, together with the page number, page size, page count and total
 * count.
 */
package com.solviza.bean;

import java.util.List;

public class Notice {

    public int page;
    public int pageSize;
    public int pagesCount;
    public int totalCount;

    //分页查询数据列表
    public List<WarnNotity> list;

}
