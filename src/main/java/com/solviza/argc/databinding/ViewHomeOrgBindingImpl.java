/*
 * A concrete binding for view_home_org that shows an org's picture in ivMapCenter and its name in
 * an unnamed TextView, and routes clicks on rootView to the listener. Each setter stores its
 * value, ORs its bit into mDirtyFlags under the lock, notifies its property id and requests a
 * rebind; invalidateAll sets 0x4 instead. executeBindings takes and clears the flags, then updates
 * only the groups whose own bit or the full-rebind bit is set.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHomeOrgBindingImpl extends ViewHomeOrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three views are found by their binding tags, not by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    // bit 0 (0x1): org changed, bit 1 (0x2): onClickListener changed, bit 2 (0x4): full rebind
    private long mDirtyFlags = -1L;
    
    public ViewHomeOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, ivMapCenter at 1 and the text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHomeOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivMapCenter.setTag(null);
        // Slot 2 has no public field, so it is kept here for executeBindings to write the name
        // into.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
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
        // 181 goes to setOrg and 178 to setOnClickListener; any other id returns false.
        if (181 == variableId) {
            setOrg((com.solviza.bean.MapperOrg) variable);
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
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // ORs in bit 1 so that pending org or full-rebind bits survive.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setOrg(@Nullable com.solviza.bean.MapperOrg Org) {
        this.mOrg = Org;
        synchronized(this) {
            // ORs in bit 0 for the org, leaving the other pending bits in place.
            mDirtyFlags |= 0x1L;
        }
        // 181 matches the id that setVariable dispatches here.
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These stay null when org is null, so a null org passes null to both adapters.
        String orgName = null;
        java.lang.String orgPicture = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.bean.MapperOrg org = mOrg;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x5 selects the org bit or a full rebind. For example, flags 0x2 from setOnClickListener
        // give 0x2 & 0x5 = 0, so org fields are not reread, while 0x2 & 0x6 = 2 still sets the
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
                if (org != null) {
                    orgPicture = org.picture;
                    orgName = org.name;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootView.setOnClickListener(onClickListener);
        }
        // Picture and name are applied under the same mask that was used to read them from the
        // org.
        if ((dirtyFlags & 0x5L) != 0) {
            com.solviza.binding.BindingAdapters.setImg(this.ivMapCenter, orgPicture, false, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orgName);
        }
    }
}
