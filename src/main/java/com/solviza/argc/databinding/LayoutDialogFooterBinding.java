/*
 * Wraps the dialog-footer layout, whose root is a LinearLayout; no child views are exposed.
 * inflate inflates the layout, optionally attaches it, and passes the root to bind, which only
 * checks for null and casts.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;

public final class LayoutDialogFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutDialogFooterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutDialogFooterBinding bind(@NonNull View rootView) {
        // The explicit check turns a null argument into a NullPointerException naming rootView. A
        // root that is not a LinearLayout fails the cast with ClassCastException.
        if (rootView != null) {
            return new LayoutDialogFooterBinding((LinearLayout) rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    public static LayoutDialogFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to resolve layout params; attaching is done by addView, so bind
        // always receives the layout root. A null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.layout_dialog_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
