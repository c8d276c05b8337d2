package com.solviza.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The slider under a tab row: one rounded bar, as wide as a third of a tab, that follows the pager
 * as it scrolls from tab to tab.
 */
public class SliderLayout extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mTotalNum = 1;
    private float mPosition;

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF13C26B);
    }

    /** The number of tabs the slider moves over. */
    public void setTotalNum(int totalNum) {
        mTotalNum = Math.max(1, totalNum);
        invalidate();
    }

    /** Moves the slider to position + offset (e.g. 1.5 is halfway from the second tab to the third). */
    public void setPosition(float position) {
        mPosition = Math.max(0, Math.min(mTotalNum - 1, position));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float tabWidth = getWidth() / (float) mTotalNum;
        float barWidth = tabWidth / 3f;
        float left = tabWidth * mPosition + (tabWidth - barWidth) / 2f;
        float radius = getHeight() / 2f;
        mRect.set(left, 0, left + barWidth, getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }

    /** Keeps a slider in step with a pager; the tab row follows the pager by itself. */
    public static class SliderOnPageChangeListener implements ViewPager.OnPageChangeListener {

        private final TabLayout mTabLayout;
        private final SliderLayout mSlider;

        public SliderOnPageChangeListener(TabLayout tabLayout, SliderLayout slider) {
            mTabLayout = tabLayout;
            mSlider = slider;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mSlider.setPosition(position + positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            mSlider.setPosition(position);
            TabLayout.Tab tab = mTabLayout.getTabAt(position);
            if (tab != null && !tab.isSelected()) {
                tab.select();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
