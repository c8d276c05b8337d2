/*
 * Checks that CommonWebActivityCompat's mini map window asks the stub server for its farm's lands
 * again after the user steps back in the web page. The test routes the map info call to a fixed
 * farm id and opens the activity with a default web config. It sets up the window and waits for
 * one land list request. It then gives the WebView shadow two history entries, presses back, calls
 * the window setup with 0 and then 1, and waits for a second request. awaitLandRequests pumps the
 * main looper in 50 ms steps for up to 15 s.
 */
package com.solviza.webcompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.solviza.PhoneBoot;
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
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Map;

/** Job: a web page shows the farm's mini map window and the user steps back through the page. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityCompatTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store.User me = server.store().userForLogin("13800000081");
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
    public void theMiniMapStillLoadsItsLandsAfterAStepBackInThePage() {
        // Every map info call answers with farmId F1, the value each land list request is later
        // checked to carry.
        server.route("m/farm/map/getInfo", call -> Map.of("userId", "7", "farmId", "F1"));
        Intent intent = new Intent().putExtra("webConfig", WebPageBuilderCompat.defaultBuilder().setUrl("https://example.com/a"));
        CommonWebActivityCompat page = Robolectric.buildActivity(CommonWebActivityCompat.class, intent).setup().get();
        page.onMiniMapWindowSetup(1, "{\"userId\":\"7\"}");
        awaitLandRequests(1);
        ShadowWebView web = shadowOf((WebView) page.mBinding.webView.getView());
        // Two pushed entries give the WebView a history to step back through when onBackPressed
        // runs.
        web.pushEntryToHistory("https://example.com/b");
        web.pushEntryToHistory("https://example.com/c");

        page.onBackPressed();
        page.onMiniMapWindowSetup(0, "{}");
        page.onMiniMapWindowSetup(1, "{\"userId\":\"7\"}");

        // Requests are counted from the start of the test, so 2 means one more arrived after the
        // back step.
        awaitLandRequests(2);
    }

    private void awaitLandRequests(int count) {
        // Polls until the stub has received count land list requests; the assert inside fails once
        // 15 s have passed.
        for (long end = System.currentTimeMillis() + 15_000; server.received("m/farm/land/listLandInMap").size() < count; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertTrue("the window's lands asked " + server.received("m/farm/land/listLandInMap").size() + " times, not " + count,
                    System.currentTimeMillis() < end);
        }
        // With count 2, index 1 is the newest request, the one sent after the window was set up
        // again.
        assertEquals("F1", server.received("m/farm/land/listLandInMap").get(count - 1).get("farmId"));
    }
}
