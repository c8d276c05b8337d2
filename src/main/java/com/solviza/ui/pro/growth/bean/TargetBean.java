/*
 * Holds the server's list of survey targets as plain data, written through setters and read
 * through getters. Serializable lets it travel in a Bundle or Intent.
 */
package com.solviza.ui.pro.growth.bean;

import java.io.Serializable;
import java.util.List;

/** The survey targets (indicators) the server offers. */
public class TargetBean implements Serializable {
    /**
     * Null until set. getData hands back this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One target. */
    public static class DataBean implements Serializable {
        /**
         * The id is kept as a string, so it is never parsed here.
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
}
