/*
 * Holds handles to twenty-three views of the detection analysis item, from its CardView root down
 * to a RecyclerView, and provides the factories that inflate R.layout.item_detection_analysis or
 * bind an existing view of it. Callers use the views through these public final fields once a
 * factory returns, and nothing here sets text or data on them. The constructor passes the
 * component, root and local field count to ViewDataBinding and then stores each view.
 * ItemDetectionAnalysisBindingImpl fills them from its slot array.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.R;

public abstract class ItemDetectionAnalysisBinding extends ViewDataBinding {

    /**
     * Holds the root view: the Impl passes slot 0, the root, as this argument.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardMonitoringOfSoilMoisture;

    /**
     * Slot 1, the view with id clTitle.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

    @NonNull
    public final android.widget.ImageView ivLocationLabel;

    /**
     * Filled from slot 6, which is the view with id R.id.layout in the Impl's id table.
     */
    @NonNull
    public final android.widget.LinearLayout layout_2;

    /**
     * The RecyclerView in slot 22. No adapter or layout manager is set on it here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listview;

    /**
     * The LinearLayout rows take slots 7, 9, 11, 13, 15, 17 and 19. Each is followed in the id
     * table by the TextView in the next slot.
     */
    @NonNull
    public final android.widget.LinearLayout llAbnormalType;

    @NonNull
    public final android.widget.LinearLayout llCropName;

    @NonNull
    public final android.widget.LinearLayout llFarmName;

    @NonNull
    public final android.widget.LinearLayout llLandName;

    @NonNull
    public final android.widget.LinearLayout llPeopleName;

    /**
     * Slot 15. The TextView in the next slot, 16, is the one with id tv_service_center and is held
     * in tvServiceCenter.
     */
    @NonNull
    public final android.widget.LinearLayout llSampleName;

    @NonNull
    public final android.widget.LinearLayout llSamplenumber;

    @NonNull
    public final android.widget.TextView tvAbnormalType;

    @NonNull
    public final android.widget.TextView tvCropName;

    /**
     * Slot 21. No LinearLayout row precedes it in the id table.
     */
    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvFarmName;

    @NonNull
    public final android.widget.TextView tvLandName;

    @NonNull
    public final android.widget.TextView tvPeopleName;

    @NonNull
    public final android.widget.TextView tvSamplenumber;

    @NonNull
    public final android.widget.TextView tvServiceCenter;

    /**
     * tvTime is slot 4 and tvTitle slot 3, both ahead of the divider in slot 5.
     */
    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Held as a plain View, so any view type with id viewDivider passes the cast.
     */
    @NonNull
    public final android.view.View viewDivider;

    /**
     * Parameters are in alphabetical name order. Seven LinearLayouts and ten TextViews share
     * types, so an argument passed out of order still compiles but wires the wrong view.
     */
    protected ItemDetectionAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardMonitoringOfSoilMoisture
        , androidx.constraintlayout.widget.ConstraintLayout clTitle
        , android.widget.ImageView ivLocationLabel
        , android.widget.LinearLayout layout_2
        , androidx.recyclerview.widget.RecyclerView listview
        , android.widget.LinearLayout llAbnormalType
        , android.widget.LinearLayout llCropName
        , android.widget.LinearLayout llFarmName
        , android.widget.LinearLayout llLandName
        , android.widget.LinearLayout llPeopleName
        , android.widget.LinearLayout llSampleName
        , android.widget.LinearLayout llSamplenumber
        , android.widget.TextView tvAbnormalType
        , android.widget.TextView tvCropName
        , android.widget.TextView tvDesc
        , android.widget.TextView tvFarmName
        , android.widget.TextView tvLandName
        , android.widget.TextView tvPeopleName
        , android.widget.TextView tvSamplenumber
        , android.widget.TextView tvServiceCenter
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.view.View viewDivider
    ) {
        // The superclass must be constructed before the fields are assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMonitoringOfSoilMoisture = cardMonitoringOfSoilMoisture;
        this.clTitle = clTitle;
        this.ivLocationLabel = ivLocationLabel;
        this.layout_2 = layout_2;
        this.listview = listview;
        this.llAbnormalType = llAbnormalType;
        this.llCropName = llCropName;
        this.llFarmName = llFarmName;
        this.llLandName = llLandName;
        this.llPeopleName = llPeopleName;
        this.llSampleName = llSampleName;
        this.llSamplenumber = llSamplenumber;
        this.tvAbnormalType = tvAbnormalType;
        this.tvCropName = tvCropName;
        this.tvDesc = tvDesc;
        this.tvFarmName = tvFarmName;
        this.tvLandName = tvLandName;
        this.tvPeopleName = tvPeopleName;
        this.tvSamplenumber = tvSamplenumber;
        this.tvServiceCenter = tvServiceCenter;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static ItemDetectionAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params for the inflated view. With attachToRoot true, that view
        // is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetectionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDetectionAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The plain overloads reach this path with DataBindingUtil's default component.
        return (ItemDetectionAnalysisBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_detection_analysis, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemDetectionAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemDetectionAnalysisBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_detection_analysis, null, false, bindingComponent);
    }
    public static ItemDetectionAnalysisBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated item_detection_analysis layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetectionAnalysisBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemDetectionAnalysisBinding)bind(bindingComponent, view, R.layout.item_detection_analysis);
    }
}
