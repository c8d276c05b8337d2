/*
 * Column cell that places a dot at a height given by a percent and labels it with a value shown
 * above or below the dot. Callers set the value, percent and title side, then call refreshView.
 * refreshView measures the title's text height, anchors the title to the dot, works out how much
 * vertical room the dot has, and sets the dot's bottom margin. getPoint then gives the dot's
 * centre in this view's parent coordinates, for drawing lines through neighbouring cells.
 */
package com.solviza.argcx.weather.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argcx.weather.R;

public class TrendPointView extends FrameLayout {
    private View pointView;
    private TextView pointTitle;
    /**
     * Place of the dot within its travel room: 0 is the lowest place and 1 the highest. Values
     * outside that range move the dot past those limits.
     */
    private float pointValuePercent;
    private float pointValue;
    /**
     * Bottom margin the dot has at percent 0, set by refreshView.
     */
    private float pointMarginBottomBase;
    /**
     * Vertical room the dot moves through, set by refreshView.
     */
    private float pointSpaceHeight;
    /**
     * True puts the title above the dot, false puts it below.
     */
    private boolean textUpOrBottom;

    public void setPointValuePercent(float pointValuePercent) {
        this.pointValuePercent = pointValuePercent;
    }

    public void setPointValue(float pointValue) {
        this.pointValue = pointValue;
    }

    public void setTextUpOrBottom(boolean textUpOrBottom) {
        this.textUpOrBottom = textUpOrBottom;
    }

    public void setOnPointTitleFormatter(OnPointTitleFormatter onPointTitleFormatter) {
        this.onPointTitleFormatter = onPointTitleFormatter;
    }

    private OnPointTitleFormatter onPointTitleFormatter;

    private void init() {
        // The title and the dot must sit directly in a ConstraintLayout, since both have their
        // layout params cast to ConstraintLayout.LayoutParams.
        View view = inflate(getContext(), R.layout.argcxlib_weather_trend_point_view, null);
        pointTitle = view.findViewById(R.id.temp);
        pointView = view.findViewById(R.id.point);
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public TrendPointView(@NonNull Context context) {
        super(context);
        init();
    }

    public TrendPointView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrendPointView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 刷新折点的位置详细，折点加焦点的总高度位置减匹配父布局的高度，剩余的高度就是折点运动的区间
     */
    private void refreshPointView() {
        ConstraintLayout.LayoutParams pointParams = (ConstraintLayout.LayoutParams) pointView.getLayoutParams();
        // With base 0, percent 0.75 and room 100 the margin is 75 px, and the cast drops any
        // fraction.
        pointParams.bottomMargin = (int) (pointMarginBottomBase + pointValuePercent * pointSpaceHeight);
        pointView.requestLayout();
    }

    public float getPointValue() {
        return pointValue;
    }

    public float getPointValuePercent() {
        return pointValuePercent;
    }

    public PointF getPoint() {
        // Adds this view's offset in its parent to the dot's offset in its own parent, then half
        // the dot's layout size. That size must be a fixed pixel value, such as setPointDotSize
        // gives.
        float x = getX() + pointView.getX();
        float y = getY() + pointView.getY();
        PointF pointF = new PointF();
        pointF.x = x + pointView.getLayoutParams().width / 2f;
        pointF.y = y + pointView.getLayoutParams().height / 2f;
        return pointF;
    }

    /**
     * 重新布局该View
     */
    public void refreshView() {
        float leftViewHeight = 0f;
        ViewGroup.LayoutParams viewTempParams = getLayoutParams();
        // The layout params' height is used, not the measured height, so this view needs a fixed
        // pixel height, since MATCH_PARENT and WRAP_CONTENT are negative numbers.
        int measuredHeight = viewTempParams.height;

        Paint paint = pointTitle.getPaint();
        // Ascent is negative, so this is the full line height of the title font.
        float titleFontHeight = paint.descent() - paint.ascent();

        ConstraintLayout.LayoutParams leftParams = (ConstraintLayout.LayoutParams) pointTitle.getLayoutParams();
        ConstraintLayout.LayoutParams pointParams = (ConstraintLayout.LayoutParams) pointView.getLayoutParams();

        if (textUpOrBottom) {
            leftParams.bottomToTop = R.id.point;
            leftParams.bottomMargin = SizeUtils.dp2px(1f);
            leftParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            leftParams.topMargin = 0;
            leftViewHeight = leftParams.bottomMargin + titleFontHeight;
            // A title above the dot leaves the dot free to reach the bottom edge.
            pointMarginBottomBase = 0f;
        } else {
            leftParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            leftParams.bottomMargin = 0;
            leftParams.topToBottom = R.id.point;
            leftParams.topMargin = SizeUtils.dp2px(1f);
            leftViewHeight = leftParams.topMargin + titleFontHeight;
            // A title below the dot raises the dot's lowest place by the title's height plus the
            // gap.
            pointMarginBottomBase = leftViewHeight;
        }
        pointTitle.setLayoutParams(leftParams);

        // For example, a height of 120, a title band of 21 and a dot of 8 leave 91 px of travel.
        pointSpaceHeight = measuredHeight - leftViewHeight - pointParams.height;
        refreshPointView();
        if (onPointTitleFormatter != null) {
            pointTitle.setText(onPointTitleFormatter.format(pointValue));
        } else {
            // Without a formatter, 25 shows as "25.0".
            pointTitle.setText(String.valueOf(pointValue));
        }
    }

    public OnPointTitleFormatter getOnPointTitleFormatter() {
        return onPointTitleFormatter;
    }

    public void setHideTitle() {
        // INVISIBLE keeps the title's space, so the dot positions computed in refreshView stay
        // valid.
        pointTitle.setVisibility(INVISIBLE);
    }

    public void setPointDotSize(int size) {
        pointView.getLayoutParams().height = size;
        pointView.getLayoutParams().width = size;
        pointView.requestLayout();
    }

    public void setPointBackground(@DrawableRes int resId) {
        pointView.setBackgroundResource(resId);
    }

    public void setPointBackground(Drawable drawable) {
        pointView.setBackground(drawable);
    }

    public interface OnPointTitleFormatter {
        String format(float popOrValue);
    }
}
