/*
 * Writes a Contact's name and mobile into two text views of the contacts_item row. setContact
 * stores the object, sets the contact dirty bit and requests a rebind. executeBindings later takes
 * and clears the flags under a lock and re-applies both texts when either the contact bit or the
 * invalidate-all bit is set. setVariable routes the generic contact variable id to setContact.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ContactsItemBindingImpl extends ContactsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the index view and the check box have ids. The name and mobile views reach slots 1
        // and 2 through their binding tags, and slot 0 is the root, giving an array size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 3);
        sViewsWithIds.put(R.id.cb_check, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContactsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor (check box, index, mobile, name), so
        // bindings[2] becomes tvMobile and bindings[1] becomes tvName.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two views that receive bound text have their tags cleared after the base has stored
        // them.
        this.tvName.setTag(null);
        this.tvMobile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is kept for contact changes.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so callers can tell the variable does not belong to this
        // layout.
        if (com.solviza.argc.BR.contact == variableId) {
            setContact((com.solviza.bean.Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable com.solviza.bean.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // OR keeps other pending bits, and the write happens under the lock that
            // executeBindings also takes.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the contact property are notified before the rebind that applies the new
        // value is scheduled.
        notifyPropertyChanged(com.solviza.argc.BR.contact);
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
        com.solviza.bean.Contact contact = mContact;
        // 0x3 covers both the contact bit and the invalidate-all bit. For example, after
        // setContact alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the name is rewritten;
        // with flags at 0, nothing is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null contact passes null text rather than reading the field, which leaves the view
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contact != null ? contact.name : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, contact != null ? contact.mobile : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
