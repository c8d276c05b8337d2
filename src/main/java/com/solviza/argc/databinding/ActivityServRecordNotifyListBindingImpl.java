/*
 * Concrete binding for activity_serv_record_notify_list. It locates seven views once and keeps
 * three dirty bits: 0x1 for the map, 0x2 for the listener, and 0x4 as the catch-all. Both setters
 * store their value, mark a bit and request a rebind. The map is also registered as observable
 * slot 0, so edits inside it reach onFieldChange, mark 0x1 and trigger a rebind too.
 * executeBindings snapshots and clears the bits under the lock, then refreshes only the views
 * whose inputs changed.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActivityServRecordNotifyListBindingImpl extends ActivityServRecordNotifyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id. Slots 1 and 2, the back icon and read-all text, come from
        // binding tags because they carry expressions.
        sViewsWithIds.put(R.id.tv_action_title, 3);
        sViewsWithIds.put(R.id.tv_empty_list, 4);
        sViewsWithIds.put(R.id.srl_farmer_show_notify, 5);
        sViewsWithIds.put(R.id.rl_farmer_show_notify, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityServRecordNotifyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views, up to index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityServRecordNotifyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the map occupies observable slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivActionBack.setTag(null);
        this.tvReadAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The highest bit, 0x4, is the catch-all. It matches both masks in
                // executeBindings, so the first pass sets both the listeners and the enabled
                // state.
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
        if (com.solviza.argc.BR.noReadMap == variableId) {
            setNoReadMap((androidx.databinding.ObservableMap<String, Boolean>) variable);
        }
        else if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoReadMap(@Nullable androidx.databinding.ObservableMap<String, Boolean> NoReadMap) {
        // Stops observing the previous map and starts observing this one at slot 0. Changes to the
        // old map then no longer trigger rebinds; a null value just drops the observation.
        updateRegistration(0, NoReadMap);
        this.mNoReadMap = NoReadMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.noReadMap);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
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
        // Both fields are read after the bits are cleared. A change racing with this pass sets its
        // bit again and is applied on the next one.
        androidx.databinding.ObservableMap<String, Boolean> noReadMap = mNoReadMap;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is the listener bit or the catch-all. Changing only the map (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivActionBack.setOnClickListener(onClickListener);
            this.tvReadAll.setOnClickListener(onClickListener);
        }
        // 0x5 is the map bit or the catch-all. Example: a map holding serviceRecord to true gives
        // flags 0x1, and 0x1 & 0x5 is nonzero, so the text is enabled. A null map, a missing key,
        // a null value or false all leave it disabled.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvReadAll.setEnabled(java.lang.Boolean.TRUE.equals(noReadMap != null ? noReadMap.get("serviceRecord") : null));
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
