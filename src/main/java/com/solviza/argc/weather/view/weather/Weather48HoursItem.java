/*
 * Hour cell for a trend row that shows one temperature point and an optional column of tag labels.
 * init() inflates the bound layout and styles the single TrendPointView with a green ring dot.
 * bindItemModel() sets the model and scales the temperature into the caller's range. getPoint()
 * exposes that point as sequence 0, shifted by the cell's position, for a parent that joins the
 * cells into a line.
 */
package com.solviza.argc.weather.view.weather;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.Weather48HourModel;
import com.solviza.argc.weather.databinding.TrendWeatherHourItemView;
import com.solviza.argc.weather.view.trend.ITrendPointProvider;
import com.solviza.argc.weather.view.trend.TrendPointView;

import java.util.List;
import java.util.Objects;

public class Weather48HoursItem extends FrameLayout implements ITrendPointProvider, TrendPointView.OnPointTitleFormatter {

  private TrendWeatherHourItemView mViewBinding;

  public Weather48HoursItem(@NonNull Context context) {
    super(context);
    init();
  }

  public Weather48HoursItem(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public Weather48HoursItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * White oval ringed with the given color at 1dp, used as the temperature dot.
   */
  private Drawable createDotDrawable(@ColorInt int color){
    final GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(Color.WHITE);
    drawable.setShape(GradientDrawable.OVAL);
    drawable.setGradientRadius(SizeUtils.dp2px(4));
    drawable.setStroke(SizeUtils.dp2px(1), color);
    return drawable;
  }

  private void init(){
    mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_weather_48hours_item,this, true);

    mViewBinding.temp.setTextUpOrBottom(true);
    mViewBinding.temp.setOnPointTitleFormatter(this);
    mViewBinding.temp.setPointBackground(createDotDrawable(Color.parseColor("#3FB33D")));
    mViewBinding.temp.setPointDotSize(SizeUtils.dp2px(8));
  }

  public void bindFarmingExponent(@Nullable List<String> list){
    // Null or empty only hides the row; tags from an earlier bind are not removed.
    if(ObjectUtils.isEmpty(list)){
      mViewBinding.container.setVisibility(GONE);
      return;
    }
    // Removes earlier tags so a rebind starts from an empty row.
    mViewBinding.container.removeAllViewsInLayout();
    mViewBinding.container.setVisibility(VISIBLE);
    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(50), SizeUtils.dp2px(22));
    params.topMargin = SizeUtils.dp2px(5.0f);
    // The early stop below works only when the view was inflated with an Activity context. Any
    // other context leaves activity null, and the loop adds every tag.
    Context context = getContext();
    Activity activity = null;
    if (context instanceof Activity) {
      activity = (Activity) context;
    }
    for(String item : list){
      // Stops adding tags once the host activity is finishing, so the row keeps only the tags
      // added so far.
      if (null != activity && activity.isFinishing()) {
        break;
      }

      TextView text = new TextView(getContext());
      text.setText(item);

      final GradientDrawable drawable = new GradientDrawable();
      drawable.setColor(Color.parseColor("#EBFFF0"));
      drawable.setShape(GradientDrawable.RECTANGLE);
      drawable.setCornerRadius(SizeUtils.dp2px(6));
      text.setBackground(drawable);
      text.setTextSize(12);
      text.setGravity(Gravity.CENTER);
      text.setTextColor(Color.parseColor("#178D31"));
      mViewBinding.container.addView(text, params);
    }
  }

  public void bindItemModel(Weather48HourModel model, @NonNull Pair<Float, Float> range){
    mViewBinding.setModel(model);

    final float temp = model.getTemperature();
    // Equal bounds give 0.5 instead of dividing by zero. Otherwise, e.g. range (12, 28) and 20
    // degrees give 8 / 16 = 0.5, and values outside the range give fractions below 0 or above 1.
    final float deltaHeight = Objects.equals(range.second, range.first) ? 0.5f
        : ((temp - range.first) / (range.second - range.first)) * 1.f;

    mViewBinding.temp.setPointValue(temp);
    mViewBinding.temp.setPointValuePercent(deltaHeight);
    mViewBinding.temp.refreshView();
  }

  @Override
  public String format(float amTemp) {
    // Prints the temperature as a whole number, e.g. 19.6 becomes 20.
    return String.format(StringUtils.getString(R.string.accumulated_temp_patten_int), Math.round(amTemp));
  }

  @Nullable
  @Override
  public PointF getPoint(int pointSeq) {
    // Only sequence 0 exists for this cell, and other sequences return null. The point is moved by
    // getX() and getY() into the parent's coordinates.
    if(pointSeq == 0){
      PointF point = mViewBinding.temp.getPoint();
      point.offset(getX(), getY());
      return point;
    }
    return null;
  }
}
