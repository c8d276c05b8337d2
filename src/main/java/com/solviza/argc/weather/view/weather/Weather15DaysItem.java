/*
 * Day cell for a trend row that shows a maximum and a minimum temperature as two TrendPointView
 * points, plus an optional column of tag labels. init() inflates the bound layout once and styles
 * both points. bindItemModel() then sets the model and places each point at its fraction of a
 * range the caller supplies. Through ITrendPointProvider the cell reports each point's position
 * shifted by its own x and y, so a parent can join the points of neighbouring cells into a line.
 */
package com.solviza.argc.weather.view.weather;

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
import com.solviza.argc.weather.bean.Weather15DayModel;
import com.solviza.argc.weather.databinding.TrendWeatherDayItemView;
import com.solviza.argc.weather.view.trend.ITrendPointProvider;
import com.solviza.argc.weather.view.trend.TrendPointView;

import java.util.List;
import java.util.Objects;

public class Weather15DaysItem extends FrameLayout implements ITrendPointProvider, TrendPointView.OnPointTitleFormatter {

  private TrendWeatherDayItemView mViewBinding;

  public Weather15DaysItem(@NonNull Context context) {
    super(context);
    init();
  }

  public Weather15DaysItem(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public Weather15DaysItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * White oval with a 1dp ring in the given color, used as the dot of a point.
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
    // Attaches the inflated layout to this FrameLayout. Every other method reaches its children
    // through mViewBinding, so this runs in each constructor before any bind call.
    mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_weather_15days_item,this, true);

    mViewBinding.amTemp.setTextUpOrBottom(true);
    // Both points send their titles through this cell's format().
    mViewBinding.amTemp.setOnPointTitleFormatter(this);
    mViewBinding.amTemp.setPointBackground(createDotDrawable(Color.parseColor("#FF8517")));
    mViewBinding.amTemp.setPointDotSize(SizeUtils.dp2px(5));

    mViewBinding.pmTemp.setTextUpOrBottom(false);
    mViewBinding.pmTemp.setOnPointTitleFormatter(this);
    mViewBinding.pmTemp.setPointBackground(createDotDrawable(Color.parseColor("#1790FF")));
    mViewBinding.pmTemp.setPointDotSize(SizeUtils.dp2px(5));
  }

  public void bindFarmingExponent(@Nullable List<String> list){
    // Null or empty hides the row and returns early, so tags from an earlier bind stay as children
    // but are not shown.
    if(ObjectUtils.isEmpty(list)){
      mViewBinding.container.setVisibility(GONE);
      return;
    }
    // Clears earlier tags so that rebinding the same cell does not stack duplicates.
    mViewBinding.container.removeAllViewsInLayout();
    mViewBinding.container.setVisibility(VISIBLE);
    // Every tag gets the same 50x22dp box with a 5dp top gap.
    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(50), SizeUtils.dp2px(22));
    params.topMargin = SizeUtils.dp2px(5.0f);
    for(String item : list){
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

  public void bindItemModel(Weather15DayModel model, @NonNull Pair<Float, Float> amRange, @NonNull Pair<Float, Float> pmRange){
    mViewBinding.setModel(model);

    float deltaAmHeight = 0.5f;

    final float amTemp = model.getMaxTemperature();
    // Equal bounds would divide by zero, so the point stays at 0.5. Otherwise range.first maps to
    // 0 and range.second to 1, e.g. range (10, 30) and a max of 25 give (25 - 10) / 20 = 0.75.
    if(!Objects.equals(amRange.second, amRange.first)){
      deltaAmHeight = ((amTemp - amRange.first) / (amRange.second - amRange.first)) * 1.f;
    }

    mViewBinding.amTemp.setPointValue(amTemp);
    mViewBinding.amTemp.setPointValuePercent(deltaAmHeight);
    mViewBinding.amTemp.refreshView();

    float deltaPmHeight = 0.5f;
    final float pmTemp = model.getMinTemperature();

    if(!Objects.equals(pmRange.second, pmRange.first)){
      deltaPmHeight = ((pmTemp - pmRange.first) / (pmRange.second - pmRange.first)) * 1.f;
    }
    mViewBinding.pmTemp.setPointValue(pmTemp);
    mViewBinding.pmTemp.setPointValuePercent(deltaPmHeight);
    mViewBinding.pmTemp.refreshView();
  }

  @Override
  public String format(float amTemp) {
    // Rounds to the nearest whole number before filling the pattern, e.g. 23.5 becomes 24.
    return String.format(StringUtils.getString(R.string.accumulated_temp_patten_int), Math.round(amTemp));
  }

  @Nullable
  @Override
  public PointF getPoint(int pointSeq) {
    // Sequence 0 is the max point and 1 the min point; any other value gives null. Each point is
    // shifted by this cell's position so it is in the parent's coordinates.
    if(pointSeq == 0){
      PointF point = mViewBinding.amTemp.getPoint();
      point.offset(getX(), getY());
      return point;
    }
    if(pointSeq == 1){
      PointF point = mViewBinding.pmTemp.getPoint();
      point.offset(getX(), getY());
      return point;
    }
    return null;
  }
}
