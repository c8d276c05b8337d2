/*
 * Defines a banking widget that loads finance data, renders it and records clicks.
 */
package com.solviza.widget.banking;

import com.solviza.activity.bridge.FinanceBean;

public interface Banking {
    void find();

    void setup(FinanceBean financeBean);

    /**
     * 点击处理
     */
    void onTouchClickSetup();
}
