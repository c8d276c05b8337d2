/*
 * Covers growth logs with observed items against a stub server holding one logged-in user, a farm
 * and a land named West plot. The first test saves a log holding the crop's 株高 item and reads it
 * back through FarmGrowthListViewModel. It binds that row in GrowthListNewAdapter to check the
 * land label, then opens GrowthDetailActivity and waits for the item and its value. The second
 * test drives GrowthCreationActivity through the crop and stage dialogs and the observation tabs,
 * submits, and checks the growLogObserves the server received. The third checks
 * LimitDecimalInputTextWatcher alone. The poll, last and pick helpers idle the main looper and
 * retry until a probe answers or time runs out.
 */
package com.solviza.argc.farming.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solviza.PhoneBoot;
import com.solviza.activity.plant.GrowthCreationActivity;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.ActGrouthCreationBinding;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.adapter.GrowthListNewAdapter;
import com.solviza.argc.farming.bean.GrowthList;
import com.solviza.argc.farming.vm.FarmGrowthListViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.GrowthLog;
import com.solviza.bean.ObservableType;
import com.solviza.bean.Phenophase;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.repository.GrowthRepository;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.util.LimitDecimalInputTextWatcher;
import com.solviza.vm.GrowthViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Job: a growth log with what was observed on the crop (the crop's items from listCropObservableType, filled in as
 * GrowthCreationActivity sends them) lists as a row naming its land and the land's group, even for a land in no group,
 * and its detail (GrowthDetailActivity) shows each item with its value; on the form (GrowthCreationActivity) an item
 * of the growth stage picked that is counted at several sample points gets its first point and is sent as that point's.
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
        // Naming the stored land is what lets the list row below start with West plot.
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
            // The loop keeps the last item named 株高. The test needs the crop's list to hold one,
            // since height is dereferenced below.
            height = "株高".equals(item.name) ? item : height;
        }
        GrowthLog log = new GrowthLog();
        log.landIds.add(land.id);
        log.farmId = String.valueOf(farm.id);
        log.crop = "小麦";
        log.cropCode = "wheat";
        log.recordTime = "2026-06-01";
        GrowthLog.GrowLogPlantObserves observed = new GrowthLog.GrowLogPlantObserves();
        // The id, name and unit come from the server's own item. The detail check below expects 85
        // cm, so it relies on that item's unit being cm.
        observed.plantObserveId = height.id;
        observed.plantObserveName = height.name;
        observed.plantObserveUnit = height.unit;
        observed.plantObserveValue = "85";
        observed.groupOrder = 1;
        log.growLogPlantObserves = new ArrayList<>(List.of(observed));
        assertEquals(Status.SUCCESS, last(growth.saveGrowthLog(log)).status);

        FarmGrowthListViewModel list = new FarmGrowthListViewModel(RuntimeEnvironment.getApplication());
        // Asks for page 1, 10 rows per page, with no land filter. The one log saved is the first
        // row.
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
        // The label is the land name, a separator, then the group's text. The land is in no group,
        // yet some text must still follow the separator.
        assertTrue(shown, shown.startsWith("West plot | ") && shown.length() > "West plot | ".length());

        GrowthDetailActivity detail = Robolectric.buildActivity(GrowthDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GrowthDetailActivity.class)
                        .putExtra("extra_growth_log", "{\"id\":" + row.getId() + "}")).setup().get();
        FrameLayout content = detail.findViewById(android.R.id.content);
        // poll stops on any non-null value, so the activity is returned only as a marker that both
        // texts are on screen.
        poll("the observed height", () -> texts(content).contains("株高") && texts(content).contains("85 cm") ? detail : null);
    }

    @Test
    public void aStageItemCountedAtSamplePointsIsSentAsItsFirstPoint() {
        // Index 1 is the crop's second growth stage. Its items are what the form should send, in
        // this order.
        Phenophase stage = last(growth.listGrowthPeriod("wheat")).data.get(1);
        List<ObservableType> items = last(growth.listGrowthObservableType(stage.id)).data;
        Farm shown = new Farm();
        shown.id = String.valueOf(farm.id);
        shown.name = farm.name;
        Land plot = new Land();
        plot.landId = String.valueOf(land.id);
        plot.landName = land.name;
        // The farm goes as a Parcelable and the land as JSON text under
        // GrowthViewModel.EXTRA_LAND.
        GrowthCreationActivity form = Robolectric.buildActivity(GrowthCreationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GrowthCreationActivity.class)
                        .putExtra("farm", (Parcelable) shown)
                        .putExtra(GrowthViewModel.EXTRA_LAND, JSON.toJSONString(plot))).setup().get();
        // The form's binding is read back from the first child of the content frame.
        ActGrouthCreationBinding view = DataBindingUtil.getBinding(
                ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));

        view.viewCrop.performClick();
        pick("小麦");
        // The stage row only appears once a crop is picked.
        poll("the stage row", () -> view.viewPhenophase.isShown() ? form : null);
        view.viewPhenophase.performClick();
        pick(stage.name);
        // the form gives the item counted at sample points its first point; 提交 waits, as a user does, until the form
        // shows the stage's items and the crop's (their two tabs) and no longer loads: an answer landing after the tap
        // makes the form send its lists empty (GrowthViewModel.isGrowthObserverEnabled)
        // the stage's items sit under the 生长观察 tab; the form may have checked 作物观察 when the crop's items came first
        poll("the two tabs", () -> view.rgObservable.isShown() ? form : null);
        view.rbGrowth.performClick();
        poll("the first sample point", () -> view.vgGrowthObserverContainer.isShown() && view.rgObservable.isShown()
                && texts(view.vgGrowthObserverContainer).contains("样点1")
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing) ? form : null);
        view.btnSubmit.performClick();

        // Each received request is a map of form fields. The first one sent to saveGrowthLog is
        // the submitted log.
        Map<String, String> sent = poll("the saved log", () -> server.received("m/farm/growth/saveGrowthLog").isEmpty()
                ? null : server.received("m/farm/growth/saveGrowthLog").get(0));
        JSONArray observed = JSON.parseArray(sent.get("growLogObserves"));
        // One entry per stage item, so no item is dropped or sent twice.
        assertEquals(sent.toString(), items.size(), observed.size());
        for (ObservableType item : items) {
            // Entries are expected in the stage list's order, matched through each item's index in
            // that list.
            JSONObject row = observed.getJSONObject(items.indexOf(item));
            assertEquals(row.toString(), item.id, row.getIntValue("observeDetailId"));
            // a plain item keeps the place the stage's list gives it; the points item goes as its first point's
            assertEquals(row.toString(), item.hasMultiPoint() ? 1 : item.groupOrder, row.getIntValue("groupOrder"));
        }
    }

    @Test
    public void aPastedValueWithMoreDecimalsThanTheItemTakesIsRefused() {
        // an item's field on the form takes 9 digits, 2 after the point (ObserverInputContainerView)
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        // Allows 9 digits in all, 2 of them after the point.
        field.addTextChangedListener(new LimitDecimalInputTextWatcher(field, 9, 2));
        field.setText("85");
        // 9 decimals exceed the 2 allowed, so the watcher puts the field back to 85.
        field.setText("0.123456789");
        assertEquals("85", field.getText().toString());
    }

    /** Picks the row of the shown list dialog that reads {@code name}. */
    private static void pick(String name) {
        // Only an AlertDialog that is still showing counts, so a closed list dialog from an
        // earlier pick is not taken.
        AlertDialog dialog = poll("the list of " + name, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are matched by String.valueOf of the adapter's item, so that text must equal
            // name exactly.
            if (name.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                // Idling runs what the click posted before the caller goes on.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail(name + " is not offered");
    }

    /**
     * Walks the view tree depth first and gathers the text of every TextView, EditText included,
     * into one list.
     */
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
        // The observer stays registered and records every value, including one the LiveData
        // already holds.
        data.observeForever(seen::add);
        // A missing or LOADING value keeps poll waiting. The newest settled value is returned,
        // whether SUCCESS or ERROR.
        return poll("an answer", () -> seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING
                ? null : seen.get(seen.size() - 1));
    }

    /**
     * Retries every 20 ms for up to 20 s, idling the main looper before each probe.
     */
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
        // fail throws, so this return only satisfies the compiler.
        return null;
    }
}
