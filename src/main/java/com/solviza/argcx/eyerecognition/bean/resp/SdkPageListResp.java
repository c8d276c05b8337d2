package com.solviza.argcx.eyerecognition.bean.resp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of an encyclopedia list: its rows and the total row count over all pages.
 */
public class SdkPageListResp<T> implements Serializable {

    public List<T> list;
    public int totalCount;

    /**
     * Never null: a page without rows reads as an empty list.
     */
    public List<T> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
