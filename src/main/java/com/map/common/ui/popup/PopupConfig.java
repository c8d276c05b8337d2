package com.map.common.ui.popup;

import android.view.Gravity;

import java.util.List;

/**
 * What a popup screen shows: type 12 a vertical text list, 13 a vertical icon-and-text list, 14 a
 * horizontal text list; dark or light colours, and where the arrow sits.
 */
public class PopupConfig {

    public static final int TYPE_VERTICAL_TEXT = 12;
    public static final int TYPE_VERTICAL_ICON_TEXT = 13;
    public static final int TYPE_HORIZONTAL_TEXT = 14;

    public int popupType = TYPE_VERTICAL_TEXT;
    public List<String> stringList;
    public List<Menu> iconTextList;
    public boolean isDark;
    /** Gravity of the arrow inside the popup's top row. */
    public int gravity = Gravity.CENTER_HORIZONTAL;

    public PopupConfig() {
    }

    public PopupConfig(int popupType, boolean isDark, int gravity) {
        this.popupType = popupType;
        this.isDark = isDark;
        this.gravity = gravity;
    }
}
