/*
 * Vertical layout that inflates widget_progress_layout and wraps the RectangularSquareProgress in
 * it, passing setMax, setProgress and start through. Its inner callback writes the percentage text
 * into two TextViews and forwards each event to an optional outer callback given to
 * setProgressCallback. stop() halts the bar and reports onDone to the outer callback whatever the
 * progress. Detaching clears the outer callback, so a reattached view needs it set again.
 */
package com.solviza.widget.lands.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class XProgress extends LinearLayout {

    public RectangularSquareProgress mRingProgress;
    public TextView mTvPrompt;
    public TextView mTvPrompts;
    RectangularSquareProgress.ProgressCallback mProgressCallback;

    public XProgress(Context context) {
        super(context);
        init();
    }

    public void init() {
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.widget_progress_layout, this);
        mTvPrompt = findViewById(com.chad.library.R.id.tv_prompt);
        mTvPrompts = findViewById(R.id.tv_prompts);
        mRingProgress = findViewById(R.id.mRingProgress);
        // Registered once here; the outer callback is read at call time, so setProgressCallback
        // may be called before or after init.
        mRingProgress.setProgressCallback(new RectangularSquareProgress.ProgressCallback() {
            @Override
            public void progress(String progress) {
                mTvPrompt.setText(progress);
                mTvPrompts.setText(progress);
                if (mProgressCallback != null) {
                    mProgressCallback.progress(progress);
                }
            }

            @Override
            public void progressTo(int progress) {
                ProgressCallbackNotifier.notifyProgressTo(this, progress);
                if (mProgressCallback != null) {
                    mProgressCallback.progressTo(progress);
                }
            }

            @Override
            public void onDone() {
                if (mProgressCallback != null) {
                    mProgressCallback.onDone();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before the superclass detaches, so later progress no longer reaches the outer
        // callback.
        mProgressCallback = null;
        super.onDetachedFromWindow();
    }

    public XProgress stop() {
        mRingProgress.stop();
        // Reports completion on an explicit stop even though the bar may be below 100.
        if (mProgressCallback != null) {
            mProgressCallback.onDone();
        }
        return this;
    }

    public XProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public XProgress(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public XProgress setMax(long max) {
        mRingProgress.setMax(max);
        return this;
    }

    public void setProgress(long progress) {
        mRingProgress.setProgress(progress);
    }

    public XProgress setProgressCallback(RectangularSquareProgress.ProgressCallback progressCallback) {
        mProgressCallback = progressCallback;
        return this;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void start(long current) {
        mRingProgress.start(current);
    }
}
