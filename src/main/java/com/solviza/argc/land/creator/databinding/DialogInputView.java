/*
 * Holds the views of a text-input dialog layout: a title, an input field and cancel and confirm
 * buttons. It also holds one bindable click listener, whose setter is abstract so the subclass can
 * schedule the view update. Static factories inflate the layout or wrap an existing view,
 * returning this type. The view fields are final and set once in the constructor.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.land.creator.R;

public abstract class DialogInputView extends ViewDataBinding {

    /**
     * The listener shared by the dialog's buttons. It is null until setOnClickListener runs.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final EditText etInput;

    protected DialogInputView(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnCancel
            , TextView btnConfirm
            , TextView dialogTitle
            , EditText etInput
    ) {
        // _localFieldCount tells the base class how many observed data slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.dialogTitle = dialogTitle;
        this.etInput = etInput;
    }

    /**
     * An implementation must store the listener and schedule a rebind for the buttons to receive
     * it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static DialogInputView inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInputView inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the input dialog layout under root. It is attached only when attachToRoot is
        // true.
        return ViewDataBinding.<DialogInputView>inflateInternal(inflater, R.layout.argclib_landcreator_dialog_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogInputView inflate(@NonNull LayoutInflater inflater) {
        // Forwards the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInputView inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<DialogInputView>inflateInternal(inflater, R.layout.argclib_landcreator_dialog_input, null, false, bindingComponent);
    }

    public static DialogInputView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInputView bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the input dialog layout.
        return (DialogInputView)bind(bindingComponent, view, R.layout.argclib_landcreator_dialog_input);
    }
}
