/*
 * Fills one 15-day forecast item from a Weather15DayModel: time name, short time, morning and
 * afternoon icon and phenomenon name, wind direction name, and a wind-strength text built from the
 * wind scale code. The constructor captures nine tagged views (the root plus eight) and three
 * views found by id, and passes the id views to the parent. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and writes every value in one pass. The temperature point views and the container are not
 * written here.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.view.trend.TrendPointView;

public class TrendWeatherDayItemViewImpl extends TrendWeatherDayItemView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // Slots 9 to 11 hold the views found by id, and slots 0 to 8 come from binding tags,
        // giving the 12 slots passed to mapBindings.
        sViewsWithIds.put(R.id.amTemp, 9);
        sViewsWithIds.put(R.id.pmTemp, 10);
        sViewsWithIds.put(R.id.container, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot-to-value map used by executeBindings: 1 time name, 2 short time, 3 morning icon, 4
     * morning name, 5 afternoon icon, 6 afternoon name, 7 wind direction name, 8 wind strength
     * text.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Bit 0x1 marks a model change and 0x2 a full rebind. The initial all-ones value reads as
     * pending until the constructor's invalidateAll replaces it.
     */
    @NonNull
    private long mDirtyFlags = -1L;

    public TrendWeatherDayItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TrendWeatherDayItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: amTemp comes from slot 9,
        // container from slot 11 and pmTemp from slot 10.
        super(bindingComponent, root, 0
                , (TrendPointView) bindings[9]
                , (LinearLayout) bindings[11]
                , (TrendPointView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Queues the first bind so that empty values reach the views before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with 0x2. Nothing is lost, since any bit in 0x3 causes the same
            // full write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and nothing changes. A wrong value type for the model id
        // throws ClassCastException.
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
            // For example, flags at 0 become 0x1, and 0x1 & 0x3 is non-zero, so the requested
            // rebind rewrites all eight views.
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
        // Snapshot and reset in one locked step, so a setModel made during binding sets a new bit
        // and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argc.weather.bean.CodeNameBean modelWindScaleJavaLangObjectNull0 = null;
        java.lang.String tmpModelTimeName1 = null;
        java.lang.String windText4 = null;
        java.lang.String windDirByCodeJavaLangObjectNull5 = null;
        int tmpModelAmPhenomenonIcon6 = 0;
        java.lang.String tmpModelTimeShort7 = null;
        int tmpModelPmPhenomenonIcon8 = 0;
        java.lang.String modelWindScaleCodeModelWindScaleJavaLangObjectNull2 = null;
        java.lang.String tmpModelPmPhenomenonName9 = null;
        java.lang.String tmpModelAmPhenomenonName10 = null;
        com.solviza.argc.weather.bean.Weather15DayModel model = mModel;
        com.solviza.argc.weather.bean.CodeNameBean modelWindDirectionJavaLangObjectNull11 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every read is skipped, so both icons stay 0 and all six texts stay
            // null. Those empty values are still written below.
            if (model != null) {
                // read model.windScale
                modelWindScaleJavaLangObjectNull0 = model.getWindScale();
                // read model.timeName
                tmpModelTimeName1 = model.getTimeName();
                // read model.amPhenomenonIcon
                tmpModelAmPhenomenonIcon6 = model.getAmPhenomenonIcon();
                // read model.timeShort
                tmpModelTimeShort7 = model.getTimeShort();
                // read model.pmPhenomenonIcon
                tmpModelPmPhenomenonIcon8 = model.getPmPhenomenonIcon();
                // read model.pmPhenomenonName
                tmpModelPmPhenomenonName9 = model.getPmPhenomenonName();
                // read model.amPhenomenonName
                tmpModelAmPhenomenonName10 = model.getAmPhenomenonName();
                // read model.windDirection
                modelWindDirectionJavaLangObjectNull11 = model.getWindDirection();
            }


            // Wind scale and direction are checked separately. A missing scale blanks only the
            // strength text, and a missing direction blanks only the direction text.
            if ((modelWindScaleJavaLangObjectNull0) != (null)) {
                // read model.windScale.code
                modelWindScaleCodeModelWindScaleJavaLangObjectNull2 = modelWindScaleJavaLangObjectNull0.getCode();
            }

            // A null code leaves the text null. For example, code "3" gives "3级".
            windText4 = (modelWindScaleCodeModelWindScaleJavaLangObjectNull2) != (null) ? (modelWindScaleCodeModelWindScaleJavaLangObjectNull2) + ("级") : null;


            if ((modelWindDirectionJavaLangObjectNull11) != (null)) {
                // read model.windDirection.name
                windDirByCodeJavaLangObjectNull5 = modelWindDirectionJavaLangObjectNull11.getName();
            }
        }
        // Every bound view is rewritten whenever either dirty bit is set; individual fields are
        // not updated on their own.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tmpModelTimeName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tmpModelTimeShort7);
            com.solviza.argc.common.binding.BindingAdapters.setImageResource(this.mboundView3, tmpModelAmPhenomenonIcon6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tmpModelAmPhenomenonName10);
            com.solviza.argc.common.binding.BindingAdapters.setImageResource(this.mboundView5, tmpModelPmPhenomenonIcon8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tmpModelPmPhenomenonName9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, windDirByCodeJavaLangObjectNull5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, windText4);
        }
    }
}
