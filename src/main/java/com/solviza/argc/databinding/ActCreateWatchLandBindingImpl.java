/*
 * Drives the location-picking screen's views from five bound values: a request status, a host
 * activity, a search-mode flag, a confirm-enabled flag and a shared click listener. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose inputs changed.
 * Status and the confirm flag together decide whether the confirm button is enabled, status alone
 * picks the address hint, and search mode switches the search field, result list, divider, cancel
 * and search buttons and the title. Back and cancel clicks return through
 * _internalCallbackOnClick.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;
import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.generated.callback.OnClickListener;

public class ActCreateWatchLandBindingImpl extends ActCreateWatchLandBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so every view slot comes from the root layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and placed in slots 13 to 17 of the
        // bindings array; slots 0 to 12 hold the tagged views that expressions update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 13);
        sViewsWithIds.put(R.id.iv_cover, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.vgAddress, 16);
        sViewsWithIds.put(R.id.tvAddressLabel, 17);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback7 carries source id 1 and goes on the back button; mCallback8 carries id 2 and goes
     * on the cancel button. Both route clicks into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root view and fills an 18-slot array, one slot per bound or id-mapped
     * view, which the private constructor then unpacks.
     */
    public ActCreateWatchLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActCreateWatchLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at the slot index mapBindings assigned, or a
        // ClassCastException is thrown here. The 0 tells the base class that no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.solviza.map.impl.AmapView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnBack.setTag(null);
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnMyLocation.setTag(null);
        this.btnSearch.setTag(null);
        this.btnZoomLarge.setTag(null);
        this.btnZoomSmall.setTag(null);
        this.etQueryKey.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPoiList.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.solviza.argc.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.solviza.argc.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass sees every view and both callbacks already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every block in executeBindings tests a mask that
                // includes it. The next pass therefore refreshes every view and reattaches the
                // back and cancel callbacks. Assigning instead of OR-ing discards single-variable
                // bits, which this bit already covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not matched here leave variableSet false, which tells the caller this layout has no
        // such variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (259 == variableId) {
            setStatus((com.solviza.argc.http.Status) variable);
        }
        else if (103 == variableId) {
            setHost((android.app.Activity) variable);
        }
        else if (213 == variableId) {
            setSearchMode((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setConfirmEnabled((java.lang.Boolean) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.solviza.argc.http.Status Status) {
        // Bit 0x1 feeds masks 0x21 and 0x29, which refresh the address hint and the confirm
        // button.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    @Override
    public void setHost(@Nullable android.app.Activity Host) {
        // Bit 0x2 is tested by no block in executeBindings. The host is read only when the back
        // button is clicked, so a new host takes effect on the next click.
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setSearchMode(@Nullable java.lang.Boolean SearchMode) {
        // Bit 0x4 feeds mask 0x24, which redoes the search-related visibilities and the title.
        this.mSearchMode = SearchMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setConfirmEnabled(@Nullable java.lang.Boolean ConfirmEnabled) {
        // Bit 0x8 feeds mask 0x29, so a new flag reaches the confirm button only in combination
        // with the current status.
        this.mConfirmEnabled = ConfirmEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x10 feeds mask 0x30, which puts this listener on the confirm, location, search and
        // both zoom buttons.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // marks the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argc.http.Status status = mStatus;
        java.lang.Boolean searchMode = mSearchMode;
        java.lang.Boolean confirmEnabled = mConfirmEnabled;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean statusNull = false;
        boolean statusSUCCESS = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchMode = false;
        boolean notSearchMode = false;
        java.lang.String titleText = null;
        boolean confirmEnabledNotNull = false;
        boolean statusLOADING = false;
        boolean statusSUCCESSConfirmEnabledNotNull = false;
        boolean statusNullOrLOADING = false;
        boolean statusERROR = false;
        java.lang.String statusERRORHint = null;
        boolean safeUnboxConfirmEnabled = false;
        java.lang.String addressHint = null;
        boolean confirmButtonEnabled = false;

        // Mask 0x29 covers the confirm button, which depends on status and the confirm flag. The
        // null-status test runs only under 0x21, because only the address hint uses it.
        if ((dirtyFlags & 0x29L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // read status == null
                statusNull = (status) == (null);
                // Bits from 0x40 upward exist only in this local copy. They record which branch
                // each test took, so later blocks compute only what that branch needs. For
                // example, 0x10000 (status not null) is what allows the LOADING check below.
                if(statusNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // read status == SUCCESS
            statusSUCCESS = (status) == (com.solviza.argc.http.Status.SUCCESS);
            // 0x8000 means SUCCESS and permits the confirm-flag null check. 0x4000 means any other
            // status, including null.
            if((dirtyFlags & 0x29L) != 0) {
                if(statusSUCCESS) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // safeUnbox turns a null search mode into false, so a null flag gives the non-search
        // state: the search button is shown and the fixed title text is used.
        if ((dirtyFlags & 0x24L) != 0) {

                // read ViewDataBinding.safeUnbox(searchMode)
                androidxDatabindingViewDataBindingSafeUnboxSearchMode = androidx.databinding.ViewDataBinding.safeUnbox(searchMode);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSearchMode) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                notSearchMode = !androidxDatabindingViewDataBindingSafeUnboxSearchMode;
                // read ViewDataBinding.safeUnbox(searchMode) ? "" : "选择位置"
                titleText = ((androidxDatabindingViewDataBindingSafeUnboxSearchMode) ? ("") : ("选择位置"));
        }
        // Reached only when status is SUCCESS; for any other status confirmEnabled is never
        // examined.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read confirmEnabled != null
                confirmEnabledNotNull = (confirmEnabled) != (null);
        }
        // Skipped for a null status, which already counts as loading in the next step.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read (status) == (com.solviza.argc.http.Status.LOADING)
                statusLOADING = (status) == (com.solviza.argc.http.Status.LOADING);
        }
        // Example: status SUCCESS with confirmEnabled TRUE gives true here and sets 0x800, and the
        // unboxed TRUE then enables the button. Status SUCCESS with confirmEnabled null gives
        // false, and the button is disabled.
        if ((dirtyFlags & 0x29L) != 0) {

            // read status == SUCCESS ? confirmEnabled != null : false
            statusSUCCESSConfirmEnabledNotNull = ((statusSUCCESS) ? (confirmEnabledNotNull) : (false));
            if((dirtyFlags & 0x29L) != 0) {
                if(statusSUCCESSConfirmEnabledNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // A null status is treated like LOADING, so the in-progress hint shows before any result
        // arrives.
        if ((dirtyFlags & 0x21L) != 0) {

            // read status == null ? true : status == LOADING
            statusNullOrLOADING = ((statusNull) ? (true) : (statusLOADING));
            if((dirtyFlags & 0x21L) != 0) {
                if(statusNullOrLOADING) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Reached only when status is neither null nor LOADING. ERROR picks the first hint text,
        // and every other value, such as SUCCESS, picks the second.
        if ((dirtyFlags & 0x100L) != 0) {

                // read (status) == (com.solviza.argc.http.Status.ERROR)
                statusERROR = (status) == (com.solviza.argc.http.Status.ERROR);
            if((dirtyFlags & 0x100L) != 0) {
                if(statusERROR) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read (status) == (com.solviza.argc.http.Status.ERROR) ? "未查询到位置信息\n请更换关键字或点击地图重新获取" : "点击地图获取位置"
                statusERRORHint = ((statusERROR) ? ("未查询到位置信息\n请更换关键字或点击地图重新获取") : ("点击地图获取位置"));
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read ViewDataBinding.safeUnbox(confirmEnabled)
                safeUnboxConfirmEnabled = androidx.databinding.ViewDataBinding.safeUnbox(confirmEnabled);
        }
        // Example: a null status gives the in-progress text, ERROR gives the ERROR text, and
        // SUCCESS gives the remaining default text.
        if ((dirtyFlags & 0x21L) != 0) {

                // read status == null || status == LOADING ? "位置获取中···" : status == ERROR ? "未查询到位置信息\n请更换关键字或点击地图重新获取" : "点击地图获取位置"
                addressHint = ((statusNullOrLOADING) ? ("位置获取中···") : (statusERRORHint));
        }
        // Any status other than SUCCESS disables the button, whatever confirmEnabled holds.
        if ((dirtyFlags & 0x29L) != 0) {

                // read status == SUCCESS && confirmEnabled != null ? ViewDataBinding.safeUnbox(confirmEnabled) : false
                confirmButtonEnabled = ((statusSUCCESSConfirmEnabledNotNull) ? (safeUnboxConfirmEnabled) : (false));
        }
        // The two callbacks are fixed objects, so they are attached only on a full refresh, never
        // when a single variable changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnBack.setOnClickListener(mCallback7);
            this.btnCancel.setOnClickListener(mCallback8);
        }
        // The search button follows the inverse of searchMode while cancel follows searchMode
        // itself, so exactly one of the two is shown.
        if ((dirtyFlags & 0x24L) != 0) {

            BindingAdapters.visibleOrInvisible(this.btnCancel, searchMode);
            BindingAdapters.visibleOrInvisible(this.btnSearch, notSearchMode);
            BindingAdapters.visibleOrInvisible(this.etQueryKey, searchMode);
            BindingAdapters.visibleOrGone(this.rvPoiList, searchMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
            BindingAdapters.visibleOrGone(this.viewDivider, searchMode);
        }
        // A null listener is passed on as well, which removes these buttons' click handlers.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnConfirm.setOnClickListener(onClickListener);
            this.btnMyLocation.setOnClickListener(onClickListener);
            this.btnSearch.setOnClickListener(onClickListener);
            this.btnZoomLarge.setOnClickListener(onClickListener);
            this.btnZoomSmall.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.solviza.binding.BindingAdapters.enabled(this.btnConfirm, confirmButtonEnabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Only the placeholder changes, so address text already in tvAddress stays visible
            // over it.
            this.tvAddress.setHint(addressHint);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback received in the constructor: 1 for back, 2 for cancel.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // host
                android.app.Activity host1 = mHost;
                // host != null
                boolean hostNull1 = false;


                // With no host set, a back click is ignored.
                hostNull1 = (host1) != (null);
                if (hostNull1) {



                    host1.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // etQueryKey
                android.widget.EditText etQueryKey1 = this.etQueryKey;


                // Cancel only empties the query field; it leaves searchMode unchanged.
                if (etQueryKey1 != null) {

                    // is etQueryKey.setText("")
                    etQueryKey1.setText("");
                }
                break;
            }
        }



    }
}
