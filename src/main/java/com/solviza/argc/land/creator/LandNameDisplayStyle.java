package com.solviza.argc.land.creator;

/**
 * Holds the two string keys, "pop" and "bitmap", used to choose a land name display style.
 */
public interface LandNameDisplayStyle {


    String KEY_STYLE_POP= "pop";
    String KEY_STYLE_BITMAP= "bitmap";

}
