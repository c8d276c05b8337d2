/*
 * Concrete binding for the crop and date choosing layout: it turns the inflated tree into a
 * 22-slot array, hands the slots to the superclass constructor, and keeps a bit mask of what has
 * changed. Each setter stores its value, sets one bit and asks for a rebind; executeBindings later
 * takes and clears the mask under a lock and runs BindingAdapters.visibleOrGone only for the
 * groups whose bits are set. showSowingType drives rgSowingType and tvChooseSowingType, and
 * showDate drives timePicker and tvChooseDate.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.map.common.ui.SolvizaAppBar;
import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.common.widget.ClearEditText;
import com.solviza.argcx.cropselect.BR;
import com.solviza.argcx.cropselect.R;
import com.solviza.view.SexTextView;

public class ArgcxlibCropselectActivityChooseCropDateBindingImpl extends ArgcxlibCropselectActivityChooseCropDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array starting at slot 5; slots 0 to 4 hold the root
     * and the four views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iAppCommTitleBar, 5);
        sViewsWithIds.put(R.id.iSpace, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.tv_choose_crop, 8);
        sViewsWithIds.put(R.id.grainCrop, 9);
        sViewsWithIds.put(R.id.cashCrop, 10);
        sViewsWithIds.put(R.id.iSearch, 11);
        sViewsWithIds.put(R.id.liangzuo, 12);
        sViewsWithIds.put(R.id.rl_choose_crop, 13);
        sViewsWithIds.put(R.id.rb_sowing_1, 14);
        sViewsWithIds.put(R.id.rb_sowing_2, 15);
        sViewsWithIds.put(R.id.theSpace, 16);
        sViewsWithIds.put(R.id.tv_des, 17);
        sViewsWithIds.put(R.id.jingzuo, 18);
        sViewsWithIds.put(R.id.rl_jingzuo_listview, 19);
        sViewsWithIds.put(R.id.bt_confirm_bg, 20);
        sViewsWithIds.put(R.id.btConfirm, 21);
    }

    public ArgcxlibCropselectActivityChooseCropDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are the five unlisted ones plus the 17 ids listed above, numbered 5 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ArgcxlibCropselectActivityChooseCropDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which matches onFieldChange always returning
        // false. Each slot index must agree with sViewsWithIds; a mismatch would cast a view to
        // the wrong type.
        super(bindingComponent, root, 0
            , (TextView) bindings[21]
            , (ImageView) bindings[20]
            , (SexTextView) bindings[10]
            , (SexTextView) bindings[9]
            , (SolvizaAppBar) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ClearEditText) bindings[11]
            , (View) bindings[6]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[12]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[15]
            , (RadioGroup) bindings[2]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[19]
            , (NestedScrollView) bindings[7]
            , (Space) bindings[16]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            );
        // Clears the tags on the root and the four flag-driven views once the array has been built
        // from them.
        this.iConstraintLayout.setTag(null);
        this.rgSowingType.setTag(null);
        this.timePicker.setTag(null);
        this.tvChooseDate.setTag(null);
        this.tvChooseSowingType.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass applies both visibility
        // groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks tested in executeBindings, 0x6 and 0x5, so a full rebind
                // runs both groups; any earlier single bits are replaced by this value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an unknown id leaves everything as is and returns false, and a
        // non-Boolean value throws ClassCastException at the cast.
        if (BR.showDate == variableId) {
            setShowDate((Boolean) variable);
        }
        else if (BR.showSowingType == variableId) {
            setShowSowingType((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDate(@Nullable Boolean ShowDate) {
        this.mShowDate = ShowDate;
        synchronized(this) {
            // ORed under the lock that executeBindings takes, so a change made during a pass is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDate);
        super.requestRebind();
    }
    @Override
    public void setShowSowingType(@Nullable Boolean ShowSowingType) {
        this.mShowSowingType = ShowSowingType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showSowingType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask together under the lock keeps bits set later for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDate = mShowDate;
        java.lang.Boolean showSowingType = mShowSowingType;

        // 0x6 is the showSowingType bit 0x2 plus the full bit 0x4. After only setShowDate, flags
        // are 0x1: 0x1 & 0x6 is 0, so this group is skipped, while 0x1 & 0x5 is 1 and the date
        // group runs.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.visibleOrGone(this.rgSowingType, showSowingType);
            BindingAdapters.visibleOrGone(this.tvChooseSowingType, showSowingType);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.visibleOrGone(this.timePicker, showDate);
            BindingAdapters.visibleOrGone(this.tvChooseDate, showDate);
        }
    }
    // dirty flags: 0x1L showDate, 0x2L showSowingType, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
