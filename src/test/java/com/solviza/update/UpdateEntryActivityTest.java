/*
 * Checks the app update flow with Robolectric. The first test opens the update entry page with
 * JSON describing version 9999 and polls for a shown AlertDialog, then checks its message and
 * positive button. The second test creates an empty package file, starts the updater page with the
 * install action, and checks the intent that page starts.
 */
package com.solviza.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.solviza.PhoneBoot;
import com.solviza.argc.updater.Updater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Job: a newer version found, the update page asks to download it (the download's state is read first), and the
 * downloaded package goes to the system installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateEntryActivityTest {

    @Before
    public void boot() throws Exception {
        PhoneBoot.boot();
        // The preference under this key is set to true before each test, so the update pages run
        // with it set.
        SPUtils.getInstance().put("zn.android.intent.action.permissionapplyfinish", true);
    }

    @Test
    public void aNewerVersionAsksToDownloadIt() {
        // The version code 9999 is what makes this release count as newer. The describe text is
        // what the prompt is expected to show as its message.
        String json = "{\"versionCode\":9999,\"versionName\":\"9.9.9\",\"url\":\"http://127.0.0.1:18180/oss/argc-9999.apk\","
                + "\"describe\":\"修复了地图定位\",\"updateLevel\":1}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateEntryActivity.class).putExtra("json", json);
        Robolectric.buildActivity(UpdateEntryActivity.class, intent).setup();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Each round runs the looper's queued tasks and then checks the newest dialog. The
            // test passes only once that dialog is showing.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog prompt = ShadowDialog.getLatestDialog();
            if (prompt != null && prompt.isShowing()) {
                // the release's own words, and the button that downloads it
                AlertDialog ask = (AlertDialog) prompt;
                assertEquals("修复了地图定位", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
                assertEquals("立即更新", ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restoring the interrupt flag leaves the loop running until its 10-second
                // deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("no download prompt");
    }

    @Test
    public void theDownloadedPackageGoesToTheInstaller() throws Exception {
        // The file is named from the package name and version code 9999 in the app's external
        // files directory. It is created empty, and its bytes are never read here.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "com.solviza.argc_9999.apk");
        apk.createNewFile();
        Intent install = new Intent(RuntimeEnvironment.getApplication(), Updater.UpdateActivity.class)
                .setAction("com.solviza.argc.updater.Updater.UpdateActivity.ACTION_INSTALL_APP")
                .putExtra("extra_apk_path", apk.getPath());
        Updater.UpdateActivity page = Robolectric.buildActivity(Updater.UpdateActivity.class, install).setup().get();

        // This is the intent the page started during setup. The APK MIME type and the FileProvider
        // authority show that the package is handed over through a content URI.
        Intent installer = shadowOf(page).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("com.solviza.argc.utilcode.fileprovider", installer.getData().getAuthority());
    }
}
