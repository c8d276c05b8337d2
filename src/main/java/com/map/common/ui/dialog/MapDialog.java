/*
 * Builds AppCompat dialogs whose whole content is the root view of a binding the caller supplies.
 * A caller wraps its binding in a ViewDataBinding subclass that names the root, sets size,
 * gravity, theme, animation and cancel flags on a BindingBuilder, and calls build(context).
 * build() creates a BindingGeneralDialog, which detaches the root from any old parent and makes it
 * the content view. It then applies the cancel flags and hands the dialog and the binding to the
 * OnInitListener. The stored width, height, gravity and animation reach the window only in
 * onCreate, which the platform runs on the first show() or create().
 */
package com.map.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialogs over a caller's binding: the builder takes the binding, the window's size, gravity,
 * theme and animation, and an init listener that wires the binding's views once the dialog exists.
 */
public final class MapDialog {

    /**
     * No instances: the class only groups the builder, the dialog and their helper types.
     */
    private MapDialog() {
    }

    /** Holds the caller's binding and names its root view. */
    public abstract static class ViewDataBinding<B> {
        protected final B viewDataBinding;

        public ViewDataBinding(B viewDataBinding) {
            this.viewDataBinding = viewDataBinding;
        }

        public B getBinding() {
            return viewDataBinding;
        }

        /**
         * build() calls this once per build and uses the result as the dialog's whole content
         * view.
         */
        protected abstract View getRoot();
    }

    /** Called once with the new dialog and the binding, to fill in texts and click listeners. */
    public interface OnInitListener<B> {
        void onInit(BindingGeneralDialog dialog, B binding);
    }

    public static class BindingBuilder<B> {
        private ViewDataBinding<B> viewDataBinding;
        /**
         * Defaults are full width, height wrapped to the content, and centred. Width and height
         * take pixel sizes or the LayoutParams constants.
         */
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;
        /**
         * Theme and windowAnimations stay 0 unless set. A 0 animation keeps whatever the theme
         * supplies (see onCreate).
         */
        private int theme;
        private int windowAnimations;
        private boolean canceledOnTouchOutside = true;
        private boolean cancelable = true;
        private OnInitListener<B> onInitListener;

        public BindingBuilder<B> viewDataBinding(ViewDataBinding<B> viewDataBinding) {
            this.viewDataBinding = viewDataBinding;
            return this;
        }

        public BindingBuilder<B> width(int width) {
            this.width = width;
            return this;
        }

        public BindingBuilder<B> height(int height) {
            this.height = height;
            return this;
        }

        public BindingBuilder<B> gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public BindingBuilder<B> theme(@StyleRes int theme) {
            this.theme = theme;
            return this;
        }

        public BindingBuilder<B> windowAnimations(@StyleRes int windowAnimations) {
            this.windowAnimations = windowAnimations;
            return this;
        }

        public BindingBuilder<B> canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public BindingBuilder<B> cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public BindingBuilder<B> onInitListener(OnInitListener<B> onInitListener) {
            this.onInitListener = onInitListener;
            return this;
        }

        /**
         * Throws IllegalStateException when no binding was given. The listener runs before build()
         * returns and before the dialog is shown, so it fills the binding before the window
         * attributes from onCreate are applied. Building twice with one binding moves its root
         * into the second dialog.
         */
        public BindingGeneralDialog build(@NonNull Context context) {
            if (viewDataBinding == null) {
                throw new IllegalStateException("viewDataBinding must be set before build()");
            }
            BindingGeneralDialog dialog = new BindingGeneralDialog(context, theme, viewDataBinding.getRoot(),
                    width, height, gravity, windowAnimations);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if (onInitListener != null) {
                onInitListener.onInit(dialog, viewDataBinding.getBinding());
            }
            return dialog;
        }
    }

    /** The dialog a builder makes: its content is the binding's root, sized and placed as built. */
    public static class BindingGeneralDialog extends AppCompatDialog {
        private final View root;
        private final int width;
        private final int height;
        private final int gravity;
        private final int windowAnimations;

        BindingGeneralDialog(Context context, int theme, View root, int width, int height, int gravity, int windowAnimations) {
            super(context, theme);
            this.root = root;
            this.width = width;
            this.height = height;
            this.gravity = gravity;
            this.windowAnimations = windowAnimations;
            // The title must be removed before content is set, because a window feature cannot be
            // requested once content has been added.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            // A view can have only one parent, so a root still inside an earlier dialog or layout
            // is detached first; otherwise setContentView would fail on it.
            ViewParent parent = root.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(root);
            }
            setContentView(root);
        }

        public View getRoot() {
            return root;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without a window, the sizes stay as the theme gives them.
            Window window = getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            params.gravity = gravity;
            // 0 means no animation was set, so the theme's own animation style is kept.
            if (windowAnimations != 0) {
                params.windowAnimations = windowAnimations;
            }
            window.setAttributes(params);
        }
    }
}
