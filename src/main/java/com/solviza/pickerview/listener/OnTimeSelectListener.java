package com.solviza.pickerview.listener;

/** Receives the date chosen when the time picker is confirmed. */
public interface OnTimeSelectListener extends com.bigkoo.pickerview.listener.OnTimeSelectListener {
}
