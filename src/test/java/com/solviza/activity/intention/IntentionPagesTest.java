/*
 * Follows the package-order web pages through their JavaScript bridges against a stub server: from
 * the home page to a package's detail page, then to the placed order's page. Each step takes the
 * Intent the previous activity started, builds the next activity from it, finds its WebView and
 * waits for the URL it loads. The shadowed web view does not load pages itself, so the detail
 * page's HTML is fetched from the stub server directly. Its title is then handed to the chrome
 * client by hand. await pumps the main looper, advancing its clock, until a probe returns a value.
 */
package com.solviza.activity.intention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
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

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Job: the package order's pages: the page's goDetail opens a package's detail page, whose title heads the screen,
 * and its goSuccessDetail opens the page of the order placed.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentionPagesTest {

    private StubServer server;
    /**
     * The logged-in user; the order record carries its id, so the order belongs to this user.
     */
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000096");
        User stored = new User();
        // The page requests go out with this issued token, so the server treats them as coming
        // from this user.
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPackagesDetailPageIsTitledByItAndTheOrdersPageIsAskedForTheOrder() throws Exception {
        Store store = server.store();
        // A service centre with code ORG01, which the order record refers to through its orgCode.
        store.account.addCenter("ORG01", "北田合作社", 35.12, 114.22, "13900000000", 2, null);
        // The store adds records by type from key/value pairs; the "id" of the returned record is
        // what the bridges are given.
        String pack = store.addRecord("schemePackage", "name", "小麦全程套餐", "cropName", "小麦", "packagePrice", "380").getString("id");
        String order = store.addRecord("intentionOrder", "userId", me.userId, "orgCode", "ORG01", "packageName", "小麦全程套餐",
                "createTime", "2026-12-14 10:00").getString("id");

        Activity home = Robolectric.buildActivity(Intention2HomeActivity.class).setup().get();
        // The page registers its bridge under the name "android". The shadow returns that object,
        // so the test can call its methods the way the page script would.
        Intention2HomeActivity.Intention2HomeJsCallBack bridge = (Intention2HomeActivity.Intention2HomeJsCallBack)
                shadowOf(web(home.getWindow().getDecorView())).getJavascriptInterface("android");
        // Only the package id given here is checked later, through the title of the page it opens.
        bridge.goDetail(pack, 0, "13900000000", "North field farm附近", "北田合作社");
        // getNextStartedActivity takes the Intent that goDetail started, so the detail activity is
        // built with the same extras.
        Activity detail = Robolectric.buildActivity(Intention2DetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        WebView page = web(detail.getWindow().getDecorView());
        // Waits for the first URL the detail page loads, then fetches that URL from the stub
        // server.
        String html = get(await(() -> shadowOf(page).getLastLoadedUrl()));
        // The group is greedy, so it runs to the last closing title tag; with a single title
        // element it is just the title text.
        Matcher title = Pattern.compile("<title>(.*)</title>").matcher(html);
        assertTrue(html, title.find());
        // what the web view does with the page it loaded
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, title.group(1));
        // The page's chrome client must have copied the received title into the header text view.
        assertEquals("小麦全程套餐", ((TextView) detail.findViewById(R.id.iv_title_txt)).getText().toString());

        Intention2DetailActivity.Intention2DetailJsCallBack detailBridge = (Intention2DetailActivity.Intention2DetailJsCallBack)
                shadowOf(page).getJavascriptInterface("android");
        // Asks for the page of the order placed, as the detail page script would.
        detailBridge.goSuccessDetail(order);
        Activity done = Robolectric.buildActivity(Intention2OrderDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        String url = await(() -> shadowOf(web(done.getWindow().getDecorView())).getLastLoadedUrl());
        // The order page's URL must carry the order id, followed by a token parameter.
        assertTrue(url, url.contains("successDetail?&id=" + order + "&token="));
    }

    /** The page as the web view gets it. */
    private static String get(String url) throws Exception {
        // A plain HTTP GET; a failing status makes getInputStream throw, which fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            // The body is decoded as UTF-8 so the Chinese title compares equal to the expected
            // text.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Depth-first search in child order. It returns the first WebView found, or null when the tree
     * holds none.
     */
    private static WebView web(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /**
     * Each turn advances the paused main looper's clock by 50 ms, so delayed posts also run. There
     * is no sleep, so the loop spins while the server thread works.
     */
    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            // The deadline is checked only after a null probe, so a value that arrives late is
            // still returned.
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which is the only way out of the loop without a
                // value.
                fail("no answer");
            }
        }
    }
}
