package com.map.common.ui.popup;

import android.content.Context;
import android.view.View;

import com.zyyoona7.popup.EasyPopup;

/**
 * A popup window built from a layout and shown beside an anchor (the EasyPopup stand-in does the
 * window work). apply() inflates the layout, lets the subclass set its attributes and then its
 * views; gravities are those of {@link XGravity} and {@link YGravity}.
 */
public abstract class BasePopup<T extends BasePopup<T>> {

    private final EasyPopup popup = EasyPopup.create();
    private Context context;
    private View contentView;

    protected BasePopup() {
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        this.context = context;
        return self();
    }

    public Context getContext() {
        return context;
    }

    public T setContentView(Context context, int layoutId) {
        this.context = context;
        popup.setContentView(context, layoutId);
        return self();
    }

    public T setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        popup.setFocusAndOutsideEnable(focusAndOutsideEnable);
        return self();
    }

    public T setBackgroundDimEnable(boolean isDim) {
        popup.setBackgroundDimEnable(isDim);
        return self();
    }

    /** Subclass settings made before the views are set up. */
    protected abstract void initAttributes();

    /** The inflated content, handed over once by apply(). */
    protected abstract void initViews(View view, T popup);

    public T apply() {
        initAttributes();
        popup.setOnViewListener((view, easyPopup) -> {
            contentView = view;
            initViews(view, self());
        });
        popup.apply();
        return self();
    }

    public View getContentView() {
        return contentView;
    }

    public <V extends View> V findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        showAtAnchorView(anchor, yGravity, xGravity, 0, 0);
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        popup.showAtAnchorView(anchor, yGravity, xGravity, x, y);
    }

    public void dismiss() {
        popup.dismiss();
    }
}
