/*
 * Drives the irrigation entry and the control home under Robolectric against a StubServer whose
 * Store holds a logged-in user, a farm and, per test, an irrigation system and unread records.
 * setUp saves the Store's user through UserManager, derives the farm's gateway id, and sets it and
 * the user's mobile in ControlInitialize before any screen opens. The tests then start screens,
 * pick up the Intents Robolectric records instead of launching them, and use await to run the main
 * looper until the asynchronous loads show up. The helpers badge, texts and started return null
 * until there is something to report, and await keeps polling on that null.
 */
package com.solviza.fertilizer.control.data.repository;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.User;
import com.solviza.fertilizer.control.ControlInitialize;
import com.solviza.fertilizer.control.ControlLauncherKt;
import com.solviza.fertilizer.control.bean.FarmBean;
import com.solviza.fertilizer.control.ui.activity.ControlMainActivity;
import com.solviza.fertilizer.control.ui.fragment.HomeFragment;
import com.solviza.iot.common.IotComponentProvider;
import com.solviza.manager.UserManager;
import com.solviza.sdk.IrrigationSdk;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.webcompat.CommonWebActivityCompat;
import com.solviza.webcompat.WebPageBuilderCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Job: the irrigation home. The entry (IrrigationSdk.launch) opens the control screens at the farm's unified id when
 * the gateway holds a system of it, and the platform's page otherwise; the home's badge adds the unread alarms and task
 * messages, and its news list draws the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class IrrigationHomeTest {

    /**
     * A new server is started in each setUp and stopped in tearDown, so Store contents never carry
     * over from one test to the next.
     */
    private StubServer server;
    private Store store;
    private Store.Farm farm;
    /**
     * The farm's gateway-side id is "U" followed by the Store farm's id, so farm id 12 gives
     * "U12". Irrigation systems, alarms and task messages are keyed by this id, not by the plain
     * one.
     */
    private String gatewayFarm;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        // The Store issues a token for the user found by this phone number, and it is saved
        // together with the user id, narrowed by an int cast, so that later requests are made as
        // this user.
        Store.User me = store.userForLogin("13800000075");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88);
        gatewayFarm = "U" + farm.id;
        // What IrrigationSdk.goSfggSdkDetail sets up before it opens the control screens for the farm.
        IrrigationSdk.initIrrigation();
        IotComponentProvider.getComponentManager().setToken(null);
        ControlInitialize.INSTANCE.setExtFarmId(gatewayFarm);
        ControlInitialize.INSTANCE.setMobile(me.mobile);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theIrrigationEntryOpensTheControlScreensForABoundFarmAndThePlatformsPageOtherwise() {
        // This host activity is created and resumed; started() reads the next Intent recorded on
        // it, or failing that on the application.
        FragmentActivity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Farm current = new Farm();
        current.id = String.valueOf(farm.id);
        current.name = farm.name;
        current.unifyFarmId = gatewayFarm;
        // The saved current farm carries gatewayFarm as its unifyFarmId, and that is the id the
        // Store's irrigation systems are added under.
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), current);

        // No irrigation system exists yet for gatewayFarm, so this launch is expected to open the
        // platform's web page.
        IrrigationSdk.launch();
        Intent page = started(top);
        assertEquals(CommonWebActivityCompat.class.getName(), page.getComponent().getClassName());
        // The web config is read either from a bundle extra named webConfig or as a direct
        // parcelable extra, so the check holds whichever way the page was started.
        WebPageBuilderCompat web = page.getBundleExtra("webConfig") != null
                ? page.getBundleExtra("webConfig").getParcelable("webConfig") : page.getParcelableExtra("webConfig");
        assertTrue(web.url, web.url.endsWith("/vip/user/dsp?type=2"));

        // getNextStartedActivity hands out each Intent only once, so the web page Intent is
        // already used up and started() sees only this second launch.
        store.addIrrigationSystem(gatewayFarm, "Pump A");
        IrrigationSdk.launch();
        assertEquals(ControlMainActivity.class.getName(), started(top).getComponent().getClassName());
    }

    @Test
    public void theHomeBadgeAddsTheUnreadAlarmsAndTasksAndTheNewsListDrawsTheAlarm() {
        store.addIrrigationSystem(gatewayFarm, "Pump A");
        // One alarm and one task message for the farm, which together give the badge's expected
        // "2".
        store.addRecord("iotAlarm", "extFarmId", gatewayFarm, "alarmMessage", "Pressure low", "alarmDate", "2026-12-14 09:30", "readFlag", 2);
        store.addRecord("iotTaskMessage", "extFarmId", gatewayFarm, "message", "Watering done", "createDate", "2026-12-14 08:00", "readFlag", 0);
        FragmentActivity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FarmBean bound = new FarmBean();
        bound.setExtFarmId(gatewayFarm);
        bound.setFarmName(farm.name);
        // The Intent that jumpControlMain starts is picked up by started() and used to build
        // ControlMainActivity, so the activity gets the extras that the launcher put in.
        ControlLauncherKt.jumpControlMain("13800000075", List.of(bound));
        ControlMainActivity main = Robolectric.buildActivity(ControlMainActivity.class, started(top)).setup().visible().get();

        // HomeFragment only counts once it is attached and has a view. Until then the probe
        // returns null and await keeps the looper running.
        View home = await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && f.getView() != null) {
                    return f.getView();
                }
            }
            return null;
        });
        // The badge view may exist before its count is filled in, so only non-empty text ends the
        // wait.
        TextView badge = await(() -> {
            TextView hint = badge(home);
            return hint != null && hint.getText().length() > 0 ? hint : null;
        });
        assertEquals("2", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        RecyclerView news = home.findViewById(R.id.messageList);
        // Once the list has at least one child row, every TextView text in the drawn rows is
        // collected.
        List<String> drawn = await(() -> news.getChildCount() > 0 ? texts(news, new ArrayList<>()) : null);
        assertTrue(drawn.toString(), drawn.contains("Pressure low"));
    }

    /** The home's unread badge: the view named hint that holds the count. */
    private static TextView badge(View v) {
        // The search is depth-first and returns the first TextView with id hint and non-empty
        // text. A hint that is still empty is passed over, and the search goes on into the
        // siblings.
        if (v.getId() == R.id.hint && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = badge(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Intent started(Activity top) {
        return await(() -> {
            // The activity's shadow is checked first, then the application's, which records starts
            // made through the application context.
            Intent next = shadowOf(top).getNextStartedActivity();
            return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        });
    }

    /**
     * Texts are appended in pre-order into the caller's list, and the same list is returned.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Each round moves the main looper 50 ms forward so that posted and delayed tasks run,
            // then asks the probe.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, so the loop ends here once 30 s have passed
                // without an answer.
                fail("no answer");
            }
            try {
                // The real sleep gives background threads, such as network calls to the server,
                // time to deliver.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
