/*
 * Bottom-sheet dialog that asks whether the displayed weather matches reality and reports the
 * answer to an OnSubmitFeedbackListener. The static show method finds or creates the fragment by
 * TAG, copies the location, current weather, intent and listener into its fields, and shows it.
 * onCreateDialog inflates the binding and wires its buttons, and onSubmit turns the selected index
 * into a weather key. The fragment also observes the host's lifecycle so it dismisses when the
 * host is destroyed, and removes that observer in its own onDestroy.
 */
package com.solviza.argc.weather;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.weather.databinding.WeatherFeedBackView;
import com.solviza.dialog.BaseDialogFragment;

public class WeatherFeedBackFragment extends BaseDialogFragment implements LifecycleObserver {

    /**
     * Pairs each feedback key with its display label, in the same order as FEED_BACK_ARRAY.
     */
    public static final Pair<String, String>[] FEED_BACK_ARRAY_MAPPING = new Pair[]{
            Pair.create("sunny", "晴朗"),
            Pair.create("light_rain", "小雨"),
            Pair.create("light_snow", "小雪"),
            Pair.create("overcast", "阴"),
            Pair.create("heavy_rain", "大雨"),
            Pair.create("heavy_snow", "大雪")
    };
    private static final String TAG = "WeatherFeedBackFragment";

    private WeatherFeedBackView mBinding;

    /**
     * Indexed by the binding's select index minus one, so index 1 maps to "sunny" and index 6 to
     * "heavy_snow".
     */
    private String[] FEED_BACK_ARRAY = new String[]{
            "sunny",
            "light_rain",
            "light_snow",
            "overcast",
            "heavy_rain",
            "heavy_snow"
    };

    private String mRealWeather;

    private LatLng mCurrentLatLng;
    private OnSubmitFeedbackListener mOnSubmitClickListener;

    private WeatherIntent weatherIntent;

    public WeatherFeedBackFragment() {

    }

    /**
     * At most one instance is shown: a fragment already added under TAG makes this return without
     * changes. When the context is not a FragmentActivity, the current top activity's manager is
     * used instead.
     */
    public static void show(@NonNull Context context, String realWeather, LatLng latLng, WeatherIntent intent, OnSubmitFeedbackListener listener) {
        FragmentManager fragmentManager;
        if (context instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        } else {
            fragmentManager = ((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager();
        }
        WeatherFeedBackFragment fragment = (WeatherFeedBackFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new WeatherFeedBackFragment();
        } else {
            if (fragment.isAdded()) {
                return;
            }
        }
        fragment.setCurrentLatLng(latLng);
        fragment.setRealWeather(realWeather);
        fragment.setOnSubmitClickListener(listener);
        fragment.setWeatherIntent(intent);
        fragment.show(fragmentManager, TAG);
    }

    /**
     * "Submit" reports the selected weather, "yes" reports the shown weather unchanged, and "no"
     * only sends page click 9 through the intent.
     */
    protected void initView() {
        mBinding.setHost(this);
        mBinding.close.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        mBinding.submit.setOnClickListener(v -> {
            onSubmit(true);
        });
        mBinding.rbYes.setOnClickListener(v -> {
            onSubmit(false);
        });
        mBinding.rbNo.setOnClickListener(v -> {
            if (weatherIntent != null) {
                weatherIntent.callPageClick(9, null);
            }
        });
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The binding must be ready before initView and before any setSelectIndex call, which
        // dereferences it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_weather_fragment_weather_feedback, null, false);
        initView();

        Dialog dialog = createBottomDialog(mBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Sets the window's animation style so the dialog slides in from the bottom.
        params.windowAnimations = R.style.FragmentDialogBottomTopAnimation;

        return dialog;
    }

    /**
     * With check true and a selection of 3, the reported weather becomes "light_snow". A selection
     * of 0 or out of range keeps mRealWeather. The dialog closes only when a listener is set.
     */
    protected void onSubmit(boolean check) {
        String mSelectRealWeather = mRealWeather;
        int index = mBinding.getSelectIndex() - 1;
        if (check && index >= 0 && index < FEED_BACK_ARRAY.length) {
            mSelectRealWeather = FEED_BACK_ARRAY[index];
        }

        if (mOnSubmitClickListener != null) {
            mOnSubmitClickListener.onSubmit(check, mRealWeather, mSelectRealWeather, mCurrentLatLng);
            dismiss();
        }
    }

    /**
     * Closes the dialog when the observed host is destroyed; state loss is allowed because the
     * host is already tearing down.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestory() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(this);
        }
        super.onDestroy();
    }

    public void setSelectIndex(int index) {
        mBinding.setSelectIndex(index);
    }

    public void setRealWeather(String realWeather) {
        mRealWeather = realWeather;
    }

    public void setCurrentLatLng(LatLng currentLatLng) {
        mCurrentLatLng = currentLatLng;
    }

    public void setOnSubmitClickListener(OnSubmitFeedbackListener onSubmitClickListener) {
        mOnSubmitClickListener = onSubmitClickListener;
    }

    public interface OnSubmitFeedbackListener {
        void onSubmit(boolean check, String originWeather, String realWeather, LatLng latLng);
    }

    public void setWeatherIntent(WeatherIntent weatherIntent) {
        this.weatherIntent = weatherIntent;
    }
}
