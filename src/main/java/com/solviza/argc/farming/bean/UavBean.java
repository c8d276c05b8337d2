/*
 * Holds one device record as string fields plus a checked flag for selection state, and maps the
 * type code to a display label. getPinPai turns the codes "0" to "3" into four fixed Chinese
 * labels and returns any other type value unchanged. checked has no link to the other fields and
 * defaults to false.
 */
package com.solviza.argc.farming.bean;

import java.io.Serializable;

public class UavBean implements Serializable {
    /**
     * Every identifier and value, including createDate and mapCenter, is stored as an unparsed
     * String.
     */
    private String id;
    private String sn;
    private String blackBoxCode;
    private String type;
    private String imei;
    private String mapCenter;
    private String createDate;
    private String carrierName;
    private String carrierSpecs;
    private String hardwareId;
    private String memberId;
    /**
     * Set only through setChecked; because the class is Serializable, it is written along with the
     * other fields.
     */
    private boolean checked;

    /**
     * type must be set before calling, since switching on a null String throws
     * NullPointerException. Example: type "2" gives the third fixed label, while type "7" is
     * returned as "7".
     */
    public String getPinPai(){
        switch (getType()){
            case "0":
                return "大疆";
            case "1":
                return "极飞";
            case "2":
                return "中飞";
            case "3":
                return "极目";
            default:
                return getType();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getBlackBoxCode() {
        return blackBoxCode;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getCarrierSpecs() {
        return carrierSpecs;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getMapCenter() {
        return mapCenter;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getSn() {
        return sn;
    }

    public String getType() {
        return type;
    }

    public void setBlackBoxCode(String blackBoxCode) {
        this.blackBoxCode = blackBoxCode;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierSpecs(String carrierSpecs) {
        this.carrierSpecs = carrierSpecs;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMapCenter(String mapCenter) {
        this.mapCenter = mapCenter;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(String type) {
        this.type = type;
    }
}
