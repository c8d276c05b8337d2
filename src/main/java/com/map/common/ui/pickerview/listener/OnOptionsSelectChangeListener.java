package com.map.common.ui.pickerview.listener;

/** Called each time a wheel of the options picker settles on a new position. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
