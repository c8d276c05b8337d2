/*
 * A vertical header with two tappable rows, one showing a date range and one showing a temperature
 * setting, both kept in a WeatherSetting and shared through a TempRainViewModel. One of
 * initByActivity or initByFragment must run first: it binds the view model and takes mSetting from
 * the rain setting LiveData, then fills both rows. Tapping the time row opens a range dialog, and
 * tapping the temperature row opens a wheel picker. Each accepted edit changes mSetting in place
 * and posts it to mWeatherSettingLiveData. Most IPageWidget queries hand off to PageWidgetHelper.
 */
package com.solviza.argc.weather.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.databinding.PickerView;
import com.solviza.argc.weather.dialog.WeatherSelectTimeDialog;
import com.solviza.argc.weather.temperature.TempRainViewModel;
import com.solviza.argc.weather.view.temprain.PickerDialog;

import java.util.Date;
import java.util.List;

public class HeaderTimeSelcLayout extends LinearLayout implements View.OnClickListener, IPageWidget {

  public TextView mTimeTv;
  public TextView mTempTv;

  /**
   * Starts as an empty setting so taps before any LiveData value do not hit null. The observers
   * then replace it with the observed object itself, so later edits change that same instance.
   */
  public WeatherSetting mSetting = new WeatherSetting();

  /**
   * Built on the first temperature tap and reused afterwards.
   */
  PickerDialog mTemperaturePickerDialog;


  public HeaderTimeSelcLayout(Context context) {
    this(context, null);
  }

  public HeaderTimeSelcLayout(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HeaderTimeSelcLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Runs from every constructor. The inflated layout's children become this layout's children, so
   * the 12dp-padded divider is drawn between the two rows.
   */
  public void init() {
    setOrientation(VERTICAL);
    setShowDividers(SHOW_DIVIDER_MIDDLE);
    setDividerPadding(SizeUtils.dp2px(12));
    setDividerDrawable(new ColorDrawable(ColorUtils.getColor(R.color.argclib_weather_c_C6CAD3)));
    inflate(getContext(), R.layout.argclib_weather_header_time_selc_layout, this);
    mTimeTv = findViewById(R.id.time_tv);
    mTempTv = findViewById(R.id.temp_tv);
    mTimeTv.setOnClickListener(this);
    mTempTv.setOnClickListener(this);
  }

  /**
   * The host context must be both a ViewModelStoreOwner and a LifecycleOwner, or this throws
   * IllegalStateException. It returns this so it can be chained after construction.
   */
  public HeaderTimeSelcLayout initByActivity() {
    Context context = getContext();
    if (!(context instanceof ViewModelStoreOwner) || !(context instanceof LifecycleOwner)) {
      throw new IllegalStateException(getClass().getCanonicalName() + " must use in ViewModelStoreOwner Activity or Fragment");
    }
    // The provider hands back the same TempRainViewModel instance to anything that asks this
    // activity for it, which is how the settings are shared.
    mViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(TempRainViewModel.class);

    mViewModel.mTempSetting.observe((LifecycleOwner) context, new Observer<WeatherSetting>() {
      @Override
      public void onChanged(WeatherSetting value) {
        mViewModel.mTempSetting.removeObserver(this);
      }
    });
    // Each delivery replaces mSetting, but the observer detaches only once both dates are present.
    // Values that lack a date keep it attached, and the rows stay unchanged until a complete value
    // arrives.
    mViewModel.mRainSetting.observe((LifecycleOwner) context, new Observer<WeatherSetting>() {
      @Override
      public void onChanged(WeatherSetting rainSetting) {
        mSetting = rainSetting;
        //更新时间
        if (mSetting.startDate != null && mSetting.endDate != null) {
          // Dates are stored as yyyy-MM-dd and shown as yyyy/MM/dd. replace swaps every dash.
          String startDate = mSetting.startDate.replace("-", "/");
          String endDate = mSetting.endDate.replace("-", "/");
          String time = startDate + " - " + endDate;
          SpanUtils.with(mTimeTv)
              .append("时间：")
              .setForegroundColor(ColorUtils.getColor(R.color.argclib_weather_c_6C768E))
              .append(time)
              .setForegroundColor(ColorUtils.getColor(R.color.argclib_weather_c_1D2C51))
              .create();
          SpanUtils.with(mTempTv)
              .append("温度设定：")
              .setForegroundColor(ColorUtils.getColor(R.color.argclib_weather_c_6C768E))
              .append(ObjectUtils.isEmpty(rainSetting.temperature) ? "" : rainSetting.temperature + "°C")
              .setForegroundColor(ColorUtils.getColor(R.color.argclib_weather_c_1D2C51))
              .create();
          mViewModel.mRainSetting.removeObserver(this);
        }
      }
    });
    return this;
  }

  /**
   * Same wiring as initByActivity, but scoped to the fragment's ViewModelStore and lifecycle. It
   * therefore gets the fragment's view model instance, not the activity's.
   */
  public HeaderTimeSelcLayout initByFragment(Fragment fragment) {
    mViewModel = new ViewModelProvider(fragment).get(TempRainViewModel.class);

    mViewModel.mTempSetting.observe(fragment, new Observer<WeatherSetting>() {
      @Override
      public void onChanged(WeatherSetting value) {
        mViewModel.mTempSetting.removeObserver(this);
      }
    });
    mViewModel.mRainSetting.observe(fragment, new Observer<WeatherSetting>() {
      @Override
      public void onChanged(WeatherSetting rainSetting) {
        mSetting = rainSetting;
        //更新时间
        if (mSetting.startDate != null && mSetting.endDate != null) {
          String startDate = mSetting.startDate.replace("-", "/");
          String endDate = mSetting.endDate.replace("-", "/");
          String time = startDate + " - " + endDate;
          SpanUtils.with(mTimeTv)
              .append("时间：")
              .setForegroundColor(ColorUtils.getColor(R.color.argclib_weather_c_6C768E))
              .append(time)
              .setForegroundColor(ColorUtils.getColor(R.color.argclib_weather_c_1D2C51))
              .create();
          SpanUtils.with(mTempTv)
              .append("温度设定：")
              .setForegroundColor(ColorUtils.getColor(R.color.argclib_weather_c_6C768E))
              .append(ObjectUtils.isEmpty(rainSetting.temperature) ? "" : rainSetting.temperature + "°C")
              .setForegroundColor(ColorUtils.getColor(R.color.argclib_weather_c_1D2C51))
              .create();
          mViewModel.mRainSetting.removeObserver(this);
        }
      }
    });
    return this;
  }

  /**
   * Stays null until one of the init methods runs, which is why onConfirm and the picker listener
   * check it before posting.
   */
  public TempRainViewModel mViewModel;

  @SingleClick
  @Override
  public void onClick(View v) {
    if (mTimeTv == v) {
      WeatherSelectTimeDialog dialog = new WeatherSelectTimeDialog(true);
      // The stored strings are parsed with the same yyyy-MM-dd pattern they are written with. If a
      // date is missing or unparseable, the call throws inside the try and the dialog keeps its
      // own value for any date not yet set.
      if (mSetting != null) {
        try {
          dialog.setStartDate(TimeUtils.string2Date(mSetting.startDate, "yyyy-MM-dd").getTime())
              .setEndDate(TimeUtils.string2Date(mSetting.endDate, "yyyy-MM-dd").getTime());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      dialog.setOnClickListener(new WeatherSelectTimeDialog.OnClickListener() {

        @Override
        public boolean accept() {
          return true;
        }

        @Override
        public boolean newCheck(long startDate, long endDate) {
          Date date = TimeUtils.millis2Date(startDate);
          Date now = TimeUtils.millis2Date(endDate);
          // Long division truncates toward zero, so only whole days count. A gap of exactly 365
          // days passes and 366 is rejected, while a gap shorter than one day in either direction
          // gives 0 and passes.
          int day = (int) ((now.getTime() - date.getTime()) / (24 * 60 * 60 * 1000L));
          if (day > 365) {
            ToastUtils.showShort("查询结束时间必须在开始时间后的365天内");
            return false;
          }
          if (day < 0) {
            ToastUtils.showShort("结束时间不得小于开始时间");
            return false;
          }
          return true;
        }

        @Override
        public void onConfirm(long startDate, long endDate) {
          // The display uses slashes, while the stored fields below use dashes so the parse in
          // onClick and the observers' replace keep working.
          String time = TimeUtils.millis2String(startDate, "yyyy/MM/dd") + " - " + TimeUtils.millis2String(endDate, "yyyy/MM/dd");
          SpanUtils.with(mTimeTv)
              .append("时间：")
              .setForegroundColor(ColorUtils.getColor(R.color.argclib_weather_c_6C768E))
              .append(time)
              .setForegroundColor(ColorUtils.getColor(R.color.argclib_weather_c_1D2C51))
              .create();

          String startTime = TimeUtils.millis2String(startDate, "yyyy-MM-dd");
          String endTime = TimeUtils.millis2String(endDate, "yyyy-MM-dd");

          // This changes the shared setting object before posting it. postValue delivers the value
          // to observers on the main thread later.
          mSetting.startDate = startTime;
          mSetting.endDate = endTime;

          if (mViewModel != null)
            mViewModel.mWeatherSettingLiveData.postValue(mSetting);
        }
      });
      Context context = getContext();
      // The dialog is shown only when the context is a FragmentActivity; in any other context the
      // tap has no visible effect.
      if (context instanceof FragmentActivity) {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        dialog.show(fragmentManager, null);
      }
    } else if (mTempTv == v) {
      //显示气温选择dialog
      alertPickTemperature();
    }
  }

  /**
   * 显示气温选择
   */
  protected void alertPickTemperature() {
    if (mTemperaturePickerDialog == null) {
      mTemperaturePickerDialog = new PickerDialog(getContext());
      mTemperaturePickerDialog.setVisibileItemsCount(7);
      mTemperaturePickerDialog.setTitle("温度设定");
      // range excludes its end, so this gives 41 labels from -10℃ to 30℃. Index i stands for
      // temperature i - 10, so index 35 is "25℃".
      List<String> items = Stream.range(-10, 31).map(item -> item + "℃").toList();
      mTemperaturePickerDialog.setItems(items);
      mTemperaturePickerDialog.setOnItemSelectedListener(integer -> {
        // A negative index resets an existing temperature to 0 and leaves a null one as null. The
        // label then falls back to index 10, which is "0℃".
        if (integer < 0) {
          if (mSetting.temperature != null) {
            mSetting.temperature = 0;
          }
        } else {
          // This is the inverse of the label mapping: index 0 becomes -10 and index 40 becomes 30.
          mSetting.temperature = integer - 10;
        }
        integer = integer < 0 ? 10 : integer;
        SpanUtils.with(mTempTv)
            .append("温度设定：")
            .setForegroundColor(ColorUtils.getColor(R.color.argclib_weather_c_6C768E))
            .append(items.get(integer))
            .setForegroundColor(ColorUtils.getColor(R.color.argclib_weather_c_1D2C51))
            .create();
        if (mViewModel != null)
          mViewModel.mWeatherSettingLiveData.postValue(mSetting);
      });
    }
    // The wheel settings below are applied again on every show, after show(), so each opening
    // starts from the current mSetting.
    mTemperaturePickerDialog.show();
    PickerView pickerView = mTemperaturePickerDialog.getView();

    pickerView.viewDivider.setVisibility(INVISIBLE);
    pickerView.wheelView.setCyclic(true);

    Integer temperature = mSetting.temperature;
    // With no stored temperature the wheel starts at index 10 (0℃). A stored 25 starts it at index
    // 35.
    int currentItem = 10;
    if (temperature != null) {
      currentItem = temperature + 10;
    }

    pickerView.wheelView.setCurrentItem(currentItem);
    pickerView.wheelView.setLineSpacingMultiplier(2.5f);
  }


  @Override
  public void refByWeatherSetting(WeatherSetting weatherSetting) {
    // Both this method and resetupLayout() hand all their work to PageWidgetHelper.
    PageWidgetHelper.applySetting(this, weatherSetting);
  }

  @Override
  public void resetupLayout() {
    PageWidgetHelper.reset(this);
  }

  @Override
  public void resetupLayout(boolean isSliceRight, boolean isTemp) {
    // When isSliceRight is set, the whole header is hidden whatever isTemp says. Otherwise the
    // time row always shows and the temperature row shows only when isTemp is set.
    if (isSliceRight) {
      setVisibility(GONE);
    } else {
      setVisibility(VISIBLE);
      if (isTemp) {
        mTempTv.setVisibility(VISIBLE);
      } else {
        mTempTv.setVisibility(GONE);
      }
    }
  }


  /**
   * isActiveTemp, isAdd and isHistory each return PageWidgetHelper's isOpen, isAnimating and
   * isShowing result for this view, in that order.
   */
  @Override
  public boolean isActiveTemp() {
    return PageWidgetHelper.isOpen(this);
  }

  @Override
  public boolean isAdd() {
    return PageWidgetHelper.isAnimating(this);
  }

  @Override
  public boolean isHistory() {
    return PageWidgetHelper.isShowing(this);
  }
}
