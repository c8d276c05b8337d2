/*
 * Concrete binding for the single-farm card: it maps the layout's views into an array, copies farm
 * fields into the card's text views, passes the farm and listener down to the included farm-items
 * binding, and turns clicks on two buttons into listener calls that carry the current farm.
 * Setters record each change as a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose mask matches. Bit
 * 0x1 marks a change in the included binding, 0x2 the listener, 0x4 the farm, and 0x8 a full
 * invalidation.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;
import com.solviza.argc.generated.callback.OnClickListener;

public class ItemViewHomeFarmsImpl extends ItemViewHomeFarms implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Layout slot 5 (rlIncludeGroup) contains an include of view_home_farm_items, and its
        // binding goes into slot 9 of the 14-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new java.lang.String[] {"view_home_farm_items"},
            new int[] {9},
            new int[] {R.layout.view_home_farm_items});
        // These views have ids but no binding expression; they get slots 10 to 13 so the
        // constructor can still reach them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_farm_sample_desc, 10);
        sViewsWithIds.put(R.id.ll_farm_info_layout, 11);
        sViewsWithIds.put(R.id.iv_land_crop_icon, 12);
        sViewsWithIds.put(R.id.view_empty, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * These route to _internalCallbackOnClick with source id 2 for the details button and 1 for
     * the empty-state create button; they are built once in the constructor and attached during
     * the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks root and fills a 14-slot array; slot 0 is the root ConstraintLayout.
     */
    public ItemViewHomeFarmsImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemViewHomeFarmsImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included binding registered
        // below as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.solviza.argc.databinding.ViewHomeFarmItemsBinding) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Clears the tags that mapBindings used to find these views; the views stay reachable
        // through the fields.
        this.btnCheckDetails.setTag(null);
        this.btnEmptyCreateLand.setTag(null);
        // Registers the included binding as local field 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.includeFarmItem);
        this.llFarmLayout.setTag(null);
        // The text view in slot 8 has no id, so it is held only here; it shows the farm address.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlIncludeGroup.setTag(null);
        this.tvFarmName.setTag(null);
        this.tvLandArea.setTag(null);
        this.tvLandCount.setTag(null);
        this.tvLandCropName.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 1);
        // Sets bit 0x8 and schedules the first bind, and that bind is also what attaches the two
        // button callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone is enough, because every mask tested in
                // executeBindings (0xc, 0x8, 0xa) contains it, so everything gets refreshed.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state and must be invalidated on its own.
        includeFarmItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs that work too.
        if (includeFarmItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters send through notifyPropertyChanged; an unknown id
        // returns false, which tells the caller the variable is not part of this layout.
        if (178 == variableId) {
            setOnClickListener((com.solviza.argc.land.creator.callback.OnItemChildViewClickListener) variable);
        }
        else if (66 == variableId) {
            setFarm((com.solviza.bean.AllFarmBean.FarmListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarm(@Nullable com.solviza.bean.AllFarmBean.FarmListBean Farm) {
        // Stores the farm before setting bit 0x4, so the rebind that follows reads the new value.
        this.mFarm = Farm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.solviza.argc.land.creator.callback.OnItemChildViewClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 only drives the listener handed to the included binding; the two button
            // callbacks read mOnClickListener at click time and need no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFarmItem((com.solviza.argc.databinding.ViewHomeFarmItemsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFarmItem(com.solviza.argc.databinding.ViewHomeFarmItemsBinding IncludeFarmItem, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeFarmItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, then does the work outside
        // it; a setter called in the meantime sets fresh bits that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works with one farm and one listener.
        com.solviza.argc.land.creator.callback.OnItemChildViewClickListener onClickListener = mOnClickListener;
        com.solviza.bean.AllFarmBean.FarmListBean farm = mFarm;
        java.lang.String farmAddress = null;
        java.lang.String farmName = null;
        boolean isFarmAreaEmpty = false;
        java.lang.String farmArea = null;
        java.lang.String farmArea1 = null;
        java.lang.String farmCrop = null;
        boolean isFarmCountEmpty = false;
        java.lang.String farmCount = null;
        java.lang.String farmCount1 = null;

        // Mask 0xc means the farm changed or a full invalidation happened. A null or empty area
        // becomes "0", any other value is kept. For example, area "12.5" is shown as "12.5"
        // followed by the area suffix, and count is treated the same way with its own suffix.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null farm every string stays null and both empty checks are true, so the
                // card shows "0" with each suffix, and blank name, address and crop.
                if (farm != null) {
                    // read farm.cropName
                    farmCrop = farm.cropName;
                    // read farm.address
                    farmAddress = farm.address;
                    // read farm.area
                    farmArea = farm.area;
                    // read farm.name
                    farmName = farm.name;
                    // read farm.count
                    farmCount = farm.count;
                }


                // read ObjectUtils.isEmpty(farm.area)
                isFarmAreaEmpty = com.blankj.utilcode.util.ObjectUtils.isEmpty(farmArea);
                // read ObjectUtils.isEmpty(farm.count)
                isFarmCountEmpty = com.blankj.utilcode.util.ObjectUtils.isEmpty(farmCount);
            if((dirtyFlags & 0xcL) != 0) {
                if(isFarmAreaEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isFarmCountEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ObjectUtils.isEmpty(farm.area) ? "0" : farm.area
                farmArea1 = isFarmAreaEmpty ? "0" : farmArea;
                // read ObjectUtils.isEmpty(farm.count) ? "0" : farm.count
                farmCount1 = isFarmCountEmpty ? "0" : farmCount;


                // read (ObjectUtils.isEmpty(farm.area) ? "0" : farm.area) + "亩"
                farmArea1 = farmArea1 + "亩";
                // read ((ObjectUtils.isEmpty(farm.count) ? "0" : farm.count) + "个地块")
                farmCount1 = farmCount1 + "个地块";
        }

        // Uses the same mask as the computation above, so the strings are applied exactly when
        // they were computed; the farm is also passed to the included binding.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeFarmItem.setFarm(farm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, farmAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFarmName, farmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandArea, farmArea1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandCount, farmCount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandCropName, farmCrop);
        }
        // Only a full invalidation (0x8) attaches the button callbacks; they never change after
        // that, so later farm or listener updates skip this step.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCheckDetails.setOnClickListener(mCallback19);
            this.btnEmptyCreateLand.setOnClickListener(mCallback18);
        }
        // Mask 0xa means the listener changed (0x2) or a full invalidation happened (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeFarmItem.setOnClickListener(onClickListener);
        }
        // Runs the included binding's pending updates now, after the farm and listener above were
        // handed to it, so both layouts refresh in the same pass.
        executeBindingsOn(includeFarmItem);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onClickListenerJavaLangObjectNull = false;
        // Read at click time, so a listener or farm set after the last bind is already in use; a
        // null listener makes the click do nothing.
        com.solviza.argc.land.creator.callback.OnItemChildViewClickListener onClickListener = mOnClickListener;
        com.solviza.bean.AllFarmBean.FarmListBean farm = mFarm;

        // Source ids come from the constructor: 1 for the empty-state create button and 2 for the
        // details button. The button field is passed on, not the clicked-view argument.
        switch(sourceId) {
            case 1: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onItemClick(btnEmptyCreateLand, farm);
                }
                break;
            }
            case 2: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onItemClick(btnCheckDetails, farm);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
