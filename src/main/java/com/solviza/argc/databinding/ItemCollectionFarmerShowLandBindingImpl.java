/*
 * Concrete holder for item_collection_farmer_show_land that renders a FarmerShow into five of the
 * card's views. The constructor maps the inflated tree into fifteen slots, passes the views to the
 * parent and clears layout tags. It then calls invalidateAll so that a first pass runs.
 * setFarmerShow, reached directly or through setVariable with id 72, stores the model, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later snapshots the dirty bits, reads the model
 * and pushes the title, user name, read count and two visibilities to the views. mDirtyFlags is
 * shared by these steps and guarded by synchronizing on this.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class ItemCollectionFarmerShowLandBindingImpl extends ItemCollectionFarmerShowLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no bound expression are registered by id, in slots 6 to 14. Slots 1 to 5
        // hold the bound views, which are found through their layout tags, and slot 0 holds the
        // root card.
        sViewsWithIds.put(R.id.ivShow, 6);
        sViewsWithIds.put(R.id.cb_remove_collection_flag, 7);
        sViewsWithIds.put(R.id.ivLocation, 8);
        sViewsWithIds.put(R.id.tvLocation, 9);
        sViewsWithIds.put(R.id.ivReadNum, 10);
        sViewsWithIds.put(R.id.tvUploading, 11);
        sViewsWithIds.put(R.id.ivAvatar, 12);
        sViewsWithIds.put(R.id.ivThumbsUpNum, 13);
        sViewsWithIds.put(R.id.tvThumbsUpNum, 14);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public ItemCollectionFarmerShowLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCollectionFarmerShowLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Removes the binding tags from the bound views and the root once mapping has used them.
        this.ivPlay.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.tvName.setTag(null);
        this.tvReadNum.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; with 0x1 for a new farmerShow, it makes up
                // the 0x3 mask that executeBindings tests.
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
        // 72 is the binding id of the farmerShow variable
        if (72 == variableId) {
            setFarmerShow((com.solviza.bean.FarmerShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarmerShow(@Nullable com.solviza.bean.FarmerShow farmerShow) {
        this.mFarmerShow = farmerShow;
        synchronized(this) {
            // Setting the dirty bit before requestRebind ensures the scheduled pass sees this
            // change as pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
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
            // Copying and zeroing the flags under the lock means a setFarmerShow that arrives
            // during this pass sets a fresh bit and triggers another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.bean.FarmerShow farmerShow = mFarmerShow;
        java.lang.String farmerShowTitle = null;
        java.lang.String farmerShowShowUserName = null;
        java.lang.String farmerShowReadNumString = null;
        boolean farmerShowPicture = false;
        boolean farmerShowTop = false;
        long farmerShowReadNum = 0;
        com.solviza.bean.FarmerShow.ShowUser farmerShowShowUser = null;
        int tvTopVisibility = 0;
        int ivPlayVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null farmerShow leaves every local at its default. For example, picture false
                // and top false give ivPlay VISIBLE and tvTop GONE, readNum 0 becomes the text
                // "0", and the title and user name stay null.
                if (farmerShow != null) {
                    // read farmerShow.picture
                    farmerShowPicture = farmerShow.isPicture();
                    // read farmerShow.top
                    farmerShowTop = farmerShow.top;
                    // read farmerShow.showUser
                    farmerShowShowUser = farmerShow.showUser;
                    // read farmerShow.title
                    farmerShowTitle = farmerShow.title;
                    // read farmerShow.readNum
                    farmerShowReadNum = farmerShow.readNum;
                }
            // Bits 0x8/0x4 and 0x20/0x10 record which branch of the picture and top choices
            // applies in this pass; only the local copy is changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(farmerShowPicture) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(farmerShowTop) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read farmerShow.picture ? View.GONE : View.VISIBLE
                ivPlayVisibility = ((farmerShowPicture) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read farmerShow.top ? View.VISIBLE : View.GONE
                tvTopVisibility = ((farmerShowTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(farmerShow.readNum)
                farmerShowReadNumString = java.lang.String.valueOf(farmerShowReadNum);
                // read (farmerShow.showUser!=null)?(farmerShow.showUser.name):(null)
                if (farmerShowShowUser != null) {
                    // A missing showUser leaves the name null instead of throwing.
                    farmerShowShowUserName = farmerShowShowUser.name;
                }
        }
        // The setters are skipped when neither 0x1 nor 0x2 was set in the snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivPlay.setVisibility(ivPlayVisibility);
            // TextViewBindingAdapter.setText is used instead of calling setText directly, so a
            // text equal to the current one is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, farmerShowShowUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadNum, farmerShowReadNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, farmerShowTitle);
            this.tvTop.setVisibility(tvTopVisibility);
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
