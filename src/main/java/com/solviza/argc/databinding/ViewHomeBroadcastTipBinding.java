/*
 * Abstract binding for R.layout.view_home_broadcast_tip that holds a TextView play button, the
 * ConstraintLayout group around it, and a bindable click listener that a subclass applies. Its
 * factory methods either inflate the layout or wrap an existing view, and they supply
 * DataBindingUtil's default DataBindingComponent when the caller gives none. The non-deprecated
 * forms delegate to the overloads marked @Deprecated.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ViewHomeBroadcastTipBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPlayBroadcast;
    @NonNull
    public final ConstraintLayout vgBroadcast;

    /**
     * Set through the abstract setter and read back unchanged by getOnClickListener.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * The shown subclass passes slot 1 as btnPlayBroadcast and slot 0, the root, as vgBroadcast.
     */
    protected ViewHomeBroadcastTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnPlayBroadcast, ConstraintLayout vgBroadcast) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlayBroadcast = btnPlayBroadcast;
        this.vgBroadcast = vgBroadcast;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ViewHomeBroadcastTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Preferred entry point; it delegates with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHomeBroadcastTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHomeBroadcastTipBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeBroadcastTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeBroadcastTipBinding>inflateInternal(inflater, R.layout.view_home_broadcast_tip, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewHomeBroadcastTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ViewHomeBroadcastTipBinding>inflateInternal(inflater, R.layout.view_home_broadcast_tip, null, false, component);
    }
    @Deprecated
    public static ViewHomeBroadcastTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeBroadcastTipBinding)bind(component, view, R.layout.view_home_broadcast_tip);
    }
}
