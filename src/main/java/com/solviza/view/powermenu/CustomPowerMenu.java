/*
 * A generic popup menu. Builder collects an adapter's items, a click listener, an animation, a
 * width and whether to dim the screen. The constructor inflates layout_power_menu, wires the list
 * and creates a focusable menu window, plus a full-screen dim window when asked. showAsDropDown
 * shows the dim layer first and then the menu. Closing the menu by any route also closes the dim
 * layer through the menu's dismiss listener, and dismiss closes both. A row tap is only reported;
 * the caller decides when to dismiss.
 */
package com.solviza.view.powermenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.solviza.argc.R;

/**
 * A popup menu of rows the given adapter makes (layout_power_menu: a card around a list). A tap on
 * a row goes to the item listener; the caller dismisses the menu. With a background the screen
 * behind is dimmed and a tap on it closes the menu.
 *
 * @param <T> the item type
 * @param <E> the adapter type
 */
public class CustomPowerMenu<T, E extends MenuBaseAdapter<T>> {

    /**
     * Focusable window holding the card, so it takes touches and the back key while shown.
     */
    private final PopupWindow mMenuWindow;
    /**
     * Null exactly when the builder turned dimming off; every use checks for null first.
     */
    @Nullable
    private final PopupWindow mBackgroundWindow;
    private final E mAdapter;
    private final View mMenuView;

    protected CustomPowerMenu(Builder<T, E> builder) {
        Context context = builder.context;
        mAdapter = builder.adapter;
        // Inflated without a parent, because its root becomes the popup's content view.
        mMenuView = LayoutInflater.from(context).inflate(R.layout.layout_power_menu, null, false);
        FrameLayout card = mMenuView.findViewById(R.id.power_menu_card);
        ListView list = mMenuView.findViewById(R.id.power_menu_listView);
        // Rounded white surface of 6dp; it goes on the card when the layout has one, otherwise on
        // the root.
        GradientDrawable surface = new GradientDrawable();
        surface.setColor(Color.WHITE);
        surface.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()));
        (card != null ? card : mMenuView).setBackground(surface);
        // The Builder's adapter is used as is, so items added through Builder.addItem before build
        // are already in the list.
        list.setAdapter(mAdapter);
        // Removes the divider line between rows.
        list.setDivider(null);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (builder.listener != null) {
                // The item is read from the adapter at tap time, so it matches the position
                // currently shown.
                builder.listener.onItemClick(position, mAdapter.getItem(position));
            }
        });
        // Any width of 0 or below, including the unset builder default 0, becomes WRAP_CONTENT.
        int width = builder.width > 0 ? builder.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        mMenuWindow = new PopupWindow(mMenuView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mMenuWindow.setOutsideTouchable(true);
        mMenuWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A null animation, or NONE with style 0, keeps the popup's default window animation.
        if (builder.animation != null && builder.animation.style != 0) {
            mMenuWindow.setAnimationStyle(builder.animation.style);
        }
        if (builder.showBackground) {
            // Full-screen layer behind the menu.
            View background = LayoutInflater.from(context).inflate(R.layout.layout_power_background, null, false);
            // Black at alpha 0x66, which is 102 of 255 or about 40%.
            background.setBackgroundColor(0x66000000);
            // Tapping the dim area closes both the menu and the layer.
            background.setOnClickListener(v -> dismiss());
            // Not focusable, so focus and the back key stay with the menu window.
            mBackgroundWindow = new PopupWindow(background, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        } else {
            mBackgroundWindow = null;
        }
        // Covers closings that bypass dismiss(), such as an outside touch or the back key, so the
        // dim layer never stays alone on screen.
        mMenuWindow.setOnDismissListener(() -> {
            if (mBackgroundWindow != null && mBackgroundWindow.isShowing()) {
                mBackgroundWindow.dismiss();
            }
        });
    }

    /** Shows the menu below the anchor, moved by the offsets in px. */
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        // A repeat call while showing is ignored, so the dim layer is not shown a second time.
        if (isShowing()) {
            return;
        }
        if (mBackgroundWindow != null) {
            // Shown first, at the root window's top-left, so the menu window opened next lies
            // above it.
            mBackgroundWindow.showAtLocation(anchor.getRootView(), android.view.Gravity.NO_GRAVITY, 0, 0);
        }
        mMenuWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    public boolean isShowing() {
        return mMenuWindow.isShowing();
    }

    public void dismiss() {
        // The menu is closed first; its dismiss listener already removes the dim layer, so the
        // check below usually finds it closed.
        if (mMenuWindow.isShowing()) {
            mMenuWindow.dismiss();
        }
        if (mBackgroundWindow != null && mBackgroundWindow.isShowing()) {
            mBackgroundWindow.dismiss();
        }
    }

    public E getAdapter() {
        return mAdapter;
    }

    /** Collects the menu's rows and settings. */
    public static class Builder<T, E extends MenuBaseAdapter<T>> {
        /**
         * Builder defaults: the DROP_DOWN animation, width 0 (meaning wrap content) and dimming
         * on.
         */
        final Context context;
        final E adapter;
        OnMenuItemClickListener<T> listener;
        MenuAnimation animation = MenuAnimation.DROP_DOWN;
        int width;
        boolean showBackground = true;

        public Builder(Context context, E adapter) {
            this.context = context;
            this.adapter = adapter;
        }

        /**
         * Adds straight into the shared adapter, which also refreshes it.
         */
        public Builder<T, E> addItem(T item) {
            adapter.addItem(item);
            return this;
        }

        public Builder<T, E> setOnMenuItemClickListener(OnMenuItemClickListener<T> listener) {
            this.listener = listener;
            return this;
        }

        public Builder<T, E> setAnimation(MenuAnimation animation) {
            this.animation = animation;
            return this;
        }

        /** Width of the menu in px. */
        public Builder<T, E> setWidth(int width) {
            this.width = width;
            return this;
        }

        /** Whether the screen behind the menu is dimmed. */
        public Builder<T, E> setShowBackground(boolean showBackground) {
            this.showBackground = showBackground;
            return this;
        }

        public CustomPowerMenu<T, E> build() {
            return new CustomPowerMenu<>(this);
        }
    }
}
