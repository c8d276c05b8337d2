/*
 * Receives timer events; timerTick gets the remaining milliseconds, or the full duration at
 * finish.
 */
package com.solviza.ui.pro.measure.timer;

public interface TimerListener {
    void onTimerReset();
    void timerTick(long timeLeft);
}
