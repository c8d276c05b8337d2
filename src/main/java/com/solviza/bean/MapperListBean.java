/*
 * fastjson model for a response envelope holding a status, a message and a list of user records.
 * Each @JSONField fixes the JSON key separately from the Java field name, so renaming a field does
 * not change the mapping. DataDTO holds profile, organization and role data. A few of its members
 * are typed Object because their JSON shape is not fixed.
 */
package com.solviza.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class MapperListBean {

    /**
     * Typed double, so an integer status such as 200 is held as 200.0, and comparing it with an
     * int widens the int.
     */
    @JSONField(name = "status")
    private double status;
    @JSONField(name = "message")
    private String message;
    /**
     * Null when the key is absent, and empty when the JSON array is empty.
     */
    @JSONField(name = "data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public double getStatus() {
        return status;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(double status) {
        this.status = status;
    }

    /**
     * Static nested, so fastjson can instantiate it without an enclosing MapperListBean.
     */
    public static class DataDTO {

        /**
         * A primitive int, so a missing id reads as 0.
         */
        @JSONField(name = "id")
        private int id;
        @JSONField(name = "email")
        private String email;
        @JSONField(name = "realname")
        private String realname;
        @JSONField(name = "mobile")
        private String mobile;
        @JSONField(name = "description")
        private String description;
        @JSONField(name = "twoDimensionalCode")
        private String twoDimensionalCode;
        @JSONField(name = "avatar")
        private String avatar;
        /**
         * orgCode, orgName and rolesList are typed Object, so fastjson stores whatever the JSON
         * holds, such as a String, a number, a JSONObject or a JSONArray. Callers must check the
         * runtime type before casting.
         */
        @JSONField(name = "orgCode")
        private Object orgCode;
        @JSONField(name = "orgName")
        private Object orgName;
        /**
         * orgNames, jobNames and roleNames are plain strings, kept separately from orgName and
         * rolesList.
         */
        @JSONField(name = "orgNames")
        private String orgNames;
        @JSONField(name = "jobNames")
        private String jobNames;
        @JSONField(name = "roleNames")
        private String roleNames;
        @JSONField(name = "rolesList")
        private Object rolesList;
        /**
         * photo is a separate field from avatar; setting one does not change the other.
         */
        @JSONField(name = "photo")
        private String photo;
        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDescription() {
            return description;
        }

        public String getEmail() {
            return email;
        }

        public int getId() {
            return id;
        }

        public String getJobNames() {
            return jobNames;
        }

        public String getMobile() {
            return mobile;
        }

        public Object getOrgCode() {
            return orgCode;
        }

        public Object getOrgName() {
            return orgName;
        }

        public String getOrgNames() {
            return orgNames;
        }

        public String getRealname() {
            return realname;
        }

        public String getRoleNames() {
            return roleNames;
        }

        public Object getRolesList() {
            return rolesList;
        }

        public String getTwoDimensionalCode() {
            return twoDimensionalCode;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJobNames(String jobNames) {
            this.jobNames = jobNames;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrgCode(Object orgCode) {
            this.orgCode = orgCode;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setOrgNames(String orgNames) {
            this.orgNames = orgNames;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setRoleNames(String roleNames) {
            this.roleNames = roleNames;
        }

        public void setRolesList(Object rolesList) {
            this.rolesList = rolesList;
        }

        public void setTwoDimensionalCode(String twoDimensionalCode) {
            this.twoDimensionalCode = twoDimensionalCode;
        }
    }
}
