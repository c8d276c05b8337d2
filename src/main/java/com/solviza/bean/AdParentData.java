/*
 * Groups a list of AdResponse items with two read flags.
 */
package com.solviza.bean;

import java.util.List;

public class AdParentData {

    private List<AdResponse> list;
    /**
     * Both flags start false and change only through their setters; nothing here links them to
     * each other or to the list.
     */
    private boolean clicked;//点击后变成已读

    private boolean clickedNew;//点击后变成已读

    public List<AdResponse> getList() {
        return list;
    }

    public boolean isClicked() {
        return clicked;
    }

    public boolean isClickedNew() {
        return clickedNew;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void setClickedNew(boolean clickedNew) {
        this.clickedNew = clickedNew;
    }

    public void setList(List<AdResponse> list) {
        this.list = list;
    }
}
