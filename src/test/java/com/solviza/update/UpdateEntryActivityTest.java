package com.solviza.update;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.solviza.PhoneBoot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job: a newer version found, the update page asks to download it (the download's state is read first). */
@RunWith(RobolectricTestRunner.class)
public class UpdateEntryActivityTest {

    @Before
    public void boot() throws Exception {
        PhoneBoot.boot();
        SPUtils.getInstance().put("zn.android.intent.action.permissionapplyfinish", true);
    }

    @Test
    public void aNewerVersionAsksToDownloadIt() {
        String json = "{\"versionCode\":9999,\"versionName\":\"9.9.9\",\"url\":\"http://127.0.0.1:18180/oss/argc-9999.apk\","
                + "\"describe\":\"新版本\",\"updateLevel\":1}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateEntryActivity.class).putExtra("json", json);
        Robolectric.buildActivity(UpdateEntryActivity.class, intent).setup();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog prompt = ShadowDialog.getLatestDialog();
            if (prompt != null && prompt.isShowing()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("no download prompt");
    }
}
