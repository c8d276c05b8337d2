/*
 * A ScrollView that, once scrolling stops, snaps to one of three offsets: 0, secondGradeHeight or
 * thirdGradeHeight. onScrollChanged records the direction and starts a polling task. When more
 * than 100 ms pass with no change, onScrollEnd picks a target and reports its grade to the
 * listener. The target is animated by a Scroller that computeScroll advances on each redraw.
 * Touches above marginHeight in content coordinates are refused, and flinging does nothing, so
 * after release the view moves only by snapping.
 */
package com.solviza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;
import android.widget.Scroller;

/**
 * 滑动层级VIEW
 */
public class SliderScrollView extends ScrollView {

	/**
	 * dispatchTouchEvent refuses touches whose content y (event y plus scroll offset) is below
	 * this value.
	 */
	private int marginHeight = 0;
	/**
	 * 是否启动滚动结束功能
	 * */
	public boolean scrollEndCheckEnabel;

	/**
	 * True after the offset grew or reached thirdGradeHeight, false after it shrank or reached
	 * firstGradeHeight.
	 */
	private boolean upOrDown;

	private Scroller mScroller;

	private OnScrollToGradeListener onScrollToGradeListener;

	public int firstGradeHeight = 0;

	public int secondGradeHeight = 0;

	public int thirdGradeHeight = 0;

	public boolean isInterceptTouchEvent = false;
	
	public SliderScrollView(Context context, AttributeSet attr) {
		super(context, attr);
		this.mScroller = new Scroller(context);
	}

	public SliderScrollView(Context context) {
		super(context);
		this.mScroller = new Scroller(context);
	}

	public SliderScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mScroller = new Scroller(context);
	}

	private long delayMillis = 100;

	/**
	 * -1 means no scroll run is in progress; otherwise it holds the time of the last
	 * onScrollChanged.
	 */
	private long lastScrollUpdate = -1;

	/**
	 * Re-posts itself every delayMillis until the last change is over 100 ms old. For example,
	 * with the last change at t=1000, a run at t=1150 ends the scroll.
	 */
	private Runnable scrollerTask = new Runnable() {

		public void run() {
			long currentTime = System.currentTimeMillis();
			if (currentTime - lastScrollUpdate > 100) {
				lastScrollUpdate = -1;
				onScrollEnd();
			} else {
				SliderScrollView.this.postDelayed(this, delayMillis);
			}
		}
	};

	@Override
	public void computeScroll() {
		// Each frame moves to the Scroller's current position and requests another redraw until
		// computeScrollOffset reports the animation done.
		if (this.mScroller.computeScrollOffset()) {
			this.scrollTo(this.mScroller.getCurrX(), this.mScroller.getCurrY());
			this.postInvalidate();
		}
		super.computeScroll();
	}

	@Override
	protected void onScrollChanged(int horiz, int vert, int oldHoriz,
			int oldVert) {
		super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
		// 记录滚动方向，到达第三层级视为向上，回到第一层级视为向下
		if (vert > oldVert || vert >= thirdGradeHeight) {
			upOrDown = true;
		}
		if (vert < oldVert || vert <= firstGradeHeight) {
			upOrDown = false;
		}

		// Only the first change of a run posts the poll task; later changes just refresh the
		// timestamp.
		if (lastScrollUpdate == -1) {
			onScrollStart();
			postDelayed(scrollerTask, delayMillis);
		}
		lastScrollUpdate = System.currentTimeMillis();

	}

	private void onScrollStart() {

	}

	private void onScrollEnd() {
		if (scrollEndCheckEnabel) {
			int vert = getScrollY();
			// With secondGradeHeight 400 and vert 250: moving up snaps to 400 (grade 1), moving
			// down snaps to 0 (grade 0). At exactly 400 no snap happens.
			if (vert < secondGradeHeight) {
				if (upOrDown) {
					if (vert > 0) {
						smoothScrollToSlow(0, secondGradeHeight, 300);
						if (onScrollToGradeListener != null)
							onScrollToGradeListener.onScrollToGrade(1);
					} else {
						smoothScrollToSlow(0, 0, 300);
						if (onScrollToGradeListener != null)
							onScrollToGradeListener.onScrollToGrade(0);
					}

				} else {
					smoothScrollToSlow(0, 0, 300);
					if (onScrollToGradeListener != null)
						onScrollToGradeListener.onScrollToGrade(0);
				}

			}
			if (vert > secondGradeHeight) {
				if (!upOrDown) {
					// Moving down short of thirdGradeHeight returns to secondGradeHeight; at or
					// past it, the view stays at thirdGradeHeight.
					if (vert < thirdGradeHeight) {
						smoothScrollToSlow(0, secondGradeHeight, 300);
						if (onScrollToGradeListener != null)
							onScrollToGradeListener.onScrollToGrade(1);
					} else {
						smoothScrollToSlow(0, thirdGradeHeight, 300);
						if (onScrollToGradeListener != null)
							onScrollToGradeListener.onScrollToGrade(2);
					}

				} else {
					smoothScrollToSlow(0, thirdGradeHeight, 300);
					if (onScrollToGradeListener != null)
						onScrollToGradeListener.onScrollToGrade(2);
				}
			}

		}

	}

	/**
	 * The empty body means releasing a drag starts no fling.
	 */
	@Override
	public void fling(int velocityY) {

	}

	/** 带动画的滑动 */
	public void smoothScrollBySlow(int dx, int dy, int duration) {
		// 缓慢滚动到指定位置
		this.mScroller.startScroll(this.getScrollX(), this.getScrollY(), dx, dy,
				duration);
		// The redraw triggers computeScroll, which runs the animation.
		invalidate();
	}

	/**
	 * @description 无滚动效果的滑动
	 */
	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	/** 缓慢的滚动到指定位置 */
	public void smoothScrollToSlow(int fx, int fy, int duration) {
		// startScroll takes deltas, so the absolute target becomes an offset from the current
		// position.
		int dx = fx - getScrollX();
		int dy = fy - getScrollY();
		smoothScrollBySlow(dx, dy, duration);
	}

	public void setMarginHeight(int marginHeight, int firstGradeHeight,
			int secondGradeHeight, int thirdGradeHeight) {
		this.marginHeight = marginHeight;
		this.firstGradeHeight = firstGradeHeight;
		this.secondGradeHeight = secondGradeHeight;
		this.thirdGradeHeight = thirdGradeHeight;
	}

	public void setOnScrollToGradeListener(
			OnScrollToGradeListener onScrollToGradeListener) {
		// A null argument is ignored, so a set listener cannot be cleared.
		if (onScrollToGradeListener != null)
			this.onScrollToGradeListener = onScrollToGradeListener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getY() + getScrollY() >= marginHeight) {
			// A new touch stops a running snap so the finger takes over.
			if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !mScroller.isFinished())
				mScroller.abortAnimation();
			boolean b = super.dispatchTouchEvent(ev);
			Log.i("event", "<父级页面>开始分发事件，是否分发：<是>\n");
			return b;
		} else {
			Log.i("event", "<父级页面>开始分发事件，是否分发：<否>\n");
			return false;
		}

	}
	
	/**
	 * 功能描述：告诉父布局不要拦截子布局的事件，并由子布局自行处理相关事件
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Asks ancestors not to intercept. The field decides whether this view takes events away
		// from its children.
		requestDisallowInterceptTouchEvent(true);
		return isInterceptTouchEvent;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		// Fires for every touch event that reaches this view, not once per gesture.
		if (onScrollToGradeListener != null)
			onScrollToGradeListener.onStartScroll();

		return super.onTouchEvent(ev);

	}

	/**
	 * Grades 0, 1 and 2 match offsets 0, secondGradeHeight and thirdGradeHeight.
	 */
	public static interface OnScrollToGradeListener {
		public void onScrollToGrade(int grade);

		public void onStartScroll();
	}

}
