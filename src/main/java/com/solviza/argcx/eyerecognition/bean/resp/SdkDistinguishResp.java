/*
 * Serializable recognition result holding the matched name, code, resemblance, details and items.
 * int fields read 0 when absent and confuse stays null. getDetails creates and stores an empty
 * list when details is null.
 */
package com.solviza.argcx.eyerecognition.bean.resp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SdkDistinguishResp implements Serializable {

    public String name;
    public String code;
    public String resemble;
    public Boolean confuse;
    public List<?> apexs;
    public int wisdomType;
    public int id;
    public List<SdkDetailsBean> details;
    public List<SdkItemsBean> items;
    public String uploadUrl;
    public int result;
    public String question;
    public int wisdomId;

    public List<SdkDetailsBean> getDetails() {
        if (details == null) {
            details = new ArrayList<>();
        }
        return details;
    }

}
