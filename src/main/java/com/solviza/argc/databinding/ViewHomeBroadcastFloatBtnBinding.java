/*
 * Abstract binding for R.layout.view_home_broadcast_float_btn that holds three ImageViews and two
 * bindable variables, a click listener and a SpeechData value. A subclass implements both setters,
 * and the getters return whatever was last stored. The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads without a component
 * argument supply DataBindingUtil's default DataBindingComponent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvilor.speech.vo.SpeechData;
import com.solviza.argc.R;

public abstract class ViewHomeBroadcastFloatBtnBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final ImageView viewPlay;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * Read back through getSpeakData; the shown subclass stores it without binding it to any view.
     */
    @Bindable
    protected SpeechData mSpeakData;

    /**
     * The argument order (btnClose, btnPlay, viewPlay) is what the subclass must match when it
     * casts slots of its bindings array.
     */
    protected ViewHomeBroadcastFloatBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnClose, ImageView btnPlay, ImageView viewPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnPlay = btnPlay;
        this.viewPlay = viewPlay;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Abstract so the subclass decides whether a new value triggers a rebind.
     */
    public abstract void setSpeakData(@Nullable SpeechData SpeakData);
    @Nullable
    public SpeechData getSpeakData() {
        return mSpeakData;
    }

    @NonNull
    public static ViewHomeBroadcastFloatBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Preferred entry point; it delegates to the deprecated overload with the default
        // component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHomeBroadcastFloatBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a view
        // group itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHomeBroadcastFloatBtnBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeBroadcastFloatBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeBroadcastFloatBtnBinding>inflateInternal(inflater, R.layout.view_home_broadcast_float_btn, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewHomeBroadcastFloatBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeBroadcastFloatBtnBinding>inflateInternal(inflater, R.layout.view_home_broadcast_float_btn, null, false, component);
    }
    @Deprecated
    public static ViewHomeBroadcastFloatBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a binding for this layout.
        return (ViewHomeBroadcastFloatBtnBinding)bind(component, view, R.layout.view_home_broadcast_float_btn);
    }
}
