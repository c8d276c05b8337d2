/* Stand-in for BubbleSeekBar (a seek bar with a value bubble, repackaged into the monitoring module): a float-range seek bar over Android's SeekBar (not served by the registry). */
package com.solviza.argc.monitoring.ui.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar over a float range [min, max] set through {@link #getConfigBuilder()}. The thumb
 * moves in 1/100 steps of the range; listeners hear the value while dragging and once more when
 * the finger lifts ({@link OnProgressChangedListener#getProgressOnActionUp}).
 */
public class BubbleSeekBar extends AppCompatSeekBar {

    private static final int STEPS = 100;

    private float mMin = 0f;
    private float mMax = 100f;
    private float mProgress = 0f;
    private OnProgressChangedListener mListener;
    private ConfigBuilder mConfigBuilder;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(STEPS);
        // The library's BubbleSeekBar is a View that draws its own track, thumb and bubble; this
        // stub is a SeekBar instead, draws no bubble, and takes its callbacks from this internal
        // listener.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int step, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                mProgress = valueOf(step);
                if (mListener != null) {
                    mListener.onProgressChanged(BubbleSeekBar.this, getProgress(), getProgressFloat(), true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgressFloat());
                    mListener.getProgressOnFinally(BubbleSeekBar.this, getProgress(), getProgressFloat(), true);
                }
            }
        });
    }

    private float valueOf(int step) {
        return mMin + (mMax - mMin) * step / STEPS;
    }

    private int stepOf(float value) {
        if (mMax <= mMin) {
            return 0;
        }
        float clamped = Math.max(mMin, Math.min(mMax, value));
        return Math.round((clamped - mMin) / (mMax - mMin) * STEPS);
    }

    public ConfigBuilder getConfigBuilder() {
        if (mConfigBuilder == null) {
            mConfigBuilder = new ConfigBuilder(this);
        }
        mConfigBuilder.min = mMin;
        mConfigBuilder.max = mMax;
        mConfigBuilder.progress = mProgress;
        return mConfigBuilder;
    }

    void config(ConfigBuilder builder) {
        mMin = builder.min;
        mMax = Math.max(builder.min, builder.max);
        mProgress = Math.max(mMin, Math.min(mMax, builder.progress));
        super.setProgress(stepOf(mProgress));
        if (mListener != null) {
            mListener.getProgressOnFinally(this, getProgress(), getProgressFloat(), false);
        }
    }

    /** The value rounded to a whole number. */
    @Override
    public synchronized int getProgress() {
        return Math.round(mProgress);
    }

    public float getProgressFloat() {
        return mProgress;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.mListener = listener;
    }

    /** Releases the listener; the bar no longer reports changes. */
    public void onDestroy() {
        mListener = null;
    }

    /**
     * This stub's builder sets only min, max and progress; the library's ConfigBuilder also takes
     * section counts, colours, sizes and bubble options.
     */
    public static class ConfigBuilder {
        float min;
        float max;
        float progress;
        private final BubbleSeekBar seekBar;

        ConfigBuilder(BubbleSeekBar seekBar) {
            this.seekBar = seekBar;
        }

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public void build() {
            seekBar.config(this);
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** Implements every callback as a no-op; override the ones needed. */
    public static abstract class OnProgressChangedListenerAdapter implements OnProgressChangedListener {
        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }
}
