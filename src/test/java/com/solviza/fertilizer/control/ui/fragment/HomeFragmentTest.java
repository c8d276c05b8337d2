/*
 * Drives the control screens end to end under Robolectric against a local stub server. setUp seeds
 * two systems for farm EXT-1, and each test opens ControlMainActivity through jumpControlMain,
 * then polls the main looper until the fragment, adapter data or loaded URL it expects turns up.
 * The shared wait is poll: it idles the main looper and asks a probe again until the probe returns
 * non-null or ten seconds pass, so each assertion after it reads state that background gateway
 * calls have already filled in. The helpers find, texts and webView walk the fragment list or the
 * view tree to reach what the probes check.
 */
package com.solviza.fertilizer.control.ui.fragment;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.fertilizer.control.ControlLauncherKt;
import com.solviza.fertilizer.control.bean.FarmBean;
import com.solviza.fertilizer.control.bean.SystemBean;
import com.solviza.fertilizer.control.ui.activity.ControlMainActivity;
import com.solviza.sdk.IrrigationSdk;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.List;
import java.util.function.Supplier;

/**
 * Jobs: smart irrigation's home page (ControlMainActivity as IrrigationSdk opens it). The farm passed to the control
 * screens is chosen when they open: the home page shows its name and lists the farm's systems from the gateway, a
 * row each on the page showing the system's name, and the 任务 tab opens the gateway's task calendar of that farm and
 * day on the host of the app's settings; the equipment page lists the farm's devices by name.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * A new server is started before each test and stopped after it, so records added in one test
     * never reach the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        PhoneBoot.boot();
        IrrigationSdk.initIrrigation();
        // Both systems go under EXT-1, the external farm id that open() hands to jumpControlMain.
        // The first test expects them back in this order: Pump A, then Pump B.
        server.store().addIrrigationSystem("EXT-1", "Pump A");
        server.store().addIrrigationSystem("EXT-1", "Pump B");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theFarmPassedIsChosenOnOpenAndItsSystemsAndTasksShow() {
        ControlMainActivity main = open();
        // The fragment is attached asynchronously, so find is polled; it returns null until a
        // HomeFragment is among the activity's fragments.
        HomeFragment home = poll("the home page", () -> find(main, HomeFragment.class));

        RecyclerView systems = home.getView().findViewById(R.id.systemList);
        // Returning null for an empty list keeps poll waiting until the gateway's answer has
        // filled the adapter. The first non-empty state is the one compared below.
        List<String> names = poll("the farm's systems", () -> {
            List<String> found = new ArrayList<>();
            for (Object item : ((BaseQuickAdapter<?, ?>) systems.getAdapter()).getData()) {
                found.add(((SystemBean) item).getName());
            }
            return found.isEmpty() ? null : found;
        });
        assertEquals(List.of("Pump A", "Pump B"), names);
        // The adapter holding the data does not mean the RecyclerView has laid out its rows.
        // Waiting for two child views lets the first row's text be read.
        poll("the system rows laid out on the page", () -> systems.getChildCount() == 2 ? systems : null);
        // texts collects every TextView inside the row, so this passes wherever the name sits in
        // the row's layout.
        assertTrue(texts(systems.getChildAt(0), new ArrayList<>()).contains("Pump A"));
        assertEquals("North field farm", ((TextView) home.getView().findViewById(R.id.tv_farmName)).getText().toString());

        BottomNavigationView nav = main.findViewById(R.id.navView);
        // Selects the bottom-navigation entry at index 2, the third one, by position; reordering
        // the menu would send this to another page.
        nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
        TaskFragment tasks = poll("the task page", () -> find(main, TaskFragment.class));
        // Polls until the task page's WebView reports a last loaded URL; that value is null before
        // any load.
        String url = poll("the task calendar loaded", () -> shadowOf(webView(tasks.getView())).getLastLoadedUrl());
        // Month and day are written without leading zeros, so month 3 and day 5 appear as 3 and 5,
        // not 03 and 05.
        String today = new SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(new Date());
        assertTrue(url, url.startsWith("http://127.0.0.1:18180/irrigation/#/calendarTaskList?"));
        // The begin date is the start of today, written as the date, a space and 00:00:00, just as
        // it appears in the loaded URL.
        assertTrue(url, url.contains("extFarmId=EXT-1") && url.contains("beginDate=" + today + " 00:00:00"));
    }

    @Test
    public void theEquipmentPageListsTheFarmsDevices() {
        // The record is added before open(), so the device is already on the server when the
        // equipment page first asks. Its extFarmId EXT-1 ties it to the farm open() passes.
        server.store().addRecord("iotEquipment", "extFarmId", "EXT-1", "equipmentName", "Valve 1", "switchState", "0");
        ControlMainActivity main = open();

        // No navigation tap comes first, so the equipment page is expected among the activity's
        // fragments right after open.
        RecyclerView devices = poll("the equipment page", () -> find(main, EquipmentFragment.class)).getView().findViewById(R.id.recyclerView);
        // Waits for exactly one row, matching the one seeded device, and reads the row's texts
        // only once it is laid out.
        List<String> drawn = poll("the device row", () -> devices.getChildCount() == 1 ? texts(devices.getChildAt(0), new ArrayList<>()) : null);
        assertTrue(drawn.toString(), drawn.contains("Valve 1"));
    }

    /** The control page as IrrigationSdk opens it for North field farm. */
    private static ControlMainActivity open() {
        // A plain activity stands in as the top of the app. The intent that jumpControlMain starts
        // is read back from this activity's shadow below.
        Activity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FarmBean farm = new FarmBean();
        farm.setExtFarmId("EXT-1");
        farm.setFarmName("North field farm");
        // The list holds one farm, so the farm chosen on open can only be this one. Its name and
        // the EXT-1 id are what the tests then look for on the pages.
        ControlLauncherKt.jumpControlMain("13800000001", List.of(farm));
        Intent next = poll("the control page started", () -> shadowOf(top).getNextStartedActivity());
        // The recorded intent is only captured, not run, so the activity is built from it here and
        // made visible so its views get laid out.
        return Robolectric.buildActivity(ControlMainActivity.class, next).setup().visible().get();
    }

    /**
     * Works depth-first, appending the text of each TextView under v in child order, and returns
     * the same list it was given; other leaf views add nothing.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Returns the first WebView found depth-first, or null when there is none. The loop condition
     * checks for ViewGroup before casting, so a leaf view ends the loop at once.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Searches only fragments held directly by the activity's manager; the Fragment overload below
     * looks inside a given fragment's child manager instead.
     */
    private static <T> T find(FragmentActivity activity, Class<T> type) {
        return first(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T> T find(Fragment parent, Class<T> type) {
        return first(parent.getChildFragmentManager().getFragments(), type);
    }

    /**
     * Returns the first fragment of the given type in list order, or null when none matches; null
     * is the value that keeps poll waiting.
     */
    private static <T> T first(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Runs the main looper until the probe answers, for up to 10 s. */
    private static <T> T poll(String what, Supplier<T> probe) {
        // The deadline is wall-clock time: the probe is retried until it is non-null or 10000 ms
        // have passed.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs the main looper's queued work, including results posted back from background
            // calls, so each probe sees what those calls changed.
            ShadowLooper.idleMainLooper();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                // A short real sleep lets background threads, such as those answering stub server
                // requests, make progress between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // fail throws AssertionError, so the return below is never reached; it exists only because
        // the method must return a value.
        fail("timed out waiting for " + what);
        return null;
    }
}
