/*
 * Logs a user in with one farm on the StubServer, then opens WeatherHistDisasterActivity and waits
 * for its disaster list. Setup creates the user and farm in the store, issues a token, and saves
 * both user and farm through UserManager before the page is built, so they are in place when it is
 * created. The test polls the list's adapter for up to 15 seconds, then checks the row count, the
 * first row's count label against its chart, and the two year-range texts.
 */
package com.solviza.argc.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.activity.weather.WeatherHistDisasterActivity;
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

/**
 * Job: the historical disasters page lists the disasters of the farm's place, one row a kind with how often it struck,
 * under the years a custom search picks from.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherHistDisasterTest {

    private StubServer server;

    @Before
    public void loggedInWithAFarm() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        // The store's login user gets a farm at 35.1, 114.2; the token issued for that user and
        // its id go into the saved User.
        Store.User me = store.userForLogin("13800000071");
        Store.Farm first = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // Copies the store farm's id, name and coordinates into the app's Farm, the id as a
        // string.
        Farm farm = new Farm();
        farm.id = String.valueOf(first.id);
        farm.name = first.name;
        farm.lat = first.lat;
        farm.lng = first.lng;
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), farm);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theDisastersOfTheFarmsPlaceAreListed() throws InterruptedException {
        WeatherHistDisasterActivity page = Robolectric.buildActivity(WeatherHistDisasterActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.disasterRootView).findViewById(R.id.RecyclerView);
        // Sleeps 20 ms each round; the first time the adapter has items the checks run and return,
        // so fail is reached only on timeout.
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // the page lays out one row per disaster kind received, on the phone's screen
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
                // a row tells how often its kind struck: the sum of its months' bars
                View row = list.getChildAt(0);
                com.github.mikephil.charting.charts.BarChart chart = row.findViewById(R.id.chart);
                int count = 0;
                // Sums the y values of the first data set, each truncated to int: bars of 2, 0 and
                // 1 give "3次", which the row's second child must show.
                for (int i = 0; i < chart.getData().getDataSetByIndex(0).getEntryCount(); i++) {
                    count += (int) chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY();
                }
                assertEquals(count + "次", ((TextView) ((ViewGroup) row).getChildAt(1)).getText().toString());
                // the custom search's years (the last three by default) within the last 21
                int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
                assertEquals((year - 21) + "-" + (year - 1), ((TextView) page.findViewById(R.id.scope_hint)).getText().toString());
                ViewGroup self = page.findViewById(R.id.self_date_btn);
                assertEquals((year - 3) + "-" + (year - 1), ((TextView) self.getChildAt(0)).getText().toString());
                return;
            }
        }
        fail("no disaster rows");
    }
}
