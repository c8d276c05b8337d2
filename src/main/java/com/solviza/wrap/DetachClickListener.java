/*
 * Wraps a dialog click listener so the wrapped listener can be dropped with reset. Clicks are
 * forwarded to it only while it is still set. Instances come only from wrap, because the
 * constructor is private.
 */
package com.solviza.wrap;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public class DetachClickListener implements DialogInterface.OnClickListener{

    private DialogInterface.OnClickListener mDelegate;

    private DetachClickListener(DialogInterface.OnClickListener delegate)
    {
        mDelegate = delegate;
    }

    public void clearOnDetach(final Dialog dialog) {

        if (dialog != null) {
            Window w = dialog.getWindow();
            final View decor = w.getDecorView();
            decor.getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
                public void onWindowAttached() {
                }

                public void onWindowDetached() {
                }
            });
        }
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // After reset, or when null was wrapped, clicks are ignored.
        if (mDelegate != null)
        {
            mDelegate.onClick(dialog, which);
        }
    }


    public static DetachClickListener wrap(DialogInterface.OnClickListener delegate)
    {
        return new DetachClickListener(delegate);
    }

    /**
     * Drops the reference to the wrapped listener, so it is no longer called or held by this
     * object.
     */
    public void reset()
    {
        this.mDelegate = null;
    }




}
