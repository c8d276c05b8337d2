/*
 * Pushes four values onto two text views: name text, color and left icon onto tvName, and content
 * text onto tvContent. Each setter stores its field, sets its own bit in mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings then copies and clears the flags under a lock
 * and re-applies only the properties whose bit, or the invalidate-all bit 0x10, is set.
 * setVariable routes the four generic variable ids to those setters.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ContractInfoItemImpl extends ContractInfoItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout needs an id lookup, because the root and both text views are
        // found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContractInfoItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContractInfoItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvContent comes from slot 2 and tvName from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, placed above the four property bits 0x1 to 0x8.
                mDirtyFlags = 0x10L;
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
        if (com.solviza.argc.BR.name == variableId) {
            setName((String) variable);
        }
        else if (com.solviza.argc.BR.nameColor == variableId) {
            // safeUnbox turns a null Integer into 0 instead of throwing, so a null color becomes
            // the color value 0.
            setNameColor(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else if (com.solviza.argc.BR.nameIcon == variableId) {
            setNameIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (com.solviza.argc.BR.content == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Each setter owns one bit (name 0x1, color 0x2, icon 0x4, content 0x8), so only the
            // changed property is re-applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.name);
        super.requestRebind();
    }

    @Override
    public void setNameColor(int NameColor) {
        this.mNameColor = NameColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.nameColor);
        super.requestRebind();
    }

    @Override
    public void setNameIcon(@Nullable android.graphics.drawable.Drawable NameIcon) {
        this.mNameIcon = NameIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.nameIcon);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.content);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken. A setter that runs in between still leaves
        // its bit set, so its value is applied again on the next pass.
        String name = mName;
        int nameColor = mNameColor;
        android.graphics.drawable.Drawable nameIcon = mNameIcon;
        String content = mContent;
        // Each check masks one property bit together with 0x10. For example, after setNameColor
        // alone the flags are 0x2: 0x2 & 0x11 is 0, so the name text is skipped, while 0x2 & 0x12
        // is 0x2, so setTextColor runs; the icon and content checks also give 0.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvName.setTextColor(nameColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The icon goes in the left slot at its intrinsic size, and a null icon removes any
            // left drawable.
            this.tvName.setCompoundDrawablesWithIntrinsicBounds(nameIcon, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): nameColor
        flag 2 (0x4L): nameIcon
        flag 3 (0x8L): content
        flag 4 (0x10L): null
    flag mapping end*/
}
