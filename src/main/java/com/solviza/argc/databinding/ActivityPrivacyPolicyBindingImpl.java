/*
 * Binds three variables onto two views of the privacy-policy layout. One click listener goes to
 * both the agree button and the back image, and two booleans set their visibility. Each setter
 * marks its own dirty bit (0x1 showAgree, 0x2 showBack, 0x4 listener) and requests a rebind, while
 * invalidateAll sets the full-refresh bit 0x8. executeBindings takes and clears the flags under a
 * lock and touches only the view properties whose bit, or 0x8, is set. The web view is only
 * located by id and is not bound.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by id, in slot 3. Slots 1 and 2 hold the two bound views,
        // whose tags are cleared below.
        sViewsWithIds.put(R.id.web_privacy_policy, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the agree button, 2 the back image and 3 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.solviza.argc.common.view.X5WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btAgreePrivacyPolicy.setTag(null);
        this.privacyPolicyBack.setTag(null);
        setRootTag(root);
        // Queues a full pass so that both visibilities and the listener are applied from the field
        // defaults. Both buttons start GONE unless a flag is set to true before the pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8. Each of the three masks in executeBindings includes
                // 0x8, so every property is rebound on the next pass.
                mDirtyFlags = 0x8L;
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
        if (com.solviza.argc.BR.showAgree == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null for showAgree hides the
            // agree button instead of throwing.
            setShowAgree(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (com.solviza.argc.BR.showBack == variableId) {
            setShowBack(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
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
    public void setShowAgree(boolean ShowAgree) {
        this.mShowAgree = ShowAgree;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass updates the agree button's visibility and
            // leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.showAgree);
        super.requestRebind();
    }

    @Override
    public void setShowBack(boolean ShowBack) {
        this.mShowBack = ShowBack;
        synchronized(this) {
            // Bit 0x2 is checked only by the 0xa mask, which controls the back image's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.showBack);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 falls only under the 0xc mask, so a listener change does not reapply either
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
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
        boolean showAgree = mShowAgree;
        boolean showBack = mShowBack;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0xc is the listener bit plus the full-refresh bit. One listener serves both views, so
        // its handler must tell them apart by the clicked view.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btAgreePrivacyPolicy.setOnClickListener(onClickListener);
            this.privacyPolicyBack.setOnClickListener(onClickListener);
        }
        // 0x9 is showAgree plus full refresh. For example, after only setShowBack(true) the flags
        // are 0x2, and 0x2 & 0x9 = 0, so the agree button is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            // GONE, not INVISIBLE, so a hidden button also gives up its layout space.
            this.btAgreePrivacyPolicy.setVisibility(showAgree ? View.VISIBLE : View.GONE);
        }
        // 0xa is showBack plus full refresh. With flags of 0x2, 0x2 & 0xa = 0x2, so the back image
        // becomes VISIBLE when showBack is true.
        if ((dirtyFlags & 0xaL) != 0) {
            this.privacyPolicyBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showAgree
        flag 1 (0x2L): showBack
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
