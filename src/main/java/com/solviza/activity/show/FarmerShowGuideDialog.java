/*
 * Builds the whole hint screen in code during onCreate: a translucent black full-screen
 * FrameLayout centers a vertical column holding an arrow glyph, a line of text and an outlined
 * button. Both the backdrop and the button dismiss the dialog. The window is made transparent,
 * full size and undimmed, so the root's own color is the only darkening. The arrow's bounce
 * animator is built once in onCreate, and it runs only between onStart and onStop, which start and
 * cancel it.
 */
package com.solviza.activity.show;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;

/**
 * First-visit hint over the post detail pager: a dimmed full screen with a bouncing arrow and
 * "上滑查看下一条". Any touch closes it; the detail screen then stores that the hint was seen.
 */
public class FarmerShowGuideDialog extends Dialog {

    /**
     * Built in onCreate and null before that, which is why onStart and onStop check it.
     */
    private ObjectAnimator mAnimator;

    public FarmerShowGuideDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout root = new FrameLayout(getContext());
        // ARGB 0x99000000 is black at alpha 0x99, which is 153 of 255 or about 60%. This is the
        // whole dimming, since the window's own dim is set to 0 below.
        root.setBackgroundColor(0x99000000);
        // The arrow, the text and the column aren't clickable, so taps on them also reach this
        // listener.
        root.setOnClickListener(v -> dismiss());

        LinearLayout hint = new LinearLayout(getContext());
        hint.setOrientation(LinearLayout.VERTICAL);
        hint.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView arrow = new TextView(getContext());
        arrow.setText("︽");
        arrow.setTextColor(Color.WHITE);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        arrow.setGravity(Gravity.CENTER);
        hint.addView(arrow);

        TextView text = new TextView(getContext());
        text.setText("上滑查看下一条");
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so 12dp is converted first.
        text.setPadding(0, SizeUtils.dp2px(12), 0, 0);
        hint.addView(text);

        TextView ok = new TextView(getContext());
        ok.setText("我知道了");
        ok.setTextColor(Color.WHITE);
        ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        ok.setGravity(Gravity.CENTER);
        ok.setBackground(roundedStroke());
        ok.setPadding(SizeUtils.dp2px(20), SizeUtils.dp2px(6), SizeUtils.dp2px(20), SizeUtils.dp2px(6));
        LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        okParams.topMargin = SizeUtils.dp2px(32);
        // The button consumes its own click, so this runs instead of the backdrop listener, not
        // with it.
        ok.setOnClickListener(v -> dismiss());
        hint.addView(ok, okParams);

        root.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        // getWindow can return null, hence the check. MATCH_PARENT makes the window cover the
        // screen instead of taking the theme's dialog size.
        Window window = getWindow();
        if (window != null) {
            // A transparent background removes the theme's dialog frame, so the root's color
            // reaches the edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // 0 turns off the system dim behind the dialog. Leaving it on would darken the screen
            // a second time on top of the root's color.
            window.setDimAmount(0f);
        }

        // Moves the arrow up by 24dp, in pixels, and back. With REVERSE and INFINITE, one full
        // up-and-down bounce takes 2 × 700 = 1400 ms.
        mAnimator = ObjectAnimator.ofFloat(arrow, "translationY", 0f, -SizeUtils.dp2px(24));
        mAnimator.setDuration(700);
        mAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * Outline for the button: a white 1dp border with 16dp corners and no fill color set, so the
     * backdrop shows through.
     */
    private android.graphics.drawable.GradientDrawable roundedStroke() {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setCornerRadius(SizeUtils.dp2px(16));
        drawable.setStroke(SizeUtils.dp2px(1), Color.WHITE);
        return drawable;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate runs once per dialog, but onStart runs on every show, so the same animator
        // restarts each time.
        if (mAnimator != null) {
            mAnimator.start();
        }
    }

    @Override
    protected void onStop() {
        // Cancelling stops the infinite repeat, so the animation doesn't keep running while the
        // dialog is hidden.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onStop();
    }
}
