package com.solviza.pickerview.listener;

/** Called each time a wheel of the time picker settles, with the date the wheels now show. */
public interface OnTimeSelectChangeListener extends com.map.common.ui.pickerview.listener.OnTimeSelectChangeListener {
}
