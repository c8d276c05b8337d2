/*
 * Typed handle to the views of the argclib_map_item_archive_solid_test layout: a root
 * LinearLayoutCompat, a RadarChart and two TextViews, held as final fields. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, while bind wraps a view tree
 * that already exists. The overloads without a component delegate to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). The class is abstract: ArchiveSolidTestItemViewImpl finds
 * the views and passes them in, and supplies the binding bookkeeping.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;
import com.solviza.monitoring.widget.radar_pkg.charts.RadarChart;

public abstract class ArchiveSolidTestItemView extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llItem;
    @NonNull
    public final RadarChart radarView;
    @NonNull
    public final TextView tvFieldName;
    @NonNull
    public final TextView tvOpreateTime;

    /**
     * Views arrive already located. _localFieldCount is the number of observed fields the subclass
     * tracks. The references stay fixed for the binding's lifetime.
     */
    protected ArchiveSolidTestItemView(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayoutCompat llItem, RadarChart radarView, TextView tvFieldName,
                                       TextView tvOpreateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.radarView = radarView;
        this.tvFieldName = tvFieldName;
        this.tvOpreateTime = tvOpreateTime;
    }

    @NonNull
    public static ArchiveSolidTestItemView inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root. A non-null root also
        // supplies the layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArchiveSolidTestItemView inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return inflateInternal(inflater, R.layout.argclib_map_item_archive_solid_test, root,
                attachToRoot, component);
    }

    @NonNull
    public static ArchiveSolidTestItemView inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is inflated detached and without parent layout params, so the
        // caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArchiveSolidTestItemView inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return inflateInternal(inflater, R.layout.argclib_map_item_archive_solid_test, null, false,
                component);
    }

    public static ArchiveSolidTestItemView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArchiveSolidTestItemView bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view tree having come from argclib_map_item_archive_solid_test.
        return (ArchiveSolidTestItemView) bind(component, view, R.layout.argclib_map_item_archive_solid_test);
    }
}
