/*
 * Opens PlantReportListActivity for one farm, against a stub server holding a single analysis
 * report, then taps the first row once the list shows it. The activity that tap starts must get an
 * extra_data bundle whose url names the analysis report page, the report id and the farm id. setUp
 * boots the app, starts the server, initialises the monitoring SDK and saves a signed-in user.
 * find and await locate the visible RecyclerView and poll until it has a row.
 */
package com.solviza.argc.monitoring;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.argc.monitoring.bean.Farm;
import com.solviza.argc.monitoring.ui.PlantReportListActivity;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.sdk.MonitorSdk;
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

import java.time.Duration;
import java.util.function.Supplier;

/**
 * Job: a farm's pre-sowing analyses (the agronomist's report list): a tapped analysis opens its report page for the
 * report and the farm.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyseReportListTest {

    private StubServer server;

    /**
     * Controller of the list activity. tearDown takes it down when a test built it.
     */
    private ActivityController<PlantReportListActivity> page;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        MonitorSdk.initMonitorSdk();
        Store.User me = server.store().userForLogin("13800000094");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void aTappedAnalysisOpensItsReport() {
        Store store = server.store();
        Store.Farm farm = store.addFarm(store.userForLogin("13800000094").userId, "North field farm", 35.1, 114.2, 88.0);
        String fid = String.valueOf(farm.id);
        // addRecord returns the stored record, and its generated id is the reportId the url must
        // carry. unifyFarmId is the farm id with a U in front, matching the Farm parcel below.
        String reportId = String.valueOf(store.addRecord("analyseReport", "farmId", fid, "unifyFarmId", "U" + fid,
                "farmName", farm.name, "reportName", "Pre-sowing analysis 2026 wheat", "plantingYear", "2026",
                "reportStatus", "2", "pushFlag", "0", "createTime", "2026-09-01 09:00:00").get("id"));

        // as the farm list opens it (FarmListFragment.onItemClick)
        Bundle extras = new Bundle();
        // The parcel carries the same id and unified id as the stored record, so the list request
        // and the report url refer to the seeded farm.
        extras.putParcelable("extra_data", new Farm(fid, farm.name, 2, "U" + fid));
        page = Robolectric.buildActivity(PlantReportListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlantReportListActivity.class).putExtras(extras)).setup();
        // The probe returns null until the first shown RecyclerView has laid out a child, so await
        // keeps pumping the looper until the report row exists.
        View row = await(() -> {
            RecyclerView list = find(page.get().getWindow().getDecorView());
            return list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
        });
        row.performClick();

        // The url sits in a bundle nested under extra_data in the intent started by the click.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String url = web.getBundleExtra("extra_data").getString("url");
        // Only substrings are checked, so the order of the query parameters and any extra ones do
        // not matter. The url is the message shown on failure.
        assertTrue(url, url.contains("airsdk/#/report/analysisReport?"));
        assertTrue(url, url.contains("reportId=" + reportId));
        assertTrue(url, url.contains("farmId=" + fid));
    }

    /**
     * Depth-first search that returns the first shown RecyclerView, or null.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView && v.isShown()) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Each round advances the looper by 50 ms and sleeps 20 ms, and the test fails with "no row"
     * after 15 seconds.
     */
    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("no row");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
