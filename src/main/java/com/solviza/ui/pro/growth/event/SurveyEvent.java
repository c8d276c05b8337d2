/*
 * Carries a survey event's type string and an ids string; the constructor sets both and setters
 * can replace either.
 */
package com.solviza.ui.pro.growth.event;

public class SurveyEvent {

    public SurveyEvent(String type, String list) {
        this.type = type;
        this.ids = list;
    }

    private String type;

    /**
     * Holds the value given as list, kept as one string with no parsing.
     */
    private String ids;

    public String getIds() {
        return ids;
    }

    public String getType() {
        return type;
    }

    public void setIds(String list) {
        this.ids = list;
    }

    public void setType(String type) {
        this.type = type;
    }

}
