/*
 * Implements the countdown binding. A static table gives views that have ids but no expressions
 * fixed slots 6 to 11, mapBindings fills a twelve-slot array from the root, and the constructor
 * casts those slots into the base class fields. Setters store a value, set a dirty bit and request
 * a rebind. executeBindings later takes and clears the bits under the instance lock and pushes
 * text and visibility only into the views the set bits cover. The constructor ends with
 * invalidateAll so the first pass updates everything.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ArgclibMapViewCountDownLayoutNewBindingImpl extends ArgclibMapViewCountDownLayoutNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 hold the root and the five views with expressions, and this table adds
        // slots 6 to 11, which is why mapBindings is given 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remote_countdown_title, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.countDownAnimationView, 8);
        sViewsWithIds.put(R.id.remaindtips, 9);
        sViewsWithIds.put(R.id.min_pretend, 10);
        sViewsWithIds.put(R.id.minvalues, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ArgclibMapViewCountDownLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ArgclibMapViewCountDownLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // These are the views carrying expressions. Their tags served mapBindings only and are
        // cleared once the views are captured.
        this.hour.setTag(null);
        this.hourvalues.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.min.setTag(null);
        this.sec.setTag(null);
        this.secvalues.setTag(null);
        // This stores the binding on the root so later lookups of the same view return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so the next pass rewrites all bound views.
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
        // Values for ids 147 and 148 are unboxed, so passing null for either throws
        // NullPointerException. An id not listed here makes the method return false.
        if (147 == variableId) {
            setLessHour((boolean) variable);
        }
        else if (148 == variableId) {
            setLessMinute((boolean) variable);
        }
        else if (162 == variableId) {
            setMinute((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setDay((java.lang.String) variable);
        }
        else if (217 == variableId) {
            setSecond((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setHour((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLessHour(boolean LessHour) {
        this.mLessHour = LessHour;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    /**
     * This value is only stored: no bit is set and executeBindings never reads mLessMinute, so
     * changing it triggers no rebind. setDay behaves the same way.
     */
    public void setLessMinute(boolean LessMinute) {
        this.mLessMinute = LessMinute;
    }
    public void setMinute(@Nullable java.lang.String Minute) {
        this.mMinute = Minute;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public void setDay(@Nullable java.lang.String Day) {
        this.mDay = Day;
    }
    public void setSecond(@Nullable java.lang.String Second) {
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public void setHour(@Nullable java.lang.String Hour) {
        this.mHour = Hour;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset together under the lock, so a setter that runs during
        // this pass sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lessHour = mLessHour;
        java.lang.String minute = mMinute;
        java.lang.String second = mSecond;
        java.lang.String hour = mHour;
        boolean hourLessHour = false;

        // 0x41 combines the lessHour bit with invalidate-all. After setHour alone the flags are
        // 0x20, so this test fails and visibility stays as it is, while the 0x60 test below passes
        // and only the hour text is set.
        if ((dirtyFlags & 0x41L) != 0) {
            hourLessHour = !lessHour;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hour, hour);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.solviza.binding.BindingAdapters.visibleOrGone(this.hour, hourLessHour);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.hourvalues, hourLessHour);
            // When lessHour is true, hourLessHour is false: the hour views are gone and the sec
            // views show. When lessHour is false it is the reverse.
            com.solviza.binding.BindingAdapters.visibleOrGone(this.sec, lessHour);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.secvalues, lessHour);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.min, minute);
        }
        // sec receives the second string, while secvalues only has its visibility driven.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sec, second);
        }
    }
    /**
     * The field starts with all bits set, and the constructor's invalidateAll narrows it to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: lessHour
        0x4L: minute
        0x10L: second
        0x20L: hour
        0x40L: invalidate all
    */
}
