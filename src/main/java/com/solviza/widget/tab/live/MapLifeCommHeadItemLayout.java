/*
 * Header row for a content section, with a title, an icon, a "more" label and a shadow view behind
 * them. The layout id comes from resid(), and initView() binds the four child views and applies a
 * white top-rounded background with a 52dp minimum height. Callers then pick a shadow image or
 * gradient by a page-type string and set the title text. resetUI() switches the row to a compact
 * wrap-content form with repositioned children and an arrow on the "more" label.
 */
package com.solviza.widget.tab.live;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.widget.home.WidgetAbsFrameLayout;

public class MapLifeCommHeadItemLayout extends WidgetAbsFrameLayout {

    /**
     * Its background is swapped by the dispalyGradientViewByPage methods according to the page
     * type.
     */
    public View iGradientShadow;

    public TextView iHeadText;
    public ImageView iHeadIv;
    public TextView iHeadMore;

    public MapLifeCommHeadItemLayout(@NonNull Context context) {
        super(context);
    }

    public MapLifeCommHeadItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLifeCommHeadItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapLifeCommHeadItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int resid() {
        return R.layout.widget_maplife_comm_head_item_func_layout;
    }

    @Override
    public void initView() {
        iGradientShadow = findViewById(R.id.iGradientShadow);
        iHeadText = findViewById(R.id.head_text);
        iHeadIv = findViewById(R.id.head_iv);
        iHeadMore = findViewById(R.id.head_more);
        // initView sets this 52dp minimum height; resetUI later lowers it to 0.
        setBackgroundResource(R.drawable.shape_white_r8_top_corner);
        setMinimumHeight(SizeUtils.dp2px(52));
    }

    public void dispalyGradientViewByPage() {
        dispalyGradientViewByPage("INFO");
    }

    public void dispalyGradientViewByPage(String type) {
        // Appending an empty string turns a null type into "null", so the switch never receives
        // null; an unknown or null type reaches default and leaves the shadow unchanged.
        type += "";
        if (iGradientShadow != null) {
            // "POLICY" and "INFO" share one image, and "type_hot_recommend" falls through to the
            // hot-video image.
            switch (type) {
                case "POLICY":
                case "INFO": {
                    iGradientShadow.setVisibility(VISIBLE);
                    iGradientShadow.setBackgroundResource(R.mipmap.icon_maplife_gradient_nyxw);
                }
                break;
                case "type_hot_recommend":

                case "type_hot_video": {
                    iGradientShadow.setVisibility(VISIBLE);
                    iGradientShadow.setBackgroundResource(R.mipmap.icon_maplife_gradient_hot_video);
                }
                break;
                case "type_hot_course": {
                    iGradientShadow.setVisibility(VISIBLE);
                    iGradientShadow.setBackgroundResource(R.mipmap.icon_maplife_gradient_hot_course);
                }
                break;
                // Unknown types do not hide the shadow; it keeps whatever visibility and
                // background it had.
                default:
                    break;

            }
        }
    }

    public void dispalyGradientViewByPage1(String type) {
        type += "";
        if (iGradientShadow != null) {
            switch (type) {
                // Builds a two-color linear gradient rather than using an image, with only the top
                // two corners rounded.
                case "POLICY": {
                    iGradientShadow.setVisibility(VISIBLE);
                    GradientDrawable gradientDrawable = new GradientDrawable();

                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);//设置形状，这里为矩形
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

                    gradientDrawable.setColors(new int[]{ColorUtils.getColor(R.color.color_00f7ae68), ColorUtils.getColor(R.color.color_6ef67c12)});
                    // The eight values are x/y radius pairs for top-left, top-right, bottom-right
                    // and bottom-left, so only the top corners get 8dp.
                    gradientDrawable.setCornerRadii(new float[]{SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0, 0, 0, 0, 0, 0});
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);

                    // The later orientation call wins, so the gradient runs from bottom to top.
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);

                    // Alpha applies to the whole view, on top of any transparency in the gradient
                    // colors.
                    iGradientShadow.setAlpha(0.5f);
                    iGradientShadow.setBackground(gradientDrawable);
                    iGradientShadow.setBackgroundResource(R.mipmap.icon_maplife_gradient_hot_video);
                }
                break;
                case "INFO": {
                    iGradientShadow.setVisibility(VISIBLE);
                    GradientDrawable gradientDrawable = new GradientDrawable();

                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);//设置形状，这里为矩形
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

                    gradientDrawable.setColors(new int[]{ColorUtils.getColor(R.color.color_00a4f469), ColorUtils.getColor(R.color.color_6e00d384)});
                    gradientDrawable.setCornerRadii(new float[]{SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0, 0, 0, 0, 0, 0});
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);

                    gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);

                    iGradientShadow.setAlpha(0.5f);
                    iGradientShadow.setBackground(gradientDrawable);
                }
                break;
                default:
                    break;

            }
        }
    }

    public void clearGravity(View view) {
        clearGravity(view, false);
    }

    public void clearGravity(View view, boolean isRight) {
        // The cast requires the view's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        if (isRight) {
            layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        } else {
            // NO_GRAVITY is zero, so this leaves only TOP, which puts the view at the top-left of
            // the frame.
            layoutParams.gravity = Gravity.NO_GRAVITY | Gravity.TOP;
        }
        view.setLayoutParams(layoutParams);
        // Replaces any earlier padding with 12dp on the sides, 20dp on top and 14dp at the bottom.
        view.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(20), SizeUtils.dp2px(12), SizeUtils.dp2px(14));
    }


    public void resetHeadText(CharSequence pCharSequence) {
        resetHeadText(pCharSequence, true);
    }

    public void resetHeadText(CharSequence pCharSequence, boolean pMore) {
        if (iHeadMore != null && iHeadText != null) {
            // Passing true, as the one-argument form does, makes the label INVISIBLE, so it still
            // keeps its space in the layout.
            iHeadMore.setVisibility(pMore ? INVISIBLE : VISIBLE);
            iHeadText.setVisibility(VISIBLE);
            // The value is in sp, the default unit for setTextSize.
            iHeadText.setTextSize(16);
            iHeadText.setTextColor(ColorUtils.getColor(R.color.color_ff1d2c51));
            iHeadText.getPaint().setFakeBoldText(true);
            iHeadText.setText(pCharSequence);
        }
    }

    public void clearBackground() {
        // Resource id 0 removes the background set in initView.
        setBackgroundResource(0);
    }

    /**
     * Unlike the other methods, this one does not null-check the child views or layout params, so
     * initView must have run and the view must already have layout params. It returns this so
     * calls can be chained.
     */
    public MapLifeCommHeadItemLayout resetUI() {
        setMinimumHeight(0);
        iHeadIv.setVisibility(INVISIBLE);
        iHeadText.setVisibility(VISIBLE);
        iHeadMore.setText("");

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(layoutParams);

        clearGravity(iHeadIv);
        clearGravity(iHeadText);
        clearGravity(iHeadMore, true);

        // Only the right-hand compound drawable is replaced; the left, top and bottom ones are
        // kept.
        Drawable[] drawables = iHeadMore.getCompoundDrawables();
        drawables[2] = ResourceUtils.getDrawable(R.mipmap.icon_arrow1);
        // setCompoundDrawables draws nothing without bounds, so the arrow is sized to its minimum
        // width and height.
        drawables[2].setBounds(0, 0, drawables[2].getMinimumWidth(), drawables[2].getMinimumHeight());

        iHeadMore.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);

        return this;
    }
}
