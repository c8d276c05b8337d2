/*
 * Declares the binding type for the sprinkle record layout, exposing its refresh layout and record
 * list as fields. Every inflate and bind overload resolves to the same layout resource. The
 * overloads without a component argument forward to the deprecated ones using DataBindingUtil's
 * default component.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.common.view.PagedRefreshLayout;
import com.solviza.argc.map.R;

public abstract class SprinkleRecordView extends ViewDataBinding {

    @NonNull
    public final PagedRefreshLayout ptr;
    @NonNull
    public final RecyclerView rvRecord;

    /**
     * The concrete subclass passes in the already-located ptr and rvRecord views along with its
     * observed-field count.
     */
    protected SprinkleRecordView(Object _bindingComponent, View _root, int _localFieldCount
            , PagedRefreshLayout ptr
            , RecyclerView rvRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptr = ptr;
        this.rvRecord = rvRecord;
    }

    @NonNull
    public static SprinkleRecordView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SprinkleRecordView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the layout resource maps to a SprinkleRecordView subclass.
        return (SprinkleRecordView) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_map_fragment_sprinkle_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SprinkleRecordView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SprinkleRecordView inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy.
        return (SprinkleRecordView) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_map_fragment_sprinkle_record, null, false, bindingComponent);
    }

    public static SprinkleRecordView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SprinkleRecordView bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view. The view must come from this same layout resource for
        // the cast to hold.
        return (SprinkleRecordView) ViewDataBinding.bind(bindingComponent, view, R.layout.argclib_map_fragment_sprinkle_record);
    }
}
