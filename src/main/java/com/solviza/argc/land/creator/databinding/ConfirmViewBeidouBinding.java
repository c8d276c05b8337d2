/*
 * Holds the views of a dialog layout with a title, a message, a divider and cancel and confirm
 * buttons. Static factories either inflate that layout or wrap an already inflated view, returning
 * this type. The view references are final and set once in the constructor. The concrete subclass
 * supplies the view instances after locating them in the layout.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.land.creator.R;

public abstract class ConfirmViewBeidouBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    protected ConfirmViewBeidouBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnCancel
            , TextView btnConfirm
            , ConstraintLayout container
            , TextView tvMsg
            , TextView tvTitle
            , View viewDivider
    ) {
        // _localFieldCount tells the base class how many observed data slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.container = container;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static ConfirmViewBeidouBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component to the deprecated
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmViewBeidouBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot have the same meaning as in LayoutInflater.inflate. The layout
        // used is always the dialog tips layout.
        return ViewDataBinding.<ConfirmViewBeidouBinding>inflateInternal(inflater, R.layout.argclib_landcreator_beidou_dialog_tips_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConfirmViewBeidouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmViewBeidouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // somewhere itself.
        return ViewDataBinding.<ConfirmViewBeidouBinding>inflateInternal(inflater, R.layout.argclib_landcreator_beidou_dialog_tips_layout, null, false, bindingComponent);
    }

    public static ConfirmViewBeidouBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmViewBeidouBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the dialog tips layout. The cast relies on the
        // binding registered for that layout id.
        return (ConfirmViewBeidouBinding)bind(bindingComponent, view, R.layout.argclib_landcreator_beidou_dialog_tips_layout);
    }
}
