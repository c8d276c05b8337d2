/*
 * Concrete binding for farming_create_basicinfo, wiring three inputs to the views through a
 * bitmask of dirty flags. Each setter stores its value, sets its own bit and requests a rebind,
 * and invalidateAll sets the bit that forces a full pass. executeBindings takes and clears the
 * mask under the object's lock, then updates only the views whose inputs changed. Those updates
 * are the shared listener on four rows, fixed labels and hints on the two input rows, and the
 * visibility of the crop and phenophase rows. The phenophase row is passed true only when both
 * hasPhenophase and showCrop are true.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class FarmingInfoViewImpl extends FarmingInfoView  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 10 come from view ids; slots 0 to 4 are tagged views that are found without an
     * entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_date_right, 6);
        sViewsWithIds.put(R.id.tv_land, 7);
        sViewsWithIds.put(R.id.tv_land_right, 8);
        sViewsWithIds.put(R.id.ll_farming_creator, 9);
        sViewsWithIds.put(R.id.tv_creator, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FarmingInfoViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 matches slots 0 through 10 read by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FarmingInfoViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.solviza.view.GrowthInputItemView) bindings[3]
            , (com.solviza.view.GrowthInputItemView) bindings[4]
            );
        // Clears the binding tags of the tagged views once mapping has read them; setRootTag then
        // links the root view to this binding.
        this.llFarmingLand.setTag(null);
        this.llFarmingType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewCrop.setTag(null);
        this.viewPhenophase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and the binding pass treats it as a full refresh because it
                // belongs to every mask tested there: 0xd, 0xa, 0x8 and 0x9.
                mDirtyFlags = 0x8L;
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
        // Ids are matched against the same numbers the setters pass to notifyPropertyChanged; an
        // unknown id returns false and leaves all state untouched.
        if (238 == variableId) {
            setShowCrop((Boolean) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setHasPhenophase((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowCrop(@Nullable Boolean ShowCrop) {
        this.mShowCrop = ShowCrop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    public void setHasPhenophase(@Nullable Boolean HasPhenophase) {
        this.mHasPhenophase = HasPhenophase;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCrop = mShowCrop;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean hasPhenophase = mHasPhenophase;
        boolean phenophaseVisible = false;
        boolean hasPhenophaseValue = false;
        // The 0xd mask means showCrop, hasPhenophase or a full pass changed. Worked case:
        // setHasPhenophase(true) sets 0x4, so this test passes, safeUnbox gives true and 0x20 is
        // added. phenophaseVisible then takes showCrop's unboxed value, which is false if showCrop
        // is null.
        if ((dirtyFlags & 0xdL) != 0) {


            // read hasPhenophase.booleanValue()
            hasPhenophaseValue = androidx.databinding.ViewDataBinding.safeUnbox(hasPhenophase);
            if((dirtyFlags & 0xdL) != 0) {
                if(hasPhenophaseValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
            // read showCrop
            phenophaseVisible = androidx.databinding.ViewDataBinding.safeUnbox(showCrop);

            // read hasPhenophase ? showCrop : false
            phenophaseVisible = ((dirtyFlags & 0x20L) != 0) ? phenophaseVisible : false;

        // The 0xa mask means a new listener or a full pass; the same listener, possibly null, goes
        // to all four clickable rows.
        if ((dirtyFlags & 0xaL) != 0) {

            this.llFarmingLand.setOnClickListener(onClickListener);
            this.llFarmingType.setOnClickListener(onClickListener);
            this.viewCrop.setOnClickListener(onClickListener);
            this.viewPhenophase.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, that is on the first pass or after invalidateAll, because
            // these labels, hints and icon flags never change.
            this.viewCrop.setDividerVisible(true);
            this.viewCrop.setLabelText("作物");
            this.viewCrop.setValueHint("选择作物");
            this.viewCrop.setValueIconVisible(true);
            this.viewPhenophase.setDividerVisible(true);
            this.viewPhenophase.setLabelText("生育期");
            this.viewPhenophase.setValueHint("选择生育期");
            this.viewPhenophase.setValueIconVisible(true);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Receives the nullable showCrop object directly, whereas the phenophase row below
            // receives the primitive computed earlier.
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.viewCrop, showCrop);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When hasPhenophase is false or null, 0x20 stays clear and false is passed whatever
            // showCrop holds.
            com.solviza.binding.BindingAdapters.visibleOrGone(this.viewPhenophase, phenophaseVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCrop
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): hasPhenophase
        flag 3 (0x8L): null
        flag 4 (0x10L): hasPhenophase ? showCrop : false
        flag 5 (0x20L): hasPhenophase ? showCrop : false
    flag mapping end*/
}
