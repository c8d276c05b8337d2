/*
 * A page view that shows one weather alert in a web view. initData takes the alert as JSON or as
 * an object, builds a page URL from the configured host and the alert's code, and loads it. The
 * action bar's back button notifies a listener when one is set, and otherwise closes the page
 * itself with finish.
 */
package com.solviza.argc.weather.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.argc.weather.bean.WeatherAlert;
import com.solviza.argc.weather.event.WeatherAlertDetailViewListener;

public class WeatherAlertDetailView extends BasePageView<com.solviza.argc.weather.databinding.WeatherAlertDetailView> {
    private WeatherAlertDetailViewListener mListener;

    public WeatherAlertDetailView(@NonNull Context context) {
        super(context);
    }

    public WeatherAlertDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherAlertDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.argclib_weather_weather_alert_detail_view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Clicks on the binding go to onViewClick, which reacts only to the back button's id.
        mBinding.setOnClickListener(this::onViewClick);
    }

    protected void onViewClick(View v) {
        int id = v.getId();
        if (R.id.action_bar_back == id) {
            if (mListener != null) {
                mListener.onBackViewClick();
            } else {
                // With no listener set, the view closes itself instead of leaving navigation to
                // the caller.
                finish();
            }
        }
    }

    /**
     * 初始化数据
     * @param json WeatherAlert 实体的Json
     */
    public void initData(String json) {
        // Null or empty JSON is rejected before parsing. A non-empty string is parsed by fastjson,
        // and a null result is then rejected by the object overload.
        if (TextUtils.isEmpty(json)) {
            throw new IllegalArgumentException("when call initData with json , but parameter is null");
        }
        initData(JSON.parseObject(json, WeatherAlert.class));
    }

    public void initData(WeatherAlert weatherAlert) {
        if (weatherAlert == null) {
            throw new IllegalArgumentException("when call initData with WeatherAlert, but parameter is null");
        }
        // The URL is the host followed by "weatherMessage.html?token=&code=" and the code, so code
        // "A1" ends in "weatherMessage.html?token=&code=A1". The token parameter is always left
        // empty.
        StringBuilder stringBuilder = new StringBuilder(AppConfigHolder.getInstance().getConfig().zfHost)
                .append("weatherMessage.html")
                .append("?token=")
                .append("&code=")
                .append(weatherAlert.getCode());

        mBinding.webView.loadUrl(stringBuilder.toString());
    }

    public void setListener(WeatherAlertDetailViewListener listener) {
        mListener = listener;
    }
}
