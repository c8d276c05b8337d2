/*
 * Exercises the monitoring lists, forms and dialogs under Robolectric, against the stub back-end.
 * setUp starts the server, saves a logged-in user whose token the store issued, and starts a plain
 * host activity, top, whose shadow receives the intents the launcher functions start. A test seeds
 * store records and opens a page in one of two ways: from a hand-made intent with the extras the
 * screen reads, or through a MonitorLauncherKt call followed by open. It then clicks through the
 * page and reads back texts, switches, popups, dialogs and the requests the server received. poll
 * idles the main looper until a probe returns non-null, and rows, texts, titles, find, listIn and
 * tapText walk view trees depth-first to collect or locate views.
 */
package com.solviza.argc.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.map.common.ui.calendar.CalendarDialog;
import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.argc.http.Status;
import com.solviza.argc.monitoring.bean.Farm;
import com.solviza.argc.monitoring.bean.MonitorTask;
import com.solviza.argc.monitoring.bean.PlantingReport;
import com.solviza.argc.monitoring.bean.Problem;
import com.solviza.argc.monitoring.bean.pesticides.Pesticides;
import com.solviza.argc.monitoring.ui.CreatePlantingReportStep1Activity;
import com.solviza.argc.monitoring.ui.adapter.ProblemAdapter;
import com.solviza.argc.monitoring.ui.AnalyseReportEditActivity;
import com.solviza.argc.monitoring.ui.PesticidesDetailsActivity;
import com.solviza.argc.monitoring.ui.PlantReportListActivity;
import com.solviza.argc.monitoring.ui.SchemeQueryActivity;
import com.solviza.argc.monitoring.ui.WaterDemandDiagnosisActivity;
import com.solviza.argc.monitoring.ui.widget.addresspickerlib.AddressPickerView;
import com.solviza.argc.monitoring.vm.PlantingReportViewModel;
import com.solviza.bean.User;
import com.solviza.core.activity.ContainerActivity;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Jobs: the monitoring lists whose rows their data bindings draw from the gateway's answer: the water demand of the
 * coming days and the best day to water, the fertilizer plan's times with when each is given, the farm's planting reports, and the toolbox's pesticide and variety lists;
 * a pesticide's guide table, with one header row above the crops however often its page is built;
 * a planting report's problem rows, whose binding keeps what is typed as the problem the report sends; the report
 * period's date dialog, whose year bar shows while a year is picked; a pre-sowing report row's more button, whose
 * menu edits the report; the pre-sowing report's edit screen, which shows the report's parts and saves them under
 * the report; a pre-sowing report pushed from its row's menu; the scheme query's drawer, whose confirm sends the crop and place picked in it; a new
 * report's form, which sends nothing while a required field is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitoringRowsTest {

    /**
     * A fresh stub back-end for each test; tests check the requests they expect in its received
     * log.
     */
    private StubServer server;
    /**
     * The server's store, kept so tests can seed records and read its clock without going through
     * the server.
     */
    private Store store;
    /**
     * The host activity on top: each launcher call lands its intent on this activity's shadow, and
     * open consumes it from there.
     */
    private FragmentActivity top;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        Store.User me = store.userForLogin("13800000094");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // Built last, once the user is saved, so any page started from it finds the login.
        top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachComingDayOfTheWaterDemandShowsItsDayDateAndAmount() {
        // The store record and the MonitorTask built below share the id, field, crop and sowing
        // date, so the page's requests match the seeded task.
        store.addRecord("monitorTask", "id", "7", "fieldGisId", "41", "cropCode", "wheat", "sowingDate", "2026-10-10");
        MonitorTask task = new MonitorTask();
        task.setId("7");
        task.setFieldGisId("41");
        task.setCropCode("wheat");
        task.setSowingDate("2026-10-10");
        // what the monitoring detail hands the page (startWaterDemandDiagnosisActivity)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WaterDemandDiagnosisActivity.class)
                .putExtra("extra_monitor_task", task).putExtra("extra_location", new LatLng(35.1, 114.2));
        Activity page = Robolectric.buildActivity(WaterDemandDiagnosisActivity.class, open).setup().visible().get();

        // Waits until seven rows are laid out and each has drawn at least one text.
        List<List<String>> days = rows(page.findViewById(R.id.recyclerView), 7);
        assertEquals("今天", days.get(0).get(0));
        // The first row's date is the store's clock formatted MM-dd in the China locale. The
        // store's now is used, not the device's, so the dates match what the stub answered.
        assertEquals(new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(store.now())), days.get(0).get(1));
        // Row 6 is six days on, now plus 6 × 86,400,000 ms; for example, a now of 03-01 gives
        // 03-07.
        assertEquals(new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(store.now() + 6 * 86_400_000L)),
                days.get(6).get(1));
        // Exactly three texts per row: the day label, the date and an amount ending in m³.
        assertEquals(days.get(0).toString(), 3, days.get(0).size());
        assertEquals(true, days.get(0).get(2).endsWith("m³"));
    }

    @Test
    public void theBestDayToWaterIsTheFirstDayShortOfWater() {
        // a wheat field sown two months ago in a hot place, whose crop needs more than the rain brings on dry days
        String sown = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(store.now() - 60 * 86_400_000L));
        store.addRecord("monitorTask", "id", "8", "fieldGisId", "42", "cropCode", "wheat", "sowingDate", sown);
        MonitorTask task = new MonitorTask();
        task.setId("8");
        task.setFieldGisId("42");
        task.setCropCode("wheat");
        task.setSowingDate(sown);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WaterDemandDiagnosisActivity.class)
                .putExtra("extra_monitor_task", task).putExtra("extra_location", new LatLng(0.5, 30.0));
        Activity page = Robolectric.buildActivity(WaterDemandDiagnosisActivity.class, open).setup().visible().get();

        List<List<String>> days = rows(page.findViewById(R.id.recyclerView), 7);
        // The amount of the first of the seven days whose text does not start with "0". If every
        // day starts with "0", this is null; poll never returns null, so the comparison below then
        // fails.
        String firstToWater = days.stream().map(d -> d.get(2)).filter(w -> !w.startsWith("0")).findFirst().orElse(null);
        ViewGroup content = page.findViewById(android.R.id.content);
        // findBinding on the content view's first child returns the screen's binding, which gives
        // direct access to the best-day text view.
        com.solviza.argc.monitoring.databinding.WaterDemandDiagnosisBinding screen =
                androidx.databinding.DataBindingUtil.findBinding(content.getChildAt(0));
        TextView best = screen.argclibMonitoringTextview6;
        // Polls until the best-day view is shown; its text must then equal that first non-zero
        // amount.
        assertEquals(firstToWater, poll("the best day's water", () -> best.isShown() ? best.getText().toString() : null));
    }

    @Test
    public void eachTimeOfTheFertilizerPlanShowsWhenItIsGiven() {
        // Nutrient needs for the crop code the task carries, so the plan can be computed for it.
        store.addRecord("nutrientNeed", "cropCode", "winter_wheat", "n", 3.0, "p", 1.25, "k", 2.5);
        // Two growth stages, at 20 and 100 days, give the plan times to place.
        store.addRecord("phenology", "cropCode", "winter_wheat", "phenologyCode", "01", "phenologyName", "出苗期", "days", 20);
        store.addRecord("phenology", "cropCode", "winter_wheat", "phenologyCode", "02", "phenologyName", "拔节期", "days", 100);
        MonitorTask task = new MonitorTask();
        task.setId("9");
        task.setCropCode("winter_wheat");
        // The soil values go to the page as the extra_fertilizer_body extra.
        com.solviza.argc.monitoring.bean.body.FertilizerBody soil = new com.solviza.argc.monitoring.bean.body.FertilizerBody();
        soil.setpValue(20.0);
        soil.setkValue(120.0);
        // what the monitoring detail hands the page (startDiagnosisOfFatNeedsActivity)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.solviza.argc.monitoring.ui.DiagnosisOfFatNeedsActivity.class)
                .putExtra("extra_monitor_task", task).putExtra("extra_location", new LatLng(35.1, 114.2))
                .putExtra("extra_fertilizer_body", soil);
        com.solviza.argc.monitoring.ui.DiagnosisOfFatNeedsActivity page = Robolectric.buildActivity(
                com.solviza.argc.monitoring.ui.DiagnosisOfFatNeedsActivity.class, open).setup().visible().get();

        // Collects the shown tvTitle texts and keeps polling until at least two are drawn.
        List<String> titles = poll("the plan's times", () -> {
            List<String> out = new ArrayList<>();
            titles(page.getWindow().getDecorView(), out);
            return out.size() < 2 ? null : out;
        });
        // each time of the first plan the app received is drawn with when it is given
        List<String> received = new ArrayList<>();
        // The expected titles are built from the first plan in the page's own view model, each as
        // the stage name, a space and the date. Lists are compared whole, so count and order must
        // match what is drawn.
        for (com.solviza.argc.monitoring.bean.fertilizer.FertilizerTimesListBean time
                : page.getViewModel().getFertilizerList().getValue().get(0).getFertilizerTimesList()) {
            received.add(time.getGrowName() + " " + time.getDate());
        }
        assertEquals(received, titles);
    }

    /**
     * Depth-first walk: a shown view with id tvTitle is taken as a TextView and not descended
     * into, and any other ViewGroup is walked child by child. isShown also requires every ancestor
     * to be visible, so hidden sections add nothing.
     */
    private static void titles(View v, List<String> out) {
        if (v.getId() == R.id.tvTitle && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                titles(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theFarmsPlantingReportsAreListedByName() {
        store.addRecord("plantReport", "farmId", "12", "unifyFarmId", "12", "reportName", "Wheat season report 2026",
                "cropName", "小麦", "reportStatus", 2);
        // The launcher starts the farm's report list on top; open then builds the container
        // activity from that intent.
        MonitorLauncherKt.startPlantingReportList(new Farm("12", "North field farm", 1, "12"));
        Activity page = open();

        // Exactly one row with exactly one text, the report's name.
        assertEquals(List.of(List.of("Wheat season report 2026")), rows(page.findViewById(R.id.rv_list), 1));
    }

    @Test
    public void aPlantingReportLeavesTheListOnlyWhenTheServerDeletesIt() {
        // addRecord returns the stored record, whose id the store assigned and which the second
        // delete uses.
        JSONObject stored = store.addRecord("plantReport", "farmId", "12", "unifyFarmId", "12", "reportName",
                "Wheat season report 2026", "cropName", "小麦", "reportStatus", 2);
        PlantingReport gone = new PlantingReport();
        // No record has this id, so the server refuses this delete.
        gone.setId("404404");
        PlantingReportViewModel refused = new PlantingReportViewModel();
        refused.delete(gone);
        // Waits until the refused call's view status reaches SUCCESS, that is, until its request
        // has finished. deleteLive must then still be null, so a refusal is never reported as a
        // deletion.
        poll("the refused delete", () -> refused.getViewStatus().getValue().status == Status.SUCCESS ? true : null);
        assertNull(refused.getDeleteLive().getValue());

        PlantingReport report = new PlantingReport();
        report.setId(stored.getString("id"));
        PlantingReportViewModel deleting = new PlantingReportViewModel();
        deleting.delete(report);
        // With the stored id, deleteLive becomes TRUE.
        assertEquals(Boolean.TRUE, poll("the delete", () -> deleting.getDeleteLive().getValue()));
    }

    @Test
    public void anEmptyNewReportIsRefusedAndNotSent() {
        MonitorLauncherKt.startPlantingReportList(new Farm("12", "North field farm", 1, "12"));
        Activity page = open();
        // The list's right-hand icon starts the form; its intent is read from the application's
        // shadow.
        page.findViewById(R.id.iv_right).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(CreatePlantingReportStep1Activity.class, next).setup().visible().get();
        ShadowLooper.idleMainLooper();

        // 提交 with no crop and no dates: the form names its first empty required field and sends nothing
        form.findViewById(R.id.tvCommit).performClick();
        ShadowLooper.idleMainLooper();
        List<String> toast = new ArrayList<>();
        // The toast uses a custom view, so its message is read by collecting that view's texts.
        texts(ShadowToast.getLatestToast().getView(), toast);
        assertEquals(List.of("请选择作物"), toast);
        // No request was recorded on the create endpoint, and the form stays open.
        assertEquals(List.of(), server.received("akat/monitor/plantReport/create"));
        assertEquals(false, form.isFinishing());
    }

    @Test
    public void theToolboxListsPesticidesAndVarieties() {
        store.addRecord("pesticide", "certificateNo", "PD20260001", "name", "Tebuconazole 43% SC");
        // The dictionary maps the crop code to the crop name that the variety row shows.
        store.putDict("dcp_crop", "wheat", "小麦");
        store.addRecord("variety", "varietyName", "Zhengmai 366", "cropCode", "wheat", "code", "ZM366");

        MonitorLauncherKt.startPesticidesList();
        // A pesticide row shows the name, then the certificate number.
        assertEquals(List.of(List.of("Tebuconazole 43% SC", "PD20260001")), rows(open().findViewById(R.id.rv_list), 1));
        // open reads the next intent from top, so each launcher call must be followed by its open
        // before the next call.
        MonitorLauncherKt.startSearchKindList();
        // A variety row shows the code, the crop name taken from the dictionary, then the variety
        // name.
        assertEquals(List.of(List.of("ZM366", "小麦", "Zhengmai 366")), rows(open().findViewById(R.id.rv_list), 1));
    }

    @Test
    public void aPesticidesGuideKeepsOneHeaderRowWhenItsPageIsRecreated() {
        Pesticides.CropPlaceGuideVOListBean wheat = new Pesticides.CropPlaceGuideVOListBean();
        wheat.setCropPlaceName("小麦");
        wheat.setDosage("20-30毫升/亩");
        Pesticides pesticide = new Pesticides();
        pesticide.setName("Tebuconazole 43% SC");
        // Guides are keyed by the problem they treat; each key holds the crops with their dosage.
        pesticide.setCropPlaceGuideVOList(new HashMap<>(Map.of("赤霉病", new ArrayList<>(List.of(wheat)))));
        // what the pesticide list's row hands the page (PesticidesListFragment.onItemClick)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PesticidesDetailsActivity.class)
                .putExtra("extra_data", pesticide);
        ActivityController<PesticidesDetailsActivity> page =
                Robolectric.buildActivity(PesticidesDetailsActivity.class, intent).setup().visible();
        page.recreate(); // as turning the phone does

        // The first child of the guide container is the only guide, and its listView is the table.
        ViewGroup guides = page.get().findViewById(R.id.preventionAndControlApplication);
        ViewGroup table = guides.getChildAt(0).findViewById(R.id.listView);
        List<String> firstColumn = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            firstColumn.add(((TextView) table.getChildAt(i).findViewById(R.id.t1)).getText().toString());
        }
        // The table must hold exactly the header plus the one crop; a header added a second time
        // by the rebuild would make three rows.
        assertEquals(List.of("作物/场所", "小麦"), firstColumn);
    }

    @Test
    public void whatIsTypedInAReportsProblemRowBecomesTheProblem() {
        ProblemAdapter problems = new ProblemAdapter(1);
        // One empty Problem gives the adapter a single row to bind.
        problems.setNewInstance(new ArrayList<>(List.of(new Problem())));
        RecyclerView list = new RecyclerView(top);
        list.setLayoutManager(new LinearLayoutManager(top));
        list.setAdapter(problems);
        // Setting the list as top's content is what gets it laid out, so a row view exists.
        top.setContentView(list);

        // Waits for the one row, then takes its edit text.
        EditText row = poll("the problem row", () -> list.getChildCount() == 1
                ? (EditText) list.getChildAt(0).findViewById(R.id.argclib_monitoring_edittext) : null);
        row.setText("Yellow leaves in the east corner");
        // Typing alone must update the Problem's content, with no save step in between.
        assertEquals("Yellow leaves in the east corner", problems.getData().get(0).getContent());
    }

    @Test
    public void theReportsDateDialogShowsTheYearBarWhileAYearIsPicked() {
        // the report period's dialog (CreatePlantingReportStep1Activity): its date label opens the year grid
        CalendarDialog dialog = new CalendarDialog(top);
        dialog.show();
        dialog.setMonthStyle(CalendarDialog.Style.RANGE);
        View date = dialog.findViewById(R.id.tv_date);
        View bar = dialog.findViewById(R.id.yearBar);
        date.performClick();
        // 100 ms of looper time lets the switch from the date label to the year bar finish.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);

        // After the tap, the date label is hidden and the year bar is shown.
        assertEquals(List.of(false, true), List.of(date.isShown(), bar.isShown()));
        List<String> texts = new ArrayList<>();
        texts(bar, texts);
        // The bar has three texts in order: cancel, the current year from the device calendar,
        // then confirm.
        assertEquals(List.of("取消", String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)), "确定"), texts);
        // Cancel closes the whole dialog, not only the year bar.
        bar.findViewById(R.id.tv_ui_cancel).performClick();
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void aPreSowingReportsMoreButtonOpensItsMenuWhoseEditOpensTheReport() {
        // The report is stored unpushed; its store id is what the edit screen must receive.
        String id = store.addRecord("analyseReport", "farmId", "12", "unifyFarmId", "12", "farmName", "North field farm",
                "reportName", "Pre-sowing analysis 2026 wheat", "plantingYear", "2026", "reportStatus", "2", "pushFlag", "0")
                .getString("id");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlantReportListActivity.class)
                .putExtra("extra_data", new Farm("12", "North field farm", 2, "12"));
        Activity page = Robolectric.buildActivity(PlantReportListActivity.class, intent).setup().visible().get();

        // Polls until the row's more button exists and is shown, that is, until the list has
        // loaded.
        View more = poll("the report row's more button", () -> {
            View v = page.findViewById(R.id.iv_more);
            return v != null && v.isShown() ? v : null;
        });
        more.performClick();
        // The menu is the latest popup window, taken once it is showing.
        PopupWindow menu = poll("the report's menu", () -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() ? w : null;
        });
        menu.getContentView().findViewById(R.id.tv_edit).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnalyseReportEditActivity.class.getName(), next.getComponent().getClassName());
        // The edit screen is started with the report's id as reportId.
        assertEquals(id, next.getStringExtra("reportId"));
    }

    @Test
    public void aPreSowingReportsEditScreenShowsItsPartsAndSavesThemUnderTheReport() {
        Store.Farm farm = store.addFarm(store.userForLogin("13800000094").userId, "North field farm", 35.1, 114.2, 88.0);
        // Seven module flags, 0 or 1, saved as the report's moduleConfig.
        com.alibaba.fastjson.JSONObject parts = com.alibaba.fastjson.JSONObject.parseObject("{\"farmMap\":0,\"soilTest\":1,"
                + "\"temperatureAnalysis\":1,\"accumulatedTemperature\":0,\"rainfallEt0\":1,\"extremeWeather\":0,\"overallAnalysis\":1}");
        String id = store.addRecord("analyseReport", "farmId", String.valueOf(farm.id), "unifyFarmId", String.valueOf(farm.id),
                "reportName", "Pre-sowing analysis 2026 wheat", "overallAnalysis", "Sow after the first rain", "moduleConfig", parts)
                .getString("id");
        // what the row menu's 编辑 hands the screen
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AnalyseReportEditActivity.class)
                .putExtra("reportId", id).putExtra("farmId", String.valueOf(farm.id));
        Activity page = Robolectric.buildActivity(AnalyseReportEditActivity.class, open).setup().visible().get();

        EditText analysis = page.findViewById(R.id.et_content);
        poll("the report's analysis", () -> analysis.isShown() && analysis.length() > 0 ? analysis : null);
        List<Boolean> shown = new ArrayList<>();
        // The switches are listed in the same order as the moduleConfig keys, so farmMap 0,
        // soilTest 1 … overallAnalysis 1 must read false, true, true, false, true, false, true.
        for (int sw : new int[]{R.id.sw_map, R.id.sw_soil_test, R.id.sw_temperature_analysis, R.id.sw_accumulated_temperature,
                R.id.sw_rainfall_et0, R.id.sw_extreme_weather, R.id.sw_overall_analysis}) {
            shown.add(((android.widget.CompoundButton) page.findViewById(sw)).isChecked());
        }
        assertEquals(List.of(false, true, true, false, true, false, true), shown);
        ((android.widget.CompoundButton) page.findViewById(R.id.sw_extreme_weather)).setChecked(true);
        page.findViewById(R.id.tv_save).performClick();
        // Polls until the stub has recorded a save request, then takes the first.
        java.util.Map<String, String> sent = poll("the saved report", () -> {
            List<java.util.Map<String, String>> got = server.received("akat/monitor/analysisBeforeSowing/saveReport");
            return got.isEmpty() ? null : got.get(0);
        });
        assertEquals(id, sent.get("reportId"));
        // moduleConfig is sent as a JSON string, in which extremeWeather must now be 1.
        assertEquals(1, com.alibaba.fastjson.JSONObject.parseObject(sent.get("moduleConfig")).getIntValue("extremeWeather"));
        // The analysis text loaded from the record is sent back unchanged.
        assertEquals("Sow after the first rain", sent.get("overallAnalysis"));
    }

    @Test
    public void aPreSowingReportPushedFromItsMenuIsListedAsPushed() {
        store.addRecord("analyseReport", "farmId", "12", "unifyFarmId", "12", "farmName", "North field farm",
                "reportName", "Pre-sowing analysis 2026 wheat", "plantingYear", "2026", "reportStatus", "2", "pushFlag", "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlantReportListActivity.class)
                .putExtra("extra_data", new Farm("12", "North field farm", 2, "12"));
        Activity page = Robolectric.buildActivity(PlantReportListActivity.class, intent).setup().visible().get();
        // Waits until a row shows the unpushed label, so the row and its more button exist.
        poll("the report row", () -> find(page.getWindow().getDecorView(), "未推送"));

        page.findViewById(R.id.iv_more).performClick();
        PopupWindow menu = poll("the report's menu", () -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() ? w : null;
        });
        // The menu's push item opens a confirm dialog; the dialog's confirm button has the same
        // id, tv_push.
        menu.getContentView().findViewById(R.id.tv_push).performClick();
        android.app.Dialog confirm = poll("the push dialog", () -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
        confirm.findViewById(R.id.tv_push).performClick();
        java.util.Map<String, String> sent = poll("the push", () -> {
            List<java.util.Map<String, String>> got = server.received("akat/monitor/plantReport/changePushStatus");
            return got.isEmpty() ? null : got.get(0);
        });
        // The push request must set pushFlag to "1".
        assertEquals("1", sent.get("pushFlag"));
        // The row is then relabelled as pushed.
        poll("the row shown as pushed", () -> find(page.getWindow().getDecorView(), "已推送"));
    }

    @Test
    public void theSchemeQuerysDrawerSendsTheCropAndPlacePickedInIt() {
        Activity page = Robolectric.buildActivity(SchemeQueryActivity.class).setup().visible().get();
        // The content view's first child is the DrawerLayout.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        View add = page.findViewById(R.id.tv_add);
        // Polls until tv_add has a click listener; the test opens the drawer only after that.
        poll("the places for the drawer", () -> add.hasOnClickListeners() ? add : null);
        add.performClick();
        // The drawer slides on animation frames, so frames must run before isDrawerOpen reports
        // the open state.
        frames(page.getWindow().getDecorView());
        assertEquals(true, drawer.isDrawerOpen(GravityCompat.END));

        page.findViewById(R.id.tv_choose_position).performClick();
        AddressPickerView picker = page.findViewById(R.id.apv_address);
        // Picks province, city and county in turn, looking the ListView up again at each level. at
        // keeps the last row whose item text equals the place.
        for (String place : List.of("河南省", "新乡市", "延津县")) {
            ListView rows = listIn(picker);
            int at = -1;
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                if (place.equals(String.valueOf(rows.getAdapter().getItem(i)))) {
                    at = i;
                }
            }
            // The row view passed to the click is built from the adapter, so the list's click
            // listener gets a real view.
            rows.performItemClick(rows.getAdapter().getView(at, null, rows), at, at);
        }
        tapText(picker, "确定");
        tapText(page.findViewById(R.id.rcl_plant_type), "冬小麦");
        // The drawer's confirm sends the query and closes the drawer, once frames have run.
        page.findViewById(R.id.tv_confrm).performClick();
        frames(page.getWindow().getDecorView());

        assertEquals(false, drawer.isDrawerOpen(GravityCompat.END));
        java.util.Map<String, String> sent = poll("the scheme query", () -> {
            List<java.util.Map<String, String>> got = server.received("akat/monitor/precise_farming/calculate_farming_solution_library");
            return got.isEmpty() ? null : got.get(0);
        });
        // The crop picked in the list is sent by its code.
        assertEquals("winter_wheat", sent.get("cropCode"));
        // Only presence is checked: lon and lat must both be sent non-empty.
        assertEquals(List.of(true, true), List.of(sent.get("lon") != null && !sent.get("lon").isEmpty(), sent.get("lat") != null && !sent.get("lat").isEmpty()));
    }

    /** Half a second of the display's frames, which run the drawer's slide. */
    private static void frames(View root) {
        // The bitmap takes the root's size, so the root must already be laid out with a non-zero
        // width and height.
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // 30 steps of 16 ms each, 480 ms in all; each step runs due looper work and draws, so
        // running animations advance.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }

    /**
     * Depth-first search that returns the first ListView it meets, or null.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text (or the nearest parent that takes taps). */
    private static void tapText(View root, String text) {
        // Waits until a shown TextView with exactly this text exists.
        View hit = poll("'" + text + "'", () -> find(root, text));
        // Climbs to parents while the view has no click listener, stopping at root or at a parent
        // that is not a View.
        while (!hit.hasOnClickListeners() && hit.getParent() instanceof View && hit != root) {
            hit = (View) hit.getParent();
        }
        hit.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given text;
     * contentEquals compares styled text without converting it to a String.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page the launcher started, created and shown. */
    private Activity open() {
        // Consumes the intent top's shadow received last, so each call pairs with one launcher
        // call.
        Intent next = shadowOf(top).getNextStartedActivity();
        return Robolectric.buildActivity(ContainerActivity.class, next).setup().visible().get();
    }

    /** The texts drawn in each of the list's first rows, once that many are laid out. */
    private static List<List<String>> rows(RecyclerView list, int count) {
        return poll("the list's rows", () -> {
            // Too few rows laid out yet keeps the poll going.
            if (list.getChildCount() < count) {
                return null;
            }
            List<List<String>> out = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                List<String> texts = new ArrayList<>();
                texts(list.getChildAt(i), texts);
                out.add(texts);
            }
            // A row with no text yet means its binding hasn't filled it, so the poll keeps
            // waiting.
            return out.stream().anyMatch(List::isEmpty) ? null : out;
        });
    }

    /**
     * Collects, depth-first, the text of each TextView that has some; empty TextViews are skipped,
     * so only drawn text counts.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Runs the main looper until the probe answers, for up to 10 s. */
    private static <T> T poll(String what, Supplier<T> probe) {
        // The deadline is wall-clock time, so replies from the stub server, which the looper does
        // not run, still get real time to arrive.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs what is due on the main looper now, then asks the probe; the first non-null
            // answer is returned.
            ShadowLooper.idleMainLooper();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the wait goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // fail throws, so the return after it is never reached.
        fail("timed out waiting for " + what);
        return null;
    }
}
