package com.solviza.argc.weather.view;

/** A row of tabs that highlights one of them. */
public interface INavigation {
    /** Every tab back to the plain colour. */
    void setColorDark();

    /** Highlights the tab at position. */
    void setColorLing(int position);
}
