/*
 * Keeps the views of a farming-info form in step with four variables: isFeifang, showCrop,
 * onClickListener and hasPhenophase. Each setter stores its value, sets its own bit in mDirtyFlags
 * under a lock, announces the change and asks for a rebind. executeBindings then takes a snapshot
 * of the bits, clears them and updates only the views whose bits are set. Bit 0x10 marks a full
 * pass: the constructor sets it through invalidateAll, so the first bind also applies the fixed
 * labels, hints and icons.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;

public class FarmingInfoViewImpl extends FarmingInfoView  {

    /**
     * Null here means no include layouts are registered for mapping, although slots 8 to 10 are
     * still wrapped as included bindings in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes 11 to 20 of the bindings array. These views have ids but
        // no bound expressions; slots 0 to 10 hold the views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_start, 11);
        sViewsWithIds.put(R.id.tv_date_end, 12);
        sViewsWithIds.put(R.id.tv_date, 13);
        sViewsWithIds.put(R.id.tv_date_right, 14);
        sViewsWithIds.put(R.id.tv_land, 15);
        sViewsWithIds.put(R.id.tv_land_right, 16);
        sViewsWithIds.put(R.id.ll_farming_creator, 17);
        sViewsWithIds.put(R.id.tv_creator, 18);
        sViewsWithIds.put(R.id.iFarmingTypeLayout, 19);
        sViewsWithIds.put(R.id.iFarmingJzTypeLayout, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nullable because the constructor wraps slot 9 only when that slot holds a view.
     */
    @Nullable
    private final com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding mboundView01;
    @Nullable
    private final com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding mboundView11;

    public FarmingInfoViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 21-slot array (indexes 0 to 20). The private
        // constructor reads its views back by those indexes, so the size and the map above must
        // agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FarmingInfoViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.solviza.argc.farming.widget.FarmingJzTypeLayout) bindings[20]
            , (com.solviza.argc.farming.widget.FarmingTypeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.solviza.argc.farming.view.GrowthInputItemView) bindings[6]
            , (com.solviza.argc.farming.view.GrowthInputItemView) bindings[7]
            );
        // Clears the tags on the bound views once they have been mapped into fields.
        this.llDateEnd.setTag(null);
        this.llDateStart.setTag(null);
        this.llFarmingLand.setTag(null);
        this.llFarmingType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 8, 9 and 10 may be null. A binding is created for each only when a view is
        // present; otherwise the field stays null.
        this.mboundView01 = bindings[9] != null ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((View) bindings[9]) : null;
        this.mboundView02 = bindings[10] != null ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((View) bindings[10]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[8] != null ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((View) bindings[8]) : null;
        this.viewCrop.setTag(null);
        this.viewPhenophase.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of ORing it, which also replaces the all-ones start value
                // of the field. Every mask in executeBindings (0x11, 0x14, 0x1a, 0x10) contains
                // 0x10, so every block runs, for example 0x10 & 0x11 = 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still pending from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not own. A value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.isFeifang == variableId) {
            setIsFeifang((Boolean) variable);
        }
        else if (BR.showCrop == variableId) {
            setShowCrop((Boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.hasPhenophase == variableId) {
            setHasPhenophase((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFeifang(@Nullable Boolean IsFeifang) {
        this.mIsFeifang = IsFeifang;
        synchronized(this) {
            // Bit 0x1 drives the blocks masked by 0x11, which cover the llFarmingType and
            // mboundView1 visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFeifang);
        super.requestRebind();
    }
    @Override
    public void setShowCrop(@Nullable Boolean ShowCrop) {
        this.mShowCrop = ShowCrop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCrop);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 drives only the 0x14 block, which reassigns the click listener on six views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setHasPhenophase(@Nullable Boolean HasPhenophase) {
        this.mHasPhenophase = HasPhenophase;
        synchronized(this) {
            // Bit 0x8, like showCrop's 0x2, falls in mask 0x1a, so a change to either variable
            // recomputes the phenophase visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasPhenophase);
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
            // Taking and clearing the flags under the lock means a setter called while views are
            // being updated sets a fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFeifang = mIsFeifang;
        boolean notIsFeifang = false;
        java.lang.Boolean showCrop = mShowCrop;
        boolean hasPhenophaseShowCrop = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean hasPhenophase = mHasPhenophase;
        boolean hasPhenophaseValue = false;
        boolean showCropValue = false;

        // safeUnbox turns null into false, so an unset isFeifang gives notIsFeifang true.
        if ((dirtyFlags & 0x11L) != 0) {
                // read !isFeifang
                notIsFeifang = !androidx.databinding.ViewDataBinding.safeUnbox(isFeifang);
        }
        // 0x1a is 0x2, 0x8 and 0x10 together. The local bit 0x40 (hasPhenophase true) or 0x20
        // (false) records which branch applies, and only 0x40 causes showCrop to be read. For
        // example, hasPhenophase null unboxes to false, sets 0x20 and leaves showCropValue false.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read hasPhenophase
                hasPhenophaseValue = androidx.databinding.ViewDataBinding.safeUnbox(hasPhenophase);
            if((dirtyFlags & 0x1aL) != 0) {
                if(hasPhenophaseValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read showCrop
                showCropValue = androidx.databinding.ViewDataBinding.safeUnbox(showCrop);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // read hasPhenophase ? showCrop : false
                hasPhenophaseShowCrop = hasPhenophaseValue ? showCropValue : false;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // All six views share the one listener, and a null listener is passed through
            // unchanged.
            this.llDateEnd.setOnClickListener(onClickListener);
            this.llDateStart.setOnClickListener(onClickListener);
            this.llFarmingLand.setOnClickListener(onClickListener);
            this.llFarmingType.setOnClickListener(onClickListener);
            this.viewCrop.setOnClickListener(onClickListener);
            this.viewPhenophase.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The two visibilities come from opposite values: llFarmingType uses the negated flag,
            // and mboundView1 uses the raw Boolean.
            BindingAdapters.visibleOrGone(this.llFarmingType, notIsFeifang);
            BindingAdapters.visibleOrGone(this.mboundView1, isFeifang);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full pass (0x10). A setter call alone never reapplies these fixed
            // texts.
            this.viewCrop.setDividerVisible(true);
            this.viewCrop.setLabelText("作物");
            this.viewCrop.setValueHint("选择作物");
            this.viewCrop.setValueIconVisible(true);
            // viewCrop is always made visible; only viewPhenophase visibility depends on the
            // variables.
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.viewCrop, true);
            this.viewPhenophase.setDividerVisible(true);
            this.viewPhenophase.setLabelText("生育期");
            this.viewPhenophase.setValueHint("选择生育期");
            this.viewPhenophase.setValueIconVisible(true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // viewPhenophase is shown only when both hasPhenophase and showCrop unbox to true.
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.viewPhenophase, hasPhenophaseShowCrop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFeifang
        flag 1 (0x2L): showCrop
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): hasPhenophase
        flag 4 (0x10L): null
        flag 5 (0x20L): hasPhenophase ? showCrop : false
        flag 6 (0x40L): hasPhenophase ? showCrop : false
    flag mapping end*/
}
