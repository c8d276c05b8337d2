/*
 * Runs the choose-location screen against a StubServer inside Robolectric. Each test boots the app
 * with PhoneBoot, starts its own server, places the phone and opens SdkChooseLocationActivity
 * through an Intent with its extras. The first test stores a login, taps search, types a keyword,
 * then steps the main looper until the tip list has rows. The second test hands the page a parsed
 * config through onSave and checks the page closes. The server lives in a field so that tearDown
 * can stop the one the test started.
 */
package com.solviza.activity.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.solviza.PhoneBoot;
import com.solviza.argc.common.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.map.ui.ChooseLocationView;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Job: on the choose-location page (the H5 bridge's 设置位置), the search button opens the place search, and a typed
 * keyword asks the map gateway's tips, which the search lists.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkChooseLocationActivityTest {

    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aTypedKeywordShowsTheGatewaysTips() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store.User me = server.store().userForLogin("13800000139");
        // The farm's name is the text the first tip must show, and the typed keyword 北岭 is its
        // prefix.
        server.store().addFarm(me.userId, "北岭农场", 35.1025, 114.2225, 60);
        User stored = new User();
        // The stored User carries the token and id the server issued, and UserManager keeps it as
        // the app's logged-in user for this test.
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // The phone's position and the farm extra below use the same coordinates, so the page
        // opens where the phone is.
        PhoneBoot.phoneAt(35.12, 114.23);
        Farm farm = new Farm();
        farm.lat = 35.12;
        farm.lng = 114.23;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SdkChooseLocationActivity.class)
                .putExtra(SdkChooseLocationActivity.EXTRA_FARM, farm).putExtra(SdkChooseLocationActivity.EXTRA_TITLE, "设置果园位置");
        SdkChooseLocationActivity page = Robolectric.buildActivity(SdkChooseLocationActivity.class, open).setup().get();
        // Advances the looper's clock by 2 s, so that delayed tasks queued while the page starts
        // run before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        PhoneBoot.finger(page, page.findViewById(R.id.btn_extra));
        ((EditText) page.findViewById(R.id.et_search)).setText("北岭");

        RecyclerView tips = page.findViewById(R.id.m_recycler_view);
        // A 20 s wall-clock deadline. The loop both idles the looper and really sleeps, because
        // real time has to pass for the server's answer to reach the page.
        long end = System.currentTimeMillis() + 20_000;
        while (tips.getChildCount() == 0) {
            if (System.currentTimeMillis() > end) {
                // The message adds what the server received on place_text. An empty list means no
                // request was made; a filled one means an answer came back but was not shown.
                fail("no tip shown; place_text asked: " + server.received("gateway2/map_gis/map/place_text"));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(tips.isShown());
        // The first child of the first row is read as the tip's title.
        assertEquals("北岭农场", ((TextView) ((ViewGroup) tips.getChildAt(0)).getChildAt(0)).getText().toString());
        // The first recorded place_text request must have carried the typed text as its keywords
        // parameter.
        assertEquals("北岭", server.received("gateway2/map_gis/map/place_text").get(0).get("keywords"));
    }

    @Test
    public void savingAConfigWithoutADetailAddressClosesThePage() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        PhoneBoot.phoneAt(35.12, 114.23);
        // The config has a title, a confirm text and a coarse address, but no detail address,
        // which is the case this test covers.
        String json = "{\"title\":\"设置位置\",\"confirmText\":\"完成\","
                + "\"coarseAddress\":{\"label\":\"地理位置\",\"value\":\"河南省新乡市\"}}";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SdkChooseLocationActivity.class)
                .putExtra(SdkChooseLocationActivity.EXTRA_CONFIG_JSON, json);
        SdkChooseLocationActivity page = Robolectric.buildActivity(SdkChooseLocationActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The same JSON is parsed into the Config the page works with. chosenLocation is set by
        // hand because the JSON has none.
        ChooseLocationView.Config cfg = JSON.parseObject(json, ChooseLocationView.Config.class);
        cfg.chosenLocation = new AMapLocation("");
        cfg.chosenLocation.setLatitude(35.12);
        cfg.chosenLocation.setLongitude(114.23);

        // Calls onSave directly rather than through the confirm button.
        page.onSave(cfg);

        assertTrue(page.isFinishing());
    }
}
