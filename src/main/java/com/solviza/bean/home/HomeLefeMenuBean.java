/*
 * Plain menu entry pairing a display name with a selection flag; the one-argument and no-argument
 * constructors leave isSelect false.
 */
package com.solviza.bean.home;

public class HomeLefeMenuBean {

    public String name;
    public boolean isSelect;

    public HomeLefeMenuBean(String name) {
        this.name = name;
    }

    public HomeLefeMenuBean(boolean isSelect, String name) {
        this.isSelect = isSelect;
        this.name = name;
    }

    public HomeLefeMenuBean() {
    }
}
