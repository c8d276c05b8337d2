/*
 * Builds and shows a drop-down popup anchored below a view, whose content holds a SmartPopWidget
 * listing Goods. Construction inflates the content, configures the PopupWindow and registers this
 * object as the widget's target. setKeyword then starts the widget's query. show() either opens
 * the popup under the anchor or, if it is already showing, resizes it in place. The public
 * mDropDown* fields control size, offset and gravity for both show() and hs(). Tapping an item
 * child passes its Goods to the callback from setFunctionCallback and then dismisses the popup.
 */
package com.solviza.widget.smartpop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.bean.Goods;

import kotlin.jvm.functions.Function1;

/**
 * 功    能：popwindow
 */
public class SmartPopWindow {
    public PopupWindow mPopupWindow;
    public SmartPopWidget mSmartPopWidget;
    public View mContentView;
    public View mAnchorView;


    /**
     * Applied on API 23+ both when the popup is built and again on every show() call.
     */
    private int mWindowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
    /**
     * The value is in dp and is converted to pixels with dp2px wherever it is used as a default
     * height.
     */
    public static final int SIZE_200 = 200;

    /**
     * show() and hs() each treat MATCH_PARENT, WRAP_CONTENT and any other value (taken as a pixel
     * size) as three separate cases.
     */
    public int mDropDownHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int mDropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public int mDropDownGravity = Gravity.NO_GRAVITY;
    public int mDropDownHorizontalOffset;
    public int mDropDownVerticalOffset;
    /**
     * While this is false, hs() overwrites mDropDownVerticalOffset with the negated top padding of
     * the popup background.
     */
    public boolean mDropDownVerticalOffsetSet;
    /**
     * Scratch rectangle that hs() reuses to receive the background padding; it is emptied when
     * there is no background.
     */
    public final Rect mTempRect = new Rect();

    /**
     * When true, hs() returns the full available height plus padding instead of measuring the
     * rows.
     */
    public boolean mDropDownAlwaysVisible = false;

    public Runnable mShowDropDownRunnable;


    /**
     * Builds the popup immediately; this form passes a null rsn.
     */
    public SmartPopWindow(Context context, String classify, View anchorView) {
        tryBuildPopwindow(context, classify, anchorView);
    }

    public SmartPopWindow(Context context, String classify, String rsn, View anchorView) {
        tryBuildPopwindow(context, classify, rsn, anchorView);
    }

    public SmartPopWindow tryBuildPopwindow(Context context, String classify, View anchorView) {
        return tryBuildPopwindow(context, classify, null, anchorView);
    }

    /**
     * Must run before any other method, because it creates mPopupWindow and mSmartPopWidget and
     * every other method reads them. The popup starts at MATCH_PARENT by WRAP_CONTENT, and show()
     * replaces these sizes later.
     */
    public SmartPopWindow tryBuildPopwindow(Context context, String classify, String rsn, View anchorView) {
        mAnchorView = anchorView;
        mContentView = LayoutInflater.from(context).inflate(R.layout.popup_content_layout, null);
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPopupWindow.setWindowLayoutType(mWindowLayoutType);
        }

        // An empty ColorDrawable gives the popup a non-null background, so hs() can read its
        // padding through getBackground().
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // With INPUT_METHOD_NEEDED, isInputMethodNotNeeded() stays false, so show() and hs() take
        // their keyboard-aware branches.
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        mPopupWindow.setOutsideTouchable(true);

        // Relies on popup_content_layout containing a view with this id; the following calls
        // dereference it directly.
        mSmartPopWidget = mContentView.findViewById(R.id.SmartPopWidget);

        mSmartPopWidget.setFocusable(true);
        mSmartPopWidget.setFocusableInTouchMode(true);

        // A non-empty classify selects the widget by type. Otherwise rsn becomes the factory type,
        // and it is null when the three-argument constructor was used.
        if (TextUtils.isEmpty(classify)) {
            mSmartPopWidget.setTarget(this).setFactoryType(rsn);
        } else {
            mSmartPopWidget.setTarget(this).setType(classify);
        }

        // Looks up the Goods at the clicked position in the adapter's current data and notifies
        // the callback first. It then dismisses the popup if it is still showing. With no callback
        // set, a tap only dismisses.
        mSmartPopWidget.mAdapt.setOnItemChildClickListener((adapter, view, position) -> {

            Goods goods = mSmartPopWidget.mAdapt.getData().get(position);

            if (mListener != null) {
                mListener.invoke(goods);
            }


            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        });

        return this;
    }

    /**
     * Returns the 200dp default converted to pixels for the current display density.
     */
    public int buildDropDown() {
        return SizeUtils.dp2px(SIZE_200);
    }

    public SmartPopWindow setFunctionCallback(Function1<Goods, String> listener) {
        this.mListener = listener;
        return this;
    }


    /**
     * Computes the height the drop-down needs. That is the background's vertical padding plus
     * either the whole space available below the anchor or the measured height of the widget's
     * rows. Calling it can also change mDropDownVerticalOffset.
     */
    public int hs() {
        final Drawable popupBackground = mPopupWindow.getBackground();
        int padding = 0;
        if (popupBackground != null) {
            popupBackground.getPadding(mTempRect);
            padding = mTempRect.top + mTempRect.bottom;

            if (!mDropDownVerticalOffsetSet) {
                // Moves the popup up by the background's top padding so that the content, not the
                // padding, meets the anchor.
                mDropDownVerticalOffset = -mTempRect.top;
            }
        } else {
            mTempRect.setEmpty();
        }
        // This is true only if the input method mode was changed to NOT_NEEDED; with the mode set
        // at build time it is false.
        final boolean ignoreBottomDecorations =
                mPopupWindow.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED;
        // API 24+ uses the overload that can ignore bottom decorations; older versions use the
        // two-argument form.
        final int maxHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                              ? mPopupWindow.getMaxAvailableHeight(getAnchorView(),
                mDropDownVerticalOffset, ignoreBottomDecorations) : mPopupWindow.getMaxAvailableHeight(getAnchorView(),
                mDropDownVerticalOffset);
        if (mDropDownAlwaysVisible || mDropDownHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            return maxHeight + padding;
        }

        // WRAP_CONTENT gives AT_MOST and MATCH_PARENT gives EXACTLY, both using the screen width
        // minus the horizontal background padding. Any other value is an exact pixel width.
        // Example: a 1080px screen with zero padding gives AT_MOST 1080.
        final int childWidthMeasureSpec;
        switch (mDropDownWidth) {
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(getAnchorView().getContext().getResources()
                        .getDisplayMetrics().widthPixels - (mTempRect.left + mTempRect.right), View.MeasureSpec.AT_MOST);
                break;
            case ViewGroup.LayoutParams.MATCH_PARENT:
                childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(getAnchorView().getContext().getResources()
                        .getDisplayMetrics().widthPixels - (mTempRect.left + mTempRect.right), View.MeasureSpec.EXACTLY);
                break;
            default:
                childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(mDropDownWidth, View.MeasureSpec.EXACTLY);
                break;
        }

        final int _listPaddingTop = 0;
        final int heightSpec = -1;
        // maxHeight is passed as the limit for measuring the widget's rows.
        int truncatedHeight = mSmartPopWidget.measureHeightOfChildren(childWidthMeasureSpec,
                _listPaddingTop, heightSpec, maxHeight, -1);

        // Content padding only counts when there is content to show
        truncatedHeight += truncatedHeight > 0
                           ? padding + (mSmartPopWidget.getPaddingTop() + mSmartPopWidget.getPaddingBottom())
                           : 0;

        // Example: rows measuring 300px, background padding 0 and widget padding 8+8 return 316.
        // Rows measuring 0 return 0.
        return truncatedHeight;
    }

    public View getAnchorView() {
        return mAnchorView;
    }

    public boolean isInputMethodNotNeeded() {
        return mPopupWindow.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED;
    }

    /**
     * Opens the popup below the anchor, or moves and resizes it with update() if it is already
     * showing. Height defaults to 200dp in pixels, and that default stays when mDropDownHeight is
     * WRAP_CONTENT.
     */
    public void show() {
        int widthSpec = 0;
        int heightSpec = SizeUtils.dp2px(SIZE_200);

        boolean noInputMethod = isInputMethodNotNeeded();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPopupWindow.setWindowLayoutType(mWindowLayoutType);
        }

        if (mPopupWindow.isShowing()) {
            // If the anchor has left its window, a showing popup is neither updated nor refocused.
            if (!getAnchorView().isAttachedToWindow()) {
                return;
            }
            switch (mDropDownWidth) {
                case ViewGroup.LayoutParams.MATCH_PARENT:
                    widthSpec = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case ViewGroup.LayoutParams.WRAP_CONTENT:
                    // While the popup is showing, WRAP_CONTENT keeps its current width; before the
                    // first show, the anchor's width is used instead.
                    widthSpec = mPopupWindow.getWidth();
                    break;
                default:
                    widthSpec = mDropDownWidth;
                    break;
            }

            if (Debug.debug()) {
                Log.i("施肥", "========>>isShowing [widthSpec]" + widthSpec);
            }

            switch (mDropDownHeight) {
                case ViewGroup.LayoutParams.MATCH_PARENT:
                    // heightSpec becomes MATCH_PARENT only when the input method is needed;
                    // otherwise the 200dp default goes to update().
                    if (!noInputMethod) {
                        heightSpec = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    if (noInputMethod) {
                        mPopupWindow.setWidth(mDropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : 0);
                        mPopupWindow.setHeight(0);
                    } else {
                        mPopupWindow.setWidth(mDropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : 0);
                        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    break;
                case ViewGroup.LayoutParams.WRAP_CONTENT:
                    break;
                default:
                    heightSpec = mDropDownHeight;
                    break;
            }
            // update() takes -1 to leave a dimension unchanged, so every negative spec maps to -1.
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) both keep the current size here.
            mPopupWindow.update(getAnchorView(), mDropDownHorizontalOffset, mDropDownVerticalOffset,
                    widthSpec < 0 ? -1 : widthSpec, heightSpec < 0 ? -1 : heightSpec);
        } else {
            switch (mDropDownWidth) {
                case ViewGroup.LayoutParams.MATCH_PARENT:
                    widthSpec = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case ViewGroup.LayoutParams.WRAP_CONTENT:
                    widthSpec = getAnchorView().getWidth();
                    break;
                default:
                    widthSpec = mDropDownWidth;
                    break;
            }

            if (Debug.debug()) {
                Log.i("施肥", "========>>[widthSpec]" + widthSpec);
            }

            switch (mDropDownHeight) {
                case ViewGroup.LayoutParams.MATCH_PARENT:
                    heightSpec = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case ViewGroup.LayoutParams.WRAP_CONTENT:
                    break;
                default:
                    heightSpec = mDropDownHeight;
                    break;
            }
            // Sizes must be set before showAsDropDown, because they only take effect on the next
            // show.
            mPopupWindow.setWidth(widthSpec);
            mPopupWindow.setHeight(heightSpec);
            mPopupWindow.setClippingEnabled(true);

            // On API 29+, clipping to the screen is requested in addition to the clipping enabled
            // above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mPopupWindow.setIsClippedToScreen(true);
            }
            // The vertical offset may already have been changed by an earlier hs() call.
            mPopupWindow.showAsDropDown(getAnchorView(), mDropDownHorizontalOffset, mDropDownVerticalOffset,
                    mDropDownGravity);
        }
        // Runs after either branch (but not after the early return), so the focusable widget takes
        // focus on every show or update.
        mPopupWindow.getContentView().requestFocus(View.FOCUS_DOWN);

    }

    /**
     * Sets the query text and immediately starts the widget's query; does nothing if no widget was
     * built.
     */
    public SmartPopWindow setKeyword(String keyword) {
        if (mSmartPopWidget != null) {
            mSmartPopWidget.setKeyword(keyword).startQueryTask();
        }
        return this;
    }

    public SmartPopWindow setDefPage() {
        if (mSmartPopWidget != null) {
            mSmartPopWidget.setDefPage();
        }

        return this;
    }

    /**
     * Callback invoked with the tapped Goods; its String result is ignored.
     */
    Function1<Goods, String> mListener;
}
