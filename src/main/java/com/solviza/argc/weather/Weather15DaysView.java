/*
 * Shows a 15-day forecast as one item view per day inside a trend container that draws two stroked
 * lines across the items. Construction builds the views and line styling, and initData must then
 * be called with the hosting activity to observe the shared WeatherViewModel. Each list update
 * switches the view between loading, empty, error and content. On success every day's item is
 * rebound with shared high and low temperature ranges. When farming is enabled in the config, a
 * second observer attaches farming values to the items by matching each item's tag, which holds
 * the day's time.
 */
package com.solviza.argc.weather;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.bean.Weather15DayModel;
import com.solviza.argc.weather.view.trend.DefaultPathConfigurator;
import com.solviza.argc.weather.view.trend.TrendPathLinearLayout;
import com.solviza.argc.weather.view.weather.Weather15DaysItem;

import java.util.List;
import java.util.Map;

/**
 * Description:	展示未来15天的天气信息
 */
public class Weather15DaysView extends FrameLayout {
    /**
     * Holds one item per day in data order, which setDataToView relies on when it reuses children
     * by index.
     */
    private TrendPathLinearLayout mContainer;
    private View mScrollView;
    private TextView mLoadingTextView;

    private void init() {
        View contentView = View.inflate(getContext(), R.layout.argclib_weather_15days_layout, null);
        mContainer = contentView.findViewById(R.id.container);
        mScrollView = contentView.findViewById(R.id.scrollView);
        mLoadingTextView = contentView.findViewById(R.id.loading);
        addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        if (!isHardwareAccelerated()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Starts in the loading state, so the loading hint shows until the first resource arrives.
        setState(false, true, 0);

        // Two lines are drawn: getPathPaint styles index 0 in orange and index 1 in blue, and any
        // other index falls back to the default configurator.
        mContainer.setPathCount(2);
        mContainer.setDividerTopOffset(SizeUtils.dp2px(75));
        mContainer.setPathConfigurator(new DefaultPathConfigurator() {
            // Paths are left open and unfilled, so only the stroked lines appear.
            @Override
            public boolean isPathClose(int pathIndex) {
                return false;
            }

            @Override
            public Drawable fillDrawable(int pathIndex) {
                return null;
            }

            private Paint mFirstPaint;
            private Paint mSecondPaint;

            // Each paint is created on first request and cached in the fields above, so later
            // draws reuse the same 1dp anti-aliased stroke.
            @Override
            public Paint getPathPaint(int pathIndex) {
                if (pathIndex == 0) {
                    if (mFirstPaint == null) {
                        mFirstPaint = new Paint();
                        mFirstPaint.setColor(Color.parseColor("#FF8517"));
                        mFirstPaint.setAntiAlias(true);
                        mFirstPaint.setStrokeWidth(SizeUtils.dp2px(1));
                        mFirstPaint.setStyle(Paint.Style.STROKE);
                    }

                    return mFirstPaint;
                } else if (pathIndex == 1) {
                    if (mSecondPaint == null) {
                        mSecondPaint = new Paint();
                        mSecondPaint.setColor(Color.parseColor("#1790FF"));
                        mSecondPaint.setAntiAlias(true);
                        mSecondPaint.setStrokeWidth(SizeUtils.dp2px(1));
                        mSecondPaint.setStyle(Paint.Style.STROKE);
                    }

                    return mSecondPaint;
                } else {
                    return super.getPathPaint(pathIndex);
                }
            }
        });
    }

    /**
     * A SUCCESS with null or empty data is shown as the empty hint rather than an error; any
     * status not listed leaves the view unchanged.
     */
    private void onWeather15DaysList(Resource<List<Weather15DayModel>> resource) {
        switch (resource.status) {
            case LOADING:
                setState(false, true, 0);
                break;

            case SUCCESS:
                if (resource.data != null && !resource.data.isEmpty()) {
                    setState(true, false, 0);
                    setDataToView(resource.data);
                } else {
                    setState(false, false, R.string.weather_data_empty_hint);
                }
                break;

            case ERROR:
                setState(false, false, R.string.weather_data_load_error_hint);
                break;

            default:
                break;
        }
    }

    /**
     * Binds farming values to existing items by their time tag, so it binds nothing if it runs
     * before setDataToView has created items; items with no entry keep their current farming
     * binding.
     */
    private void onWeather15DaysFarmingValues(Map<String, List<String>> farmingValues) {
        if (ObjectUtils.isEmpty(farmingValues)) {
            return;
        }

        for (int i = 0; i < mContainer.getChildCount(); i++) {
            Weather15DaysItem child = (Weather15DaysItem) mContainer.getChildAt(i);
            if (child == null) {
                continue;
            }

            List<String> values = farmingValues.get((String) child.getTag());
            if (values != null) {
                child.bindFarmingExponent(values);
            }
        }

        mContainer.requestLayout();
    }

    /**
     * Finds the range of daily highs and the range of daily lows across all days, then passes the
     * same two ranges to every item.
     */
    private void setDataToView(List<Weather15DayModel> dataModels) {
        float maxTemp = -Float.MAX_VALUE;
        float minTemp = -Float.MAX_VALUE;
        float maxMin = Float.MAX_VALUE;
        float minMin = Float.MAX_VALUE;
        for (Weather15DayModel model : dataModels) {
            final float maxValue = model.getMaxTemperature();
            final float minValue = model.getMinTemperature();

            // Example: highs 30, 25, 28 give maxTemp 30 and maxMin 25; lows 18, 15, 20 give
            // minTemp 20 and minMin 15.
            maxTemp = Math.max(maxTemp, maxValue);
            maxMin = Math.min(maxMin, maxValue);
            minTemp = Math.max(minTemp, minValue);
            minMin = Math.min(minMin, minValue);
        }
        // Each pair is (lowest, highest), so the example above yields (25, 30) for highs and (15,
        // 20) for lows.
        final Pair<Float, Float> maxTempPair = Pair.create(maxMin, maxTemp);
        final Pair<Float, Float> minTempPair = Pair.create(minMin, minTemp);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Children are cleared only when the day count changed; with an equal count they are
        // reused in place.
        if (dataModels.size() != mContainer.getChildCount() && mContainer.getChildCount() > 0) {
            mContainer.removeAllViewsInLayout();
        }

        // Captured once before the loop: when true each day gets a new item appended, otherwise
        // child i is rebound to day i.
        final boolean isFirst = mContainer.getChildCount() == 0;
        Stream.of(dataModels).forEachIndexed((index, model) -> {
            final Weather15DaysItem item;
            if (isFirst) {
                item = new Weather15DaysItem(getContext());
                mContainer.addView(item, layoutParams);
            } else {
                item = (Weather15DaysItem) mContainer.getChildAt(index);
            }

            // The tag lets onWeather15DaysFarmingValues find this day's farming values.
            item.setTag(model.getTime());
            item.bindItemModel(model, maxTempPair, minTempPair);
            // Farming data is reset on every rebind and is filled again only when the farming
            // observer fires.
            item.bindFarmingExponent(null);
        });
    }

    /**
     * 设置页面内容状态
     */
    private void setState(boolean success, boolean loading, @StringRes int desc) {
        // success swaps the scroll view for the message label; loading always sets the loading
        // hint, and a desc of 0 keeps the label's current text.
        mScrollView.setVisibility(success ? VISIBLE : GONE);
        mLoadingTextView.setVisibility(success ? GONE : VISIBLE);

        if (loading) {
            mLoadingTextView.setText(R.string.weather_data_loading_hint);
        } else if (desc != 0) {
            mLoadingTextView.setText(desc);
        }
    }

    /**
     * Must run after construction with the activity that scopes the shared WeatherViewModel, and
     * both observers follow that activity's lifecycle.
     */
    public void initData(FragmentActivity activity) {
        WeatherViewModel viewModel = new ViewModelProvider(activity).get(WeatherViewModel.class);
        viewModel.weather15DaysList.observe(activity, resource -> onWeather15DaysList(resource));

        WeatherConfig config = WeatherComponent.getInstance().getConfig();
        if (config != null && config.enable15DaysFarming) {
            viewModel.weather15DaysFarmingValues.observe(activity, values -> onWeather15DaysFarmingValues(values));
        }
    }

    public Weather15DaysView(@NonNull Context context) {
        super(context);
        init();
    }

    public Weather15DaysView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Weather15DaysView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
