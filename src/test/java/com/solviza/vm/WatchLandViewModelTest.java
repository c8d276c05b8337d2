/*
 * Exercises field-patrol records end to end against StubServer. Setup logs a user in and makes a
 * farm of his the current one. The tests create a record and read it through the list route, send
 * and read replies, and lay out the list in IndexActivity. They also read the map layer through
 * MapViewModel, check that another farm's record is refused, drive WatchLandDetailActivity with
 * clicks and touches, and push replies kept offline through one OfflineService pass. Replies are
 * checked both as the client parses them and in the Store's Patrol.msgs. landDb resets the
 * DBLandManager singleton so each test reads its own offline database, and the await and poll
 * helpers idle the main looper until an answer arrives.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.solviza.PhoneBoot;
import com.solviza.activity.IndexActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.map.bean.FarmMapConfig;
import com.solviza.argc.map.bean.WatchLandRecord;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.bean.PatrolLandList;
import com.solviza.bean.User;
import com.solviza.bean.WatchLandConver;
import com.solviza.bean.WatchLandConverBean;
import com.solviza.bean.WatchLandConverGroup;
import com.solviza.database.DBLandManager;
import com.solviza.bean.WatchLandMsg;
import com.solviza.manager.UserManager;
import com.solviza.service.MapperService;
import com.solviza.service.OfflineService;
import com.solviza.service.PatrolLandService;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Jobs: field patrol (巡田). CreateWatchLandActivity makes a record at a point (WatchLandViewModel.createWatchLand),
 * XunTianListFragment lists the farm's records (PatrolLandService.queryWatchLandRecordListing), and
 * WatchLandDetailFragment answers one and reads its conversation (sendMsg, getWatchLandConversionDetailMsg).
 * The home panel's 巡田 entry opens IndexActivity on that list; the farm map shows the records as a layer.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchLandViewModelTest {

    private static final String MOBILE = "13800000063";

    /**
     * All of these are rebuilt for each test; user and farm are the Store records the client's
     * saved user and farm refer to.
     */
    private StubServer server;
    private WatchLandViewModel vm;
    private Store.User user;
    private Store.Farm farm;

    @Before
    public void loggedInOnHisFarm() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        user = store.userForLogin(MOBILE);
        farm = store.addFarm(user.userId, "Riverside farm", 34.75, 113.62, 120.5);
        User stored = new User();
        stored.setToken(store.issueToken(user).value);
        stored.setUserId((int) user.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        Farm current = new Farm();
        current.id = String.valueOf(farm.id);
        current.name = farm.name;
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), current);
        // The view model is made after the user and farm are saved, and the tests take the
        // sender's id from vm.user.
        vm = new WatchLandViewModel();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPatrolIsListedAndItsConversationHoldsTheReply() throws Exception {
        // await registers its observer before running the request; the answer's data is the new
        // record's id.
        String id = await(vm.createWatchLandLiveData, () -> vm.createWatchLand(new LatLng(34.76, 113.63), false)).data;

        PatrolLandList list = listing();
        assertEquals(1, list.getTotalCount());
        PatrolLandList.PatrolLandDetail row = list.getList().get(0);
        assertEquals(id, row.getId());
        assertEquals(34.76, row.getLat(), 1e-9);
        // A new record has status "0". The list test treats "1" as a solved record.
        assertEquals("0", row.getStatus());
        // GeoJSON puts longitude before latitude, so the point reads [113.63, 34.76] while getLat
        // gives 34.76.
        assertEquals("XunTianListFragment keeps only rows with a point", List.of(113.63, 34.76), row.getGeoJsonPoint().getCoordinates());

        assertEquals(Status.SUCCESS, await(vm.sendMsgLiveData, () -> vm.sendMsg(message(id, "叶片发黄，需要追肥"))).status);
        WatchLandConver conversation = conversation(id);
        // Index 0 of the GeoJSON coordinates is the longitude, 113.63.
        assertEquals(113.63, conversation.getWatchLandPoint().getCoordinates().get(0), 1e-9);
        // The reply is the first child of the conversation's first group.
        WatchLandConverBean reply = conversation.getList().get(0).getWatchLandRecordChildList().get(0);
        assertEquals("叶片发黄，需要追肥", reply.getContent());
        assertEquals(vm.user.getUserId(), reply.getUserId());
        // The list row's content follows the newest reply.
        assertEquals("叶片发黄，需要追肥", listing().getList().get(0).getContent());

        // The detail screen (and OfflineService for what was kept offline) sends through the record message route.
        JSONObject msg = new JSONObject();
        msg.put("recordId", id);
        msg.put("userId", vm.user.getUserId());
        msg.put("replyTime", "2026-06-01 08:00:00");
        msg.put("content", "东北角有虫害");
        // Retrofit's execute runs the call on the test thread and returns the response, so no
        // looper idling is needed.
        ApiResponse<Object> sent = ApiCenter.getInstance().getService(MapperService.class).sendWatchLandRecordMsg(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), msg.toJSONString())).execute().body();
        assertTrue(sent.isSuccessful());
        // The row now shows this second reply, the latest one.
        assertEquals("东北角有虫害", listing().getList().get(0).getContent());
    }

    @Test
    public void thePatrolTabShowsARowForEachRecordOfTheFarm() {
        Store store = server.store();
        // Two records of the farm: an open one with one message, and a solved one added after it.
        Store.Patrol open = store.addPatrol(farm.id, user.userId, 34.76, 113.63);
        open.status = "0";
        store.addPatrolMsg(open, user.userId).content = "玉米叶片发黄";
        store.addPatrol(farm.id, user.userId, 34.77, 113.64).status = "1";

        IndexActivity page = Robolectric.buildActivity(IndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("type", 1)).setup().get();
        // The wait ends when the adapter holds both records. The 1 s idle below then lets the
        // RecyclerView lay the rows out, because an item count alone does not mean child views
        // exist.
        RecyclerView list = poll(() -> {
            RecyclerView rv = page.findViewById(R.id.rl_patrol_land_list);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2 ? rv : null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("every record is laid out as a row", 2, list.getChildCount());
        // Newest first: the solved record shows its status mark, the open one its last message.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.watch_land_status).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.watch_land_status).getVisibility());
        assertEquals("玉米叶片发黄", ((TextView) list.getChildAt(1).findViewById(R.id.watch_land_content)).getText().toString());
    }

    @Test
    public void theFarmMapsPatrolLayerHasEachRecordAtItsPoint() {
        Store.Patrol patrol = server.store().addPatrol(farm.id, user.userId, 34.76, 113.63);
        MapViewModel map = new MapViewModel();
        map.init(UserManager.getInstance().getFarm(RuntimeEnvironment.getApplication()), FarmMapConfig.createDefault());

        // The request is map::listWatchLandRecord, started after the observer is in place.
        Resource<List<WatchLandRecord>> layer = await(map.watchLandRecords, map::listWatchLandRecord);
        assertEquals(Status.SUCCESS, layer.status);
        assertEquals(1, layer.data.size());
        WatchLandRecord point = layer.data.get(0);
        // The layer's id is the Store id as a string.
        assertEquals(String.valueOf(patrol.id), point.id);
        // WatchLandClusterFun places the marker from the GeoJSON point.
        assertEquals(34.76, point.geoJsonPoint.toLatLng().latitude, 1e-9);
        assertEquals(113.63, point.geoJsonPoint.toLatLng().longitude, 1e-9);
    }

    @Test
    public void aPatrolOfAnotherFarmCanNeitherBeAnsweredNorRead() {
        Store store = server.store();
        Store.User other = store.userForLogin("13800000064");
        Store.Patrol theirs = store.addPatrol(store.addFarm(other.userId, "Their farm", 30, 110, 10).id, other.userId, 30, 110);
        String id = String.valueOf(theirs.id);

        Resource<Object> sent = await(vm.sendMsgLiveData, () -> vm.sendMsg(message(id, "hello")));
        assertEquals(Status.ERROR, sent.status);
        assertEquals("巡田记录不存在", sent.message);
        // The refused reply was not stored on the other user's record.
        assertEquals(0, theirs.msgs.size());

        vm.getWatchLandConversionDetailMsg(id, 1, 20, false);
        // msgLiveData holds an ApiResponse rather than a Resource, so any non-null value ends the
        // wait.
        ApiResponse<WatchLandConver> answer = poll(vm.msgLiveData::getValue);
        assertFalse(answer.isSuccessful());
        assertEquals("巡田记录不存在", answer.message);
    }

    @Test
    public void anEmptySendLeavesTheSendButtonForTheNextReply() {
        Store.Patrol patrol = server.store().addPatrol(farm.id, user.userId, 34.76, 113.63);
        // a row of the patrol list opens its record (UIHelper.toWatchLandDetailView)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.solviza.activity.xuntian.WatchLandDetailActivity.class)
                .putExtra("isCreatWatchLand", false)
                .putExtra("recordId", String.valueOf(patrol.id))
                .putExtra("lat", patrol.lat)
                .putExtra("lng", patrol.lng)
                .putExtra("status", "0");
        android.app.Activity detail = Robolectric.buildActivity(com.solviza.activity.xuntian.WatchLandDetailActivity.class, open)
                .setup().visible().get();
        // The detail page's first loads run during this idle, before any input.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView box = detail.findViewById(R.id.ed_consult);
        View send = detail.findViewById(R.id.tv_send);

        // The first send happens with an empty box.
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        box.setText("东北角有虫害");
        // a finger's tap, which a disabled button would ignore
        long t = android.os.SystemClock.uptimeMillis();
        // Touch events are used because performClick calls the listener even on a disabled view. A
        // down and an up at the same point, 80 ms apart, make a tap that a disabled button drops,
        // and the poll below would then time out.
        send.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        send.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 80, android.view.MotionEvent.ACTION_UP, 1, 1, 0));

        poll(() -> patrol.msgs.isEmpty() ? null : patrol.msgs);
        // Exactly one message means the empty send stored nothing.
        assertEquals(1, patrol.msgs.size());
        assertEquals("东北角有虫害", patrol.msgs.get(0).content);
    }

    /**
     * A phone-sized screen gives the panel's choices real widths and heights.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void theFirstFingerOnPlusOpensTheAddPanelWithItsThreeChoices() {
        Store.Patrol patrol = server.store().addPatrol(farm.id, user.userId, 34.76, 113.63);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.solviza.activity.xuntian.WatchLandDetailActivity.class)
                .putExtra("isCreatWatchLand", false)
                .putExtra("recordId", String.valueOf(patrol.id))
                .putExtra("lat", patrol.lat)
                .putExtra("lng", patrol.lng)
                .putExtra("status", "0");
        android.app.Activity detail = Robolectric.buildActivity(com.solviza.activity.xuntian.WatchLandDetailActivity.class, open)
                .setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View panel = detail.findViewById(R.id.cl_watchland_add);

        PhoneBoot.finger(detail, detail.findViewById(R.id.addimage));

        assertEquals(View.VISIBLE, panel.getVisibility());
        int[] ids = {R.id.tv_camera_video, R.id.tv_camera, R.id.tv_camera_photo};
        String[] words = {"摄像", "拍照", "选择图片"};
        // The three choices are checked in order: their text, a non-zero size on screen, and the
        // panel as their direct parent.
        for (int i = 0; i < ids.length; i++) {
            TextView choice = detail.findViewById(ids[i]);
            assertEquals(words[i], choice.getText().toString());
            assertTrue(words[i] + " has room on the screen", choice.isShown() && choice.getWidth() > 0 && choice.getHeight() > 0);
            assertTrue(words[i] + " lies in the add panel", choice.getParent() == panel);
        }
    }

    @Test
    public void repliesKeptOfflineGoOutPastARecordingLeftForItsResendButton() {
        Store.Patrol patrol = server.store().addPatrol(farm.id, user.userId, 34.76, 113.63);
        // As WatchLandDetailFragment keeps them offline: a typed reply, then a recording.
        DBLandManager db = landDb();
        // Two rows kept for the record, in order: a typed reply with no voice, then a recording
        // with a voice path and no text.
        db.addWatchLandConver(String.valueOf(patrol.id), "", String.valueOf(farm.id), (int) user.userId, "", "东北角有虫害", "", "", "", "0.0");
        db.addWatchLandConver(String.valueOf(patrol.id), "", String.valueOf(farm.id), (int) user.userId, "", "", "", "", "/sdcard/voice/1.amr", "3.0");

        runOfflinePass();

        poll(() -> patrol.msgs.isEmpty() ? null : patrol.msgs);
        assertEquals("东北角有虫害", patrol.msgs.get(0).content);
        // After one pass, exactly one row is still waiting to upload, and it is the recording.
        List<WatchLandConverBean> pending = poll(() -> pending().size() == 1 ? pending() : null);
        assertEquals("/sdcard/voice/1.amr", pending.get(0).getVoice());
    }

    @Test
    public void aReplyKeptOfflineOutlastsAPassWithNoOneSignedIn() {
        // Record "77" does not exist in the Store; the row is only there to outlast the pass.
        landDb().addWatchLandConver("77", "", String.valueOf(farm.id), (int) user.userId, "", "东北角有虫害", "", "", "", "0.0");
        // signed out, as UserManager.clearToken leaves it
        com.solviza.base.manager.SPUtil.setParam(RuntimeEnvironment.getApplication(), "USER", "");

        runOfflinePass();

        // The pass leaves the offline database file in place, and the reply is still pending in
        // it.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("land.db").exists());
        assertEquals("东北角有虫害", pending().get(0).getContent());
    }

    /** What WatchLandDetailFragment sends for a typed reply. */
    private WatchLandMsg message(String recordId, String text) {
        WatchLandMsg msg = new WatchLandMsg();
        msg.recordId = recordId;
        msg.userId = vm.user.getUserId();
        msg.content = text;
        return msg;
    }

    /** The first page as XunTianListFragment asks for it with no status or time filter. */
    private static PatrolLandList listing() throws Exception {
        // Arguments follow the Javadoc: page "1", no status, "20" rows, and empty time bounds.
        // execute makes the call synchronous.
        ApiResponse<PatrolLandList> answer = ApiCenter.getInstance().getService(PatrolLandService.class)
                .queryWatchLandRecordListing("1", null, "20", "", "").execute().body();
        return answer.data;
    }

    private WatchLandConver conversation(String id) {
        // Clearing the value makes the poll below wait for this request's answer instead of
        // returning the previous conversation.
        vm.msgLiveData.setValue(null);
        vm.getWatchLandConversionDetailMsg(id, 1, 20, false);
        return poll(vm.msgLiveData::getValue).data;
    }

    /** Starts the request and returns the next answer (not LOADING) the live data gives. */
    private static <T> Resource<T> await(LiveData<Resource<T>> data, Runnable request) {
        List<Resource<T>> seen = new ArrayList<>();
        Observer<Resource<T>> observer = seen::add;
        data.observeForever(observer);
        try {
            // The request starts only after the observer is registered, so its LOADING value and
            // its answer are both recorded.
            request.run();
            return poll(() -> {
                Resource<T> last = seen.isEmpty() ? null : seen.get(seen.size() - 1);
                return last == null || last.status == Status.LOADING ? null : last;
            });
        } finally {
            data.removeObserver(observer);
        }
    }

    /** The offline store on this test's phone (the singleton would keep an earlier test's). */
    private static DBLandManager landDb() {
        // The singleton field is cleared by reflection, so getInstance opens the database of this
        // test's application.
        ReflectionHelpers.setStaticField(DBLandManager.class, "dbLandManager", null);
        return DBLandManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private static List<WatchLandConverBean> pending() {
        List<WatchLandConverGroup> groups = DBLandManager.getInstance(RuntimeEnvironment.getApplication())
                .queryPreUploadWatchLandConverGroupList(DBLandManager.ALL_UNUPLOAD);
        // Only the first group's rows are returned, and an empty list when nothing is pending.
        return groups.isEmpty() ? new ArrayList<>() : groups.get(0).getWatchLandRecordChildList();
    }

    /** One pass of OfflineService, as MainActivity starts it when the network comes back. */
    private static void runOfflinePass() {
        // The static upload time outlives a test, so it is cleared before each pass.
        OfflineService.lastUploadTime = 0;
        OfflineService service = Robolectric.buildService(OfflineService.class).create().get();
        // onHandleIntent is called by reflection with an empty Intent, so the whole pass runs on
        // the test thread before this method returns.
        ReflectionHelpers.callInstanceMethod(service, "onHandleIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, new Intent()));
    }

    /** Runs the main looper until the probe answers, for up to 10 s. */
    private static <T> T poll(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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
        fail("timed out waiting for an answer");
        return null;
    }
}
