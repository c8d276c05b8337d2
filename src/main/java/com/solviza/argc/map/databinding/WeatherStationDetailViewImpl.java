/*
 * Binds the weather station detail layout to a click listener and a MapViewModel, keeping track of
 * what changed as bits in mDirtyFlags. The setters and observer callbacks record bits,
 * setViewModel also registering the model, and then ask for a rebind. executeBindings later takes
 * and clears those bits under the object's lock and updates only the views whose inputs changed.
 * The model is observed in local slot 1 and its weatherStationDetail LiveData in slot 0. The
 * LiveData is registered again on every data pass, so a replaced LiveData is followed. Missing
 * readings show "--" after a fixed prefix rather than blank text.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.WeatherStation;
import com.solviza.argc.map.bean.WeatherStationDetail;
import com.solviza.argc.map.bean.WeatherStationPic;
import com.solviza.argc.map.vm.MapViewModel;

import java.util.List;

public class WeatherStationDetailViewImpl extends WeatherStationDetailView {
  /**
   * No included layouts, so mapBindings has no include entries to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an ID but no binding expression are found by ID and stored at fixed indices 10
   * to 17 of the bindings array. Indices 0 to 9 are filled from the views' binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_handle, 10);
    sViewsWithIds.put(R.id.guide_line_v50p, 11);
    sViewsWithIds.put(R.id.guide_line_v82dp, 12);
    sViewsWithIds.put(R.id.iv_icon, 13);
    sViewsWithIds.put(R.id.barrier, 14);
    sViewsWithIds.put(R.id.view_divider, 15);
    sViewsWithIds.put(R.id.tv_picture, 16);
    sViewsWithIds.put(R.id.rv_photos, 17);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Kept only in this class, not in the public base type; it receives the online state as its
   * checked flag and the state text as its label.
   */
  @NonNull
  private final CheckBox onlineCheckBox;

  /**
   * Bit 0x1 means the weatherStationDetail LiveData changed, 0x2 the view model, 0x4 the click
   * listener and 0x8 a full invalidation. executeBindings tests 0xb (0x1|0x2|0x8) for the data
   * views and 0xc (0x4|0x8) for the listeners. Starting at -1 makes hasPendingBindings true even
   * before the constructor's invalidateAll narrows the flags to 0x8.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated tree once and fills an 18-slot array, 0 for the root, 1 to 9 by
   * tag and 10 to 17 from sViewsWithIds.
   */
  public WeatherStationDetailViewImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private WeatherStationDetailViewImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match those indices, for example 1 is tvName, 2 the online checkbox and 9
    // btnFarmPhoto. The 2 passed first is the count of observable slots used by onFieldChange.
    super(bindingComponent, root, 2
        , (Barrier) bindings[14]
        , (TextView) bindings[9]
        , (View) bindings[10]
        , (TextView) bindings[3]
        , (Guideline) bindings[11]
        , (Guideline) bindings[12]
        , (ImageView) bindings[13]
        , (RecyclerView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[16]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (View) bindings[15]
        );
    // Clears the binding tags that mapBindings used to find these views, so the tags are free
    // again once the views are stored in fields.
    this.btnFarmPhoto.setTag(null);
    this.btnHistory.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.onlineCheckBox = (CheckBox) bindings[2];
    this.onlineCheckBox.setTag(null);
    this.tvHumidity.setTag(null);
    this.tvIlluminance.setTag(null);
    this.tvName.setTag(null);
    this.tvRain.setTag(null);
    this.tvWindDirection.setTag(null);
    this.tvWindSpeed.setTag(null);
    // setRootTag ties this binding to the root view so it can be looked up from that view;
    // invalidateAll then schedules the first full bind through bit 0x8.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Setting the flags to exactly 0x8 rather than OR-ing makes the next pass run both the data
   * block (0x8 & 0xb) and the listener block (0x8 & 0xc).
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  /**
   * True whenever any bit is set, including bits set by observer callbacks that have not been
   * bound yet.
   */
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
   * Routes layout variables by BR id; returning false for any other id tells the caller this
   * layout has no such variable, and nothing is changed.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MapViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Only bit 0x4 is set, so the next pass reassigns the button listeners and leaves every text
   * untouched, since 0x4 & 0xb is 0.
   */
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  /**
   * updateRegistration(1, ...) stops observing any previous model and observes this one, or none
   * when null, so its property changes come back through onFieldChange slot 1. Bit 0x2 makes the
   * next pass read weatherStationDetail again from the new model.
   */
  @Override
  public void setViewModel(@Nullable MapViewModel ViewModel) {
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration or updateRegistration, 0 for the
   * LiveData and 1 for the model, and the casts depend on that pairing. An unknown slot returns
   * false, so no rebind is requested.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelWeatherStationDetail((SingleSourceLiveData<Resource<WeatherStationDetail>>) object, fieldId);
      case 1 :
        return onChangeViewModel((MapViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * Value changes of the observed LiveData are reported as BR._all and mark bit 0x1; any other
   * field id returns false and is ignored.
   */
  private boolean onChangeViewModelWeatherStationDetail(SingleSourceLiveData<Resource<WeatherStationDetail>> ViewModelWeatherStationDetail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * BR._all means any property may have changed and sets the model bit 0x2; a change reported for
   * just weatherStationDetail sets 0x1. Both lead into the same 0xb data pass, and returning true
   * tells the base class to schedule a rebind.
   */
  private boolean onChangeViewModel(MapViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.weatherStationDetail) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reads the view model chain and pushes text, checked state, enabled state and listeners to the
   * views, doing only the blocks whose bits are in the snapshot.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and clearing them under the lock means a change that arrives while this
    // method runs sets fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    MapViewModel viewModel = mViewModel;
    LiveData<Resource<WeatherStationDetail>> viewModelWeatherStationDetail = null;
    Resource<WeatherStationDetail> viewModelWeatherStationDetailGetValue = null;
    WeatherStationDetail viewModelWeatherStationDetailGetData = null;
    String viewModelWeatherStationDetailGetDataRainfall = null;
    String viewModelWeatherStationDetailGetDataHumidity = null;
    String viewModelWeatherStationDetailGetDataIlluminance = null;
    String viewModelWeatherStationDetailGetDataWindDirection = null;
    String viewModelWeatherStationDetailGetDataWindSpeed = null;
    WeatherStation viewModelWeatherStationDetailGetDataWeatherStation = null;
    List<WeatherStationPic> viewModelWeatherStationDetailGetDataWeatherStationPic = null;
    boolean viewModelWeatherStationDetailGetDataWeatherStationPicIsEmpty = false;
    boolean farmPhotoEnabled = false;
    String viewModelWeatherStationDetailGetDataWeatherStationGetStateText = null;
    String viewModelWeatherStationDetailGetDataWeatherStationName = null;
    boolean viewModelWeatherStationDetailGetDataWeatherStationIsOnline = false;
    boolean viewModelWeatherStationDetailGetDataRainfallIsNull = false;
    boolean viewModelWeatherStationDetailGetDataHumidityIsNull = false;
    boolean viewModelWeatherStationDetailGetDataIlluminanceIsNull = false;
    boolean viewModelWeatherStationDetailGetDataWindDirectionIsNull = false;
    boolean viewModelWeatherStationDetailGetDataWindSpeedIsNull = false;
    boolean viewModelWeatherStationDetailGetDataWeatherStationGetStateTextIsNull = false;
    String stateText = null;
    String rainText = null;
    String humidityText = null;
    String illuminanceText = null;
    String windDirectionText = null;
    String windSpeedText = null;

    // Any of LiveData change, model change or full invalidation rebuilds every data-derived value
    // together, because all of them come from the same LiveData value.
    if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.weatherStationDetail
                viewModelWeatherStationDetail = viewModel.weatherStationDetail;
            }
        // Registering the current LiveData in slot 0 replaces any earlier observation, and passing
        // null drops it; later value changes arrive in onFieldChange as local field 0 and set bit
        // 0x1.
        updateLiveDataRegistration(0, viewModelWeatherStationDetail);

            // Each step is null-guarded, so a null model, LiveData, LiveData value or data leaves
            // every reading null, and those nulls become placeholders below instead of throwing.
            if (viewModelWeatherStationDetail != null) {
                // read viewModel.weatherStationDetail.getValue()
                viewModelWeatherStationDetailGetValue = viewModelWeatherStationDetail.getValue();
            }
            if (viewModelWeatherStationDetailGetValue != null) {
                // read viewModel.weatherStationDetail.getValue().data
                viewModelWeatherStationDetailGetData = viewModelWeatherStationDetailGetValue.data;
            }
            if (viewModelWeatherStationDetailGetData != null) {
                // read viewModel.weatherStationDetail.data.windDirection
                viewModelWeatherStationDetailGetDataWindDirection = viewModelWeatherStationDetailGetData.windDirection;
                // read viewModel.weatherStationDetail.data.rainfall
                viewModelWeatherStationDetailGetDataRainfall = viewModelWeatherStationDetailGetData.rainfall;
                // read viewModel.weatherStationDetail.data.windSpeed
                viewModelWeatherStationDetailGetDataWindSpeed = viewModelWeatherStationDetailGetData.windSpeed;
                // read viewModel.weatherStationDetail.data.humidity
                viewModelWeatherStationDetailGetDataHumidity = viewModelWeatherStationDetailGetData.humidity;
                // read viewModel.weatherStationDetail.data.illuminance
                viewModelWeatherStationDetailGetDataIlluminance = viewModelWeatherStationDetailGetData.illuminance;
                // read viewModel.weatherStationDetail.data.weatherStation
                viewModelWeatherStationDetailGetDataWeatherStation = viewModelWeatherStationDetailGetData.weatherStation;
                // read viewModel.weatherStationDetail.data.weatherStationPic
                viewModelWeatherStationDetailGetDataWeatherStationPic = viewModelWeatherStationDetailGetData.weatherStationPic;
            }
            // read viewModel.weatherStationDetail.data.rainfall == null
            viewModelWeatherStationDetailGetDataRainfallIsNull = (viewModelWeatherStationDetailGetDataRainfall) == (null);
            // read viewModel.weatherStationDetail.data.humidity == null
            viewModelWeatherStationDetailGetDataHumidityIsNull = (viewModelWeatherStationDetailGetDataHumidity) == (null);
            // read viewModel.weatherStationDetail.data.illuminance == null
            viewModelWeatherStationDetailGetDataIlluminanceIsNull = (viewModelWeatherStationDetailGetDataIlluminance) == (null);
            // read viewModel.weatherStationDetail.data.windDirection == null
            viewModelWeatherStationDetailGetDataWindDirectionIsNull = (viewModelWeatherStationDetailGetDataWindDirection) == (null);
            // read viewModel.weatherStationDetail.data.windSpeed == null
            viewModelWeatherStationDetailGetDataWindSpeedIsNull = (viewModelWeatherStationDetailGetDataWindSpeed) == (null);
            // read ObjectUtils.isEmpty(viewModel.weatherStationDetail.data.weatherStationPic)
            viewModelWeatherStationDetailGetDataWeatherStationPicIsEmpty = ObjectUtils.isEmpty(viewModelWeatherStationDetailGetDataWeatherStationPic);

            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelWeatherStationDetailGetDataRainfallIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelWeatherStationDetailGetDataHumidityIsNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelWeatherStationDetailGetDataIlluminanceIsNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelWeatherStationDetailGetDataWindDirectionIsNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelWeatherStationDetailGetDataWindSpeedIsNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }

            // With no weatherStation the name stays null, the state text falls back below, and
            // isOnline stays false, so the checkbox ends up unchecked.
            if (viewModelWeatherStationDetailGetDataWeatherStation != null) {
                // read viewModel.weatherStationDetail.data.weatherStation.stateText
                viewModelWeatherStationDetailGetDataWeatherStationGetStateText = viewModelWeatherStationDetailGetDataWeatherStation.getStateText();
                // read viewModel.weatherStationDetail.data.weatherStation.name
                viewModelWeatherStationDetailGetDataWeatherStationName = viewModelWeatherStationDetailGetDataWeatherStation.name;
                // read viewModel.weatherStationDetail.data.weatherStation.isOnline()
                viewModelWeatherStationDetailGetDataWeatherStationIsOnline = viewModelWeatherStationDetailGetDataWeatherStation.isOnline();
            }
            // the farm photo button is only enabled when there are photos
            farmPhotoEnabled = !viewModelWeatherStationDetailGetDataWeatherStationPicIsEmpty;
            // read viewModel.weatherStationDetail.data.weatherStation.stateText == null
            viewModelWeatherStationDetailGetDataWeatherStationGetStateTextIsNull = (viewModelWeatherStationDetailGetDataWeatherStationGetStateText) == (null);

            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelWeatherStationDetailGetDataWeatherStationGetStateTextIsNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // A null state text, including when weatherStation or any earlier link is null, is
            // replaced by a fixed fallback label.
            if (viewModelWeatherStationDetailGetDataWeatherStationGetStateTextIsNull) {
                stateText = "\u79bb\u7ebf";
            }
            else {
                stateText = viewModelWeatherStationDetailGetDataWeatherStationGetStateText;
            }
            // Example: an illuminance of "350" yields the fixed prefix followed by "350", while a
            // null illuminance yields the same prefix followed by "--"; the other four readings
            // work the same way.
            illuminanceText = "\u5149\u7167\uff1a" + (viewModelWeatherStationDetailGetDataIlluminanceIsNull ? "--" : viewModelWeatherStationDetailGetDataIlluminance);
            rainText = "\u964d\u96e8\uff1a" + (viewModelWeatherStationDetailGetDataRainfallIsNull ? "--" : viewModelWeatherStationDetailGetDataRainfall);
            humidityText = "\u6e7f\u5ea6\uff1a" + (viewModelWeatherStationDetailGetDataHumidityIsNull ? "--" : viewModelWeatherStationDetailGetDataHumidity);
            windSpeedText = "\u98ce\u901f\uff1a" + (viewModelWeatherStationDetailGetDataWindSpeedIsNull ? "--" : viewModelWeatherStationDetailGetDataWindSpeed);
            windDirectionText = "\u98ce\u5411\uff1a" + (viewModelWeatherStationDetailGetDataWindDirectionIsNull ? "--" : viewModelWeatherStationDetailGetDataWindDirection);
    }
    // btnFarmPhoto is enabled only when the picture list has entries; ObjectUtils.isEmpty also
    // counts a null list as empty, so a missing list disables the button.
    if ((dirtyFlags & 0xbL) != 0) {
        this.btnFarmPhoto.setEnabled(farmPhotoEnabled);
        // The online checkbox shows the station state in two ways: checked from isOnline and
        // labelled with stateText.
        CompoundButtonBindingAdapter.setChecked(this.onlineCheckBox, viewModelWeatherStationDetailGetDataWeatherStationIsOnline);
        TextViewBindingAdapter.setText(this.onlineCheckBox, stateText);
        TextViewBindingAdapter.setText(this.tvHumidity, humidityText);
        TextViewBindingAdapter.setText(this.tvIlluminance, illuminanceText);
        TextViewBindingAdapter.setText(this.tvName, viewModelWeatherStationDetailGetDataWeatherStationName);
        TextViewBindingAdapter.setText(this.tvRain, rainText);
        TextViewBindingAdapter.setText(this.tvWindDirection, windDirectionText);
        TextViewBindingAdapter.setText(this.tvWindSpeed, windSpeedText);
    }
    // Only a listener change (0x4) or a full invalidation (0x8) reaches this block, and both
    // buttons receive the same listener, possibly null.
    if ((dirtyFlags & 0xcL) != 0) {
        this.btnFarmPhoto.setOnClickListener(onClickListener);
        this.btnHistory.setOnClickListener(onClickListener);
    }
  }
}
