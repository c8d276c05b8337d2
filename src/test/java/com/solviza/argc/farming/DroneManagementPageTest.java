package com.solviza.argc.farming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solviza.PhoneBoot;
import com.solviza.argc.farming.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the Mine tab's drone management opens its web page, with the IoT access token and the user, on the host the
 * app's settings name (droneHost), whichever build it is.
 */
@RunWith(RobolectricTestRunner.class)
public class DroneManagementPageTest {

    @Test
    public void theDronePageOpensOnTheHostOfTheSettings() throws Exception {
        PhoneBoot.boot();
        Activity mine = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (boolean release : new boolean[]{true, false}) {
            FarmingComponent.startFeiFangSettingPage(mine, "iot-1", "13800000001", "用户0001", release);
            Intent page = shadowOf(mine).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("http://127.0.0.1:18180/uav/aircontrol/#/uavManage?businessType=1&accessToken=iot-1&phone=13800000001&realName=用户0001",
                    page.getStringExtra("url"));
        }
    }
}
