/*
 * Implements the calendar dialog binding with a dirty-flag bitmask that records which variables
 * changed. executeBindings copies only the marked ones onto the views: date text to tvDate, year
 * text to one unnamed TextView, and the click listener to two others. Date and year are observed
 * fields, so a set() on either also marks it dirty. The constructor starts with a full refresh
 * pending, so the first pass fills every view.
 */
package com.map.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.map.common.ui.R;

public class CalendarDialogBindingImpl extends CalendarDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views found by id with their index in the nine-slot array that mapBindings fills.
        // The constructor reads these slots and the other tagged ones to pass views to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogTitle, 2);
        sViewsWithIds.put(R.id.yearBar, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public CalendarDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalendarDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 watches date and slot 1 watches
        // year, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.solviza.calendarview.CalendarView) bindings[5]
            , (com.map.common.ui.dialog.DialogTitle) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags the layout used to mark views for binding, once they have been looked
        // up.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough. Each of the three checks in executeBindings includes that
                // bit (0x9, 0xa, 0xc), so one flag refreshes date, year and click together.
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
        // Dispatches on the BR id, and an unknown id returns false. A value of the wrong class
        // fails with a ClassCastException at the cast.
        if (com.solviza.argc.BR.date == variableId) {
            setDate((androidx.databinding.ObservableField<String>) variable);
        }
        else if (com.solviza.argc.BR.year == variableId) {
            setYear((androidx.databinding.ObservableField<String>) variable);
        }
        else if (com.solviza.argc.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable androidx.databinding.ObservableField<String> Date) {
        // Moves the slot-0 observation from the old field to the new one; passing null only drops
        // the old registration.
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 marks date. The lock guards mDirtyFlags against executeBindings, which reads
            // and clears it under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.date);
        super.requestRebind();
    }

    @Override
    public void setYear(@Nullable androidx.databinding.ObservableField<String> Year) {
        updateRegistration(1, Year);
        this.mYear = Year;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.year);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // A plain listener is not observable, so no registration is needed, only the flag and a
        // rebind.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached when a watched field changes: slot 0 is date and slot 1 is year. Returning true
        // makes the framework schedule a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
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
            // The flags are taken and cleared under the lock, so changes that arrive while the
            // views update set fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> date = mDate;
        androidx.databinding.ObservableField<String> year = mYear;
        android.view.View.OnClickListener click = mClick;
        // 0x9 is the date bit 0x1 plus the full-refresh bit 0x8. A null field, or a field holding
        // null, gives null text.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date != null ? date.get() : null);
        }
        // 0xa is the year bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // The year bar stands in for the title while the year grid is open: its year and its cancel and confirm.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, year != null ? year.get() : null);
        }
        // 0xc is the click bit 0x4 plus 0x8. Both views get the same listener, which has to tell
        // them apart by the View it is handed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView6.setOnClickListener(click);
            this.mboundView8.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): year
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
