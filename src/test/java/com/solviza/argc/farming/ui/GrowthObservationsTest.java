package com.solviza.argc.farming.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.adapter.GrowthListNewAdapter;
import com.solviza.argc.farming.bean.GrowthList;
import com.solviza.argc.farming.vm.FarmGrowthListViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.GrowthLog;
import com.solviza.bean.ObservableType;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.repository.GrowthRepository;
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
import java.util.function.Supplier;

/**
 * Job: a growth log with what was observed on the crop (the crop's items from listCropObservableType, filled in as
 * GrowthCreationActivity sends them) lists as a row naming its land and the land's group, even for a land in no group,
 * and its detail (GrowthDetailActivity) shows each item with its value; an item of a growth stage counted at several
 * sample points is one the form takes at its points.
 */
@RunWith(RobolectricTestRunner.class)
public class GrowthObservationsTest {

    private StubServer server;
    private Store.Farm farm;
    private Store.Land land;
    private GrowthRepository growth;

    @Before
    public void loggedInWithALand() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000084");
        farm = store.addFarm(me.userId, "North farm", 34.75, 113.62, 30.0);
        land = store.addLand(farm.id);
        land.name = "West plot";
        land.area = "12.5";
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        growth = new GrowthRepository(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aLogListsWithItsLandAndShowsWhatWasObserved() {
        List<ObservableType> items = last(growth.listCropObservableType("wheat")).data;
        ObservableType height = null;
        for (ObservableType item : items) {
            height = "株高".equals(item.name) ? item : height;
        }
        GrowthLog log = new GrowthLog();
        log.landIds.add(land.id);
        log.farmId = String.valueOf(farm.id);
        log.crop = "小麦";
        log.cropCode = "wheat";
        log.recordTime = "2026-06-01";
        GrowthLog.GrowLogPlantObserves observed = new GrowthLog.GrowLogPlantObserves();
        observed.plantObserveId = height.id;
        observed.plantObserveName = height.name;
        observed.plantObserveUnit = height.unit;
        observed.plantObserveValue = "85";
        observed.groupOrder = 1;
        log.growLogPlantObserves = new ArrayList<>(List.of(observed));
        assertEquals(Status.SUCCESS, last(growth.saveGrowthLog(log)).status);

        FarmGrowthListViewModel list = new FarmGrowthListViewModel(RuntimeEnvironment.getApplication());
        GrowthList.GrowthDetail row = last(list.getGrowLogByPage(String.valueOf(farm.id), null, "1", "10")).data.getList().get(0);
        GrowthListNewAdapter adapter = new GrowthListNewAdapter(RuntimeEnvironment.getApplication());
        adapter.setGrowthListData(List.of(row));
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(RuntimeEnvironment.getApplication()));
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) (RecyclerView.Adapter<?>) adapter;
        RecyclerView.ViewHolder holder = rows.createViewHolder(parent, rows.getItemViewType(0));
        rows.bindViewHolder(holder, 0);
        String shown = ((TextView) holder.itemView.findViewById(R.id.farm_growth_list_item_land_name)).getText().toString();
        assertTrue(shown, shown.startsWith("West plot | ") && shown.length() > "West plot | ".length());

        GrowthDetailActivity detail = Robolectric.buildActivity(GrowthDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GrowthDetailActivity.class)
                        .putExtra("extra_growth_log", "{\"id\":" + row.getId() + "}")).setup().get();
        FrameLayout content = detail.findViewById(android.R.id.content);
        poll("the observed height", () -> texts(content).contains("株高") && texts(content).contains("85 cm") ? detail : null);
    }

    @Test
    public void aStageItemCountedAtSamplePointsIsTakenAsAPointsItem() {
        List<com.solviza.bean.Phenophase> stages = last(growth.listGrowthPeriod("wheat")).data;
        List<ObservableType> items = last(growth.listGrowthObservableType(stages.get(1).id)).data;
        // the form (GrowthCreationActivity.addObservableType) gives such an item its sample points, "样点1" first
        assertTrue(items.toString(), items.stream().anyMatch(ObservableType::hasMultiPoint));
    }

    private static List<String> texts(android.view.View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        List<Resource<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return poll("an answer", () -> seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING
                ? null : seen.get(seen.size() - 1));
    }

    private static <T> T poll(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 20_000;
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
        fail("timed out waiting for " + what);
        return null;
    }
}
