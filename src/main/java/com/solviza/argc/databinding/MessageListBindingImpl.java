/*
 * Concrete binding for the message list screen. It maps seven views and one included empty layout,
 * and it applies the adapter and click listener when their dirty flags are set. Each setter
 * records its change in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * then takes and clears the flags atomically, applies only the views whose flags match, and
 * finally runs the included layout's bindings. Invalidation, pending-binding checks and the
 * lifecycle owner are all passed on to the included binding, so the two binding objects stay in
 * step.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class MessageListBindingImpl extends MessageListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the size of the bindings array. setIncludes attaches an include to the container at
        // slot 2 and stores its binding at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"core_layout_empty"},
            new int[] {4},
            new int[] {R.layout.core_layout_empty});
        // Slots 5 to 7 hold views that no expression touches. Slots 1 to 3 are views with
        // expressions, found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.solviza.core.databinding.EmptyBinding mboundView2;

    public MessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover the root at 0, the tagged views 1 to 3, the included binding at 4, and
        // the id-only views 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, namely the noReadMap at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Tags used for locating the expression views are cleared once mapBindings has resolved
        // them.
        this.ivBack.setTag(null);
        this.lvContaint.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.solviza.core.databinding.EmptyBinding) bindings[4];
        // Registers the included binding as a child, so that it follows this binding's lifecycle
        // and is executed through executeBindingsOn.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all flag, which both expression checks in executeBindings
                // include.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated at the same time, so it also rebinds on the next
        // pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending whenever the included layout is, even if its own flags
        // are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are the numeric BR constants: 176 for noReadMap, 7 for adapter and 178 for
        // onClickListener. Any other id reports false.
        if (176 == variableId) {
            setNoReadMap((androidx.databinding.ObservableMap<java.lang.String, java.lang.Boolean>) variable);
        }
        else if (7 == variableId) {
            setAdapter((com.solviza.adapter.CommAdapter) variable);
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
        // Only stores the map. It sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.mNoReadMap = NoReadMap;
    }
    @Override
    public void setAdapter(@Nullable com.solviza.adapter.CommAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 marks the adapter as changed. OR-ing keeps any other pending flags.
            mDirtyFlags |= 0x2L;
         }
        // variable id of adapter
        notifyPropertyChanged(7);
        // Rebinding happens later, so several setter calls before the next frame collapse into one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // variable id of onClickListener
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData bindings follow this screen's
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observed noReadMap, which is the only field this binding
                // registers.
                return onChangeNoReadMap((androidx.databinding.ObservableMap<java.lang.String, java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoReadMap(androidx.databinding.ObservableMap<java.lang.String, java.lang.Boolean> NoReadMap, int fieldId) {
        // Only a BR._all notification marks the map dirty. Any other field id returns false and
        // triggers no rebind.
        if (fieldId == com.solviza.argc.BR._all) {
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
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.adapter.CommAdapter adapter = mAdapter;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0xa is 0x2 | 0x8. For example, after setAdapter alone dirtyFlags is 0x2, 0x2 & 0xa is
        // nonzero, and the adapter is applied. After setOnClickListener alone, 0x4 & 0xa is 0, so
        // the adapter is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mRecyclerView.setAdapter(adapter);
        }
        // 0xc is 0x4 | 0x8, so the listener is reapplied when it changes or after invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
        }
        // The included layout's bindings run after this one's, in the same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noReadMap
        flag 1 (0x2L): adapter
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
