package com.solviza.argc.land.creator.callback;

import com.solviza.argc.land.creator.bean.Land;

/**
 * Land-creation callbacks. Implementers must provide all three onSave overloads as well as onExit.
 */
public interface OnCreateLandListener {
    void onSave();

    void onSave(Land land);

    void onSave(boolean isNewTaskLaked);

    void onExit();
}
