/*
 * Robolectric test that checks which model the video page's thumbnail is loaded from. setUp
 * rebuilds Glide with a global request listener that, whether a load succeeds or fails, records
 * its model against the view of any view target. The test opens the page with a file path in the
 * image extra, polls until the thumbnail view shows up in the map, and compares the recorded model
 * with that path.
 */
package com.solviza.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.solviza.PhoneBoot;
import com.solviza.argc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Job: the full-screen player of a video, its first frame shown behind the loading indicator until playback starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowVideoActivityTest {

    /** The model each view's image was asked from. */
    private final Map<Object, Object> asked = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        // Drops any Glide instance already made, so the one built here with the listener is the
        // one the page loads through.
        Glide.tearDown();
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().addGlobalRequestListener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                record(model, target);
                // Returning false leaves Glide to hand the result or error to the target as usual.
                // A failure is recorded too, because only the model asked for matters, not whether
                // it decoded.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                record(model, target);
                return false;
            }
        }));
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void theThumbnailIsTheVideoOpened() {
        // The path is only compared as a string with the model Glide was asked to load.
        String video = "/storage/emulated/0/DCIM/Camera/VID_20240501_101500.mp4";
        ShowVideoActivity page = Robolectric.buildActivity(ShowVideoActivity.class,
                new Intent().putExtra("image", video)).setup().visible().get();
        ImageView thumbnail = page.findViewById(R.id.video_Thumbnail);
        long end = System.currentTimeMillis() + 10_000;
        // The load may finish off the main thread. Each pass idles the main looper and then sleeps
        // briefly, until the thumbnail is recorded or 10 seconds pass.
        while (!asked.containsKey(thumbnail)) {
            if (System.currentTimeMillis() > end) {
                fail("the thumbnail was never loaded");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals(video, asked.get(thumbnail));
    }

    /**
     * Only view targets are kept, keyed by their view so the test can look up one ImageView. A
     * later load into the same view overwrites the earlier model.
     */
    private synchronized void record(Object model, Target<Object> target) {
        if (target instanceof ViewTarget) {
            asked.put(((ViewTarget<?, ?>) target).getView(), model);
        }
    }
}
