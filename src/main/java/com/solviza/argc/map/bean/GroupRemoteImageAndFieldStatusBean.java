/*
 * Holds a batch of remote-image groups, per-field key/value status pairs and a farm-wide status
 * string, and decides from them whether the farm is paused. The lists are stored as given and stay
 * null until the setters run. getSafeImageDateInfos and isPauseFarm handle the null cases so
 * callers don't have to.
 */
package com.solviza.argc.map.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupRemoteImageAndFieldStatusBean {
    private List<RemoteImageGroup> imageDateInfos;
    private List<FieldStatusBean> fieldStatus;
    public String unifyFarmStatus;

    public List<FieldStatusBean> getFieldStatus() {
        return fieldStatus;
    }

    public List<RemoteImageGroup> getImageDateInfos() {
        return imageDateInfos;
    }

    /**
     * Returns a new empty list when none was set; it is not stored, so items added to it are not
     * kept in the bean.
     */
    public List<RemoteImageGroup> getSafeImageDateInfos() {
        if (imageDateInfos == null) {
            return new ArrayList<>();
        }
        return imageDateInfos;
    }

    public void setFieldStatus(List<FieldStatusBean> fieldStatus) {
        this.fieldStatus = fieldStatus;
    }

    public void setImageDateInfos(List<RemoteImageGroup> imageDateInfos) {
        this.imageDateInfos = imageDateInfos;
    }

    public static class FieldStatusBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public boolean isPauseFarm() {
        // unifyFarmStatus wins when present; otherwise the farm counts as paused
        // unless some field has status "0"
        if (ObjectUtils.isNotEmpty(unifyFarmStatus)) {
            return "1".equals(unifyFarmStatus);
        }
        // With no unifyFarmStatus and a null or empty field list, the farm is not paused. Example:
        // values ["1", "2"] give true, and ["1", "0"] give false.
        if (ObjectUtils.isEmpty(fieldStatus)) {
            return false;
        }
        for (FieldStatusBean fieldStatusBean : fieldStatus) {
            if ("0".equals(fieldStatusBean.value)) {
                return false;
            }
        }
        return true;
    }
}
