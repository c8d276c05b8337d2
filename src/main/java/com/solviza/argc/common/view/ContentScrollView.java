/*
 * Adds three things to a vertical scroll view: it finds its nearest ScrollLayout ancestor, it
 * tells scroll gestures apart from sideways gestures, and it passes on scroll changes. When the
 * view is attached, it walks up the parent chain and registers itself with the first ScrollLayout
 * it finds. That same ancestor's status is checked on every touch event, so while the ancestor is
 * OPENED the view does not consume touches. When horizontal scrolling is allowed, a move that is
 * more sideways than vertical is not intercepted, so child views keep that gesture.
 */
package com.solviza.argc.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

public class ContentScrollView extends ScrollView {

	/**
	 * Raw screen Y recorded on ACTION_DOWN. Moves are measured from this point, not from the
	 * previous move.
	 */
	private int mLastMotionY;
	private int mLastMotionX;
	/**
	 * When false, interception falls back to plain ScrollView behaviour and no direction check is
	 * made.
	 */
	private boolean isAllowHorizontalScroll = true;

	public ContentScrollView(Context context) {
		super(context);
	}

	public ContentScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ContentScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Walks up the parent chain and stops at the first ScrollLayout, so only the nearest one
		// is linked. If there is no such ancestor, nothing is registered.
		ViewParent parent = getParent();
		while (parent != null) {
			if (parent instanceof ScrollLayout) {
				((ScrollLayout) parent).setAssociatedScrollView(this);
				break;
			}
			parent = parent.getParent();
		}
	}

	public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
		this.isAllowHorizontalScroll = allowHorizontalScroll;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!isAllowHorizontalScroll) {
			return super.onInterceptTouchEvent(ev);
		}
		// Raw coordinates are used, so the deltas do not shift when the scroll view itself scrolls
		// during the gesture.
		int y = (int) ev.getRawY();
		int x = (int) ev.getRawX();
		int dealtY;
		int action = ev.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				mLastMotionY = y;
				mLastMotionX = x;
				break;
			case MotionEvent.ACTION_MOVE:

				dealtY = y - mLastMotionY;
				int offsetX = x - mLastMotionX;

				// Example: down at (100,200), move to (130,210) gives offsetX 30 and dealtY 10, so
				// the event is not intercepted. Equal deltas fall through to super.
				if (Math.abs(offsetX) > Math.abs(dealtY)) {
					//横向滑动
					return false;
				}

				break;
			case MotionEvent.ACTION_UP:
				break;
			default:
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The nearest ScrollLayout ancestor is checked here. While it is OPENED, touches are not
		// consumed, so they go back up to it.
		ViewParent vp = getParent();
		while (vp != null && !(vp instanceof ScrollLayout)) {
			vp = vp.getParent();
		}
		if (vp instanceof ScrollLayout) {
			ScrollLayout sl = (ScrollLayout) vp;
			if (sl.getCurrentStatus() == ScrollLayout.Status.OPENED) {
				return false;
			}
		}
		return super.onTouchEvent(event);
	}


	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Only one listener is held. Setting a new one replaces the old one, and null turns
		// forwarding off.
		if (listener != null) {
			listener.onScrollChanged(l, t, oldl, oldt);
		}
	}

	private OnScrollChangedListener listener;

	public void setOnScrollChangeListener(OnScrollChangedListener listener) {
		this.listener = listener;
	}

	public interface OnScrollChangedListener {
		void onScrollChanged(int l, int t, int oldl, int oldt);
	}
}
