/*
 * Binds four values to a share dialog's views. Each setter stores its value, sets a dirty bit
 * under the object lock, announces the change and requests a rebind. executeBindings later reads
 * and clears those bits and updates only the views whose inputs changed. The constructor fills the
 * superclass view fields from the bindings array that mapBindings builds, clears their tags and
 * calls invalidateAll, so the first pass sets every view. mDirtyFlags is the only state the
 * setters and executeBindings share, and every access to it is guarded by synchronized(this).
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 4 to 11 of the bindings array, which mapBindings fills by
        // id; slot 0 is the root and slots 1 to 3 are left for views located by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_media, 4);
        sViewsWithIds.put(R.id.btn_wechat, 5);
        sViewsWithIds.put(R.id.btn_wechat_circle, 6);
        sViewsWithIds.put(R.id.spline, 7);
        sViewsWithIds.put(R.id.vg_export, 8);
        sViewsWithIds.put(R.id.btn_export_img, 9);
        sViewsWithIds.put(R.id.btn_export_excel, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length, one more than the highest slot index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // These three views take values in executeBindings, so the tags used to find them are
        // cleared once mapping is done.
        this.btnCollection.setTag(null);
        this.btnDownload.setTag(null);
        this.btnExportLocal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after the view fields are assigned, since a rebind reads btnCollection,
        // btnDownload and btnExportLocal.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask that executeBindings tests, so this single bit
                // forces all four view updates; it replaces the all-ones start value of the field.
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
        // Ids not matched here return false and leave state untouched; for 247 and 240 the cast
        // unboxes to a primitive, so a null value throws NullPointerException, while 114 and 237
        // accept null.
        if (247 == variableId) {
            setShowSaveToLocal((boolean) variable);
        }
        else if (114 == variableId) {
            setIsCollection((Boolean) variable);
        }
        else if (237 == variableId) {
            setShowCollection((Boolean) variable);
        }
        else if (240 == variableId) {
            setShowDownload((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSaveToLocal(boolean ShowSaveToLocal) {
        this.mShowSaveToLocal = ShowSaveToLocal;
        synchronized(this) {
            // Bit 0x1 selects only the btnExportLocal visibility update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches for this value, so listeners registered for
        // that property id are told of the change.
        notifyPropertyChanged(247);
        super.requestRebind();
    }
    @Override
    public void setIsCollection(@Nullable Boolean IsCollection) {
        this.mIsCollection = IsCollection;
        synchronized(this) {
            // Bit 0x2 selects the collection button's drawable and text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setShowCollection(@Nullable Boolean ShowCollection) {
        this.mShowCollection = ShowCollection;
        synchronized(this) {
            // Bit 0x4 selects only the collection button's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Override
    public void setShowDownload(boolean ShowDownload) {
        this.mShowDownload = ShowDownload;
        synchronized(this) {
            // Bit 0x8 selects only the btnDownload visibility update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(240);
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
            // Copying and clearing under the lock means a setter that runs after this point sets
            // its bit again and gets a later pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean showSaveToLocal = mShowSaveToLocal;
        java.lang.Boolean isCollection = mIsCollection;
        java.lang.Boolean showCollection = mShowCollection;
        boolean showDownload = mShowDownload;
        android.graphics.drawable.Drawable collectionDrawable = null;
        java.lang.String collectionText = null;
        int showCollectionVisibility = 0;

        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null isCollection into false, so an unset value shows the
            // unpressed icon and the second label.
            boolean isCollectionValue = ViewDataBinding.safeUnbox(isCollection);
            if ((dirtyFlags & 0x12L) != 0) {
                if (isCollectionValue) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                }
            }
            // Example: setIsCollection(true) sets 0x2; 0x2 & 0x12 is nonzero, so the pressed
            // drawable and the first label are chosen, and no other block runs because 0x2 misses
            // 0x14, 0x18 and 0x11.
            collectionDrawable = AppCompatResources.getDrawable(btnCollection.getContext(),
                    isCollectionValue ? R.drawable.ic_share_collection_pressed : R.drawable.ic_share_collection_unpressed);
            collectionText = isCollectionValue ? "\u5df2\u6536\u85cf" : "\u6536\u85cf";
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null showCollection also unboxes to false, which hides the button with GONE.
            boolean showCollectionValue = ViewDataBinding.safeUnbox(showCollection);
            if ((dirtyFlags & 0x14L) != 0) {
                if (showCollectionValue) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // the collection button is only shown when showCollection is true
            showCollectionVisibility = ((showCollectionValue) ? (View.VISIBLE) : (View.GONE));
        }

        // Views are written only after every value has been computed, using the same masks as the
        // computing blocks above.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.btnCollection, collectionDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCollection, collectionText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnCollection.setVisibility(showCollectionVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The primitive showDownload is passed straight to visibleOrGone; mask 0x18 matches
            // either its own bit or a full invalidate.
            com.solviza.binding.BindingAdapters.visibleOrGone(this.btnDownload, showDownload);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 pairs the showSaveToLocal bit with the invalidate bit.
            com.solviza.binding.BindingAdapters.visibleOrGone(this.btnExportLocal, showSaveToLocal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showSaveToLocal
        flag 1 (0x2L): isCollection
        flag 2 (0x4L): showCollection
        flag 3 (0x8L): showDownload
        flag 4 (0x10L): null
    flag mapping end*/
}
