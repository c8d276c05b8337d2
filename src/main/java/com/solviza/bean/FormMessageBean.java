/*
 * Mutable holder for six values: the strings type, title, tip and icon_weather, and the ints
 * icon_lable and message. The values are set through the constructor or through individual setters
 * and read back through plain getters.
 */
package com.solviza.bean;

public class FormMessageBean {
    private int icon_lable;
    private String icon_weather;
    private int message;
    private String tip;
    private String title;
    private String type;


    /**
     * The arguments come in the order type, title, tip, icon_lable, icon_weather, message, which
     * is not the order the fields are declared in. Callers must follow this signature, especially
     * for the two ints and two strings that sit next to each other.
     */
    public FormMessageBean(String type, String title, String tip, int icon_lable, String icon_weather, int message) {
        this.type = type;
        this.title = title;
        this.tip = tip;
        this.icon_lable = icon_lable;
        this.icon_weather = icon_weather;
        this.message = message;
    }

    public int getIcon_lable() {
        return this.icon_lable;
    }

    public String getIcon_weather() {
        return this.icon_weather;
    }

    public int getMessage() {
        return this.message;
    }

    public String getTip() {
        return this.tip;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public void setIcon_lable(int icon_lable) {
        this.icon_lable = icon_lable;
    }

    public void setIcon_weather(String icon_weather) {
        this.icon_weather = icon_weather;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
