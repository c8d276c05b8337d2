/*
 * Starts an irrigation plan through ControlRepository against the StubServer, marks one of the
 * plan group's valves offline in the Store, and then asks the system page's view model to pause
 * the plan. setUp starts the server and sets up IrrigationSdk, the component manager and
 * ControlInitialize before any screen exists. tearDown winds the page down and stops the server.
 * The test polls the main looper until the page has loaded the running plan, then until a failure
 * toast appears, and finally checks that the pause request the server received named the started
 * execution.
 */
package com.solviza.fertilizer.control.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solviza.PhoneBoot;
import com.solviza.core.bean.ApiResponse;
import com.solviza.fertilizer.control.ControlInitialize;
import com.solviza.fertilizer.control.bean.ExecResultBean;
import com.solviza.fertilizer.control.bean.FarmIrrigationPlanEquipmentDTO;
import com.solviza.fertilizer.control.bean.FarmIrrigationPlanGroupDTO;
import com.solviza.fertilizer.control.bean.IrrigationStrategyDetailBean;
import com.solviza.fertilizer.control.data.repository.ControlRepository;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Job: an operation on a running irrigation plan that the gateway can't carry out. When a valve of the plan's group
 * has gone offline, pausing the plan from the system's page (ControlSystemDetailsActivity) is reported failed by the
 * page's progress dialog, and the plan goes on as before.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlPlanOperationTest {

    /**
     * The same ext farm id is used for the Store records and for ControlInitialize, so the page's
     * requests find those records.
     */
    private static final String FARM = "EXT-7";

    private StubServer server;
    /**
     * Kept as a field so tearDown can take the activity through pause, stop and destroy; it stays
     * null if the test fails before the page opens.
     */
    private ActivityController<ControlSystemDetailsActivity> page;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        PhoneBoot.boot();
        IrrigationSdk.initIrrigation();
        IotComponentProvider.getComponentManager().setToken(null);
        ControlInitialize.INSTANCE.setExtFarmId(FARM);
        ControlInitialize.INSTANCE.setMobile("13800000002");
    }

    @After
    public void tearDown() {
        // The guard skips the page teardown when the test never reached opening the page.
        if (page != null) {
            page.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void pausingAPlanWhoseValveWentOfflineIsReportedFailed() throws Exception {
        Store store = server.store();
        Store.IrrigationSystem system = store.addIrrigationSystem(FARM, "Pump A");
        // A pump and a valve are added as equipment of the system. The pump's id goes into the
        // plan's equipment list and the valve's id into the group that the plan waters.
        JSONObject pump = store.addRecord("iotEquipment", "extFarmId", FARM, "systemId", system.id, "equipmentName", "Main pump",
                "equTypeId", "86", "online", "1", "switchState", "1", "minNumber", 0, "maxNumber", 1);
        JSONObject valve = store.addRecord("iotEquipment", "extFarmId", FARM, "systemId", system.id, "equipmentName", "Valve 1",
                "equTypeId", "88", "online", "1", "switchState", "1");
        // The group's equipmentIds hold only the valve, so when the valve goes offline the plan's
        // only group is affected.
        JSONObject group = store.addRecord("iotGroup", "extFarmId", FARM, "name", "North rows", "groupType", "0",
                "systemId", system.id, "equipmentIds", new com.alibaba.fastjson.JSONArray(List.of(valve.getString("id"))));
        IrrigationStrategyDetailBean plan = new IrrigationStrategyDetailBean();
        plan.setIrrigationSystemId(system.id);
        plan.setStrategyType("1");
        plan.setIrrigationMode("1");
        plan.setExecuteNumber(1);
        FarmIrrigationPlanEquipmentDTO main = new FarmIrrigationPlanEquipmentDTO();
        main.setEquipmentId(pump.getString("id"));
        main.setEquTypeId("86");
        plan.setFarmIrrigationPlanEquipmentDTOList(List.of(main));
        FarmIrrigationPlanGroupDTO rows = new FarmIrrigationPlanGroupDTO();
        rows.setIrrigationGroupId(group.getString("id"));
        rows.setIrrigationGroupSort(1);
        rows.setIrrigationDuration("1800");
        plan.setFarmIrrigationPlanGroupDTOList(List.of(rows));
        // runBlocking lets Java call the suspend function: the lambda receives the continuation c
        // and passes it as the function's last argument, and the call blocks until the response
        // arrives.
        ApiResponse<ExecResultBean> started = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new ControlRepository().saveIrrigationPlanExecute(plan, c));
        // The start must succeed first; if it fails, the message shows the server's reason.
        assertTrue(started.getMessage(), started.getData().getOperateResult());
        // The valve is set offline on the record addRecord returned, and only after a successful
        // start, so only the later pause meets the offline valve.
        valve.put("online", "0");

        // The page takes the system's id and title from these two extras.
        Intent intent = new Intent().putExtra("extra_id", system.id).putExtra("extra_title", system.name);
        page = Robolectric.buildActivity(ControlSystemDetailsActivity.class, intent).setup().visible();
        ControlSystemDetailsViewModel vm = page.get().getViewModel();
        // The pause is issued only after the view model holds a task detail, meaning the page has
        // loaded the running plan.
        poll("the plan followed", () -> vm.getTaskDetail().getValue());

        vm.irrigationPlanExecutePause();
        // The probe maps a match to true and anything else to null, because poll only stops on a
        // non-null value.
        poll("the failure reported", () -> toasts().contains("操作失败") ? true : null);
        // The first pause request recorded at this gateway path must carry the id of the execution
        // that was started.
        assertEquals(started.getData().getId(), server.received(
                "gateway/open-irrigate/appiot/openapi/irrgation/irrigationPlanExecutePause").get(0).get("irrigationPlanId"));
    }

    private static List<String> toasts() {
        List<String> out = new ArrayList<>();
        // A toast with its own view is read from that view's TextViews. A toast without a view
        // falls back to the text Robolectric recorded for the latest toast.
        for (android.widget.Toast t : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            out.add(t.getView() == null ? ShadowToast.getTextOfLatestToast() : text(t.getView()));
        }
        return out;
    }

    /**
     * The text of every TextView is joined depth-first; any other leaf view adds an empty string.
     */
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
            // idleMainLooper runs the tasks queued on the main looper up to now, before the probe
            // is asked.
            ShadowLooper.idleMainLooper();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and polling goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // The failure message lists the toasts shown so far, which shows what the page did report
        // instead.
        fail("timed out waiting for " + what + ", toasts " + toasts());
        // fail always throws; the return is there only because Java requires the method to return
        // a value.
        return null;
    }
}
