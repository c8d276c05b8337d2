/*
 * Checks that FarmingDetailActivity shows the stub server's current copy of a process log each
 * time it comes back to the foreground. setUp starts the server, adds a user, a farm and a land,
 * and saves a matching app User with a token the server issued. tearDown stops the server. Each
 * test hands emptiedOnReturn a logAttr with a machine brand and a one-entry list. The helper
 * stores the log, waits for the brand and one row, empties the list and changes the brand, cycles
 * the activity's lifecycle, then waits for the new brand with zero rows.
 */
package com.solviza.argc.farming.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Job: a farming record's detail page (FarmingDetailActivity with FarmingDetailFragment) shows what the back-end holds
 * for it each time the page comes back, as it does after the record was edited.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmingDetailFragmentTest {

    private StubServer server;
    private Store store;
    private Store.User user;
    private Store.Farm farm;
    private Store.Land land;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        user = store.userForLogin("13800000003");
        farm = store.addFarm(user.userId, "Riverside farm", 34.75, 113.62, 120.5);
        land = store.addLand(farm.id);
        User appUser = new User();
        // The store's user id is a long; the app's User takes an int.
        appUser.setUserId((int) user.userId);
        appUser.setToken(store.issueToken(user).value);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), appUser);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSprayRecordEditedToNoPesticideShowsNoneWhenThePageComesBack() {
        JSONObject attr = new JSONObject();
        attr.put("applianceBrand", "大疆 T40");
        attr.put("pesticideMins", List.of(drug("吡虫啉")));
        // Spray records, logType 2, keep their list under pesticideMins; the seeding test uses
        // logType 1 and drugs.
        emptiedOnReturn(2, attr, "pesticideMins");
    }

    @Test
    public void aSeedingRecordEditedToNoDrugShowsNoneWhenThePageComesBack() {
        JSONObject attr = new JSONObject();
        attr.put("applianceBrand", "大疆 T40");
        attr.put("drugs", List.of(drug("拌种剂")));
        emptiedOnReturn(1, attr, "drugs");
    }

    /** Opens the record's page, empties its list on the back-end with a new machine, and brings the page back. */
    private void emptiedOnReturn(int logType, JSONObject attr, String list) {
        JSONObject content = new JSONObject();
        content.put("farmId", String.valueOf(farm.id));
        content.put("logType", logType);
        content.put("processDate", "2026-05-02 09:30:00");
        content.put("landIds", List.of(String.valueOf(land.id)));
        content.put("logAttr", attr);
        // The test relies on the store keeping this same attr object. Editing attr below then
        // changes what the server answers for the log.
        Store.ProcessLog log = store.addProcessLog(farm.id, user.userId, content);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FarmingDetailActivity.class)
                .putExtra("id", String.valueOf(log.id)).putExtra("logType", logType);
        ActivityController<FarmingDetailActivity> page = Robolectric.buildActivity(FarmingDetailActivity.class, intent).setup();
        // One drug gives one row in lv_zhongyiji.
        assertEquals(1, waitFor(page.get(), "大疆 T40", 1));

        attr.put(list, new JSONArray());
        attr.put("applianceBrand", "极飞 P100");
        // Pause through resume is the path the page takes when the user returns to it from another
        // screen.
        page.pause().stop().restart().start().resume();
        // The new brand shows the page reloaded, so a count of 0 is read from fresh data and not
        // from the old screen.
        assertEquals("no row is left from before", 0, waitFor(page.get(), "极飞 P100", 0));
    }

    private static JSONObject drug(String name) {
        JSONObject o = new JSONObject();
        o.put("name", name);
        o.put("drugName", name);
        // The key is spelled weigth, as the record's JSON uses it.
        o.put("weigth", "20");
        o.put("unit", "ml");
        return o;
    }

    /** Waits (10 s at most) for the page to show the machine and the number of rows, and answers the rows shown. */
    private static int waitFor(Activity page, String machine, int rows) {
        // Each pass idles the main looper and looks the views up again, since they may not exist
        // yet. It then sleeps 20 ms so background answers can arrive. The loop stops once the
        // brand text and row count both match, or after 10 s.
        long end = System.currentTimeMillis() + 10_000;
        TextView shown = null;
        RecyclerView list = null;
        // While shown is null the rest of the condition is skipped, so list is not used before it
        // is found.
        while (System.currentTimeMillis() < end && (shown == null || !machine.contentEquals(shown.getText())
                || list.getAdapter().getItemCount() != rows)) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = page.findViewById(R.id.tv_machine);
            list = page.findViewById(R.id.lv_zhongyiji);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // After a timeout this assertion reports the brand actually on screen. The row count is
        // returned so the caller asserts it with its own message.
        assertEquals(machine, shown == null ? null : shown.getText().toString());
        return list.getAdapter().getItemCount();
    }
}
