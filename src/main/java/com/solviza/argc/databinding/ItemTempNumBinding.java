/*
 * Abstract data binding for item_temp_num that exposes five views and two bindable variables, a
 * TempNum and a vertical flag. The getters read the variables back from protected fields. Writing
 * them is left to the abstract setters, which a concrete subclass supplies. Creation follows the
 * same pattern throughout: inflate overloads reach inflateInternal with the item_temp_num layout
 * id, bind overloads reach the base bind with that id, and overloads without a component use the
 * default one.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.TempNum;

public abstract class ItemTempNumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAllCompare;

    @NonNull
    public final ImageView ivDayCompare;

    @NonNull
    public final TextView tvAllTemp;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDayTemp;

    /**
     * Stays null until setTempNum runs, and getTempNum returns it as is, so readers must handle
     * null.
     */
    @Bindable
    protected TempNum mTempNum;

    /**
     * Holds false until setVertical is called.
     */
    @Bindable
    protected boolean mVertical;

    protected ItemTempNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAllCompare, ImageView ivDayCompare, TextView tvAllTemp, TextView tvDate,
            TextView tvDayTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllCompare = ivAllCompare;
        this.ivDayCompare = ivDayCompare;
        this.tvAllTemp = tvAllTemp;
        this.tvDate = tvDate;
        this.tvDayTemp = tvDayTemp;
    }

    @Nullable
    public TempNum getTempNum() {
        return mTempNum;
    }

    public boolean getVertical() {
        return mVertical;
    }

    /**
     * Abstract, so callers can set data through the base type while each concrete binding supplies
     * how the value is stored and rebound.
     */
    public abstract void setTempNum(@Nullable TempNum tempNum);

    public abstract void setVertical(boolean vertical);

    @NonNull
    public static ItemTempNumBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, so the result has no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTempNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed on unchanged, so whether the view is attached follows
        // the LayoutInflater's own rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTempNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTempNumBinding>inflateInternal(inflater, R.layout.item_temp_num, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTempNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTempNumBinding>inflateInternal(inflater, R.layout.item_temp_num, null, false, component);
    }

    public static ItemTempNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTempNumBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to produce for the view, and this cast
        // expects that binding to be an ItemTempNumBinding.
        return (ItemTempNumBinding)bind(component, view, R.layout.item_temp_num);
    }
}
