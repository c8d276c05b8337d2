/*
 * Abstract binding for the land list activity layout, holding the add button and the embedded land
 * list view. Its static inflate and bind methods create a binding for that layout or attach one to
 * an inflated view. The shorter overloads pass DataBindingUtil's default component on to the
 * deprecated ones, which do the work with the component given. Subclasses implement
 * setOnClickListener, and getOnClickListener returns mOnClickListener.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.ui.ArgcLandListView;

public abstract class LandListView extends ViewDataBinding {
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final ArgcLandListView viewLandList;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount goes to the superclass as the number of observable slots the subclass uses.
     */
    protected LandListView(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnAdd
        , ArgcLandListView viewLandList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.viewLandList = viewLandList;
    }
    public abstract void setOnClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener OnClickListener);
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static LandListView inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LandListView inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view inflated from this layout instead of inflating a new one.
     */
    public static LandListView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LandListView inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding class registered for this layout extends
        // LandListView.
        return (LandListView) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_landcreator_activity_land_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LandListView inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the root is inflated without being attached.
        return (LandListView) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_landcreator_activity_land_list, null, false, component);
    }
    @Deprecated
    public static LandListView bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LandListView)bind(component, view, com.solviza.argc.land.creator.R.layout.argclib_landcreator_activity_land_list);
    }
}
