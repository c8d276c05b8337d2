/*
 * Binds one problem list item. The problem's text sits in an editable field kept in sync both
 * ways, and a label shows the position counting from one. Each setter stores its value, sets its
 * own dirty bit and requests a rebind; the constructor sets the refresh bit 0x10. executeBindings
 * takes and clears the flags under the lock, then copies the bean content into the edit field. It
 * attaches the text watcher only on a refresh pass and writes index plus one into the index label.
 * The watcher's listener writes typed text back into whatever bean is current, so edits are kept
 * only once a bean is set.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class ProblemChildNodeThreeBindingImpl extends ProblemChildNodeThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The date row, date text, edit field and two images are found by id in slots 2 to 6. Slot
        // 0 is the root and slot 1 the index label.
        sViewsWithIds.put(R.id.cl_date, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.argclib_monitoring_edittext, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.iv_del, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProblemChildNodeThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProblemChildNodeThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndex.setTag(null);
        setRootTag(root);
        // Sets the refresh bit, so the first pass fills the field, attaches the watcher and writes
        // the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit, which is also the only trigger for attaching the text
                // watcher. Watchers are therefore attached at construction and after any later
                // invalidateAll.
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
        if (com.solviza.argc.monitoring.BR.bean == variableId) {
            setBean((com.solviza.argc.monitoring.bean.Problem) variable);
        }
        else if (com.solviza.argc.monitoring.BR.type == variableId) {
            // Int variables arrive boxed; safeUnbox turns a null Integer into 0 instead of
            // throwing.
            setType(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else if (com.solviza.argc.monitoring.BR.index == variableId) {
            setIndex(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else if (com.solviza.argc.monitoring.BR.count == variableId) {
            setCount(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.Problem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.bean);
        super.requestRebind();
    }

    @Override
    public void setType(int Type) {
        // The type bit 0x2 and the count bit 0x8 appear in no mask in executeBindings. This setter
        // and setCount change the stored value and notify observers but redraw no view.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.type);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        // Bit 0x4 feeds the 0x14 mask that rewrites the index label.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.index);
        super.requestRebind();
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.count);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter that runs while the pass reads the
        // fields sets its bit again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.solviza.argc.monitoring.bean.Problem bean = mBean;
        java.lang.String beanContent = null;
        // 0x11 is the bean bit plus the refresh bit. After setBean alone the flags are 0x1, so the
        // field is rewritten; null content or a null bean empties it.
        if ((dirtyFlags & 0x11L) != 0) {
            if (bean != null) {
                // read bean.content
                beanContent = bean.getContent();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.argclibMonitoringEdittext, beanContent);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the inverse listener is passed, so the installed watcher does nothing on edits
            // except run onChange below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.argclibMonitoringEdittext, null, null, null, argclibMonitoringEdittextandroidTextAttrChanged);
        }
        // 0x14 is the index bit plus the refresh bit; index 4 is shown as 5.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, String.valueOf(index + 1));
        }
    }

    // Inverse binding of the text (two-way): what is typed is the problem's content, which the report sends.
    private androidx.databinding.InverseBindingListener argclibMonitoringEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on text changes in the edit field. It reads the field's text as a String and stores
        // it into the bean held at that moment, so a bean swapped in later receives only later
        // edits.
        @Override
        public void onChange() {
            // Inverse of bean.content
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(argclibMonitoringEdittext);
            com.solviza.argc.monitoring.bean.Problem bean = mBean;
            // With no bean set, the typed text stays only in the view.
            if (bean != null) {
                bean.setContent(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): type
        flag 2 (0x4L): index
        flag 3 (0x8L): count
        flag 4 (0x10L): null
    flag mapping end*/
}
