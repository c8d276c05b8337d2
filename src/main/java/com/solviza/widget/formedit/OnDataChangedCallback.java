/*
 * Callback handed the settings item whose data has changed.
 */
package com.solviza.widget.formedit;

public interface OnDataChangedCallback {
    void onDataChange(SettingsItem<?> settingsItem);
}
