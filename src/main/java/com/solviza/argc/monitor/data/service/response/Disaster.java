/*
 * A plain holder for one crop's disaster data: a cotton flag, an isSupport string, an int
 * levelCategory and a list of DisasterItemsDTO entries, with getters and setters and no logic.
 */
package com.solviza.argc.monitor.data.service.response;

import java.util.List;

public class Disaster {

    private boolean cotton;
    private String cropCode;
    /**
     * Kept as a String rather than a boolean, so callers compare its text; null until set.
     */
    private String isSupport;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int levelCategory;

    /**
     * The list is stored and returned by reference as given, and it stays null until set.
     */
    private List<DisasterItemsDTO> disasterItems;

    public boolean getCotton() {
        return cotton;
    }

    public String getCropCode() {
        return cropCode;
    }

    public List<DisasterItemsDTO> getDisasterItems() {
        return disasterItems;
    }

    public String getIsSupport() {
        return isSupport;
    }

    public int getLevelCategory() {
        return levelCategory;
    }

    public void setCotton(boolean cotton) {
        this.cotton = cotton;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public void setDisasterItems(List<DisasterItemsDTO> disasterItems) {
        this.disasterItems = disasterItems;
    }

    public void setIsSupport(String isSupport) {
        this.isSupport = isSupport;
    }

    public void setLevelCategory(int levelCategory) {
        this.levelCategory = levelCategory;
    }
}
