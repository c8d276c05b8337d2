/*
 * Count-up wrapper over CountUpTimer that forwards each tick's remaining milliseconds to a
 * TimerListener and stores the elapsed time for getTimeLeft. On finish it reports the full
 * duration, unless the inherited status code equals PAUSED.
 */
package com.solviza.ui.pro.measure.timer;

public class LinearTimerCountUpTimer extends CountUpTimer {

    private TimerListener timerListener;

    private long timerDuration;
    //应该记录每经过onTick的那一点点时间
    private long timeLeft;

    public LinearTimerCountUpTimer(long duration, long intervalTime, TimerListener timerListener) {
        super(duration, intervalTime);
        this.timerListener = timerListener;
        this.timerDuration = duration;
    }

    @Override
    public void onFinish() {
        //当暂停时，我们不想 timerListener的 timerTick is called
        if (intStatusCode != LinearTimerStates.PAUSED.getStatus()){     //PAUSED
            if (timerListener != null) {
                timerListener.timerTick(timerDuration);
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timeLeft = timerDuration - millisUntilFinished;     //正计时
        if (timerListener != null) {
            timerListener.timerTick(millisUntilFinished);
        }
    }

    /**
     * Returns elapsed time despite its name: with a duration of 10000 ms and 7000 remaining it
     * gives 3000, and it is 0 before any tick.
     */
    long getTimeLeft(){
        return timeLeft;
    }
}
