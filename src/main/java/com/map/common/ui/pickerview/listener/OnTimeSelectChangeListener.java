package com.map.common.ui.pickerview.listener;

import java.util.Date;

/** Called each time a wheel of the time picker settles, with the date the wheels now show. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
