/*
 * Concrete VIP card binding that maps the inflated views into an array, passes them to the base
 * constructor and pushes UserGrade and click-listener values into those views. A 64-bit dirty
 * mask, guarded by synchronizing on this, records what changed: 0x1 for the user grade, 0x2 for
 * the listener and 0x4 for a full invalidation. Each setter raises its bit, notifies property
 * observers and requests a rebind. executeBindings later takes and clears the mask, then updates
 * only the view groups whose bits are set.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class MyVipCardBindingImpl extends MyVipCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 10 to 14 of the bindings array.
        // mapBindings fills slots 0 to 9 from the layout's binding tags, and slot 9 is the
        // included tips layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip_icon, 10);
        sViewsWithIds.put(R.id.v_flag, 11);
        sViewsWithIds.put(R.id.iv_vip_card_title, 12);
        sViewsWithIds.put(R.id.labelTv, 13);
        sViewsWithIds.put(R.id.vip_activated, 14);
    }
    @Nullable
    private final com.solviza.argc.databinding.ViewVipNotActivatedTipsBinding mboundView2;

    public MyVipCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, and the index of each slot must match the casts in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MyVipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, slots 1 to 8 are the views that take bound values or the
        // listener, and slots 10 to 14 are the id-only views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the marker tags that mapBindings read to place these views into the array.
        this.flAll.setTag(null);
        // The included layout's root may be absent. When it is present, it gets its own
        // ViewVipNotActivatedTipsBinding; otherwise the field stays null.
        this.mboundView2 = bindings[9] != null ? com.solviza.argc.databinding.ViewVipNotActivatedTipsBinding.bind((android.view.View) bindings[9]) : null;
        this.vipIconIv.setTag(null);
        this.vipLevelTv2.setTag(null);
        this.vipLifespan.setTag(null);
        this.vipNotActivated.setTag(null);
        this.vipPrivilege.setTag(null);
        this.vipProgressInfoTv.setTag(null);
        this.vipProgressbar.setTag(null);
        this.vipUpgradeTv.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view returns
        // it.
        setRootTag(root);
        // The first rebind then applies both the user grade group and the listener group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both executeBindings tests pass for this value: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 =
                // 0x4, so a full invalidation reapplies texts, visibility and listeners together.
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
        // Any id other than these two leaves variableSet false, which tells the caller this layout
        // has no such variable. The setters pass the same ids to notifyPropertyChanged.
        if (285 == variableId) {
            setUserGrade((com.solviza.bean.UserGrade) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserGrade(@Nullable com.solviza.bean.UserGrade UserGrade) {
        // The field is assigned before the bit is raised, so the rebind that reads mUserGrade sees
        // the new value.
        this.mUserGrade = UserGrade;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 285 are told first; requestRebind then schedules executeBindings
        // instead of running it right away.
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field-change
        // callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // raises a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGradeObtainGradeNameInfos = null;
        com.solviza.bean.UserGrade userGrade = mUserGrade;
        boolean userGradeShowUpgradeTv = false;
        java.lang.String userGradeValidTime = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The 0x5 mask covers a grade change or a full invalidation. With a null userGrade, both
        // texts stay null and the upgrade flag stays false, and those values go to the adapters
        // below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userGrade != null) {
                    // read userGrade.obtainGradeNameInfos()
                    userGradeObtainGradeNameInfos = userGrade.obtainGradeNameInfos();
                    // read userGrade.showUpgradeTv
                    userGradeShowUpgradeTv = userGrade.isShowUpgradeTv();
                    // read userGrade.validTime
                    userGradeValidTime = userGrade.getValidTime();
                }
        }
        // The 0x6 mask covers a listener change or a full invalidation. A null listener is set as
        // it is on all five views.
        if ((dirtyFlags & 0x6L) != 0) {
            // 点击
            this.vipIconIv.setOnClickListener(onClickListener);
            // 点击
            this.vipLevelTv2.setOnClickListener(onClickListener);
            // 点击
            this.vipPrivilege.setOnClickListener(onClickListener);
            // 点击
            this.vipProgressInfoTv.setOnClickListener(onClickListener);
            // 点击
            this.vipProgressbar.setOnClickListener(onClickListener);
        }
        // The values read in the first 0x5 block are written here, so each getter runs only once
        // per pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipLevelTv2, userGradeObtainGradeNameInfos);
            // 有效期时间
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipLifespan, userGradeValidTime);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.vipUpgradeTv, userGradeShowUpgradeTv);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userGrade
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
