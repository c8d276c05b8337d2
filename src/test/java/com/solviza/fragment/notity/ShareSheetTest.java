/*
 * Shows ShareFragment with the view_share_wechat layout on a bare AppCompatActivity and works it
 * through its views. tap finds the button that shares a parent with a visible TextView reading the
 * given word, clicks it and returns the callbacks that fired. The rotation test recreates the
 * activity and looks the sheet up again by its tag. labelled does the finding, and the main looper
 * is idled after show and after each click, so the dialog's transactions and the click's work have
 * run before anything is read.
 */
package com.solviza.fragment.notity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The share sheet of a land or a farm (ShareFragment over view_share_wechat): the button a user reads as 微信 shares
 * to a WeChat chat, the one read as 朋友圈 to the moments, each telling its own callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest {

    /**
     * Shared by both calls to tap in the first test; each call shows a new sheet on it under the
     * same tag.
     */
    private AppCompatActivity host;

    @Before
    public void boot() throws Exception {
        PhoneBoot.boot();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Set on the host before any sheet is shown over it.
        host.setTheme(R.style.AppTheme);
    }

    @Test
    public void eachButtonDoesWhatItReads() {
        // Each tap builds its own sheet and callback list, so each list holds only what that one
        // click reported, and exactly one entry is expected.
        assertEquals(List.of("chat"), tap("微信"));
        assertEquals(List.of("moments"), tap("朋友圈"));
    }

    @Test
    public void theSheetOutlivesARotation() {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ShareFragment sheet = new ShareFragment();
        // The layout is set before show, just as tap does.
        sheet.setViewId(R.layout.view_share_wechat);
        sheet.show(page.get().getSupportFragmentManager(), "ShareFragment");
        // show commits a fragment transaction that only runs once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity. The fragment manager restores the sheet
        // under its tag, so the sheet found below is a restored instance whose view was built
        // again.
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ShareFragment shown = (ShareFragment) page.get().getSupportFragmentManager().findFragmentByTag("ShareFragment");
        // No listener is set here; the test only checks that the rebuilt sheet still shows the
        // labelled button.
        assertNotNull("a button reads 微信", labelled(shown.view, "微信"));
    }

    /** Shows the sheet as the land and farm pages do, taps the button its word labels: the callbacks told. */
    private List<String> tap(String word) {
        List<String> told = new ArrayList<>();
        ShareFragment sheet = new ShareFragment();
        sheet.setViewId(R.layout.view_share_wechat);
        sheet.setShareBtnClickListener(new ShareFragment.ShareBtnClickListener() {
            @Override
            public void onWeiXinClick() {
                told.add("chat");
            }

            @Override
            public void onWeiXinCircleClick() {
                told.add("moments");
            }

            @Override
            public void onExtraFuncClick() {
                told.add("extra");
            }

            @Override
            public void onShareCancelClick() {
                told.add("cancel");
            }

            @Override
            public void onBackClick() {
            }
        });
        sheet.show(host.getSupportFragmentManager(), "ShareFragment");
        shadowOf(Looper.getMainLooper()).idle();
        // Searches from the sheet's own view, so buttons elsewhere in the activity are not
        // matched.
        View label = labelled(sheet.view, word);
        assertNotNull("a button reads " + word, label);
        // performClick calls the click listener directly; the idle after it runs any work the
        // click posts before told is returned.
        label.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return told;
    }

    /** The button shown beside (in the same cell as) the word. */
    private static View labelled(View view, String word) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // button keeps the last visible ImageButton among the direct children. reads turns
            // true once any visible TextView child shows exactly the word.
            View button = null;
            boolean reads = false;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                button = child instanceof ImageButton && child.isShown() ? child : button;
                reads |= child instanceof TextView && child.isShown() && word.contentEquals(((TextView) child).getText());
            }
            // Both must hold within the same group, which is what pairs a button with its label.
            // For example, a cell holding an ImageButton and a TextView reading 朋友圈 returns that
            // ImageButton.
            if (reads && button != null) {
                return button;
            }
            // Otherwise the children are searched depth-first, and the first match found wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = labelled(group.getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
