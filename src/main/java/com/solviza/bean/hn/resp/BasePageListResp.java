package com.solviza.bean.hn.resp;

import com.solviza.bean.PagedData;

/**
 * One page of a course list.
 */
public class BasePageListResp<T> extends PagedData<T> {
}
