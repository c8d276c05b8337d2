/*
 * Shows one FarmerShow item. Title, name, location, read count and thumbs-up count go into text
 * views, and tvTop is shown only when the item's top flag is set. The constructor maps fourteen
 * slots, passes the check box, images and texts to the parent class, clears tags on the root and
 * the six bound text views, tags the root and queues a full rebind. setFarmerShow stores the item,
 * sets bit 0x1 and requests a rebind. executeBindings copies the flags under the lock, clears
 * them, and refreshes every bound view when either bit is set.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemCollectionFarmerShowPortBindingImpl extends ItemCollectionFarmerShowPortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views that receive no data are listed here, in slots 7 to 13; slot 0 holds the root
        // and slots 1 to 6 hold the bound text views, all located through their layout tags.
        sViewsWithIds.put(R.id.cb_remove_collection_flag, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.ivLocation, 9);
        sViewsWithIds.put(R.id.ivPlay, 10);
        sViewsWithIds.put(R.id.ivReadNum, 11);
        sViewsWithIds.put(R.id.ivShow, 12);
        sViewsWithIds.put(R.id.ivThumbsUpNum, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCollectionFarmerShowPortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, six bound texts at 1 to 6, and seven id-only views at 7
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCollectionFarmerShowPortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags once mapping is done leaves them free for other uses.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvLocation.setTag(null);
        this.tvReadNum.setTag(null);
        this.tvThumbsUpNum.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.solviza.argc.BR.farmerShow == variableId) {
            // The cast accepts null; an object of another type throws ClassCastException.
            setFarmerShow((com.solviza.bean.FarmerShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarmerShow(@Nullable com.solviza.bean.FarmerShow FarmerShow) {
        this.mFarmerShow = FarmerShow;
        synchronized(this) {
            // The OR preserves a pending full-rebind bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.farmerShow);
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
        // Read once into a local, so all six views are filled from the same item.
        com.solviza.bean.FarmerShow farmerShow = mFarmerShow;
        // Each block uses mask 0x3, so both a new item and a full rebind refresh the view. With a
        // null item every text is set to null and tvTop is hidden. TextViewBindingAdapter.setText
        // leaves a view alone when its current text already matches.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, farmerShow != null ? farmerShow.title : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, farmerShow != null ? farmerShow.name : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, farmerShow != null ? farmerShow.locationDesc : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Counts are turned into text with String.valueOf, so a readNum of 12 shows as "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadNum, farmerShow != null ? String.valueOf(farmerShow.readNum) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThumbsUpNum, farmerShow != null ? String.valueOf(farmerShow.thumbsUpNum) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvTop is VISIBLE only when the item is non-null and top is true; a null item or a
            // false top gives GONE, which also removes its space from the layout.
            this.tvTop.setVisibility(farmerShow != null && farmerShow.top ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): farmerShow
        flag 1 (0x2L): null
    flag mapping end*/
}
