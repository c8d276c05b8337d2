/*
 * Callbacks for a countdown's stages: start, pause, continue and end.
 */
package com.solviza.interfac;

public interface onCountDownListener {
    void startCountDown();

    void pauseCountDown();

    void continueCountDown();

    void endCountDown();
}
