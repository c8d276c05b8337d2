/*
 * Paged filter for the disease list holding crop ids, types and a name. page starts at 1 and
 * pageSize comes from OptSetting.PAGE_SIZE. isRefresh is true only on page 1.
 */
package com.solviza.argcx.eyerecognition.bean.req;

import com.solviza.argcx.eyerecognition.OptSetting;

import java.util.List;

public class SdkSelectListReq extends SdkBaseReq {
    public int page = 1;
    public int pageSize = OptSetting.PAGE_SIZE;
    public List<Integer> cropsId;
    public List<String> type;
    public String name;

    public static SdkSelectListReq build(List<Integer> cropsId, List<String> type, String name){
        SdkSelectListReq req = new SdkSelectListReq();
        req.cropsId =cropsId;
        req.type = type;
        req.name = name;
        return req;
    }

    public boolean isRefresh(){
        return page == 1;
    }

    /**
     * Steps page back by one only when it is above 1. For example 3 becomes 2, while 1, 0 or a
     * negative page stays unchanged.
     */
    public void errorHandle() {
        if (!isRefresh()) {
            if (page>1) {
                --page;
            }
        }
    }

}
