/*
 * Wraps a PopupWindow whose content layout holds a SmartPopWidget and drops it down under an
 * anchor view to show search suggestions. The constructors build the popup and link widget and
 * window both ways. setTarget gives the widget this window, and the window installs the item click
 * handler that passes the chosen Goods to the setFunctionCallback callback and closes the popup.
 * setKeyword forwards text to the widget's debounced query, and the widget opens, sizes or closes
 * the popup when results arrive. show and hs give a separate path that sizes the popup from the
 * mDropDown* fields and the space below the anchor.
 */
package com.solviza.argc.farming.view.smartpop;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.Goods;

import kotlin.jvm.functions.Function1;

public class SmartPopWindow {

    /**
     * Popup height in dp, converted to pixels by buildDropDown.
     */
    public static final int SIZE_200 = 200;
    public PopupWindow mPopupWindow;
    public SmartPopWidget mSmartPopWidget;
    public View mContentView;
    public View mAnchorView;

    /**
     * Window type applied at construction and again in show, on API 23 and above.
     */
    private int mWindowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
    public int mDropDownVerticalOffset;
    public int mDropDownHorizontalOffset;

    public Runnable mShowDropDownRunnable;

    /**
     * Both start as WRAP_CONTENT, so show uses the anchor width, or the current width when already
     * showing, and the 200 dp height.
     */
    public int mDropDownHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int mDropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * While false, hs overwrites mDropDownVerticalOffset with minus the background's top padding.
     */
    public boolean mDropDownVerticalOffsetSet;
    public int mDropDownGravity = Gravity.NO_GRAVITY;
    public final Rect mTempRect = new Rect();

    /**
     * When true, hs returns the full available height instead of measuring rows.
     */
    public boolean mDropDownAlwaysVisible = false;

    /**
     * Called with the clicked Goods; the returned String is not used here.
     */
    Function1<Goods, String> mListener;

    public SmartPopWindow(Context context, String type, String factoryType, View anchorView) {
        tryBuildPopwindow(context, type, factoryType, anchorView);
    }

    public SmartPopWindow(Context context, String type, View anchorView) {
        tryBuildPopwindow(context, type, anchorView);
    }

    /**
     * Restarts the widget's 200 ms debounce; the popup opens or closes later, when the reply
     * arrives.
     */
    public SmartPopWindow setKeyword(String keyword) {
        if (mSmartPopWidget != null) {
            mSmartPopWidget.setKeyword(keyword).startQueryTask();
        }
        return this;
    }

    /**
     * Fixed pixel height for 200 dp, not derived from the number of rows.
     */
    public int buildDropDown() {
        return SizeUtils.dp2px(SIZE_200);
    }

    /**
     * Updates a showing popup in place or shows a hidden one below the anchor. A showing popup
     * whose anchor has left its window is not updated, and the content view takes focus on both
     * paths.
     */
    public void show() {
        int height = buildDropDown();

        boolean noInputMethod = isInputMethodNotNeeded();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPopupWindow.setWindowLayoutType(mWindowLayoutType);
        }

        if (mPopupWindow.isShowing()) {
            if (!mAnchorView.isAttachedToWindow()) {
                return;
            }

            // MATCH_PARENT passes through, WRAP_CONTENT keeps the popup's current width, and any
            // other value is used as pixels.
            int widthSpec = 0;
            if (mDropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                widthSpec = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (mDropDownWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                widthSpec = mPopupWindow.getWidth();
            } else {
                widthSpec = mDropDownWidth;
            }

            // With a MATCH_PARENT drop-down height, the popup's own size is reset first. Height
            // becomes MATCH_PARENT only when the input method may be needed; otherwise the 200 dp
            // value goes on to update.
            if (mDropDownHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                if (!noInputMethod) {
                    height = MATCH_PARENT;
                }
                if (noInputMethod) {
                    mPopupWindow.setWidth(
                            mDropDownWidth == MATCH_PARENT ? MATCH_PARENT : 0);
                    mPopupWindow.setHeight(0);
                } else {
                    mPopupWindow.setWidth(
                            mDropDownWidth == MATCH_PARENT ? MATCH_PARENT : 0);
                    mPopupWindow.setHeight(MATCH_PARENT);
                }
            } else if (mDropDownHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
                height = mDropDownHeight;
            }

            // Negative sizes, including MATCH_PARENT and WRAP_CONTENT, are sent as -1, which
            // update treats as keeping the current size.
            mPopupWindow.update(
                    getAnchorView(), mDropDownHorizontalOffset, mDropDownVerticalOffset,
                    widthSpec < 0 ? -1 : widthSpec, height < 0 ? -1 : height);
        } else {
            int widthSpec = 0;
            if (mDropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                widthSpec = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (mDropDownWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                widthSpec = getAnchorView().getWidth();
            } else {
                widthSpec = mDropDownWidth;
            }

            // The MATCH_PARENT default is overwritten by every branch below.
            int heightSpec = ViewGroup.LayoutParams.MATCH_PARENT;

            if (mDropDownHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                heightSpec = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (mDropDownHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                heightSpec = height;
            } else {
                heightSpec = mDropDownHeight;
            }

            mPopupWindow.setWidth(widthSpec);
            mPopupWindow.setHeight(heightSpec);

            mPopupWindow.setClippingEnabled(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mPopupWindow.setIsClippedToScreen(true);
            }

            // Offsets and gravity come from the mDropDown* fields, which default to 0 and
            // NO_GRAVITY.
            mPopupWindow.showAsDropDown(getAnchorView(), mDropDownHorizontalOffset,
                    mDropDownVerticalOffset, mDropDownGravity);
        }
        mPopupWindow.getContentView().requestFocus(View.FOCUS_DOWN);
    }

    public SmartPopWindow setFunctionCallback(Function1<Goods, String> listener2) {
        mListener = listener2;
        return this;
    }

    /**
     * Inflates the content without a parent and builds a full-width, wrap-content-height popup
     * that allows outside touches, then wires the widget to this window.
     */
    public SmartPopWindow tryBuildPopwindow(
            Context context, String type, String factoryType, View anchorView) {

        mAnchorView = anchorView;
        mContentView = LayoutInflater.from(context)
                .inflate(R.layout.argclib_farming_popup_content_layout, null);
        mPopupWindow = new PopupWindow(mContentView
                , MATCH_PARENT, WRAP_CONTENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPopupWindow.setWindowLayoutType(mWindowLayoutType);
        }
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setOutsideTouchable(true);

        mSmartPopWidget = mContentView.findViewById(R.id.SmartPopWidget);
        mSmartPopWidget.setFocusable(true);
        mSmartPopWidget.setFocusableInTouchMode(true);

        // A non-empty type is handed to the widget. Otherwise only factoryType is passed, and the
        // widget keeps its empty default type.
        if (!TextUtils.isEmpty(type)) {
            mSmartPopWidget
                    .setTarget(this)
                    .setType(type);
        } else {
            mSmartPopWidget
                    .setTarget(this)
                    .setFactoryType(factoryType);
        }

        // The position comes from the row's bind time and is looked up in the adapter's current
        // data. The callback runs first, then a showing popup is dismissed.
        mSmartPopWidget.mAdapt.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Goods goods = mSmartPopWidget.mAdapt.getData().get(position);
                if (null != mListener) {
                    mListener.invoke(goods);
                }
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

        return this;
    }

    public SmartPopWindow tryBuildPopwindow(
            Context context, String type, View anchorView) {

        return tryBuildPopwindow(context, type, null, anchorView);
    }

    public SmartPopWindow setDefPage() {
        if (mSmartPopWidget != null) {
            mSmartPopWidget.setDefPage();
        }
        return this;
    }

    public View getAnchorView() {
        return mAnchorView;
    }

    /**
     * Estimates a drop-down height in pixels: background vertical padding, plus measured row
     * heights capped by the space PopupWindow reports below the anchor, plus the widget's vertical
     * padding. The locals mDropDownHeight and mDropDownHorizontalOffset hide the fields; the
     * second holds the background's top plus bottom padding. For example, 4 px padding top and
     * bottom with 300 px of rows and no widget padding gives 300 + 8 = 308.
     */
    public int hs() {
        Drawable preDrawable = mPopupWindow.getBackground();
        int mDropDownHeight = 0;
        int mDropDownHorizontalOffset = 0;
        int completionPadding = 0;

        if (preDrawable != null) {
            preDrawable.getPadding(mTempRect);
            mDropDownHorizontalOffset = mTempRect.top + mTempRect.bottom;

            if (!mDropDownVerticalOffsetSet) {
                mDropDownVerticalOffset = -mTempRect.top;
            }
        } else {
            // With no background the rect is zeroed, so the width specs below subtract no side
            // padding.
            mTempRect.setEmpty();
        }

        // On API 24 and above, the bottom decorations are left out of the available height when
        // the popup does not need the input method.
        final boolean ignoreBottomDecorations =
                mPopupWindow.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED;
        final int maxHeight;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            maxHeight = mPopupWindow.getMaxAvailableHeight(
                    getAnchorView(), mDropDownVerticalOffset, ignoreBottomDecorations);
        } else {
            maxHeight = mPopupWindow.getMaxAvailableHeight(
                    getAnchorView(), mDropDownVerticalOffset);
        }

        // Always-visible or MATCH_PARENT drop-downs skip measuring and take all the available
        // height plus the background padding.
        if (mDropDownAlwaysVisible || this.mDropDownHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            return maxHeight + mDropDownHorizontalOffset;
        }


        int childWidthSpec = 0;
        // WRAP_CONTENT allows up to the display width minus the background's side padding,
        // MATCH_PARENT requires exactly that width, and a fixed value is used as given.
        if (mDropDownWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            childWidthSpec = MeasureSpec.makeMeasureSpec(
                    getAnchorView().getContext().getResources().getDisplayMetrics().widthPixels
                            - (mTempRect.left + mTempRect.right),
                    MeasureSpec.AT_MOST);
        } else if (mDropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            childWidthSpec = MeasureSpec.makeMeasureSpec(
                    getAnchorView().getContext().getResources().getDisplayMetrics().widthPixels
                            - (mTempRect.left + mTempRect.right),
                    MeasureSpec.EXACTLY);
        } else {
            childWidthSpec = MeasureSpec.makeMeasureSpec(mDropDownWidth, MeasureSpec.EXACTLY);
        }


        // Measures every row from 0 to the last item with no partial-row rule; a zero result is
        // returned without padding added.
        mDropDownHeight = mSmartPopWidget.measureHeightOfChildren(childWidthSpec,
                0, -1, maxHeight + completionPadding, -1);
        if (mDropDownHeight > 0) {
            mDropDownHeight += completionPadding
                    + mDropDownHorizontalOffset
                    + mSmartPopWidget.getPaddingTop() + mSmartPopWidget.getPaddingBottom();
        }
        return mDropDownHeight;
    }

    /**
     * True only for INPUT_METHOD_NOT_NEEDED; construction and the widget's finishHttp both set
     * NEEDED, so this is false unless the mode is changed elsewhere.
     */
    public boolean isInputMethodNotNeeded() {
        return mPopupWindow.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED;
    }
}
