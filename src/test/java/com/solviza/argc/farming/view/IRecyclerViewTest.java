package com.solviza.argc.farming.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.farming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The farming list's rounded clip: the corners its XML attributes name are the ones drawn round.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IRecyclerViewTest {

    @Test
    public void onlyTheLeftBottomCornerNamedInXmlIsDrawnRound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IRecyclerView list = new IRecyclerView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.fmLeftBottomCorner, "true")
                .addAttribute(R.attr.fmCornerRadius, "40px")
                .build());
        list.setBackground(null);
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                c.drawColor(Color.RED);
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(drawn));

        assertEquals("left-bottom corner", 0, Color.alpha(drawn.getPixel(1, 98)));
        assertEquals("right-bottom corner", Color.RED, drawn.getPixel(98, 98));
        assertEquals("left-top corner", Color.RED, drawn.getPixel(1, 1));
    }
}
