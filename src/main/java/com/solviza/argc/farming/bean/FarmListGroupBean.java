/*
 * Groups FarmDetail entries under one processDate, which it stores in the field it inherits from
 * FarmDetail, and reports item type 1 when the group holds entries and 0 otherwise.
 */
package com.solviza.argc.farming.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class FarmListGroupBean extends FarmDetail {

    public List<FarmDetail> mList = new ArrayList<>();

    public FarmListGroupBean() {
    }

    public FarmListGroupBean(String date) {
        this.processDate = date;
    }

    public FarmListGroupBean(String date, List<FarmDetail> list) {
        this.processDate = date;
        mList = list;
    }

    /**
     * A null list and an empty list both give 0, so replacing the list through setList can change
     * the reported type.
     */
    @Override
    public int getItemType() {
        if (ObjectUtils.isNotEmpty(mList)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * When mList is null, the fresh list returned here is not stored in mList.
     */
    public List<FarmDetail> getList() {
        return mList == null ? new ArrayList<>() : mList;
    }

    public void setList(List<FarmDetail> list) {
        mList = list;
    }
}
