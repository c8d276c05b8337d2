/*
 * Robolectric test that boots the app, starts a stub server and saves a user holding a token the
 * server issued, then opens the farm disaster page and calls its web view client's onPageStarted
 * directly. It feeds a non-http address and then an https page address, and reads the title text
 * afterwards. find walks the decor view tree to reach the web view the page built.
 */
package com.solviza.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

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

/**
 * Job: the farm disaster page (FarmDisasterActivity), whose web view names the page in the title bar as each page
 * starts loading.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmDisasterActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        // The stub store hands back its account for this mobile; the token issued for that account
        // and its id are what the app reads as the current user.
        Store.User me = server.store().userForLogin("13800000149");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        // setUserId takes an int, so the stub's id is narrowed.
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPageThatIsNotHttpStartsWithoutClosingTheScreen() {
        FarmDisasterActivity page = Robolectric.buildActivity(FarmDisasterActivity.class).setup().get();
        WebView web = find(page.getWindow().getDecorView());
        TextView title = page.findViewById(com.solviza.argc.R.id.tvTitle);

        // The about:blank start comes first, so the page must get past a non-http start before the
        // https start sets the title checked below.
        shadowOf(web).getWebViewClient().onPageStarted(web, "about:blank", null);
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://zf.example.com/weatherDisaster/forecast.html?id=3", null);

        assertEquals("灾害提醒详情", title.getText().toString());
        page.finish();
    }

    /**
     * Depth-first search in child order that returns the first WebView found, or null when the
     * tree holds none.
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
}
