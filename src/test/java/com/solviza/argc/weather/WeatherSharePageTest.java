package com.solviza.argc.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.dialog.share.NewShareDialog;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: sharing from the weather module's detail page: the share button opens the app's share sheet, each entry with
 * its name, and its long-picture entry builds the weather picture from this page and saves it to the album.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherSharePageTest {

    private StubServer server;
    private ActivityController<WeatherActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        PhoneBoot.boot();
    }

    @After
    public void tearDown() {
        // The page is closed before the back-end goes, so no answer still on its way reaches it after the test.
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void theShareButtonOpensTheShareSheet() {
        Farm farm = new Farm();
        farm.id = "100004";
        farm.name = "North field farm";
        farm.lat = 35.1;
        farm.lng = 114.2;
        WeatherIntent data = new WeatherIntent();
        data.farm = farm;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherActivity.class).putExtra("data", data);
        controller = Robolectric.buildActivity(WeatherActivity.class, intent);
        WeatherActivity page = controller.create().start().resume().visible().get();

        page.findViewById(R.id.iv_share).performClick();
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof NewShareDialog);
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("the sheet's entries show their names", shows(sheet, "朋友圈"));

        // the long picture: the map's screenshot and the page's weather drawn into one picture, then offered to save
        click(sheet, "生成长图");
        for (int i = 0; i < 100 && !shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue("the long picture is offered to save", shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片"));

        // 保存图片 puts the picture into the album as the JPEG it is compressed to
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片");
        shadowOf(Looper.getMainLooper()).idle();
        try (Cursor album = page.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.MIME_TYPE}, null, null, null)) {
            assertTrue("nothing was saved to the album", album != null && album.moveToFirst());
            assertEquals("image/jpeg", album.getString(0));
        }
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
