/*
 * Static hooks that take a progress callback and a value and do nothing with them; XProgress calls
 * notifyProgressTo before it forwards each progress step.
 */
package com.solviza.widget.lands.progress;

/**
 * No-op hooks invoked on progress callback events.
 */
public final class ProgressCallbackNotifier {

    public static void notifyDone(RectangularSquareProgress.ProgressCallback progressCallback){
    }

    public static void notifyPrompt(RectangularSquareProgress.ProgressCallback progressCallback,String progress){
    }

    public static void notifyProgressTo(RectangularSquareProgress.ProgressCallback progressCallback,int progress){
    }
}
