/*
 * Declares the abstract data-binding holder for the argclib_farming_item_input layout: six final
 * view references plus one bindable Boolean, mInputVisible. Every static bind and inflate factory
 * ends in ViewDataBinding's bind or inflateInternal with this layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The setter is abstract, so a
 * subclass must store the value and schedule the rebind, while getInputVisible only reads the
 * field back.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public abstract class ArgclibFarmingItemInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivLabelIcon;
    @NonNull
    public final ImageView ivValueIcon;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final View viewDivider;
    /**
     * Stays null until a setter runs, and the getter returns it unchanged, so callers must be
     * ready for null as well as TRUE and FALSE.
     */
    @Bindable
    protected Boolean mInputVisible;

    /**
     * Receives views that the subclass has already looked up; _localFieldCount goes to
     * ViewDataBinding unchanged and sizes its table of observed fields.
     */
    protected ArgclibFarmingItemInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             EditText etInput, ImageView ivLabelIcon, ImageView ivValueIcon, TextView tvLabel, TextView tvValue,
                                             View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivLabelIcon = ivLabelIcon;
        this.ivValueIcon = ivValueIcon;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.viewDivider = viewDivider;
    }

    @Deprecated
    public static ArgclibFarmingItemInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from argclib_farming_item_input, because
        // ViewDataBinding.bind chooses the binding class from the layout id it is given.
        return (ArgclibFarmingItemInputBinding) bind(component, view, R.layout.argclib_farming_item_input);
    }

    @Deprecated
    @NonNull
    public static ArgclibFarmingItemInputBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.argclib_farming_item_input, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ArgclibFarmingItemInputBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // No parent is passed, so the root is neither attached nor given layout params from a
        // container.
        return inflateInternal(inflater, R.layout.argclib_farming_item_input, null, false, component);
    }

    @NonNull
    public static ArgclibFarmingItemInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Non-deprecated entry point: forwards to the four-argument overload with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArgclibFarmingItemInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use on a view already inflated from this layout, such as a recycled list item.
     */
    public static ArgclibFarmingItemInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract so that the implementation can also mark its dirty bit and request a rebind when it
     * stores the value.
     */
    public abstract void setInputVisible(@Nullable Boolean inputVisible);

    @Nullable
    public Boolean getInputVisible() {
        return mInputVisible;
    }
}
