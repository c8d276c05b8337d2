/*
 * Abstract binding for the item layout R.layout.argclib_weather_item_temp_num. It exposes two
 * comparison ImageViews and three TextViews, and declares two bindable variables, a TempNum and a
 * vertical flag, whose setters are left to subclasses. The inflate overloads build the layout and
 * the bind overloads wrap an existing view; those without a component use DataBindingUtil's
 * default component.
 */
package com.solviza.argc.weather.databinding;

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

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.TempNum;

public abstract class TempNumItemView extends ViewDataBinding {

    @NonNull
    public final ImageView ivAllCompare;
    @NonNull
    public final ImageView ivDayCompare;

    /**
     * Argument order is two ImageViews, then tvAllTemp, tvDate and tvDayTemp. The three TextView
     * fields are declared further down, but being final they are still assigned here, once.
     */
    protected TempNumItemView(Object object, View root, int localFieldCount, ImageView ivAllCompare, ImageView ivDayCompare, TextView tvAllTemp, TextView tvDate, TextView tvDayTemp) {
        super(object, root, localFieldCount);
        this.ivAllCompare = ivAllCompare;
        this.ivDayCompare = ivDayCompare;
        this.tvAllTemp = tvAllTemp;
        this.tvDate = tvDate;
        this.tvDayTemp = tvDayTemp;
    }

    public abstract void setTempNum(@Nullable TempNum tempNum);

    @Nullable
    public TempNum getTempNum() {
        // Returns null until a TempNum has been set.
        return mTempNum;
    }

    /**
     * The flag is a primitive boolean, so it reads false until set and cannot be null.
     */
    public abstract void setVertical(boolean vertical);

    public boolean getVertical() {
        return mVertical;
    }

    @NonNull
    public final TextView tvAllTemp;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDayTemp;

    @NonNull
    public static TempNumItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TempNumItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout being bound to this class; root and attachToRoot behave
        // as in LayoutInflater.inflate.
        return (TempNumItemView) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_weather_item_temp_num, root, attachToRoot, component);
    }

    @NonNull
    public static TempNumItemView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TempNumItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned unattached and without a parent's layout params.
        return (TempNumItemView) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_weather_item_temp_num, null, false, component);
    }

    public static TempNumItemView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TempNumItemView bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (TempNumItemView) bind(component, view, R.layout.argclib_weather_item_temp_num);
    }

    /**
     * Written by subclass setters and read during the subclass's binding pass.
     */
    @Bindable
    protected TempNum mTempNum;
    @Bindable
    protected boolean mVertical;
}
