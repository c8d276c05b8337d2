/*
 * Shows one day's weather in a row: a time text, a weather icon and a rounded temperature followed
 * by a degree sign, all read from a Weather48HourModel. Two dirty bits drive updates. Bit 0x1 is
 * set when setModel receives a new model, and bit 0x2 is set by invalidateAll. Either bit makes
 * executeBindings read the model again and push the values to the three child views. The model is
 * never observed, so the row changes only when setModel or invalidateAll is called again.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.monitoring.BR;

public class ItemWeatherDayBindingImpl extends ItemWeatherDayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemWeatherDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a four-slot array: slot 0 holds the root LinearLayout,
        // and slots 1 to 3 hold the time text, the icon and the temperature text. There are no
        // included layouts or id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWeatherDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is zero because the model is read once per pass and never
        // listened to, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the markers mapBindings used to locate the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass so the row shows its defaults before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed because bit 0x2 alone already makes
                // executeBindings refresh every view.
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
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solviza.argc.weather.bean.Weather48HourModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solviza.argc.weather.bean.Weather48HourModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model, and the rebind request lets executeBindings read it on
            // the next pass.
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
            // Flags are copied and cleared inside the lock, so a setModel that arrives while views
            // are updating sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPhenomenonIcon = 0;
        com.solviza.argc.weather.bean.Weather48HourModel Model = mModel;
        java.lang.String stringValueOfModelTemperatureJavaLangString0Model = null;
        java.lang.String modelTimeFormat = null;
        float modelTemperature = 0f;
        java.lang.String stringValueOfModelTemperature1JavaLangStringModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: a null time text, icon resource 0 and
                // temperature 0, which is shown as 0°.
                if (Model != null) {
                    // read model.temperature
                    modelTemperature = Model.getTemperature();
                    // read model.timeFormat
                    modelTimeFormat = Model.getTimeFormat();
                    // read model.phenomenonIcon
                    modelPhenomenonIcon = Model.getPhenomenonIcon();
                }
                // %.0f rounds to a whole number, so a temperature of 23.6 gives "24" and the label
                // "24°".
                stringValueOfModelTemperatureJavaLangString0Model = java.lang.String.format("%.0f", modelTemperature);

                // temperature followed by a degree sign
                stringValueOfModelTemperature1JavaLangStringModel = (stringValueOfModelTemperatureJavaLangString0Model) + ("\u00b0");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTimeFormat);
            com.solviza.argc.common.binding.BindingAdapters.setImageResource(this.mboundView2, modelPhenomenonIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfModelTemperature1JavaLangStringModel);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
