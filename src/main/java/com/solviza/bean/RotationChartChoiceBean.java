/*
 * Holds banner and shop display flags plus a rotation chart choice string.
 */
package com.solviza.bean;

public class RotationChartChoiceBean {

    public String showBanner;
    private String listOpen;
    public String showShop;
    private String rotationChartOpen;
    private String shop;
    private String rotationChartChoice;

    /**
     * Visible only when showBanner is exactly "1"; null, "0" or " 1" all give false.
     */
    public boolean bannerVisible() {
        return "1".equals(showBanner);
    }

    public String getRotationChartChoice() {
        return rotationChartChoice;
    }

    public void setRotationChartChoice(String rotationChartChoice) {
        this.rotationChartChoice = rotationChartChoice;
    }

    /**
     * Same exact-match rule as bannerVisible, applied to showShop.
     */
    public boolean shopVisible() {
        return "1".equals(showShop);
    }
}
