/*
 * A reusable title bar that inflates its own layout, looks up its back button, title, right icon,
 * right text and bottom divider, and exposes them as public fields. The back button finishes
 * whichever activity the leak helper reports as on top. Setters change the title text, gravity,
 * divider visibility and colors, some returning the bar for chaining. setup() drives visibility
 * and title from a page config object. initView must run before the title setters, which use the
 * views without null checks.
 */
package com.solviza.widget.apptitlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.bean.HtmlHttpJson;
import com.solviza.widget.home.WidgetAbsConstraintLayout;

public class AppCommTitleBar extends WidgetAbsConstraintLayout {

    public ImageView mWidgetLeftBtnBack;
    public TextView mWidgetTvTitleTxt;
    public ImageView mWidgetRightIv;
    public TextView mWidgetRightTv;
    public View mBottomLiewView;

    public AppCommTitleBar(@NonNull Context context) {
        super(context);
    }

    public AppCommTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCommTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AppCommTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initView() {
        // The casts assume the inflated layout holds views of these types under these ids; a
        // missing id leaves the field null, and the setOnClickListener calls below then throw.
        mWidgetLeftBtnBack = (ImageView) findViewById(R.id.widget_left_btn_back);
        mWidgetRightIv = (ImageView) findViewById(R.id.widget_right_iv);
        mWidgetTvTitleTxt = (TextView) findViewById(R.id.widget_tv_title_txt);
        mWidgetRightTv = (TextView) findViewById(R.id.widget_right_tv);

        mBottomLiewView = findViewById(R.id.widget_bottom_line_view);

        mWidgetLeftBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // The activity comes from the helper, not from this view's context; the
                // isFinishing check skips one that is already closing.
                Activity activity = LeakHelper.getTopActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        });

        // 默认无操作
        mWidgetRightTv.setOnClickListener(new View.OnClickListener() {
            // An empty listener still makes the view clickable; callers replace it by calling
            // setOnClickListener on the public field.
            @Override
            @SingleClick
            public void onClick(View v) {
            }
        });
        // 默认无操作
        mWidgetRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
            }
        });
    }


    /**
     * Null-checked, unlike the title setters, so it does nothing before initView; returns this for
     * chaining, e.g. bar.setBottomLineViewVisibility(View.GONE).setupNewStyle().
     */
    public AppCommTitleBar setBottomLineViewVisibility(int visibility) {
        if (mBottomLiewView != null) {
            mBottomLiewView.setVisibility(visibility);
        }
        return this;
    }

    @Override
    public int resid() {
        return R.layout.wideget_app_comm_toolbar;
    }

    public void setTitle(String title) {
        // Defaults to centered text, so calling this resets any earlier gravity to CENTER.
        setTitle(title, Gravity.CENTER);
    }

    public void setTitle(String title, int gravity) {
        mWidgetTvTitleTxt.setText(title);
        mWidgetTvTitleTxt.setGravity(gravity);
    }

    public void setTitle(int rid) {
        try {
            // setText(int) treats rid as a string resource id; an unknown id throws, and the catch
            // logs it and leaves the old title in place.
            mWidgetTvTitleTxt.setText(rid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setup(HtmlHttpJson data) {
        if (data == null) {
            return;
        }
        // Only "0" or an unrecognised code shows the bar; "1", "2" and "3" all hide it. The title
        // below is set either way, so a hidden bar still holds the new text. A null hide value
        // makes the string switch throw.
        switch (data.getHide()) {
            case "0":
                setVisibility(VISIBLE);
                break;
            case "1":
                setVisibility(GONE);
                break;
            case "2":
                setVisibility(GONE);
                break;
            case "3":
                setVisibility(GONE);
                break;
            default:
                setVisibility(VISIBLE);
        }
        mWidgetTvTitleTxt.setText(data.getTitle());
    }

    public AppCommTitleBar setupNewStyle(){
        mWidgetTvTitleTxt.setTextColor(ColorUtils.getColor(R.color.color_1d2c51));
        // The back icon is tinted with a color filter, so its drawable itself is left unchanged.
        mWidgetLeftBtnBack.setColorFilter(ColorUtils.getColor(R.color.color_99a0b0));
        return this;
    }
}
