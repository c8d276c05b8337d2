/*
 * Holds a three-level region pick. The top level's label and value sit on this object, and one
 * nested ChildrenEntity chain supplies the second and third levels. The province getters read this
 * object's own fields, the city getters read the first child, and the area getters read the
 * child's child. Each getter returns an empty string instead of null when a level is missing, so
 * callers can show or join the result without checks.
 */
package com.solviza.ui.pro.personnel.bean;

import java.io.Serializable;

public class AdminAreaBean implements Serializable {

    /**
     * Walks two levels down the chain. If either the first child or its child is absent, the
     * result is empty, so a pick that stops at city level yields an empty area code.
     */
    public String getArea_code() {
        if (children == null)return "";
        if (children.getChildren() == null) return "";
        return children.getChildren().getValue();
    }

    public String getArea_name() {
        if (children == null)return "";
        if (children.getChildren() == null) return "";
        return children.getChildren().getLabel();
    }

    public String getCity_code() {
        if (children == null)return "";
        return children.getValue();
    }

    public String getCity_name() {
        if (children == null)return "";
        return children.getLabel();
    }

    public ChildrenEntity getChildren() {
        return children;
    }

    public String getLabel() {
        return label==null?"":label;
    }

    /**
     * Province code and getValue both return the same value field, and province name and getLabel
     * both return label.
     */
    public String getProvince_code() {
        return value==null?"":value;
    }

    public String getProvince_name() {
        return label==null?"":label;
    }

    public String getValue() {
        return value == null?"":value;
    }

    /**
     * Each node carries a label, a value and at most one child, so a region path is a singly
     * linked chain rather than a tree of siblings.
     */
    public class ChildrenEntity implements Serializable{

        private ChildrenEntity children;
        private String label;
        private String value;

        public ChildrenEntity getChildren() {
            return children;
        }

        public String getLabel() {
            return label==null?"":label;
        }

        public String getValue() {
            return value == null?"":value;
        }

        public void setChildren(ChildrenEntity children) {
            this.children = children;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    private String area_code;
    private String area_name;

    private ChildrenEntity children;

    private String city_code;
    private String city_name;

    private String label;

    private String province_code;
    private String province_name;
    private String value;

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setChildren(ChildrenEntity children) {
        this.children = children;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
