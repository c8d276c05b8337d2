/*
 * Calls the monitoring module's Kotlin launcher functions from a plain FragmentActivity and checks
 * the intents they start and the screens those intents build. setUp creates that activity and then
 * initialises MonitorSdk. The farm list test expects the intent to carry the client flag N and the
 * container to host QueryFarmListFragment. Two tests open MonitoringEditActivity from a TaskBody:
 * one presses commit with no end date and expects a required-field toast, and the other touches
 * the crop category row and expects the category picker to start. toastTexts and collect read the
 * text out of each toast's own view tree.
 */
package com.solviza.argc.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solviza.PhoneBoot;
import com.solviza.argc.monitoring.bean.body.TaskBody;
import com.solviza.argc.monitoring.ui.MonitoringEditActivity;
import com.solviza.argc.monitoring.ui.SelectCropCategoryActivity;
import com.solviza.argc.monitoring.ui.fragment.QueryFarmListFragment;
import com.solviza.core.activity.ContainerActivity;
import com.solviza.sdk.MonitorSdk;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs: the monitoring module as the app starts it. MainActivity's MonitorSdk.initMonitorSdk gives the module the
 * app's client flag, which the launchers hand to their screens (the farm list here); the task form refuses an empty
 * end date with its own required-field check instead of committing; the toolbox's prediction pages open their pages,
 * the warning's with the user; a finger on a select row's value (not only its label) opens the row's picker.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorLauncherTest {

    private StubServer server;
    /**
     * Host activity whose shadow gives the next started intent in three of the four tests.
     */
    private Activity top;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        PhoneBoot.boot();
        top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MonitorSdk.initMonitorSdk();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theFarmListOpensWithTheAppsClientFlag() {
        // The expected N is not among the arguments passed here. The launcher gets only a user id.
        MonitorLauncherKt.startFarmList("100002");
        Intent next = shadowOf(top).getNextStartedActivity();
        // The flag sits in an extra_data string inside an extra_data bundle.
        assertEquals("N", next.getBundleExtra("extra_data").getString("extra_data"));

        // Building the container from the started intent checks that the intent really leads to
        // the farm list fragment, beyond carrying the flag.
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        List<Fragment> fragments = page.getSupportFragmentManager().getFragments();
        // The fragment list is the assertion message, so a failure shows what the container
        // hosted.
        assertTrue(fragments.toString(), fragments.stream().anyMatch(f -> f instanceof QueryFarmListFragment));
    }

    @Test
    public void theToolboxPredictionPagesOpenTheirPagesWithTheUser() {
        MonitorLauncherKt.startAppleFloweringLateSpringCold();
        String apple = shadowOf(top).getNextStartedActivity().getBundleExtra("extra_data").getString("url");
        // With endsWith, the apple page url may carry no query string. The warning page url must
        // end with the userId query taken from the map passed in.
        assertTrue(apple, apple.endsWith("airsdk/#/apple/florescenceCalculate"));
        java.util.Map<String, Object> user = new java.util.HashMap<>();
        user.put("userId", "100002");
        MonitorLauncherKt.startPlantProtectionAreaWarning(user);
        String scab = shadowOf(top).getNextStartedActivity().getBundleExtra("extra_data").getString("url");
        assertTrue(scab, scab.endsWith("airsdk/#/wheatScab/index?userId=100002"));
    }

    @Test
    public void anEmptyEndDateIsAskedForInsteadOfCommitted() {
        // The task has a field, area, category, crop and sowing date, but no end date.
        TaskBody task = new TaskBody();
        task.setFieldName("West plot");
        task.setFieldArea("20");
        task.setCategoryName("粮食作物");
        task.setCropName("玉米");
        task.setSowingDate("2026-10-10");
        MonitorLauncherKt.startMonitoringCreate(task);
        Intent next = shadowOf(top).getNextStartedActivity();
        MonitoringEditActivity form = Robolectric.buildActivity(MonitoringEditActivity.class, next).setup().get();
        // Five idle passes let work that was posted by other posted work during startup run as
        // well.
        idle();

        form.findViewById(com.solviza.argc.R.id.tvCommit).performClick();
        idle();
        // The toast asks for the harvest date, and the form staying open shows that commit did not
        // finish it.
        assertTrue(toastTexts().toString(), toastTexts().contains("请选择收获日期"));
        assertFalse(form.isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aFingerOnTheCategoryRowsValueOpensItsPicker() {
        MonitorLauncherKt.startMonitoringCreate(new TaskBody());
        Intent next = shadowOf(top).getNextStartedActivity();
        MonitoringEditActivity form = Robolectric.buildActivity(MonitoringEditActivity.class, next).setup().get();
        idle();

        PhoneBoot.finger(form, form.findViewById(com.solviza.argc.R.id.fl_corp_type));
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A null intent becomes a null class name, so a missing start fails as an unequal
        // assertion instead of throwing NullPointerException.
        assertEquals(SelectCropCategoryActivity.class.getName(), picker == null ? null : picker.getComponent().getClassName());
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of the toasts shown (the app's toasts carry their own view). */
    private static List<String> toastTexts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            collect(toast.getView(), texts);
        }
        return texts;
    }

    /**
     * Recursively adds the text of every TextView in the tree, and text held by other views is not
     * collected.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
