/*
 * Declares the binding for R.layout.item_my_land_list. It exposes twelve non-null view references
 * and two bindable variables: a click listener, and a Pair whose first part is a LandGroupVo and
 * second part a LandWithDelBean. A subclass passes the views into the constructor and implements
 * both setters, while the getters only return the stored fields. The static factories either
 * inflate the layout or wrap an existing view. Those without a component argument use
 * DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.bean.LandWithDelBean;
import com.solviza.widget.lands.PolygonShapeViewGroup;

public abstract class ItemMyLandListView extends ViewDataBinding {
    /**
     * Each view field is public and final, assigned once in the constructor and never replaced.
     */
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final TextView btnResetDelLand;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView iCropTv;
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvLandArea;
    @NonNull
    public final TextView tvLandName;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final PolygonShapeViewGroup viewLandShape;
    // variables
    @Bindable
    protected OnItemChildViewClickListener mOnClickListener;
    @Bindable
    protected Pair<LandGroupVo, LandWithDelBean> mPair;

    protected ItemMyLandListView(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnEdit
        , TextView btnResetDelLand
        , LinearLayout content
        , TextView iCropTv
        , ConstraintLayout item
        , TextView tvDelete
        , TextView tvEdit
        , TextView tvGroupName
        , TextView tvLandArea
        , TextView tvLandName
        , View viewDivider
        , PolygonShapeViewGroup viewLandShape
        ) {
        // _localFieldCount is passed to ViewDataBinding as given, and then each view is stored in
        // its matching field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.btnResetDelLand = btnResetDelLand;
        this.content = content;
        this.iCropTv = iCropTv;
        this.item = item;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvGroupName = tvGroupName;
        this.tvLandArea = tvLandArea;
        this.tvLandName = tvLandName;
        this.viewDivider = viewDivider;
        this.viewLandShape = viewLandShape;
    }
    /**
     * Both setters are abstract, so the subclass decides whether a change marks the views for
     * rebinding.
     */
    public abstract void setOnClickListener(@Nullable OnItemChildViewClickListener OnClickListener);
    public abstract void setPair(@Nullable Pair<LandGroupVo, LandWithDelBean> Pair);
    @Nullable
    public OnItemChildViewClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @Nullable
    public Pair<LandGroupVo, LandWithDelBean> getPair() {
        return mPair;
    }

    @NonNull
    public static ItemMyLandListView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyLandListView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyLandListView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyLandListView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root; otherwise root is used only
        // as the parent for inflation.
        return ViewDataBinding.<ItemMyLandListView>inflateInternal(inflater, R.layout.item_my_land_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemMyLandListView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the row comes back detached, ready
        // for a caller that adds it itself.
        return ViewDataBinding.<ItemMyLandListView>inflateInternal(inflater, R.layout.item_my_land_list, null, false, component);
    }
    @Deprecated
    public static ItemMyLandListView bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view to this layout and casts the result to this type.
        return (ItemMyLandListView)bind(component, view, R.layout.item_my_land_list);
    }
}
