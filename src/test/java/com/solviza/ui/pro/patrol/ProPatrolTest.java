/*
 * Tests of field patrols in pro mode. Most tests call PatrolRepository and PatrolViewModel
 * directly against a stub server; others build patrol activities and tap their views. setUp logs
 * in and seeds one farm with one land named "East plot", a patrol type "2" named "病虫害", and one
 * enabled person. It also sets the pro user id to the logged-in user's own id. Every repository or
 * view-model result is read through last(), which waits until the Resource is no longer LOADING.
 * View-model calls answer on LiveData fields that are read after the call. The UI tests check the
 * intents a tap starts, building the next screen only where they need it.
 */
package com.solviza.ui.pro.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.pro.bean.ImageDateBean;
import com.solviza.pro.dialog.RangeDialog;
import com.solviza.ui.pro.patrol.bean.ExecutionBean;
import com.solviza.ui.pro.patrol.bean.ImageDateQuestBean;
import com.solviza.ui.pro.patrol.bean.PatrolIdBean;
import com.solviza.ui.pro.patrol.bean.PatrolListBean;
import com.solviza.ui.pro.patrol.bean.PatrolMarkerBean;
import com.solviza.ui.pro.patrol.bean.PatrolMarkerListBean;
import com.solviza.ui.pro.patrol.bean.PatrolSaveBean;
import com.solviza.ui.pro.patrol.bean.PatrollandListBean;
import com.solviza.ui.pro.patrol.bean.ProgrammeViewBean;
import com.solviza.ui.pro.patrol.bean.PublishPatrolBean;
import com.solviza.ui.pro.patrol.activity.AddPatrolActivity;
import com.solviza.ui.pro.patrol.activity.ChooseSudareaActivity;
import com.solviza.ui.pro.patrol.activity.FieldPatrolActivity;
import com.solviza.ui.pro.patrol.activity.PatrolMapActivity;
import com.solviza.ui.pro.patrol.activity.SelectMapPositionActivity;
import com.solviza.ui.pro.patrol.event.MyLocationEvent;
import com.solviza.ui.pro.patrol.bean.RemoteBean;
import com.solviza.ui.pro.patrol.fragment.FieldPatrolRecordFragment;
import com.solviza.ui.pro.patrol.repository.PatrolRepository;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/**
 * Job: a field patrol in pro mode. A patrol saved on a land of the user's farm comes back in the farm's patrol list
 * with its farm, land and type names; one without a result is refused. A patrol task released to one of the company's
 * people is executed once, and its operations are listed newest first; in an edited patrol a finger on 执行人 opens the
 * people picker. The patrol map shows the farm's lands and the
 * patrols placed on them, and the place picker's remote-sensing strip gives a land's image of each day it lists. On
 * the patrol page (home tile 巡田管理) a finger on the map icon opens the patrol map and one on 记录 shows the record tab;
 * on the patrol map a finger on its app bar's menu action opens the date range dialog that filters the map's patrols.
 * On a patrol record's detail a finger on 编辑 opens the record for editing. The place picker opened with a start place
 * and a name answers 确定 with that name and the start place's params.
 */
@RunWith(RobolectricTestRunner.class)
public class ProPatrolTest {

    private StubServer server;
    private Store.Farm farm;
    private Store.Land land;
    /**
     * The person's record id, given as the executor of the released task.
     */
    private String hand;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000082");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88);
        land = store.addLand(farm.id);
        land.name = "East plot";
        store.putDict("patrol_type", "2", "病虫害");
        hand = store.addRecord("proUser", "createUserId", me.userId, "enabled", 1, "nickname", "Field hand").getString("id");
        UserManager.getInstance().setProUserId(String.valueOf(me.userId));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSavedPatrolIsListedWithItsFarmLandAndType() {
        PatrolRepository repository = new PatrolRepository();
        // This patrol has a farm and a type but no land, result or content, and it must be
        // refused.
        PatrolSaveBean empty = new PatrolSaveBean();
        empty.setFarmId(String.valueOf(farm.id));
        empty.setType("2");
        assertEquals(Status.ERROR, last(repository.patrolSave(empty)).status);

        PatrolSaveBean patrol = new PatrolSaveBean();
        patrol.setFarmId(String.valueOf(farm.id));
        patrol.setLandId(String.valueOf(land.id));
        patrol.setType("2");
        patrol.setResultType("1");
        patrol.setContent("Aphids on the north edge");
        assertEquals(Status.SUCCESS, last(repository.patrolSave(patrol)).status);

        PatrolListBean ask = new PatrolListBean();
        ask.setFarmId(String.valueOf(farm.id));
        ask.setPage(1);
        ask.setLimit(20);
        // Page 1 with a limit of 20; the answer's data is a JSON string parsed into
        // PatrollandListBean.
        PatrollandListBean list = JSON.parseObject(last(repository.getLandList(ask)).data, PatrollandListBean.class);
        // Exactly one patrol; the refused save left nothing behind.
        assertEquals(1, list.getData().size());
        assertEquals("Aphids on the north edge", list.getData().get(0).getContent());
        assertEquals("East plot", list.getData().get(0).getLandName());
        // The list gives the dictionary name of type "2", not its code.
        assertEquals("病虫害", list.getData().get(0).getTypeName());
    }

    @Test
    public void aReleasedPatrolIsExecutedOnceAndItsOperationsListed() {
        PatrolViewModel model = new PatrolViewModel();
        PublishPatrolBean task = new PublishPatrolBean();
        task.setFarmId(String.valueOf(farm.id));
        task.setLandId(String.valueOf(land.id));
        task.setType("2");
        task.setExecutorId(hand);
        PublishPatrolBean.PositionListBean place = new PublishPatrolBean.PositionListBean();
        place.setLat("35.1");
        place.setLon("114.2");
        task.setPositionList(Collections.singletonList(place));
        model.publishPatrolSave(task);
        // The publish answer's data is the new task's id, which the following calls use.
        String id = last(model.publishPatrolSaveLiveData).data;

        model.getPatrolDetail(id);
        ExecutionBean execution = JSON.parseObject(last(model.getPatrolDetailLiveData).data, ExecutionBean.class);
        assertEquals("Field hand", execution.getExecutorName());
        // Status "0" before anyone has executed the task.
        assertEquals("0", execution.getCompleteStatus());

        PatrolSaveBean done = new PatrolSaveBean();
        done.setId(id);
        done.setResultType("1");
        done.setContent("No pests found");
        PatrolRepository repository = new PatrolRepository();
        assertEquals(Status.SUCCESS, last(repository.doPatrolSave(done)).status);
        // The same execution sent a second time is refused, so a task is executed once.
        assertEquals(Status.ERROR, last(repository.doPatrolSave(done)).status);

        model.patrolLogs(id, 1);
        List<PatrolIdBean.LogsBean> logs = JSON.parseArray(last(model.patrolLogsLiveData).data, PatrolIdBean.LogsBean.class);
        // Two entries, newest first: the execution, then the release.
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).getName().endsWith("执行了巡田任务"));
        assertTrue(logs.get(1).getName().endsWith("发布了巡田任务"));
        model.patrolId(id);
        PatrolIdBean detail = JSON.parseObject(last(model.patrolIdLiveData).data, PatrolIdBean.class);
        // The detail, like the list, gives the type's name.
        assertEquals("病虫害", detail.getType());
        assertEquals("No pests found", detail.getContent());
    }

    @Test
    public void thePatrolMapShowsTheFarmsLandsAndThePatrolsOfTheTypeAsked() {
        PatrolRepository repository = new PatrolRepository();
        PatrolSaveBean patrol = new PatrolSaveBean();
        patrol.setFarmId(String.valueOf(farm.id));
        patrol.setType("2");
        patrol.setResultType("1");
        // Here the land is given through a position entry, not through setLandId.
        PatrolSaveBean.PositionsBean place = new PatrolSaveBean.PositionsBean();
        place.setLandId(String.valueOf(land.id));
        place.setLat("35.1");
        place.setLon("114.2");
        patrol.setPositions(Collections.singletonList(place));
        String id = last(repository.patrolSave(patrol)).data;

        PatrolViewModel model = new PatrolViewModel();
        model.findLandWithMapList(null);
        ProgrammeViewBean map = JSON.parseObject(last(model.findLandWithMapListLiveData).data, ProgrammeViewBean.class);
        assertEquals("North field farm", map.getFarmvo().get(0).getName());
        assertEquals("East plot", map.getLandvo().get(0).getName());

        PatrolMarkerBean ask = new PatrolMarkerBean();
        ask.setFarmId(String.valueOf(farm.id));
        ask.setTypeId("2");
        List<PatrolMarkerListBean> markers = JSON.parseArray(last(repository.listTypeForAPP(ask)).data, PatrolMarkerListBean.class);
        assertEquals(id, markers.get(0).getId());
        assertEquals("35.1", markers.get(0).getLat());
        ask.setTypeId("3");
        // Type "3" has no patrols, so the answer is an empty array.
        assertTrue(JSON.parseArray(last(repository.listTypeForAPP(ask)).data).isEmpty());
    }

    @Test
    public void theLandsRemoteSensingDaysEachGiveTheirImage() {
        // A closed square ring, longitude first, from 114.20,35.10 to 114.21,35.11; the first
        // point is repeated to close it.
        land.geometry = "[[[[114.20,35.10],[114.21,35.10],[114.21,35.11],[114.20,35.11],[114.20,35.10]]]]";
        // A second land with the same outline, which must not appear in the answers because only
        // the first land's id is asked for.
        Store.Land other = server.store().addLand(farm.id);
        other.geometry = land.geometry;
        PatrolRepository repository = new PatrolRepository();
        ImageDateQuestBean ask = new ImageDateQuestBean();
        ask.setFarmId(String.valueOf(farm.id));
        ask.setFieldIds(Collections.singletonList(String.valueOf(land.id)));
        List<ImageDateBean> days = JSON.parseArray(last(repository.getImageDate(ask)).data, ImageDateBean.class);
        // At least two days, so the second one can be chosen.
        assertTrue(days.size() > 1);

        ask.setImageDate(days.get(1).getImageDate());
        JSONObject images = JSON.parseObject(last(repository.preparedImageList(ask)).data);
        List<RemoteBean> passes = images.getJSONArray("preparedData").toJavaList(RemoteBean.class);
        // Exactly one prepared image for the chosen day and the single land asked for.
        assertEquals(1, passes.size());
        assertEquals(days.get(1).getImageDate(), passes.get(0).getImageDate());
        assertEquals(String.valueOf(land.id), passes.get(0).getFieldId());
    }

    @Test
    public void onThePatrolPageAFingerOnTheMapIconOpensTheMapAndOneOnRecordShowsTheRecordTab() {
        FieldPatrolActivity page = patrolPage();

        PhoneBoot.finger(page, page.findViewById(R.id.iv_title_management));
        assertEquals(PatrolMapActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        PhoneBoot.finger(page, page.findViewById(R.id.rl_record));
        View records = null;
        // Keeps the last record fragment found; if none is found, records stays null and the next
        // line throws.
        for (androidx.fragment.app.Fragment tab : page.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FieldPatrolRecordFragment) {
                records = tab.getView();
            }
        }
        // isShown needs the view and each of its ancestors to be visible and attached to a window.
        assertTrue(records.isShown());
    }

    @Test
    public void aFingerOnThePatrolMapsMenuActionOpensTheDateRangeDialog() {
        FieldPatrolActivity page = patrolPage();
        PhoneBoot.finger(page, page.findViewById(R.id.iv_title_management));
        // The map screen is built from the intent the map icon started.
        PatrolMapActivity map = Robolectric.buildActivity(PatrolMapActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();

        // The menu action is looked up inside the toolbar.
        PhoneBoot.finger(map, map.findViewById(R.id.toolbar).findViewById(R.id.menu_action));
        Dialog dates = ShadowDialog.getLatestDialog();
        assertTrue(dates instanceof RangeDialog);
        assertTrue(dates.isShowing());
    }

    @Test
    public void onAPatrolRecordsDetailAFingerOnEditOpensTheRecordForEditing() {
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), AddPatrolActivity.class)
                .putExtra("title", AddPatrolActivity.TITLE_DETAILS).putExtra("id", "7");
        AddPatrolActivity page = Robolectric.buildActivity(AddPatrolActivity.class, detail).setup().get();

        PhoneBoot.finger(page, page.findViewById(R.id.bt_right));
        Intent next = shadowOf(page).getNextStartedActivity();
        // Tapping 编辑 starts the same form with the edit title and the same id.
        assertEquals("编辑巡田记录", next.getStringExtra("title"));
        assertEquals("7", next.getStringExtra("id"));
    }

    @Test
    public void inAnEditedPatrolAFingerOnTheExecutorOpensThePeoplePicker() {
        PatrolSaveBean patrol = new PatrolSaveBean();
        patrol.setFarmId(String.valueOf(farm.id));
        patrol.setLandId(String.valueOf(land.id));
        patrol.setType("2");
        patrol.setResultType("1");
        patrol.setLat("35.1");
        patrol.setLon("114.2");
        // The saved patrol's id is the answer's data.
        String id = last(new PatrolRepository().patrolSave(patrol)).data;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddPatrolActivity.class)
                .putExtra("title", "编辑巡田记录").putExtra("id", id);
        AddPatrolActivity page = Robolectric.buildActivity(AddPatrolActivity.class, open).setup().get();
        TextView farmName = page.findViewById(R.id.tv_subarea);
        // Waits up to 15 s for the farm name to appear, so the tap happens after the record has
        // loaded. A timeout ends the loop without failing.
        for (long end = System.currentTimeMillis() + 15_000; farmName.getText().length() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        PhoneBoot.finger(page, page.findViewById(R.id.ll_executor));
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(ChooseSudareaActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is told by its title which list to show.
        assertEquals("执行人", picker.getStringExtra("title"));
    }

    @Test
    public void confirmingTheGivenStartPlaceAnswersWithTheNameAndPlaceParams() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SelectMapPositionActivity.class)
                .putExtra("mName", "farmAddress")
                .putExtra("locationEvent", new MyLocationEvent(new LatLng(35.1, 114.2), "北田", "410726"));
        SelectMapPositionActivity picker = Robolectric.buildActivity(SelectMapPositionActivity.class, open).setup().get();
        // Confirms at once, with the start place unchanged.
        picker.findViewById(R.id.yes_but).performClick();

        // The picker answers with result code 222.
        assertEquals(222, shadowOf(picker).getResultCode());
        assertEquals("farmAddress", shadowOf(picker).getResultIntent().getStringExtra("mName"));
        // The expected addressName is the event's third argument, "410726", followed by longitude
        // and then latitude. The Java literal is escaped twice, so the extra itself holds
        // backslash-quote pairs.
        assertEquals("{\\\"addressName\\\":\\\"410726\\\",\\\"longitude\\\":114.2,\\\"latitude\\\":35.1}",
                shadowOf(picker).getResultIntent().getStringExtra("params"));
    }

    /** The patrol page as the home tile 巡田管理 opens it, on the user's current farm. */
    private FieldPatrolActivity patrolPage() {
        Farm current = new Farm();
        current.id = String.valueOf(farm.id);
        current.name = farm.name;
        // Saved as the current farm before the page is built, so the page opens on the seeded
        // farm.
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), current);
        return Robolectric.buildActivity(FieldPatrolActivity.class).setup().get();
    }

    /**
     * Same wait as in the other patrol tests: observe forever, advance the looper by 50 ms and
     * sleep 20 ms until a non-LOADING Resource arrives, and fail after 15 s.
     */
    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        Object[] last = new Object[1];
        data.observeForever(r -> last[0] = r);
        long end = System.currentTimeMillis() + 15_000;
        while (last[0] == null || ((Resource<?>) last[0]).status == Status.LOADING) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        @SuppressWarnings("unchecked")
        Resource<T> r = (Resource<T>) last[0];
        return r;
    }
}
