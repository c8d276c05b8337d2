/*
 * Holds the input-suggestion response: suggested names, each with an address and a gbCode but no
 * position.
 */
package com.solviza.map.locate.tianmap.result;

import java.util.List;

/**
 * 天地图输入提示结果.
 */
public class TianMapTipResult {

    /**
     * Stays null unless set, for example when the response carries no suggests.
     */
    private List<SuggestBean> suggests;

    public List<SuggestBean> getSuggests() {
        return suggests;
    }

    public void setSuggests(List<SuggestBean> suggests) {
        this.suggests = suggests;
    }

    public static class SuggestBean {
        private String name;
        private String address;
        private String gbCode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getGbCode() {
            return gbCode;
        }

        public void setGbCode(String gbCode) {
            this.gbCode = gbCode;
        }
    }
}
