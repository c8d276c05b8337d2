package com.solviza.argc.land.creator.callback;

import app.land.listener.LandListenerHelper;

import com.solviza.argc.land.creator.bean.Land;

/**
 * Land-creation callbacks. The no-argument and boolean onSave default to LandListenerHelper.
 */
public interface OnCreateLandListener {
    default void onSave() {
        LandListenerHelper.registerListener(this);
    }

    void onSave(Land land);

    default void onSave(boolean isNewTaskLaked) {
        LandListenerHelper.setListenerEnabled(this, isNewTaskLaked);
    }

    void onExit();
}
