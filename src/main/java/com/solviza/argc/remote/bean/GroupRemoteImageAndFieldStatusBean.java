/*
 * Response holder that pairs per-field status entries with grouped remote image dates; isPauseFarm
 * reads the status list to decide whether the farm counts as paused.
 */
package com.solviza.argc.remote.bean;

import java.util.List;

public class GroupRemoteImageAndFieldStatusBean {

    private List<FieldStatusBean> fieldStatus;
    private List<RemoteImageGroup> imageDateInfos;

    /**
     * Returns true only when the list has at least one entry and no entry has value "0"; a null or
     * empty list gives false. For values ["1","2"] it returns true, for ["1","0"] it returns
     * false, and a null value counts as not "0".
     */
    public boolean isPauseFarm() {
        if (fieldStatus == null || fieldStatus.size() == 0) {
            return false;
        }
        for (FieldStatusBean info : fieldStatus) {
            if ("0".equals(info.value)) {
                return false;
            }
        }
        return true;
    }

    public List<FieldStatusBean> getFieldStatus() {
        return fieldStatus;
    }

    public List<RemoteImageGroup> getImageDateInfos() {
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

}
