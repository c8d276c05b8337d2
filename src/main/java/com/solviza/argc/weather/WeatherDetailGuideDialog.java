/*
 * Full-screen guide overlays that each user sees once per guide type. checkShow tries the scroll
 * guide, then the map guide, and the flag stored in SPUtils on dismissal stops a guide from coming
 * back. The dialog also watches its host activity's lifecycle and dismisses itself when the host
 * is destroyed.
 */
package com.solviza.argc.weather;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.weather.databinding.DialogWeatherGuideBinding;

import java.util.Locale;

public class WeatherDetailGuideDialog extends Dialog implements LifecycleObserver {

    private int mType;

    public static final int TYPE_GUIDE_SCROLL = 0;
    public static final int TYPE_GUIDE_MAP = 1;

    public WeatherDetailGuideDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    private void setShowType(int type) {
        mType = type;
    }

    /**
     * Shows at most one guide per call: the map guide is tried only when the scroll guide was not
     * shown, because it was already seen or the activity is no longer alive.
     */
    static void checkShow(Activity activity) {
        if (!checkShowType(activity, TYPE_GUIDE_SCROLL)) {
            checkShowType(activity, TYPE_GUIDE_MAP);
        }
    }

    private static boolean checkShowType(Activity activity, int type) {
        String key = getKeyByType(type);
        // A guide is shown only if its flag is unset and the activity is alive.
        if (!SPUtils.getInstance().getBoolean(key, false) && ActivityUtils.isActivityAlive(activity)) {
            WeatherDetailGuideDialog dialog = new WeatherDetailGuideDialog(activity);
            dialog.setCancelable(true);
            // Must be set before show, because onCreate runs inside show and init reads mType to
            // pick the layout variant and the GIF.
            dialog.setShowType(type);

            dialog.setCanceledOnTouchOutside(false);
            // Any dismissal counts as seen, including the buttons, back (cancelable is true) and a
            // host-destroy dismissal.
            dialog.setOnDismissListener(dialog1 -> {
                SPUtils.getInstance().put(key, true);
            });
            dialog.show();
            return true;
        }
        return false;
    }

    /**
     * Flags are per type and per user. For type 0 and userId "u1" the key is
     * "weather_detail_has_look_guide_0_u1".
     */
    private static String getKeyByType(int type) {
        return String.format(
                Locale.CHINA,
                "weather_detail_has_look_guide_%d_%s",
                type,
                AppConfigHolder.getComponentManager().getConfig().userId
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        DialogWeatherGuideBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.argclib_weather_dialog_weather_guide,
                null, false
        );
        binding.btnOk1.setOnClickListener(v -> {
            dismiss();
        });
        binding.btnOk2.setOnClickListener(v -> {
            dismiss();
        });
        binding.setType(mType);
        setContentView(binding.getRoot());

        if (mType == TYPE_GUIDE_SCROLL) {
            Glide.with(getContext())
                    .asGif()
                    .load(R.drawable.argclib_weather_gif_guide_scroll)
                    .into(binding.image0);
        }
        // Registers for ON_DESTROY only when the host activity exposes a lifecycle; otherwise it
        // does not dismiss itself when the host is destroyed.
        Activity host = ActivityUtils.getActivityByContext(getContext());
        if (host instanceof LifecycleOwner) {
            ((LifecycleOwner) host).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void show() {
        // The window is adjusted after super.show(), once it exists. It is made transparent and
        // stretched to full screen so the guide covers the whole page.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {
        dismiss();
    }
}
