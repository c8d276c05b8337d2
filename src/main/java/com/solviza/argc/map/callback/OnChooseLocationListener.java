package com.solviza.argc.map.callback;

import com.solviza.argc.map.ui.ChooseLocationView;

/**
 * The choose-location screen: the user left it, or confirmed a place.
 */
public interface OnChooseLocationListener {

    void onExit();

    /**
     * @param cfg the chosen place (position, address, farm name, area)
     */
    void onSave(ChooseLocationView.Config cfg);
}
