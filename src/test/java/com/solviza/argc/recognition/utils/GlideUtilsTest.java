package com.solviza.argc.recognition.utils;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.solviza.PhoneBoot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "urlRes"/"round" binding adapters (recognition's and the soil module's) on a layout that binds no picture. */
@RunWith(RobolectricTestRunner.class)
public class GlideUtilsTest {

    @Test
    public void aRoundedImageBoundToNoPictureShowsNone() throws Exception {
        PhoneBoot.boot();
        Activity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageView recognition = new ImageView(page);
        ImageView soil = new ImageView(page);
        recognition.setImageDrawable(new ColorDrawable(Color.GREEN)); // the row's earlier picture
        soil.setImageDrawable(new ColorDrawable(Color.GREEN));

        // the layout sets only "round": data binding passes a null urlRes
        GlideUtilsKt.withRound(recognition, (Drawable) null, 8);
        com.solviza.monitoring.soil.utils.GlideUtilsKt.withRound(soil, (Drawable) null, 8);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(recognition.getDrawable());
        assertNull(soil.getDrawable());
    }
}
