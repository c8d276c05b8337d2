/*
 * TextView that cycles through three dotted texts as an animated label. Each onDraw schedules
 * IRunnable after REPEAT_TIME milliseconds; the runnable sets the text for the current count and
 * advances it. setText leads to a redraw, which schedules the next step. Detaching sets isCancle
 * and removes the pending callback, which ends the loop.
 */
package com.solviza.base.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint({"AppCompatCustomView"})
@SuppressWarnings({"all"})
public class LoopContentTextView extends TextView {
    public LoopContentTextView(Context context) {
        super(context);
        init();
    }

    public LoopContentTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoopContentTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LoopContentTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public int iCount = 0;
    public final String[] iTexts = new String[]{"长图生成中.  ", "长图生成中.. ", "长图生成中..."};
    public static final long REPEAT_TIME = 180;
    public static final int MAX_COUNT = 3;
    public void draw() {
        // The index is iCount modulo MAX_COUNT, so count 4 gives index 1, the text with two dots.
        setText(iTexts[iCount % MAX_COUNT]);
    }

    public void init() {
        draw();
    }

    protected IRunnable iIRunnable = new IRunnable();

    public boolean isCancle;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isCancle = true;
        removeCallbacks(iIRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        postDelayed(iIRunnable, REPEAT_TIME);
    }

    public class IRunnable implements Runnable {
        @Override
        public void run() {
            // While the view is not visible, the step does nothing and the count does not advance,
            // so no redraw follows from it. Once isCancle is set, stepping never resumes.
            if (getVisibility() == View.VISIBLE && !isCancle) {
                LoopContentTextView.this.draw();
                iCount++;
            }
        }
    }
}
