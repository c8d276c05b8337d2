/*
 * Concrete binding for the nitrogen dialog that turns three string properties into label text. It
 * collects the layout's views into a 22-slot array and passes them to the parent constructor. Each
 * setter stores its value, sets one bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later snapshots and clears the flags, then updates only the TextViews whose bits
 * are set. invalidateAll sets a fourth bit that refreshes all three texts at once.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;

public class ArgclibMapDialogNitrogenAnalysisBindingImpl extends ArgclibMapDialogNitrogenAnalysisBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed here:
        // they hold the root, the name, crop and area views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_view_bg, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.progress_group, 7);
        sViewsWithIds.put(R.id.progress_nitrogen_weak_group, 8);
        sViewsWithIds.put(R.id.nitrogen_weak, 9);
        sViewsWithIds.put(R.id.nitrogen_weak_pg, 10);
        sViewsWithIds.put(R.id.nitrogen_weak_area, 11);
        sViewsWithIds.put(R.id.progress_nitrogen_normal_group, 12);
        sViewsWithIds.put(R.id.nitrogen_normal, 13);
        sViewsWithIds.put(R.id.nitrogen_normal_pg, 14);
        sViewsWithIds.put(R.id.nitrogen_normal_area, 15);
        sViewsWithIds.put(R.id.progress_nitrogen_over_group, 16);
        sViewsWithIds.put(R.id.nitrogen_over, 17);
        sViewsWithIds.put(R.id.nitrogen_over_pg, 18);
        sViewsWithIds.put(R.id.nitrogen_over_area, 19);
        sViewsWithIds.put(R.id.tvMessage, 20);
        sViewsWithIds.put(R.id.close, 21);
    }

    public ArgclibMapDialogNitrogenAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, the highest slot (21, close) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ArgclibMapDialogNitrogenAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange always returning false. Each
        // cast reads the slot given to that view, for example close from bindings[21] and tvTitle
        // from bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The tags that marked these four views are cleared once the views have been found.
        // setRootTag then stores this binding on the root, and DataBindingUtil reads that tag to
        // return the same binding for that view later.
        this.landArea.setTag(null);
        this.landCrop.setTag(null);
        this.rootView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so all three labels are filled even before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending property bits are replaced, but every mask
                // in executeBindings includes 0x8, so all three texts still refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings, and also from
            // construction because the flag field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.landName == variableId) {
            setLandName((String) variable);
        }
        else if (BR.landArea == variableId) {
            setLandArea((String) variable);
        }
        else if (BR.landCrop == variableId) {
            setLandCrop((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandName(@Nullable String LandName) {
        // The field is written outside the lock. executeBindings reads it later, after taking its
        // flag snapshot.
        this.mLandName = LandName;
        synchronized(this) {
            // Bit 0x1 marks the name. setLandArea uses 0x2 and setLandCrop uses 0x4.
            mDirtyFlags |= 0x1L;
        }
        // Tells any property listeners about the change. requestRebind then schedules
        // executeBindings instead of running it right away.
        notifyPropertyChanged(BR.landName);
        super.requestRebind();
    }
    @Override
    public void setLandArea(@Nullable String LandArea) {
        this.mLandArea = LandArea;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.landArea);
        super.requestRebind();
    }
    @Override
    public void setLandCrop(@Nullable String LandCrop) {
        this.mLandCrop = LandCrop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.landCrop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A setter that runs after this sets a fresh bit
        // and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String landName = mLandName;
        java.lang.String landArea = mLandArea;
        java.lang.String landCrop = mLandCrop;
        java.lang.String landTextName = null;
        java.lang.String landTextArea = null;
        java.lang.String landTextCrop = null;

        // Each mask pairs a property bit with the 0x8 full-refresh bit: 0x9 for name, 0xa for area
        // and 0xc for crop. For example, after only setLandArea the flags are 0x2. 0x2 & 0xa is
        // nonzero, while 0x2 & 0x9 and 0x2 & 0xc are zero, so only the area text changes.
        if ((dirtyFlags & 0x9L) != 0) {
            // String concatenation turns a null name into the text "null", so an unset name
            // appears as the label followed by null.
            landTextName = ("地块名称："+landName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The unit is appended after the value: an area of "12" becomes 地块面积：12亩. A null area
            // gives the label, then null, then the unit.
            landTextArea = ("地块面积："+(landArea));
            landTextArea=landTextArea+"亩";
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null crop also renders as the literal text null after the label.
            landTextCrop = ("作物："+landCrop);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Views are written only after all strings are built, and each one is written under
            // the same mask that built its string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landArea, landTextArea);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landCrop, landTextCrop);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, landTextName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): landName
        flag 1 (0x2L): landArea
        flag 2 (0x4L): landCrop
        flag 3 (0x8L): null
    flag mapping end*/
}
