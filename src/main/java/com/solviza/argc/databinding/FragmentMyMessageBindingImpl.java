/*
 * Binds the message screen. Twelve views are only exposed as fields, while five views share one
 * click listener: the clear-message area, the clear-notice tip, the settings icon, the user head
 * icon and the open-notice-authority button. Two variables can be set, a Land and the listener.
 * Each setter raises its own bit in mDirtyFlags and requests a rebind. executeBindings applies the
 * listener when its bit or the full-invalidation bit is set.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class FragmentMyMessageBindingImpl extends FragmentMyMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are mapped by id to slots 6 to 17. Slots 1 to 5 are
        // the five listener targets, found by tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.bvp_user_all_card, 6);
        sViewsWithIds.put(R.id.cl_top_notice, 7);
        sViewsWithIds.put(R.id.cl_user_all, 8);
        sViewsWithIds.put(R.id.cl_user_message_top_info, 9);
        sViewsWithIds.put(R.id.fv_plant_notice, 10);
        sViewsWithIds.put(R.id.fv_service_notice, 11);
        sViewsWithIds.put(R.id.fv_system_notice, 12);
        sViewsWithIds.put(R.id.fv_weather_notice, 13);
        sViewsWithIds.put(R.id.fv_zan_notice, 14);
        sViewsWithIds.put(R.id.iv_clear_message, 15);
        sViewsWithIds.put(R.id.tv_message_count, 16);
        sViewsWithIds.put(R.id.tv_message_title, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root, five tagged views and twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor rather than the slot numbers, so each index
        // must stay paired with its parameter type and field.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.solviza.view.FormMessageView) bindings[10]
            , (com.solviza.view.FormMessageView) bindings[11]
            , (com.solviza.view.FormMessageView) bindings[12]
            , (com.solviza.view.FormMessageView) bindings[13]
            , (com.solviza.view.FormMessageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.map.common.ui.mapbutton.MapBorderTextViewButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These five views were located through binding tags. Clearing the tags leaves them free,
        // and setRootTag then tags the root with this binding.
        this.clClearMessage.setTag(null);
        this.ivClearNoticeTip.setTag(null);
        this.ivSetting.setTag(null);
        this.ivUserHead.setTag(null);
        this.tvToOpenNoticeAuthority.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full rebind and is included in the listener mask 0x6.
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
        if (com.solviza.argc.BR.land == variableId) {
            setLand((com.solviza.argc.land.creator.bean.Land) variable);
        }
        else if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLand(@Nullable com.solviza.argc.land.creator.bean.Land Land) {
        this.mLand = Land;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.land);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Raises bit 1, which 0x6 includes, so the next pass reassigns this listener to all five
        // views. If the listener is null, the pass clears their handlers.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the setters' lock, so a bit raised during a pass
            // survives for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, flags of 0x1 after setLand give 0x1 & 0x6 = 0, so the block is skipped.
        // Flags of 0x2 or 0x4 run it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clClearMessage.setOnClickListener(onClickListener);
            this.ivClearNoticeTip.setOnClickListener(onClickListener);
            this.ivSetting.setOnClickListener(onClickListener);
            this.ivUserHead.setOnClickListener(onClickListener);
            this.tvToOpenNoticeAuthority.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): land
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
