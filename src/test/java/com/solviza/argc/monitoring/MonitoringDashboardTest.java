/*
 * Checks two monitoring flows against a stub server. In the first, a task built in
 * MonitoringEditViewModel is stored and then counted by the farm dashboard and field list view
 * models. In the second, the farm list screen's first card draws its district's weather warnings
 * and opens one on tap. setUp boots the app, starts the server, initialises MonitorSdk, saves a
 * signed-in user and seeds a wheat dictionary entry with three growth stages of 20, 100 and 120
 * days. The first test works only through view models and LiveData, and the second builds the
 * launcher's container activity and walks its views.
 */
package com.solviza.argc.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.body.QueryLandInfoBody;
import com.solviza.argc.monitoring.bean.body.TaskBody;
import com.solviza.argc.monitoring.bean.disaster.EarlyWarning;
import com.solviza.argc.monitoring.bean.monitorinfo.FarmDashboardBean;
import com.solviza.argc.monitoring.bean.monitorinfo.MonitorDiagnosisLandInfo;
import com.solviza.argc.monitoring.ui.WeatherAlertDetailActivity;
import com.solviza.argc.monitoring.ui.adapter.FarmInfoListAdapter;
import com.solviza.argc.monitoring.ui.widget.HomeMsgView;
import com.solviza.argc.monitoring.utils.WeatherAlertStore;
import com.solviza.argc.monitoring.vm.MonitoringEditViewModel;
import com.solviza.argc.monitoring.vm.QueryFeildFarmViewModel;
import com.solviza.argc.monitoring.vm.QueryFeildLandViewModel;
import com.solviza.bean.User;
import com.solviza.core.activity.ContainerActivity;
import com.solviza.core.bean.PageBean;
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
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * Job: a field monitoring task made through the task form (its end date worked out from the crop's growth stages)
 * is the one the monitoring dashboard counts for its farm, and its field is marked monitored in the farm's field list;
 * the farm list's card draws the weather warnings of the farm's district in its alert row, and a tap on one opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitoringDashboardTest {

    private StubServer server;
    /**
     * The signed-in user, reused as the owner of seeded farms and as the userId the dashboard asks
     * for.
     */
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        MonitorSdk.initMonitorSdk();
        Store store = server.store();
        me = store.userForLogin("13800000092");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // The crop dictionary maps the code wheat to the name 小麦, which the dashboard card is
        // expected to report as the farm's crop.
        store.putDict("dcp_crop", "wheat", "小麦");
        // These three wheat stages add up to 20 + 100 + 120 = 240 days, the span the first test
        // expects between sowing and end date.
        store.addRecord("phenology", "cropCode", "wheat", "phenologyCode", "01", "phenologyName", "出苗期", "days", 20);
        store.addRecord("phenology", "cropCode", "wheat", "phenologyCode", "02", "phenologyName", "越冬期", "days", 100);
        store.addRecord("phenology", "cropCode", "wheat", "phenologyCode", "03", "phenologyName", "成熟期", "days", 120);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aTaskMadeInTheFormIsCountedOnTheDashboard() {
        Store store = server.store();
        Store.Farm farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        Store.Land east = store.addLand(farm.id);
        east.name = "East plot";
        east.area = "12.5";
        // A second land gets no task, so the card counts two fields, of which one is monitored.
        store.addLand(farm.id).name = "West plot";

        MonitoringEditViewModel form = new MonitoringEditViewModel();
        TaskBody task = new TaskBody();
        task.setFieldGisId(String.valueOf(east.id));
        task.setFieldName("East plot");
        task.setFarmId(String.valueOf(farm.id));
        task.setCropCode("wheat");
        task.setCropName("小麦");
        task.setSowingDate("2026-10-10");
        task.setLat(35.1);
        task.setLon(114.2);
        // The task is placed in the form before harvestDate is called. The test then waits on this
        // same TaskBody object, so the form is expected to write the end date into it.
        form.getTask().set(task);
        form.harvestDate();
        await(task::getEndDate);
        // The expected end date lies 240 days after the sowing date, the sum of the three seeded
        // stage lengths.
        assertEquals("2027-06-07", task.getEndDate());
        // commit comes only after the end date is set. The await then polls the store until a
        // monitorTask record exists.
        form.commit();
        await(() -> store.records("monitorTask").isEmpty() ? null : true);

        QueryFeildFarmViewModel dashboard = new QueryFeildFarmViewModel();
        // Asks for page 1 of size 5 with an empty second argument and client flag N.
        dashboard.queryFarmInfoList(String.valueOf(me.userId), "", 1, 5, "N");
        Resource<PageBean<FarmDashboardBean>> farms = await(() -> dashboard.getFarmInfoList().getValue());
        FarmDashboardBean card = farms.data.getList().get(0);
        assertEquals("North field farm", card.getFarmInfo().getName());
        // The counts come back as strings: 2 fields on the farm, 1 of them monitored. The crop
        // list holds the dictionary name for the task's crop code.
        assertEquals("2", card.getFieldInfo().getCount());
        assertEquals("1", card.getFieldInfo().getMonitoring());
        assertEquals(Arrays.asList("小麦"), Arrays.asList(card.getFarmInfo().getCrop()));

        QueryFeildLandViewModel fields = new QueryFeildLandViewModel();
        QueryLandInfoBody ask = new QueryLandInfoBody();
        ask.setSize(20);
        ask.setCurrent(1);
        // The field query is keyed by the farmId the dashboard card returned, which ties the two
        // view models to the same farm.
        ask.setFarmId(card.getFarmInfo().getFarmId());
        ask.setClientFlag("N");
        fields.queryLand(ask);
        Resource<PageBean<MonitorDiagnosisLandInfo>> lands = await(() -> fields.getLandInfoList().getValue());
        // The list is expected in insertion order, East plot first, with monitor 1 for the tasked
        // field and 0 for the other.
        MonitorDiagnosisLandInfo first = lands.data.getList().get(0);
        assertEquals("East plot", first.getFieldName());
        assertEquals(1, first.getMonitor());
        assertEquals("小麦", first.getCropName());
        assertTrue(lands.data.getList().get(1).getMonitor() == 0);
    }

    @Test
    public void theFarmCardShowsItsDistrictsWarningsAndATapOpensOne() {
        Store store = server.store();
        // mid-January in the north-east, when the district has a frost warning
        store.setClock(java.time.Instant.parse("2027-01-15T04:00:00Z").toEpochMilli());
        User signedIn = new User();
        signedIn.setToken(store.issueToken(me).value);
        signedIn.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), signedIn);
        Store.Farm farm = store.addFarm(me.userId, "North field farm", 45.0, 125.0, 88.0);
        // The district code is set on the farm object the store returned. The warnings the card
        // receives are checked only against what the adapter got.
        farm.regionCode = "220102";
        // a phone runs the alert row's marquee a frame per vsync; Robolectric's unpaused choreographer would run it
        // without end inside one idle
        ShadowChoreographer.setPaused(true);

        // A plain host activity to launch from. The container built from the started intent is
        // made visible so the card's views get laid out.
        Activity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MonitorLauncherKt.startFarmList(String.valueOf(me.userId));
        Intent next = shadowOf(top).getNextStartedActivity();
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, next).setup().visible().get();
        // Waits for a RecyclerView whose adapter is FarmInfoListAdapter and that has laid out at
        // least one card.
        RecyclerView farms = await(() -> {
            RecyclerView list = find(page.getWindow().getDecorView(), RecyclerView.class);
            return list != null && list.getAdapter() instanceof FarmInfoListAdapter && list.getChildCount() > 0 ? list : null;
        });
        // The warnings are read from the adapter's data for the first card, and they are the
        // reference for what the alert row draws.
        List<EarlyWarning> received = ((FarmInfoListAdapter) farms.getAdapter()).getData().get(0).getWeather().getWarning();
        assertTrue("the card's answer carries a warning", received != null && !received.isEmpty());

        HomeMsgView row = find(farms.getChildAt(0), HomeMsgView.class);
        // The alert row has a size only after layout, so the test waits until it is shown with a
        // non-zero height before reading its strip.
        await(() -> row.isShown() && row.getHeight() > 0 ? row : null);
        RecyclerView strip = find(row, RecyclerView.class);
        List<String> drawn = new ArrayList<>();
        View first = null;
        // Strip cells with an empty title are skipped, so only the cells showing a warning are
        // compared. The first such cell is kept for the tap.
        for (int i = 0; i < strip.getChildCount(); i++) {
            String title = ((TextView) strip.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString();
            if (!title.isEmpty()) {
                drawn.add(title);
                first = first == null ? strip.getChildAt(i) : first;
            }
        }
        List<String> titles = new ArrayList<>();
        for (EarlyWarning w : received) {
            titles.add(w.getTitle());
        }
        // The drawn titles must equal the received ones in order and count, so a repeated or
        // missing cell fails here.
        assertEquals(titles, drawn);

        // The tap is expected to start WeatherAlertDetailActivity and to leave the tapped warning
        // in WeatherAlertStore, whose code must match the first received warning.
        first.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WeatherAlertDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(received.get(0).getCode(), WeatherAlertStore.INSTANCE.get().getCode());
    }

    /**
     * Depth-first search for the first view of the given type, v itself included. It does not
     * check isShown.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each round advances the looper by 50 ms and sleeps 20 ms, and the test fails after 15
     * seconds of wall time.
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
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
