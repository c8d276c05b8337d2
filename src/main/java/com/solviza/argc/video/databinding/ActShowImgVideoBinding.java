/*
 * Abstract binding for the argclib_common_act_show_img_video layout. It exposes the close image,
 * the save text and the PhotoViewPager as final fields, and holds three bindable values,
 * showIndex, index and total, whose setters a subclass implements. Callers get an instance from
 * the static inflate or bind factories, which all resolve the same layout resource. The overloads
 * without a component pass DataBindingUtil's default component. The getters only read the stored
 * fields, so they return false and 0 until a subclass setter assigns them.
 */
package com.solviza.argc.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.video.R;
import com.solviza.argc.video.imgvideo.PhotoViewPager;

public abstract class ActShowImgVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView save;

  @NonNull
  public final PhotoViewPager viewPager;

  @Bindable
  protected boolean mShowIndex;

  @Bindable
  protected int mIndex;

  @Bindable
  protected int mTotal;

  /**
   * The three view references are assigned once here and never change, and _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ActShowImgVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView save, PhotoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.save = save;
    this.viewPager = viewPager;
  }

  public abstract void setShowIndex(boolean showIndex);

  public boolean getShowIndex() {
    return mShowIndex;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setTotal(int total);

  public int getTotal() {
    return mTotal;
  }

  @NonNull
  public static ActShowImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActShowImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShowImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the new view to root; with it false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActShowImgVideoBinding>inflateInternal(inflater, R.layout.argclib_common_act_show_img_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActShowImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActShowImgVideoBinding>inflateInternal(inflater, R.layout.argclib_common_act_show_img_video, null, false, component);
  }

  public static ActShowImgVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShowImgVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding returns for this layout id is of this
    // type.
    return (ActShowImgVideoBinding)bind(component, view, R.layout.argclib_common_act_show_img_video);
  }
}
