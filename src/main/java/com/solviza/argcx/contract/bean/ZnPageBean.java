package com.solviza.argcx.contract.bean;

import com.solviza.core.bean.PageBean;

/**
 * One page of the contract list as the znHost server sends it (list, pageNum, pageSize, size,
 * total); the paging fields are those of the core PageBean.
 */
public class ZnPageBean<T> extends PageBean<T> {
}
