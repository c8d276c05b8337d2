/*
 * Concrete binding for view_home_farm_v1 that finds every view in one pass, wires four click
 * wrappers and routes each click to the current listener along with the current farm. The
 * constructor maps the hierarchy into a twelve-slot array, hands the slots to the parent
 * constructor, then calls invalidateAll, which sets dirty bit 0x4 and schedules executeBindings.
 * executeBindings attaches the wrappers only while that bit is set, so the farm and listener
 * setters change what a later click reports but not what is on screen. Dirty bits live in
 * mDirtyFlags and are read and cleared under this object's lock.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.generated.callback.OnClickListener;

public class ViewHomeFarmV1BindingImpl extends ViewHomeFarmV1Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 5 to 11. Slots 0
        // to 4 hold the root and the four clickable views, which mapBindings finds by their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_farm_name, 5);
        sViewsWithIds.put(R.id.remoteVipContainerLayout, 6);
        sViewsWithIds.put(R.id.tv_sample_notice, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.vg_farms, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.view_empty, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Twelve is the slot count: the five tagged views plus the seven ids mapped above.
     */
    public ViewHomeFarmV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The parent's field order differs from the slot order. For example, slot 8 (the barrier)
     * fills the first field, and slot 0, the root LinearLayout, becomes llHomeFarmLayout. Zero
     * observable fields are tracked.
     */
    private ViewHomeFarmV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.solviza.widget.adv.remotevip.RemoteVipContainerLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Clears the lookup tags now that mapBindings has used them. setRootTag then records this
        // binding on the root view so it can be found from that view.
        this.btnEmptyCreateLand.setTag(null);
        this.btnManageFarm.setTag(null);
        this.ivArrowLeft.setTag(null);
        this.ivArrowRight.setTag(null);
        this.llHomeFarmLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The four wrappers must exist before invalidateAll, because the executeBindings pass it
        // schedules installs them. The ids 1 to 4 are the values that _internalCallbackOnClick
        // switches on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags drops any pending farm or listener bits, which executeBindings would
        // ignore anyway.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after any setter or invalidateAll, until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 66 and 178 select the farm and the listener. Any other id returns false, telling the
        // caller this layout has no such variable. A value of the wrong type fails at the cast
        // with ClassCastException.
        if (66 == variableId) {
            setFarm((com.solviza.bean.AllFarmBean.FarmListBean) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((com.solviza.argc.land.creator.callback.OnItemChildViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFarm(@Nullable com.solviza.bean.AllFarmBean.FarmListBean Farm) {
        // The field is written before the lock is taken; only the flag update is guarded. The
        // rebind it requests clears bit 0x1 without touching any view: flags of 0x1 give 0x1 & 0x4
        // == 0 in executeBindings. So the new farm shows up only in the next click callback.
        this.mFarm = Farm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.solviza.argc.land.creator.callback.OnItemChildViewClickListener OnClickListener) {
        // Sets bit 0x2 and, like setFarm, changes only which object later clicks reach. The
        // wrappers already on the views stay as they are.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter running during the
        // binding pass leaves its bit for the next pass. Example: right after construction with
        // setFarm called, the flags are 0x4 | 0x1 = 0x5. Since 0x5 & 0x4 is nonzero, the listeners
        // are attached, and the flags drop to 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnEmptyCreateLand.setOnClickListener(mCallback3);
            this.btnManageFarm.setOnClickListener(mCallback1);
            this.ivArrowLeft.setOnClickListener(mCallback2);
            this.ivArrowRight.setOnClickListener(mCallback4);
        }
    }

    // Each callback id reports the view it was bound to, together with the current farm.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Callback ids map to views as 1 btnManageFarm, 2 ivArrowLeft, 3 btnEmptyCreateLand and 4
        // ivArrowRight, matching the wrapper each view received in executeBindings. A null
        // listener makes the click a no-op, while a null farm is passed through unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.solviza.argc.land.creator.callback.OnItemChildViewClickListener onClickListener = mOnClickListener;
                com.solviza.bean.AllFarmBean.FarmListBean farm = mFarm;
                if (onClickListener != null) {
                    onClickListener.onItemClick(this.btnManageFarm, farm);
                }
                break;
            }
            case 2: {
                com.solviza.argc.land.creator.callback.OnItemChildViewClickListener onClickListener = mOnClickListener;
                com.solviza.bean.AllFarmBean.FarmListBean farm = mFarm;
                if (onClickListener != null) {
                    onClickListener.onItemClick(this.ivArrowLeft, farm);
                }
                break;
            }
            case 3: {
                com.solviza.argc.land.creator.callback.OnItemChildViewClickListener onClickListener = mOnClickListener;
                com.solviza.bean.AllFarmBean.FarmListBean farm = mFarm;
                if (onClickListener != null) {
                    onClickListener.onItemClick(this.btnEmptyCreateLand, farm);
                }
                break;
            }
            case 4: {
                com.solviza.argc.land.creator.callback.OnItemChildViewClickListener onClickListener = mOnClickListener;
                com.solviza.bean.AllFarmBean.FarmListBean farm = mFarm;
                if (onClickListener != null) {
                    onClickListener.onItemClick(this.ivArrowRight, farm);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): farm
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
