/*
 * Builds a paged service-record request from the caller's page, a fixed page size of 20 and the
 * current user's id.
 */
package com.solviza.bean.servrecord;

import com.blankj.utilcode.util.Utils;
import com.solviza.manager.UserManager;

public class ServRecordReq {
    public int page;// 页码
    public int pageSize;// 每页条目数
    public String znId;// 当前用户id

    public ServRecordReq(int page) {
        pageSize = 20;
        this.page = page;
        znId = UserManager.getInstance().getUserId(Utils.getApp());
    }
}
