/*
 * Concrete binding for the 7-day item layout that writes a Weather7DayModel's sunshine hours,
 * relative day name and humidity into three TextViews. setModel sets flag bit 0 and invalidateAll
 * sets bit 1. executeBindings takes a snapshot of the flags and clears them under the lock, then
 * reads the model outside the lock. It writes the three texts whenever either bit was set. The
 * temp and container views are passed to the base class and are not bound here.
 */
package com.solviza.argcx.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argcx.weather.BR;
import com.solviza.argcx.weather.R;
import com.solviza.argcx.weather.bean.Weather7DayModel;
import com.solviza.argcx.weather.widget.TrendPointView;

public class TrendWeatherHourItemView7Impl extends TrendWeatherHourItemView7  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // temp and container go to slots 4 and 5. mapBindings fills slots 0 to 3 with the root and
        // the three bound TextViews.
        sViewsWithIds.put(R.id.temp, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView humidityView;
    @NonNull
    private final TextView sunshineView;

    public TrendWeatherHourItemView7Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three TextViews, temp and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrendWeatherHourItemView7Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TrendPointView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (TextView) bindings[1];
        this.timeView.setTag(null);
        this.humidityView = (TextView) bindings[2];
        this.humidityView.setTag(null);
        this.sunshineView = (TextView) bindings[3];
        this.sunshineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2L) requests a full refresh. It is assigned rather than OR-ed, and
                // either bit makes the next pass read the model.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is taken. Passing a non-Weather7DayModel under that id fails at the cast,
        // and any other id returns false so the caller knows it was not handled.
        if (BR.model == variableId) {
            setModel((Weather7DayModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable Weather7DayModel model) {
        // The model is stored before the flag is set, so the rebind it triggers sees the new
        // value. notifyPropertyChanged then tells observers of this binding that the model
        // changed.
        this.mModel = model;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and resetting the flags under the lock means a setModel that arrives during
            // the pass sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSunshineDurationName = null;
        java.lang.String modelTime = null;
        java.lang.String modelHumidityFormat = null;
        Weather7DayModel model = mModel;

        // Mask 0x3 covers bits 0 and 1, so both a new model and invalidateAll lead to reading the
        // model.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, and the setText calls below then
                // clear the views.
                if (model != null) {
                    // read model.sunshineDurationName()
                    modelSunshineDurationName = model.sunshineDurationName();
                    // read model.timeName
                    modelTime = model.getTimeName();
                    // read model.humidityFormat
                    modelHumidityFormat = model.getHumidityFormat();
                }
        }
        // Same mask as above, so text is written only in passes where the values were read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.sunshineView, modelSunshineDurationName);
            TextViewBindingAdapter.setText(this.timeView, modelTime);
            TextViewBindingAdapter.setText(this.humidityView, modelHumidityFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
