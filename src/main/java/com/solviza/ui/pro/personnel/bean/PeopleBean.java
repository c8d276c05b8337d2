/*
 * Holds the people list as a list of person records, each a set of string fields with getters and
 * setters and no checks. Nothing in these classes fills or derives piny; it stays null until a
 * caller sets it, and nothing keeps it in step with name or nickname.
 */
package com.solviza.ui.pro.personnel.bean;

import java.io.Serializable;
import java.util.List;

/** The people of the user's company. */
public class PeopleBean implements Serializable {
    /**
     * Null until set; getData returns the stored list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One person: account, role, farm and the pinyin of the name (for the index bar). */
    public static class DataBean implements Serializable {
        private String id;
        /**
         * name and nickname are separate fields; neither is derived from the other.
         */
        private String name;
        private String nickname;
        private String phone;
        private String headImgUrl;
        /**
         * roleId and roleName are stored independently, and nothing checks that the name matches
         * the id.
         */
        private String roleId;
        private String roleName;
        /**
         * farmId and farmName likewise are set separately and may disagree or be null.
         */
        private String farmId;
        private String farmName;
        private String remark;
        /**
         * Plain string; its setter stores whatever is passed, so any grouping by it depends on the
         * caller filling it first.
         */
        private String piny;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public String getFarmName() {
            return farmName;
        }

        public void setFarmName(String farmName) {
            this.farmName = farmName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPiny() {
            return piny;
        }

        public void setPiny(String piny) {
            this.piny = piny;
        }
    }
}
