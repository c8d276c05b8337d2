/*
 * Implements the label binding over a LinearLayout holding three TextViews. Each of the four
 * setters stores its value, sets one dirty bit and requests a rebind. executeBindings snapshots
 * the bits and reapplies only the view properties those bits touch, reading name, value, hint,
 * their drawables, showHint and checked from the TempRainLabel. Nothing is observed (zero local
 * fields), so updates arrive only through the setters or invalidateAll.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.weather.BR;

public class TmpRainLabelViewImpl extends TmpRainLabelView  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views; all four views are found by binding
        // tag into slots 0–3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts at -1 (all bits) until the constructor's invalidateAll sets 0x10, a bit that each
     * apply block in executeBindings tests.
     */
    private long mDirtyFlags = -1;

    public TmpRainLabelViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TmpRainLabelViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isTempRain == variableId) {
            // The cast unboxes, so a null or non-Boolean value throws. Unknown ids return false.
            setIsTempRain((boolean) variable);
        }
        else if (BR.visibleGone == variableId) {
            setVisibleGone((boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.labelBean == variableId) {
            setLabelBean((com.solviza.argc.weather.bean.TempRainLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTempRain(boolean IsTempRain) {
        this.mIsTempRain = IsTempRain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isTempRain);
        super.requestRebind();
    }
    @Override
    public void setVisibleGone(boolean VisibleGone) {
        this.mVisibleGone = VisibleGone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibleGone);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setLabelBean(@Nullable com.solviza.argc.weather.bean.TempRainLabel LabelBean) {
        this.mLabelBean = LabelBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.labelBean);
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
        boolean isTempRain = mIsTempRain;
        boolean visibleGone = mVisibleGone;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String nameName = null;
        boolean nameShowHint = false;
        boolean nameChecked = false;
        int argcthemeColorRainDrawableTag = 0;
        android.graphics.drawable.Drawable nameHintDrawable = null;
        boolean stringNotEmptyNameName = false;
        java.lang.String nameValue = null;
        android.graphics.drawable.Drawable nameContentDrawable = null;
        com.solviza.argc.weather.bean.TempRainLabel labelBean = mLabelBean;
        java.lang.String nameHint = null;

        // 0x19 = isTempRain | labelBean | full invalidation, the inputs that decide the
        // background. The branch bit set here (0x100 or 0x80) tells later blocks whether to
        // consult labelBean.checked.
        if ((dirtyFlags & 0x19L) != 0) {
            if((dirtyFlags & 0x19L) != 0) {
                if(isTempRain) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null bean every value read stays null or false. Texts and drawables are
                // cleared, and the name and hint views get visibleOrGone(false) because
                // TextUtils.isEmpty(null) is true.
                if (labelBean != null) {
                    // read labelBean.hintDrawable
                    nameHintDrawable = labelBean.hintDrawable;
                    // read labelBean.name
                    nameName = labelBean.name;
                    // read labelBean.showHint
                    nameShowHint = labelBean.showHint;
                    // read labelBean.value
                    nameValue = labelBean.value;
                    // read labelBean.hint
                    nameHint = labelBean.hint;
                    // read labelBean.contentDrawable
                    nameContentDrawable = labelBean.contentDrawable;
                }


                // read !TextUtils.isEmpty(labelBean.name)
                stringNotEmptyNameName = !android.text.TextUtils.isEmpty(nameName);
        }
        // Reached only when isTempRain is false. Example: checked true gives the parsed color, and
        // checked false gives 0.
        if ((dirtyFlags & 0x80L) != 0) {

                if (labelBean != null) {
                    // read labelBean.checked
                    nameChecked = labelBean.checked;
                }

            if((dirtyFlags & 0x80L) != 0) {
                if(nameChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read labelBean.checked ? #0f13c26b : 0
                argcthemeColorRainDrawableTag = ((nameChecked) ? (android.graphics.Color.parseColor("#0f13c26b")) : (0));
        }
        // When isTempRain is true the 0x80 block did not run and the value is still 0. The same
        // color is assigned here, so temp/rain labels get it whatever checked holds.
        if ((dirtyFlags & 0x19L) != 0) {

            if (isTempRain) {
                    argcthemeColorRainDrawableTag = android.graphics.Color.parseColor("#0f13c26b");
            }
        }

        // 0x14 = onClickListener | full invalidation. The listener, null included, goes on the
        // root layout.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setOnClickListener(onClickListener);
        }
        // 0x12 = visibleGone | full invalidation. Example: setVisibleGone(true) alone sets 0x2, so
        // only this block runs and the background is not reapplied.
        if ((dirtyFlags & 0x12L) != 0) {

            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView0, visibleGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the computed fill value to BindingAdapters.setViewBackgroundShape for the
            // root, with fixed arguments 6.0f, a second parsed color and 1.0f.
            com.solviza.argc.common.binding.BindingAdapters.setViewBackgroundShape(this.mboundView0, argcthemeColorRainDrawableTag, 6.0f, android.graphics.Color.parseColor("#ff13c26b"), 1.0f);
        }
        // 0x18 = labelBean | full invalidation. The name view gets the content drawable on the
        // left and visibleOrGone(name not empty); the hint view gets the hint drawable on the
        // right and follows showHint.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, nameContentDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameName);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView1, stringNotEmptyNameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView3, nameHintDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nameHint);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView3, nameShowHint);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isTempRain
        flag 1 (0x2L): visibleGone
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): labelBean
        flag 4 (0x10L): null
        flag 5 (0x20L): !labelBean.checked
        flag 6 (0x40L): labelBean.checked
        flag 7 (0x80L): !isTempRain
        flag 8 (0x100L): isTempRain
    flag mapping end*/
}
