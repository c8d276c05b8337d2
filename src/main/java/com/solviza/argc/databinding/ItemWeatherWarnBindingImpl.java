/*
 * Shows a Message in the warning item: its title, its formatted receive time, its content and
 * styling that depends on the read flag. setWeatherWarn sets dirty bit 0x1 and invalidateAll sets
 * 0x2, and each then requests a rebind. executeBindings copies and clears the mask under lock,
 * reads the title, receive time and read flag, then picks one drawable and two colors by that
 * flag. Unread gives weather_warn_right_n, c_666666 content and a c_1A1A1A title; read gives
 * weather_warn_right_d and c_999999 for both texts.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemWeatherWarnBindingImpl extends ItemWeatherWarnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These ids get slots without being bound: view_bg takes slot 6 and view_line takes slot 7.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_bg, 6);
    sViewsWithIds.put(R.id.view_line, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemWeatherWarnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 root, 1 time, 2 title, 3 content, 4 right image, 5 read image, and 6 and 7
    // for the background and divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemWeatherWarnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        );
    this.ivRead.setTag(null);
    this.ivRight.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvDatetime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones mask with the single rebind-all bit.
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
    // 298 is the id that setWeatherWarn passes to notifyPropertyChanged; any other id returns
    // false and changes nothing.
    if (298 == variableId) {
      setWeatherWarn((com.solviza.bean.Message) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWeatherWarn(@Nullable com.solviza.bean.Message WeatherWarn) {
    this.mWeatherWarn = WeatherWarn;
    synchronized(this) {
      // Locked so that a concurrent executeBindings cannot drop this bit between its copy and its
      // clear.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(298);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String weatherWarnTitle = null;
    boolean weatherWarnRead = false;
    java.lang.String weatherWarnReceiveTime = null;
    android.graphics.drawable.Drawable ivRightAndroidDrawableWeatherWarnRightDIvRightAndroidDrawableWeatherWarnRightN = null;
    // Taken as a snapshot, so one pass uses a single Message even if the setter runs meanwhile.
    com.solviza.bean.Message weatherWarn = this.mWeatherWarn;
    int tvContentAndroidColorCC666666 = 0;
    int tvTitleAndroidColorC1A1A1A = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null Message leaves title and time null and read false, so the unread drawable and
        // colors are chosen.
        if (weatherWarn != null) {
          // read weatherWarn.title
          weatherWarnTitle = weatherWarn.getTitle();
          // read weatherWarn.receiveTime
          weatherWarnReceiveTime = weatherWarn.getReceiveTime();
          // read weatherWarn.isRead()
          weatherWarnRead = weatherWarn.isRead();
        }
        // The bits 0x4 to 0x80 record which branch each read-dependent value takes; only the local
        // copy changes, never mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
          if(weatherWarnRead) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(weatherWarnRead) {
                // read @drawable/weather_warn_right_d
                ivRightAndroidDrawableWeatherWarnRightDIvRightAndroidDrawableWeatherWarnRightN = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRight.getContext(), R.drawable.weather_warn_right_d);
          }
          else {
                // read @drawable/weather_warn_right_n
                ivRightAndroidDrawableWeatherWarnRightDIvRightAndroidDrawableWeatherWarnRightN = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRight.getContext(), R.drawable.weather_warn_right_n);
          }
            // read (weatherWarn.isRead()) ? @color/c_999999 : @color/c_666666
            tvContentAndroidColorCC666666 = weatherWarnRead ? getColorFromResource(tvContent, R.color.c_999999) : getColorFromResource(tvContent, R.color.c_666666);
            // read (weatherWarn.isRead()) ? @color/c_999999 : @color/c_1A1A1A
            tvTitleAndroidColorC1A1A1A = weatherWarnRead ? getColorFromResource(tvTitle, R.color.c_999999) : getColorFromResource(tvTitle, R.color.c_1A1A1A);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // ivRead is visible only for read messages and gone otherwise.
      com.solviza.binding.BindingAdapters.visibleOrGone(this.ivRead, weatherWarnRead);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRight, ivRightAndroidDrawableWeatherWarnRightDIvRightAndroidDrawableWeatherWarnRightN);
      // The content text comes from a static method on WeatherWarnDetailActivity, which receives
      // the whole Message, which may be null.
      com.solviza.activity.weather.WeatherWarnDetailActivity.setWeatherContent(this.tvContent, weatherWarn);
      this.tvContent.setTextColor(tvContentAndroidColorCC666666);
      // dateFormat gets the raw receiveTime string, which is null when no Message is set.
      com.solviza.binding.BindingAdapters.dateFormat(this.tvDatetime, weatherWarnReceiveTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, weatherWarnTitle);
      this.tvTitle.setTextColor(tvTitleAndroidColorC1A1A1A);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
