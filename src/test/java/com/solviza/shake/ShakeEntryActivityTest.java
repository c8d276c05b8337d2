/*
 * Opens ShakeEntryActivity, types 3700 into its dialog and confirms it. It then checks the static
 * version code, the value kept in SPUtils, and that the page is finishing. The installed
 * APP_VERSION_CODE is saved in boot and put back in backToTheInstalledCode. The test writes that
 * static field, and without the restore the change would carry into later tests.
 */
package com.solviza.shake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.util.appinfo.AppVersionImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job: the shake page's dialog takes a version code to try and confirms it. */
@RunWith(RobolectricTestRunner.class)
public class ShakeEntryActivityTest {

    /**
     * The APP_VERSION_CODE read before the test, restored afterwards.
     */
    private int installed;

    @Before
    public void boot() throws Exception {
        PhoneBoot.boot();
        installed = AppVersionImpl.APP_VERSION_CODE;
    }

    @After
    public void backToTheInstalledCode() {
        AppVersionImpl.APP_VERSION_CODE = installed;
    }

    @Test
    public void aConfirmedVersionCodeIsKeptAndThePageCloses() {
        ShakeEntryActivity page = Robolectric.buildActivity(ShakeEntryActivity.class).setup().get();
        // The dialog shown during setup is taken as the latest shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.iSearch)).setText("3700");
        TextView confirm = dialog.findViewById(R.id.btnConfirm);
        assertTrue(confirm.isShown());

        confirm.performClick();
        // Idling runs any work the click posted before the checks read its results.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3700, AppVersionImpl.APP_VERSION_CODE);
        assertEquals(3700, SPUtils.getInstance().getInt("418"));
        assertTrue(page.isFinishing());
    }
}
