/*
 * Declares the binding contract for the label layout: static inflate and bind helpers create a
 * binding for that layout, and four bindable properties have abstract setters while their getters
 * here return the stored protected fields.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public abstract class TmpRainLabelView extends ViewDataBinding {
    @NonNull
    public static TmpRainLabelView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component delegate with DataBindingUtil.getDefaultComponent(),
        // so every creation path meets in the component-taking versions.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TmpRainLabelView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TmpRainLabelView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TmpRainLabelView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<TmpRainLabelView>inflateInternal(inflater, R.layout.argclib_weather_tmprain_lable_view, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TmpRainLabelView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TmpRainLabelView>inflateInternal(inflater, R.layout.argclib_weather_tmprain_lable_view, root, attachToRoot, component);
    }
    @Deprecated
    public static TmpRainLabelView bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (TmpRainLabelView)bind(component, view, R.layout.argclib_weather_tmprain_lable_view);
    }

    protected TmpRainLabelView(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The shown subclass stores the value in the matching protected field, marks it dirty and
     * requests a rebind; the getter only reads that field.
     */
    public abstract void setIsTempRain(boolean isTempRain);

    public boolean getIsTempRain() {
        return mIsTempRain;
    }
    public abstract void setLabelBean(@Nullable com.solviza.argc.weather.bean.TempRainLabel labelBean);

    @Nullable
    public com.solviza.argc.weather.bean.TempRainLabel getLabelBean() {
        return mLabelBean;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setVisibleGone(boolean visibleGone);

    public boolean getVisibleGone() {
        return mVisibleGone;
    }
    /**
     * Written by the setters; the getters read them directly, so a new value is visible before the
     * next binding pass applies it to the views.
     */
    @Bindable
    protected boolean mIsTempRain;
    @Bindable
    protected com.solviza.argc.weather.bean.TempRainLabel mLabelBean;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    @Bindable
    protected boolean mVisibleGone;
}
