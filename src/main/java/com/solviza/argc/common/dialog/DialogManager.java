/*
 * Process-wide registry of open dialogs, reached through a lazily built singleton. attach records
 * a dialog and detach removes it, but only while the accept flag is on. Turning the flag off, or
 * detaching while it is off, empties the list, and dismiss() closes and forgets every recorded
 * dialog.
 */
package com.solviza.argc.common.dialog;

import android.app.Dialog;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogManager {
    public final List<Dialog> mActives = new ArrayList<>();
    private boolean accept = false;

    private void dissMissAndClear() {
        // Iterates over a copy because dismissing a LoadingDialog calls detach, which removes it
        // from mActives during the loop.
        for (Dialog dialog : new ArrayList<>(mActives)) {
            dialog.dismiss();
        }
        mActives.clear();
    }

    private void tryClearHistory() {
        if (ObjectUtils.isNotEmpty(mActives)) {
            mActives.clear();
        }
    }

    public static class DialogManagerHolder {
        /**
         * Built when getInstance first loads this holder class; JVM class initialization makes
         * that creation thread-safe.
         */
        private static final DialogManager INSTANCE = new DialogManager();
    }

    public static DialogManager getInstance() {
        return DialogManagerHolder.INSTANCE;
    }

    public boolean accept() {
        return accept;
    }

    public void attach(Dialog dialog) {
        if (accept()) {
            if (!mActives.contains(dialog)) {
                mActives.add(dialog);
            }
        }
    }

    public void detach(Dialog dialog) {
        if (accept()) {
            if (mActives.contains(dialog)) {
                mActives.remove(dialog);
            }
        } else {
            tryClearHistory();
        }
    }

    /**
     * dissMiss dialog
     */
    public void dismiss() {
        if (accept()) {
            dissMissAndClear();
        }
    }

    /**
     * accept flag
     *
     * @return DialogManager
     */
    public DialogManager setupAccept(boolean accept) {
        this.accept = accept;
        if (!this.accept) {
            tryClearHistory();
        }
        return this;
    }
}
