/*
 * Shows a 48-hour temperature trend as a row of per-time items inside a trend-path container, and
 * switches between that chart and a loading, empty or error message. The layout is inflated once
 * at construction and the view starts in the loading state. initData subscribes it to the
 * activity-scoped WeatherViewModel, so list updates drive setState and setDataToView. Farming
 * values come on a separate stream, observed only when the component config enables it. They are
 * matched to existing items by the time tag each item gets in setDataToView, so they can only
 * attach to items already built.
 */
package com.solviza.argcx.weather.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import androidx.lifecycle.ViewModelProviders;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.WeatherComponent;
import com.solviza.argc.weather.WeatherConfig;
import com.solviza.argc.weather.WeatherViewModel;
import com.solviza.argc.weather.bean.Weather48HourModel;
import com.solviza.argc.weather.view.trend.DefaultPathConfigurator;
import com.solviza.argcx.weather.R;

import java.util.List;
import java.util.Map;

public class Weather48HoursView extends FrameLayout {

    /**
     * Holds one Weather48HoursItem per data point; onWeather48HoursFarmingValues casts every child
     * to that type.
     */
    private TrendPathLinearLayout mContainer;
    private View mConstraintRoot;
    private TextView mLoadingTextView;
    private View mLabelFarming;
    private View mTitleView;
    private View mLineView;

    public Weather48HoursView(@NonNull Context context) {
        super(context);
        init();
    }

    public Weather48HoursView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Weather48HoursView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated without a parent, then added below with MATCH_PARENT width (-1) and
        // WRAP_CONTENT height (-2).
        View root = View.inflate(getContext(), R.layout.argcxlib_weather_48hours_layout, null);
        mContainer = root.findViewById(R.id.container);
        mConstraintRoot = root.findViewById(R.id.constraintRoot);
        mLoadingTextView = root.findViewById(R.id.loading);
        mLabelFarming = root.findViewById(R.id.label_farming);
        mTitleView = root.findViewById(R.id.title);
        mLineView = root.findViewById(R.id.line);

        addView(root, -1, -2);
        if (!isHardwareAccelerated()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Starts in the loading state: the chart is hidden and the message shows the loading hint
        // until the first list arrives.
        setState(false, true, 0);

        // Only one path is drawn, so index 0 is the only index the configurator below customizes.
        mContainer.setPathCount(1);
        mContainer.setDividerLength(SizeUtils.dp2px(252f));
        mContainer.setPathConfigurator(new DefaultPathConfigurator() {
            private Paint mFirstPaint;

            @Override
            public Paint getPathPaint(int pathIndex) {
                if (pathIndex == 0) {
                    // The paint is built on first use and then reused on every later call for path
                    // 0; other indexes fall back to the default configurator.
                    if (mFirstPaint == null) {
                        mFirstPaint = new Paint();
                        mFirstPaint.setColor(ColorUtils.getColor(R.color.argcxlib_weather_color_c2c7d0));
                        mFirstPaint.setAntiAlias(true);
                        mFirstPaint.setStrokeWidth(SizeUtils.dp2px(1f));
                        mFirstPaint.setStyle(Paint.Style.STROKE);
                    }
                    return mFirstPaint;
                }
                return super.getPathPaint(pathIndex);
            }

            @Override
            public Drawable fillDrawable(int pathIndex) {
                // A new gradient is made on each call with only its orientation set, and
                // isPathClose marks every path as closed.
                GradientDrawable fillDrawable = new GradientDrawable();
                fillDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                return fillDrawable;
            }

            @Override
            public boolean isPathClose(int pathIndex) {
                return true;
            }
        });

    }

    /**
     * Each call registers new observers bound to the given activity's lifecycle, so a second call
     * adds a second set of callbacks.
     */
    public void initData(FragmentActivity activity) {
        WeatherViewModel weatherViewModel = ViewModelProviders.of(activity)
                .get(WeatherViewModel.class);
        weatherViewModel.weather48HoursList.observe(activity, this::onWeather48HoursList);
        WeatherConfig config = WeatherComponent.getInstance().getConfig();
        // With no config or the flag off, the farming stream is never observed and this class
        // never shows the farming label.
        if (config != null && config.enable48HoursFarming) {
            weatherViewModel.weather48HoursFarmingValues.observe(activity, this::onWeather48HoursFarmingValues);
        }
    }

    private void onWeather48HoursFarmingValues(Map<String, List<String>> values) {
        // A null or empty map leaves both the label and the items' farming rows as they were.
        if (ObjectUtils.isEmpty(values)) {
            return;
        }
        mLabelFarming.setVisibility(VISIBLE);
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            Weather48HoursItem item = (Weather48HoursItem) mContainer.getChildAt(i);
            if (item != null) {
                // The key is the item's tag, which setDataToView sets to the model's time; items
                // whose time has no entry keep their current rows.
                List<String> valueList = values.get((String) item.getTag());
                if (valueList != null) {
                    item.bindFarmingExponent(valueList);
                }
            }
        }
        // Asks the container to re-measure, since the items' farming rows may have changed their
        // height.
        mContainer.requestLayout();
    }

    private void onWeather48HoursList(Resource<List<Weather48HourModel>> listResource) {
        switch (listResource.status) {
            case LOADING:
                setState(false, true, 0);
                break;
            case SUCCESS:
                // An empty success shows the empty hint instead of the chart, so setDataToView
                // never receives an empty list and never keeps its min/max start values.
                if (listResource.data == null || listResource.data.isEmpty()) {
                    setState(false, false, com.solviza.argc.weather.R.string.weather_data_empty_hint);
                } else {
                    setState(true, false, 0);
                    // Hidden because setDataToView clears every item's farming rows; it shows
                    // again when the next farming map arrives.
                    mLabelFarming.setVisibility(GONE);
                    setDataToView(listResource.data);
                }
                break;
            case ERROR:
                setState(false, false, com.solviza.argc.weather.R.string.weather_data_load_error_hint);
                break;
        }
    }

    private void setDataToView(List<Weather48HourModel> dataList) {
        // Temperatures 18, 25 and 21 give min 18 and max 25, and each item places its point
        // relative to that shared range.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (Weather48HourModel model : dataList) {
            float temp = model.getTemperature();
            max = Math.max(max, temp);
            min = Math.min(min, temp);
        }
        final Pair<Float, Float> minMax = Pair.create(min, max);

        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Children are reused when the counts match; otherwise all are removed and rebuilt, e.g.
        // 48 children and 24 models leave 24 new items.
        if (dataList.size() != mContainer.getChildCount() && mContainer.getChildCount() > 0) {
            mContainer.removeAllViewsInLayout();
        }

        // Read before the loop because addView inside the loop raises the child count.
        final boolean viewCreateFlag = mContainer.getChildCount() == 0;
        Stream.of(dataList).forEachIndexed((position, model) -> {
            Weather48HoursItem item;
            if (viewCreateFlag) {
                item = new Weather48HoursItem(getContext());
                mContainer.addView(item, params);
            } else {
                item = (Weather48HoursItem) mContainer.getChildAt(position);
            }
            // This tag is the key onWeather48HoursFarmingValues uses to find the item's farming
            // values.
            item.setTag(model.getTime());
            item.bindItemModel(model, minMax);
            // Clears farming rows left from the previous data; new ones come only through the
            // farming stream.
            item.bindFarmingExponent(null);
        });
    }

    /**
     * Loading text wins over emptyTips; with loading false and emptyTips 0 the message keeps its
     * previous text.
     */
    private void setState(boolean hasData, boolean loading, @StringRes int emptyTips) {
        mConstraintRoot.setVisibility(hasData ? VISIBLE : GONE);
        mLoadingTextView.setVisibility(!hasData ? VISIBLE : GONE);
        if (loading) {
            mLoadingTextView.setText(com.solviza.argc.weather.R.string.weather_data_loading_hint);
        } else if (emptyTips != 0) {
            mLoadingTextView.setText(emptyTips);
        }
    }

    /**
     * Hides the title and its divider; nothing in this class makes them visible again.
     */
    public void setTitleGone(){
        mTitleView.setVisibility(GONE);
        mLineView.setVisibility(GONE);
    }
}
