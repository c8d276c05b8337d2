/*
 * Inflates the all_courses_item row at 200x100, sets every entry of its CornerConstraintLayout's
 * radiusArray to 16, and draws the row into a Canvas subclass that records clipPath and
 * drawRect(Rect, Paint) calls. The first draw, made without a background, must still clip. The
 * second draw, made after a white background is set, must clip before the background rect is
 * drawn.
 */
package com.solviza.widget.hn;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A course row (all_courses_item) draws inside its card's rounded corners. */
@RunWith(RobolectricTestRunner.class)
public class CornerConstraintLayoutTest {

    @Test
    public void theCardClipsItsRowAndItsBackgroundToItsCorners() throws Exception {
        PhoneBoot.boot();
        Activity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View row = LayoutInflater.from(page).inflate(R.layout.all_courses_item, new FrameLayout(page), false);
        CornerConstraintLayout card = row.findViewById(R.id.constraintRoot);
        // The array is filled in place, so every entry becomes 16 whatever its length.
        Arrays.fill(card.radiusArray, 16f);
        // The exact 200x100 specs and the layout call give the row the same size as the bitmap
        // before it is drawn.
        row.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 200, 100);

        List<String> drawn = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public boolean clipPath(Path path) {
                drawn.add("clip");
                return super.clipPath(path);
            }

            @Override
            public void drawRect(Rect r, Paint paint) {
                drawn.add("background");
                super.drawRect(r, paint);
            }
        };
        row.draw(canvas);
        assertTrue("the card without a background clips too", drawn.contains("clip"));

        drawn.clear();
        card.setBackgroundColor(Color.WHITE);
        row.draw(canvas);
        // indexOf finds first occurrences, so the first clip must come before the first
        // background. If no background was drawn, indexOf returns -1 and the check fails; [clip,
        // background] passes, while [background, clip] fails.
        assertTrue(drawn.toString(), drawn.indexOf("clip") >= 0 && drawn.indexOf("clip") < drawn.indexOf("background"));
    }
}
