package com.solviza.bean.my;

/**
 * 罐/泵 of a gift or lease: how many, at what price.
 */
public class TankPumpBean {
    private int count;
    private String price;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
