/*
 * Puts a picker's content view into a Dialog that get() creates on its first call. get() first
 * moves the content out of its current parent, and show, dismiss and isShowing all work on that
 * one instance. noMargin and gravityBottom are read only while the dialog is being created, so
 * they must be set before the first get() or show().
 */
package com.solviza.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.map.common.ui.pickerview.configure.PickerOptions;

/**
 * Shows a picker's content in a dialog instead of over the activity: for pickers built with
 * isDialog(true). The dialog can fill the screen's width and sit at its bottom.
 */
final class PickerDialog {

    private final PickerOptions mOptions;
    private final View mContent;
    /**
     * The owner sets these two flags right after construction; changing them after the dialog
     * exists has no effect.
     */
    boolean noMargin;
    boolean gravityBottom;
    @Nullable
    private Dialog mDialog;

    PickerDialog(PickerOptions options, View content) {
        mOptions = options;
        mContent = content;
    }

    Dialog get() {
        if (mDialog == null) {
            // cancelable is read only once here, so a later change to the options leaves an
            // existing dialog as it is.
            mDialog = new Dialog(mOptions.context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCancelable(mOptions.cancelable);
            mDialog.setCanceledOnTouchOutside(mOptions.cancelable);
            // A view can have only one parent; adding a view that is still attached elsewhere
            // throws IllegalStateException.
            if (mContent.getParent() != null) {
                ((ViewGroup) mContent.getParent()).removeView(mContent);
            }
            mDialog.setContentView(mContent);
            Window window = mDialog.getWindow();
            if (window != null) {
                // A transparent window lets the content's own background show instead of the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (noMargin) {
                    // Clearing the decor padding and using a MATCH_PARENT width lets the content
                    // span the screen edge to edge.
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
                if (gravityBottom) {
                    window.setGravity(Gravity.BOTTOM);
                }
            }
        }
        return mDialog;
    }

    void show() {
        get().show();
    }

    void dismiss() {
        // Before the first show no dialog exists, and dismiss does nothing rather than creating
        // one.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }
}
