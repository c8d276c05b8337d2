/*
 * Robolectric tests of the pest risk page against a stub server. setUp creates a user and a farm
 * in the stub store, then saves the user's token and an app-side copy of that farm as the current
 * farm. The first test adds a land to the farm and changes its crop between two openings of the
 * page, reading the crop code off the last URL the web view loaded. The second test clears the
 * farm and passes the crop in the intent instead. await advances the main looper until a probe
 * answers, which lets the page's server round trips complete.
 */
package com.solviza.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.User;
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

import java.time.Duration;
import java.util.function.Supplier;

/**
 * Job: the pest risk page of the farm, opened from the home planting assistant with no crop: the page is asked for
 * the remote-sensing crop class of the farm's crop (akatSecondCropCode), which the nitrogen request sends too.
 */
@RunWith(RobolectricTestRunner.class)
public class PestsDisasterActivityTest {

    private StubServer server;
    /**
     * Kept so a test can add lands to the same farm setUp saved as current.
     */
    private Store.Farm farm;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000075");
        farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // The app-side Farm takes the stub farm's id as a string plus its name and coordinates;
        // those coordinates reappear in the page URL as lon=114.2 and lat=35.1.
        Farm current = new Farm();
        current.id = String.valueOf(farm.id);
        current.name = farm.name;
        current.lat = farm.lat;
        current.lng = farm.lng;
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), current);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void thePageIsAskedForTheFarmsCropClass() {
        // The land's fields are changed between the two openings, and each cropAskedFor builds a
        // fresh page that asks again, so the second URL must carry the new code.
        Store.Land land = server.store().addLand(farm.id);
        land.crop = "玉米";
        land.cropCode = "corn";
        assertEquals("corn", cropAskedFor());
        land.cropCode = "wheat";
        land.crop = "小麦";
        assertEquals("wheat", cropAskedFor());
    }

    @Test
    public void aUserWithoutAFarmStillOpensThePageForTheCropPassed() {
        // With no farm saved, the crop name shown can only come from the intent extras.
        UserManager.getInstance().clearFarm(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PestsDisasterActivity.class)
                .putExtra(PestsDisasterActivity.EXTRA_FARM_CROP_CODE, "corn")
                .putExtra(PestsDisasterActivity.EXTRA_FARM_CROP_NAME, "玉米");
        PestsDisasterActivity page = Robolectric.buildActivity(PestsDisasterActivity.class, intent).setup().get();
        assertEquals("玉米", ((TextView) page.findViewById(com.solviza.argc.R.id.tv_crop_name)).getText().toString());
        page.finish();
    }

    private String cropAskedFor() {
        PestsDisasterActivity page = Robolectric.buildActivity(PestsDisasterActivity.class).setup().get();
        WebView web = find(page.getWindow().getDecorView());
        // A URL ending in =null is skipped, so the probe waits for a load that carries a crop
        // code.
        String url = await(() -> {
            String loaded = shadowOf(web).getLastLoadedUrl();
            return loaded != null && !loaded.endsWith("=null") ? loaded : null;
        });
        // The URL itself is the failure message, so a mismatch shows what was loaded.
        assertTrue(url, url.contains("pest/index.html?lon=114.2&lat=35.1&cropActCode="));
        page.finish();
        // The code is whatever follows the last '='; for example ...cropActCode=wheat gives wheat.
        return url.substring(url.lastIndexOf('=') + 1);
    }

    /**
     * Depth-first search in child order that returns the first WebView, or null when there is
     * none.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    private static <T> T await(Supplier<T> probe) {
        // The 15-second deadline is wall-clock time, while each pass advances the main looper's
        // clock by 50 ms and runs what has become due before probing.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, so a timeout ends the loop here.
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure rather than retried.
                throw new AssertionError(e);
            }
        }
    }
}
