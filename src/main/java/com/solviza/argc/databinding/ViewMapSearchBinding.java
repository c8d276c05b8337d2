/*
 * Declares the bound views of the map-search layout and its two bindable variables, a click
 * listener and a nullable Boolean search mode, and leaves their setters abstract. The static
 * inflate and bind methods all resolve to R.layout.view_map_search. The overloads without a
 * component pass DataBindingUtil's default component, and the deprecated ones take an explicit
 * component. The views are handed in through the constructor and are final, so they are never
 * reassigned.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.map.impl.AmapView;

public abstract class ViewMapSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final ImageView btnGlobal;

    @NonNull
    public final ImageView btnMyLocation;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final ImageView btnZoomLarge;

    @NonNull
    public final ImageView btnZoomSmall;

    @NonNull
    public final EditText etQueryKey;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final AmapView mapView;

    @NonNull
    public final RecyclerView rvPoiList;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout vgControls;

    @NonNull
    public final View viewDivider;

    /**
     * Backs getOnClickListener. In ViewMapSearchBindingImpl only the setter writes it, and that
     * setter also schedules the rebind.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Boxed, so null is a distinct state; the getter returns the value as stored, without a
     * default.
     */
    @Bindable
    protected Boolean mSearchMode;

    /**
     * The view arguments must arrive in this order from the subclass's bindings array.
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected ViewMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageButton btnBack, ImageView btnCancel, ImageView btnGlobal, ImageView btnMyLocation, ImageView btnSearch,
                                   ImageView btnZoomLarge, ImageView btnZoomSmall, EditText etQueryKey, ImageView ivCover, AmapView mapView,
                                   RecyclerView rvPoiList, ConstraintLayout toolbar, TextView tvTitle, LinearLayout vgControls, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);

        // initialize fields
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnGlobal = btnGlobal;
        this.btnMyLocation = btnMyLocation;
        this.btnSearch = btnSearch;
        this.btnZoomLarge = btnZoomLarge;
        this.btnZoomSmall = btnZoomSmall;
        this.etQueryKey = etQueryKey;
        this.ivCover = ivCover;
        this.mapView = mapView;
        this.rvPoiList = rvPoiList;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.vgControls = vgControls;
        this.viewDivider = viewDivider;
    }

    /**
     * In ViewMapSearchBindingImpl this stores the listener and requests a rebind; the buttons
     * receive it only when executeBindings runs.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setSearchMode(@Nullable Boolean searchMode);

    @Nullable
    public Boolean getSearchMode() {
        return mSearchMode;
    }

    @NonNull
    public static ViewMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the root's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<ViewMapSearchBinding>inflateInternal(inflater, R.layout.view_map_search, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMapSearchBinding>inflateInternal(inflater, R.layout.view_map_search, root, attachToRoot, component);
    }

    /**
     * The view must have been inflated from R.layout.view_map_search, because the lookup is keyed
     * by that layout id.
     */
    public static ViewMapSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMapSearchBinding) bind(component, view, R.layout.view_map_search);
    }
}
