package com.solviza.argcx.eyerecognition.widget;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A drop-down popup that turns its bound widget (an arrow) upside down while it shows and dims
 * the bound window behind it.
 */
public class IPopupWindow extends PopupWindow {

    private static final float DIM_ALPHA = 0.6f;

    private View mWidget;
    private Window mWindow;

    public IPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * The widget rotated by 180° while the popup shows.
     */
    public IPopupWindow bindWidget(View widget) {
        mWidget = widget;
        return this;
    }

    /**
     * The window dimmed while the popup shows.
     */
    public IPopupWindow setWindow(Window window) {
        mWindow = window;
        return this;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        onShown();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        onShown();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mWidget != null) {
            mWidget.animate().rotation(0f).setDuration(200).start();
        }
        setWindowAlpha(1f);
    }

    private void onShown() {
        if (mWidget != null) {
            mWidget.animate().rotation(180f).setDuration(200).start();
        }
        setWindowAlpha(DIM_ALPHA);
    }

    private void setWindowAlpha(float alpha) {
        if (mWindow == null) {
            return;
        }
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.alpha = alpha;
        mWindow.setAttributes(params);
    }
}
