/*
 * Concrete binding for activity_choose_crop_date. The public constructor asks mapBindings to fill
 * a 24-slot array: slots 5 to 23 come from views found by ID via sViewsWithIds, and slots 0 to 4
 * are the five views whose visibility is bound. The private constructor passes these to the
 * superclass in its parameter order, then schedules a first full bind. Setters store the value,
 * set a dirty bit, notify the property change and request a rebind; executeBindings takes and
 * clears the dirty bits under a lock and reapplies visibleOrGone to the two views each changed
 * variable controls.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActivityChooseCropDateBindingImpl extends ActivityChooseCropDateBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; the numbers must match the indexes
        // read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_bg, 5);
        sViewsWithIds.put(R.id.action_bar_back, 6);
        sViewsWithIds.put(R.id.action_bar_title, 7);
        sViewsWithIds.put(R.id.iSpace, 8);
        sViewsWithIds.put(R.id.scroll, 9);
        sViewsWithIds.put(R.id.tv_choose_crop, 10);
        sViewsWithIds.put(R.id.grainCrop, 11);
        sViewsWithIds.put(R.id.cashCrop, 12);
        sViewsWithIds.put(R.id.iSearch, 13);
        sViewsWithIds.put(R.id.liangzuo, 14);
        sViewsWithIds.put(R.id.rl_choose_crop, 15);
        sViewsWithIds.put(R.id.rb_sowing_1, 16);
        sViewsWithIds.put(R.id.rb_sowing_2, 17);
        sViewsWithIds.put(R.id.theSpace, 18);
        sViewsWithIds.put(R.id.tv_des, 19);
        sViewsWithIds.put(R.id.jingzuo, 20);
        sViewsWithIds.put(R.id.rl_jingzuo_listview, 21);
        sViewsWithIds.put(R.id.bt_confirm_bg, 22);
        sViewsWithIds.put(R.id.btConfirm, 23);
    }

    public ActivityChooseCropDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots is the five bound views (0 to 4) plus the nineteen ID-mapped views (5 to 23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCropDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (com.solviza.view.SexTextView) bindings[12]
            , (com.solviza.view.SexTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solviza.argcx.eyerecognition.widget.ClearEditText) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.Space) bindings[18]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            );
        // The five bound views, slots 0 to 4, are cleared of their tags once mapped; the ID-mapped
        // views are left untouched.
        this.iConstraintLayout.setTag(null);
        this.rgSowingType.setTag(null);
        this.timePicker.setTag(null);
        this.tvChooseDate.setTag(null);
        this.tvChooseSowingType.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, which both masks in executeBindings include, so the first pass applies
        // both variables even though neither has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x4 alone already makes every binding run.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, a single variable or a full invalidation, means a bind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These IDs are the same ones the setters pass to notifyPropertyChanged; a non-Boolean
        // value throws ClassCastException, and any other ID returns false to report that the
        // variable is not declared here.
        if (239 == variableId) {
            setShowDate((Boolean) variable);
        }
        else if (252 == variableId) {
            setShowSowingType((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDate(@Nullable Boolean ShowDate) {
        // The field is written before the dirty bit, so a pass that sees bit 0x1 also reads the
        // new value.
        this.mShowDate = ShowDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setShowSowingType(@Nullable Boolean ShowSowingType) {
        this.mShowSowingType = ShowSowingType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a setter that runs during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDate = mShowDate;
        java.lang.Boolean showSowingType = mShowSowingType;

        // Example: after setShowDate alone the flags are 0x1; 0x1 & 0x6 is 0 so the sowing views
        // are skipped, while 0x1 & 0x5 is 1 so the date views update.
        if ((dirtyFlags & 0x6L) != 0) {
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.rgSowingType, showSowingType);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.tvChooseSowingType, showSowingType);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.timePicker, showDate);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.tvChooseDate, showDate);
        }
    }
    /**
     * The all-ones start is overwritten with 0x4 by the invalidateAll call in the constructor
     * body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDate
        flag 1 (0x2L): showSowingType
        flag 2 (0x4L): null
    flag mapping end*/
}
