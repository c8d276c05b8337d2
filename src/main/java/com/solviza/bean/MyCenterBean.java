/*
 * Gson response model for a list of organization records. The outer envelope carries a message, an
 * integer status and a data list, and each DataDTO holds one record's contact, bank, code,
 * coordinate and image fields. Gson fills the private fields directly by reflection, matching JSON
 * keys through the @SerializedName values; the getters and setters serve callers that read or
 * build these objects by hand. Renaming a Java field is harmless while its annotation stays, but
 * changing an annotation string stops that JSON key from being read.
 */
package com.solviza.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCenterBean {

    /**
     * Each field is matched to its JSON key by the annotation value, not by the field name.
     */
    @SerializedName("message")
    private String message;
    /**
     * Integer status of the whole response; a missing key leaves it at 0, which callers cannot
     * tell apart from a 0 that was sent.
     */
    @SerializedName("status")
    private int status;
    /**
     * Stays null when the response has no "data" key, while an empty JSON array gives an empty
     * list, so callers should null-check before iterating.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    /**
     * Returns the stored list reference itself, so changes made through it show up in this bean.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested, so Gson can create instances without an enclosing MyCenterBean; each element
     * of the data array becomes one instance.
     */
    public static class DataDTO {

        @SerializedName("address")
        private String address;
        @SerializedName("bankCard")
        private String bankCard;
        @SerializedName("bankName")
        private String bankName;
        /**
         * bigCode, code and parentCode are kept as plain strings, and nothing here checks how they
         * relate to each other.
         */
        @SerializedName("bigCode")
        private String bigCode;
        @SerializedName("businessType")
        private String businessType;
        @SerializedName("centerDesc")
        private String centerDesc;
        @SerializedName("code")
        private String code;
        @SerializedName("contactName")
        private String contactName;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("email")
        private String email;
        @SerializedName("fax")
        private String fax;
        @SerializedName("firstParty")
        private String firstParty;
        /**
         * Numeric id; when the key is absent it stays at 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("juridicalPerson")
        private String juridicalPerson;
        /**
         * lat and lon default to 0.0 when absent, so a record without coordinates reads as the
         * point (0, 0) unless callers test for it.
         */
        @SerializedName("lat")
        private double lat;
        @SerializedName("lon")
        private double lon;
        @SerializedName("parentCode")
        private String parentCode;
        /**
         * Held as a String although id is an int, so comparing parentId with another record's id
         * needs a conversion by the caller.
         */
        @SerializedName("parentId")
        private String parentId;
        @SerializedName("phone")
        private String phone;
        /**
         * Unlike the envelope's int status, this per-record status is text and must be compared as
         * a string.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("telPhone")
        private String telPhone;
        @SerializedName("type")
        private String type;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("zipCode")
        private String zipCode;
        @SerializedName("stampUrl")
        private String stampUrl;
        /**
         * Free-text location kept apart from lat and lon; nothing here keeps it in step with the
         * coordinates.
         */
        @SerializedName("location")
        private String location;

        /**
         * orgImgUrl and stampUrl hold image addresses exactly as received, with no validation or
         * resolution.
         */
        @SerializedName("orgImgUrl")
        private String orgImgUrl;
        @SerializedName("name")
        private String name;
        @SerializedName("nick")
        private String nick;

        /**
         * Every getter returns the stored value unchanged, so a string key missing from the JSON
         * comes back as null.
         */
        public String getAddress() {
            return address;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBigCode() {
            return bigCode;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getCenterDesc() {
            return centerDesc;
        }

        public String getCode() {
            return code;
        }

        public String getContactName() {
            return contactName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEmail() {
            return email;
        }

        public String getFax() {
            return fax;
        }

        public String getFirstParty() {
            return firstParty;
        }

        public int getId() {
            return id;
        }

        public String getJuridicalPerson() {
            return juridicalPerson;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getParentCode() {
            return parentCode;
        }

        public String getParentId() {
            return parentId;
        }

        public String getPhone() {
            return phone;
        }

        public String getStatus() {
            return status;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getZipCode() {
            return zipCode;
        }

        /**
         * Setters only assign, letting code build or adjust a record by hand; Gson does not go
         * through them when parsing.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBigCode(String bigCode) {
            this.bigCode = bigCode;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCenterDesc(String centerDesc) {
            this.centerDesc = centerDesc;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setFirstParty(String firstParty) {
            this.firstParty = firstParty;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJuridicalPerson(String juridicalPerson) {
            this.juridicalPerson = juridicalPerson;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        /**
         * The accessors for orgImgUrl, name, nick, stampUrl and location come after the other
         * setters but work the same way, as plain reads and writes of their fields.
         */
        public String getOrgImgUrl() {
            return orgImgUrl;
        }

        public void setOrgImgUrl(String orgImgUrl) {
            this.orgImgUrl = orgImgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getStampUrl() {
            return stampUrl;
        }

        public void setStampUrl(String stampUrl) {
            this.stampUrl = stampUrl;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
