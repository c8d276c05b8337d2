package com.solviza.argc.weather;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.Farm;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Job: feedback on the forecast from the weather detail, opened as the farm map's weather button opens it: a finger
 * on 预报不准？反馈 in the weather panel opens the feedback dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class WeatherFeedbackTest {

    private StubServer server;
    private ActivityController<WeatherActivity> controller;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void aFingerOnTheFeedbackEntryOpensTheFeedbackDialog() {
        Farm farm = new Farm();
        farm.id = "100004";
        farm.name = "North field farm";
        farm.lat = 35.1;
        farm.lng = 114.2;
        // the intent the farm map's weather button (ArgcMapView, view_weather) starts the page with
        WeatherIntent data = new WeatherIntent();
        data.farm = farm;
        data.showAllFarms = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherActivity.class).putExtra("data", data);
        controller = Robolectric.buildActivity(WeatherActivity.class, intent);
        WeatherActivity page = controller.create().start().resume().visible().get();
        View window = page.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the display's frames for a second, which run the panel's slide to its opened place
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
        View feedback = find(window, "预报不准？反馈");
        assertNotNull("the panel holds the feedback entry", feedback);

        int[] at = new int[2];
        feedback.getLocationInWindow(at);
        float x = at[0] + feedback.getWidth() / 2f, y = at[1] + feedback.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no feedback dialog after the finger at " + x + "," + y,
                dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), "天气预报准确吗？") != null);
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
