/*
 * Shows realtime weather for a location and handles user feedback on it. initData must run first:
 * it obtains the activity-scoped view model, subscribes to realtime and feedback results, and
 * builds the loading dialog. loadData records the location and requests weather, and each success
 * is bound and the text width adjusted. The feedback button opens a form whose submission either
 * goes to the view model, with its LOADING, SUCCESS and ERROR states driving the dialog and a
 * success toast, or shows success at once.
 */
package com.solviza.argc.weather;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.bean.WeatherData;
import com.solviza.argc.weather.databinding.ArgclibWeatherViewFeedbackSuccessBinding;
import com.solviza.argc.weather.databinding.WeatherSimpleView;

import java.util.HashMap;
import java.util.Map;

public class WeatherView extends FrameLayout {
    protected WeatherSimpleView mBinding;
    protected WeatherViewModel mViewModel;

    private WeatherIntent mWeatherIntent;
    /**
     * Set by loadData; feedBack refuses to open the form while it is still null.
     */
    private LatLng mCurrentLatLng;
    private Dialog mLoadingIndicator;

    public WeatherView(@NonNull Context context) {
        super(context);
        initView();
    }

    public WeatherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WeatherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_weather_weather_view, this, true);
        mBinding.feedBack.setOnClickListener((view) -> feedBack());
    }

    /**
     * Posted so widths are read after layout; caps the weather text to the space left of the
     * feedback button. Example: root 300, button 40, margin 10 gives 250, so text measuring 280 is
     * set to 250 and text measuring 200 wraps its content.
     */
    private void refreshViewPos() {
        mBinding.tvWeather.post(() -> {
            TextPaint paint = mBinding.tvWeather.getPaint();
            float measureText = paint.measureText(mBinding.tvWeather.getText().toString());
            ViewGroup.MarginLayoutParams feedBackLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.feedBack.getLayoutParams();

            int width = mBinding.weatherRoot.getWidth() - mBinding.feedBack.getWidth() - feedBackLayoutParams.leftMargin;

            int w = measureText > width ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
            mBinding.tvWeather.getLayoutParams().width = w;
            mBinding.tvWeather.requestLayout();
        });
    }

    public void setFeedBackEnable(boolean enable) {
        mBinding.setFeedBackEnable(enable);
    }

    public void setWeatherIntent(WeatherIntent weatherIntent) {
        this.mWeatherIntent = weatherIntent;
    }

    public void initData(FragmentActivity activity) {
        mViewModel = new ViewModelProvider(activity).get(WeatherViewModel.class);
        // Method references register one observer per call, so calling initData twice would handle
        // each result twice.
        mViewModel.realtimeData.observe(activity, this::onLoadWeather);
        mViewModel.feedBackLiveData.observe(activity, this::onFeedback);
        mLoadingIndicator = DialogCreator.createLoadingDialog(activity);
    }

    /**
     * Needs initData first, since the view model is assigned there.
     */
    public void loadData(LatLng latLng) {
        this.mCurrentLatLng = latLng;
        mViewModel.getWeatherRealtimeData(latLng);
    }

    protected void onLoadWeather(Resource<WeatherData> resource) {
        switch (resource.status) {
            case SUCCESS:
                mBinding.setWeather(resource.data);
                refreshViewPos();
                break;
            case ERROR:
                // ERROR shows the message; other statuses leave the view unchanged.
                ToastUtils.showShort(resource.message);
            default:
                break;
        }
    }

    public void showLayoutOne() {
        mBinding.setShowLayoutTwo(false);
    }

    public void showLayoutTwo() {
        mBinding.setShowLayoutTwo(true);
    }

    private void onFeedback(Resource<Object> resource) {
        switch (resource.status) {
            case LOADING:
                // The loading dialog shows only while a submission is in progress and is dismissed
                // on success or error.
                mLoadingIndicator.show();
                break;
            case SUCCESS:
                mLoadingIndicator.dismiss();
                showFeedBackSuccess();
                break;
            case ERROR:
                mLoadingIndicator.dismiss();
                ToastUtils.showShort(resource.message);
            default:
                break;
        }
    }

    private synchronized void feedBack() {
        // The location comes only from loadData, so feedback is blocked until weather has been
        // requested.
        if (mCurrentLatLng == null) {
            ToastUtils.showShort("请选择地理位置");
            return;
        }
        if (this.mWeatherIntent != null) {
            this.mWeatherIntent.callPageClick(7, null);
        }

        // Stays null when no weather is bound or it has no phenomenon; the form receives that null
        // code.
        String code = null;
        if (mBinding.getWeather() != null && mBinding.getWeather().getPhenomenon() != null) {
            code = mBinding.getWeather().getPhenomenon().getCode();
        }
        WeatherFeedBackFragment.show(getContext(), code, mCurrentLatLng, mWeatherIntent, this::onSubmitClick);
    }

    /**
     * Reports page click 5, then either always submits or, on the older path, submits only when an
     * upload is wanted.
     */
    protected void onSubmitClick(boolean needUpload, String problemType, String remark, LatLng latLng) {
        if (this.mWeatherIntent != null) {
            this.mWeatherIntent.callPageClick(5, null);
        }
        WeatherData weather = mBinding.getWeather();
        if (mViewModel.iUseNewFeedbackHttpReq) {
            mViewModel.onSubmitFeedBack(weather, needUpload, problemType, remark, latLng, mViewModel.iParamsExt);
        } else {
            if (needUpload) {
                mViewModel.onSubmitFeedBack(weather, true, problemType, remark, latLng, mViewModel.iParamsExt);
            } else {
                if (this.mWeatherIntent != null) {
                    this.mWeatherIntent.callPageClick(8, null);
                }
                showFeedBackSuccess();
            }
        }
    }

    protected void showFeedBackSuccess() {
        Toast toast = new Toast(getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        Map<String, Object> mapParams = new HashMap<>(8);
        try {
            // Falls back to an empty map when the trigger has no value, so the problem lookup
            // below never fails.
            mapParams = mViewModel.feedBackTrigger.getValue();
        } catch (Exception ignored) {
        }
        if (null == mapParams) {
            mapParams = new HashMap<>();
        }
        Object problem = mapParams.get("problem");
        ArgclibWeatherViewFeedbackSuccessBinding argclibWeatherViewFeedbackSuccessBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_weather_view_feedback_success, null, false);
        toast.setView(argclibWeatherViewFeedbackSuccessBinding.getRoot());
        // Only the "其他" problem type replaces the layout's default tip text.
        if ("其他".equals(problem)) {
            argclibWeatherViewFeedbackSuccessBinding.feebackTipTv.setText("反馈成功");
        }
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}
