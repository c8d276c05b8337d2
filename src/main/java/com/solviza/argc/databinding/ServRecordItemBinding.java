/*
 * Abstract data binding for the item_serv_record_layout row, holding final references to its views
 * and the ServRecordInfo currently bound to it. setMessage is abstract, so the concrete binding
 * decides how the item reaches the views, while getMessage returns whatever mMessage holds. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with this one layout id,
 * using the default binding component when none is given. A caller therefore only chooses whether
 * to pass a parent and whether to attach.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;
import com.solviza.bean.servrecord.ServRecordInfo;

public abstract class ServRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avaluate;

  @NonNull
  public final TextView avaluateTipTv;

  @NonNull
  public final LinearLayout avaluatelayout;

  @NonNull
  public final LinearLayout child1;

  @NonNull
  public final LinearLayout child2;

  @NonNull
  public final LinearLayout child3;

  @NonNull
  public final LinearLayout child4;

  /**
   * A RecyclerView nested inside the row, so each item can show a list of its own.
   */
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout hchild1;

  @NonNull
  public final LinearLayout hchild2;

  @NonNull
  public final ShapeableImageView headIv;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final LinearLayout infocontent;

  @NonNull
  public final TextView isAvaluateTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView servNameTv;

  @NonNull
  public final TextView servNumTv;

  @NonNull
  public final TextView surveyNumTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout titlecontent;

  /**
   * Null until set, and returned unchanged by getMessage.
   */
  @Bindable
  protected ServRecordInfo mMessage;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks.
   * The views arrive already resolved by the library, in this parameter order, and are only stored
   * here.
   */
  protected ServRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avaluate, TextView avaluateTipTv, LinearLayout avaluatelayout,
      LinearLayout child1, LinearLayout child2, LinearLayout child3, LinearLayout child4,
      RecyclerView content, TextView descTv, LinearLayout hchild1, LinearLayout hchild2,
      ShapeableImageView headIv, ImageView icon1, ImageView icon2, ImageView icon3,
      ImageView icon4, LinearLayout infocontent, TextView isAvaluateTv, TextView nameTv,
      ImageView phoneIv, RatingBar ratingBar, TextView servNameTv, TextView servNumTv,
      TextView surveyNumTv, TextView timeTv, LinearLayout title, LinearLayout titlecontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaluate = avaluate;
    this.avaluateTipTv = avaluateTipTv;
    this.avaluatelayout = avaluatelayout;
    this.child1 = child1;
    this.child2 = child2;
    this.child3 = child3;
    this.child4 = child4;
    this.content = content;
    this.descTv = descTv;
    this.hchild1 = hchild1;
    this.hchild2 = hchild2;
    this.headIv = headIv;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.infocontent = infocontent;
    this.isAvaluateTv = isAvaluateTv;
    this.nameTv = nameTv;
    this.phoneIv = phoneIv;
    this.ratingBar = ratingBar;
    this.servNameTv = servNameTv;
    this.servNumTv = servNumTv;
    this.surveyNumTv = surveyNumTv;
    this.timeTv = timeTv;
    this.title = title;
    this.titlecontent = titlecontent;
  }

  public abstract void setMessage(@Nullable ServRecordInfo item);

  @Nullable
  public ServRecordInfo getMessage() {
    return mMessage;
  }

  @NonNull
  public static ServRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated row is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root, when given, also supplies the row's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next one, always with item_serv_record_layout.
    return ViewDataBinding.<ServRecordItemBinding>inflateInternal(inflater, R.layout.item_serv_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServRecordItemBinding>inflateInternal(inflater, R.layout.item_serv_record_layout, null, false, component);
  }

  public static ServRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of the library's bind for this layout id back to this type.
    return (ServRecordItemBinding)bind(component, view, R.layout.item_serv_record_layout);
  }
}
