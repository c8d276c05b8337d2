/* Stand-in for Capacitor (com.capacitorjs:core): the base of a native plugin (not served by the registry). */
package com.getcapacitor;

import android.app.Activity;
import android.content.Context;

/**
 * A plugin is created and loaded by the {@link Bridge} it is registered with, and reaches the
 * activity through it.
 */
public class Plugin {

    private Bridge bridge;

    void setBridge(Bridge bridge) {
        this.bridge = bridge;
    }

    public Bridge getBridge() {
        return bridge;
    }

    public Activity getActivity() {
        return bridge.getActivity();
    }

    public Context getContext() {
        return bridge.getContext();
    }

    /** Called once after the plugin is registered. */
    public void load() {
    }
}
