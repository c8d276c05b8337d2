/*
 * A reusable title bar view with a left back button, a title, a right text, a right icon and a
 * bottom divider. initView looks up these children by id and gives each button its listener, which
 * routes clicks through SingleClickAspect. Callers then style the bar. setTitle, setupNewStyle and
 * setBottomLineViewVisibility apply at once. setupByConfig queues its work with post and also
 * restyles the top activity's status bar through ImmersionBar.
 */
package com.solviza.argcx.evvilor.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argcx.evvilor.sdk.R;
import com.solviza.argcx.evvilor.sdk.base.widget.EvvilorWidgetAbsConstraintLayout;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorHtmlTitleConfig;

public class EvvilorAppCommTitleBar extends EvvilorWidgetAbsConstraintLayout {

    /**
     * These public child views stay null until initView runs. Most setters below dereference them
     * without a null check, so they must be called after initView.
     */
    public ImageView mWidgetLeftBtnBack;

    public ImageView mWidgetRightIv;

    public TextView mWidgetTvTitleTxt;

    public TextView mWidgetRightTv;

    public View mBottomLiewView;

    public EvvilorAppCommTitleBar(@NonNull Context context) {
        super(context);
    }

    public EvvilorAppCommTitleBar(@NonNull Context context,
                                    @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EvvilorAppCommTitleBar(@NonNull Context context,
                                    @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EvvilorAppCommTitleBar(@NonNull Context context,
                                    @Nullable AttributeSet attrs,
                                    int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int resid() {
        // Layout resource whose children initView looks up by id.
        return R.layout.argcxlib_evvilor_widget_app_comm_toolbar;
    }

    @Override
    public void initView() {
        // findViewById returns null for an id missing from this view's children, and the
        // setOnClickListener calls below would then throw.
        mWidgetLeftBtnBack = findViewById(R.id.widget_left_btn_back);
        mWidgetRightIv = findViewById(R.id.widget_right_iv);
        mWidgetTvTitleTxt = findViewById(R.id.widget_tv_title_txt);
        mWidgetRightTv = findViewById(R.id.widget_right_tv);
        mBottomLiewView = findViewById(R.id.widget_bottom_line_view);
        // Default back-icon tint; setupNewStyle and setupByConfig replace it later.
        mWidgetLeftBtnBack.setColorFilter(ColorUtils.getColor(R.color.argcxlib_evvilor_color_292424));

        // Each listener keeps this bar and routes its click through SingleClickAspect's around
        // advice; the back button's body finishes the top activity.
        mWidgetLeftBtnBack.setOnClickListener(new BackClickListener(this));

        mWidgetRightTv.setOnClickListener(new RightTextClickListener(this));

        mWidgetRightIv.setOnClickListener(new RightIconClickListener(this));

    }

    /**
     * 是否显示底部分割线
     *
     * @param visibility 底部分割线的可见性
     */
    public EvvilorAppCommTitleBar setBottomLineViewVisibility(int visibility) {
        // Guarded because the field is null before initView. Returning this lets calls chain, e.g.
        // bar.setBottomLineViewVisibility(View.GONE).setupNewStyle().
        if (mBottomLiewView != null) {
            mBottomLiewView.setVisibility(visibility);
        }
        return this;
    }

    public void setTitle(String title, int gravity) {
        // Throws if initView has not run yet, since the title view is not null-checked here.
        this.mWidgetTvTitleTxt.setText(title);
        this.mWidgetTvTitleTxt.setGravity(gravity);
    }

    public void setTitle(String title) {
        // Defaults to Gravity.CENTER. setTitle(int) below leaves the gravity as last set.
        setTitle(title, Gravity.CENTER);
    }

    public void setTitle(int title) {
        try {
            // title is a string resource id. setText throws for an unknown id, and that, like any
            // other exception here, is only logged and leaves the old text in place.
            this.mWidgetTvTitleTxt.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置为新样式
     */
    public EvvilorAppCommTitleBar setupNewStyle() {
        // Recolors the title and replaces the initView tint of the back icon; returns this for
        // chaining.
        mWidgetTvTitleTxt.setTextColor(ColorUtils.getColor(R.color.argcxlib_evvilor_color_1d2c51));
        mWidgetLeftBtnBack.setColorFilter(ColorUtils.getColor(R.color.argcxlib_evvilor_color_99a0b0));
        return this;
    }

    public void setupByConfig(EvvilorHtmlTitleConfig config) {
        // A null config changes nothing. A non-null config's fields are read only later, inside
        // the posted runnable.
        if (config == null) {
            return;
        }
        // post queues the work on the view's message queue, so the changes apply on a later pass
        // of the UI thread, not during this call.
        post(() -> {
            if (config != null) {
                // Hidden controls use INVISIBLE rather than GONE, so they keep their layout space.
                // These three lines sit outside the try, so they still apply when a later color
                // fails to parse.
                mWidgetLeftBtnBack.setVisibility(config.leftIvShow ? VISIBLE : View.INVISIBLE);
                mWidgetRightTv.setVisibility(config.rightTvShow ? VISIBLE : View.INVISIBLE);
                mWidgetRightIv.setVisibility(config.rightIvShow ? VISIBLE : View.INVISIBLE);

                // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB". An unparsable or
                // null string throws, is logged, and skips the rest of this runnable.
                try {
                // Icon colors are parsed before any text is set, so a bad icon color also leaves
                // the title and right text unchanged.
                mWidgetLeftBtnBack.setColorFilter(Color.parseColor(config.getLeftIvColor()));
                mWidgetRightIv.setColorFilter(Color.parseColor(config.getRightIvColor()));

                mWidgetTvTitleTxt.setText(config.getTitle());
                mWidgetRightTv.setText(config.getRightTvText());
                mWidgetTvTitleTxt.setTextColor(Color.parseColor(config.getTitleColor()));
                mWidgetRightTv.setTextColor(Color.parseColor(config.getRightTvColor()));
                setBackgroundColor(Color.parseColor(config.getBackgroundColor()));
                // isSwitched(1) picks the status bar mode below, and isSwitched(2) makes the whole
                // bar VISIBLE or GONE.
                boolean statusIsTansparent = config.isSwitched(1);
                setVisibility(config.isSwitched(2) ? VISIBLE : GONE);
                // Styles the status bar of the topmost activity that ActivityUtils tracks, not one
                // taken from this view's context; a null or dead activity is left alone.
                Activity topActivity = ActivityUtils.getTopActivity();
                if (ActivityUtils.isActivityAlive(topActivity)) {
                    // When true, status text is dark, the bar takes config's status bar color and
                    // fitsSystemWindows(true) insets the content. Otherwise the bar is transparent
                    // and fitsSystemWindows(false) lets content draw beneath it.
                    if (statusIsTansparent) {
                        //状态栏文字是黑色
                        ImmersionBar.with(topActivity)
                                .statusBarDarkFont(true)
                                .keyboardEnable(true)
                                .fitsSystemWindows(true)
                                .statusBarColor(config.getStatusBarColor())
                                .init();
                    } else {
                        //状态栏文字是黑色透明着色
                        ImmersionBar.with(topActivity)
                                .statusBarDarkFont(true)
                                .keyboardEnable(true)
                                .fitsSystemWindows(false)
                                .transparentStatusBar()
                                .init();
                    }
                }
                } catch (Exception e) {
                    // Only logged, so any styling applied before the failure stays in place.
                    e.printStackTrace();
                }
            }
        });
    }
}
