package com.solviza.argc.farming.view;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;

import com.solviza.argc.farming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The farming list's rounded clip: the corners its XML attributes name are the ones it clips round.
 */
@RunWith(RobolectricTestRunner.class)
public class IRecyclerViewTest {

    @Test
    public void onlyTheLeftBottomCornerNamedInXmlIsClippedRound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IRecyclerView list = new IRecyclerView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.fmLeftBottomCorner, "true")
                .addAttribute(R.attr.fmCornerRadius, "40px")
                .build());

        // onDraw clips with Path.addRoundRect, whose radii run top-left, top-right, bottom-right, bottom-left.
        assertArrayEquals(new float[]{0, 0, 0, 0, 0, 0, 40, 40}, list.radiusArray, 0f);
    }
}
