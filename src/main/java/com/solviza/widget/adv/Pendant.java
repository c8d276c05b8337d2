package com.solviza.widget.adv;

/** A floating ad pendant: a tap is counted and then opens the pendant's ad page. */
public interface Pendant {

    /** Reports a tap on the pendant. */
    void onTouch();

    /** Opens the pendant's ad, tagged with where it was opened from. */
    void launch(String from);
}
