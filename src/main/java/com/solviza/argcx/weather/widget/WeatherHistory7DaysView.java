/*
 * Shows the past seven days' average temperatures as a trend of Weather7DayItem columns, with the
 * same loading, empty and error switching as the 48-hour view. initData binds the view to the
 * activity-scoped TempRainViewModel and observes its seven-day list. loadData asks that view model
 * to fetch data for a location and settings, and the result comes back through onWeather7DayList.
 * There, each MultiHistoryData day is turned into a Weather7DayModel by picking factors by key,
 * and the items are then built or reused. loadData needs initData to have run first, because
 * viewModel is only assigned there.
 */
package com.solviza.argcx.weather.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.model.LatLng;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.bean.Factor;
import com.solviza.argc.weather.bean.MultiHistoryData;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.view.trend.DefaultPathConfigurator;
import com.solviza.argcx.weather.R;
import com.solviza.argcx.weather.bean.Weather7DayModel;
import com.solviza.argcx.weather.vm.TempRainViewModel;

import java.util.ArrayList;
import java.util.List;

public class WeatherHistory7DaysView extends FrameLayout {

    private TrendPathLinearLayout mContainer;
    private View mConstraintRoot;
    private TextView mLoadingTextView;
    private View mScrollView;

    /**
     * Null until initData runs; loadData dereferences it without a check.
     */
    public TempRainViewModel viewModel;

    public WeatherHistory7DaysView(@NonNull Context context) {
        super(context);
        init();
    }

    public WeatherHistory7DaysView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WeatherHistory7DaysView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View root = View.inflate(getContext(), R.layout.argcxlib_weather_7day_layout, null);
        // These ids come from the R class of the com.solviza.argc.weather package, not this
        // module's own R.
        mContainer = root.findViewById(com.solviza.argc.weather.R.id.container);
        mConstraintRoot = root.findViewById(com.solviza.argc.weather.R.id.constraintRoot);
        mLoadingTextView = root.findViewById(com.solviza.argc.weather.R.id.loading);
        addView(root, -1, -2);
        if (!isHardwareAccelerated()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        if (!isHardwareAccelerated()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Starts in the loading state until the first list arrives.
        setState(false, true, 0);

        // Single path, styled as in the 48-hour view: path 0 gets a lazily built stroke paint in
        // the resource colour, and other indexes use the default.
        mContainer.setPathCount(1);
        mContainer.setDividerLength(SizeUtils.dp2px(252f));
        mContainer.setPathConfigurator(new DefaultPathConfigurator() {
            private Paint mFirstPaint;

            @Override
            public Paint getPathPaint(int pathIndex) {
                if (pathIndex == 0) {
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
            public boolean isPathClose(int pathIndex) {
                // Every path is closed, and each call to fillDrawable returns a new gradient with
                // only its orientation set.
                return true;
            }

            @Override
            public Drawable fillDrawable(int pathIndex) {
                GradientDrawable fillDrawable = new GradientDrawable();
                fillDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                return fillDrawable;
            }
        });

    }


    /**
     * For the same activity the provider returns the same view model, but each call adds another
     * observer.
     */
    public void initData(FragmentActivity activity) {
        viewModel = ViewModelProviders.of(activity)
                .get(TempRainViewModel.class);
        viewModel.multi7DayDataList.observe(activity, this::onWeather7DayList);
    }

    private void onWeather7DayList(Resource<List<MultiHistoryData>> dataResource) {
        switch (dataResource.status) {
            case LOADING:
                setState(false, true, 0);
                break;
            case SUCCESS:
                // An empty success shows the empty hint, so setDataToView never gets an empty
                // list.
                if (dataResource.data == null || dataResource.data.isEmpty()) {
                    setState(false, false, com.solviza.argc.weather.R.string.weather_data_empty_hint);
                } else {
                    setState(true, false, 0);
                    List<Weather7DayModel> itemModels = new ArrayList<>();

                    // Days keep the response order, and that order becomes the left-to-right order
                    // of the columns.
                    for (MultiHistoryData multiHistoryData : dataResource.data) {
                        Weather7DayModel model = new Weather7DayModel();
                        model.setTime(multiHistoryData.getDate());
                        List<Factor> factors = multiHistoryData.getHistoryDataList();
                        // Factors whose key matches none of the three names are ignored; if a key
                        // repeats, the later factor overwrites the earlier value.
                        for (Factor factor : factors) {
                            if (TextUtils.equals(factor.key, "avgTemperature")) {
                                model.setTemperature((float) factor.getValue());
                            }
                            if (TextUtils.equals(factor.key, "avgHumidity")) {
                                model.setHumidity(factor.getValue());
                            }
                            if (TextUtils.equals(factor.key, "sunshineDuration")) {
                                model.setSunshineDuration(factor.getValue());
                            }
                        }
                        itemModels.add(model);
                    }

                    setDataToView(itemModels);
                }
                break;
            case ERROR:
                setState(false, false, com.solviza.argc.weather.R.string.weather_data_load_error_hint);
                break;
        }
    }

    private void setDataToView(List<Weather7DayModel> dataList) {
        // The min and max are taken over every day's temperature, e.g. 12, 20 and 15 give 12 and
        // 20, and each item is scaled against them.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (Weather7DayModel model : dataList) {
            float temp = model.getTemperature();
            max = Math.max(max, temp);
            min = Math.min(min, temp);
        }
        final Pair<Float, Float> minMax = Pair.create(min, max);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Children are kept when the counts match; otherwise all are removed and the loop below
        // rebuilds them.
        if (dataList.size() != mContainer.getChildCount() && mContainer.getChildCount() > 0)
            mContainer.removeAllViewsInLayout();

        // Read before the loop because addView inside it changes the child count.
        final boolean viewCreateFlag = mContainer.getChildCount() == 0;

        Stream.of(dataList).forEachIndexed((position, model) -> {
            Weather7DayItem item;
            if (viewCreateFlag) {
                item = new Weather7DayItem(getContext());
                mContainer.addView(item, params);
            } else {
                item = (Weather7DayItem) mContainer.getChildAt(position);
            }
            // The date becomes the tag, and bindFarmingExponent(null) hides the farming rows on
            // every item, since this class supplies no farming values.
            item.setTag(model.getTime());
            item.bindItemModel(model, minMax);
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
        if (loading)
            mLoadingTextView.setText(com.solviza.argc.weather.R.string.weather_data_loading_hint);
        else if (emptyTips != 0) {
            mLoadingTextView.setText(emptyTips);
        }
    }

    /**
     * Results reach the view only through the observer registered in initData, which then drives
     * onWeather7DayList.
     */
    public void loadData(LatLng latLng, WeatherSetting weatherSetting) {

        viewModel.getHistory7DayDataList(latLng, weatherSetting);

    }
}
