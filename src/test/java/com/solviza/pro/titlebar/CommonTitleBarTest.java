/*
 * Builds a CommonTitleBar in a bare activity, hides and then shows its back area. Both the back
 * container and the back icon, which comes from another module's R, must end up visible.
 */
package com.solviza.pro.titlebar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The title bar of the pro screens (BaseTitleActivity): its back area follows showBackView.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonTitleBarTest {

    @Test
    public void aHiddenBackAreaShowsAgain() throws Exception {
        PhoneBoot.boot();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonTitleBar bar = new CommonTitleBar(activity);

        // Hiding first means the later show has to restore views that really were hidden.
        bar.showBackView(false);
        bar.showBackView(true);

        assertEquals(View.VISIBLE, bar.findViewById(R.id.ll_back).getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(farwolf.com.amap.R.id.iv_back).getVisibility());
    }
}
