/*
 * A centered horizontal LinearLayout that shows an optional icon followed by bold white text.
 * initView reads the src, text and background attributes from XML, applies them, then creates and
 * adds the ImageView and then the TextView. The setters change those child views afterwards and do
 * nothing if the views have not been created yet.
 */
package com.solviza.center.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

public class IconButton extends LinearLayout {

    private TextView textView;
    private ImageView imageView;

    public IconButton(Context context) {
        super(context);
        this.initView(context, null);
    }

    public IconButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);
    }

    public IconButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs);
    }

    public IconButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initView(context, attrs);
    }

    /**
     * Each call adds another ImageView and TextView and points the fields at the new ones.
     */
    public void initView(Context context, @Nullable AttributeSet attrs) {
        Drawable iconDrawable = null;
        String text = null;
        // The -1 sentinel only survives when attrs is null. With attributes present, getResourceId
        // already falls back to the green shape.
        int resourceId = -1;

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.widget_icon_button);
            iconDrawable = array.getDrawable(R.styleable.widget_icon_button_android_src);
            text = array.getString(R.styleable.widget_icon_button_android_text);
            resourceId = array.getResourceId(R.styleable.widget_icon_button_android_background, R.drawable.widget_shape_button_green);
            // The TypedArray is recycled once its values have been read, and it is not used
            // afterwards.
            array.recycle();
        }

        setBackgroundResource(resourceId == -1 ? R.drawable.widget_shape_button_green : resourceId);
        setGravity(Gravity.CENTER);

        imageView = new ImageView(context);
        if (iconDrawable != null) {
            imageView.setImageDrawable(iconDrawable);
        }

        addView(imageView);

        textView = new TextView(context);
        // The 8dp gap is added only when an icon is shown, so text-only buttons stay centered
        // without a leading space.
        if (iconDrawable != null) {
            textView.setPadding(SizeUtils.dp2px(8f), 0, 0, 0);
        }
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        addView(textView);
    }

    public void setIcon(Drawable drawable) {
        // Returns quietly if initView has not yet created the views.
        if (imageView == null) {
            return;
        }
        imageView.setImageDrawable(drawable);
    }

    public void setText(String text) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }

    public void setTextColor(@ColorRes int colorRes) {
        if (textView == null) {
            return;
        }

        // Takes a color resource id, not a color value, and resolves it before applying it.
        this.textView.setTextColor(ColorUtils.getColor(colorRes));
    }
}
