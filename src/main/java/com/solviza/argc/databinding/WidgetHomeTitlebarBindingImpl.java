/*
 * Binds the home title bar layout to its variables. Setters store a value and set a bit in
 * mDirtyFlags, and requestRebind schedules a pass. executeBindings reads and clears the bits under
 * the instance lock, then updates only the views whose bits were set. The click listener is pushed
 * to four views, and the unread count decides whether the bottom unread label is shown. Bit 0x100,
 * set by invalidateAll from the constructor, forces the first pass to apply every binding, while
 * view model changes set bit 0x1 through onFieldChange.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;
import com.solviza.bean.Precip;
import com.solviza.bean.WeatherAlert;
import com.solviza.bean.WeatherData;
import com.solviza.vm.HomeViewModel;

public class WidgetHomeTitlebarBindingImpl extends WidgetHomeTitlebarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by resource id are listed here, and each id maps to its slot in the
        // bindings array that the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iToolbarBg, 6);
        sViewsWithIds.put(R.id.iToolbarChild, 7);
        sViewsWithIds.put(R.id.iLocationAreaLayout, 8);
        sViewsWithIds.put(R.id.iBarrier, 9);
        sViewsWithIds.put(R.id.homemsgiv, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WidgetHomeTitlebarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, slots 0 to 10, from the root view; the private
        // constructor casts each slot to a fixed view type, so the slot numbers here, in the
        // static map and in that constructor must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WidgetHomeTitlebarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.btnLocation.setTag(null);
        this.flScanner.setTag(null);
        this.homemsgroot.setTag(null);
        this.ivSwitch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUnreadMeaasgeBottom.setTag(null);
        // Ties this binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks every binding dirty, so the first pass sets listeners and visibility even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no work, because every mask tested in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0x1 from a view model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // handle; a value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (282 == variableId) {
            setUnReadNum((Integer) variable);
        }
        else if (296 == variableId) {
            setWeatherAlert((WeatherAlert) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (295 == variableId) {
            setWeather((WeatherData) variable);
        }
        else if (74 == variableId) {
            setFarmingExponent((String) variable);
        }
        else if (5 == variableId) {
            setActType((Integer) variable);
        }
        else if (195 == variableId) {
            setPrecip((Precip) variable);
        }
        else if (289 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnReadNum(@Nullable Integer UnReadNum) {
        this.mUnReadNum = UnReadNum;
        synchronized(this) {
            // Bit 0x2 marks the unread count dirty; executeBindings tests it as part of the 0x102
            // mask.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable routes to this setter, so observers of this binding
        // hear of the change.
        notifyPropertyChanged(282);
        super.requestRebind();
    }
    @Override
    public void setWeatherAlert(@Nullable WeatherAlert WeatherAlert) {
        this.mWeatherAlert = WeatherAlert;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x8 marks the listener dirty for the 0x108 test in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setWeather(@Nullable WeatherData Weather) {
        this.mWeather = Weather;
    }
    @Override
    public void setFarmingExponent(@Nullable String FarmingExponent) {
        this.mFarmingExponent = FarmingExponent;
    }
    @Override
    public void setActType(int ActType) {
        this.mActType = ActType;
    }
    @Override
    public void setPrecip(@Nullable Precip Precip) {
        this.mPrecip = Precip;
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model, the only observed field declared in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
        // 0 means any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means setters running during this pass mark
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals keeps one consistent value for the whole pass even if a
        // setter replaces a field meanwhile.
        java.lang.Integer unReadNum = mUnReadNum;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        int unReadNumIsNull = 0;
        boolean unReadNumIsZeroInt0 = false;

        // Example: a null or 0 count gives GONE, because safeUnbox turns null into 0, while a
        // count of 3 gives VISIBLE.
        if ((dirtyFlags & 0x102L) != 0) {
                // read unReadNum == 0
                unReadNumIsZeroInt0 = safeUnbox(unReadNum) == 0;
            if ((dirtyFlags & 0x102L) != 0) {
                if (unReadNumIsZeroInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read unReadNum == 0 ? View.GONE : View.VISIBLE
                unReadNumIsNull = (unReadNumIsZeroInt0) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // A null listener is passed through as is and replaces any listener these four views had.
        if ((dirtyFlags & 0x108L) != 0) {
            this.btnLocation.setOnClickListener(onClickListener);
            this.flScanner.setOnClickListener(onClickListener);
            this.homemsgroot.setOnClickListener(onClickListener);
            this.ivSwitch.setOnClickListener(onClickListener);
        }
        // Runs only when the count or the invalidate bit changed, using the visibility computed
        // above.
        if ((dirtyFlags & 0x102L) != 0) {
            this.tvUnreadMeaasgeBottom.setVisibility(unReadNumIsNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
