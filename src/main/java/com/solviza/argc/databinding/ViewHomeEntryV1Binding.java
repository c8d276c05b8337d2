/*
 * Abstract binding for R.layout.view_home_entry_v1 that exposes five TextView entry buttons and
 * one bindable click listener, whose setter a subclass implements. The static inflate and bind
 * overloads reach ViewDataBinding.inflateInternal or bind with this layout id. The forms without a
 * component argument fill in DataBindingUtil's default DataBindingComponent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ViewHomeEntryV1Binding extends ViewDataBinding {

    @NonNull
    public final TextView btnEntryCreateLand;
    @NonNull
    public final TextView btnEntryFinance;
    @NonNull
    public final TextView btnEntryMore;
    @NonNull
    public final TextView btnEntryRemote;
    @NonNull
    public final TextView btnEntryWeather;

    /**
     * A single listener shared by the layout; the getter returns the last value the subclass
     * setter stored.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * The five views are taken in this fixed order, which a subclass constructor must follow when
     * it casts slots of its bindings array.
     */
    protected ViewHomeEntryV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnEntryCreateLand, TextView btnEntryFinance, TextView btnEntryMore, TextView btnEntryRemote,
        TextView btnEntryWeather) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEntryCreateLand = btnEntryCreateLand;
        this.btnEntryFinance = btnEntryFinance;
        this.btnEntryMore = btnEntryMore;
        this.btnEntryRemote = btnEntryRemote;
        this.btnEntryWeather = btnEntryWeather;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ViewHomeEntryV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Preferred entry point; it delegates to the deprecated overload with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHomeEntryV1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHomeEntryV1Binding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeEntryV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeEntryV1Binding>inflateInternal(inflater, R.layout.view_home_entry_v1, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewHomeEntryV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ViewHomeEntryV1Binding>inflateInternal(inflater, R.layout.view_home_entry_v1, null, false, component);
    }
    @Deprecated
    public static ViewHomeEntryV1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a binding for this layout id.
        return (ViewHomeEntryV1Binding)bind(component, view, R.layout.view_home_entry_v1);
    }
}
