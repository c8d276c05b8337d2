/*
 * Declares the abstract data-binding holder for argclib_farming_item_observe_point: three
 * TextViews and one bindable ObservableType item. The static bind and inflate factories end in
 * ViewDataBinding's bind or inflateInternal with this layout id. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). setItem is abstract, so a subclass decides how the
 * item reaches the views, and getItem only returns the stored field.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;
import com.solviza.bean.ObservableType;

public abstract class ArgclibFarmingItemObservePointBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;
    /**
     * Null until setItem runs, and getItem returns it unchanged, so callers must handle null.
     */
    @Bindable
    protected ObservableType mItem;

    /**
     * Takes views that the subclass has already located; _localFieldCount is passed to
     * ViewDataBinding as given.
     */
    protected ArgclibFarmingItemObservePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    TextView tvName, TextView tvTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Deprecated
    public static ArgclibFarmingItemObservePointBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from
        // argclib_farming_item_observe_point, because ViewDataBinding.bind picks the binding class
        // from that layout id.
        return (ArgclibFarmingItemObservePointBinding) bind(component, view, R.layout.argclib_farming_item_observe_point);
    }

    @Deprecated
    @NonNull
    public static ArgclibFarmingItemObservePointBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot and root go straight to inflateInternal, which leaves attaching to the
        // inflater.
        return inflateInternal(inflater, R.layout.argclib_farming_item_observe_point, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ArgclibFarmingItemObservePointBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return inflateInternal(inflater, R.layout.argclib_farming_item_observe_point, null, false, component);
    }

    @NonNull
    public static ArgclibFarmingItemObservePointBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Preferred over the deprecated overload; it supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArgclibFarmingItemObservePointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from this layout, such as a recycled list row.
     */
    public static ArgclibFarmingItemObservePointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract so that the implementation can store the item and also schedule the views' update.
     */
    public abstract void setItem(@Nullable ObservableType item);

    @Nullable
    public ObservableType getItem() {
        return mItem;
    }
}
