package com.solviza.pickerview.listener;

/** Receives the wheel positions chosen when the options picker is confirmed. */
public interface OnOptionsSelectListener extends com.bigkoo.pickerview.listener.OnOptionsSelectListener {
}
