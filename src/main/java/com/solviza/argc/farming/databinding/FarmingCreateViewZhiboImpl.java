/*
 * Binds a LinearLayout-rooted form to an OnClickListener and a SeedBean, and uses a set of dirty
 * bits to decide which views to refresh (0x1 listener, 0x2 seedBean, 0x4 full refresh). The
 * constructor maps the layout's views into an 18-slot array and hands them to the superclass. It
 * then wraps slots 7 to 10 in ArgclibFarmingLineGrayHBinding and marks everything dirty. Each
 * setter stores its value, sets its own bit under the instance lock and requests a rebind.
 * executeBindings later takes and clears the bits, attaches the listener to imgAddZhongyiji and
 * writes five SeedBean strings into the text fields.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;

public class FarmingCreateViewZhiboImpl extends FarmingCreateViewZhibo {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes stays null; the four line bindings in slots 7 to 10 are instead wrapped by
        // hand in the constructor.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 10 are filled from the
        // layout's own tags, so the ids here take slots 11 to 17, all below the array size of 18
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_farming_type, 11);
        sViewsWithIds.put(R.id.ll_farming_sfsd, 12);
        sViewsWithIds.put(R.id.ll_farming_pdsd, 13);
        sViewsWithIds.put(R.id.tv_land, 14);
        sViewsWithIds.put(R.id.ll_farming_xdsd, 15);
        sViewsWithIds.put(R.id.lv_zhongyiji, 16);
        sViewsWithIds.put(R.id.img_add_zhongyijibg, 17);
    }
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

    public FarmingCreateViewZhiboImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 18 entries indexed by the slots above; a
        // slot stays null when no matching view is found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FarmingCreateViewZhiboImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange tracking nothing, followed
        // by the captured views in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Views that were located by tag have that tag cleared once captured, so the tag no longer
        // holds the binding marker.
        this.imgAddZhongyiji.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each of slots 7 to 10 is wrapped in its own ArgclibFarmingLineGrayHBinding when present
        // and left null otherwise, so any code using these fields must handle null.
        this.mboundView01 = bindings[7] != null ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView02 = bindings[8] != null ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView03 = bindings[9] != null ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView04 = bindings[10] != null ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[10]) : null;
        this.tvLineHeight.setTag(null);
        this.tvMachine.setTag(null);
        this.tvMuQuantity.setTag(null);
        this.tvSpaceWidth.setTag(null);
        this.tvZhiboType.setTag(null);
        // Links the binding to its root view so it can be found again from that view;
        // invalidateAll then schedules the first full bind, which writes the initial null
        // variables into the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4 rather than ORing it in; both masks tested in
        // executeBindings (0x5 and 0x6) include this bit, so every view is rewritten on the next
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a setter or invalidateAll has run since the last executeBindings
        // cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than onClickListener and seedBean, so the caller can tell
        // the variable is not part of this layout; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.seedBean == variableId) {
            setSeedBean((com.solviza.argc.farming.bean.SeedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // Bit 0x1 marks only the listener as changed, so the next pass reattaches the click
        // listener without rereading the SeedBean.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setSeedBean(@Nullable com.solviza.argc.farming.bean.SeedBean SeedBean) {
        this.mSeedBean = SeedBean;
        synchronized(this) {
            // Bit 0x2 marks the SeedBean as changed; the next pass rereads all five strings and
            // rewrites all five text fields, even if only one of them differs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.seedBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs while bindings are
        // being applied sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.solviza.argc.farming.bean.SeedBean seedBean = mSeedBean;
        java.lang.String seedBeanLineHeight = null;
        java.lang.String seedBeanApplianceBrand = null;
        java.lang.String seedBeanMethod = null;
        java.lang.String seedBeanSpaceWidth = null;
        java.lang.String seedBeanMuQuantity = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null SeedBean leaves all five strings null, and those nulls are then passed to
                // setText for each field.
                if (seedBean != null) {
                    // read seedBean.lineHeight
                    seedBeanLineHeight = seedBean.getLineHeight();
                    // read seedBean.applianceBrand
                    seedBeanApplianceBrand = seedBean.getApplianceBrand();
                    // read seedBean.method
                    seedBeanMethod = seedBean.getMethod();
                    // read seedBean.spaceWidth
                    seedBeanSpaceWidth = seedBean.getSpaceWidth();
                    // read seedBean.muQuantity
                    seedBeanMuQuantity = seedBean.getMuQuantity();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for a listener change or a full refresh (0x5 = 0x1 | 0x4); a null listener is
            // passed through as is.
            this.imgAddZhongyiji.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText compares with the current text first, so text that is
            // unchanged is not reassigned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineHeight, seedBeanLineHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMachine, seedBeanApplianceBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMuQuantity, seedBeanMuQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpaceWidth, seedBeanSpaceWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZhiboType, seedBeanMethod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
