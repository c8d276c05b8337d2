/*
 * Passes each finished text edit, with the activity given at construction, to
 * LoginActivity.updatePhoneLineColor, which holds all the logic; this class keeps no other state.
 */
package com.solviza.activity;

import android.text.Editable;

import com.solviza.util.SimpleTextWatcher;

public final class LoginTextWatcherAlt implements SimpleTextWatcher {

    public final LoginActivity activity;

    public LoginTextWatcherAlt(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        LoginActivity.updatePhoneLineColor(activity, s);
    }
}
