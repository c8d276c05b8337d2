/*
 * Holds one page of comment items together with the page number, page size, page count and total
 * count.
 */
package com.solviza.bean;

import java.util.List;

public class FSComment {

    public List<FSCommentItem> list;
    public int page;
    public int pageSize;
    public int pagesCount;
    public int totalCount;
}
