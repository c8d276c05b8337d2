/*
 * Holds a list of roles, each an id and a name string with a getter and setter; the list is null
 * until set, and getData returns the stored list itself, not a copy.
 */
package com.solviza.ui.pro.personnel.bean;

import java.io.Serializable;
import java.util.List;

/** The roles a person can be given. */
public class RolesBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One role. */
    public static class DataBean implements Serializable {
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
}
