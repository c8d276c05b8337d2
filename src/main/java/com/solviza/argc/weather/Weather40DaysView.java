/*
 * Shows a 40-day forecast next to historical temperatures for the same days. It reuses the 15-day
 * layout with a new title and a tip icon that opens Weather40DaysTipFragment. Construction hides
 * the whole view when the config disables the feature; otherwise it sets up four trend lines, two
 * solid and two dashed. initData observes three streams of the shared WeatherViewModel. The
 * district and forecast streams only drive the loading and error states. The averaged history
 * stream triggers binding and reads the forecast list's current value at that moment. Each day's
 * item then receives its forecast, its history entry and four shared temperature ranges.
 */
package com.solviza.argc.weather;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.bean.Factor;
import com.solviza.argc.weather.bean.MultiHistoryData;
import com.solviza.argc.weather.bean.Weather15DayModel;
import com.solviza.argc.weather.dialog.Weather40DaysTipFragment;
import com.solviza.argc.weather.view.trend.DefaultPathConfigurator;
import com.solviza.argc.weather.view.trend.TrendPathLinearLayout;
import com.solviza.argc.weather.view.weather.Weather40DaysItem;

import java.util.List;

/**
 * Description:	展示未来40天的天气信息
 */
public class Weather40DaysView extends FrameLayout implements View.OnClickListener {
    private TrendPathLinearLayout mContainer;
    private View mScrollView;
    private TextView mLoadingTextView;
    /**
     * Assigned in initData before any observer is registered, since onWeather40DaysList reads the
     * forecast list through it.
     */
    private WeatherViewModel viewModel;
    /**
     * Created on the first tap and reused on later taps.
     */
    private Weather40DaysTipFragment mTipFragment;
    /**
     * Factor keys read from each day's history: index 0 selects the high and index 1 the low.
     */
    private String[] numHash = {
            "maxTemperature",
            "minTemperature"
    };

    /**
     * Returns a new 1dp anti-aliased stroke paint on each call, in a color parsed from a hex
     * string such as "#RRGGBB".
     */
    private Paint createPoint(String color) {
        Paint mFirstPaint = new Paint();
        mFirstPaint.setColor(Color.parseColor(color));
        mFirstPaint.setAntiAlias(true);
        mFirstPaint.setStrokeWidth(SizeUtils.dp2px(1));
        mFirstPaint.setStyle(Paint.Style.STROKE);
        return mFirstPaint;
    }

    private void init() {
        // A null config does not hide the view here, but initData returns early on a null config,
        // so such a view stays on the loading hint.
        WeatherConfig config = WeatherComponent.getInstance().getConfig();
        if (config != null && !config.enable40DaysWeather) {
            setVisibility(GONE);
            return;
        }

        // The 15-day layout is reused; only the title text and the tip icon differ.
        View contentView = View.inflate(getContext(), R.layout.argclib_weather_15days_layout, null);
        TextView dayTip = contentView.findViewById(R.id.title);
        dayTip.setText(R.string.weather_40_day_forecast);
        contentView.findViewById(R.id.iv_40day_tip).setVisibility(VISIBLE);
        contentView.findViewById(R.id.iv_40day_tip).setOnClickListener(this);
        mContainer = contentView.findViewById(R.id.container);
        mScrollView = contentView.findViewById(R.id.scrollView);
        mLoadingTextView = contentView.findViewById(R.id.loading);
        addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        if (!isHardwareAccelerated()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        setState(false, true, 0);

        // Four lines: indices 0 and 1 are solid orange and blue, indices 2 and 3 are dashed in two
        // other colors, and any higher index uses the default paint.
        mContainer.setPathCount(4);
        mContainer.setDividerTopOffset(SizeUtils.dp2px(75));
        mContainer.setPathConfigurator(new DefaultPathConfigurator() {
            // One dash pattern is shared by both dashed paints: 20px drawn, then a 10px gap,
            // starting at phase 0.
            private DashPathEffect dashPathEffect = new DashPathEffect(new float[]{20, 10}, 0);
            private Paint mFirstPaint;
            private Paint mSecondPaint;
            private Paint mThreePaint;
            private Paint mFourPaint;

            @Override
            public boolean isPathClose(int pathIndex) {
                return false;
            }

            @Override
            public Drawable fillDrawable(int pathIndex) {
                return null;
            }

            // Each paint is built on first request and cached, and the dash effect is attached
            // once, at creation.
            @Override
            public Paint getPathPaint(int pathIndex) {
                if (pathIndex == 0) {
                    if (mFirstPaint == null) {
                        mFirstPaint = createPoint("#FF8517");
                    }

                    return mFirstPaint;
                } else if (pathIndex == 1) {
                    if (mSecondPaint == null) {
                        mSecondPaint = createPoint("#1790FF");
                    }
                    return mSecondPaint;
                } else if (pathIndex == 2) {
                    if (mThreePaint == null) {
                        mThreePaint = createPoint("#E4AE47");
                        mThreePaint.setPathEffect(dashPathEffect);
                    }
                    return mThreePaint;
                } else if (pathIndex == 3) {
                    if (mFourPaint == null) {
                        mFourPaint = createPoint("#58ABFF");
                        mFourPaint.setPathEffect(dashPathEffect);
                    }
                    return mFourPaint;
                } else {
                    return super.getPathPaint(pathIndex);
                }
            }
        });
    }

    /**
     * Serves the district and forecast streams: LOADING shows the loading hint and ERROR the error
     * hint. SUCCESS is ignored here, because content is bound only when the averaged history
     * arrives.
     */
    private void loadData(Resource<?> resource) {
        switch (resource.status) {
            case LOADING:
                setState(false, true, 0);
                break;

            case ERROR:
                setState(false, false, R.string.weather_data_load_error_hint);
                break;

            default:
                break;
        }
    }

    /**
     * Only the tip icon registers this listener, and the id check keeps any other view from
     * opening the dialog.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_40day_tip) {
            show40DayTipDialog();
        }
    }

    /**
     * Binding needs two lists: the history list carried by this resource and the forecast list
     * held at that moment by weather40DaysList. Every status other than LOADING and SUCCESS shows
     * the error hint.
     */
    private void onWeather40DaysList(Resource<List<MultiHistoryData>> resource) {
        switch (resource.status) {
            case LOADING:
                setState(false, true, 0);
                break;

            case SUCCESS:
                // Content is shown only when the history list is non-empty and the forecast list
                // already has data; otherwise the empty hint appears.
                if (resource.data != null
                        && !resource.data.isEmpty()
                        && viewModel.weather40DaysList.getValue().data != null) {
                    setState(true, false, 0);
                    final LiveData<Resource<List<Weather15DayModel>>> liveData = viewModel.weather40DaysList;
                    if (liveData != null) {
                        setDataToView(liveData.getValue().data, resource.data);
                    }
                } else {
                    setState(false, false, R.string.weather_data_empty_hint);
                }
                break;

            default:
                setState(false, false, R.string.weather_data_load_error_hint);
                break;
        }
    }

    /**
     * Forecast and history days are paired by index, so both lists must have the same length. On a
     * mismatch this returns without rebinding, which leaves any previously bound items in place.
     */
    private void setDataToView(List<Weather15DayModel> dataModels, List<MultiHistoryData> histories) {
        if (dataModels.size() != histories.size()) {
            return;
        }
        float maxTemp = -Float.MAX_VALUE;
        float minTemp = -Float.MAX_VALUE;
        float maxHisTemp = -Float.MAX_VALUE;
        float minHisTemp = -Float.MAX_VALUE;
        float maxMin = Float.MAX_VALUE;
        float maxMinTemp = Float.MAX_VALUE;
        float minMin = Float.MAX_VALUE;
        float minMinTemp = Float.MAX_VALUE;
        for (int i = 0; i < dataModels.size(); i++) {
            Weather15DayModel dayModel = dataModels.get(i);
            final float maxValue = dayModel.getMaxTemperature();
            final float minValue = dayModel.getMinTemperature();

            maxTemp = Math.max(maxTemp, maxValue);
            maxMin = Math.min(maxMin, maxValue);
            minTemp = Math.max(minTemp, minValue);
            minMin = Math.min(minMin, minValue);

            MultiHistoryData history = histories.get(i);
            // A day whose history lacks one of the keys keeps 0 for that value, and that 0 then
            // counts toward the history ranges.
            float maxHistoryTemperature = 0;
            float minHistoryTemperature = 0;
            // If a key appears more than once, the last matching factor wins.
            for (Factor factor : history.getHistoryDataList()) {
                if (TextUtils.equals(factor.key, numHash[0])) {
                    maxHistoryTemperature = (float) factor.value;
                } else if (TextUtils.equals(factor.key, numHash[1])) {
                    minHistoryTemperature = (float) factor.value;
                }
            }

            // Example: history highs 12, 15, 9 give maxHisTemp 15 and maxMinTemp 9, so
            // maxHisTempPair becomes (9, 15).
            maxHisTemp = Math.max(maxHisTemp, maxHistoryTemperature);
            maxMinTemp = Math.min(maxMinTemp, maxHistoryTemperature);

            minHisTemp = Math.max(minHisTemp, minHistoryTemperature);
            minMinTemp = Math.min(minMinTemp, minHistoryTemperature);

        }

        // Each pair is (lowest, highest) over all days: forecast highs and lows first, then
        // history highs and lows.
        final Pair<Float, Float> maxTempPair = Pair.create(maxMin, maxTemp);
        final Pair<Float, Float> minTempPair = Pair.create(minMin, minTemp);

        final Pair<Float, Float> maxHisTempPair = Pair.create(maxMinTemp, maxHisTemp);
        final Pair<Float, Float> minHisTempPair = Pair.create(minMinTemp, minHisTemp);


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Items are kept and rebound when the day count is unchanged; otherwise they are removed
        // and recreated below.
        if (dataModels.size() != mContainer.getChildCount() && mContainer.getChildCount() > 0) {
            mContainer.removeAllViewsInLayout();
        }

        final boolean isFirst = mContainer.getChildCount() == 0;
        Stream.of(dataModels).forEachIndexed((index, model) -> {
            final Weather40DaysItem item;
            if (isFirst) {
                item = new Weather40DaysItem(getContext());
                mContainer.addView(item, layoutParams);
            } else {
                item = (Weather40DaysItem) mContainer.getChildAt(index);
            }

            item.setTag(model.getTime());
            // histories.get(index) stays in range because the two list lengths were checked equal
            // at the top.
            item.bindItemModel(model, maxTempPair, minTempPair, histories.get(index), maxHisTempPair, minHisTempPair);
        });
    }

    /**
     * 设置页面内容状态
     */
    private void setState(boolean success, boolean loading, @StringRes int desc) {
        // success swaps the scroll view for the message label; loading forces the loading hint,
        // and a desc of 0 keeps the current text.
        mScrollView.setVisibility(success ? VISIBLE : GONE);
        mLoadingTextView.setVisibility(success ? GONE : VISIBLE);

        if (loading) {
            mLoadingTextView.setText(R.string.weather_data_loading_hint);
        } else if (desc != 0) {
            mLoadingTextView.setText(desc);
        }
    }

    /**
     * The view's context must be a FragmentActivity, because the dialog is shown through its
     * support fragment manager; the same fragment instance is shown on every tap.
     */
    private void show40DayTipDialog() {
        if (mTipFragment == null) {
            mTipFragment = new Weather40DaysTipFragment();
        }
        mTipFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
    }

    /**
     * Does nothing when the config is null or disables the feature. Otherwise all three observers
     * share one WeatherViewModel scoped to the activity and follow its lifecycle.
     */
    public void initData(FragmentActivity activity) {
        WeatherConfig config = WeatherComponent.getInstance().getConfig();
        if (config == null || !config.enable40DaysWeather) return;

        viewModel = new ViewModelProvider(activity).get(WeatherViewModel.class);
        // The district and forecast streams only update the loading and error states; their
        // SUCCESS results are not bound here.
        viewModel.districtLocal.observe(activity, resource -> loadData(resource));
        viewModel.weather40DaysList.observe(activity, resource -> loadData(resource));
        viewModel.avgWeather40DaysList.observe(activity, resource -> onWeather40DaysList(resource));
    }

    /**
     * Every constructor runs init, which hides the view and skips inflation when the feature is
     * disabled.
     */
    public Weather40DaysView(@NonNull Context context) {
        super(context);
        init();
    }

    public Weather40DaysView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Weather40DaysView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
