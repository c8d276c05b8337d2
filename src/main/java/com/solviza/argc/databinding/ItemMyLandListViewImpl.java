/*
 * Binds one land-list row to a Pair whose first item is a land group and whose second is a land
 * record, and routes taps on four child views to an item-child click listener. Setters store the
 * variable, set a bit in mDirtyFlags and request a rebind. executeBindings later copies and clears
 * those bits, derives texts, colours and visibilities from the pair, and pushes them into the
 * views. The click listener is never pushed into views: four fixed OnClickListener callbacks are
 * attached once, and each click reads the current listener and pair at that moment. Setters and
 * executeBindings both guard mDirtyFlags with the instance lock.
 */
package com.solviza.argc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.generated.callback.OnClickListener;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;

public class ItemMyLandListViewImpl extends ItemMyLandListView implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no bound expressions go to slots 10 and 11 of the twelve-slot
        // bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_land_shape, 10);
        sViewsWithIds.put(R.id.view_divider, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Bit set of pending work: 0x1 means the pair changed, 0x2 the click listener changed, and 0x4
     * a full rebind. The higher bits are only ever set on the local copy inside executeBindings.
     * It starts at -1, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;


    public ItemMyLandListViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated root and returns twelve view slots, and the private
        // constructor casts each slot to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemMyLandListViewImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[11]
                , (com.solviza.widget.lands.PolygonShapeViewGroup) bindings[10]
        );
        // Clears the tags of the bound views and marks the root as belonging to this binding
        // before any rebind runs.
        this.btnEdit.setTag(null);
        this.btnResetDelLand.setTag(null);
        this.content.setTag(null);
        this.iCropTv.setTag(null);
        this.item.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvLandArea.setTag(null);
        this.tvLandName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 3);
        mCallback35 = new OnClickListener(this, 1);
        mCallback38 = new OnClickListener(this, 4);
        mCallback36 = new OnClickListener(this, 2);
        // Must run after the callbacks exist, because the first executeBindings it triggers (flag
        // 0x4) attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in. 0x4 alone is enough, because every
            // view-updating branch in executeBindings tests a mask that includes 0x4, directly or
            // through bits derived under 0x5.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 from a listener change that alters no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 185 is the id setPair passes to notifyPropertyChanged, and 178 the one
        // setOnClickListener passes. Any other id returns false and leaves state untouched.
        if (185 == variableId) {
            setPair((android.util.Pair<com.solviza.argc.land.creator.bean.LandGroupVo, com.solviza.bean.LandWithDelBean>) variable);
        } else if (178 == variableId) {
            setOnClickListener((com.solviza.argc.land.creator.callback.OnItemChildViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPair(@Nullable android.util.Pair<com.solviza.argc.land.creator.bean.LandGroupVo, com.solviza.bean.LandWithDelBean> Pair) {
        this.mPair = Pair;
        synchronized (this) {
            // Flag 0x1 drives every pair-derived view update in executeBindings through the 0x5
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable OnItemChildViewClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Flag 0x2 is in no mask tested by executeBindings, so a new listener changes no view.
            // It takes effect at the next click, because _internalCallbackOnClick reads
            // mOnClickListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to react to.
        switch (localFieldId) {
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // pair
        android.util.Pair<com.solviza.argc.land.creator.bean.LandGroupVo, com.solviza.bean.LandWithDelBean> PairCallback = mPair;
        // onClickListener != null
        boolean onClickListenerNotNull = false;
        // onClickListener
        com.solviza.argc.land.creator.callback.OnItemChildViewClickListener onClickListener = mOnClickListener;

        // With no listener set, clicks on all four views are dropped. The pair may be null and is
        // passed through as it is.
        onClickListenerNotNull = (onClickListener) != (null);
        if (onClickListenerNotNull) {
            switch (sourceId) {
                case 1:
                    onClickListener.onItemClick(btnEdit, PairCallback);
                    break;
                case 2:
                    onClickListener.onItemClick(tvDelete, PairCallback);
                    break;
                case 3:
                    onClickListener.onItemClick(btnResetDelLand, PairCallback);
                    break;
                case 4:
                    onClickListener.onItemClick(tvEdit, PairCallback);
                    break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter call made during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // pair
        android.util.Pair<com.solviza.argc.land.creator.bean.LandGroupVo, com.solviza.bean.LandWithDelBean> Pair = mPair;
        // pair.second != null
        boolean pairSecondNotNull = false;
        // pair.first
        com.solviza.argc.land.creator.bean.LandGroupVo pairFirst = null;
        // iCropStr
        java.lang.String iCropStr = null;
        // ObjectUtils.isEmpty(pair.second.crop)
        boolean pairSecondCropEmpty = false;
        // pair.first != null
        boolean pairFirstNotNull = false;
        // iCropTvTextColor
        int iCropTvTextColor = 0;
        // pair.second != null ? pair.second.crop : null
        java.lang.String pairSecondCrop = null;
        // pair.first != null ? pair.first.name : null
        java.lang.String pairFirstName = null;
        // pair.second
        com.solviza.bean.LandWithDelBean pairSecond = null;
        // pair.second != null ? pair.second.isLandFlag() : false
        boolean pairSecondIsLandFlag = false;
        // !pair.second.isLandFlag()
        boolean pairSecondNotLandFlag = false;
        // pair.second != null && pair.second.isLandFlag()
        boolean landFlagVisible = false;
        // pair.second != null && !pair.second.isLandFlag()
        boolean tvEditVisible = false;

        // Runs when the pair changed (0x1) or on a full rebind (0x4). A null pair leaves both
        // parts null, so every derived value keeps its false or null default.
        if ((dirtyFlags & 0x5L) != 0) {


            if (Pair != null) {
                // read pair.second
                pairSecond = Pair.second;
                // read pair.first
                pairFirst = Pair.first;
            }


            // read pair.second != null
            pairSecondNotNull = (pairSecond) != (null);
            // read pair.first != null
            pairFirstNotNull = (pairFirst) != (null);
            // Derived bits on the local copy: a non-null second sets 0x100 and 0x400, which later
            // allow isLandFlag to be read, while a null second sets 0x80 and 0x200 instead.
            if ((dirtyFlags & 0x5L) != 0) {
                if (pairSecondNotNull) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }


            if (pairSecond != null) {
                // read pair.second.crop
                pairSecondCrop = pairSecond.crop;
            }
            if (pairFirst != null) {
                // read pair.first.name
                pairFirstName = pairFirst.name;
            }


            // read ObjectUtils.isEmpty(pair.second.crop)
            pairSecondCropEmpty = com.blankj.utilcode.util.ObjectUtils.isEmpty(pairSecondCrop);
            // ObjectUtils.isEmpty treats a null crop as empty, including one left null by a null
            // second. An empty crop selects color_C6CAD3 and later the fixed placeholder text;
            // otherwise the crop string is shown in color_ff6c768e.
            if ((dirtyFlags & 0x5L) != 0) {
                if (pairSecondCropEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read ObjectUtils.isEmpty(pair.second.crop) ? @color/color_C6CAD3 : @color/color_ff6c768e
            iCropTvTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(iCropTv, pairSecondCropEmpty ? R.color.color_C6CAD3 : R.color.color_ff6c768e);
        }

        // Entered only when the second was non-null (0x100 or 0x400 set), so isLandFlag is never
        // called on null here. With a null second, both land-flag values stay false.
        if ((dirtyFlags & 0x500L) != 0) {

            if (pairSecond != null) {
                // read pair.second.isLandFlag()
                pairSecondIsLandFlag = pairSecond.isLandFlag();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // read !pair.second.isLandFlag()
                pairSecondNotLandFlag = !pairSecondIsLandFlag;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // read ObjectUtils.isEmpty(pair.second.crop) ? "暂无作物" : pair.second.crop
            iCropStr = pairSecondCropEmpty ? "暂无作物" : pairSecondCrop;
            // Example: a non-null second whose isLandFlag() is true gives landFlagVisible true and
            // tvEditVisible false, so btnResetDelLand and tvDelete show and tvEdit hides. With
            // isLandFlag() false it is the reverse, and a null second hides all three.
            tvEditVisible = pairSecondNotNull ? pairSecondNotLandFlag : false;
            landFlagVisible = pairSecondNotNull ? pairSecondIsLandFlag : false;
        }

        // Listeners are attached only on a full rebind, never on a pair change, since the callback
        // objects never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnEdit.setOnClickListener(mCallback35);
            this.btnResetDelLand.setOnClickListener(mCallback37);
            this.tvDelete.setOnClickListener(mCallback36);
            this.tvEdit.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // content, tvLandArea and tvLandName follow whether the land record exists, and
            // tvGroupName follows whether the group exists, each passed to visibleOrGone as a
            // boolean.
            com.solviza.binding.BindingAdapters.visibleOrGone(this.btnResetDelLand, landFlagVisible);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.content, pairSecondNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iCropTv, iCropStr);
            this.iCropTv.setTextColor(iCropTvTextColor);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.tvDelete, landFlagVisible);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.tvEdit, tvEditVisible);
            // The text is the group's name, or null when the group or the whole pair is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, pairFirstName);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.tvGroupName, pairFirstNotNull);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.tvLandArea, pairSecondNotNull);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.tvLandName, pairSecondNotNull);
        }
    }
}
