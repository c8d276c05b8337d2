/*
 * Binds title text, a more-enabled flag and a more-visible flag to the act_common_web views. Each
 * setter stores its value, sets its own dirty bit under the lock, notifies observers with that
 * variable's id and requests a rebind. executeBindings then snapshots and clears the bits and
 * updates only the views whose bits or the invalidate-all bit are set. setVariable lets callers
 * reach the same setters by numeric id. Bits: 0x1 title, 0x2 enableMore, 0x4 showMore, 0x8
 * invalidate all.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActCommonWebBindingImpl extends ActCommonWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btnMore and ivTitleTxt take slots 1 and 2 but are missing from this id map. They carry
        // bound expressions, and the constructor clears their tags once they have been looked up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.leftBarrier, 5);
        sViewsWithIds.put(R.id.rightBarrier, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ActCommonWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slot 0 (the root) through slot 8 (progress).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActCommonWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.solviza.widget.DynamicAdjustTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solviza.argc.common.view.X5WebView) bindings[7]
            );
        this.btnMore.setTag(null);
        this.ivTitleTxt.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything dirty, and each mask in executeBindings includes 0x8 so
                // that a full rebind refreshes every view.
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
        if (276 == variableId) {
            setTitleText((String) variable);
        }
        else if (59 == variableId) {
            setEnableMore((boolean) variable);
        }
        else if (245 == variableId) {
            setShowMore((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(276);
        // The field is written before the bit is set, so a rebind that sees the bit also reads the
        // new value.
        super.requestRebind();
    }
    @Override
    public void setEnableMore(boolean EnableMore) {
        this.mEnableMore = EnableMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setShowMore(boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit, and its change is applied in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        boolean enableMore = mEnableMore;
        boolean showMore = mShowMore;
        boolean titleTextJavaLangObjectNull = false;

        // 0x9 is the title bit or invalidate all. The title view counts as visible for any
        // non-null text, including an empty string.
        if (((dirtyFlags & 0x9L) != 0)) {
                // read titleText != null
                titleTextJavaLangObjectNull = (titleText) != (null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnMore.setEnabled(enableMore);
        }
        // Example: after only setShowMore(true), the flags are 0x4. 0x4 & 0xc is nonzero, so
        // visibility is updated. 0x4 & 0xa and 0x4 & 0x9 are both zero, so neither the enabled
        // state nor the title is touched.
        if ((dirtyFlags & 0xcL) != 0) {
            com.solviza.binding.BindingAdapters.visibleOrGone(this.btnMore, showMore);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Text and visibility are set together, so a null title both clears the text and
            // passes false to visibleOrGone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivTitleTxt, titleText);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.ivTitleTxt, titleTextJavaLangObjectNull);
        }
    }
}
