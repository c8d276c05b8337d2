/*
 * Binds one hourly weather model to a row of views: time, weather icon, phenomenon name, humidity,
 * wind direction and wind scale. Setting the model or calling invalidateAll sets dirty bits under
 * a lock and requests a rebind. executeBindings later takes and clears those bits and, if either
 * known bit is set, reads every value from the current model and pushes it into the views. The
 * constructor gathers views from the root into a nine-slot array, hands the container and trend
 * point views to the superclass and keeps the root and six bound views here.
 */
package com.solviza.argcx.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.weather.bean.CodeNameBean;
import com.solviza.argc.weather.bean.Weather48HourModel;
import com.solviza.argcx.weather.BR;
import com.solviza.argcx.weather.R;

public class TrendWeatherHourItemViewImpl extends TrendWeatherHourItemView {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views found by id rather than by binding tag go into slots 7 and 8 of the
        // bindings array, which the constructor passes to the superclass as the container and the
        // trend point view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.temp, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView phenomenonView;
    @NonNull
    private final android.widget.TextView humidityView;
    @NonNull
    private final android.widget.TextView windDirectionView;
    @NonNull
    private final android.widget.TextView windScaleView;

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind; starting at -1 sets every
     * bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TrendWeatherHourItemViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root, 1 to 6 are the bound views and 7 to 8 are the views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrendWeatherHourItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange can return false for
        // every call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.solviza.argcx.weather.widget.TrendPointView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is stored in its field.
        this.rootLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[1];
        this.timeView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.phenomenonView = (android.widget.TextView) bindings[3];
        this.phenomenonView.setTag(null);
        this.humidityView = (android.widget.TextView) bindings[4];
        this.humidityView.setTag(null);
        this.windDirectionView = (android.widget.TextView) bindings[5];
        this.windDirectionView.setTag(null);
        this.windScaleView = (android.widget.TextView) bindings[6];
        this.windScaleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind fills all views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits;
                // executeBindings still treats it like a model change because 0x2 falls inside the
                // 0x3 mask.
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

    /**
     * Returns true only for BR.model; any other id leaves the state unchanged and returns false.
     */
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

    public void setModel(@Nullable com.solviza.argc.weather.bean.Weather48HourModel Model) {
        // The model is stored before its bit is set, so the rebind that follows reads the new
        // value.
        this.mModel = Model;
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
            // Flags are copied and cleared under the same lock the setters use, so a model set
            // during binding leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTimeFormat = null;
        java.lang.String modelHumidityFormat = null;
        java.lang.String windScaleText = null;
        java.lang.String modelWindDirectionName = null;
        java.lang.String modelPhenomenonName = null;
        Weather48HourModel model = mModel;
        int modelPhenomenonIcon = 0;

        // With a null model every text stays null and the icon adapter receives 0, so the views
        // are overwritten rather than left showing the previous hour.
        if ((dirtyFlags & 0x3L) != 0) {
            CodeNameBean modelWindScale = null;
            CodeNameBean modelWindDirection = null;

            if (model != null) {
                modelTimeFormat = model.getTimeFormat();
                modelWindScale = model.getWindScale();
                modelHumidityFormat = model.getHumidityFormat();
                modelPhenomenonName = model.getPhenomenonName();
                modelPhenomenonIcon = model.getPhenomenonIcon();
                modelWindDirection = model.getWindDirection();
            }

            java.lang.String modelWindScaleCode = modelWindScale != null ? modelWindScale.getCode() : null;
            if (modelWindDirection != null) {
                modelWindDirectionName = modelWindDirection.getName();
            }
            // For example a scale code of "3" becomes "3" plus the fixed unit suffix; a null scale
            // or a null code gives null text.
            windScaleText = modelWindScaleCode != null ? modelWindScaleCode + "级" : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, modelTimeFormat);
            BindingAdapters.setImageResource(this.iconView, modelPhenomenonIcon);
            TextViewBindingAdapter.setText(this.phenomenonView, modelPhenomenonName);
            TextViewBindingAdapter.setText(this.humidityView, modelHumidityFormat);
            TextViewBindingAdapter.setText(this.windDirectionView, modelWindDirectionName);
            TextViewBindingAdapter.setText(this.windScaleView, windScaleText);
        }
    }
}
