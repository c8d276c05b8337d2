/*
 * Wraps the divider layout and exposes only its root view, of any View type. inflate inflates the
 * layout, attaches it if asked, and passes the root to bind, which only rejects null.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;

public final class LayoutDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutDividerBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // No cast is made here, unlike the dialog bindings, so any View type is accepted as
            // the divider root.
            return new LayoutDividerBinding(rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView rather than by the inflater, so the returned root
        // is always the divider itself. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.layout_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
