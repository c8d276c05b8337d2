/*
 * Shows a small tag-like label whose background, text color and optional trailing close icon come
 * from a LabelType and a solid-or-outline flag. Each constructor runs initView, which sets size
 * and padding and, when XML attributes are given, reads the solid flag, type code and text before
 * applying the style. Both setLabelStyle overloads resolve a color and hand it to
 * getGradientDrawable, which builds the background and, as a side effect, also changes the text
 * color and compound drawables.
 */
package com.map.common.ui.mapbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.map.common.ui.R;
import com.map.common.ui.utils.ColorUtils;
import com.map.common.ui.utils.SizeUtils;
import com.map.common.ui.utils.UiUtils;

public class LabelTextView extends AppCompatTextView {
    public enum LabelType {
        UNIVERSAL(0,R.color.ui_label_universal),
        SUCCESS(1,R.color.ui_label_success),
        ERROR(2,R.color.ui_label_error),
        WARN(3,R.color.ui_label_warn),
        SIGN(4,R.color.ui_label_sign),
        CLOSE(5,R.color.ui_label_close);
        /**
         * type is the integer that XML labelType values and findType are matched against; color_2
         * is a color resource id resolved through ColorUtils.getColor.
         */
        private int type;
        private int color_2;
        LabelType( int i,int color_2) {
            this.type = i;
            this.color_2 = color_2;
        }
    }

    private int labelColor;

    private boolean isSolid;
    private int labelType;
    /**
     * Records whether the right compound drawable is currently the close icon, so switching to
     * another type removes only that icon.
     */
    private boolean showsCloseIcon;


    private GradientDrawable getGradientDrawable(boolean isSolid, int type, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (isSolid) {
            setTextColor(Color.WHITE);
            gradientDrawable.setColor(color);
        } else {
            setTextColor(color);
            gradientDrawable.setStroke(SizeUtils.dp2px(1),color);
            String hex = ColorUtils.int2ArgbString(color).toUpperCase();
            // Replacing #FF with #26 lowers the alpha from 255 to 38, about 15%, so an opaque
            // color such as #FF3366CC gives a faint #263366CC fill inside the outline; a string
            // without #FF leaves the fill unset.
            if(hex.contains("#FF")){
                int bgColor = Color.parseColor(hex.replace("#FF","#26"));
                gradientDrawable.setColor(bgColor);
            }
        }

        if (type == LabelType.SIGN.type) {
            //定制圆角背景色
            int r = SizeUtils.dp2px(4);
            int r2 = SizeUtils.dp2px(50);
            gradientDrawable.setCornerRadii(new float[]{r, r, r2, r2, r2, r2, r, r});
        } else {
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(4));
        }

        if (type == LabelType.CLOSE.type) {
            // 设置关闭的图
            Drawable errorDrawable = ContextCompat.getDrawable(UiUtils.getApp(), R.mipmap.ui_ic_close2);
            if (errorDrawable != null) {
                Drawable drawable = DrawableCompat.wrap(errorDrawable);
                // The icon is tinted white on a solid label and in the label color on an outline
                // one, matching the text color set above.
                DrawableCompat.setTint(drawable, isSolid ? Color.WHITE : color);
                setCompoundDrawablePadding(SizeUtils.dp2px(4));
                setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                showsCloseIcon = true;
            }
        } else if (showsCloseIcon) {
            Drawable[] drawables = getCompoundDrawables();
            // Rebuilds the compound drawables, keeping left, top and bottom but clearing the right
            // slot where the close icon sat.
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], null, drawables[3]);
            showsCloseIcon = false;
        }

        return gradientDrawable;

    }


    public LabelTextView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public LabelTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LabelTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Linear search over the constants by their type code; returns null when no constant has that
     * code.
     */
    public LabelType findType(int type){
        for(LabelType t:LabelType.values()){
            if(t.type == type)
                return t;
        }
        return null;
    }



    public void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        setTextSize(12);
        int leftPadding = SizeUtils.dp2px(6);
        int topPadding = SizeUtils.dp2px(3);
        setPadding(leftPadding, topPadding, leftPadding, topPadding);

        // Without XML attributes only size and padding are applied, so no background is set until
        // setLabelStyle is called.
        if(attrs == null) return;
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SolvizaLabelView);
        // Defaults give a solid label of type code 0, which is UNIVERSAL.
        isSolid = ta.getBoolean(R.styleable.SolvizaLabelView_isSolid, true);
        labelType = ta.getInt(R.styleable.SolvizaLabelView_labelType, 0);
        String text = ta.getString(R.styleable.SolvizaLabelView_android_text);
        ta.recycle();
        setText(text);
        LabelType labelType=findType(this.labelType);
        setLabelStyle(isSolid, labelType,ColorUtils.getColor(labelType.color_2));

    }

    /**
     * 设置标签样式
     *
     * @param isSolid 是否实心
     * @param labelType
     */
    public void setLabelStyle(boolean isSolid, LabelType labelType) {
        this.labelColor = ColorUtils.getColor(labelType.color_2);
        setBackground(getGradientDrawable(isSolid, labelType.type, this.labelColor));
    }

    /**
     * 设置标签样式
     *
     * @param isSolid 是否实心
     * @param labelType
     * @param labelColor  标签颜色Int值（label_universal^label_close）
     */
    public void setLabelStyle(boolean isSolid, LabelType labelType, int labelColor) {
        // The field keeps the value as passed, even 0, while the background uses the fallback
        // resolved on the next line.
        this.labelColor = labelColor;
        // 防止int值错误，弄个默认值
        labelColor = labelColor == 0 ? ColorUtils.getColor(labelType.color_2) : labelColor;
        setBackground(getGradientDrawable(isSolid, labelType.type, labelColor));
    }

}
