/*
 * A horizontal tab bar built from WeatherStationsType entries. setLayout wraps each entry's name
 * in a padded TextView inside a vertical LinearLayout, records the TextView in titleList, and
 * builds parallel selected and unselected background lists indexed the same way. A click
 * highlights that tab and reports its type to the listener. setColorLing first resets every tab to
 * the dark style, so only one tab is highlighted at a time.
 */
package com.solviza.argc.weather.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherStationsType;

import java.util.ArrayList;

public class WeatherTypeNavigationView extends LinearLayout implements INavigation {

    /**
     * The hex strings are parsed with Color.parseColor on each use.
     */
    final String SELECT_COLOR = "#FFFFFF";
    final String UN_SELECT_COLOR = "#666666";
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Titles are only appended and never cleared, so each setLayout call adds to the tabs from
     * earlier calls. The background lists are rebuilt from the full size.
     */
    private final ArrayList<TextView> titleList = new ArrayList<>();
    private final float textSize;
    private ArrayList<Integer> selectBackground;
    private ArrayList<Integer> unSelectBackground;

    public WeatherTypeNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherTypeNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        // textSize is read from the NavigationView text_size attribute in pixels. It defaults to
        // 16sp converted with the display metrics, so a scaled density of 2.0 gives 32 px.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.NavigationView);
        // 默认字体大小
        textSize = typedArray.getDimension(R.styleable.NavigationView_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                        context.getResources().getDisplayMetrics()));
        // 回收 typedArray
        typedArray.recycle();

    }

    /**
     * Builds one left drawable, size minus 2 center drawables, and one right drawable, so 4 tabs
     * give left, center, center, right. With 1 tab the loop bound is -1, so no center is added and
     * the tab uses the left drawable.
     */
    private void initBackgroundResource() {
        unSelectBackground = new ArrayList<>();
        selectBackground = new ArrayList<>();
        selectBackground.add(R.drawable.argclib_weather_type_left_bg_select);
        unSelectBackground.add(R.drawable.argclib_weather_type_left_bg_unselect);

        int i = 0;
        while (i < titleList.size() -2) {
            selectBackground.add(R.drawable.argclib_weather_type_center_bg_select);
            unSelectBackground.add(R.drawable.argclib_weather_type_center_bg_unselect);
            i++;
        }
        selectBackground.add(R.drawable.argclib_weather_type_right_bg_select);
        unSelectBackground.add(R.drawable.argclib_weather_type_right_bg_unselect);
    }

    @Override
    public void setColorDark() {
        // The unselected list must already exist, which setLayout ensures when it is given a
        // non-empty list. Before that, titleList is empty and the loop does nothing.
        for (int i = 0; i < titleList.size(); i++) {
            TextView tabTitle = titleList.get(i);
            tabTitle.setTextColor(Color.parseColor(UN_SELECT_COLOR));
            tabTitle.setBackgroundResource(unSelectBackground.get(i));
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setColorLing(int position) {
        setColorDark();
        // The position must be less than titleList's size, or get throws
        // IndexOutOfBoundsException.
        TextView tabTitle = titleList.get(position);
        tabTitle.setTextColor(Color.parseColor(SELECT_COLOR));
        tabTitle.setBackgroundResource(selectBackground.get(position));
    }

    @SuppressLint("ResourceAsColor")
    public void setLayout(ArrayList<WeatherStationsType> etpTypeList, Context context) {

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 设置水平内边距为 8 dp
        int paddingHor = SizeUtils.dp2px(8);
        // 垂直内边距为 4 dp
        int paddingVer = SizeUtils.dp2px(4);

        if (etpTypeList != null && etpTypeList.size() != 0) {
            for (int i = 0; i < etpTypeList.size(); i++) {
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER);
                LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                layout.setLayoutParams(layoutParams);

                // 文字按钮
                TextView tabTitle = new TextView(context);
                LinearLayout.LayoutParams lpTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // PX is used because textSize is already in pixels, and SP would scale it a second
                // time.
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                tabTitle.setGravity(Gravity.CENTER);
                tabTitle.setLayoutParams(lpTitle);
                tabTitle.setText(etpTypeList.get(i).getName());
                tabTitle.setPadding(paddingHor, paddingVer, paddingHor, paddingVer);

                layout.addView(tabTitle);

                // The lambda needs an effectively final copy of the loop index.
                int finalI = i;
                layout.setTag(i);
                layout.setOnClickListener(v -> {
                    // With no listener set, a click neither highlights the tab nor reports it.
                    if (onItemClickListener != null) {
                        setColorLing(finalI);
                        onItemClickListener.onItemClick(etpTypeList.get(finalI));
                    }
                });
                // 把 LinearLayout 添加到 NavigationView
                addView(layout);
                // 把 title 添加到列表
                titleList.add(tabTitle);

            }
            // Runs after the loop so that the drawable counts match the number of titles added.
            initBackgroundResource();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(WeatherStationsType etpType);
    }



}
