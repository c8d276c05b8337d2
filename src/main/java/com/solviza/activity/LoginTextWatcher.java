/*
 * Passes each finished text edit, with the activity given at construction, to
 * LoginActivity.updateVerificationLineColor, which holds all the logic; this class keeps no other
 * state.
 */
package com.solviza.activity;

import android.text.Editable;

import com.solviza.util.SimpleTextWatcher;

public final class LoginTextWatcher implements SimpleTextWatcher {

    public final LoginActivity activity;

    public LoginTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        LoginActivity.updateVerificationLineColor(activity, s);
    }
}
