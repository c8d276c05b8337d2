/* Stand-in for EasyPopup (com.zyyoona7.popup): a PopupWindow built from a layout and shown beside an anchor (not served by the registry). */
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Wraps a PopupWindow. apply() inflates the content and hands it to the view listener; the dim
 * option darkens the activity window while the popup shows.
 */
public class EasyPopup {

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    /** Vertical placement against the anchor. */
    public static final int VERTICAL_CENTER = 0;
    public static final int VERTICAL_ABOVE = 1;
    public static final int VERTICAL_BELOW = 2;
    public static final int VERTICAL_ALIGN_TOP = 3;
    public static final int VERTICAL_ALIGN_BOTTOM = 4;
    /** Horizontal placement against the anchor. */
    public static final int HORIZONTAL_CENTER = 0;
    public static final int HORIZONTAL_LEFT = 1;
    public static final int HORIZONTAL_RIGHT = 2;
    public static final int HORIZONTAL_ALIGN_LEFT = 3;
    public static final int HORIZONTAL_ALIGN_RIGHT = 4;

    private Context mContext;
    private int mLayoutId;
    private View mContentView;
    private PopupWindow mPopupWindow;
    private boolean mFocusAndOutsideEnable = true;
    private boolean mBackgroundDimEnable;
    private float mDimValue = 0.7f;
    private OnViewListener mOnViewListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        mContentView = null;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        mFocusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean isDim) {
        mBackgroundDimEnable = isDim;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        mOnViewListener = listener;
        return this;
    }

    public EasyPopup apply() {
        if (mContentView == null && mContext != null && mLayoutId != 0) {
            mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        }
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(() -> setDim(false));
        if (mOnViewListener != null && mContentView != null) {
            mOnViewListener.initViews(mContentView, this);
        }
        return this;
    }

    /**
     * Shows the popup against the anchor: yGravity and xGravity pick the side or edge (the constants
     * above), x and y shift it further in pixels.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (mPopupWindow == null) {
            apply();
        }
        if (mContentView == null) {
            return;
        }
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mContentView.getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        int offsetX;
        switch (xGravity) {
            case HORIZONTAL_LEFT:
                offsetX = -width;
                break;
            case HORIZONTAL_RIGHT:
                offsetX = anchor.getWidth();
                break;
            case HORIZONTAL_ALIGN_LEFT:
                offsetX = 0;
                break;
            case HORIZONTAL_ALIGN_RIGHT:
                offsetX = anchor.getWidth() - width;
                break;
            default:
                offsetX = (anchor.getWidth() - width) / 2;
                break;
        }
        // showAsDropDown measures y from the anchor's bottom edge.
        int offsetY;
        switch (yGravity) {
            case VERTICAL_ABOVE:
                offsetY = -(anchor.getHeight() + height);
                break;
            case VERTICAL_BELOW:
                offsetY = 0;
                break;
            case VERTICAL_ALIGN_TOP:
                offsetY = -anchor.getHeight();
                break;
            case VERTICAL_ALIGN_BOTTOM:
                offsetY = -height;
                break;
            default:
                offsetY = -(anchor.getHeight() + height) / 2;
                break;
        }
        mPopupWindow.showAsDropDown(anchor, offsetX + x, offsetY + y);
        setDim(true);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void setDim(boolean dim) {
        if (!mBackgroundDimEnable) {
            return;
        }
        Context c = mContext;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) {
            return;
        }
        // Dimming here lowers the alpha of the whole activity window, so its content fades toward
        // what lies beneath rather than darkening, unlike the library, which lays a
        // semi-transparent dark overlay over the activity's root view.
        WindowManager.LayoutParams params = ((Activity) c).getWindow().getAttributes();
        params.alpha = dim ? mDimValue : 1f;
        ((Activity) c).getWindow().setAttributes(params);
    }
}
