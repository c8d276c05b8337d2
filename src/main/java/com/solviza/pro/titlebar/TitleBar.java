/*
 * Builds a title bar with a left area, a title, and a right area holding text and two images. Both
 * constructors call initial(), which binds the children and wires two back actions. leftimage
 * finishes the top activity, and leftview calls close(), which finishes the hosting Activity.
 * Setters for text or images also make their area visible, and the click setters attach listeners
 * to an area or a single view. getViewId picks the layout and subclasses may override it, but
 * initial() expects the same ids in any layout returned.
 */
package com.solviza.pro.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.pro.interfac.ITitleBar;
import com.solviza.pro.view.ViewBase;

public class TitleBar extends ViewBase implements ITitleBar {

    public ImageView leftimage,right_image,right_image1;

    public TextView  left_text,right_text,title;

    public ViewGroup layout;

    public LinearLayout leftview,rightview;

    public View bottomline;

    public TitleBar(Context context) {
        super(context);
        initial();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial();
    }

    /**
     * getContext() must itself be an Activity; a wrapped context makes this cast throw
     * ClassCastException.
     */
    @Override
    public void close() {
        ((Activity) getContext()).finish();
    }

    /**
     * ColorStateList uses the first state set that matches, so the order decides the color.
     * Enabled and pressed gives pressed, enabled and focused gives focused, and enabled alone
     * gives normal. Disabled and focused gives focused, disabled with window focus gives unable,
     * and anything else falls to the empty set and gives normal.
     */
    private ColorStateList createColorStateList(int normal, int pressed, int focused, int unable) {
        int[] colors = new int[] { pressed, focused, normal, focused, unable, normal };
        int[][] states = new int[6][];
        states[0] = new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled };
        states[1] = new int[] { android.R.attr.state_enabled, android.R.attr.state_focused };
        states[2] = new int[] { android.R.attr.state_enabled };
        states[3] = new int[] { android.R.attr.state_focused };
        states[4] = new int[] { android.R.attr.state_window_focused };
        states[5] = new int[] {};
        return new ColorStateList(states, colors);
    }

    /**
     * The no-op listener replaces the close() listener, so clicking the area no longer finishes
     * the Activity, even if the area is shown again later.
     */
    public void hideBackView() {
        leftview.setVisibility(GONE);
        setLeftClick(new OnClickListener(){
            public void onClick(View v) {


            }
        });
    }


    /**
     * With hasBack false the leftview listener is removed rather than replaced; with true,
     * setBackViewEnable restores close().
     */
    public void init(boolean hasBack, String titleStr) {
        setTitle(titleStr);
        if(hasBack)
        {
            setBackViewEnable();
            leftview.setVisibility(VISIBLE);
        }
        else
        {
            leftview.setVisibility(GONE);
            leftview.setOnClickListener(null);
        }
    }


    public void initial() {

        // These lookups run right after the superclass constructor, so the layout must already be
        // attached by then. Otherwise leftimage is null and the listener call below throws.
        leftview = (LinearLayout) findViewById(R.id.left_view);
        layout = (ViewGroup) this.findViewById(farwolf.com.amap.R.id.layout);
        title = (TextView) findViewById(R.id.title_text);

        rightview = (LinearLayout) findViewById(R.id.right_view);

        left_text = (TextView) findViewById(R.id.left_text);
        right_text = (TextView) findViewById(R.id.right_text);
        leftimage = (ImageView) findViewById(R.id.leftimage);
        right_image = (ImageView) findViewById(R.id.right_image);
        right_image1 = (ImageView) findViewById(R.id.right_image1);
        bottomline = findViewById(R.id.bottomline);
        // A click on leftimage goes to this listener and finishes the top activity, while a click
        // elsewhere in leftview goes through close().
        leftimage.setOnClickListener(new OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        });
        setBackViewEnable();
    }

    public void setBackViewEnable() {
        leftview.setVisibility(VISIBLE);
        setLeftClick(new OnClickListener() {
            public void onClick(View v) {
                close();
            }
        });
    }

    public void setLeftImage(int id) {
        leftview.setVisibility(VISIBLE);
        leftimage.setImageResource(id);
        leftimage.setVisibility(VISIBLE);
        leftimage.setBackground(null);
    }

    public void setLeftClick(OnClickListener listener) {
        leftview.setOnClickListener(listener);
    }

    public void setLeftText(String text) {
        leftview.setVisibility(VISIBLE);
        left_text.setText(text);
        left_text.setVisibility(VISIBLE);
    }

    /**
     * setRightClick and setRightTextClick both set the listener on rightview, so whichever runs
     * last wins.
     */
    public void setRightClick(OnClickListener listener) {
        rightview.setOnClickListener(listener);
    }

    public void setRightImage(int id) {
        rightview.setVisibility(VISIBLE);
        right_image.setImageResource(id);
        right_image.setVisibility(VISIBLE);
    }

    public void setRightImage1(int id) {
        rightview.setVisibility(VISIBLE);
        right_image1.setImageResource(id);
        right_image1.setVisibility(VISIBLE);
    }

    public void setRightImage1Click(OnClickListener listener) {

        right_image1.setOnClickListener(listener);
    }

    public void setRightImageClick(OnClickListener listener) {

        right_image.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        rightview.setVisibility(VISIBLE);
        right_text.setText(text);
        right_text.setVisibility(VISIBLE);
    }

    public void setRightTextClick(OnClickListener listener) {

        rightview.setOnClickListener(listener);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unparseable string. The given color
     * shows only in the normal state; the pressed, focused and disabled states use the fixed
     * #eeeeee.
     */
    public void setRightTextColor(String color) {
        right_text.setTextColor(createColorStateList(Color.parseColor(color), Color.parseColor("#eeeeee"), Color.parseColor("#eeeeee"), Color.parseColor("#eeeeee")));
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);

    }

    public void setTitleClick(OnClickListener listener) {

        title.setOnClickListener(listener);
    }

    public TextView getRightText()
    {
        return right_text;
    }



    /**
     * API level 19 and above gets api_titlebar60. If OSVersion fails to parse it returns 0, which
     * falls back to api_titlebar.
     */
    @Override
    public int getViewId() {
        if (OSVersion() >= 19)
            return R.layout.api_titlebar60;
        return R.layout.api_titlebar;
    }

    /**
     * Left empty because setup happens in initial(), which the constructors call.
     */
    @Override
    public void init() {
    }

    /**
     * Parses Build.VERSION.SDK, the string form of the API level. A NumberFormatException is
     * swallowed and 0 is returned.
     */
    public static int OSVersion() {
        int osVersion = 0;
        try {
            osVersion = Integer.valueOf(android.os.Build.VERSION.SDK).intValue();
        } catch (NumberFormatException e) {
        }
        return osVersion;
    }
}
