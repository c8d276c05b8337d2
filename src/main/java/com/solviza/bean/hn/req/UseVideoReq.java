/*
 * Video-use request with countType, time and videoId, all strings with no defaults.
 */
package com.solviza.bean.hn.req;

import com.solviza.bean.hn.BaseReq;

/**
 * @description : 视频使用请求
 */
public class UseVideoReq extends BaseReq {

    public String countType;
    public String time;
    public String videoId;

}
