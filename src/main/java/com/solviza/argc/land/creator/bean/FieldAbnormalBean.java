/*
 * Remote-sensing abnormal results for one field; isHasRemoteExcept is false when data is null or
 * an empty list.
 */
package com.solviza.argc.land.creator.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;
import java.util.List;

public class FieldAbnormalBean implements Serializable {
    public int prodCount;
    public long imagingTime;
    public String fieldId;
    public List<AbnormalGeometry> data;

    public boolean isHasRemoteExcept() {
        return ObjectUtils.isNotEmpty(data);
    }
}
