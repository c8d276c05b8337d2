/*
 * Fills the fertilizing section of the farming detail from a FertilizerFarming bean. Whether the
 * bean's name is empty decides if the base-fertilizer or the top-dressing values are shown, and
 * the labels switch with that choice. Setting the bean sets dirty bit 0x2 and requests a rebind.
 * executeBindings snapshots and clears the flags, adds one bit per value in the chosen branch,
 * reads only those values from the bean, and writes all seven text views. Three included
 * ArgclibFarmingLineGrayHBinding layouts are bound in the constructor when present and are not
 * touched afterwards.
 */
package com.solviza.argc.farming.databinding;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.FertilizerFarming;

public class FarmingDetailViewShifeiImpl extends FarmingDetailViewShifei {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 12 and 13 are found by id; the remaining slots of the 14-entry array are
        // resolved through binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_farming_sfsd, 12);
        sViewsWithIds.put(R.id.ll_farming_type, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Null when slot 9 held no view; the same rule applies to slots 10 and 11 below.
     */
    @Nullable
    private final ArgclibFarmingLineGrayHBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final ArgclibFarmingLineGrayHBinding mboundView21;
    @Nullable
    private final ArgclibFarmingLineGrayHBinding mboundView22;
    /**
     * Label views for the name, ratio and weight rows, whose text flips between the
     * base-fertilizer and top-dressing wording.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    /**
     * Bit 0x2 means the bean changed and bit 0x4 means rebind everything. Higher bits are set only
     * inside executeBindings, to select which bean getters to call.
     */
    private long mDirtyFlags = -1L;

    public FarmingDetailViewShifeiImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FarmingDetailViewShifeiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each included layout gets its own binding object, but only if mapBindings actually found
        // a view in that slot.
        this.mboundView01 = (bindings[9]) != null ? ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (bindings[10]) != null ? ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView22 = (bindings[11]) != null ? ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvJfpb.setTag(null);
        this.tvJfylValue.setTag(null);
        this.tvName.setTag(null);
        this.tvShifeiType.setTag(null);
        setRootTag(root);
        // Starts with 0x4, so the first pass runs with a null bean and shows the top-dressing
        // labels with empty values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Recognises BR.onClickListener and BR.fertilizerFarming and returns false for any other
        // id; a value of the wrong type fails its cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (BR.fertilizerFarming == variableId) {
            setFertilizerFarming((FertilizerFarming) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void setFertilizerFarming(@Nullable FertilizerFarming FertilizerFarming) {
        this.mFertilizerFarming = FertilizerFarming;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fertilizerFarming);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // TextUtils.isEmpty(fertilizerFarming.name)
        boolean nameEmpty = false;
        FertilizerFarming fertilizerFarming = mFertilizerFarming;
        String fertilizerFarmingName = null;
        String labelWeigth = null;
        String labelType = null;
        String labelName = null;
        String labelRatio = null;

        // Runs when either the bean or the rebind-all bit (mask 0x6) is set. A null bean leaves
        // the name null, and TextUtils.isEmpty(null) is true, so the top-dressing branch is
        // chosen.
        if ((dirtyFlags & 0x6L) != 0) {
            if (fertilizerFarming != null) {
                fertilizerFarmingName = fertilizerFarming.getName();
            }
            nameEmpty = TextUtils.isEmpty(fertilizerFarmingName);
            if ((dirtyFlags & 0x6L) != 0) {
                // Marks the getters of only one branch. For example, name "A" sets 0x8 and 0x8000
                // among others, so getWeigth and toStringFertilizerRatio are called and the
                // dressing getters are skipped. An empty name instead sets 0x10, 0x4000 and
                // 0x10000.
                if (nameEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }

            // without a base fertilizer name the top dressing is shown instead
            labelWeigth = nameEmpty ? "追肥用量" : "基肥用量";
            labelType = nameEmpty ? "追肥" : "基肥";
            labelName = nameEmpty ? "追肥名称" : "基肥名称";
            labelRatio = nameEmpty ? "追肥配比" : "基肥配比";
        }

        String fertilizerFarmingDressingName = null;
        // Each getter below is called only if its branch bit was set above and the bean is
        // non-null; otherwise the value stays null.
        if ((dirtyFlags & 0x4000L) != 0) {
            if ((fertilizerFarming != null)) {
                fertilizerFarmingDressingName = fertilizerFarming.getDressingName();
            }
        }
        Spanned fertilizerFarmingToStringFertilizerRatio = null;
        if ((dirtyFlags & 0x8000L) != 0) {
            if ((fertilizerFarming != null)) {
                fertilizerFarmingToStringFertilizerRatio = fertilizerFarming.toStringFertilizerRatio();
            }
        }
        String fertilizerFarmingDressingWeigth = null;
        if ((dirtyFlags & 0x10L) != 0) {
            if ((fertilizerFarming != null)) {
                fertilizerFarmingDressingWeigth = fertilizerFarming.getDressingWeigth();
            }
        }
        String fertilizerFarmingWeigth = null;
        if ((dirtyFlags & 0x8L) != 0) {
            if ((fertilizerFarming != null)) {
                fertilizerFarmingWeigth = fertilizerFarming.getWeigth();
            }
        }
        Spanned fertilizerFarmingToStringDressingRatio = null;
        if ((dirtyFlags & 0x10000L) != 0) {
            if ((fertilizerFarming != null)) {
                fertilizerFarmingToStringDressingRatio = fertilizerFarming.toStringDressingRatio();
            }
        }

        String nameString = null;
        Spanned ratioSpanned = null;
        String weigthString = null;
        // Picks the value from the branch chosen by nameEmpty, so the name, ratio and weight shown
        // always come from the same branch as the labels.
        if ((dirtyFlags & 0x6L) != 0) {
            nameString = ((nameEmpty) ? (fertilizerFarmingDressingName) : (fertilizerFarmingName));
            ratioSpanned = ((nameEmpty) ? (fertilizerFarmingToStringDressingRatio) : (fertilizerFarmingToStringFertilizerRatio));
            weigthString = ((nameEmpty) ? (fertilizerFarmingDressingWeigth) : (fertilizerFarmingWeigth));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, labelName);
            TextViewBindingAdapter.setText(this.mboundView5, labelRatio);
            TextViewBindingAdapter.setText(this.mboundView7, labelWeigth);
            // The ratio is passed as Spanned, so any styling that the bean's toString method
            // applies is kept in the text view.
            TextViewBindingAdapter.setText(this.tvJfpb, ratioSpanned);
            TextViewBindingAdapter.setText(this.tvJfylValue, weigthString);
            TextViewBindingAdapter.setText(this.tvName, nameString);
            TextViewBindingAdapter.setText(this.tvShifeiType, labelType);
        }
    }
}
