package com.solviza.argc.farming.view.form;

/**
 * Told by SettingsItem.notifyListeners which item's data changed.
 */
public interface OnDataChangedCallback {
    void onDataChange(SettingsItem<?> settingsItem);
}
