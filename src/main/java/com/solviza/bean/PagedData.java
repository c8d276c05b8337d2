/*
 * Models one page of results and, through fastjson's alternateNames, reads either of two key sets
 * into the same fields. On output, the primary names (list, pageSize, page, totalCount,
 * pagesCount) are used. getList never returns null, and isRefresh tells whether this is the first
 * page.
 */
package com.solviza.bean;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页数据，注解兼容两种返回格式：
 * records / total / size / current / pages
 * 以及 list / totalCount / pageSize / page / pagesCount / map
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class PagedData<T> {
  @JSONField(name = "list", alternateNames = {"records"})
  public List<T> list;
  @JSONField(name = "pageSize", alternateNames = {"size"})
  public int pageSize;
  // Defaults to 1, so a response with neither page nor current counts as the first page for
  // isRefresh.
  @JSONField(name = "page", alternateNames = {"current"})
  public int page = 1;
  @JSONField(name = "totalCount", alternateNames = {"total"})
  public int totalCount;
  @JSONField(name = "pagesCount", alternateNames = {"pages"})
  public int pagesCount;
  // No annotation, so it binds only to a key named exactly map.
  public JSONObject map;

  // Lazily replaces a null list with an empty one and stores it, so later calls return the same
  // list instance.
  public List<T> getList() {
    if (list == null) {
      list = new ArrayList<>();
    }
    return list;
  }

  // Also true for page 0 or a negative page, so callers should treat any such value as a reload
  // rather than an append.
  public boolean isRefresh() {
    return page <= 1;
  }
}
