/*
 * Concrete binding for remote_view_item. It keeps one bindable value, an AppGroupRemoteImageBean,
 * and shows the bean's imageDate minus its first five characters in groupRemoteImageDate. Setting
 * the bean, through setGroupRemoteImageBean or setVariable, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags and
 * updates the text when either bit is set. mDirtyFlags is the shared state, and each method here
 * that reads or writes it does so inside synchronized(this).
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.bean.AppGroupRemoteImageBean;

public class RemoteViewItemBindingImpl extends RemoteViewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no expression to their slots in the bindings array.
        // Slots 0 and 1, the root and groupRemoteImageDate, are not listed because mapBindings
        // finds them by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remote_view_sub, 2);
        sViewsWithIds.put(R.id.cloud, 3);
        sViewsWithIds.put(R.id.cloudiness, 4);
    }

    public RemoteViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of five views, one per slot read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RemoteViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            );
        // Clears the tags that let mapBindings find these two views, so the tags don't stay on the
        // live views.
        this.groupRemoteImageDate.setTag(null);
        this.remoteView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the date text even before any bean
        // arrives; with no bean that text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 on its own still matches the 0x3 mask in
                // executeBindings, so a full pass follows.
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
        // 88 is the only variable id accepted here; any other id changes nothing and returns
        // false.
        if (88 == variableId) {
            setGroupRemoteImageBean((AppGroupRemoteImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupRemoteImageBean(@Nullable AppGroupRemoteImageBean GroupRemoteImageBean) {
        // The field is written outside the lock; only the dirty flags are guarded.
        this.mGroupRemoteImageBean = GroupRemoteImageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        // requestRebind schedules a later executeBindings instead of running it now, so several
        // sets in a row collapse into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a set that arrives during this pass
        // marks new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppGroupRemoteImageBean groupRemoteImageBean = mGroupRemoteImageBean;
        String groupRemoteImageBeanImageDateSubstring5 = null;

        // Either bit recomputes the text. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (groupRemoteImageBean != null) {
                    // read groupRemoteImageBean.imageDate
                    groupRemoteImageBeanImageDateSubstring5 = groupRemoteImageBean.imageDate;
                }

                // A null bean or a null imageDate leaves the text null. Otherwise imageDate needs
                // at least five characters, since substring(5) throws on shorter strings;
                // "abcdefgh" becomes "fgh".
                if (groupRemoteImageBeanImageDateSubstring5 != null) {
                    // read groupRemoteImageBean.imageDate.substring(5)
                    groupRemoteImageBeanImageDateSubstring5 = groupRemoteImageBeanImageDateSubstring5.substring(5);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only on a dirty pass, so views are untouched when nothing changed since the
            // last pass.
            TextViewBindingAdapter.setText(this.groupRemoteImageDate, groupRemoteImageBeanImageDateSubstring5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupRemoteImageBean
        flag 1 (0x2L): null
    flag mapping end*/
}
