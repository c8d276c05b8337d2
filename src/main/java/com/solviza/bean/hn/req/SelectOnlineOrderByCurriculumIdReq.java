/*
 * Request that carries one course id in the public field curriculumId.
 */
package com.solviza.bean.hn.req;

import com.solviza.bean.hn.BaseReq;

/**
 * 课程的解决方案（商品）请求
 */
public class SelectOnlineOrderByCurriculumIdReq extends BaseReq {
    public String curriculumId;

    /**
     * Leaves curriculumId null until it is assigned.
     */
    public SelectOnlineOrderByCurriculumIdReq() {
    }

    public SelectOnlineOrderByCurriculumIdReq(String curriculumId) {
        this.curriculumId = curriculumId;
    }
}
