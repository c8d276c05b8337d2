/*
 * Checks that BankingEntry.jumpBanking, called from a bare FragmentActivity, asks the stub server
 * for the interface version and then starts BridgeWebActivity. That activity's web view must load
 * the credit page on the server's base URL, and its "android" JavaScript bridge must hand over the
 * saved user's id and answer a location request. setUp boots the phone environment, starts a
 * StubServer and saves a User holding a token that server issued, so the app works as that user;
 * tearDown stops the server. Both tests open the page through openTheBanksPage and wait with
 * await, which idles the main looper between probes so that work posted there runs.
 */
package com.solviza.widget.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solviza.PhoneBoot;
import com.solviza.activity.bridge.BankingJs;
import com.solviza.activity.bridge.BridgeWebActivity;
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

import java.util.function.Supplier;

/**
 * Job: the Mine tab's loan entry (去申请 → 确定) opens the bank's page, on the host the settings name, with the
 * account the app asked for; the page's location request is answered with the phone's fix.
 */
@RunWith(RobolectricTestRunner.class)
public class BankingEntryTest {

    /**
     * A new server is started for each test and stopped in tearDown; baseUrl and received are read
     * from it in the assertions.
     */
    private StubServer server;
    /**
     * The server-side account behind the saved login; its userId is the id the page must receive.
     */
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000079");
        User stored = new User();
        // The token comes from the stub server itself, so the app's requests carry a token that
        // server issued for me.
        stored.setToken(server.store().issueToken(me).value);
        // The cast keeps only the low 32 bits of the long id, so the test relies on an id that
        // fits in an int.
        stored.setUserId((int) me.userId);
        // The user is saved before any activity starts, so BankingEntry and the page find a
        // logged-in user.
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What the loan dialog's 确定 calls, then the bank's page the app starts. */
    private BridgeWebActivity openTheBanksPage() {
        // setup() takes the activity through create, start and resume, so BankingEntry gets a live
        // host.
        FragmentActivity mine = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new BankingEntry(mine).jumpBanking();
        // The page may start only after the server replies, so await idles until the application's
        // shadow reports a started activity; getNextStartedActivity also takes that intent off the
        // queue.
        Intent next = await("the bank's page", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(BridgeWebActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is replayed into a real BridgeWebActivity, so its extras decide what
        // the web view loads.
        return Robolectric.buildActivity(BridgeWebActivity.class, next).setup().get();
    }

    @Test
    public void applyingForALoanOpensTheBanksPageOnTheSettingsHostWithTheAccountAskedFor() {
        BridgeWebActivity page = openTheBanksPage();

        // By now jumpBanking must have sent exactly one getInterfaceVersion request.
        assertEquals(1, server.received("newApi/api/app/finance/getInterfaceVersion").size());
        ShadowWebView web = shadowOf(page.mBinding.sdkBridgeWebView);
        // The credit-apply route for NZD, under the stub server's base URL, with zhinong=true in
        // the hash query.
        assertEquals(server.baseUrl() + "credit/#/credit-apply/NZD?zhinong=true", web.getLastLoadedUrl());
        // what the page reads from the app's bridge: the logged-in user's account, marked as the app's
        JSONObject handed = JSON.parseObject(((BankingJs) web.getJavascriptInterface("android")).obtainHtmlParams());
        // The long userId is compared as its decimal string.
        assertEquals(String.valueOf(me.userId), handed.getString("id"));
        assertEquals("true", handed.getString("zhinong"));
    }

    @Test
    public void thePagesLocationRequestIsAnsweredWithThePhonesFix() {
        BridgeWebActivity page = openTheBanksPage();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.1035);
        fix.setLongitude(114.2035);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager stores this as the last GPS fix and passes it to any
        // registered listeners.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        ShadowWebView web = shadowOf(page.mBinding.sdkBridgeWebView);

        // the page asks the app's bridge for the place
        ((BankingJs) web.getJavascriptInterface("android")).requestLocation();
        // The app answers by loading a javascript:getLocation(...) URL. The probe returns null for
        // any other last URL, so await keeps idling until that call appears.
        String answer = await("the page's getLocation", () -> {
            String url = web.getLastLoadedUrl();
            return url.startsWith("javascript:getLocation(") ? url : null;
        });

        // The text from the first '{' through the last '}' is cut out, so the call's wrapper is
        // dropped; for example, javascript:getLocation({"lat":35.1,"lon":114.2}) yields only the
        // object.
        JSONObject place = JSON.parseObject(answer.substring(answer.indexOf('{'), answer.lastIndexOf('}') + 1));
        // A tolerance of 1e-5 degrees allows for rounding when the coordinates are formatted into
        // the script.
        assertEquals(35.1035, place.getDoubleValue("lat"), 1e-5);
        assertEquals(114.2035, place.getDoubleValue("lon"), 1e-5);
    }

    /**
     * Calls probe until it returns non-null, idling the main looper before each try so posted
     * callbacks run, and sleeping 20 ms between tries for work on other threads. After 15 seconds
     * it fails the test; fail throws, so the final return null is never reached.
     */
    private static <T> T await(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop goes on; with the flag set, each
                // later sleep throws at once, so polling continues without pauses until the
                // deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
        return null;
    }
}
