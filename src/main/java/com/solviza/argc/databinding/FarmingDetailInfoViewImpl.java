/*
 * Shows a crop's content, a phenophase name and at most one of three land rows for
 * farming_detail_basicinfo. It also gives the same click listener to the land title and the three
 * land rows. Each setter records a bit (0x1 crop, 0x2 listener, 0x4 phenophases, 0x8 full refresh)
 * and requests a rebind. executeBindings reads the bits once, turns the null checks into extra
 * bits above 0x8, and updates only the views those bits cover. invalidateAll in the constructor
 * makes the first pass write everything.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.bean.Crop;
import com.solviza.bean.Phenophase;
import com.solviza.binding.BindingAdapters;

public class FarmingDetailInfoViewImpl extends FarmingDetailInfoView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that no binding expression touches are found by id into slots 7 to 11; slots 0 to
        // 6 are the root and the views with bound values.
        sViewsWithIds.put(R.id.tiltle_basic, 7);
        sViewsWithIds.put(R.id.ll_farming_type, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.tv_creator, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FarmingDetailInfoViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 is the root LinearLayout, slots 1 to 6 are the bound views and slots 7
        // to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FarmingDetailInfoViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 1 is
        // tiltleLandInfo, 2 tvCrop, 3 tvPhenophases, 4 tvLand2, 5 tvLand3 and 6 tvLand.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tiltleLandInfo.setTag(null);
        this.tvCrop.setTag(null);
        this.tvLand.setTag(null);
        this.tvLand2.setTag(null);
        this.tvLand3.setTag(null);
        this.tvPhenophases.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough for a full pass because every mask in
                // executeBindings (0xd, 0x9, 0xc, 0xa) includes that bit.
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
        // Ids 47, 178 and 187 match the ones each setter passes to notifyPropertyChanged; any
        // other id changes nothing and returns false.
        if (47 == variableId) {
            setCrop((com.solviza.bean.Crop) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (187 == variableId) {
            setPhenophases((com.solviza.bean.Phenophase) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCrop(@Nullable Crop Crop) {
        // A crop change (bit 0x1) re-runs the tvCrop text and the land visibility, since masks 0x9
        // and 0xd both contain 0x1, but not the phenophase text.
        this.mCrop = Crop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
    public void setPhenophases(@Nullable Phenophase Phenophases) {
        // Bit 0x4 is in masks 0xc and 0xd, so a new phenophase refreshes tvPhenophases and all
        // three land rows.
        this.mPhenophases = Phenophases;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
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
            // Copy-and-clear under the lock lets a setter called during this pass set a new bit
            // for a later pass; the local copy then gains the derived bits 0x10 to 0x200.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Crop crop = mCrop;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        Phenophase phenophases = mPhenophases;
        java.lang.String phenophasesName = null;
        java.lang.String cropContent = null;
        boolean cropNull = false;
        boolean cropNotNull = false;
        boolean phenophasesNotNull = false;
        boolean phenophasesNull = false;
        boolean landVisible = false;
        boolean land2Visible = false;
        boolean land3Visible = false;

        // Mask 0xd is crop, phenophases or full refresh, which are the inputs of the land rules.
        // The derived bits record the crop branch: 0x200 for a null crop and 0x100 otherwise, plus
        // 0x20 and 0x80 for a non-null crop or 0x10 and 0x40 for a null one.
        if ((dirtyFlags & 0xdL) != 0) {
            // read crop == null
            cropNull = crop == null;
            // read crop != null
            cropNotNull = crop != null;
            // extra flags record which branch of the crop conditions is taken
            if ((dirtyFlags & 0xdL) != 0) {
                if (cropNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (cropNotNull) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Only a crop change or full refresh reads the content; a pass for the phenophase
            // alone leaves cropContent null but also skips the tvCrop update that would use it.
            if ((dirtyFlags & 0x9L) != 0) {
                if (crop != null) {
                    // read crop.getContent()
                    cropContent = crop.getContent();
                }
            }
        }
        // For a phenophase change or full refresh, a null phenophase leaves phenophasesName null,
        // and that null is what tvPhenophases is then given.
        if ((dirtyFlags & 0xcL) != 0) {
            if (phenophases != null) {
                // read phenophases.name
                phenophasesName = phenophases.name;
            }
            // read phenophases != null
            phenophasesNotNull = phenophases != null;
        }
        // Bits 0x20, 0x80 and 0x200 come only from the crop branch above. So these phenophase
        // checks run whenever the land rules are recomputed, even when only the crop changed and
        // the 0xc block was skipped.
        if ((dirtyFlags & 0x2a0L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                // read phenophases != null
                phenophasesNotNull = phenophases != null;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                // read phenophases == null
                phenophasesNull = phenophases == null;
            }
        }
        // At most one land row is visible: tvLand when both are null, tvLand2 when only the crop
        // is set, and tvLand3 when both are set; a null crop with a phenophase shows none.
        // Example: setCrop(non-null) with no phenophase gives 0x1, then adds 0x100, 0x20 and 0x80.
        // phenophasesNull is then true, so only land2Visible is true.
        if ((dirtyFlags & 0xdL) != 0) {
            land3Visible = cropNotNull ? phenophasesNotNull : false;
            land2Visible = cropNotNull ? phenophasesNull : false;
            landVisible = cropNull ? phenophasesNull : false;
        }
        // Mask 0xa is listener or full refresh; the one listener is shared by the land title and
        // the three land rows, and null removes it from all four.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tiltleLandInfo.setOnClickListener(onClickListener);
            this.tvLand.setOnClickListener(onClickListener);
            this.tvLand2.setOnClickListener(onClickListener);
            this.tvLand3.setOnClickListener(onClickListener);
        }
        // tvCrop's text and its visibility come from the same crop read; visibleOrGone receives
        // cropNotNull.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvCrop, cropContent);
            BindingAdapters.visibleOrGone(this.tvCrop, cropNotNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.visibleOrGone(this.tvLand, landVisible);
            BindingAdapters.visibleOrGone(this.tvLand2, land2Visible);
            BindingAdapters.visibleOrGone(this.tvLand3, land3Visible);
        }
        // tvPhenophases likewise takes both its name and its non-null check from the 0xc block.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvPhenophases, phenophasesName);
            BindingAdapters.visibleOrGone(this.tvPhenophases, phenophasesNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crop
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): phenophases
        flag 3 (0x8L): null
    flag mapping end*/
}
