/*
 * Tests of the growth survey report page. setUp logs in and seeds a farm, one land renamed "Plot
 * East", a grow_quota dictionary entry and one survey record made two hours before the store's
 * clock. Each test opens GrowthInvestigationActivity and polls until the SurveyReportFragment and
 * its data have arrived. One test then binds the first row by hand and compares its texts. The
 * other drives the personnel filter's popup with simulated taps. poll drains the main looper for
 * up to 15 s per wait.
 */
package com.solviza.ui.pro.growth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.ui.pro.growth.actiiviity.GrowthInvestigationActivity;
import com.solviza.ui.pro.growth.fragment.SurveyReportFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Supplier;

/**
 * Job: the growth survey report (GrowthInvestigationActivity's SurveyReportFragment). A survey that was done shows on
 * its row who recorded it and when, to the minute. A person picked in the personnel filter is the one the filter shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyListTest {

    private StubServer server;
    private Store.User me;
    /**
     * The seeded survey's createTime in milliseconds, kept so the test can build the text it
     * expects.
     */
    private long recorded;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        me = store.userForLogin("13800000087");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        Store.Farm farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88);
        Store.Land land = store.addLand(farm.id);
        land.name = "Plot East";
        store.putDict("grow_quota", "Q1", "株高");
        // Taken from the store's clock, not the JVM's, minus 2 × 3,600,000 ms. For example, a
        // store time of 10:30 gives 08:30.
        recorded = store.now() - 2 * 3_600_000L;
        // createTime is passed as the long millisecond value.
        store.addRecord("proGrowExamine", "farmId", String.valueOf(farm.id), "landId", String.valueOf(land.id), "quotaId", "Q1",
                "value", "35", "executorName", "Wang Wu", "completeStatus", "1", "createTime", recorded);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aDoneSurveyShowsWhoRecordedItAndWhen() {
        GrowthInvestigationActivity page = Robolectric.buildActivity(GrowthInvestigationActivity.class).setup().visible().get();
        SurveyReportFragment report = poll("the report page", () -> find(page.getSupportFragmentManager().getFragments()));
        RecyclerView list = list(report.getView());
        // The probe returns true or null because poll only stops on non-null; a Boolean false
        // would end the wait too.
        poll("the survey row", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? true : null);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The holder is created and bound directly, so no layout pass is needed to read the first
        // row's texts.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);

        // The expected text is formatted in the Asia/Shanghai zone, to the minute, so it does not
        // depend on the JVM's default zone.
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        minute.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        assertEquals(minute.format(new Date(recorded)), ((TextView) row.itemView.findViewById(R.id.tv_record_time)).getText().toString());
        assertEquals("Wang Wu", ((TextView) row.itemView.findViewById(R.id.tv_record_name)).getText().toString());
        assertEquals("Plot East", ((TextView) row.itemView.findViewById(R.id.tv_land_name)).getText().toString());
    }

    @Test
    public void aPersonPickedInThePersonnelFilterIsTheOneShown() {
        // A second enabled person created by the logged-in user, so the filter has more than one
        // choice.
        server.store().addRecord("proUser", "createUserId", me.userId, "enabled", 1, "nickname", "Field hand");
        GrowthInvestigationActivity page = Robolectric.buildActivity(GrowthInvestigationActivity.class).setup().visible().get();
        SurveyReportFragment report = poll("the report page", () -> find(page.getSupportFragmentManager().getFragments()));
        TextView person = report.getView().findViewById(R.id.tv_all_personnel);
        // Until the filter is used it shows the logged-in user's own name.
        poll("the default person", () -> me.name.equals(person.getText().toString()) ? true : null);

        PhoneBoot.finger(page, report.getView().findViewById(R.id.ll_all_personnel));
        // The filter opens a PopupWindow; Robolectric's record of the latest popup gives its
        // content view.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView people = list(pop);
        // The popup list must already have at least two laid-out children, or getChildAt(1)
        // returns null.
        PhoneBoot.finger(pop.getRootView(), people.getChildAt(1), 0.5f);
        PhoneBoot.finger(pop.getRootView(), pop.findViewById(R.id.tv_sure), 0.5f);
        assertEquals("Field hand", person.getText().toString());
    }

    /**
     * Pre-order depth-first search that descends only into fragments that are added.
     */
    private static SurveyReportFragment find(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof SurveyReportFragment) {
                return (SurveyReportFragment) f;
            }
            SurveyReportFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof check is part of the loop condition, so a leaf view never enters the
        // loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Each pass drains the main looper, asks the probe, and sleeps 20 ms when it got null. After
     * 15 s, fail throws an AssertionError.
     */
    private static <T> T poll(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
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
        fail("timed out waiting for " + what);
        // Only reached in the type checker's eyes, because fail always throws.
        return null;
    }
}
