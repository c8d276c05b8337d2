/*
 * Binds the create-or-edit farm screen to nine variables. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and writes only the views whose inputs changed. The constructor looks up
 * the map, search and address views into fields and ends with invalidateAll, so the first pass
 * writes everything. Two inverse listeners carry user edits back: the detail-address text goes
 * through setAddressDetail, and the farm-name text goes straight into the bound Farm.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActCreateFarmBindingImpl extends ActCreateFarmBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 14 to 24 of the bindings
     * array; slot 0 is the root and slots 1 to 13 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.guide_line, 16);
        sViewsWithIds.put(R.id.vgAddress, 17);
        sViewsWithIds.put(R.id.tvAddressLabel, 18);
        sViewsWithIds.put(R.id.view_divider2, 19);
        sViewsWithIds.put(R.id.tvDetailAddressLabel, 20);
        sViewsWithIds.put(R.id.view_divider3, 21);
        sViewsWithIds.put(R.id.tvFarmNameLabel, 22);
        sViewsWithIds.put(R.id.view_divider4, 23);
        sViewsWithIds.put(R.id.view_position_search, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDetailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Goes through setAddressDetail, so every edit sets bit 0x8 and schedules a rebind that
        // writes the same text back into etDetailAddress.
        @Override
        public void onChange() {
            // writes the edited text back into addressDetail
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDetailAddress);
            setAddressDetail(text);
        }
    };
    /**
     * Assigns farm.name directly without touching mDirtyFlags, so no rebind follows; with no Farm
     * bound the typed name is simply dropped.
     */
    private androidx.databinding.InverseBindingListener etFarmNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into farm.name
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFarmName);
            com.solviza.argc.common.bean.Farm farm = mFarm;
            if (farm != null) {
                farm.name = text;
            }
        }
    };

    /**
     * mapBindings collects 25 views from root into an array laid out as in sViewsWithIds, and the
     * private constructor casts each slot to its typed field.
     */
    public ActCreateFarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActCreateFarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[16]
            , (com.solviza.map.impl.AmapView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (com.solviza.argc.common.view.ArgcPositionSearchView) bindings[24]
            );
        // Clears the tags by which these views were located in the layout.
        this.btnBack.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnDelFarm.setTag(null);
        this.btnGlobal.setTag(null);
        this.btnMyLocation.setTag(null);
        this.btnSearch.setTag(null);
        this.btnZoomLarge.setTag(null);
        this.btnZoomSmall.setTag(null);
        this.etDetailAddress.setTag(null);
        this.etFarmName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 means a full refresh; every mask tested in executeBindings includes
                // it, so all views are rewritten.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set since the last pass, counts as pending.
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
        // Dispatches a variable id to its typed setter; an unknown id changes nothing and returns
        // false, and a value of the wrong type fails with ClassCastException at the cast.
        if (259 == variableId) {
            setStatus((com.solviza.argc.http.Status) variable);
        }
        else if (56 == variableId) {
            setEditMode((java.lang.Boolean) variable);
        }
        else if (213 == variableId) {
            setSearchMode((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setAddressDetail((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setConfirmEnabled((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setAddressHead((java.lang.String) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (70 == variableId) {
            setFarmOwner((java.lang.Boolean) variable);
        }
        else if (66 == variableId) {
            setFarm((com.solviza.argc.common.bean.Farm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.solviza.argc.http.Status Status) {
        // Every setter follows this pattern: store the value, set its own bit under the lock
        // (status 0x1, editMode 0x2, searchMode 0x4, addressDetail 0x8, confirmEnabled 0x10,
        // addressHead 0x20, onClickListener 0x40, farmOwner 0x80, farm 0x100), notify observers of
        // the property id, then request a rebind.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    @Override
    public void setEditMode(@Nullable java.lang.Boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setSearchMode(@Nullable java.lang.Boolean SearchMode) {
        this.mSearchMode = SearchMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setAddressDetail(@Nullable java.lang.String AddressDetail) {
        this.mAddressDetail = AddressDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setConfirmEnabled(@Nullable java.lang.Boolean ConfirmEnabled) {
        this.mConfirmEnabled = ConfirmEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setAddressHead(@Nullable java.lang.String AddressHead) {
        this.mAddressHead = AddressHead;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setFarmOwner(@Nullable java.lang.Boolean FarmOwner) {
        this.mFarmOwner = FarmOwner;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setFarm(@Nullable com.solviza.argc.common.bean.Farm Farm) {
        this.mFarm = Farm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a setter called after this sets
        // its bit again and schedules another pass, so that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so the whole pass works on one consistent set of values.
        com.solviza.argc.http.Status status = mStatus;
        java.lang.Boolean editMode = mEditMode;
        java.lang.Boolean searchMode = mSearchMode;
        java.lang.String addressDetail = mAddressDetail;
        java.lang.Boolean confirmEnabled = mConfirmEnabled;
        java.lang.String addressHead = mAddressHead;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean farmOwnermFarmOwner = mFarmOwner;
        com.solviza.argc.common.bean.Farm farm = mFarm;
        boolean mStatusWaiting = false;
        boolean mStatusSuccess = false;
        // Bits above 0x200 are never set by setters; they are written into the local copy only to
        // record which branch a test took, and later steps check them to decide what to compute.
        if ((dirtyFlags & 0x211L) != 0) {
            if ((dirtyFlags & 0x201L) != 0) {
                // read mStatus == null
                mStatusWaiting = (status) == (null);
                if (mStatusWaiting) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read mStatus == com.solviza.argc.http.Status.SUCCESS
                mStatusSuccess = (status) == (com.solviza.argc.http.Status.SUCCESS);
                if (mStatusSuccess) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
        }

        boolean editModeValue = false;
        java.lang.String confirmText = null;
        java.lang.String titleText = null;
        if ((dirtyFlags & 0x202L) != 0) {
            editModeValue = safeUnbox(editMode);
            if (editModeValue) {
                    dirtyFlags |= 0x8000L | 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x4000L | 0x100000000L;
            }
            // Edit mode labels the confirm button as save and the title as edit farm, otherwise
            // done and create farm; a null editMode unboxes to false.
            confirmText = editModeValue ? "保存" : "完成";
            titleText = editModeValue ? "编辑农场" : "创建农场";
        }

        // safeUnbox turns null into false, so a null searchMode counts as not searching.
        boolean notSearchMode = (dirtyFlags & 0x204L) != 0 ? !safeUnbox(searchMode) : false;

        boolean farmOwnerNotNull = false;
        if ((dirtyFlags & 0x286L) != 0) {
            farmOwnerNotNull = farmOwnermFarmOwner != null;
            if (farmOwnerNotNull) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }

        java.lang.String farmName = (dirtyFlags & 0x300L) != 0 && farm != null ? farm.name : null;
        // True only when status is SUCCESS (bit 0x20000000) and a confirmEnabled value exists.
        boolean confirmEnabledNotNull = (dirtyFlags & 0x20000000L) != 0 && confirmEnabled != null;
        // LOADING is tested only when status is not null (bit 0x40000000).
        boolean mStatusLoading = (dirtyFlags & 0x40000000L) != 0 && status == com.solviza.argc.http.Status.LOADING;

        boolean farmOwner = false;
        if ((dirtyFlags & 0x286L) != 0) {
            // A null farmOwner counts as not the owner.
            farmOwner = farmOwnerNotNull ? farmOwnermFarmOwner : false;
            if (farmOwner) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }

        if ((dirtyFlags & 0x211L) != 0) {
            // confirm may only be enabled once the position was found
            if (!mStatusSuccess) {
                confirmEnabledNotNull = false;
            }
            // Example: SUCCESS with a null confirmEnabled gives false here, and LOADING with
            // confirmEnabled true also gives false, so the button stays disabled in both cases.
            if (confirmEnabledNotNull) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        else {
            confirmEnabledNotNull = false;
        }

        if ((dirtyFlags & 0x201L) != 0) {
            // no status yet counts as loading
            if (mStatusWaiting) {
                mStatusLoading = true;
            }
            if (mStatusLoading) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        else {
            mStatusLoading = false;
        }

        boolean searchModeNull = false;
        // searchMode is examined only when the owner flag is true (bit 0x80000); a null searchMode
        // there counts as outside search mode.
        if ((dirtyFlags & 0x80000L) != 0) {
            searchModeNull = (searchMode) == (null);
            if (searchModeNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        java.lang.String addressHint = null;
        // Runs only when status is neither null nor LOADING: ERROR picks the two-line not-found
        // hint, and SUCCESS or any other value picks the tap-the-map hint.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read mStatus == com.solviza.argc.http.Status.ERROR
            boolean mStatusError = (status) == (com.solviza.argc.http.Status.ERROR);
            if (mStatusError) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            addressHint = mStatusError ? "未查询到位置信息\n请更换关键字或点击地图重新获取" : "点击地图获取位置";
        }

        boolean confirmEnabledBoolean = (dirtyFlags & 0x200000L) != 0 ? safeUnbox(confirmEnabled) : false;
        // The loading hint overrides the others, so a null status and LOADING both show it.
        if ((dirtyFlags & 0x201L) != 0) {
            if (mStatusLoading) {
                addressHint = "位置获取中···";
            }
        }
        else {
            addressHint = null;
        }
        // The final enabled value needs SUCCESS, a non-null confirmEnabled and that value true;
        // for example, SUCCESS with confirmEnabled false gives false.
        if ((dirtyFlags & 0x211L) == 0 || !confirmEnabledNotNull) {
            confirmEnabledBoolean = false;
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            notSearchMode = !safeUnbox(searchMode);
        }

        // the delete button shows for the owner outside search mode while editing
        boolean ownerOutsideSearch = false;
        if ((dirtyFlags & 0x80000L) != 0) {
            ownerOutsideSearch = searchModeNull ? true : notSearchMode;
        }
        if ((dirtyFlags & 0x286L) != 0) {
            if (!farmOwner) {
                ownerOutsideSearch = false;
            }
            if (ownerOutsideSearch) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        else {
            ownerOutsideSearch = false;
        }

        // Worked case: farmOwner true, searchMode null and editMode true give ownerOutsideSearch
        // true, editModeNotNull true and a visible delete button; the same with editMode null or
        // searchMode true hides it.
        boolean editModeNotNull = (dirtyFlags & 0x800000L) != 0 && editMode != null;
        if ((dirtyFlags & 0x286L) != 0) {
            if (!ownerOutsideSearch) {
                editModeNotNull = false;
            }
            if (editModeNotNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        else {
            editModeNotNull = false;
        }

        // editMode is read again here because editModeValue was set above only when editMode
        // itself changed; a change to searchMode or farmOwner alone would otherwise leave it
        // false.
        if ((dirtyFlags & 0x800L) != 0) {
            editModeValue = safeUnbox(editMode);
            if ((dirtyFlags & 0x202L) != 0) {
                if (editModeValue) {
                        dirtyFlags |= 0x8000L | 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x100000000L;
                }
            }
        }

        long delFarmFlags = dirtyFlags & 0x286L;
        // Any change to editMode, searchMode or farmOwner recomputes visibility, and every path
        // that is not the owner-editing case yields false.
        boolean delFarmVisible = delFarmFlags != 0 ? (editModeNotNull ? editModeValue : false) : false;

        // The same listener object is attached to all eight buttons.
        if ((dirtyFlags & 0x240L) != 0) {
            this.btnBack.setOnClickListener(onClickListener);
            this.btnConfirm.setOnClickListener(onClickListener);
            this.btnDelFarm.setOnClickListener(onClickListener);
            this.btnGlobal.setOnClickListener(onClickListener);
            this.btnMyLocation.setOnClickListener(onClickListener);
            this.btnSearch.setOnClickListener(onClickListener);
            this.btnZoomLarge.setOnClickListener(onClickListener);
            this.btnZoomSmall.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // Back, search and title receive notSearchMode, while the divider receives searchMode
            // itself rather than its negation.
            com.solviza.argc.common.binding.BindingAdapters.visibleOrInvisible(this.btnBack, notSearchMode);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrInvisible(this.btnSearch, notSearchMode);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrInvisible(this.tvTitle, notSearchMode);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.viewDivider, searchMode);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, confirmText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Rewritten whenever status or confirmEnabled changes, using the value settled in the
            // steps above.
            com.solviza.binding.BindingAdapters.enabled(this.btnConfirm, confirmEnabledBoolean);
        }
        if (delFarmFlags != 0) {
            com.solviza.binding.BindingAdapters.visibleOrGone(this.btnDelFarm, delFarmVisible);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Both address views share the hint chosen above, and it is rewritten whenever status
            // changes.
            this.etDetailAddress.setHint(addressHint);
            this.tvAddress.setHint(addressHint);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, addressDetail);
        }
        // Text watchers and setNormalText depend on no variable, so they are applied only on a
        // full refresh (bit 0x200).
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDetailAddressandroidTextAttrChanged);
            com.solviza.binding.BindingAdapters.setNormalText(this.etDetailAddress, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFarmName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFarmNameandroidTextAttrChanged);
            com.solviza.binding.BindingAdapters.setNormalText(this.etFarmName, true, false);
        }
        // etFarmName is rewritten only when a new Farm is set or on a full refresh; edits stored
        // into farm.name by the inverse listener do not come back through here.
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFarmName, farmName);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // tvAddress shows addressHead as its text; the hint set above appears while that text
            // is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addressHead);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
