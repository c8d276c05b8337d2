/*
 * Request for the collect list; page is text and pageSize defaults to "10".
 */
package com.solviza.bean.hn.req;

import com.solviza.bean.hn.BaseReq;

/**
 * @description : 收藏列表请求
 */
public class CollectListReq extends BaseReq {

    public String page;
    public String pageSize = "10";

}
