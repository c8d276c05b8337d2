/*
 * Day cell for a longer trend row that shows maximum and minimum temperature points plus two
 * average points taken from history data. init() inflates the bound layout and styles the four
 * TrendPointViews: the max and min points get colored ring dots, while the average points get no
 * background and hidden titles. bindItemModel() places each point at its fraction of its own
 * range. getPoint() reports each position shifted by this cell's x and y, so a parent can draw
 * lines across cells.
 */
package com.solviza.argc.weather.view.weather;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.Factor;
import com.solviza.argc.weather.bean.MultiHistoryData;
import com.solviza.argc.weather.bean.Weather15DayModel;
import com.solviza.argc.weather.databinding.TrendWeather40DayItemView;
import com.solviza.argc.weather.view.trend.ITrendPointProvider;
import com.solviza.argc.weather.view.trend.TrendPointView;

import java.util.Objects;

public class Weather40DaysItem extends FrameLayout implements ITrendPointProvider, TrendPointView.OnPointTitleFormatter {

  private TrendWeather40DayItemView mViewBinding;

  public Weather40DaysItem(@NonNull Context context) {
    super(context);
    init();
  }

  public Weather40DaysItem(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public Weather40DaysItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private Drawable createDotDrawable(@ColorInt int color){
    final GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(Color.WHITE);
    drawable.setShape(GradientDrawable.OVAL);
    drawable.setGradientRadius(SizeUtils.dp2px(4));
    drawable.setStroke(SizeUtils.dp2px(1), color);
    return drawable;
  }

  private void init(){
    mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_weather_40days_item,this, true);

    mViewBinding.amTemp.setTextUpOrBottom(true);
    mViewBinding.amTemp.setOnPointTitleFormatter(this);
    mViewBinding.amTemp.setPointBackground(createDotDrawable(Color.parseColor("#FF8517")));
    mViewBinding.amTemp.setPointDotSize(SizeUtils.dp2px(5));

    mViewBinding.amTempAvg.setTextUpOrBottom(true);
    mViewBinding.amTempAvg.setOnPointTitleFormatter(this);
    // The average points pass null instead of a dot drawable and call setmHideTitle(), unlike the
    // max and min points.
    mViewBinding.amTempAvg.setPointBackground(null);
    mViewBinding.amTempAvg.setPointDotSize(SizeUtils.dp2px(5));
    mViewBinding.amTempAvg.setmHideTitle();

    mViewBinding.pmTemp.setTextUpOrBottom(false);
    mViewBinding.pmTemp.setOnPointTitleFormatter(this);
    mViewBinding.pmTemp.setPointBackground(createDotDrawable(Color.parseColor("#1790FF")));
    mViewBinding.pmTemp.setPointDotSize(SizeUtils.dp2px(5));

    mViewBinding.pmTempAvg.setTextUpOrBottom(false);
    mViewBinding.pmTempAvg.setOnPointTitleFormatter(this);
    mViewBinding.pmTempAvg.setPointBackground(null);
    mViewBinding.pmTempAvg.setPointDotSize(SizeUtils.dp2px(5));
    mViewBinding.pmTempAvg.setmHideTitle();
  }


  /**
   * Each series has its own range, so max, min and both averages are each scaled separately.
   */
  public void bindItemModel(Weather15DayModel model, @NonNull Pair<Float, Float> amRange, @NonNull Pair<Float, Float> pmRange, MultiHistoryData history, Pair<Float, Float> amRangeAvg, @NonNull Pair<Float, Float> pmRangeAvg){
    mViewBinding.setModel(model);

    float deltaAmHeight = 0.5f;

    final float amTemp = model.getMaxTemperature();
    // Equal bounds keep 0.5 to avoid dividing by zero, e.g. range (-5, 15) and a max of 10 give 15
    // / 20 = 0.75.
    if(!Objects.equals(amRange.second, amRange.first)){
      deltaAmHeight = ((amTemp - amRange.first) / (amRange.second - amRange.first)) * 1.f;
    }

    mViewBinding.amTemp.setPointValue(amTemp);
    mViewBinding.amTemp.setPointValuePercent(deltaAmHeight);
    mViewBinding.amTemp.refreshView();

    // Without a first history entry the am average point is not updated and keeps whatever value
    // it last had.
    if (history.getHistoryDataList().size() > 0) {
      //history factor value: 0 - am-avg, 1 - pm-avg
      float deltaAmAvgHeight = 0.5f;
      float amAvgTemp = (float)history.getHistoryDataList().get(0).value;
      if(!Objects.equals(amRangeAvg.second, amRangeAvg.first)){
        deltaAmAvgHeight = ((amAvgTemp - amRangeAvg.first) / (amRangeAvg.second - amRangeAvg.first)) * 1.f;
      }

      mViewBinding.amTempAvg.setPointValue(amAvgTemp);
      mViewBinding.amTempAvg.setPointValuePercent(deltaAmAvgHeight);
      mViewBinding.amTempAvg.refreshView();
    }

    float deltaPmHeight = 0.5f;
    final float pmTemp = model.getMinTemperature();

    if(!Objects.equals(pmRange.second, pmRange.first)){
      deltaPmHeight = ((pmTemp - pmRange.first) / (pmRange.second - pmRange.first)) * 1.f;
    }
    mViewBinding.pmTemp.setPointValue(pmTemp);
    mViewBinding.pmTemp.setPointValuePercent(deltaPmHeight);
    mViewBinding.pmTemp.refreshView();

    // The pm average needs a second entry, so a list of size 1 updates only the am average.
    if (history.getHistoryDataList().size() > 1) {
      float deltaPmAvgHeight = 0.5f;
      float pmAvgTemp = (float)history.getHistoryDataList().get(1).value;
      if(!Objects.equals(pmRangeAvg.second, pmRangeAvg.first)){
        deltaPmAvgHeight = ((pmAvgTemp - pmRangeAvg.first) / (pmRangeAvg.second - pmRangeAvg.first)) * 1.f;
      }
      mViewBinding.pmTempAvg.setPointValue(pmAvgTemp);
      mViewBinding.pmTempAvg.setPointValuePercent(deltaPmAvgHeight);
      mViewBinding.pmTempAvg.refreshView();
    }
  }

  @Override
  public String format(float amTemp) {
    // Math.round on a float rounds half up, e.g. -2.5 becomes -2 and 23.5 becomes 24.
    return String.format(StringUtils.getString(R.string.accumulated_temp_patten_int), Math.round(amTemp));
  }

  @Nullable
  @Override
  public PointF getPoint(int pointSeq) {
    // Sequences 0 and 1 are the max and min points, and 2 and 3 are the averages; anything else
    // returns null.
    if(pointSeq == 0){
      PointF point = mViewBinding.amTemp.getPoint();
      // Converts the child's point into the parent's coordinates by adding this cell's position.
      point.offset(getX(), getY());
      return point;
    }
    if(pointSeq == 1){
      PointF point = mViewBinding.pmTemp.getPoint();
      point.offset(getX(), getY());
      return point;
    }
    if(pointSeq == 2){
      PointF point = mViewBinding.amTempAvg.getPoint();
      point.offset(getX(), getY());
      return point;
    }
    if(pointSeq == 3){
      PointF point = mViewBinding.pmTempAvg.getPoint();
      point.offset(getX(), getY());
      return point;
    }
    return null;
  }
}
