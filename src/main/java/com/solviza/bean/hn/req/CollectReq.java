/*
 * Collect or uncollect request for one course, sent as a path rather than a body.
 */
package com.solviza.bean.hn.req;

import com.solviza.bean.hn.BaseReq;

/**
 * @description : 发送收藏接口
 * <p/>
 * intelligentService/collect/collectOrNot/{curriculumId}/{isCollect}
 * curriculumId:课程id,isCollect : 1 收藏,0取消收藏
 */
public class CollectReq extends BaseReq {


    /**
     * curriculumId : 6
     * isCollect : 1
     */
    public int curriculumId;
    public int isCollect;


    /**
     * With curriculumId 6 and isCollect 1 this gives
     * "intelligentService/collect/collectOrNot/6/1".
     */
    public String postfix() {
        return "intelligentService/collect/collectOrNot/" + curriculumId + "/" + isCollect;
    }
}
