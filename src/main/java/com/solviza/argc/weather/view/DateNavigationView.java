/*
 * Horizontal tab bar of date titles. setLayout builds one vertical LinearLayout cell per string,
 * each wrapping a TextView. Every cell gets an equal integer share of the given width, and the
 * titles are stored in titleList in the same order as their positions. A tapped cell reports its
 * position to the listener. setColorLing(position) first resets every title to grey, normal weight
 * and no drawable, then marks the chosen one green and bold with an underline drawable.
 * setColorLing therefore needs setLayout to have run with at least position+1 strings. The text
 * size comes from the NavigationView styleable, falling back to 14sp.
 */
package com.solviza.argc.weather.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.weather.R;

import java.util.ArrayList;

public class DateNavigationView extends LinearLayout implements INavigation {

    /**
     * Receives the zero-based index of the tapped cell.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Held in pixels, so it is applied with COMPLEX_UNIT_PX below.
     */
    private final float textSize;
    final String SELECT_COLOR = "#009E58";
    final String UN_SELECT_COLOR = "#666666";
    /**
     * Index i holds the title for position i, which keeps click positions and highlight positions
     * aligned.
     */
    private final ArrayList<TextView> titleList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;


    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DateNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        textSize = typedArray.getDimension(R.styleable.NavigationView_text_size, SizeUtils.sp2px(14));
        typedArray.recycle();
    }

    @Override
    @SuppressLint("NewApi")
    public void setColorDark() {
        for (int i = 0; i < titleList.size(); i++) {
            TextView textView = titleList.get(i);
            textView.setTextColor(Color.parseColor(UN_SELECT_COLOR));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void setColorLing(int position) {
        // Resetting every title first leaves exactly one highlighted item after each call.
        setColorDark();
        // Throws IndexOutOfBoundsException if position is outside the built titles.
        TextView textView = titleList.get(position);
        textView.setTextColor(Color.parseColor(SELECT_COLOR));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The drawable goes in the bottom slot, so it appears under the text.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.argclib_weather_shape_green_round_cross);
    }

    @SuppressLint("ResourceAsColor")
    public void setLayout(String[] strings, int w, int h, Context context) {
        setOrientation(HORIZONTAL);
        // The orientation is set before the empty check, so even an empty call leaves the bar
        // horizontal.
        if (strings == null || strings.length == 0) return;
        // Integer division drops the remainder: 1000 px over 3 items gives 333 px each, leaving 1
        // px unused.
        int width = w / strings.length;
        for (int i = 0; i < strings.length; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams minParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            minParams.gravity = Gravity.CENTER;
            linearLayout.setLayoutParams(minParams);
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            textView.setText(strings[i]);
            textView.setCompoundDrawablePadding(4);
            linearLayout.addView(textView);
            linearLayout.setTag(i);
            // A copy of the index for the lambda, since the loop variable changes.
            int finalI = i;
            linearLayout.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(finalI);
                }
            });
            // The explicit width and height passed here replace the cell's own layout params; a
            // height of 0 means 50dp.
            addView(linearLayout, width, h == 0 ? SizeUtils.dp2px(50) : h);
            // Each call appends cells and titles, so calling setLayout again adds to the earlier
            // items.
            titleList.add(textView);
        }
    }


}
