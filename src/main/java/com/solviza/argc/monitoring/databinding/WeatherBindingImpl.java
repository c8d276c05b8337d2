/*
 * Fills the meteorological view from a WeatherData. setWeather stores the data, sets dirty bit
 * 0x1, notifies the weather property and asks for a rebind. executeBindings later takes and clears
 * the flags under the lock, reads the wind/humidity text, phenomenon and drawable id, and writes
 * them to three views. The forecast header's fixed title and icon are written only when the 0x2
 * full-refresh bit is present. Bits 0x4 and 0x8 are set inside executeBindings to record whether a
 * phenomenon exists and to gate the read of its short name.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.weather.bean.WeatherData;

public class WeatherBindingImpl extends WeatherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_day, 5);
    sViewsWithIds.put(R.id.tv_temperature, 6);
    sViewsWithIds.put(R.id.list, 7);
    sViewsWithIds.put(R.id.shortTermLayout, 8);
    sViewsWithIds.put(R.id.iv_smallIcon, 9);
    sViewsWithIds.put(R.id.tv_shortTerm, 10);
    sViewsWithIds.put(R.id.cl_diagnosis, 11);
    sViewsWithIds.put(R.id.e1, 12);
    sViewsWithIds.put(R.id.tv_agriculturalGas, 13);
    sViewsWithIds.put(R.id.tv_disasterPreventionSuggestions, 14);
    sViewsWithIds.put(R.id.diagnosisLayout, 15);
    sViewsWithIds.put(R.id.argclib_monitoring_viewfooter, 16);
  }
  // views
  @NonNull
  private final com.lihang.ShadowLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;

  // bit 0x1: weather changed, bit 0x2: invalidate all,
  // bits 0x4/0x8: phenomenon is null / not null
  private long mDirtyFlags = 0xffffffffffffffffL;

  public WeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 covers slots 0 through 16, the highest being the footer at slot 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private WeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange always returns
    // false; the cast order must match WeatherBinding's constructor, e.g. bindings[1] goes last as
    // weatherForecast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.solviza.monitoring.widget.ViewFooter) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.flyjingfish.gradienttextviewlib.GradientTextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[1]
        );
    // Tags on the five written views, the root included, are cleared once their slots are taken.
    this.argclibMonitoringImageview7.setTag(null);
    this.argclibMonitoringTextview19.setTag(null);
    this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.weatherForecast.setTag(null);
    setRootTag(root);
    // Starts with the full-refresh bit so the first executeBindings writes the header as well as
    // the data fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.weather == variableId) {
      setWeather((com.solviza.argc.weather.bean.WeatherData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWeather(@Nullable WeatherData Weather) {
    // The reference is stored before the flag so the rebind reads the new value; passing null
    // still marks the binding dirty, and the next pass writes null text to both text views and
    // drawable id 0 to the image.
    this.mWeather = Weather;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the weather variable changed.
    notifyPropertyChanged(BR.weather);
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
      // Copying and then zeroing under the lock means a setWeather arriving during this pass sets
      // a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses the same object even if setWeather runs
    // meanwhile.
    com.solviza.argc.weather.bean.WeatherData weather = mWeather;
    java.lang.String weatherWindHumidityInfo = null;
    java.lang.String weatherPhenomenonShortName = null;
    int weatherDrawableId = 0;
    boolean javaLangObjectNull = false;
    com.solviza.argc.weather.bean.CodeNameBean weatherPhenomenon = null;

    // 0x3 covers both a data change and a full refresh, and either one rereads all three values;
    // with null weather the defaults stay null text, null phenomenon and id 0.
    if ((dirtyFlags & 0x3L) != 0) {
      if (weather != null) {
        // read weather.windHumidityInfo
        weatherWindHumidityInfo = weather.getWindHumidityInfo();
        // read weather.phenomenon
        weatherPhenomenon = weather.getPhenomenon();
        // read weather.drawableId
        weatherDrawableId = weather.getDrawableId();
      }


      // javaLangObjectNull holds true when weatherPhenomenon is non-null; it picks bit 0x8 when a
      // phenomenon exists and 0x4 when it is absent.
      javaLangObjectNull = (weatherPhenomenon) != (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if(javaLangObjectNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }

    // Bit 0x8 is set only just above, so the short name is read only when a phenomenon exists;
    // e.g. data with a phenomenon sets 0x8 and reads its name, data without one sets 0x4 and
    // leaves the name null.
    if ((dirtyFlags & 0x8L) != 0) {

        if (weatherPhenomenon != null) {
          // read weather.phenomenon.shortName
          weatherPhenomenonShortName = weatherPhenomenon.getShortName();
        }
    }
    // All three data views are rewritten together whenever 0x1 or 0x2 is set, even if only one
    // value changed.
    if ((dirtyFlags & 0x3L) != 0) {

      com.solviza.argc.common.binding.BindingAdapters.setImageResource(this.argclibMonitoringImageview7, weatherDrawableId);
      // Null text is passed when there is no phenomenon, so the view shows nothing instead of a
      // previous name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.argclibMonitoringTextview19, javaLangObjectNull ? weatherPhenomenonShortName : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, weatherWindHumidityInfo);
    }
    // Only a full refresh, from the constructor's invalidateAll or a later call, reaches this;
    // setWeather sets only 0x1 and so never rewrites the header.
    if ((dirtyFlags & 0x2L) != 0) {

      // Title text, flag and drawable are all constants here, so rewriting them on each full
      // refresh gives the same header every time.
      com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.weatherForecast, "气象监测", Boolean.TRUE, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(weatherForecast.getContext(), R.drawable.argclib_monitoringrisk_thermometer), null);
    }
  }
}
