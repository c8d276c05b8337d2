package com.solviza.activity.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.solviza.PhoneBoot;
import com.solviza.bean.User;
import com.solviza.bean.crop.FarmCropInfo;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: a new cash-crop farming record (FarmListFragment's add) takes its place from the phone's fix. */
@RunWith(RobolectricTestRunner.class)
public class CashCropFarmingActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store.User me = server.store().userForLogin("13800000083");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNewRecordTakesThePlaceOfThePhonesFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.1242);
        fix.setLongitude(114.2318);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        FarmCropInfo crop = new FarmCropInfo();
        crop.cropCode = "apple";
        CashCropFarmingActivity page = Robolectric.buildActivity(CashCropFarmingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CashCropFarmingActivity.class).putExtra("bean", crop)).setup().get();

        long end = System.currentTimeMillis() + 15_000;
        while (page.mHttpJson.lat == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (page.mHttpJson.lat == null) {
            fail("the record took no place");
        }

        // the place the record is saved with
        assertEquals(35.1242, Double.parseDouble(page.mHttpJson.lat), 1e-5);
        assertEquals(114.2318, Double.parseDouble(page.mHttpJson.lon), 1e-5);
    }
}
