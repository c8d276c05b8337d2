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
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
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
 * forecast feedback opens from the weather panel; the 15-day forecast shows every day and moves under a finger.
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
        frames(window);
        View feedback = find(window, "预报不准？反馈");
        assertNotNull("the panel holds the feedback entry", feedback);

        PhoneBoot.finger(page, feedback);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no feedback dialog after the finger on the entry",
                dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), "天气预报准确吗？"));
    }

    /**
     * The 15-day forecast, the page opened as the farm map's weather button opens it: each of the 15 days has a width,
     * and a finger's swipe across the strip moves it until the last day is on the screen (S77).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void eachOfTheFifteenDaysHasAWidthAndAFingerSwipeMovesTheStrip() {
        WeatherActivity page = open(true);
        View window = page.getWindow().getDecorView();
        View forecast = page.findViewById(R.id.weather15Days);
        ViewGroup days = forecast.findViewById(R.id.container);
        for (int i = 0; i < 100 && days.getChildCount() < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        frames(window);
        assertEquals("days in the 15-day forecast", 15, days.getChildCount());
        for (int i = 0; i < days.getChildCount(); i++) {
            assertTrue("day " + (i + 1) + " has no width", days.getChildAt(i).getWidth() > 0);
        }

        // the finger pulls the panel up until the strip is on the screen, then drags the strip to the left
        int width = window.getWidth(), height = window.getHeight();
        for (int i = 0; i < 6 && at(forecast)[1] + forecast.getHeight() > height; i++) {
            swipe(window, width / 2f, height * 0.85f, width / 2f, height * 0.5f);
        }
        View strip = forecast.findViewById(R.id.scrollView);
        View last = days.getChildAt(14);
        float y = at(strip)[1] + strip.getHeight() / 2f;
        for (int i = 0; i < 5 && at(last)[0] + last.getWidth() > width; i++) {
            swipe(window, width * 0.9f, y, width * 0.1f, y);
        }
        assertTrue("the strip did not move under the finger", strip.getScrollX() > 0);
        assertTrue("the 15th day is not on the screen", at(last)[0] >= 0 && at(last)[0] + last.getWidth() <= width);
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

    /** The display's frames for a second, which run the page's animations (the panel's slide, a strip's fling). */
    private static void frames(View window) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            window.draw(canvas);
        }
    }

    /** A finger's drag through the window from one point to another, then the frames after it. */
    private static void swipe(View window, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 20, y0 + (y1 - y0) * i / 20, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * 16, MotionEvent.ACTION_UP, x1, y1, 0));
        frames(window);
    }

    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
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
