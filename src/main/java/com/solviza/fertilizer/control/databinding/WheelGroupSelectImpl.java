/*
 * Applies the dialog's three variables to its views: title becomes controlTextview's text,
 * showSelectList shows or hides the pending list and its title, and showSelectedList does the same
 * for the selected list and its title. Every setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind, and executeBindings later applies only the blocks whose bits are set. The
 * dirty bits are 0x1 for showSelectedList, 0x2 for showSelectList, 0x4 for title and 0x8 for
 * rebinding everything. The two ObservableBoolean variables are also registered as watched fields,
 * so flipping their values later marks them dirty through onFieldChange without calling a setter
 * again.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;

public class WheelGroupSelectImpl extends WheelGroupSelect  {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 6 to 9 in the bindings
        // array. Slots 0 to 5 hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.right_textview, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
    }
    /**
     * The layout's root LinearLayoutCompat, taken from slot 0.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public WheelGroupSelectImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 10 slots, which the private constructor
        // then indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WheelGroupSelectImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves watch slots 0 and 1 for the two ObservableBoolean
        // variables, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.solviza.center.widget.TitleView) bindings[4]
            , (com.solviza.center.widget.TitleView) bindings[2]
            );
        // Clears the tags that were used to find these views while mapping, so those tags cannot
        // be matched again later.
        this.controlTextview.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPendingEquipment.setTag(null);
        this.rvSelectedEquipment.setTag(null);
        this.titlePendingEquipment.setTag(null);
        this.titleSelectedEquipment.setTag(null);
        setRootTag(root);
        // Marks every variable dirty so the first executeBindings pass sets the text and
        // visibilities even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed, because each mask tested in executeBindings (0x9, 0xa, 0xc)
                // includes it.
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
        // Unknown ids leave variableSet false, so callers can tell the variable does not belong to
        // this layout. A value of the wrong type fails at the cast.
        if (BR.showSelectedList == variableId) {
            setShowSelectedList((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.showSelectList == variableId) {
            setShowSelectList((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSelectedList(@Nullable androidx.databinding.ObservableBoolean ShowSelectedList) {
        // Moves watch slot 0 from the previous observable to this one, so later changes route to
        // case 0 of onFieldChange. Passing null stops the watch.
        updateRegistration(0, ShowSelectedList);
        this.mShowSelectedList = ShowSelectedList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showSelectedList);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // A plain String cannot be observed, so title only changes through this setter.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setShowSelectList(@Nullable androidx.databinding.ObservableBoolean ShowSelectList) {
        updateRegistration(1, ShowSelectList);
        this.mShowSelectList = ShowSelectList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showSelectList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowSelectedList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowSelectList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowSelectedList(androidx.databinding.ObservableBoolean ShowSelectedList, int fieldId) {
        // Only the BR._all id marks the flag dirty, because ObservableBoolean reports a new value
        // that way. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowSelectList(androidx.databinding.ObservableBoolean ShowSelectList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showSelectedList = mShowSelectedList;
        java.lang.String title = mTitle;
        androidx.databinding.ObservableBoolean showSelectList = mShowSelectList;
        int showSelectedListViewVISIBLEViewGONE = 0;
        int showSelectListViewVISIBLEViewGONE = 0;

        // 0x9 combines the showSelectedList bit with the all bit.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read showSelectedList != null
                    boolean showSelectedListBoolean = false;
                    // A null observable counts as false, so the selected section becomes GONE.
                    if (showSelectedList != null) {
                        // read showSelectedList.get()
                        showSelectedListBoolean = showSelectedList.get();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(showSelectedListBoolean) {
                            // The 0x20 and 0x10 bits only record which branch ran in this local
                            // copy. Nothing later in the method reads them.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read showSelectedList ? VISIBLE : GONE
                    showSelectedListViewVISIBLEViewGONE = ((showSelectedListBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                    // read showSelectList != null
                    boolean showSelectListBoolean = false;
                    if (showSelectList != null) {
                        // read showSelectList.get()
                        showSelectListBoolean = showSelectList.get();
                    }
                if((dirtyFlags & 0xaL) != 0) {
                    if(showSelectListBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read showSelectList ? VISIBLE : GONE
                    showSelectListViewVISIBLEViewGONE = ((showSelectListBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc combines the title bit with the all bit.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlTextview, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The pending list and its title always get the same visibility.
            this.rvPendingEquipment.setVisibility(showSelectListViewVISIBLEViewGONE);
            this.titlePendingEquipment.setVisibility(showSelectListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The selected list and its title always get the same visibility.
            this.rvSelectedEquipment.setVisibility(showSelectedListViewVISIBLEViewGONE);
            this.titleSelectedEquipment.setVisibility(showSelectedListViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with just 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
