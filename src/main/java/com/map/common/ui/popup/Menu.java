package com.map.common.ui.popup;

/** An entry of an icon-and-text popup menu. */
public class Menu {

    public int icon;
    public String title;

    public Menu() {
    }

    public Menu(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
