/*
 * Exercises the land list, the land move dialog and the farm page's share button against a stub
 * server holding one user with two farms. North holds two lands and South is empty. Setup logs in
 * as that user and saves North as the current farm; each test builds its screens with Robolectric
 * and drives them through their adapters, dialogs and view models. The server answers on another
 * thread, so poll idles the main looper and sleeps until a probe returns something. deletedLands
 * registers an observer on the LandCreatorComponent singleton, and stopServer unregisters it so
 * later tests don't receive its calls.
 */
package com.solviza.activity.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.ShadowStockPhone;
import com.solviza.activity.IndexActivity;
import com.solviza.activity.land.vm.MyLandListViewModel;
import com.solviza.adapter.MyLandAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.User;
import com.solviza.dialog.land.LandMigrateDialog;
import com.solviza.fragment.tab.FarmFragment;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * Jobs of the land list and the farm page: a deleted land is listed under 已删除 and restored to the list, a land
 * moves to another farm the user manages, and the farm archive's share button shares the current farm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStockPhone.class)
public class LandRestoreMoveAndShareTest {

    private StubServer server;
    private Store store;
    private Store.Farm north;
    private Store.Farm south;
    private Store.Land east;
    private Store.Land west;
    /**
     * Set by deletedLands and kept here so the observer can be removed from the singleton after
     * the test.
     */
    private LandCallback landCallback;

    @Before
    public void loggedInWithTwoFarms() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        Store.User me = store.userForLogin("13800000081");
        north = store.addFarm(me.userId, "North farm", 34.75, 113.62, 60.0);
        south = store.addFarm(me.userId, "South farm", 34.70, 113.60, 30.0);
        // East's outline starts at longitude 113.620 and West's at 113.625; each spans 0.002, so
        // the two don't overlap.
        east = land("East plot", 113.620);
        west = land("West plot", 113.625);
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // The list and every move dialog open on North; South is the farm the lands move to.
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), appFarm(north));
    }

    @After
    public void stopServer() {
        // Null when the test never called deletedLands.
        if (landCallback != null) {
            LandCreatorComponent.getInstance().getLandObservable().unregisterObserver(landCallback);
        }
        server.stop();
    }

    @Test
    public void aDeletedLandIsListedAsDeletedAndRestoredToTheList() {
        // Deleted in the store before the list opens, so the list's first load already finds it
        // deleted.
        store.deleteLand(east.id);
        MyLandListActivity list = Robolectric.buildActivity(MyLandListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyLandListActivity.class)
                        .putExtra(MyLandListActivity.EXTRA_FARM, appFarm(north))).setup().get();
        // The provider uses the activity as its owner, so this returns the activity's own view
        // model instance rather than a new one.
        MyLandListViewModel vm = new ViewModelProvider(list).get(MyLandListViewModel.class);
        // Waits until the groups loaded from the server include the view model's group for deleted
        // lands.
        poll("the deleted lands' group", () -> vm.getGroups().contains(vm.delGroup) ? vm : null);

        // Switches the list to the deleted group, as picking that group on screen would.
        vm.setLandGroup(vm.delGroup);
        RecyclerView rows = list.findViewById(R.id.rv_land);
        // Waits for a row for East whose landFlag is true, that is, shown as deleted.
        View deleted = poll("the deleted land's row", () -> row(rows, String.valueOf(east.id), true));
        deleted.findViewById(R.id.btn_reset_del_land).performClick();

        // Passes once East is listed again with landFlag false.
        poll("the land listed again", () -> row(rows, String.valueOf(east.id), false));
    }

    @Test
    public void aLandMovesToAnotherFarmTheUserManages() {
        MyLandListActivity list = Robolectric.buildActivity(MyLandListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyLandListActivity.class)
                        .putExtra(MyLandListActivity.EXTRA_FARM, appFarm(north))).setup().get();
        Land land = new Land();
        land.landId = String.valueOf(west.id);
        land.landName = west.name;
        // The dialog is built directly, with North as the land's current farm.
        LandMigrateDialog migrate = new LandMigrateDialog(list, appFarm(north), land);
        migrate.show();
        // iDataList stays null until the farms to move to arrive, so poll waits on it.
        poll("the farms to move to", () -> migrate.iDataList);
        // the dialog asks for the farms to move to from the land's farm
        assertEquals(String.valueOf(north.id), server.received("m/farm/farm/queryFarmerAndAdminFarmList").get(0).get("farmId"));

        // Picks the first listed farm; the assertions after the move expect this to be South.
        migrate.mAdapter.touchSelect(poll("the farm's row", () -> migrate.mAdapter.getData().isEmpty() ? null : migrate.mAdapter.getData().get(0)));
        // onConfirm opens a confirmation dialog. Clicking "确定迁移" on the latest dialog opens a
        // second dialog with the same button, so it is clicked twice.
        migrate.onConfirm();
        click(ShadowDialog.getLatestDialog(), "确定迁移");
        click(ShadowDialog.getLatestDialog(), "确定迁移");

        // A SUCCESS value in the move's live data shows the server has answered the move.
        poll("the move", () -> {
            Resource<Object> moved = migrate.iFarmViewModel.iMoveLandLiveData.getValue();
            return moved != null && moved.status == Status.SUCCESS ? moved : null;
        });
        assertFalse("the dialog closes after the move", migrate.isShowing());
        // The store has moved the record: it is now South's first land and no longer among North's
        // lands.
        assertEquals("West plot", store.landsOf(south.id).get(0).name);
        assertFalse(store.landsOf(north.id).contains(west));
    }

    @Test
    public void theConfirmationNamesTheFarmTheLandMovesTo() {
        // A third farm, so the dialog lists two farms besides North and the search has something
        // to narrow.
        store.addFarm(north.userId, "Hill farm", 34.72, 113.61, 20.0);
        LandMigrateDialog migrate = migrateDialog(list(), west);
        Pair<Boolean, Farm> southRow = row(migrate, "South farm");
        // The test selects South, then filters and selects Hill, then clears the filter and
        // selects South again. The confirmation must name this last choice.
        migrate.mAdapter.touchSelect(southRow);
        migrate.mAdapter.filter("Hill");
        // Waits for the filter to leave exactly one row, then selects the row named Hill farm.
        migrate.mAdapter.touchSelect(poll("the searched farm's row", () -> migrate.mAdapter.getData().size() == 1 ? row(migrate, "Hill farm") : null));
        migrate.mAdapter.filter("");
        // With the filter cleared, both farms show again, and the South pair found earlier is
        // selected again.
        migrate.mAdapter.touchSelect(poll("all farms listed again", () -> migrate.mAdapter.getData().size() == 2 ? southRow : null));

        migrate.onConfirm();
        // The message joins the land's name and the target farm's name; find only matches a view
        // whose whole text is equal.
        assertNotNull("the confirmation names the farm the land moves to",
                find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "将West plot迁移至农场South farm"));
        click(ShadowDialog.getLatestDialog(), "确定迁移");
        click(ShadowDialog.getLatestDialog(), "确定迁移");
        // Passes once South holds a land.
        poll("the land in the named farm", () -> store.landsOf(south.id).isEmpty() ? null : south);
    }

    @Test
    public void aClosedMoveDialogLeavesTheNextMoveAlone() {
        MyLandListActivity list = list();
        LandMigrateDialog first = migrateDialog(list, east);
        // The first dialog gets as far as its second confirmation, then is backed out of without
        // moving anything.
        first.mAdapter.touchSelect(row(first, "South farm"));
        first.onConfirm();
        click(ShadowDialog.getLatestDialog(), "确定迁移");
        // Dialogs are kept in the order they were shown, so the last two are the open
        // confirmations; they are cancelled newest first.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        click(shown.get(shown.size() - 1), "取消");
        click(shown.get(shown.size() - 2), "取消");
        first.dismiss();

        // Registered only after the first dialog has closed, so it records only deletes reported
        // from the next move. A cancelled first dialog must not also report East.
        List<String> deleted = deletedLands();
        moveToSouth(migrateDialog(list, west));
        assertEquals(Collections.singletonList(String.valueOf(west.id)), deleted);
    }

    @Test
    public void aSecondLandMovesAfterTheFirst() {
        MyLandListActivity list = list();
        moveToSouth(migrateDialog(list, west));

        // Registered after the first move is done, so only the second move's delete, East, may be
        // reported; South then holds both lands.
        List<String> deleted = deletedLands();
        moveToSouth(migrateDialog(list, east));
        assertEquals(Collections.singletonList(String.valueOf(east.id)), deleted);
        assertEquals(2, store.landsOf(south.id).size());
    }

    @Test
    public void theFarmPageSharesTheCurrentFarm() {
        IndexActivity farmPage = Robolectric.buildActivity(IndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("type", 3)).setup().get();
        View share = poll("the farm archive's share button", () -> {
            // The farm archive fragment may be nested in another fragment, so archive searches
            // child fragment managers too.
            Fragment archive = archive(farmPage.getSupportFragmentManager());
            // Returns null until the fragment has been added and has created its view.
            return archive == null || archive.getView() == null ? null : archive.getView().<View>findViewById(R.id.iv_share);
        });
        share.performClick();
        // Passes once a fragment tagged "ShareFragment" has been added.
        poll("the share sheet", () -> farmPage.getSupportFragmentManager().findFragmentByTag("ShareFragment"));
    }

    /**
     * Adds a land to North and fills in the fields of the object addLand returns; the tests later
     * find that same object in the store's lists.
     */
    private Store.Land land(String name, double west) {
        Store.Land land = store.addLand(north.id);
        land.name = name;
        land.area = "10";
        land.color = "#13C26B";
        // The parameter west is a longitude and hides the west field here. For 113.620 the ring
        // runs 113.620,34.75 → 113.622,34.75 → 113.622,34.752 → back to 113.620,34.75, a closed
        // three-corner outline.
        land.geometry = "[[[[" + west + ",34.75],[" + (west + 0.002) + ",34.75],[" + (west + 0.002) + ",34.752],[" + west + ",34.75]]]]";
        // Half a step east of the start and north of the base latitude: 113.621, 34.751 for East.
        land.center = new double[]{west + 0.001, 34.751};
        return land;
    }

    /** The ids of the lands that the app from now on tells its land observers are gone from the farm. */
    private List<String> deletedLands() {
        // The observer fills this list; tests read it after moveToSouth has waited for its dialog
        // to close.
        List<String> deleted = new ArrayList<>();
        // Kept in the field so stopServer can unregister it after the test.
        landCallback = new LandCallback() {
            @Override
            public void onLandDelete(Resource<Land> res) {
                deleted.add(res.data.landId);
            }
        };
        LandCreatorComponent.getInstance().getLandObservable().registerObserver(landCallback);
        return deleted;
    }

    private MyLandListActivity list() {
        return Robolectric.buildActivity(MyLandListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyLandListActivity.class)
                        .putExtra(MyLandListActivity.EXTRA_FARM, appFarm(north))).setup().get();
    }

    /** The move dialog of the land, shown on the list as its menu shows it, once its farms have come. */
    private LandMigrateDialog migrateDialog(MyLandListActivity list, Store.Land of) {
        Land land = new Land();
        land.landId = String.valueOf(of.id);
        land.landName = of.name;
        LandMigrateDialog migrate = new LandMigrateDialog(list, appFarm(north), land);
        migrate.show();
        // Returns the dialog once its adapter holds at least one farm.
        poll("the farms to move to", () -> migrate.mAdapter.getData().isEmpty() ? null : migrate);
        return migrate;
    }

    /**
     * Returns the adapter's pair whose farm name equals the given name, or null when no farm has
     * that name.
     */
    private static Pair<Boolean, Farm> row(LandMigrateDialog migrate, String farm) {
        for (Pair<Boolean, Farm> pair : migrate.mAdapter.getData()) {
            if (farm.equals(pair.second.name)) {
                return pair;
            }
        }
        return null;
    }

    /**
     * Selects South, answers both confirmations, then waits for the dialog to close, which follows
     * a successful move.
     */
    private void moveToSouth(LandMigrateDialog migrate) {
        migrate.mAdapter.touchSelect(row(migrate, "South farm"));
        migrate.onConfirm();
        click(ShadowDialog.getLatestDialog(), "确定迁移");
        click(ShadowDialog.getLatestDialog(), "确定迁移");
        poll("the dialog closed after the move", () -> migrate.isShowing() ? null : migrate);
    }

    /**
     * Converts a store farm into the app's Farm, with the id as a string and the name and
     * coordinates copied.
     */
    private static Farm appFarm(Store.Farm farm) {
        Farm f = new Farm();
        f.id = String.valueOf(farm.id);
        f.name = farm.name;
        f.lat = farm.lat;
        f.lng = farm.lng;
        return f;
    }

    /** The list's row of the land, bound as the list binds it, when it is (or isn't) marked deleted. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rows, String landId, boolean deleted) {
        // The adapter is cast to the raw ViewHolder type so createViewHolder and bindViewHolder
        // can be called from here.
        MyLandAdapter lands = (MyLandAdapter) rows.getAdapter();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) (RecyclerView.Adapter<?>) lands;
        List<Pair<LandGroupVo, LandWithDelBean>> items = lands.getData();
        for (int i = 0; i < items.size(); i++) {
            LandWithDelBean land = items.get(i).second;
            // Matching on landFlag picks the deleted or the listed form of the land, since its id
            // can appear in either group.
            if (land != null && landId.equals(land.landId) && land.landFlag == deleted) {
                // getData leaves out header rows, so the adapter position adds the header count.
                int position = lands.getHeaderLayoutCount() + i;
                // Creating and binding a new holder gives the row as the adapter draws it, without
                // waiting for RecyclerView layout.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
                adapter.bindViewHolder(holder, position);
                return holder.itemView;
            }
        }
        return null;
    }

    /**
     * Depth-first search over fragments and their child managers; it returns the first
     * FarmFragment found, or null.
     */
    private static Fragment archive(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            Fragment found = f instanceof FarmFragment ? f : archive(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Clicks the view whose whole text matches, then idles so the work the click posts has run
     * before the caller goes on.
     */
    private static void click(Dialog dialog, String text) {
        View button = find(dialog.getWindow().getDecorView(), text);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares against any CharSequence, including styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Up to 20 seconds of idling the main looper, probing and sleeping 20 ms; it returns the first
     * non-null value.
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
        // Never reached, since fail throws, but Java still requires a return here.
        return null;
    }
}
