/*
 * Writes a download label and a click handler onto one TextView of the file-preview layout.
 * setBean and setOnClick each store their value, set their own dirty bit (0x1 and 0x2), notify
 * observers of the property and request a rebind. The constructor sets the refresh bit 0x4.
 * executeBindings copies and clears the flags under the lock, then builds the label from the
 * report's formatted file size. It applies the label and the listener only when their own bit or
 * the refresh bit is set. The other four views are reached by id only.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class PreviewTheFileBindingImpl extends PreviewTheFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id puts a view with no binding expression into its slot. Slots 0 and 1, the root
        // frame and the download text, are located by the layout's own markers.
        sViewsWithIds.put(R.id.vgContent, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.progress_view_layout, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PreviewTheFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the download text and the four id-only views at indexes 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PreviewTheFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.monitoring.widget.AppBarTitle) bindings[3]
            , (com.solviza.argc.monitoring.ui.widget.MyCircleProgress) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the markers used to find the root and the download text during mapping.
        this.tvDownload.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass applies both the label and the listener.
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
        // Ids other than bean and onClick return false, so the caller can tell the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (com.solviza.argc.monitoring.BR.bean == variableId) {
            setBean((com.solviza.argc.monitoring.bean.PlantingReport) variable);
        }
        else if (com.solviza.argc.monitoring.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.PlantingReport Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the bean property; the views themselves change only in
        // executeBindings.
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.bean);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.onClick);
        // The onClick setter follows the same order: store, set bit 0x2 under the lock, notify,
        // request a rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during the pass sets its bit
        // afresh and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        com.solviza.argc.monitoring.bean.PlantingReport bean = mBean;
        // Stays null when the bean is null, so the text view is then cleared rather than showing
        // the prefix alone.
        java.lang.String stringBeanFormatReportFileSize = null;
        // 0x5 is the bean bit plus the refresh bit. A pass caused only by setOnClick has flags
        // 0x2, and 0x2 & 0x5 is 0, so the label is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (bean != null) {
                // read ("下载 ") + (bean.formatReportFileSize())
                stringBeanFormatReportFileSize = ("下载 ") + (bean.formatReportFileSize());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The label is the fixed prefix, which ends in a space, followed by whatever
            // formatReportFileSize returns, for example 2.3MB.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownload, stringBeanFormatReportFileSize);
        }
        // 0x6 is the onClick bit plus the refresh bit. A null listener is also applied, which
        // replaces any listener set earlier.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvDownload.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
