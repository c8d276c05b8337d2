/*
 * Shows an hourly temperature trend strip with a loading, empty or error hint in place of the
 * chart until data arrives. initData attaches the view to a WeatherViewModel owned by the
 * activity: each list update goes through onWeather48HoursList, which switches the hint and chart
 * visibility via setState and builds or refreshes one item per hour in setDataToView. When the
 * config enables it, farming values arrive separately and are matched to existing items by their
 * time tag. The order matters: farming values only attach to items that already exist, and every
 * later successful list update clears them and hides the farming label again.
 */
package com.solviza.argc.weather;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.bean.Weather48HourModel;
import com.solviza.argc.weather.view.trend.DefaultPathConfigurator;
import com.solviza.argc.weather.view.trend.TrendPathLinearLayout;
import com.solviza.argc.weather.view.weather.Weather48HoursItem;

import java.util.List;
import java.util.Map;

public class Weather48HoursView extends FrameLayout {

    /**
     * Trend container that draws the filled path behind the hourly items and holds one
     * Weather48HoursItem per model.
     */
    private TrendPathLinearLayout mContainer;
    private View mConstraintRoot;
    private TextView mLoadingTextView;
    private View mLabelFarming;

    public Weather48HoursView(@NonNull Context context) {
        super(context);
        init();
    }

    public Weather48HoursView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Weather48HoursView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with a null root so the layout's own root params are ignored; the next addView
        // supplies width MATCH_PARENT and height WRAP_CONTENT instead.
        View view = View.inflate(getContext(), R.layout.argclib_weather_48hours_layout, null);
        mContainer = view.findViewById(R.id.container);
        mConstraintRoot = view.findViewById(R.id.constraintRoot);
        mLoadingTextView = view.findViewById(R.id.loading);
        mLabelFarming = view.findViewById(R.id.label_farming);
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Without hardware acceleration the view is put on a software layer for the path drawing.
        if (!isHardwareAccelerated()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // Starts in the loading state, so the loading text shows until the first LiveData value
        // arrives.
        setState(false, true, 0);
        mContainer.setPathCount(1);
        mContainer.setDividerLength(SizeUtils.dp2px(252));
        // Styles the single trend path: closed, outlined by a 1dp anti-aliased stroke and filled
        // with a gradient.
        mContainer.setPathConfigurator(new DefaultPathConfigurator() {

            // Created lazily on the first request for path 0 and reused by later draws.
            private Paint mFirstPaint;

            @Override
            public boolean isPathClose(int pathIndex) {
                return true;
            }

            @Override
            public Paint getPathPaint(int pathIndex) {
                if (pathIndex == 0) {
                    if (mFirstPaint == null) {
                        mFirstPaint = new Paint();
                        mFirstPaint.setColor(Color.parseColor("#3FB33D"));
                        mFirstPaint.setAntiAlias(true);
                        mFirstPaint.setStrokeWidth(SizeUtils.dp2px(1));
                        mFirstPaint.setStyle(Paint.Style.STROKE);
                    }
                    return mFirstPaint;
                }
                return super.getPathPaint(pathIndex);
            }

            @Override
            public Drawable fillDrawable(int pathIndex) {
                // A new drawable on each call, running from the stroke color at the top to 0
                // (fully transparent) at the bottom; alpha 255 * 0.3 = 76.5 is truncated to 76.
                final GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                gradientDrawable.setColors(new int[]{Color.parseColor("#3FB33D"), 0});
                gradientDrawable.setAlpha((int) (255 * 0.3f));
                return gradientDrawable;
            }
        });
    }

    /**
     * LOADING restores the loading text, SUCCESS with a null or empty list shows the empty hint,
     * and ERROR shows the error hint. Only a non-empty success shows the chart.
     */
    private void onWeather48HoursList(Resource<List<Weather48HourModel>> res) {
        switch (res.status) {
            case LOADING:
                setState(false, true, 0);
                break;
            case SUCCESS:
                if (res.data == null || res.data.isEmpty()) {
                    setState(false, false, R.string.weather_data_empty_hint);
                } else {
                    setState(true, false, 0);
                    // Hidden on every fresh list because the items below have their farming values
                    // reset to null.
                    mLabelFarming.setVisibility(GONE);
                    setDataToView(res.data);
                }
                break;
            case ERROR:
                setState(false, false, R.string.weather_data_load_error_hint);
                break;
        }
    }

    /**
     * Each item gets the shared temperature range so that all points are scaled on the same axis.
     * For temperatures 18, 25 and 21 the pair is (18, 25). Callers pass a non-empty list; with an
     * empty list the pair would stay at (MAX_VALUE, -MAX_VALUE).
     */
    private void setDataToView(List<Weather48HourModel> modelList) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Weather48HourModel model : modelList) {
            float temperature = model.getTemperature();
            max = Math.max(max, temperature);
            min = Math.min(min, temperature);
        }
        Pair<Float, Float> minMax = Pair.create(min, max);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Items are reused by index only when the count matches. For example, 48 existing items
        // and 48 new models are rebound in place, while 48 items and 24 models drops all of them,
        // so 24 new items are created.
        if (modelList.size() != mContainer.getChildCount() && mContainer.getChildCount() > 0) {
            mContainer.removeAllViewsInLayout();
        }
        boolean isCreateNew = mContainer.getChildCount() == 0;
        Context context = getContext();
        Activity act = null;
        if (context instanceof Activity) {
            act = (Activity) context;
        }
        Weather48HoursItem itemView;
        // stop binding once the hosting activity is finishing
        for (int i = 0; i < modelList.size() && (act == null || !act.isFinishing()); i++) {
            Weather48HourModel model = modelList.get(i);
            if (isCreateNew) {
                itemView = new Weather48HoursItem(getContext());
                mContainer.addView(itemView, params);
            } else {
                itemView = (Weather48HoursItem) mContainer.getChildAt(i);
            }
            // The time tag is the key that onWeather48HoursFarmingValues later looks up in the
            // farming map.
            itemView.setTag(model.getTime());
            itemView.bindItemModel(model, minMax);
            itemView.bindFarmingExponent(null);
        }
    }

    /**
     * loading wins over hintRes. When neither applies and hintRes is 0, the previous text stays as
     * it was.
     */
    private void setState(boolean success, boolean loading, @StringRes int hintRes) {
        // Success shows the chart root and hides the text view; every other state does the
        // reverse.
        mConstraintRoot.setVisibility(success ? VISIBLE : GONE);
        mLoadingTextView.setVisibility(success ? GONE : VISIBLE);
        if (loading) {
            mLoadingTextView.setText(R.string.weather_data_loading_hint);
        } else if (hintRes != 0) {
            mLoadingTextView.setText(hintRes);
        }
    }

    /**
     * Observers are tied to the owner's lifecycle, and the ViewModel is scoped to the same owner,
     * so views in one activity share its data. The farming observer is registered only when the
     * config is present and enables the feature.
     */
    public void initData(FragmentActivity owner) {
        WeatherViewModel mViewModel = new ViewModelProvider(owner).get(WeatherViewModel.class);
        mViewModel.weather48HoursList.observe(owner, this::onWeather48HoursList);
        WeatherConfig config = WeatherComponent.getInstance().getConfig();
        if (config != null && config.enable48HoursFarming) {
            mViewModel.weather48HoursFarmingValues.observe(owner, this::onWeather48HoursFarmingValues);
        }
    }

    /**
     * An empty or null map leaves the label and items unchanged. Otherwise every current item
     * whose time tag is a key in the map gets that hour's list, and items without a matching key
     * keep their previous farming state.
     */
    private void onWeather48HoursFarmingValues(Map<String, List<String>> items) {
        if (ObjectUtils.isEmpty(items)) {
            return;
        }
        mLabelFarming.setVisibility(VISIBLE);
        Context context = getContext();
        Activity act = null;
        if (context instanceof Activity) {
            act = (Activity) context;
        }
        for (int i = 0; i < mContainer.getChildCount() && (act == null || !act.isFinishing()); i++) {
            Weather48HoursItem o = (Weather48HoursItem) mContainer.getChildAt(i);
            if (o != null) {
                List<String> data = items.get((String) o.getTag());
                if (data != null) {
                    o.bindFarmingExponent(data);
                }
            }
        }
        // Requested once after all items are bound, because the farming content can change the
        // item sizes.
        mContainer.requestLayout();
    }
}
