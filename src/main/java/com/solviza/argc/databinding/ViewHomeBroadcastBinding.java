/*
 * Abstract binding for R.layout.view_home_broadcast that holds three views from that layout and a
 * bindable click listener, leaving setOnClickListener and the binding logic to a subclass. Every
 * static inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with this
 * layout id, and the forms without a component argument fill in DataBindingUtil's default
 * DataBindingComponent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ViewHomeBroadcastBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout btnPlay;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView viewPlay;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the shown subclass
     * passes 0.
     */
    protected ViewHomeBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout btnPlay, ImageView ivPlay, ImageView viewPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.ivPlay = ivPlay;
        this.viewPlay = viewPlay;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ViewHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Preferred entry point; it delegates to the deprecated overload with the default
        // component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a view group itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHomeBroadcastBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeBroadcastBinding>inflateInternal(inflater, R.layout.view_home_broadcast, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ViewHomeBroadcastBinding>inflateInternal(inflater, R.layout.view_home_broadcast, null, false, component);
    }
    @Deprecated
    public static ViewHomeBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeBroadcastBinding)bind(component, view, R.layout.view_home_broadcast);
    }
}
