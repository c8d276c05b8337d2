/*
 * Keeps the read-all TextView enabled only while the observable map holds Boolean TRUE under the
 * key ALL, and gives one click listener to both the back icon and the read-all text. setNoReadMap
 * registers the map in local slot 0, so a change inside the map reaches onFieldChange and
 * onChangeNoReadMap, which set bit 0 of mDirtyFlags. The setters set bit 0 or bit 1 and request a
 * rebind. executeBindings then takes the bits and updates only the views tied to them, and bit 2
 * forces a full pass.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id at slots 3 to 6. The two tagged views fill slots 1 and
        // 2, and the root fills slot 0.
        sViewsWithIds.put(R.id.message_center_action_bar_bg, 3);
        sViewsWithIds.put(R.id.srl_message_center, 4);
        sViewsWithIds.put(R.id.rl_message_center, 5);
        sViewsWithIds.put(R.id.tv_empty_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setNoReadMap uses through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.solviza.widget.EmptyTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMessageCenterBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReadAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (176 == variableId) {
            setNoReadMap((androidx.databinding.ObservableMap<java.lang.String, java.lang.Boolean>) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoReadMap(@Nullable androidx.databinding.ObservableMap<java.lang.String, java.lang.Boolean> NoReadMap) {
        // Moves the listener in slot 0 from any earlier map to this one, so only the current map
        // triggers rebinds; passing null removes it.
        updateRegistration(0, NoReadMap);
        this.mNoReadMap = NoReadMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoReadMap((androidx.databinding.ObservableMap<java.lang.String, java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoReadMap(androidx.databinding.ObservableMap<java.lang.String, java.lang.Boolean> NoReadMap, int fieldId) {
        // Any other fieldId returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableMap<java.lang.String, java.lang.Boolean> noReadMap = mNoReadMap;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        java.lang.Boolean noReadMap_get_NoReadALL = null;
        boolean tvReadAllEnabled = false;
        // 0x5 covers the map bit and the full-refresh bit. Example: the map {ALL=true} gives
        // enabled. A null map, a missing key or FALSE leaves the value null or false,
        // Boolean.TRUE.equals gives false, and the text is disabled.
        if ((dirtyFlags & 0x5L) != 0) {


                if (noReadMap != null) {
                    // read noReadMap.get("ALL")
                    noReadMap_get_NoReadALL = noReadMap.get("ALL");
                }


                // read java.lang.Boolean.TRUE.equals(noReadMap.get("ALL"))
                tvReadAllEnabled = java.lang.Boolean.TRUE.equals(noReadMap_get_NoReadALL);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvReadAll.setEnabled(tvReadAllEnabled);
        }
        // 0x6 covers the listener bit and the full-refresh bit. A change to the map alone, bits
        // 0x1, leaves the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivMessageCenterBack.setOnClickListener(onClickListener);
            this.tvReadAll.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noReadMap
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
