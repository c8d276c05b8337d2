/*
 * One-line item that scrolls its text horizontally when the text is wider than its scroll view.
 * setText measures the text without constraints and stores its width. Each layout change compares
 * that width with the scroll view, then either schedules a linear slide after animDelayed or
 * resets the offset. ItemCallBack receives 1 when no scrolling is needed and 3 when a slide ends.
 */
package com.solviza.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class AutoScrollItem extends LinearLayout {

    private Context mContext;
    private Handler handler;
    private HorizontalScrollView horizontalScrollView;
    private TextView textView;
    /**
     * Unconstrained text width from setText. It stays 0 until text is set, so a fresh item never
     * scrolls.
     */
    private int tvWidth;
    private int svWidth;//scrollView的宽度
    private long animDelayed = 0;
    private ItemCallBack callback;

    public AutoScrollItem(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public AutoScrollItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public AutoScrollItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        addOnLayoutChangeListener(mOnLayoutChangeListener);
        handler = new Handler();
        setOrientation(HORIZONTAL);
        // Inflated with no parent and added afterwards, so the XML root's layout params are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.auto_scroll_item, null, false);
        horizontalScrollView = view.findViewById(R.id.horizontal_scroll_view);
        textView = view.findViewById(farwolf.com.amap.R.id.tv_content);
        addView(view);

    }

    private OnLayoutChangeListener mOnLayoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                   int oldTop, int oldRight, int oldBottom) {
            //文字宽度超出scrollView宽度时滚动显示
            svWidth = horizontalScrollView.getMeasuredWidth();
            // Drops any pending scroll start, so repeated layouts within the delay schedule only
            // one slide.
            handler.removeCallbacksAndMessages(null);
            if (tvWidth > svWidth) {
                // Example: 500 px of text in a 300 px view gives dif 200, so the text slides 200
                // px left over 200 * 6.5 = 1300 ms.
                float dif = tvWidth - svWidth;
                handler.postDelayed(() -> startScroll(dif), animDelayed);
            } else {
                // Text that fits is moved back to its start, which undoes any earlier slide.
                textView.setTranslationX(0);
                if (callback != null) {
                    callback.onFlipCallBack(1);
                }
            }
        }
    };

    /**
     * 开始滚动动画
     */
    private void startScroll(float dif) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "translationX", 0, -dif);
        animator.setDuration((long) (dif * 6.5));
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        // Only onAnimationEnd does any work, so registering the listener after start still reports
        // the end.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.onFlipCallBack(3);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public void setText(String text) {
        // Null or empty text keeps the previous text and width.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            // UNSPECIFIED specs measure the text at its natural width, whatever size this view
            // has.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);
            tvWidth = textView.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event keeps touches away from the scroll view and the text, so they
        // can't be scrolled by hand.
        return true;
    }

    /**
     * 设置动画延迟时间
     *
     * @param delayMillis 延迟毫秒数
     */
    public void setAnimDelayed(long delayMillis) {
        // Read at each layout change, so it applies to slides scheduled after this call.
        this.animDelayed = delayMillis;
    }

    public void setCallback(ItemCallBack callback) {
        this.callback = callback;
    }
}
