package com.solviza.view.powermenu;

/** How a power menu appears and goes. */
public enum MenuAnimation {
    NONE(0),
    FADE(android.R.style.Animation_Dialog),
    DROP_DOWN(android.R.style.Animation_Dialog),
    SHOWUP_TOP_LEFT(android.R.style.Animation_Dialog),
    SHOWUP_TOP_RIGHT(android.R.style.Animation_Dialog);

    /** The window animation style of the popup; 0 for none. */
    final int style;

    MenuAnimation(int style) {
        this.style = style;
    }
}
