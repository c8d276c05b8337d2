/*
 * Covers farming records and growth logs against a stub server with one logged-in user, a farm, a
 * named land and a dictionary entry naming type 3. Records are saved through FarmRepository, or
 * typed on FarmingCreateActivity. They are listed through FarmGrowthListViewModel's
 * getFarmLogByPage and getFarmListData, then read back as details. A growth log on two lands is
 * listed per land. Other tests cover the date range and mFarmSource, a view model with no
 * FarmCropInfo, and refusals and deletion. The helpers work together: record builds a submission,
 * listOf prepares a view model, and lastNew polls a LiveData until it settles on a new answer.
 */
package com.solviza.argc.farming.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.solviza.PhoneBoot;
import com.solviza.activity.farming.FarmingCreateActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.FarmingCreateViewShifei;
import com.solviza.argc.farming.bean.FarmDetail;
import com.solviza.argc.farming.bean.FarmList;
import com.solviza.argc.farming.bean.GrowthList;
import com.solviza.argc.farming.bean.crop.CropFarmingResp;
import com.solviza.argc.farming.bean.crop.CropFarmingSubmitJson;
import com.solviza.argc.farming.bean.crop.FarmCropInfo;
import com.solviza.argc.farming.data.FarmRepository;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.FarmingDetailShifeiBean;
import com.solviza.bean.GrowthLog;
import com.solviza.bean.GrowthLogDetail;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.repository.GrowthRepository;
import com.solviza.service.FarmingService;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs: farming records and growth logs. A record saved through the farming FarmRepository (or typed in
 * FarmingCreateFragment) shows in the farm's record list of FarmGrowthListViewModel (what FarmListFragment shows), with
 * the type its detail is loaded by, and reads back as its detail; a growth log saved as GrowthCreationActivity saves it
 * lists once per land in the growth tab; then the list's date-range rules and the refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmGrowthListViewModelTest {

    private StubServer server;
    private Store store;
    private Store.Farm farm;
    private Store.Land land;

    @Before
    public void startServerAndLogIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        Store.User user = store.userForLogin("13800000003");
        farm = store.addFarm(user.userId, "Riverside farm", 34.75, 113.62, 120.5);
        land = store.addLand(farm.id);
        land.name = "North field";
        land.area = "12.5";
        // Dictionary entry naming type 3 施肥, the name the list rows below show.
        store.putDict("processLogType", "3", "施肥");
        User appUser = new User();
        appUser.setUserId((int) user.userId);
        appUser.setToken(store.issueToken(user).value);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), appUser);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aSavedRecordShowsInTheFarmListAndReadsBackAsItsDetail() {
        // Type 3 plus an other operation named 追肥. record turns that into types 3 and 19.
        String id = last(new FarmRepository().createFarming(record(farm.id, "2026-05-02 09:30:00", "3", "追肥"))).data;

        FarmGrowthListViewModel vm = listOf(farm.id);
        // Page 1 with empty start and end dates.
        vm.getFarmLogByPage(appFarm(farm.id), null, 1, "", "");
        FarmList list = last(vm.getFarmListData()).data;
        assertEquals(1, list.getTotalCount());
        FarmDetail row = list.getList().get(0);
        assertEquals(id, row.getId());
        // The row shows the dictionary name of type 3, then the other operation's name, joined by
        // 、.
        assertEquals("施肥、追肥", row.logName);
        // The saved time, cut to the minute.
        assertEquals("2026-05-02 09:30", row.getFormatProcessDate());
        assertEquals("North field", row.getLandName());

        CropFarmingResp detail = last(new FarmRepository().queryProcessLogNewById(id)).data;
        assertEquals("2026-05-02 09:30:00", detail.getProcessDate());
        // 3 then 19, in the order record adds them.
        assertEquals(List.of("3", "19"), detail.logAttr.processLogType);
        assertEquals(List.of("追肥"), detail.logAttr.otherNameStr);
        // With a single land, the land sum is that land's area.
        assertEquals("12.5", detail.getLandSum());
        assertEquals(store.userByMobile("13800000003").name, detail.getCreator());
        // The edit page starts from the detail: update() carries its operations and id into a new submission.
        CropFarmingSubmitJson edit = new CropFarmingSubmitJson();
        edit.update(detail);
        assertEquals(id, edit.id);
        // update copies the detail's operation codes into processLogCrops.
        assertEquals(List.of("3", "19"), edit.processLogCrops.processLogType);
    }

    @Test
    public void aFertilisingRecordedOnTheFormListsWithItsTypeSoItsDetailLoads() throws Exception {
        // 施肥 on the farming form (FarmingCreateFragment.save), base fertiliser with its name and amount
        Farm current = appFarm(farm.id);
        current.name = farm.name;
        com.solviza.argc.land.creator.bean.Land plot = new com.solviza.argc.land.creator.bean.Land();
        plot.landId = String.valueOf(land.id);
        plot.farmId = current.id;
        plot.landName = land.name;
        plot.landArea = land.area;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FarmingCreateActivity.class)
                .putExtra("farm", current).putExtra("land", plot);
        FarmingCreateActivity page = Robolectric.buildActivity(FarmingCreateActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The 施肥 label itself may not take clicks, so the loop climbs to its nearest clickable
        // parent, the tile.
        View tile = shown(page.getWindow().getDecorView(), "施肥");
        while (!tile.isClickable()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View base = page.findViewById(R.id.rb_jifei);
        base.performClick();
        FarmingCreateViewShifei form = null;
        // Climbs from the base-fertiliser button to the first parent bound as the 施肥 form. The
        // loop has no other stop.
        for (View v = base; form == null; v = (View) v.getParent()) {
            if (DataBindingUtil.getBinding(v) instanceof FarmingCreateViewShifei) {
                form = DataBindingUtil.getBinding(v);
            }
        }
        form.tvName.setText("复合肥15-15-15");
        form.tvJfylValue.setText("40");
        page.findViewById(R.id.bt_save).performClick();
        long end = System.currentTimeMillis() + 10_000;
        // The page finishes once the save is done; this waits up to 10 s for that.
        while (!page.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("saved", page.isFinishing());
        // and one from the crop's farming form
        last(new FarmRepository().createFarming(record(farm.id, "2026-05-02 09:30:00", "3", null)));

        FarmGrowthListViewModel vm = listOf(farm.id);
        vm.getFarmLogByPage(appFarm(farm.id), null, 1, "", "");
        List<FarmDetail> rows = last(vm.getFarmListData()).data.getList();
        // Both records carry type 3, but the list gives the crop form's record logType 10086. So
        // the row with logType 3 is the one typed on the farming form.
        FarmDetail typed = rows.get(0).logType == 3 ? rows.get(0) : rows.get(1);
        assertEquals("施肥", typed.logName);
        assertEquals("the crop form's own type", 10086, (rows.get(0) == typed ? rows.get(1) : rows.get(0)).logType);
        FarmingService service = ApiCenter.getInstance().getService(FarmingService.class);
        // Loads the 施肥 detail by the listed row's id, with a blocking Retrofit execute on
        // FarmingService.
        FarmingDetailShifeiBean detail = service.queryProcessLogNewById_shifei(typed.getId()).execute().body().data;
        assertEquals("复合肥15-15-15", detail.getLogAttr().getName());
        assertEquals("12.5", detail.getLandSum());
    }

    /**
     * Depth first: returns the first visible TextView whose text equals text, or null if none
     * matches.
     */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aGrowthLogSavedOnTwoLandsListsOncePerLandAndReadsBack() {
        // A second land, so the log below covers two.
        Store.Land south = store.addLand(farm.id);
        south.name = "South field";
        south.area = "8";
        GrowthLog log = new GrowthLog();
        log.landIds.add(land.id);
        log.landIds.add(south.id);
        log.crop = "玉米";
        log.cropCode = "corn";
        log.recordTime = "2026-06-01";
        log.description = "拔节";
        GrowthRepository growth = new GrowthRepository(RuntimeEnvironment.getApplication());
        assertEquals(Status.SUCCESS, last(growth.saveGrowthLog(log)).status);

        FarmGrowthListViewModel vm = listOf(farm.id);
        // Filtered to the south land, the list holds one row even though the log covers both
        // lands.
        GrowthList list = last(vm.getGrowLogByPage(String.valueOf(farm.id), String.valueOf(south.id), "1", "10")).data;
        assertEquals(1, list.getTotalCount());
        assertEquals("South field", list.getList().get(0).getLandName());
        assertEquals("玉米", list.getList().get(0).getCrop());
        GrowthLogDetail detail = last(growth.getGrowthLogDetail(list.getList().get(0).getId())).data;
        assertEquals("拔节", detail.growLog.description);
        // getLastCrop answers the code of the crop just logged.
        assertEquals("corn", last(growth.getLastCrop()).data);
    }

    @Test
    public void theListKeepsToTheDateRangeUnlessTheFarmSourceIsZero() {
        FarmRepository repository = new FarmRepository();
        // The May record has type 3. The June one has only the other operation 收割, so its types
        // are just 19.
        String may = last(repository.createFarming(record(farm.id, "2026-05-02 09:30:00", "3", null))).data;
        String june = last(repository.createFarming(record(farm.id, "2026-06-10 16:00:00", null, "收割"))).data;
        FarmGrowthListViewModel vm = listOf(farm.id);

        // Only the June record falls in the June range.
        vm.getFarmLogByPage(appFarm(farm.id), null, 1, "2026-06-01", "2026-06-30");
        FarmList juneList = last(vm.getFarmListData()).data;
        List<FarmDetail> inJune = juneList.getList();
        assertEquals(1, inJune.size());
        assertEquals(june, inJune.get(0).getId());

        // With mFarmSource set to 0, the range is ignored and both records are listed.
        vm.mFarmSource = 0;
        vm.getFarmLogByPage(appFarm(farm.id), null, 1, "2026-06-01", "2026-06-30");
        // The LiveData still holds the June answer, which a new observer gets first. Passing it as
        // old makes lastNew wait for a different data object.
        List<FarmDetail> all = lastNew(vm.getFarmListData(), juneList).data.getList();
        assertEquals(2, all.size());
    }

    @Test
    public void noListIsAskedForBeforeTheFarmsCropIsKnown() {
        last(new FarmRepository().createFarming(record(farm.id, "2026-05-02 09:30:00", "3", null)));
        // Built without listOf, so mFarmCropInfo is never set.
        FarmGrowthListViewModel vm = new FarmGrowthListViewModel(RuntimeEnvironment.getApplication());
        vm.getFarmLogByPage(appFarm(farm.id), null, 1, "", "");
        vm.getFarmListData().observeForever(r -> { });
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper is idled the value is still null, so no list answer was posted.
        assertNull(vm.getFarmListData().getValue());
    }

    @Test
    public void recordsOnAnotherUsersFarmOrWithoutAnOperationAreRefusedAndADeletedRecordIsGone() {
        // A farm owned by a different user.
        Store.Farm others = store.addFarm(store.userForLogin("13800000004").userId, "Hill farm", 30.0, 114.0, 20);
        Resource<String> onOthers = last(new FarmRepository().createFarming(record(others.id, "2026-05-02 09:30:00", "3", null)));
        assertEquals(Status.ERROR, onOthers.status);
        assertFalse(onOthers.message == null || onOthers.message.isEmpty());
        // With no type and no other name, processLogType is empty and the save is refused.
        assertEquals(Status.ERROR, last(new FarmRepository().createFarming(record(farm.id, "2026-05-02 09:30:00", null, null))).status);

        String id = last(new FarmRepository().createFarming(record(farm.id, "2026-05-02 09:30:00", "3", null))).data;
        assertEquals(Status.SUCCESS, last(new FarmRepository().deleteFarming(id)).status);
        // Once deleted, the record's detail is an error and the list below is empty.
        assertEquals(Status.ERROR, last(new FarmRepository().queryProcessLogNewById(id)).status);
        FarmGrowthListViewModel vm = listOf(farm.id);
        vm.getFarmLogByPage(appFarm(farm.id), null, 1, "", "");
        assertTrue(last(vm.getFarmListData()).data.getList().isEmpty());
    }

    /** A record as the farming form builds it: an operation code, and an other operation (code 19) when named. */
    private CropFarmingSubmitJson record(long farmId, String date, String type, String otherName) {
        CropFarmingSubmitJson json = new CropFarmingSubmitJson();
        json.farmId = String.valueOf(farmId);
        json.processDate = date;
        json.landIds = List.of(String.valueOf(land.id));
        // A fresh list is set before codes are added to it.
        json.processLogCrops.processLogType = new ArrayList<>();
        if (type != null) {
            json.processLogCrops.processLogType.add(type);
        }
        if (otherName != null) {
            json.processLogCrops.otherNameStr.add(otherName);
            // Naming an other operation also adds its code 19, after the type.
            json.processLogCrops.processLogType.add("19");
        }
        return json;
    }

    private static FarmGrowthListViewModel listOf(long farmId) {
        FarmGrowthListViewModel vm = new FarmGrowthListViewModel(RuntimeEnvironment.getApplication());
        // An empty FarmCropInfo is enough for the view model to ask for lists. Without one it asks
        // for none, as noListIsAskedForBeforeTheFarmsCropIsKnown shows.
        vm.mFarmCropInfo = new FarmCropInfo();
        vm.setFarm(appFarm(farmId));
        return vm;
    }

    private static Farm appFarm(long id) {
        Farm farm = new Farm();
        farm.id = String.valueOf(id);
        return farm;
    }

    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        // With no old data, any settled value is accepted.
        return lastNew(data, null);
    }

    /** Observes until the resource is done loading and no longer holds the given old data (10 s at most). */
    private static <T> Resource<T> lastNew(LiveData<Resource<T>> data, Object old) {
        List<Resource<T>> seen = new ArrayList<>();
        // observeForever is never removed, so each call adds one more observer.
        data.observeForever(seen::add);
        long end = System.currentTimeMillis() + 10_000;
        // Idles the main looper and sleeps 20 ms per pass, for up to 10 s.
        while (System.currentTimeMillis() < end && !done(seen, old)) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("no answer", done(seen, old));
        return seen.get(seen.size() - 1);
    }

    private static <T> boolean done(List<Resource<T>> seen, Object old) {
        if (seen.isEmpty()) {
            return false;
        }
        Resource<T> r = seen.get(seen.size() - 1);
        // Settled means not LOADING and, when old is given, holding a different data object. The
        // check is by reference, not by equals.
        return r.status != Status.LOADING && (old == null || r.data != old);
    }
}
