/*
 * ImageView that loads a bundled GIF through Glide when constructed and ties playback to
 * visibility. Each setVisibility call posts a task that restarts the GIF from its first frame when
 * the view becomes VISIBLE and stops it otherwise, so a hidden view stops animating.
 */
package com.solviza.base.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.solviza.base.R;

@SuppressLint("AppCompatCustomView")
public class LoadingProgressView extends ImageView {

    public LoadingProgressView(Context context) {
        super(context);

        init();
    }

    public LoadingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public LoadingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        Glide.with(getContext()).asGif().load(R.drawable.pb_pull_to_refresh_large).into(this);
    }

    /**
     * 当view为不可见或者不在当前window界面时，gif不显示，占用内存增多
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        controlAnimation(visibility == VISIBLE);
    }

    private void controlAnimation(boolean animation) {
        // Posted so the check runs later on the view's message queue. Glide loads asynchronously,
        // so if no GifDrawable has been set yet, the task does nothing.
        post(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = getDrawable();
                if (null != drawable && drawable instanceof GifDrawable) {
                    GifDrawable gifDrawable = (GifDrawable) drawable;
                    if (animation) {
                        if (!gifDrawable.isRunning()) {
                            // Any exception from restarting is swallowed, leaving the GIF as it
                            // was.
                            try{gifDrawable.startFromFirstFrame();}catch (Exception e){}
                        }
                    } else {
                        if (gifDrawable.isRunning()) {
                            gifDrawable.stop();
                        }
                    }
                }
            }
        });
    }

}
