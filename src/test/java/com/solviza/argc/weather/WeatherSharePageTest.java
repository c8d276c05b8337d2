package com.solviza.argc.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: sharing from the weather module's detail page: the share button opens the app's share sheet, each entry with
 * its name, and its long-picture entry builds the weather picture from this page and saves it to the album; the
 * forecast feedback opens from the weather panel.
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
        WeatherActivity page = open(false);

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

    /**
     * Feedback on the forecast, the page opened as the farm map's weather button opens it: a finger on 预报不准？反馈 in
     * the weather panel opens the feedback dialog.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aFingerOnTheFeedbackEntryOpensTheFeedbackDialog() {
        // as the farm map's weather button (ArgcMapView, view_weather) opens it
        WeatherActivity page = open(true);
        View window = page.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // the display's frames for a second, which run the panel's slide to its opened place
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            window.draw(canvas);
        }
        View feedback = find(window, "预报不准？反馈");
        assertNotNull("the panel holds the feedback entry", feedback);

        PhoneBoot.finger(page, feedback);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no feedback dialog after the finger on the entry",
                dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), "天气预报准确吗？"));
    }

    /** The weather page of a farm, showing that farm alone or, as the farm map opens it, among all the user's farms. */
    private WeatherActivity open(boolean showAllFarms) {
        Farm farm = new Farm();
        farm.id = "100004";
        farm.name = "North field farm";
        farm.lat = 35.1;
        farm.lng = 114.2;
        WeatherIntent data = new WeatherIntent();
        data.farm = farm;
        data.showAllFarms = showAllFarms;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherActivity.class).putExtra("data", data);
        controller = Robolectric.buildActivity(WeatherActivity.class, intent);
        return controller.create().start().resume().visible().get();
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
        return find(view, text) != null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
