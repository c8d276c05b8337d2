/*
 * Base binding for the search header layout argclib_monitoring_view_search_header, exposing its
 * search box, close icon and search text as public fields. It declares no bindable variables. The
 * short inflate and bind overloads forward to the deprecated ones with DataBindingUtil's default
 * component.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

/**
 * 监测搜索
 */
public abstract class MonitoringSearchViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvSearch;

    /**
     * Stores the views passed in by a subclass. _localFieldCount is the number of observable slots
     * that subclass uses.
     */
    protected MonitoringSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivClose, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static MonitoringSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MonitoringSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from this layout.
     */
    public static MonitoringSearchViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MonitoringSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each deprecated overload takes an explicit component, and all three must name the same
        // layout id.
        return ViewDataBinding.<MonitoringSearchViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_search_header, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MonitoringSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MonitoringSearchViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_search_header, null, false, component);
    }
    @Deprecated
    public static MonitoringSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (MonitoringSearchViewBinding)bind(component, view, R.layout.argclib_monitoring_view_search_header);
    }
}
