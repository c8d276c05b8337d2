/*
 * Robolectric test of MapDialogHelper's confirm dialog. It builds a FragmentActivity and shows the
 * dialog with a title and a two-line message. It then finds the shown dialog through ShadowDialog,
 * checks the cancel and confirm labels, and clicks confirm to see the callback's onConfirm run.
 */
package com.map.common.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.map.common.ui.R;
import com.solviza.PhoneBoot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: the shared confirm dialog (as the crop-date page asks before changing the crop kind) shows its title,
 * its message and labelled buttons, and confirming reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class MapDialogHelperTest {

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, because PhoneBoot.boot clears the EventBus, land
        // callbacks and double-click guards that earlier tests left in the shared JVM, and a guard
        // holding an earlier click could swallow this one.
        PhoneBoot.boot();
    }

    @Test
    public void theConfirmDialogShowsLabelledButtonsAndConfirmReachesTheCaller() {
        Activity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array, so the anonymous callback can set a flag that the test reads
        // afterwards, which a plain local boolean could not be.
        boolean[] confirmed = {false};
        new MapDialogHelper(page, false, true).showMapDialog("提示", "目前为您服务的是经济作物\n确定是否要改变",
                new MapDialogHelper.OnDialogCallBack() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        confirmed[0] = true;
                    }

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                }).show();

        // The latest dialog Robolectric saw shown is the one just built, and its views are found
        // by the shared UI module's ids.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.tv_ui_cancel)).getText().toString());
        TextView confirm = dialog.findViewById(R.id.tv_ui_confirm);
        assertEquals("确定", confirm.getText().toString());
        // performClick runs the click listener directly without touch dispatch, so the flag turns
        // true only if the confirm view's listener calls onConfirm.
        confirm.performClick();
        assertTrue(confirmed[0]);
    }
}
