package com.solviza.argc.weather;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
 * Job: sharing from the weather module's detail page: the share button opens the app's share sheet, which offers
 * the long weather picture built from this page, each entry with its name.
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
        WeatherActivity page = controller.create().start().resume().get();

        page.findViewById(R.id.iv_share).performClick();
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof NewShareDialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the sheet's entries show their names", shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "朋友圈"));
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
