/*
 * Plain data holder for one row of the ranking table, with getters and setters and no checks.
 */
package com.map.common.ui.maptable;

/** A row of the kit's ranking table: place, name, new farmers and amount. */
public class MapTableInfoBean {

    private int sort;
    private String name;
    private int newFarmerCount;
    /**
     * The amount is kept as text, so it is stored and returned exactly as set, with no parsing or
     * formatting.
     */
    private String money;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNewFarmerCount() {
        return newFarmerCount;
    }

    public void setNewFarmerCount(int newFarmerCount) {
        this.newFarmerCount = newFarmerCount;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
