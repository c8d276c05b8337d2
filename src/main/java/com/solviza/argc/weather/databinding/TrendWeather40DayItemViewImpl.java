/*
 * Binds one Weather15DayModel to a single 40-day trend item by copying the morning icon, morning
 * phenomenon name, short time and time name into one image view and three text views. The
 * constructor locates the views, hands the typed ones to the parent, and marks the binding dirty.
 * setModel sets a dirty bit and asks for a rebind, and executeBindings later clears the bits under
 * the lock and writes the model values to the views. The four temperature point views are passed
 * to the parent but are not written in this class.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.view.trend.TrendPointView;

public class TrendWeather40DayItemViewImpl extends TrendWeather40DayItemView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id and the slots they get in the bindings array. Slots 0 to 4 are filled
        // from the views' binding tags instead, which is why mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.amTemp, 5);
        sViewsWithIds.put(R.id.amTempAvg, 6);
        sViewsWithIds.put(R.id.pmTemp, 7);
        sViewsWithIds.put(R.id.pmTempAvg, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind. Starting with all bits set
     * makes a fresh binding count as pending even before the constructor calls invalidateAll.
     */
    @NonNull
    private long mDirtyFlags = -1L;

    public TrendWeather40DayItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TrendWeather40DayItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 8 are the point views found by id and slots 1 to 4 are the tagged views. Each
        // cast must match the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (TrendPointView) bindings[5]
                , (TrendPointView) bindings[6]
                , (ImageView) bindings[3]
                , (TrendPointView) bindings[7]
                , (TrendPointView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings read once each view is held. setRootTag then
        // marks the root so the binding can be found from that view.
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even if setModel is never called. While
        // the model is null, the values written are empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, leaving only 0x2, which executeBindings
            // treats the same as a model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows this layout has no such variable. A
        // value for the model id that is not a Weather15DayModel throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.solviza.argc.weather.bean.Weather15DayModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.solviza.argc.weather.bean.Weather15DayModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // For example, after the constructor leaves 0x2 this makes 0x3. The next
            // executeBindings reads 3, resets the flags to 0, and binds because 3 & 0x3 is
            // non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setModel arriving mid-bind
        // sets a fresh bit and gets its own pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tmpModelAmPhenomenonIcon0 = 0;
        java.lang.String tmpModelTimeName1 = null;
        java.lang.String tmpModelTimeShort2 = null;
        java.lang.String tmpModelAmPhenomenonName3 = null;
        com.solviza.argc.weather.bean.Weather15DayModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves the icon at 0 and all three texts null, and those empty values
            // are still written to the views below.
            if (model != null) {
                // read model.amPhenomenonIcon
                tmpModelAmPhenomenonIcon0 = model.getAmPhenomenonIcon();
                // read model.timeName
                tmpModelTimeName1 = model.getTimeName();
                // read model.timeShort
                tmpModelTimeShort2 = model.getTimeShort();
                // read model.amPhenomenonName
                tmpModelAmPhenomenonName3 = model.getAmPhenomenonName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solviza.argc.common.binding.BindingAdapters.setImageResource(this.ivIcon, tmpModelAmPhenomenonIcon0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tmpModelAmPhenomenonName3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tmpModelTimeShort2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tmpModelTimeName1);
        }
    }
}
