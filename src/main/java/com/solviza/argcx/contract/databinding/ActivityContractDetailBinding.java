/*
 * Declares the views of the activity_contract_detail layout and its single bound variable, a click
 * listener, and leaves the setter to the subclass. The static bind and inflate overloads all
 * resolve to ViewDataBinding's bind or inflateInternal with that layout id; the shorter ones
 * supply DataBindingUtil's default component. The view fields are assigned once in the constructor
 * and cannot change afterwards.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.R;
import com.solviza.argcx.contract.view.AppBarTitle;

/**
 * Data binding for the contract detail layout (activity_contract_detail).
 */
public abstract class ActivityContractDetailBinding extends ViewDataBinding {
    /**
     * This AppBarTitle is the class from com.solviza.argcx.contract.view, not the widget used by
     * the cover layout.
     */
    @NonNull
    public final AppBarTitle appbarTitle;
    @NonNull
    public final AppCompatTextView btnCreditContract;
    @NonNull
    public final AppCompatTextView btnMainContract;
    @NonNull
    public final FrameLayout flFragmentContent;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final LinearLayout llMainContract;
    @NonNull
    public final LinearLayout llSelectHeader;
    /**
     * Filled only by the subclass's setOnClick and read back by getOnClick; null until set.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Views arrive in parameter order from the subclass, which picks them out of its mapped array.
     * The subclass passes 0 observed fields.
     */
    protected ActivityContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarTitle appbarTitle, AppCompatTextView btnCreditContract, AppCompatTextView btnMainContract, FrameLayout flFragmentContent, ImageView ivDown, LinearLayout llMainContract, LinearLayout llSelectHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarTitle = appbarTitle;
        this.btnCreditContract = btnCreditContract;
        this.btnMainContract = btnMainContract;
        this.flFragmentContent = flFragmentContent;
        this.ivDown = ivDown;
        this.llMainContract = llMainContract;
        this.llSelectHeader = llSelectHeader;
    }

    public static ActivityContractDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged. With attachToRoot false, the caller adds
        // the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContractDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_contract_detail.
        return (ActivityContractDetailBinding) bind(component, view, R.layout.activity_contract_detail);
    }

    @Deprecated
    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityContractDetailBinding) inflateInternal(inflater, R.layout.activity_contract_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the root view.
        return (ActivityContractDetailBinding) inflateInternal(inflater, R.layout.activity_contract_detail, null, false, component);
    }

    /**
     * The subclass implements this and stores the value in mOnClick.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
}
