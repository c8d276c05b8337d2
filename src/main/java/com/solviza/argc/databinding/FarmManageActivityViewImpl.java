/*
 * Binds the farm-management screen layout to five variables: show-shadow, title, adapter, click
 * listener and search status. Each setter stores its value, sets one dirty bit, notifies observers
 * and asks for a rebind. executeBindings then copies and clears the bits under a lock and writes
 * only the views whose masks match. Bit 0x1 marks a change of the adapter's showEmptyEnable
 * observable, bits 0x2 to 0x20 mark the setters in that order, and 0x40 means rebind everything.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class FarmManageActivityViewImpl extends FarmManageActivityView {

    /**
     * The layout includes no other binding layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only looked up by id, with no expression, are placed in the bindings
        // array through this map, so the action bar lands in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.farm_manager_action_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.solviza.widget.EmptyTextView mboundView7;

    public FarmManageActivityViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FarmManageActivityViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the adapter's
        // showEmptyEnable, registered as field 0.
        super(bindingComponent, root, 1
            , (com.solviza.widget.EditTextWithDel) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.etSearchKeyword.setTag(null);
        this.farmManagerBack.setTag(null);
        this.ivSearch.setTag(null);
        this.lvFarm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.solviza.widget.EmptyTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActionBarTitle.setTag(null);
        this.tvCreateFarm.setTag(null);
        this.vShadow.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 is part of every mask in executeBindings and
                // so covers all other bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by a setter whose pass has not run yet, counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that this layout lacks the variable; the
        // two boolean variables must be non-null, because unboxing null throws
        // NullPointerException.
        boolean variableSet = true;
        if (250 == variableId) {
            setShowShadow((boolean) variable);
        }
        else if (271 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setAdapter((com.solviza.adapter.FarmManageAdapter) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (215 == variableId) {
            setSearchStatus((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowShadow(boolean ShowShadow) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value; the four setters below follow the same steps with bits 0x4, 0x8, 0x10 and
        // 0x20.
        this.mShowShadow = ShowShadow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.solviza.adapter.FarmManageAdapter Adapter) {
        // Setting bit 0x8 also makes the next pass move the showEmptyEnable registration to the
        // new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setSearchStatus(boolean SearchStatus) {
        this.mSearchStatus = SearchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observable registered by updateRegistration(0, ...) in
        // executeBindings; no other ids are handled.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterShowEmptyEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterShowEmptyEnable(androidx.databinding.ObservableBoolean AdapterShowEmptyEnable, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports when set; returning
        // true asks the base class for a rebind, and bit 0x1 makes that pass read the new value.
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
        // Copying and clearing under the same lock the setters use means a setter running during
        // the pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showShadow = mShowShadow;
        java.lang.String title = mTitle;
        com.solviza.adapter.FarmManageAdapter adapter = mAdapter;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean searchStatus = mSearchStatus;
        boolean adapterShowEmptyEnableGet = false;
        // Mask 0x49 is 0x40, 0x8 or 0x1: a full rebind, a new adapter or a toggled observable.
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.ObservableBoolean adapterShowEmptyEnable = null;
            if (adapter != null) {
                // read adapter.showEmptyEnable
                adapterShowEmptyEnable = adapter.showEmptyEnable;
            }
            // Passing null when the adapter or its field is null drops the old registration, so a
            // replaced adapter no longer triggers rebinds.
            updateRegistration(0, adapterShowEmptyEnable);


            // With no adapter or no observable the value stays false.
            if (adapterShowEmptyEnable != null) {
                // read adapter.showEmptyEnable.get()
                adapterShowEmptyEnableGet = adapterShowEmptyEnable.get();
            }
        }
        boolean searchStatus1 = false;
        if ((dirtyFlags & 0x62L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if(searchStatus) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Mask 0x60 is 0x40 or 0x20, the same condition under which the visibility block below
            // reads searchStatus1.
            if ((dirtyFlags & 0x60L) != 0) {
                // read !searchStatus
                searchStatus1 = !searchStatus;
            }
        }
        // the shadow is only shown while searching
        if ((dirtyFlags & 0x62L) == 0 || !searchStatus) {
                // Example: showShadow true with searchStatus false becomes false here, so vShadow
                // gets false even though the caller asked for a shadow.
                showShadow = false;
        }
        if ((dirtyFlags & 0x49L) != 0) {
            com.solviza.binding.BindingAdapters.visibleOrGone(this.mboundView7, adapterShowEmptyEnableGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // One listener instance is shared by four views, so it receives clicks from each; a
            // null listener clears their click handlers.
            this.farmManagerBack.setOnClickListener(onClickListener);
            this.ivSearch.setOnClickListener(onClickListener);
            this.tvCreateFarm.setOnClickListener(onClickListener);
            this.vShadow.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // A null title is passed as-is to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionBarTitle, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The keyword field follows searchStatus, while the search icon and the title follow
            // its inverse, so they swap whenever search is toggled.
            com.solviza.binding.BindingAdapters.visibleOrGone(this.etSearchKeyword, searchStatus);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.ivSearch, searchStatus1);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.tvActionBarTitle, searchStatus1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.solviza.binding.BindingAdapters.visibleOrGone(this.vShadow, showShadow);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null adapter detaches any adapter the RecyclerView held.
            this.lvFarm.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
