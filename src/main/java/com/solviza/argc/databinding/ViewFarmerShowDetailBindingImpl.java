/*
 * Binds the farmer-show detail layout: one click listener goes to eleven views, while a FarmerShow
 * and an observable play counter drive enabled states, visibility and whether the avatar is
 * clickable. Each setter stores its value, ORs a bit into mDirtyFlags under the lock and requests
 * a rebind. The counter is also registered as observable field 0, so a change to its value marks
 * it dirty through onFieldChange. executeBindings takes the bits, derives three booleans (show
 * non-null, the negated type flag, counter not equal to 2) and applies only the blocks whose masks
 * match. The bits are 0x1 counter, 0x2 listener, 0x4 show and 0x8 full refresh.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ViewFarmerShowDetailBindingImpl extends ViewFarmerShowDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 16 to 21 hold the id-only views. mapBindings uses 22 slots in all, with slot 0 as
        // the root.
        sViewsWithIds.put(R.id.iv_picture, 16);
        sViewsWithIds.put(R.id.player, 17);
        sViewsWithIds.put(R.id.solutionBanner, 18);
        sViewsWithIds.put(R.id.tv_mapper_mark, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.iv_loading, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public ViewFarmerShowDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewFarmerShowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 reserves the single observable slot that setPlayCount uses. The casts
        // follow the layout's slot order, so changing only one side puts views in the wrong
        // fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (com.solviza.util.RoughPlayer) bindings[17]
            , (com.solviza.argcx.banner.Banner) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            );
        this.btnCall.setTag(null);
        this.btnComment.setTag(null);
        this.btnRetry.setTag(null);
        this.btnShowDetailLike.setTag(null);
        this.btnShowDetailShare.setTag(null);
        this.clAddress.setTag(null);
        this.ivAddress.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvName.setTag(null);
        this.tvShareCount.setTag(null);
        this.tvShowDetailLikeCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask below (0x9, 0xa, 0xc, 0xd, 0xe, 0xf), so a full
                // refresh recomputes every block.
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
        // 178, 190 and 72 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false.
        if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (190 == variableId) {
            setPlayCount((androidx.databinding.ObservableInt) variable);
        }
        else if (72 == variableId) {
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setPlayCount(@Nullable androidx.databinding.ObservableInt PlayCount) {
        // Moves the change listener from any previous counter to this one before storing it, so
        // later value changes on the new counter reach onFieldChange.
        updateRegistration(0, PlayCount);
        this.mPlayCount = PlayCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayCount(androidx.databinding.ObservableInt PlayCount, int fieldId) {
        // ObservableInt reports a new value with field id 0. Returning true tells the framework a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while this pass runs stay
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.databinding.ObservableInt playCount = mPlayCount;
        com.solviza.bean.FarmerShow farmerShow = mFarmerShow;
        boolean clAddressVisible = false;
        int playCountValue = 0;
        boolean playCountNot2 = false;
        boolean farmerShowNotNull = false;
        boolean notByteDanceType = false;

        // A null counter leaves playCountValue at 0, which makes playCountNot2 true. A counter
        // holding 2 makes it false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read playCount.get()
                if (playCount != null) {
                    playCountValue = playCount.get();
                }
                // read (playCount.get()) != (2)
                playCountNot2 = (playCountValue) != (2);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // read farmerShow != null
                farmerShowNotNull = (dirtyFlags & 0xcL) != 0 && farmerShow != null;
                // read !farmerShow.isByteDanceType()
                notByteDanceType = !(((farmerShow) != (null)) ? farmerShow.isByteDanceType() : false);
            // 0x20 is set in the local copy only when the type flag is true, and below it makes
            // the counter be read again for the address row.
            if((dirtyFlags & 0xdL) != 0) {
                if(notByteDanceType) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the play count only matters for the address when the show is not a ByteDance one
        if ((dirtyFlags & 0x20L) != 0) {
                playCountNot2 = ((playCount != null) ? playCount.get() : playCountValue) != 2;
        }
        // clAddressVisible stays false while the type flag is false, so such a show hides the
        // address row whatever the counter holds. With the type flag true, a counter of 5 shows it
        // and 2 hides it.
        if ((dirtyFlags & 0xdL) != 0 && notByteDanceType) {
                clAddressVisible = playCountNot2;
        }

        // Runs only when the listener or a full refresh is pending. All eleven views share one
        // listener, so telling them apart is up to the listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnCall.setOnClickListener(onClickListener);
            this.btnComment.setOnClickListener(onClickListener);
            this.btnRetry.setOnClickListener(onClickListener);
            this.btnShowDetailLike.setOnClickListener(onClickListener);
            this.btnShowDetailShare.setOnClickListener(onClickListener);
            this.clAddress.setOnClickListener(onClickListener);
            this.ivAddress.setOnClickListener(onClickListener);
            this.tvAddress.setOnClickListener(onClickListener);
            this.tvComment.setOnClickListener(onClickListener);
            this.tvShareCount.setOnClickListener(onClickListener);
            this.tvShowDetailLikeCount.setOnClickListener(onClickListener);
        }
        // With a null show, the type flag is true and farmerShowNotNull is false. The comment
        // button and count get true for visibility, but the comment, like and share buttons get
        // false for enabled.
        if ((dirtyFlags & 0xcL) != 0) {
            com.solviza.binding.BindingAdapters.visibleOrGone(this.btnComment, notByteDanceType);
            com.solviza.binding.BindingAdapters.enabled(this.btnComment, farmerShowNotNull);
            com.solviza.binding.BindingAdapters.enabled(this.btnShowDetailLike, farmerShowNotNull);
            com.solviza.binding.BindingAdapters.enabled(this.btnShowDetailShare, farmerShowNotNull);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.tvCommentCount, notByteDanceType);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.solviza.binding.BindingAdapters.visibleOrGone(this.clAddress, clAddressVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // ViewBindingAdapter.setOnClick sets the listener and the view's clickable state
            // together, so the avatar is clickable only while the type flag is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivAvatar, onClickListener, notByteDanceType);
        }
        // Example: a counter of 2 passes false for both name and title, while a null counter or
        // any other value passes true.
        if ((dirtyFlags & 0x9L) != 0) {
            com.solviza.binding.BindingAdapters.visibleOrInvisible(this.tvName, playCountNot2);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.tvTitle, playCountNot2);
        }
    }

}
