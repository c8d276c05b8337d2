/*
 * Typed handle to the argclib_map_view_archive layout: three checkboxes, date and summary
 * TextViews, a bottom sheet LinearLayout and two lists, all held as final fields, plus one
 * bindable MapClusterManager property. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view tree. The overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent(). The class is abstract:
 * ArchiveViewBindingImpl fills the fields from mapped views and implements setClusterManager,
 * while getClusterManager reads the stored value back.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.map.R;
import com.solviza.argc.map.cluster.MapClusterManager;
import com.solviza.argc.map.widget.BottomSheetRecyclerView;

public abstract class ArchiveViewBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbLookField;
    @NonNull
    public final CheckBox cbPlantTest;
    @NonNull
    public final CheckBox cbSolidTest;
    @NonNull
    public final CoordinatorLayout content;
    @NonNull
    public final LinearLayout llBottomSheet;
    @NonNull
    public final LinearLayout llDraggerTitleLayout;
    @NonNull
    public final RecyclerView rvLand;
    @NonNull
    public final BottomSheetRecyclerView rvList;
    @NonNull
    public final TextView tvChooseTime;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvFarmName;
    @NonNull
    public final TextView tvLands;
    @NonNull
    public final TextView tvLookAll;
    @NonNull
    public final TextView tvRangeDate;
    @NonNull
    public final TextView tvType;
    @Bindable
    protected MapClusterManager mClusterManager;

    /**
     * The parameter order here differs from the slot order of the layout map, so the subclass must
     * pass each view by position. Swapping two TextViews of the same type would still compile but
     * would bind the wrong view.
     */
    protected ArchiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CheckBox cbLookField, CheckBox cbPlantTest, CheckBox cbSolidTest,
                                 CoordinatorLayout content, LinearLayout llBottomSheet,
                                 LinearLayout llDraggerTitleLayout, RecyclerView rvLand,
                                 BottomSheetRecyclerView rvList, TextView tvChooseTime, TextView tvCount,
                                 TextView tvFarmName, TextView tvLands, TextView tvLookAll,
                                 TextView tvRangeDate, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLookField = cbLookField;
        this.cbPlantTest = cbPlantTest;
        this.cbSolidTest = cbSolidTest;
        this.content = content;
        this.llBottomSheet = llBottomSheet;
        this.llDraggerTitleLayout = llDraggerTitleLayout;
        this.rvLand = rvLand;
        this.rvList = rvList;
        this.tvChooseTime = tvChooseTime;
        this.tvCount = tvCount;
        this.tvFarmName = tvFarmName;
        this.tvLands = tvLands;
        this.tvLookAll = tvLookAll;
        this.tvRangeDate = tvRangeDate;
        this.tvType = tvType;
    }

    @NonNull
    public static ArchiveViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArchiveViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. A non-null root also
        // supplies the layout params.
        return inflateInternal(inflater, R.layout.argclib_map_view_archive, root, attachToRoot,
                component);
    }

    @NonNull
    public static ArchiveViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArchiveViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return inflateInternal(inflater, R.layout.argclib_map_view_archive, null, false, component);
    }

    public static ArchiveViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArchiveViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view tree having come from argclib_map_view_archive.
        return (ArchiveViewBinding) bind(component, view, R.layout.argclib_map_view_archive);
    }

    /**
     * The subclass stores the value. It can also arrive through setVariable with
     * BR.clusterManager.
     */
    public abstract void setClusterManager(@Nullable MapClusterManager clusterManager);

    @Nullable
    public MapClusterManager getClusterManager() {
        // Returns null until a cluster manager has been set by either route.
        return mClusterManager;
    }
}
