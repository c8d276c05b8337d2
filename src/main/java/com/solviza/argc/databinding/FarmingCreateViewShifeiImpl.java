/*
 * Fills a fertilizer input section from three bound values: the shifei type picks one of two sets
 * of label strings, the FertilizerFarming supplies a name, a weigth and N, P2O5 and K2O ratios
 * from either its main or its dressing fields, and the click listener goes on the type text and
 * its arrow icon. Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, ORs branch bits into its local copy so only the
 * getters the chosen branch needs are called, and writes only the view groups whose inputs
 * changed.
 */
package com.solviza.argc.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.bean.FertilizerFarming;
import com.solviza.widget.input.AutoSearchEditText;

public class FarmingCreateViewShifeiImpl extends FarmingCreateViewShifei {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 12 to 19 are found by view id; slots 0 to 11 carry binding tags and are matched
     * through those.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_farming_sfsd, 12);
        sViewsWithIds.put(R.id.ll_rg, 13);
        sViewsWithIds.put(R.id.rg, 14);
        sViewsWithIds.put(R.id.rb_jifei, 15);
        sViewsWithIds.put(R.id.rb_zhuifei, 16);
        sViewsWithIds.put(R.id.ll_farming_type, 17);
        sViewsWithIds.put(R.id.tv_shifei_pfei, 18);
        sViewsWithIds.put(R.id.tv_shifei_kfei, 19);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * labelAmount, labelName and labelRatio receive the label strings chosen by the shifei type;
     * containerLayout has no bound value.
     */
    @NonNull
    private final TextView labelAmount;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView labelName;
    @NonNull
    private final TextView labelRatio;
    /**
     * Bit 0x1 shifei type, 0x2 click listener, 0x4 FertilizerFarming, 0x8 rebind everything; the
     * all-ones start value is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FarmingCreateViewShifeiImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree once into a 20-slot array; slot 5 is tvName, slot 1 tvShifeiType and slot
        // 2 its arrow icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FarmingCreateViewShifeiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[13]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[16]
                , (RadioGroup) bindings[14]
                , (EditText) bindings[9]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[11]
                , (AutoSearchEditText) bindings[5]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
        );
        // The twelve views in slots 0 to 11 were located by binding tags, which are cleared once
        // each view is stored.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelAmount = (TextView) bindings[10];
        this.labelAmount.setTag(null);
        this.containerLayout = (LinearLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.labelName = (TextView) bindings[4];
        this.labelName.setTag(null);
        this.labelRatio = (TextView) bindings[6];
        this.labelRatio.setTag(null);
        this.tvJfpbk.setTag(null);
        this.tvJfpbn.setTag(null);
        this.tvJfpbp.setTag(null);
        this.tvJfylValue.setTag(null);
        this.tvName.setTag(null);
        this.tvShifeiType.setTag(null);
        this.tvShifeiTypeRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites instead of ORing: 0x8 is part of each mask 0x9, 0xc and 0xa, so one full pass
     * rewrites labels, texts and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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

    /**
     * Id 230 is unboxed to int, 178 cast to View.OnClickListener and 78 to FertilizerFarming;
     * other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (230 == variableId) {
            setShifeiType((int) variable);
        } else if (178 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (78 == variableId) {
            setFertilizerFarming((FertilizerFarming) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the reference is stored: this binding does not observe the object, so later changes to
     * its fields reach the views only on a pass triggered by a setter or invalidateAll.
     */
    @Override
    public void setFertilizerFarming(@Nullable FertilizerFarming FertilizerFarming) {
        this.mFertilizerFarming = FertilizerFarming;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1, which the 0x9 mask picks up so only the four type labels are rewritten.
     */
    @Override
    public void setShifeiType(int ShifeiType) {
        this.mShifeiType = ShifeiType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    /**
     * No local fields are observed, so this never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; bits set by a setter while this pass runs stay in
        // mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once so every branch below sees the same inputs even if a setter runs
        // meanwhile.
        int mShifeiType = this.mShifeiType;
        View.OnClickListener mOnClickListener = this.mOnClickListener;
        FertilizerFarming mFertilizerFarming = this.mFertilizerFarming;

        boolean fertilizerFarmingNameIsNullOrEmpty = false;
        String ratioK2OText = null;
        String shifeiTypeTypeReturnString;
        String shifeiTypeTypeJiFeitypeReturnString;
        String shifeiTypeTypePIFEINAME;
        String shifeiTypeTypeJiFei;
        if ((dirtyFlags & 0x9L) != 0) {
            // shifeiType 0 selects the base fertilizer labels, anything else the top dressing ones
            boolean shifeiTypeType;
            if (mShifeiType == 0) {
                shifeiTypeType = true;
            }
            else {
                shifeiTypeType = false;
            }
            // These branch bits are added only to the local copy and never reach mDirtyFlags.
            if ((dirtyFlags & 0x9L) != 0) {
                if (shifeiTypeType) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            // Example: setShifeiType(2) leaves a snapshot of 0x1, the 0x9 test passes, the type is
            // not 0, so each of the four labels takes the second string of its pair.
            shifeiTypeTypeReturnString = shifeiTypeType ? "基肥" : "追肥";
            shifeiTypeTypeJiFeitypeReturnString = shifeiTypeType ? "基肥用量" : "追肥用量";
            shifeiTypeTypePIFEINAME = shifeiTypeType ? "基肥名称" : "追肥名称";
            shifeiTypeTypeJiFei = shifeiTypeType ? "基肥配比(N)" : "追肥配比(N)";
        }
        else {
            shifeiTypeTypeJiFei = null;
            shifeiTypeTypeReturnString = null;
            shifeiTypeTypeJiFeitypeReturnString = null;
            shifeiTypeTypePIFEINAME = null;
        }

        String fertilizerFarmingName;
        if ((dirtyFlags & 0xcL) != 0) {
            if (mFertilizerFarming != null) {
                fertilizerFarmingName = mFertilizerFarming.getName();
            }
            else {
                fertilizerFarmingName = null;
            }
            // A null FertilizerFarming gives a null name, which TextUtils.isEmpty also counts as
            // empty.
            fertilizerFarmingNameIsNullOrEmpty = TextUtils.isEmpty(fertilizerFarmingName);
            if ((dirtyFlags & 0xcL) != 0) {
                // Empty name: 0x20, 0x80 and 0x200 select the dressing N, P2O5 and K2O getters,
                // 0x2000 the dressing weigth and 0x200000 the dressing name; otherwise 0x10, 0x40
                // and 0x100 select the main ratio getters and 0x1000 the main weigth.
                if (fertilizerFarmingNameIsNullOrEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        else {
            fertilizerFarmingName = null;
        }

        String fertilizerFarmingDressingRatioK2O;
        String fertilizerFarmingDressingRatioN;
        String fertilizerFarmingDressingRatioP2O5;
        // 0x2a0 is 0x20 | 0x80 | 0x200, so the dressing ratio bean is fetched only when this pass
        // chose the empty-name branch; each of its three getters is still gated by its own bit.
        if ((dirtyFlags & 0x2a0L) != 0) {
            FertilizerFarming.DressingRatioBean fertilizerFarmingDressingRatio;
            if (mFertilizerFarming != null) {
                fertilizerFarmingDressingRatio = mFertilizerFarming.getDressingRatio();
            }
            else {
                fertilizerFarmingDressingRatio = null;
            }
            fertilizerFarmingDressingRatioK2O = (dirtyFlags & 0x200L) != 0 && fertilizerFarmingDressingRatio != null ? fertilizerFarmingDressingRatio.getK2O() : null;
            fertilizerFarmingDressingRatioN = (dirtyFlags & 0x20L) != 0 && fertilizerFarmingDressingRatio != null ? fertilizerFarmingDressingRatio.getN() : null;
            fertilizerFarmingDressingRatioP2O5 = (dirtyFlags & 0x80L) != 0 && fertilizerFarmingDressingRatio != null ? fertilizerFarmingDressingRatio.getP2O5() : null;
        }
        else {
            fertilizerFarmingDressingRatioP2O5 = null;
            fertilizerFarmingDressingRatioN = null;
            fertilizerFarmingDressingRatioK2O = null;
        }

        String fertilizerFarmingFertilizerRatioK2O;
        String fertilizerFarmingFertilizerRatioN;
        String fertilizerFarmingFertilizerRatioP2O5;
        // 0x150 is 0x10 | 0x40 | 0x100, the non-empty-name branch; when the FertilizerFarming bits
        // are set, exactly one of this block and the one above runs.
        if ((dirtyFlags & 0x150L) != 0) {
            FertilizerFarming.FertilizerRatioBean fertilizerFarmingFertilizerRatio;
            if (mFertilizerFarming != null) {
                fertilizerFarmingFertilizerRatio = mFertilizerFarming.getFertilizerRatio();
            }
            else {
                fertilizerFarmingFertilizerRatio = null;
            }
            fertilizerFarmingFertilizerRatioK2O = (dirtyFlags & 0x100L) != 0 && fertilizerFarmingFertilizerRatio != null ? fertilizerFarmingFertilizerRatio.getK2O() : null;
            fertilizerFarmingFertilizerRatioN = (dirtyFlags & 0x10L) != 0 && fertilizerFarmingFertilizerRatio != null ? fertilizerFarmingFertilizerRatio.getN() : null;
            fertilizerFarmingFertilizerRatioP2O5 = (dirtyFlags & 0x40L) != 0 && fertilizerFarmingFertilizerRatio != null ? fertilizerFarmingFertilizerRatio.getP2O5() : null;
        }
        else {
            fertilizerFarmingFertilizerRatioP2O5 = null;
            fertilizerFarmingFertilizerRatioK2O = null;
            fertilizerFarmingFertilizerRatioN = null;
        }

        // Each getter runs only for the branch its bit marks; the others stay null, and the
        // selection below picks only from the chosen branch.
        String fertilizerFarmingDressingName = (dirtyFlags & 0x200000L) != 0 && mFertilizerFarming != null ? mFertilizerFarming.getDressingName() : null;
        String fertilizerFarmingWeigth = (dirtyFlags & 0x1000L) != 0 && mFertilizerFarming != null ? mFertilizerFarming.getWeigth() : null;
        String fertilizerFarmingDressingWeigth = (dirtyFlags & 0x2000L) != 0 && mFertilizerFarming != null ? mFertilizerFarming.getDressingWeigth() : null;

        String weigthText;
        String ratioNText;
        String nameText;
        String ratioP2O5Text;
        // Example: with FertilizerFarming null the name counts as empty, the dressing branch is
        // chosen, every dressing getter is skipped on the null object, and all five fields are
        // cleared.
        if ((dirtyFlags & 0xcL) != 0) {
            // without a fertilizer name the top dressing values are shown instead
            weigthText = !fertilizerFarmingNameIsNullOrEmpty ? fertilizerFarmingWeigth : fertilizerFarmingDressingWeigth;
            ratioNText = fertilizerFarmingNameIsNullOrEmpty ? fertilizerFarmingDressingRatioN : fertilizerFarmingFertilizerRatioN;
            nameText = fertilizerFarmingNameIsNullOrEmpty ? fertilizerFarmingDressingName : fertilizerFarmingName;
            ratioP2O5Text = !fertilizerFarmingNameIsNullOrEmpty ? fertilizerFarmingFertilizerRatioP2O5 : fertilizerFarmingDressingRatioP2O5;
            ratioK2OText = !fertilizerFarmingNameIsNullOrEmpty ? fertilizerFarmingFertilizerRatioK2O : fertilizerFarmingDressingRatioK2O;
        }
        else {
            nameText = null;
            ratioNText = null;
            ratioP2O5Text = null;
            weigthText = null;
        }

        // Written only when the type or a full rebind is pending, so a new FertilizerFarming never
        // touches the labels.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.labelAmount, shifeiTypeTypeJiFeitypeReturnString);
            TextViewBindingAdapter.setText(this.labelName, shifeiTypeTypePIFEINAME);
            TextViewBindingAdapter.setText(this.labelRatio, shifeiTypeTypeJiFei);
            TextViewBindingAdapter.setText(this.tvShifeiType, shifeiTypeTypeReturnString);
        }
        // One-way writes: text the user types into these fields is not copied back to the
        // FertilizerFarming.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvJfpbk, ratioK2OText);
            TextViewBindingAdapter.setText(this.tvJfpbn, ratioNText);
            TextViewBindingAdapter.setText(this.tvJfpbp, ratioP2O5Text);
            TextViewBindingAdapter.setText(this.tvJfylValue, weigthText);
            TextViewBindingAdapter.setText(this.tvName, nameText);
        }
        // 0xa covers a new listener or a full rebind; the type text and its arrow share the
        // listener, and null removes it from both.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvShifeiType.setOnClickListener(mOnClickListener);
            this.tvShifeiTypeRight.setOnClickListener(mOnClickListener);
        }
    }
}
