package com.solviza.bean;

/**
 * A text item of a pop-up list.
 */
public class ClickItemEvent {
    private String itemTx;

    public ClickItemEvent() {
    }

    public ClickItemEvent(String itemTx) {
        this.itemTx = itemTx;
    }

    public String getItemTx() {
        return itemTx;
    }

    public void setItemTx(String itemTx) {
        this.itemTx = itemTx;
    }
}
