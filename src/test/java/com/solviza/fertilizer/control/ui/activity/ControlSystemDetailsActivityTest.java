/*
 * Exercises the water and fertilizer system page, its view model, the group drawer and the group
 * editor against a StubServer. In setUp the Store is given one system with a pump and two valves,
 * the first valve on. Each test opens the page, or only its view model, with the system's id and
 * polls the main looper until asynchronous loads reach LiveData, the view tree, a dialog or a
 * toast. It then acts on the page and checks both what is shown and what the Store now holds.
 * Helpers find shown text in view trees, find an open device menu, look up equipment ids by name
 * and read the latest toast. On a timeout, poll lists the last toast and every shown dialog.
 */
package com.solviza.fertilizer.control.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.core.bean.ApiResponse;
import com.solviza.fertilizer.control.ControlInitialize;
import com.solviza.fertilizer.control.bean.EquipmentBean;
import com.solviza.fertilizer.control.bean.ExecResultBean;
import com.solviza.fertilizer.control.bean.FarmIrrigationPlanEquipmentDTO;
import com.solviza.fertilizer.control.bean.FarmIrrigationPlanGroupDTO;
import com.solviza.fertilizer.control.bean.IrrigationStrategyDetailBean;
import com.solviza.fertilizer.control.bean.TaskRealtimeDetailBean;
import com.solviza.fertilizer.control.data.repository.ControlRepository;
import com.solviza.fertilizer.control.ui.fragment.dialog.BottomSimpleListDialogFragment;
import com.solviza.fertilizer.control.ui.dialog.MessageDialog;
import com.solviza.fertilizer.control.vm.ControlSystemDetailsViewModel;
import com.solviza.iot.common.IotComponentProvider;
import com.solviza.sdk.IrrigationSdk;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Job: a water and fertilizer system's page (ControlSystemDetailsActivity). A valve switched on from its row is
 * switched at the gateway, and the page says so once the valve reports it; opening one more valve than the system's
 * pump allows asks first. A plan started on the system (as the plan page sends it) is followed on the page, with
 * the group it waters, and pausing it is reported when the gateway has done it. The system's irrigation groups are
 * listed on it (a group with a valve on shows as on) and open the group's valves beside the page, and a group opens
 * in its editor with its type and its valves.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlSystemDetailsActivityTest {

    private static final String FARM = "EXT-9";

    private StubServer server;
    private Store store;
    /**
     * Created in setUp; its id is the page's extra_id and the systemId of every equipment and
     * group record.
     */
    private Store.IrrigationSystem system;
    private ActivityController<ControlSystemDetailsActivity> page;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        store = server.store();
        PhoneBoot.boot();
        IrrigationSdk.initIrrigation();
        IotComponentProvider.getComponentManager().setToken(null);
        ControlInitialize.INSTANCE.setExtFarmId(FARM);
        ControlInitialize.INSTANCE.setMobile("13800000001");
        system = store.addIrrigationSystem(FARM, "Pump A");
        // The pump has a maxNumber of 1 and Valve 1 is already on, so switching Valve 2 on exceeds
        // that number. The first test relies on this setup.
        store.addRecord("iotEquipment", "extFarmId", FARM, "systemId", system.id, "equipmentName", "Main pump", "equTypeId", "86",
                "online", "1", "switchState", "1", "minNumber", 0, "maxNumber", 1);
        store.addRecord("iotEquipment", "extFarmId", FARM, "systemId", system.id, "equipmentName", "Valve 1", "equTypeId", "88",
                "online", "1", "switchState", "1");
        store.addRecord("iotEquipment", "extFarmId", FARM, "systemId", system.id, "equipmentName", "Valve 2", "equTypeId", "88",
                "online", "1", "switchState", "0");
    }

    @After
    public void tearDown() {
        // The guard skips the page teardown in tests that build no page or fail before opening
        // one.
        if (page != null) {
            page.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * The controller is kept in page so that tearDown and recreate can act on it; callers get the
     * created, resumed and visible activity.
     */
    private ControlSystemDetailsActivity open() {
        Intent intent = new Intent().putExtra("extra_id", system.id).putExtra("extra_title", system.name);
        page = Robolectric.buildActivity(ControlSystemDetailsActivity.class, intent).setup().visible();
        return page.get();
    }

    @Test
    public void aValveSwitchedOnPastThePumpsLimitIsConfirmedThenReportedOn() {
        ControlSystemDetailsActivity activity = open();
        ControlSystemDetailsViewModel vm = activity.getViewModel();
        // The probe waits until the view model's equipment LiveData contains Valve 2, which means
        // the system's devices have loaded.
        EquipmentBean valve2 = poll("the system's equipment", () -> {
            List<EquipmentBean> list = vm.getEquipmentList().getValue();
            for (int i = 0; list != null && i < list.size(); i++) {
                if ("Valve 2".equals(list.get(i).getEquipmentName())) {
                    return list.get(i);
                }
            }
            return null;
        });

        // Calls the page's switch listener directly with checked set to true, as the valve's row
        // switch would.
        activity.onCheckedChanged(true, valve2);
        // The dialog is chosen by type, by whether it is showing, and by a title that states the
        // limit of 1, so any other dialog is ignored.
        Dialog ask = poll("the confirmation", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof MessageDialog && d.isShowing() && text(d.findViewById(R.id.tvTitle)).contains("最多1个")) {
                    return d;
                }
            }
            return null;
        });
        assertEquals("开启", text(ask.findViewById(R.id.tv_confirm)));
        // Confirming is what makes the page send the switch; the wait below ends when its success
        // toast appears.
        ask.findViewById(R.id.tv_confirm).performClick();

        poll("the valve reported on", () -> "开启成功".equals(toast()) ? true : null);
        JSONObject stored = null;
        // Every equipment record is scanned and the last one named Valve 2 is kept. Its stored
        // switchState shows whether the page's request reached the gateway.
        for (JSONObject e : store.records("iotEquipment")) {
            if ("Valve 2".equals(e.getString("equipmentName"))) {
                stored = e;
            }
        }
        assertEquals("1", stored.getString("switchState"));
    }

    @Test
    public void aPlanStartedOnTheSystemIsFollowedAndPaused() throws Exception {
        // The group's only valve is Valve 1, so the running plan reports this group's name.
        JSONObject group = store.addRecord("iotGroup", "extFarmId", FARM, "name", "North rows", "groupType", "0",
                "systemId", system.id, "equipmentIds", new com.alibaba.fastjson.JSONArray(List.of(valveId("Valve 1"))));
        IrrigationStrategyDetailBean plan = new IrrigationStrategyDetailBean();
        plan.setIrrigationSystemId(system.id);
        plan.setStrategyType("1");
        plan.setIrrigationMode("1");
        plan.setExecuteNumber(2);
        FarmIrrigationPlanEquipmentDTO pump = new FarmIrrigationPlanEquipmentDTO();
        // valveId finds any equipment by name, here the pump, whose id the plan lists as its main
        // equipment.
        pump.setEquipmentId(valveId("Main pump"));
        pump.setEquTypeId("86");
        plan.setFarmIrrigationPlanEquipmentDTOList(List.of(pump));
        FarmIrrigationPlanGroupDTO rows = new FarmIrrigationPlanGroupDTO();
        rows.setIrrigationGroupId(group.getString("id"));
        rows.setIrrigationGroupSort(1);
        rows.setIrrigationDuration("1800");
        plan.setFarmIrrigationPlanGroupDTOList(List.of(rows));
        // As on the plan page, the start is sent through ControlRepository, and runBlocking waits
        // for the response.
        ApiResponse<ExecResultBean> started = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new ControlRepository().saveIrrigationPlanExecute(plan, c));
        assertTrue(started.getMessage(), started.getData().getOperateResult());

        // The system's page shows the group's row with the layout's icon; this follows the page's model with a host
        // activity for its dialogs.
        Robolectric.buildActivity(FragmentActivity.class).setup().visible();
        ControlSystemDetailsViewModel vm = new ControlSystemDetailsViewModel();
        Bundle extras = new Bundle();
        extras.putString("extra_id", system.id);
        // The view model reads the system id from this bundle, which is set before initData and
        // getSystemDetails load the system.
        vm.setMBundle(extras);
        vm.initData();
        vm.getSystemDetails();
        // The plan is followed once the task detail arrives: it has to name the group, be
        // executing, and set hasTask.
        TaskRealtimeDetailBean running = poll("the plan followed", () -> vm.getTaskDetail().getValue());
        assertTrue(vm.getHasTask().get());
        assertEquals("North rows", running.getIrrigationGroupName());
        assertTrue(running.isExecuting());

        vm.irrigationPlanExecutePause();
        poll("the pause reported", () -> "暂停成功".equals(toast()) ? true : null);
        // After the success toast, the poll waits for a task detail whose nowStatus is "4"; that
        // detail must no longer be executing, while hasTask stays true.
        TaskRealtimeDetailBean paused = poll("the plan paused", () -> {
            TaskRealtimeDetailBean now = vm.getTaskDetail().getValue();
            return now != null && "4".equals(now.getNowStatus()) ? now : null;
        });
        assertTrue(vm.getHasTask().get());
        assertTrue(!paused.isExecuting());
    }

    @Test
    public void theGroupsAreListedOnThePageAndOpenInTheirEditor() {
        JSONObject group = store.addRecord("iotGroup", "extFarmId", FARM, "name", "North rows", "groupType", "0",
                "systemId", system.id, "equipmentIds", new com.alibaba.fastjson.JSONArray(List.of(valveId("Valve 1"))));
        ControlSystemDetailsActivity activity = open();
        View decor = activity.getWindow().getDecorView();
        // The TextView showing the group's name is found, and its parent is the group's row, which
        // holds the switch and the more button.
        View row = (View) poll("the group's row", () -> shown(decor, "North rows")).getParent();
        assertTrue("Valve 1 is on, so is its group", ((Switch) row.findViewById(R.id.switchBtn)).isChecked());
        row.findViewById(R.id.ivMore).performClick(); // opens the drawer at the page's end edge
        // Idling lets the drawer's fragment receive the group's id and load its valves before they
        // are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(group.getString("id"), activity.getFragment().getGroupId());
        assertEquals("Valve 1", activity.getFragment().getControlValveAdapter().getData().get(0).getEquipmentName());

        // The editor is opened on its own with the group's id as extra_id, not from the page.
        EditRotationIrrigationGroupSettingActivity editor = Robolectric.buildActivity(EditRotationIrrigationGroupSettingActivity.class,
                new Intent().putExtra("extra_id", group.getString("id"))).setup().visible().get();
        View form = editor.getWindow().getDecorView();
        poll("the group's valve", () -> shown(form, "Valve 1"));
        // Valve 2 is not in the group, but it must still be shown in the editor as a valve that
        // can be added.
        poll("a valve to add", () -> shown(form, "Valve 2"));
        assertEquals("North rows", editor.getBinding().tvName.getText().toString());
        // The radio button rb1 has to be checked for the group stored with groupType "0".
        assertTrue("普通", editor.getBinding().rb1.isChecked());
    }

    @Test
    public void aRenamedDeviceKeepsItsNameWhenThePageIsRecreated() {
        ControlSystemDetailsActivity activity = open();
        ControlSystemDetailsViewModel vm = activity.getViewModel();
        List<EquipmentBean> list = poll("the system's equipment", () -> vm.getEquipmentList().getValue());
        // The position of Valve 1 is found by a linear scan of the loaded list, because
        // saveEquNickname takes both the bean and its position.
        int position = 0;
        while (!"Valve 1".equals(list.get(position).getEquipmentName())) {
            position++;
        }
        vm.saveEquNickname(list.get(position), "East valve", position);
        poll("the new name shown", () -> shown(activity.getWindow().getDecorView(), "East valve"));

        page.recreate(); // rotation: the kept rename result is delivered to the new page again
        // The new name has to appear on the page that recreate built, not only on the old page.
        poll("the new name shown again", () -> shown(page.get().getWindow().getDecorView(), "East valve"));
    }

    @Test
    public void aDevicesMenuOpenWhileThePageIsRecreatedClosesAndOpensAgain() {
        ControlSystemDetailsActivity activity = open();
        View row = (View) poll("the valve's row", () -> shown(activity.getWindow().getDecorView(), "Valve 1")).getParent();
        row.findViewById(R.id.ivMore).performClick();
        // menu returns the rename row only while the device's bottom list dialog is showing, so
        // this wait ends once the menu is open.
        poll("the valve's menu", () -> menu(page.get()));

        page.recreate(); // rotation with the menu open
        ShadowLooper.idleMainLooper();
        // After recreate, no showing bottom list dialog offers the rename row.
        assertNull("the rebuilt menu has no rows to offer", menu(page.get()));
        View again = (View) poll("the valve's row again", () -> shown(page.get().getWindow().getDecorView(), "Valve 1")).getParent();
        // Tapping more on the rebuilt row has to open the menu again.
        again.findViewById(R.id.ivMore).performClick();
        poll("the valve's menu again", () -> menu(page.get()));
    }

    private static TextView menu(ControlSystemDetailsActivity activity) {
        // The first BottomSimpleListDialogFragment with a showing dialog decides the result. If
        // its window has no shown rename row, the result is null.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSimpleListDialogFragment && ((BottomSimpleListDialogFragment) f).getDialog() != null
                    && ((BottomSimpleListDialogFragment) f).getDialog().isShowing()) {
                return shown(((BottomSimpleListDialogFragment) f).getDialog().getWindow().getDecorView(), "重命名");
            }
        }
        return null;
    }

    private static TextView shown(View view, String text) {
        // isShown requires the view and all its ancestors to be visible and attached to a window.
        // contentEquals compares the text as a CharSequence, so styled text matches too.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Any equipment record matches by name, not only valves; a missing name throws an
     * AssertionError carrying that name.
     */
    private String valveId(String name) {
        for (JSONObject e : store.records("iotEquipment")) {
            if (name.equals(e.getString("equipmentName"))) {
                return e.getString("id");
            }
        }
        throw new AssertionError(name);
    }

    private static String toast() {
        // Returns null while no toast has been shown; otherwise it returns the text of the latest
        // toast's view.
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Runs the main looper until the probe answers, for up to 15 s. */
    private static <T> T poll(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            // Each round runs the tasks queued on the main looper, then asks the probe; a real
            // sleep follows so background requests can finish.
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
        // On timeout, each shown dialog is listed by class, showing flag and text, so the failure
        // shows what the page put up instead.
        StringBuilder dialogs = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            dialogs.append(d.getClass().getSimpleName()).append(d.isShowing()).append(":").append(text(d.getWindow().getDecorView())).append(" | ");
        }
        // fail throws, so the return that follows is never reached.
        fail("timed out waiting for " + what + ", last toast " + toast() + " dialogs " + dialogs);
        return null;
    }
}
