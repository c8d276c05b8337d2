/*
 * When the dialog closes, reaches the activity through the EnvClickListener that created it and
 * calls updateEnv to refresh the info text.
 */
package com.solviza.activity.show;

import android.content.DialogInterface;

class EnvDismissListener implements DialogInterface.OnDismissListener {

    final EnvClickListener owner;

    EnvDismissListener(EnvClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.activity.updateEnv();
    }
}
