/*
 * A trend cell holding a title text and a dot, both inflated into a child whose layout params are
 * ConstraintLayout ones. The dot is raised by a bottom margin proportional to pointValuePercent,
 * and the text sits above or below it. Callers set the value, percent and text side, then call
 * refreshView. refreshView works out the free vertical space from this view's layout height and
 * applies it through refreshPointView. getPoint reports the dot's centre in this view's parent
 * coordinates.
 */
package com.solviza.argc.weather.view.trend;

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
import com.solviza.argc.weather.R;

/**
 * 显示天气预报的点
 */
public class TrendPointView extends FrameLayout {
    private TextView pointTitle;
    private View pointView;
    private boolean textUpOrBottom;
    private OnPointTitleFormatter onPointTitleFormatter;
    private float pointValue;
    private float pointValuePercent;

    private float pointMarginBottomBase;
    private float pointSpaceHeight;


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

    private void init() {
        // Inflated with no parent and then added to fill this frame, so pointView's position is
        // relative to a root at this view's origin.
        View childView = inflate(getContext(), R.layout.argclib_weather_trend_point_view, null);
        pointTitle = childView.findViewById(R.id.temp);
        pointView = childView.findViewById(R.id.point);

        addView(childView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    private void refreshPointView() {
        ConstraintLayout.LayoutParams pointParam = (ConstraintLayout.LayoutParams) pointView.getLayoutParams();
        // Bottom margin = base + percent × free space. Percent 0 puts the dot at its lowest
        // margin, and 1 at the highest that still leaves room for the text. The int cast
        // truncates: 55 + 0.5 × 215 = 162.5 becomes 162.
        pointParam.bottomMargin = (int) (pointMarginBottomBase + (pointValuePercent * pointSpaceHeight));
        pointView.requestLayout();
    }

    public PointF getPoint() {
        float baseX = 0;
        float baseY = 0;

        // getX/getY give this view's position in its parent, and adding the dot's position inside
        // the inflated root yields parent coordinates.
        baseX += getX();
        baseY += getY();

        baseX += pointView.getX();
        baseY += pointView.getY();

        PointF pointF = new PointF();
        // Half the layout-param size gives the centre, so the dot needs an explicit pixel size, as
        // setPointDotSize sets, not a match or wrap constant.
        pointF.x = baseX + pointView.getLayoutParams().width / 2.0f;
        pointF.y = baseY + pointView.getLayoutParams().height / 2.0f;

        return pointF;
    }


    public void refreshView() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Reads the height from layout params, so params with an explicit pixel height must be set
        // before refreshView runs.
        int measuredHeight = layoutParams.height;
        Paint textPaint = pointTitle.getPaint();
        // descent − ascent is the font's line height, used as the space the text takes up.
        float height = textPaint.descent() - textPaint.ascent();

        ConstraintLayout.LayoutParams textParam = (ConstraintLayout.LayoutParams) pointTitle.getLayoutParams();
        ConstraintLayout.LayoutParams pointParam = (ConstraintLayout.LayoutParams) pointView.getLayoutParams();
        float requireMarginHeight;
        // Text above: the text hangs on the dot's top with a 5dp gap, and the dot may sit at
        // margin 0. Text below: the text needs 5dp plus its height under the dot, so that amount
        // becomes the dot's base margin.
        if (textUpOrBottom) {
            textParam.bottomToTop = R.id.point;
            textParam.bottomMargin = SizeUtils.dp2px(5);
            textParam.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            textParam.topMargin = 0;
            requireMarginHeight = textParam.bottomMargin + height;
            pointMarginBottomBase = 0;
        } else {
            textParam.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            textParam.bottomMargin = 0;
            textParam.topToBottom = R.id.point;
            textParam.topMargin = SizeUtils.dp2px(5);
            requireMarginHeight = textParam.topMargin + height;
            pointMarginBottomBase = requireMarginHeight;
        }
        pointTitle.setLayoutParams(textParam);

        // Example: a height of 300, text room of 55 and a dot of 30 leave 215 px of travel for the
        // dot.
        pointSpaceHeight = measuredHeight - requireMarginHeight - pointParam.height;

        refreshPointView();


        // Without a formatter the raw float is shown, so 23 appears as "23.0".
        if (onPointTitleFormatter != null) {
            pointTitle.setText(onPointTitleFormatter.format(pointValue));
        } else {
            pointTitle.setText(String.valueOf(pointValue));
        }
    }

    public void setPointBackground(@DrawableRes int res) {
        pointView.setBackgroundResource(res);
    }

    public void setPointBackground(Drawable res) {
        pointView.setBackground(res);
    }

    /**
     * Size is in pixels. Call refreshView afterwards, since the free space subtracts the dot's
     * height.
     */
    public void setPointDotSize(int size) {
        pointView.getLayoutParams().height = size;
        pointView.getLayoutParams().width = size;
        pointView.requestLayout();
    }

    public OnPointTitleFormatter getOnPointTitleFormatter() {
        return onPointTitleFormatter;
    }

    public float getPointValue() {
        return pointValue;
    }

    public float getPointValuePercent() {
        return pointValuePercent;
    }

    public void setOnPointTitleFormatter(OnPointTitleFormatter onPointTitleFormatter) {
        this.onPointTitleFormatter = onPointTitleFormatter;
    }

    /**
     * The value, percent and text-side setters only store their values, and refreshView applies
     * them.
     */
    public void setPointValue(float pointValue) {
        this.pointValue = pointValue;
    }

    public void setPointValuePercent(float pointValuePercent) {
        this.pointValuePercent = pointValuePercent;
    }

    public void setTextUpOrBottom(boolean textUpOrBottom) {
        this.textUpOrBottom = textUpOrBottom;
    }

    public void setmHideTitle() {
        // INVISIBLE keeps the text's space, so refreshView still reserves room for it.
        this.pointTitle.setVisibility(View.INVISIBLE);
    }

    public interface OnPointTitleFormatter {
        String format(float value);
    }
}
