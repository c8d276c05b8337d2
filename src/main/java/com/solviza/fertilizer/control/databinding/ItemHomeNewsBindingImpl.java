/*
 * Shows a HomeNew's message in the title TextView of the home-news row. setBean, or setVariable
 * called with BR.bean, stores the bean, sets dirty bit 0x1, sends a change notification and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings copies and clears the
 * flags under the lock. If either bit was set, it reads the bean's message, or uses null when
 * there is no bean, and writes it to tvTitle. The image view is found by id, while tvTitle comes
 * from slot 1, which is not listed in sViewsWithIds.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;

public class ItemHomeNewsBindingImpl extends ItemHomeNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image id is listed, at slot 2. Slot 0 is the root and slot 1 is tvTitle.
        sViewsWithIds.put(R.id.img_news_read, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemHomeNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, tvTitle and imgNewsRead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image first and then the title, so slot 2 is passed before slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title's tag is cleared after mapping, in the same way as the root's.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and is kept separate from the bean bit 0x1.
                // executeBindings tests the mask 0x3, so either bit causes the title to be
                // written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is handled. Any other id leaves variableSet false, which tells the caller
        // that the variable was not taken.
        if (BR.bean == variableId) {
            // The cast throws ClassCastException if the value is not a HomeNew. A null value
            // passes the cast and clears the bean.
            setBean((com.solviza.fertilizer.control.bean.HomeNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.fertilizer.control.bean.HomeNew Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps any 0x2 bit that is already pending. For example, 0x2 becomes 0x3
            // rather than being overwritten with 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.bean before the rebind is requested.
        notifyPropertyChanged(BR.bean);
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
            // The flags are copied and cleared together under the lock. A setBean call made while
            // this pass runs sets a new bit, which causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBean is read once, so the null check and getMessage both use the same object.
        com.solviza.fertilizer.control.bean.HomeNew bean = mBean;
        java.lang.String beanMessage = null;

        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 = 1, which is nonzero, so the
        // message is read. If the bean is null, beanMessage stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.message
                    beanMessage = bean.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs under the same mask as the read, so a null bean writes null text to the
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanMessage);
        }
    }
    // bit 0x1: bean changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
