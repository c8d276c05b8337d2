/*
 * Binds one land list row to a pair holding a land group and a land, plus four Boolean switches
 * and a click listener. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits, computes only the
 * values whose inputs changed, and pushes them into the row's views. Clicks on the edit button and
 * the monitor entry come back through _internalCallbackOnClick, which hands the group or the land
 * to the current listener.
 */
package com.solviza.argc.land.creator.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.binding.BindingAdapters;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.argc.land.creator.generated.callback.OnClickListener;
import com.solviza.map.polygon.PolygonShapeView;

public class LandItemViewImpl extends LandItemView implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings looks for no included layouts and no extra id-only views; the
     * nine slots are filled only from the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mCallback2 goes on tvMonitor with source id 2 and mCallback1 on btnEdit with source id 1;
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public LandItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the view array; slot 0 is the root ConstraintLayout and slots 1 to
        // 8 feed the base constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LandItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (View) bindings[6]
            , (PolygonShapeView) bindings[3]
            );
        // Each view's tag is cleared once mapBindings has located it.
        this.btnEdit.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvLandArea.setTag(null);
        this.tvLandName.setTag(null);
        this.tvMonitor.setTag(null);
        this.viewDivider.setTag(null);
        this.viewLandShape.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the root.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so this
                // alone forces a full rebind and replaces the initial all-ones value.
                mDirtyFlags = 0x40L;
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
        if (BR.selectable == variableId) {
            setSelectable((java.lang.Boolean) variable);
        }
        else if (BR.groupEditable == variableId) {
            setGroupEditable((java.lang.Boolean) variable);
        }
        else if (BR.monitorEnable == variableId) {
            setMonitorEnable((java.lang.Boolean) variable);
        }
        else if (BR.pair == variableId) {
            setPair((Pair<LandGroupVo, LandVo>) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((OnItemChildViewClickListener) variable);
        }
        else if (BR.groupVisible == variableId) {
            setGroupVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectable(@Nullable java.lang.Boolean Selectable) {
        // Every setter follows this pattern: store the field, OR in its own bit under the lock,
        // notify observers, then request a rebind.
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectable);
        super.requestRebind();
    }
    @Override
    public void setGroupEditable(@Nullable java.lang.Boolean GroupEditable) {
        this.mGroupEditable = GroupEditable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupEditable);
        super.requestRebind();
    }
    @Override
    public void setMonitorEnable(@Nullable java.lang.Boolean MonitorEnable) {
        this.mMonitorEnable = MonitorEnable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.monitorEnable);
        super.requestRebind();
    }
    @Override
    public void setPair(@Nullable Pair<LandGroupVo, LandVo> Pair) {
        this.mPair = Pair;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pair);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable OnItemChildViewClickListener OnClickListener) {
        // Bit 0x10 matches no mask in executeBindings; the click callbacks read mOnClickListener
        // when clicked, so a new listener works without rebinding the views.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setGroupVisible(@Nullable java.lang.Boolean GroupVisible) {
        this.mGroupVisible = GroupVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.groupVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no change ever triggers a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Nothing is delivered when the listener or the pair is null, but pair.first or
        // pair.second may itself be null and is passed on as is.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                Pair<LandGroupVo, LandVo> pair = mPair;
                OnItemChildViewClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull_ = (onClickListener) != (null);
                boolean pairJavaLangObjectNull_ = (pair) != (null);
                if (onClickListenerJavaLangObjectNull_&&pairJavaLangObjectNull_) {
                    LandGroupVo pairFirst = pair.first;
                    onClickListener.onItemClick(this.btnEdit, pairFirst);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Pair<LandGroupVo, LandVo> pair = mPair;
                OnItemChildViewClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull_ = (onClickListener) != (null);
                boolean pairJavaLangObjectNull_ = (pair) != (null);
                if (onClickListenerJavaLangObjectNull_&&pairJavaLangObjectNull_) {
                    LandVo pairSecond = pair.second;
                    onClickListener.onItemClick(this.tvMonitor, pairSecond);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter racing with this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectable = mSelectable;
        java.lang.Boolean groupEditable = mGroupEditable;
        java.lang.Boolean monitorEnable = mMonitorEnable;
        Pair<LandGroupVo, LandVo> pair = mPair;
        java.lang.Boolean groupVisible = mGroupVisible;

        boolean groupEditableValue = false;
        // Mask 0x6a is groupEditable, pair, groupVisible or full invalidation; bit 0x4000 records
        // a true groupEditable and later causes groupVisible to be re-read.
        if ((dirtyFlags & 0x6aL) != 0) {
            groupEditableValue = ViewDataBinding.safeUnbox(groupEditable);
            if (groupEditableValue) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }

        LandGroup pairFirst = null;
        boolean pairFirstNull = false;
        java.lang.String groupName = null;
        LandVo pairSecond = null;
        boolean isLocal = false;
        java.lang.String landAreaText = null;
        Drawable checkDrawable = null;
        boolean hasLand = false;
        // Example: after only setSelectable, dirty is 0x1, so 0x4d and 0x49 match but 0x4c and
        // 0x48 do not; only pair.second is read, hasLand computed, and only ivCheck's visibility
        // updated.
        if ((dirtyFlags & 0x4dL) != 0) {
            if ((dirtyFlags & 0x4cL) != 0) {
                if (pair != null) {
                    // read pair.first
                    pairFirst = pair.first;
                }
                // Bit 0x10000, set only when there is no group, is the sole condition under which
                // monitorEnable is unboxed below.
                pairFirstNull = pairFirst == null;
                if (pairFirstNull) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                if ((dirtyFlags & 0x48L) != 0 && pairFirst != null) {
                    // read pair.first.name
                    groupName = pairFirst.name;
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (pair != null) {
                    // read pair.second
                    pairSecond = pair.second;
                }
                // Texts and the drawable are rebuilt only when the pair changed or everything is
                // invalid.
                if ((dirtyFlags & 0x48L) != 0) {
                    java.lang.String pairSecondLandArea = null;
                    boolean selected = false;
                    // With no land, landArea stays null and the concatenation yields the string
                    // "null" plus the suffix, but tvLandArea is hidden because hasLand is false;
                    // e.g. landArea "12.5" gives "12.5" followed by the suffix.
                    if (pairSecond != null) {
                        pairSecondLandArea = pairSecond.landArea;
                        isLocal = pairSecond.isLocal();
                        selected = pairSecond.selected;
                    }
                    // isLocal chooses bit 0x100000 (name with suffix) or 0x80000 (plain name);
                    // either one makes mask 0x180000 match below so the name is read.
                    if (isLocal) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                    if (selected) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                    // read pair.second.landArea+"亩"
                    landAreaText = pairSecondLandArea + "亩";
                    Context ivCheckGetContext;
                    int checkDrawableRes;
                    // The checked or unchecked checkbox drawable is resolved through ivCheck's
                    // context.
                    if (selected) {
                        // read ivCheck.getContext()
                        ivCheckGetContext = ivCheck.getContext();
                        checkDrawableRes = R.drawable.ic_checkbox_checked;
                    }
                    else {
                        // read ivCheck.getContext()
                        ivCheckGetContext = ivCheck.getContext();
                        checkDrawableRes = R.drawable.ic_checkbox;
                    }
                    checkDrawable = AppCompatResources.getDrawable(ivCheckGetContext, checkDrawableRes);
                }
                // Bit 0x1000, set only when a land is present, gates unboxing selectable, so the
                // check mark stays hidden for an empty slot.
                hasLand = pairSecond != null;
                if ((dirtyFlags & 0x49L) != 0) {
                    if (hasLand) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        boolean groupVisibleValue = false;
        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x68L) != 0) {
            groupVisibleValue = ViewDataBinding.safeUnbox(groupVisible);
            if (groupVisibleValue) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        boolean selectableValue = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            selectableValue = ViewDataBinding.safeUnbox(selectable);
        }
        boolean monitorEnableValue = false;
        if ((dirtyFlags & 0x10000L) != 0) {
            monitorEnableValue = ViewDataBinding.safeUnbox(monitorEnable);
        }

        java.lang.String pairSecondLandName = null;
        java.lang.String offlineLandName = null;
        if ((dirtyFlags & 0x180000L) != 0) {
            if (pairSecond != null) {
                // read pair.second.landName
                pairSecondLandName = pairSecond.landName;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // read pair.second.landName+"（离线）"
                offlineLandName = pairSecondLandName + "（离线）";
            }
        }
        // Needed when groupEditable is true but 0x68 did not match: e.g. dirty 0x2 skips the block
        // above, leaving groupVisibleValue false, so it is read again here before being combined.
        if ((dirtyFlags & 0x4000L) != 0) {
            groupVisibleValue = ViewDataBinding.safeUnbox(groupVisible);
            if ((dirtyFlags & 0x68L) != 0) {
                if (groupVisibleValue) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // read pair.second != null ? selectable : false
        boolean checkVisible = (dirtyFlags & 0x49L) != 0 && hasLand && selectableValue;

        boolean editableAndGroupVisible = false;
        if ((dirtyFlags & 0x6aL) != 0) {
            // Example: groupEditable true and groupVisible true give true and bit 0x40000; either
            // false gives 0x20000.
            editableAndGroupVisible = groupEditableValue && groupVisibleValue;
            if (editableAndGroupVisible) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }

        // the monitor entry is shown only for a land without a group
        boolean monitorVisible = (dirtyFlags & 0x4cL) != 0 && pairFirstNull && monitorEnableValue;

        // Local lands show the name with the suffix; others show the plain name.
        java.lang.String landNameText = (dirtyFlags & 0x48L) != 0 ? (isLocal ? offlineLandName : pairSecondLandName) : null;

        // Mask 0x40100 is bit 0x100 (groupVisible true) or 0x40000 (editable and visible); the
        // group is then checked on the pair itself.
        boolean hasGroup = (dirtyFlags & 0x40100L) != 0 && (pair != null ? pair.first : pairFirst) != null;
        boolean groupNameVisible = (dirtyFlags & 0x68L) != 0 && groupVisibleValue && hasGroup;
        boolean editVisible = (dirtyFlags & 0x6aL) != 0 && editableAndGroupVisible && hasGroup;
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on full invalidation, since the same two callback
            // objects are used for the binding's lifetime.
            this.btnEdit.setOnClickListener(mCallback1);
            this.tvMonitor.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            BindingAdapters.visibleOrGone(this.btnEdit, editVisible);
        }
        // All pair-derived values are applied together; area, name, divider and shape visibility
        // all follow hasLand.
        if ((dirtyFlags & 0x48L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCheck, checkDrawable);
            TextViewBindingAdapter.setText(this.tvGroupName, groupName);
            TextViewBindingAdapter.setText(this.tvLandArea, landAreaText);
            BindingAdapters.visibleOrGone(this.tvLandArea, hasLand);
            TextViewBindingAdapter.setText(this.tvLandName, landNameText);
            BindingAdapters.visibleOrGone(this.tvLandName, hasLand);
            BindingAdapters.visibleOrGone(this.viewDivider, hasLand);
            BindingAdapters.visibleOrGone(this.viewLandShape, hasLand);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            BindingAdapters.visibleOrGone(this.ivCheck, checkVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.visibleOrGone(this.tvGroupName, groupNameVisible);
        }
        // Monitor visibility is recomputed when the pair, monitorEnable or everything changes.
        if ((dirtyFlags & 0x4cL) != 0) {
            BindingAdapters.visibleOrGone(this.tvMonitor, monitorVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectable
        flag 1 (0x2L): groupEditable
        flag 2 (0x4L): monitorEnable
        flag 3 (0x8L): pair
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): groupVisible
        flag 6 (0x40L): null
    flag mapping end*/
    @NonNull
    private final ConstraintLayout mboundView0;
}
