/*
 * Holds the header's filter options as five lists. Four of them use the id and name pair of
 * VarietyAllBean. Regions use AddressAllBean, which carries a code and a province instead. Each
 * list is null until it is set, and each getter returns the stored list itself, so changes made
 * through it show in this bean.
 */
package com.solviza.bean.hn.resp;

import java.util.List;

/**
 * 天天学农头部的筛选项: varieties, skills, regions, seasons and growth stages.
 */
public class SelectCurriculumListSearchBean {
    private List<VarietyAllBean> varietyAll;
    /**
     * Skills, seasons and growth stages reuse VarietyAllBean, so code that renders one option
     * works for all four of these lists.
     */
    private List<VarietyAllBean> skillAll;
    /**
     * Regions have no id or name; callers read getCode and getProvince instead.
     */
    private List<AddressAllBean> addressAll;
    private List<VarietyAllBean> seasonAll;
    private List<VarietyAllBean> generativeAll;

    public List<VarietyAllBean> getVarietyAll() {
        return varietyAll;
    }

    public void setVarietyAll(List<VarietyAllBean> varietyAll) {
        this.varietyAll = varietyAll;
    }

    public List<VarietyAllBean> getSkillAll() {
        return skillAll;
    }

    public void setSkillAll(List<VarietyAllBean> skillAll) {
        this.skillAll = skillAll;
    }

    public List<AddressAllBean> getAddressAll() {
        return addressAll;
    }

    public void setAddressAll(List<AddressAllBean> addressAll) {
        this.addressAll = addressAll;
    }

    public List<VarietyAllBean> getSeasonAll() {
        return seasonAll;
    }

    public void setSeasonAll(List<VarietyAllBean> seasonAll) {
        this.seasonAll = seasonAll;
    }

    public List<VarietyAllBean> getGenerativeAll() {
        return generativeAll;
    }

    public void setGenerativeAll(List<VarietyAllBean> generativeAll) {
        this.generativeAll = generativeAll;
    }

    /**
     * 一个筛选项
     */
    public static class VarietyAllBean {
        /**
         * Kept as a String, so options are matched by text and not by number.
         */
        private String id;
        private String name;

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
    }

    /**
     * 一个地区
     */
    public static class AddressAllBean {
        /**
         * Region code, also kept as a String.
         */
        private String code;
        private String province;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
