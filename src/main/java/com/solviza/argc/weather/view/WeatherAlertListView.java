/*
 * A page view that lists weather alerts in a RecyclerView. The diff-based adapter is created once
 * the layout has inflated, and initData fills it from JSON or a list of at least two alerts.
 * Clicks on the back button or on an item go to the listener, with a constant naming the source
 * and, for items, the alert as JSON.
 */
package com.solviza.argc.weather.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.adapter.WeatherAlertAdapter;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.argc.weather.bean.WeatherAlert;
import com.solviza.argc.weather.databinding.WeatherAlertView;
import com.solviza.argc.weather.event.WeatherAlertViewListener;
import com.solviza.argcx.adapter.BaseQuickAdapter;

import java.util.List;

public class WeatherAlertListView extends BasePageView<WeatherAlertView> {

    /**
     * The value passed as onViewClick's first argument marks the source: 0 is the back button and
     * 1 is a list item.
     */
    public static final int BACK_POSITION = 0;
    public static final int RECYCLER_VIEW_ITEM_POSITION = 1;
    protected WeatherAlertAdapter mAdapter;

    protected WeatherAlertViewListener mListener;

    public WeatherAlertListView(@NonNull Context context) {
        super(context);
    }

    public WeatherAlertListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherAlertListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.argclib_weather_weather_alert_view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBinding.setOnClickListener(this::onViewClick);

        // The adapter exists only after onFinishInflate, so calling initData earlier fails on a
        // null mAdapter. The diff callback lets setDiffNewData update only the rows that changed.
        mAdapter = new WeatherAlertAdapter();
        mAdapter.setDiffCallback(new WeatherAlertAdapter.WeatherAlertDiff());
        mBinding.rlWeatherAlert.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this::onItemClick);
    }

    protected void onViewClick(View v) {
        int id = v.getId();
        if (R.id.action_bar_back == id) {
            if (mListener != null) {
                // A back click carries no payload, so the second argument is null.
                mListener.onViewClick(BACK_POSITION, null);
            } else {
                finish();
            }
        }
    }

    /**
     * The alert is sent as a JSON string, the same form that
     * WeatherAlertDetailView.initData(String) accepts. With no listener, item clicks are ignored
     * and there is no finish fallback.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        WeatherAlert data = mAdapter.getItem(position);
        if (mListener != null) {
            mListener.onViewClick(RECYCLER_VIEW_ITEM_POSITION, data == null ? null : JSON.toJSONString(data));
        }
    }

    public void initData(String json) {
        if (TextUtils.isEmpty(json)) {
            throw new IllegalArgumentException("when call initData with json , parameter can not be null");
        }
        // The anonymous TypeReference keeps the generic element type, so fastjson builds
        // WeatherAlert elements instead of plain maps.
        initData(JSON.parseObject(json, new TypeReference<List<WeatherAlert>>() {
        }));

    }

    public void initData(List<WeatherAlert> weatherAlerts) {
        if (weatherAlerts == null || weatherAlerts.isEmpty()) {
            throw new IllegalArgumentException("when call initData with WeatherAlert List , parameter can not be null");
        }
        // Once the empty case has been excluded, this only rejects a single alert, so a valid list
        // holds two or more.
        if (weatherAlerts.size() <= 1) {
            throw new IllegalArgumentException("when WeatherAlert list size is 1 , please intent to WeatherAlertDetailView");
        }
        mAdapter.setDiffNewData(weatherAlerts);
    }

    public void setListener(WeatherAlertViewListener listener) {
        mListener = listener;
    }
}
