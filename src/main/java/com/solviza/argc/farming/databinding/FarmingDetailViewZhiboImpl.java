/*
 * Binds a SeedBean to five text views in a layout rooted at a LinearLayout. setSeedBean stores the
 * bean, sets bit 0x2 in mDirtyFlags and requests a rebind. executeBindings later reads five
 * strings from the bean and writes them into tvLineHeight, tvMachine, tvMuQuantity, tvSpaceWidth
 * and tvZhiboType. The single long mDirtyFlags, guarded by synchronizing on this, is the state
 * shared by the setters, invalidateAll, hasPendingBindings and executeBindings. The public
 * constructor maps the view tree into a 16-slot array, and the private one passes those slots to
 * the superclass and wraps four included gray-line views.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;

public class FarmingDetailViewZhiboImpl extends FarmingDetailViewZhibo {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id listed here is placed by mapBindings at the given slot of the bindings array, so
        // slot 13 holds the R.id.tv_land view; the private constructor reads slots 10 to 15 back
        // by these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_farming_type, 10);
        sViewsWithIds.put(R.id.ll_farming_sfsd, 11);
        sViewsWithIds.put(R.id.ll_farming_pdsd, 12);
        sViewsWithIds.put(R.id.tv_land, 13);
        sViewsWithIds.put(R.id.ll_farming_xdsd, 14);
        sViewsWithIds.put(R.id.lv_zhongyiji, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRootLayout;
    @Nullable
    private final com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding grayLineBinding1;
    @Nullable
    private final com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding grayLineBinding2;
    @Nullable
    private final com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding grayLineBinding3;
    @Nullable
    private final com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding grayLineBinding4;

    public FarmingDetailViewZhiboImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length and must exceed the highest slot used, 15; a larger slot number
        // in sViewsWithIds would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setSeedBean arriving while the
        // views are being written sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } 
        java.lang.String lineHeightSeedBeangetLineHeight = null;
        java.lang.String applianceBrandSeedBeangetApplianceBrand = null;
        java.lang.String methodSeedBeangetMethod = null;
        java.lang.String seedBeangetSpaceWidth = null;
        // The bean is read once into a local, so all five getters and the view writes below use
        // the same object even if mSeedBean is replaced meanwhile.
        com.solviza.argc.farming.bean.SeedBean seedBean = mSeedBean;
        java.lang.String muQuantitySeedBeangetMuQuantity = null;

        // 0x6L: seedBean changed or everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the five strings stay null and the views below are given null
                // text.
                if (seedBean != null) {
                    // read seedBean.lineHeight
                    lineHeightSeedBeangetLineHeight = seedBean.getLineHeight();
                    // read seedBean.applianceBrand
                    applianceBrandSeedBeangetApplianceBrand = seedBean.getApplianceBrand();
                    // read seedBean.method
                    methodSeedBeangetMethod = seedBean.getMethod();
                    // read seedBean.spaceWidth
                    seedBeangetSpaceWidth = seedBean.getSpaceWidth();
                    // read seedBean.muQuantity
                    muQuantitySeedBeangetMuQuantity = seedBean.getMuQuantity();
                }
        }
        // Same mask as the read step, so views are written only in a pass that read the values;
        // setOnClickListener sets no bit, so by itself it never reaches here.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineHeight, lineHeightSeedBeangetLineHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMachine, applianceBrandSeedBeangetApplianceBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMuQuantity, muQuantitySeedBeangetMuQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpaceWidth, seedBeangetSpaceWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZhiboType, methodSeedBeangetMethod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll leaves 0x4 pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits rather than adding to them; 0x4 alone still
                // passes the 0x6 mask (0x4 & 0x6 = 0x4), so every text view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the onClickListener and seedBean ids and false for any other id; a
        // value of the wrong type for a known id throws ClassCastException at the cast.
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
        // Only stores the listener: no dirty bit, no notification and no rebind, and
        // executeBindings does not read it.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setSeedBean(@Nullable com.solviza.argc.farming.bean.SeedBean SeedBean) {
        this.mSeedBean = SeedBean;
        synchronized(this) {
            // OR keeps bits already pending, so a pending 0x4 from invalidateAll survives as 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Observers of BR.seedBean are told first, then requestRebind schedules executeBindings to
        // refresh the views.
        notifyPropertyChanged(BR.seedBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since the superclass is given a local field count of 0, so no observed
        // field can report a change.
        return false;
    }

    private FarmingDetailViewZhiboImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order;
        // bindings[12] comes first and, per sViewsWithIds, is the ll_farming_pdsd view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.boundRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has placed it; the five bound text
        // views are cleared the same way below.
        this.boundRootLayout.setTag(null);
        // Slots 6 to 9 hold the included gray-line views; each is wrapped only when present,
        // otherwise its field stays null.
        this.grayLineBinding1 = bindings[6] != null ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[6]) : null;
        this.grayLineBinding2 = bindings[7] != null ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[7]) : null;
        this.grayLineBinding3 = bindings[8] != null ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[8]) : null;
        this.grayLineBinding4 = bindings[9] != null ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[9]) : null;
        this.tvLineHeight.setTag(null);
        this.tvMachine.setTag(null);
        this.tvMuQuantity.setTag(null);
        this.tvSpaceWidth.setTag(null);
        this.tvZhiboType.setTag(null);
        setRootTag(root);
        // Sets 0x4 and requests the first pass, so the views are filled even before any bean is
        // set, with null text while mSeedBean is null.
        invalidateAll();
    }

}
