/*
 * Static hooks for a screenshot listener's registration; as shown, isListening always returns
 * false and the register calls change nothing.
 */
package com.solviza.interfac;

public final class ScreenShotListenerUtils {

    public static boolean isListening(ScreenShotListenManager.OnScreenShotListener listener) {
        return false;
    }

    public static void registerListener(ScreenShotListenManager.OnScreenShotListener listener) {
    }

    public static void unregisterListener(ScreenShotListenManager.OnScreenShotListener listener) {
    }
}
