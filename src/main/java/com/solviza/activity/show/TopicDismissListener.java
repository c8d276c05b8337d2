/*
 * When the dialog closes, reaches the activity through the TopicClickListener that created it and
 * calls update to rebuild the order host rows.
 */
package com.solviza.activity.show;

import android.content.DialogInterface;

class TopicDismissListener implements DialogInterface.OnDismissListener {

    final TopicClickListener owner;

    TopicDismissListener(TopicClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
       owner.activity.update();
    }
}
