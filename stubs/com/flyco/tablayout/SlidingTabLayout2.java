/* Stand-in for FlycoTabLayout's SlidingTabLayout2 (com.flyco.tablayout): SlidingTabLayout bound to a ViewPager2 (missing from the served 3.0.0). */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Scrollable row of text tabs with an underline indicator, driven by a ViewPager2: the indicator
 * follows the pager's scroll, tapping a tab selects its page (or reports a reselect), and the
 * selected tab is scrolled into view. Same calls as the served SlidingTabLayout, for ViewPager2.
 */
public class SlidingTabLayout2 extends HorizontalScrollView {

    private final LinearLayout mTabsContainer;
    private final List<String> mTitles = new ArrayList<>();
    private ViewPager2 mViewPager;
    private OnTabSelectListener mListener;
    private int mCurrentTab;
    private float mCurrentPositionOffset;

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mIndicatorRect = new RectF();

    private float mTabPadding;
    private int mIndicatorColor = Color.parseColor("#13C26B");
    private float mIndicatorHeight;
    private float mIndicatorWidth;
    private float mIndicatorCornerRadius;
    private float mIndicatorMarginBottom;
    private float mTextsize;
    private int mTextSelectColor = Color.parseColor("#1D2C51");
    private int mTextUnselectColor = Color.parseColor("#6C768E");

    private final ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mCurrentTab = position;
            mCurrentPositionOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }
    };

    public SlidingTabLayout2(Context context) {
        this(context, null);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No tl_ attributes are read from attrs, so every instance keeps the fixed padding, indicator
     * and text settings set here and in the fields above, and this class has no setters for them,
     * while the library's SlidingTabLayout takes them from XML attributes and its setters.
     */
    public SlidingTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mTabPadding = dp2px(10);
        mIndicatorHeight = dp2px(2);
        mIndicatorWidth = -1;
        mIndicatorCornerRadius = dp2px(1);
        mTextsize = sp2px(14);
    }

    // ------------------------------------------------------------------ binding

    /** Binds the pager; one tab per page, titled with the given titles (same count as pages). */
    public void setViewPager(ViewPager2 vp, String[] titles) {
        setViewPager(vp, titles == null ? null : Arrays.asList(titles));
    }

    public void setViewPager(ViewPager2 vp, List<String> titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager2 or ViewPager2 adapter can not be NULL !");
        }
        if (titles == null || titles.isEmpty()) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        if (titles.size() != vp.getAdapter().getItemCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        if (mViewPager != null) {
            mViewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mViewPager = vp;
        mTitles.clear();
        mTitles.addAll(titles);
        mViewPager.registerOnPageChangeCallback(mPageChangeCallback);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the titles. */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTitles.size(); i++) {
            addTab(i, mTitles.get(i));
        }
        mCurrentTab = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        updateTabSelection(mCurrentTab);
    }

    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize);
        tab.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
        tab.setOnClickListener(v -> {
            int index = mTabsContainer.indexOfChild(v);
            if (index == -1) {
                return;
            }
            if (mViewPager != null && mViewPager.getCurrentItem() != index) {
                mViewPager.setCurrentItem(index, true);
                if (mListener != null) {
                    mListener.onTabSelect(index);
                }
            } else if (mViewPager == null && mCurrentTab != index) {
                setCurrentTab(index);
                if (mListener != null) {
                    mListener.onTabSelect(index);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(index);
            }
        });
        mTabsContainer.addView(tab, position, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only the text colour changes here, whereas the library's SlidingTabLayout can also make the
     * selected title bold through its textBold setting.
     */
    private void updateTabSelection(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
        }
        invalidate();
    }

    private void scrollToCurrentTab() {
        if (mTabsContainer.getChildCount() <= 0 || mCurrentTab >= mTabsContainer.getChildCount()) {
            return;
        }
        View current = mTabsContainer.getChildAt(mCurrentTab);
        int offset = (int) (mCurrentPositionOffset * current.getWidth());
        int newScrollX = current.getLeft() + offset;
        if (mCurrentTab > 0 || offset > 0) {
            newScrollX -= getWidth() / 2 - getPaddingLeft();
            newScrollX += current.getWidth() / 2;
        }
        scrollTo(newScrollX, 0);
    }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a bottom indicator is drawn here, whereas the library can also draw an underline,
        // tab dividers, and a top-gravity, triangle or block indicator.
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        if (isInEditMode() || count <= 0) {
            return;
        }
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        if (mCurrentTab >= count || mIndicatorHeight <= 0) {
            return;
        }
        View current = mTabsContainer.getChildAt(mCurrentTab);
        float left = current.getLeft();
        float right = current.getRight();
        if (mCurrentTab < count - 1 && mCurrentPositionOffset > 0f) {
            View next = mTabsContainer.getChildAt(mCurrentTab + 1);
            left += mCurrentPositionOffset * (next.getLeft() - left);
            right += mCurrentPositionOffset * (next.getRight() - right);
        }
        if (mIndicatorWidth > 0) {
            float center = (left + right) / 2f;
            left = center - mIndicatorWidth / 2f;
            right = center + mIndicatorWidth / 2f;
        }
        mIndicatorRect.set(paddingLeft + left, height - mIndicatorHeight - mIndicatorMarginBottom,
                paddingLeft + right, height - mIndicatorMarginBottom);
        mIndicatorPaint.setColor(mIndicatorColor);
        canvas.drawRoundRect(mIndicatorRect, mIndicatorCornerRadius, mIndicatorCornerRadius, mIndicatorPaint);
    }

    // ------------------------------------------------------------------ state

    public void setCurrentTab(int currentTab) {
        setCurrentTab(currentTab, true);
    }

    /** Selects the tab (and its page, smoothly or not). */
    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        mCurrentTab = currentTab;
        mCurrentPositionOffset = 0f;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab, smoothScroll);
        }
        updateTabSelection(currentTab);
        scrollToCurrentTab();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public TextView getTitleView(int tab) {
        return (TextView) mTabsContainer.getChildAt(tab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    protected int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
