/*
 * Request whose only field is the id given to its single constructor; there is no no-arg
 * constructor.
 */
package com.solviza.bean.hn.req;

import com.solviza.bean.hn.BaseReq;

public class SelectVideoByCurriculumIdListBean extends BaseReq {

    /**
     * {
     *   "id": 0
     * }
     */

    public int id;

    public SelectVideoByCurriculumIdListBean(int id) {
        this.id = id;
    }
}
