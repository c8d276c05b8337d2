/*
 * Concrete binding for the zhengdi layout: it copies six text values from an Arable bean into six
 * EditText views and gives one click listener to the four add and reduce image buttons. Setting
 * either variable stores it, ORs a bit into mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings then takes the bits, clears them and refreshes only the matching group
 * of views. Bit 0x1 marks the listener, 0x2 the Arable bean, and 0x4, set by invalidateAll,
 * refreshes both groups. Five included line bindings are wrapped at construction but receive no
 * values.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.Arable;

public class FarmingCreateViewZhengdiImpl extends FarmingCreateViewZhengdi {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The six row containers have ids but no bindings, so they are found by id into slots 16
        // to 21; the lower slots come from binding tags.
        sViewsWithIds.put(R.id.ll_farming_type, 16);
        sViewsWithIds.put(R.id.ll_farming_sfsd, 17);
        sViewsWithIds.put(R.id.ll_farming_pdsd, 18);
        sViewsWithIds.put(R.id.ll_farming_pdcs, 19);
        sViewsWithIds.put(R.id.ll_farming_xdsd, 20);
        sViewsWithIds.put(R.id.ll_farming_xdcs, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding mboundView01;
    @Nullable
    private final com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding mboundView02;
    @Nullable
    private final com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding mboundView03;
    @Nullable
    private final com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding mboundView04;
    @Nullable
    private final com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding mboundView05;

    public FarmingCreateViewZhengdiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots: 0 is the root, 1 to 10 hold the text fields and buttons, 11 to
        // 15 the included lines, and 16 to 21 the id-only rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FarmingCreateViewZhengdiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // llFarmingPdcs takes slot 19 while tvMachine takes slot 1, and the add and reduce buttons
        // come from slots 6 and 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // An included line is wrapped only when its slot was filled; an empty slot leaves the
        // field null, which is why these five fields are nullable.
        this.mboundView01 = (bindings[11] != null) ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView02 = (bindings[12] != null) ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView03 = (bindings[13] != null) ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView04 = (bindings[14] != null) ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView05 = (bindings[15] != null) ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[15]) : null;
        // Tags used during lookup are cleared on the ten bound views; the row containers were
        // found by id, and their tags are not touched here.
        this.tvMachine.setTag(null);
        this.tvPdcsValue.setTag(null);
        this.tvPdcsValueAdd.setTag(null);
        this.tvPdcsValueReduce.setTag(null);
        this.tvPdsdValue.setTag(null);
        this.tvSfsdValue.setTag(null);
        this.tvXdcsValue.setTag(null);
        this.tvXdcsValueAdd.setTag(null);
        this.tvXdcsValueReduce.setTag(null);
        this.tvXdsdValue.setTag(null);
        setRootTag(root);
        // Sets 0x4 over the all-ones initial flags, so the first pass writes all six texts and all
        // four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, because 0x4 matches both the 0x6 and 0x5 masks, so
                // earlier bits add nothing.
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
        // An unknown id returns false and changes nothing, so a caller can tell the variable does
        // not belong to this layout.
        if (BR.arable == variableId) {
            setArable((Arable) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArable(@Nullable Arable Arable) {
        this.mArable = Arable;
        synchronized(this) {
            // Here arable is 0x2 and the listener 0x1, the reverse of the yichang binding; the
            // masks in executeBindings depend on this mapping.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.arable);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked, so changes made inside an Arable after it is set
        // stay invisible until setArable or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter that runs during this pass
            // re-marks its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.solviza.argc.farming.bean.Arable arable = mArable;
        // These stay null when arable is null, so each of the six fields then receives null text.
        java.lang.String arableApplianceBrand = null;
        java.lang.String arableArableCount = null;
        java.lang.String arableArableDepth = null;
        java.lang.String arableDepth = null;
        java.lang.String arableRotateCount = null;
        java.lang.String arableRotateDepth = null;

        // 0x6 matches a new bean (0x2) or an invalidate (0x4). For example, flags of 0x1 from only
        // setOnClickListener give 0x1 & 0x6 = 0, so none of the six getters is called.
        if ((dirtyFlags & 0x6L) != 0) {



                if (arable != null) {
                    // read arable.applianceBrand
                    arableApplianceBrand = arable.getApplianceBrand();
                    // read arable.arableCount
                    arableArableCount = arable.getArableCount();
                    // read arable.arableDepth
                    arableArableDepth = arable.getArableDepth();
                    // read arable.depth
                    arableDepth = arable.getDepth();
                    // read arable.rotateCount
                    arableRotateCount = arable.getRotateCount();
                    // read arable.rotateDepth
                    arableRotateDepth = arable.getRotateDepth();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips a view whose current text already has the same
            // characters, so refreshing with unchanged values does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMachine, arableApplianceBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdcsValue, arableArableCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdsdValue, arableArableDepth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSfsdValue, arableDepth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXdcsValue, arableRotateCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXdsdValue, arableRotateDepth);
        }
        // 0x5 matches a new listener (0x1) or an invalidate (0x4). All four buttons share one
        // listener, so a handler has to tell them apart by the view it is given.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvPdcsValueAdd.setOnClickListener(onClickListener);
            this.tvPdcsValueReduce.setOnClickListener(onClickListener);
            this.tvXdcsValueAdd.setOnClickListener(onClickListener);
            this.tvXdcsValueReduce.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): arable
        flag 2 (0x4L): null
    flag mapping end*/
}
