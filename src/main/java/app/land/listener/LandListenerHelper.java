/*
 * Exposes static hooks to register an OnCreateLandListener and to switch it on or off; both method
 * bodies are empty.
 */
package app.land.listener;

import com.solviza.argc.land.creator.callback.OnCreateLandListener;

public final class LandListenerHelper {

    public static void registerListener(OnCreateLandListener onCreateLandListener) {
    }

    public static void setListenerEnabled(OnCreateLandListener onCreateLandListener, boolean enabled) {
    }
}
