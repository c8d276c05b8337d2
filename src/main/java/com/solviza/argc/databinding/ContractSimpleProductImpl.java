/*
 * Concrete binding for the contract product item: a LinearLayout root with three included
 * info-item bindings, whose labels are fixed and whose contents come from the name, area and
 * amount properties. Setters store a value, set its dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock, pushes only the changed values
 * into the includes, then runs their pending bindings. Bit 0x8 means a full refresh and is set by
 * invalidateAll, which the constructor calls, so the first pass writes the labels, color, icon and
 * all three contents.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solviza.argc.R;

public class ContractSimpleProductImpl extends ContractSimpleProduct {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 is the root, and the root includes three copies of the
        // info-item layout, which mapBindings places in slots 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_contract_info_list", "item_contract_info_list", "item_contract_info_list"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_contract_info_list, R.layout.item_contract_info_list, R.layout.item_contract_info_list});
        // No views are looked up by id; every view reached here is either the root or an include.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.solviza.argc.databinding.ContractInfoItem mboundView0;
    /**
     * Slot 0 is this root LinearLayout, while mboundView0, mboundView02 and mboundView03 are the
     * includes in slots 1, 2 and 3, so the field names do not follow the slot numbers.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.solviza.argc.databinding.ContractInfoItem mboundView02;
    @Nullable
    private final com.solviza.argc.databinding.ContractInfoItem mboundView03;

    public ContractSimpleProductImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContractSimpleProductImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.solviza.argc.databinding.ContractInfoItem) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.solviza.argc.databinding.ContractInfoItem) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.solviza.argc.databinding.ContractInfoItem) bindings[3];
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with only the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops any pending single-property bits, because 0x8
                // already covers every value.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so their own content is rewritten on the next pass.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts, so a caller that flushes this binding also flushes
        // the children.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value that is not a String fails the cast.
        if (11 == variableId) {
            setAmount((String) variable);
        }
        else if (13 == variableId) {
            setArea((String) variable);
        }
        else if (169 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // The field is written before the bit is set, so a pass that sees the bit reads the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setArea(@Nullable String Area) {
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given a local field count of 0, so nothing is observed and
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a setter that runs after this point
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        java.lang.String area = mArea;
        java.lang.String name = mName;

        // 0xc is name (0x4) plus full refresh (0x8). For example, setName alone leaves 0x4, and
        // 0x4 & 0xc = 0x4, so only the first include's content is rewritten and the 0x8 block
        // below is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setContent(name);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The fixed label, color and icon are applied only on a full refresh, since no
            // property changes them.
            this.mboundView0.setName("\u4ea7\u54c1\u540d\u79f0");
            this.mboundView0.setNameColor(getColorFromResource(getRoot(), R.color.color_007AFF));
            this.mboundView0.setNameIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_contract_product));
            this.mboundView02.setName("\u9762\u79ef");
            this.mboundView03.setName("\u6570\u91cf");
        }
        // 0xa covers area (0x2) or a full refresh; the 0x9 check below covers amount (0x1) or a
        // full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView02.setContent(area);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView03.setContent(amount);
        }
        // This runs after the values are set, so each include shows them within the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): area
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
