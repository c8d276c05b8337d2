/*
 * Binds a countdown layout's hour, minute and second text views to string values, and shows either
 * the hour views or the second views depending on one boolean. Each active setter stores its
 * value, sets one bit in mDirtyFlags under a lock, notifies listeners and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them, and writes only to views whose
 * bits are set. invalidateAll sets bit 0x40, which matches every mask, so the first pass after
 * construction refreshes every bound view.
 */
package com.solviza.argc.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;

public class ArgclibMapViewCountDownLayoutBindingImpl extends ArgclibMapViewCountDownLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 6 to 11 hold
        // views that have ids but no expressions. The root and the expression-bound views use
        // slots 0 to 5, which are not listed here.
        sViewsWithIds.put(R.id.remote_countdown_title, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.countDownAnimationView, 8);
        sViewsWithIds.put(R.id.remaindtips, 9);
        sViewsWithIds.put(R.id.min_pretend, 10);
        sViewsWithIds.put(R.id.minvalues, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ArgclibMapViewCountDownLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers slots 0 through 11, the highest slot used in the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ArgclibMapViewCountDownLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on each view once it has been resolved into the bindings array.
        this.hour.setTag(null);
        this.hourvalues.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.min.setTag(null);
        this.sec.setTag(null);
        this.secvalues.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone passes the masks 0x41, 0x44, 0x50 and 0x60,
                // so every branch in executeBindings runs.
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
        if (BR.lessHour == variableId) {
            setLessHour((boolean) variable);
        }
        else if (BR.lessMinute == variableId) {
            setLessMinute((boolean) variable);
        }
        else if (BR.minute == variableId) {
            setMinute((java.lang.String) variable);
        }
        else if (BR.day == variableId) {
            setDay((java.lang.String) variable);
        }
        else if (BR.second == variableId) {
            setSecond((java.lang.String) variable);
        }
        else if (BR.hour == variableId) {
            setHour((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLessHour(boolean LessHour) {
        // The field is written outside the lock. Only the flag update is synchronized, and that is
        // enough for executeBindings to pick up the change.
        this.mLessHour = LessHour;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lessHour);
        super.requestRebind();
    }
    @Override
    public void setLessMinute(boolean LessMinute) {
        this.mLessMinute = LessMinute;
    }
    @Override
    public void setMinute(@Nullable java.lang.String Minute) {
        this.mMinute = Minute;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.minute);
        super.requestRebind();
    }
    @Override
    public void setDay(@Nullable java.lang.String Day) {
        this.mDay = Day;
    }
    @Override
    public void setSecond(@Nullable java.lang.String Second) {
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.second);
        super.requestRebind();
    }
    @Override
    public void setHour(@Nullable java.lang.String Hour) {
        this.mHour = Hour;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hour);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags together under the lock. A setter that runs during this pass
        // sets its bit again and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lessHour = mLessHour;
        boolean visibleOrGoneJavaLangBooleanLessHour = false;
        java.lang.String minute = mMinute;
        java.lang.String second = mSecond;
        java.lang.String hour = mHour;

        // The hour views get !lessHour and the second views get lessHour, so the two pairs always
        // receive opposite values. For example, lessHour = true passes false for hour/hourvalues
        // and true for sec/secvalues.
        if ((dirtyFlags & 0x41L) != 0) {
            visibleOrGoneJavaLangBooleanLessHour = !lessHour;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.hour, visibleOrGoneJavaLangBooleanLessHour);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.hourvalues, visibleOrGoneJavaLangBooleanLessHour);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.sec, lessHour);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.secvalues, lessHour);
        }
        // Each text mask pairs a field's own bit with 0x40. For example, setMinute sets 0x4, and
        // 0x4 & 0x44 is non-zero, so only min is rewritten while 0x50 and 0x60 are skipped.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.min, minute);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sec, second);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hour, hour);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lessHour
        flag 1 (0x2L): lessMinute
        flag 2 (0x4L): minute
        flag 3 (0x8L): day
        flag 4 (0x10L): second
        flag 5 (0x20L): hour
        flag 6 (0x40L): null
    flag mapping end*/
}
