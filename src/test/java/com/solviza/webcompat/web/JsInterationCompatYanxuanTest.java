/*
 * Checks the JavaScript bridge that the service record detail page registers on its WebView as
 * "appInterface". Each test launches the detail through ServiceArchiveDetailSdk and builds
 * CommonWebSystemActivityCompat from the intent it started. It then calls a bridge method
 * directly, as page script would, and checks what the bridge loaded into the WebView shadow or
 * returned. The first test simulates a GPS fix and waits for the upDataLocation URL carrying its
 * coordinates. The second checks the answer for a failed locate, and the third checks the user
 * data with no place stored. await polls a probe while pumping the main looper.
 */
package com.solviza.webcompat.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.solviza.PhoneBoot;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.sdk.ServiceArchiveDetailSdk;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.webcompat.servicerecord.CommonWebSystemActivityCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.function.Supplier;

/** Job: a page the service record screen opens asks the app's "appInterface" for the place; the phone's fix is answered. */
@RunWith(RobolectricTestRunner.class)
public class JsInterationCompatYanxuanTest {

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
    public void thePagesGetCurrentPositionIsAnsweredWithThePhonesFix() {
        // as a service record's row opens its detail
        ServiceArchiveDetailSdk.launch("1");
        // launch only starts an activity, so the test takes that intent from the shadow
        // application and builds the activity itself with Robolectric.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonWebSystemActivityCompat page = Robolectric.buildActivity(CommonWebSystemActivityCompat.class, next).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.7512);
        fix.setLongitude(113.6254);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        // Hands the fix to the shadow LocationManager, so location requests made after this point
        // can be answered with it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        ShadowWebView web = shadowOf((WebView) page.mBinding.webView.getView());

        ((JsInterationCompatYanxuan) web.getJavascriptInterface("appInterface")).getCurrentPosition();
        // The probe returns null until the last loaded URL is the upDataLocation call, which keeps
        // await polling.
        String answer = await("the page's upDataLocation", () -> {
            String url = web.getLastLoadedUrl();
            return url != null && url.startsWith("javascript:upDataLocation(") ? url : null;
        });

        // Takes the text from the first '{' to the last '}' inclusive, dropping the javascript:
        // call around the JSON argument.
        JSONObject place = JSON.parseObject(answer.substring(answer.indexOf('{'), answer.lastIndexOf('}') + 1));
        // A 1e-5 degree tolerance allows for rounding in the coordinates' trip through JSON.
        assertEquals(34.7512, place.getDoubleValue("lat"), 1e-5);
        assertEquals(113.6254, place.getDoubleValue("lon"), 1e-5);
    }

    @Test
    public void aFailedLocateAnswersThePageWithNull() {
        ServiceArchiveDetailSdk.launch("1");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonWebSystemActivityCompat page = Robolectric.buildActivity(CommonWebSystemActivityCompat.class, next).setup().get();
        ShadowWebView web = shadowOf((WebView) page.mBinding.webView.getView());

        ((JsInterationCompatYanxuan) web.getJavascriptInterface("appInterface")).upDataLocationFailed();

        assertEquals("javascript:upDataLocation('null')", web.getLastLoadedUrl());
    }

    @Test
    public void theUserDataIsFetchedBeforeAnyPlaceIsStored() {
        // Removes the stored "location" entry from the default SPUtils store, so the bridge runs
        // with no place saved.
        SPUtils.getInstance().remove("location");
        ServiceArchiveDetailSdk.launch("1");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonWebSystemActivityCompat page = Robolectric.buildActivity(CommonWebSystemActivityCompat.class, next).setup().get();
        ShadowWebView web = shadowOf((WebView) page.mBinding.webView.getView());

        // onUserDataFetch returns a JSON string, parsed here to read its uid field.
        JSONObject data = JSON.parseObject(((JsInterationCompatYanxuan) web.getJavascriptInterface("appInterface")).onUserDataFetch());

        assertEquals(UserManager.getInstance().getUserId(RuntimeEnvironment.getApplication()), data.getString("uid"));
    }

    /**
     * Returns the first non-null probe value, idling the main looper before each try and sleeping
     * 20 ms between tries, for up to 15 s.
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
                Thread.currentThread().interrupt();
            }
        }
        // fail throws, so the return below is never reached.
        fail("timed out waiting for " + what);
        return null;
    }
}
