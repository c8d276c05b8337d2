/*
 * Concrete binding for the act_farmer_show_publish layout: it locates the views, keeps a bitmask
 * of changed variables, and on each rebind writes only the affected values into the views. A
 * setter stores its variable, sets that variable's dirty bit, notifies property callbacks and
 * requests a rebind. executeBindings later takes and clears the mask under the object's lock. It
 * derives the location hint and two visibilities from locateStatus, and the title, location text
 * and picture view from farmerShow. The back button goes through a numbered callback to
 * host.onBackPressed(), and a text watcher copies edits of the title field back into
 * farmerShow.title.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

/**
 * Implements the callback Listener so the OnClickListener built in the constructor can call
 * _internalCallbackOnClick with its source id.
 */
public class ActFarmerShowPublishBindingImpl extends ActFarmerShowPublishBinding implements com.solviza.argc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 11 to 22 of the bindings array to views that carry an id but no binding
        // expression. Slots 0 to 10 hold the root and the views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.view_divider, 13);
        sViewsWithIds.put(R.id.topic_recommand_container, 14);
        sViewsWithIds.put(R.id.topic_area, 15);
        sViewsWithIds.put(R.id.topic_container, 16);
        sViewsWithIds.put(R.id.lv_line_one, 17);
        sViewsWithIds.put(R.id.iv_adress_icon, 18);
        sViewsWithIds.put(R.id.tv_adress_tip, 19);
        sViewsWithIds.put(R.id.lv_line_two, 20);
        sViewsWithIds.put(R.id.cb_save_local, 21);
        sViewsWithIds.put(R.id.view_position_search, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no public field in the base class, so it is kept here; its visibility follows
     * !farmerShow.isPicture().
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Listener for btnBack; it carries source id 1 and forwards each click to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ActFarmerShowPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 23-slot array, indices 0 to 22, using the
        // layout's binding tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActFarmerShowPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the base constructor's parameter order, for example slot 1 is
        // btnBack and slot 10 is btnSubmit.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[16]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (com.solviza.argc.common.view.ArgcPositionSearchView) bindings[22]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.addTopicArea.setTag(null);
        this.btnBack.setTag(null);
        this.btnGoSetting.setTag(null);
        this.btnSubmit.setTag(null);
        this.etLocation.setTag(null);
        this.etTitle.setTag(null);
        this.ivSlideButton.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.moreTopic.setTag(null);
        // Stores this binding on the root view so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback32 = new com.solviza.argc.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x20 and requests the first rebind. The field
        // initializers, including the title watcher, have already run because they execute before
        // this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. executeBindings tests it together with each
                // variable's bit, so one pass updates every view and also reruns the one-time
                // setup of the back listener, the submit button and the title watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including bits from a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each variable id to its setter. An unknown id returns false, and a value of the
        // wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (204 == variableId) {
            setRedPacketEnabled((java.lang.Boolean) variable);
        }
        else if (103 == variableId) {
            setHost((android.app.Activity) variable);
        }
        else if (72 == variableId) {
            setFarmerShow((com.solviza.bean.FarmerShow) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (151 == variableId) {
            setLocateStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedPacketEnabled(@Nullable java.lang.Boolean RedPacketEnabled) {
        this.mRedPacketEnabled = RedPacketEnabled;
    }
    @Override
    public void setHost(@Nullable android.app.Activity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x2 marks the host. No view reads it in executeBindings; host is read only at
            // click time in _internalCallbackOnClick.
            mDirtyFlags |= 0x2L;
        }
        // Callbacks registered for property changes hear the variable id before the rebind is
        // requested.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setFarmerShow(@Nullable com.solviza.bean.FarmerShow FarmerShow) {
        this.mFarmerShow = FarmerShow;
        synchronized(this) {
            // Bit 0x4 drives the title text, the location text and the picture view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x8 makes the next pass attach the listener again to seven views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setLocateStatus(@Nullable java.lang.Integer LocateStatus) {
        this.mLocateStatus = LocateStatus;
        synchronized(this) {
            // Bit 0x10 drives the location hint and the visibility of btnGoSetting and etLocation.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable object is registered, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter that runs during binding sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String farmerShowTitle = null;
        // Copies the fields into locals so every read in this pass sees the same values.
        com.solviza.bean.FarmerShow farmerShow = mFarmerShow;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Integer locateStatus = mLocateStatus;
        java.lang.String farmerShowLocationDesc = null;
        boolean isPicture = false;
        boolean farmerShowPicture = false;
        int safeUnboxLocateStatus = 0;
        boolean locateStatusJavaLangObjectNull = false;
        boolean locateStatusEqual_1 = false;
        boolean locateStatusEqual_2 = false;
        boolean locateStatusEqual_3 = false;
        java.lang.String locationHint = null;

        // 0x24 is farmerShow's bit or the full refresh. With farmerShow null, title and
        // locationDesc stay null and isPicture stays false, so farmerShowPicture becomes true.
        if (((dirtyFlags & 0x24L) != 0)) {

                if (farmerShow != null) {
                    // read farmerShow.title
                    farmerShowTitle = farmerShow.title;
                    // read farmerShow.locationDesc
                    farmerShowLocationDesc = farmerShow.locationDesc;
                    // read farmerShow.isPicture()
                    isPicture = farmerShow.isPicture();
                }
                // read !farmerShow.isPicture()
                farmerShowPicture = !isPicture;
        }
        // 0x30 is locateStatus's bit or the full refresh. safeUnbox turns null into 0, so a null
        // status matches none of -1, -2 or -3, gets an empty hint, and passes false to
        // etLocation's visibility.
        if (((dirtyFlags & 0x30L) != 0)) {

                // read locateStatus != null
                locateStatusJavaLangObjectNull = (locateStatus) != (null);
                safeUnboxLocateStatus = androidx.databinding.ViewDataBinding.safeUnbox(locateStatus);
                // read locateStatus == -1
                locateStatusEqual_1 = safeUnboxLocateStatus == -1;
                // Bits 0x40 and above are set only in the local copy and never stored back. 0x80
                // marks status -1, and 0x40 (not -1) gates the -2 check below.
                if((dirtyFlags & 0x30L) != 0) {
                        if(locateStatusEqual_1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
        }
        // Reached only when the status is not -1. 0x800 marks -2, and 0x400 marks neither -1 nor
        // -2 and gates the -3 check.
        if (((dirtyFlags & 0x40L) != 0)) {

                safeUnboxLocateStatus = androidx.databinding.ViewDataBinding.safeUnbox(locateStatus);
                // read locateStatus == -2
                locateStatusEqual_2 = safeUnboxLocateStatus == -2;
                if((dirtyFlags & 0x40L) != 0) {
                        if(locateStatusEqual_2) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
        }
        // Innermost case: for -3 the hint is the prompt text, otherwise it is the empty string.
        if (((dirtyFlags & 0x400L) != 0)) {

                // read locateStatus == -3
                locateStatusEqual_3 = safeUnboxLocateStatus == -3;
                if((dirtyFlags & 0x400L) != 0) {
                        if(locateStatusEqual_3) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                // read locateStatus == -3 ? '请选择' : ''
                locationHint = ((locateStatusEqual_3) ? ("请选择") : (""));
        }

        // Folds the result outward, with the -2 test wrapping the -3 result. When 0x40 is clear
        // (status -1, or no status change) the hint is reset to null and decided in the next step.
        if (((dirtyFlags & 0x40L) != 0)) {
                // read locateStatus == -2 ? '请选择' : locateStatus == -3 ? '请选择' : ''
                locationHint = ((locateStatusEqual_2) ? ("请选择") : (locationHint));
        }
        else {
                locationHint = null;
        }
        // Example: status -3 sets 0x40 and 0x400, the inner step gives the prompt, and both outer
        // steps keep it. Status 0 ends with the empty string, and status -1 skips both inner steps
        // and gets the prompt here. Outside 0x30 the hint is null, but setHint also requires 0x30.
        if (((dirtyFlags & 0x30L) != 0)) {
                // read locateStatus == -1 ? '请选择' : locateStatus == -2 ? '请选择' : locateStatus == -3 ? '请选择' : ''
                locationHint = ((locateStatusEqual_1) ? ("请选择") : (locationHint));
        }
        else {
                locationHint = null;
        }
        // 0x28 is the listener bit or the full refresh. A null listener detaches clicks from all
        // seven views.
        if ((0x28L & dirtyFlags) != 0) {

            this.addTopicArea.setOnClickListener(onClickListener);
            this.btnGoSetting.setOnClickListener(onClickListener);
            this.btnSubmit.setOnClickListener(onClickListener);
            this.etLocation.setOnClickListener(onClickListener);
            this.ivSlideButton.setOnClickListener(onClickListener);
            this.ivThumbnail.setOnClickListener(onClickListener);
            this.moreTopic.setOnClickListener(onClickListener);
        }
        // Runs only on a full refresh. btnBack uses the callback, which reads mHost at click time;
        // btnSubmit receives false through BindingAdapters.enabled; etTitle gets the watcher that
        // writes edits back.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnBack.setOnClickListener(mCallback32);
            com.solviza.binding.BindingAdapters.enabled(this.btnSubmit, false);
            com.solviza.binding.BindingAdapters.setNormalText(this.etTitle, true, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, null, null, null, etTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // btnGoSetting follows status == -1 and etLocation follows status != null, both
            // through the visibleOrInvisible adapter.
            com.solviza.binding.BindingAdapters.visibleOrInvisible(this.btnGoSetting, locateStatusEqual_1);
            this.etLocation.setHint(locationHint);
            com.solviza.binding.BindingAdapters.visibleOrInvisible(this.etLocation, locateStatusJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocation, farmerShowLocationDesc);
            // TextViewBindingAdapter.setText skips the update when the text already matches, which
            // keeps the title watcher from feeding back into itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, farmerShowTitle);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.mboundView4, farmerShowPicture);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        android.app.Activity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        // sourceId is not read because mCallback32 is the only callback; when host is null the
        // click does nothing.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {


            host.onBackPressed();
        }
    }
    /**
     * Inverse listener for the two-way title binding: on each text change it stores etTitle's text
     * as a String into the current farmerShow.title, and does nothing while farmerShow is null. It
     * sets no dirty bit, so an edit does not trigger a rebind.
     */
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of farmerShow.title
            //         is farmerShow.title = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // farmerShow != null
            boolean farmerShowJavaLangObjectNull = false;
            // farmerShow
            com.solviza.bean.FarmerShow farmerShow = mFarmerShow;



            farmerShowJavaLangObjectNull = (farmerShow) != (null);
            if (farmerShowJavaLangObjectNull) {

                farmerShow.title = ((java.lang.String) callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
