/*
 * Fills one 48-hour forecast item from a Weather48HourModel: icon, phenomenon name, humidity text,
 * wind direction name, wind-strength text and formatted time. The constructor captures seven
 * tagged views and two views found by id, passing the id views to the parent. setModel or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and then writes all six values together. The temperature point view and the
 * container are not written by this class.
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

public class TrendWeatherHourItemViewImpl extends TrendWeatherHourItemView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // Slots 7 and 8 are the id views, and slots 0 to 6 come from binding tags, giving the 9
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.temp, 7);
        sViewsWithIds.put(R.id.container, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot-to-value map used by executeBindings: 1 icon, 2 phenomenon name, 3 humidity, 4 wind
     * direction name, 5 wind strength text, 6 time.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Bit 0x1 marks a model change and 0x2 a full rebind. The starting value of all ones counts as
     * pending until invalidateAll sets it to 0x2.
     */
    @NonNull
    private long mDirtyFlags = -1L;

    public TrendWeatherHourItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TrendWeatherHourItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes container first (slot 8) and then temp (slot 7), which is the reverse
        // of their slot order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (TrendPointView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first bind so that empty values reach the views even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits with 0x2 is enough, since executeBindings writes everything when
            // either bit is set.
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
        // Other ids return false and leave the binding unchanged. A wrong value type for the model
        // id throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.solviza.argc.weather.bean.Weather48HourModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.solviza.argc.weather.bean.Weather48HourModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // For example, a fresh binding holds 0x2 after construction; this makes 0x3, and the
            // next pass binds because 0x3 & 0x3 is non-zero.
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
        synchronized (this) {
            // Reading and clearing under one lock means a setModel racing with binding leaves a
            // new bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argc.weather.bean.CodeNameBean modelWindScaleJavaLangObjectNull0 = null;
        java.lang.String modelWindScaleCode1 = null;
        int tmpModelPhenomenonIcon2 = 0;
        java.lang.String modelHumidityFormat3 = null;
        java.lang.String modelTimeFormat4 = null;
        java.lang.String modelPhenomenonName5 = null;
        com.solviza.argc.weather.bean.Weather48HourModel model = mModel;
        java.lang.String windText6 = null;
        com.solviza.argc.weather.bean.CodeNameBean modelWindDirectionJavaLangObjectNull7 = null;
        java.lang.String windDirByCodeJavaLangObjectNull8 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model skips all reads, so the icon stays 0 and every text stays null. These
            // values are still written below.
            if (model != null) {
                // read model.windScale
                modelWindScaleJavaLangObjectNull0 = model.getWindScale();
                // read model.humidityFormat
                modelHumidityFormat3 = model.getHumidityFormat();
                // read model.timeFormat
                modelTimeFormat4 = model.getTimeFormat();
                // read model.phenomenonName
                modelPhenomenonName5 = model.getPhenomenonName();
                // read model.phenomenonIcon
                tmpModelPhenomenonIcon2 = model.getPhenomenonIcon();
                // read model.windDirection
                modelWindDirectionJavaLangObjectNull7 = model.getWindDirection();
            }


            if ((modelWindScaleJavaLangObjectNull0) != (null)) {
                // read model.windScale.code
                modelWindScaleCode1 = modelWindScaleJavaLangObjectNull0.getCode();
            }

            // A null scale or code leaves the text null. For example, code "5" gives "5级".
            windText6 = (modelWindScaleCode1) != (null) ? (modelWindScaleCode1) + ("级") : null;


            // Direction is checked apart from scale, so each wind text is blanked only when its
            // own bean is missing.
            if ((modelWindDirectionJavaLangObjectNull7) != (null)) {
                // read model.windDirection.name
                windDirByCodeJavaLangObjectNull8 = modelWindDirectionJavaLangObjectNull7.getName();
            }
        }
        // All six views are rewritten whenever either dirty bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solviza.argc.common.binding.BindingAdapters.setImageResource(this.mboundView1, tmpModelPhenomenonIcon2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPhenomenonName5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelHumidityFormat3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, windDirByCodeJavaLangObjectNull8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, windText6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTimeFormat4);
        }
    }
}
