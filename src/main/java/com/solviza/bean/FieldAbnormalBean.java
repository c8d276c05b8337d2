/*
 * Holds abnormality results for one field id: imaging time, prodCount and a list of
 * AbnormalGeometry entries.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;
import java.util.List;

/**
 * function :田地异常
 */

public class FieldAbnormalBean implements Serializable {

    /**
     * imagingTime : 417326400
     * prodCount : 7
     */

    public String fieldId;
    public long imagingTime;
    public int prodCount;
    public List<AbnormalGeometry> data;

    /**
     * True only when data is non-null and non-empty.
     */
    public boolean isHasRemoteExcept() {
        return ObjectUtils.isNotEmpty(data);
    }
}
