/*
 * Runs SyncLandJob.doWork directly on plots first stored with LandDao.insertSafely, using a
 * StubServer as back-end. A LandCallback registered on LandCreatorComponent captures what the job
 * reports. sync builds the worker's input Data and WorkerParameters, and await pumps the main
 * looper until the callback fires. The tests cover four cases: a new plot in a new group, a
 * refused plot kept or dropped depending on the key_online flag, an interrupted save, and an edit
 * that updates the existing back-end land. Each test resets the component's database, and tearDown
 * unregisters the callback before closing the database.
 */
package com.solviza.argc.land.creator.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.amap.api.maps.model.LatLng;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.MultiPolygon;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job: saving a drawn land plot. The plot view stores the plot in the LandDatabase and hands its
 * local id to SyncLandJob (as SyncLandJob.execute does; WorkManager's scheduling is left out), which
 * makes the plot's new group on the back-end, saves the plot there, tells the land callbacks on the
 * main thread and drops the local row.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncLandJobTest {

    private StubServer server;
    private Store.Farm farm;
    private String token;
    /**
     * Set by onLandCreate and waited on by await(); the refusal test resets it to null between its
     * two syncs.
     */
    private final AtomicReference<Resource<Land>> created = new AtomicReference<>();
    /**
     * Sends create and update reports into the AtomicReferences. The farm argument and the isSync
     * and isUpdateName flags are ignored.
     */
    private final LandCallback callback = new LandCallback() {
        @Override
        public void onLandCreate(Resource<Land> res, Farm farm, boolean isSync) {
            created.set(res);
        }

        @Override
        public void onLandUpdate(Resource<Land> res, int updateType, boolean isUpdateName) {
            updated.set(res);
            updateTypes.set(updateType);
        }
    };
    /**
     * Updates land here rather than in created, so the edit test can assert that no create was
     * reported.
     */
    private final AtomicReference<Resource<Land>> updated = new AtomicReference<>();
    /**
     * Holds the update type the job reported, which is compared with the value given to sync.
     */
    private final AtomicReference<Integer> updateTypes = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User user = store.userForLogin("13800000011");
        token = store.issueToken(user).value;
        User stored = new User();
        stored.setToken(token);
        stored.setUserId((int) user.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        farm = store.addFarm(user.userId, "East farm", 34.75, 113.62, 0);
        // The component is a process-wide singleton: open its database in this test's app.
        Field database = LandCreatorComponent.class.getDeclaredField("mDatabase");
        database.setAccessible(true);
        database.set(LandCreatorComponent.getInstance(), null);
        // The component is a singleton that outlives each test, so the callback is removed in
        // tearDown; otherwise a later test's reports would also reach this instance.
        LandCreatorComponent.getInstance().registerCallback(callback);
    }

    @After
    public void tearDown() {
        LandCreatorComponent.getInstance().unregisterCallback(callback);
        LandCreatorComponent.getInstance().getDatabase().close();
        server.stop();
    }

    @Test
    public void aPlotInANewGroupIsSavedOnTheBackEndAndLeavesTheDevice() {
        Land land = plot("North field", "Orchard");

        // Integer.MAX_VALUE marks a new plot; the last argument, false, is what goes in as
        // key_online.
        assertEquals(ListenableWorker.Result.success(), sync(land, Integer.MAX_VALUE, false));

        // doWork's return value does not carry the saved land; that arrives through the callback
        // on the main looper.
        Resource<Land> result = await();
        assertEquals(result.message, Status.SUCCESS, result.status);
        List<Store.Land> saved = server.store().landsOf(farm.id);
        assertEquals(1, saved.size());
        Store.Land onServer = saved.get(0);
        // The callback's Land carries, as a string, the id the back-end gave the saved row.
        assertEquals(String.valueOf(onServer.id), result.data.landId);
        assertEquals("North field", onServer.name);
        // The group did not exist before, so its name resolving to Orchard shows the job created
        // it and attached the plot.
        assertEquals("Orchard", server.store().landGroup(onServer.groupId).name);
        assertEquals(onServer.groupId, result.data.landGroupId);
        assertTrue(onServer.geometry.contains("113.62"));
        // After a successful sync, the local row for the farm is gone.
        assertTrue(LandCreatorComponent.getInstance().getLocalLands(land.farmId).isEmpty());
    }

    @Test
    public void aPlotTheBackEndRefusesIsKeptAsFailedWhenSavedOfflineAndDroppedWhenOnline() {
        // A name of one blank space is refused by the back-end; its message is checked below.
        Land offline = plot(" ", null);
        // On refusal doWork returns failure. This first sync passes true as key_online.
        assertEquals(ListenableWorker.Result.failure(), sync(offline, Integer.MAX_VALUE, true));
        Resource<Land> result = await();
        assertEquals(Status.ERROR, result.status);
        assertEquals("请输入地块名称", result.message);
        // Kept, but marked failed: the DAO's queries no longer see it.
        assertEquals(Integer.valueOf(1), syncFailed(offline.localId));
        assertNull(LandCreatorComponent.getInstance().getDatabase().landDao().get(offline.localId));

        // Cleared so the second await waits for the new report and does not return the first one.
        created.set(null);
        Land online = plot(" ", null);
        assertEquals(ListenableWorker.Result.failure(), sync(online, Integer.MAX_VALUE, false));
        assertEquals(Status.ERROR, await().status);
        // null here means no row at all: with false as key_online, the refused plot is deleted
        // rather than marked.
        assertNull(syncFailed(online.localId));
        assertTrue(server.store().landsOf(farm.id).isEmpty());
    }

    @Test
    public void anOfflinePlotWhoseSaveIsInterruptedIsKeptAsFailed() {
        Land land = plot("North field", null);
        ListenableWorker.Result result;
        // the save is cut off while it is being sent (the worker is interrupted)
        Thread.currentThread().interrupt();
        try {
            result = sync(land, Integer.MAX_VALUE, true);
        } finally {
            // Thread.interrupted clears the flag even if sync throws, so it does not reach later
            // assertions or tests.
            Thread.interrupted();
        }

        // No callback is awaited here; the result and the stored row are checked directly.
        assertEquals(ListenableWorker.Result.failure(), result);
        assertTrue(server.store().landsOf(farm.id).isEmpty());
        assertEquals(Integer.valueOf(1), syncFailed(land.localId));
    }

    @Test
    public void anEditedPlotReplacesItsCopyOnTheBackEndInsteadOfAddingOne() {
        // A land already on the back-end, in an Orchard group; the local plot gets its id below.
        Store.Land before = server.store().addLand(farm.id);
        before.name = "Old name";
        before.groupId = server.store().addLandGroup(farm.id, "Orchard").id;
        // Moved back to the default group on the way.
        Land land = plot("New name", null);
        // With landId set, the job edits this back-end land instead of creating a new one.
        land.landId = String.valueOf(before.id);

        // 16 is passed as the update type; the test checks only that the same value reaches
        // onLandUpdate.
        assertEquals(ListenableWorker.Result.success(), sync(land, 16, false));

        Resource<Land> result = await(updated);
        assertEquals(result.message, Status.SUCCESS, result.status);
        assertEquals(Integer.valueOf(16), updateTypes.get());
        // No create report was made, and the server still has exactly one land.
        assertNull(created.get());
        assertEquals(1, server.store().landsOf(farm.id).size());
        assertEquals("New name", server.store().land(before.id).name);
        // The old Orchard groupId is cleared on the server, because the local plot had no group
        // name.
        assertNull(server.store().land(before.id).groupId);
    }

    /** A square plot of about one hectare in the farm, as the plot view fills it in; no group: the default one. */
    private Land plot(String name, String group) {
        Land land = new Land();
        land.farmId = String.valueOf(farm.id);
        land.token = token;
        land.landName = name;
        // Left unset when group is null, so the Land keeps its own default.
        if (group != null) {
            land.landGroupName = group;
        }
        land.landArea = "15.00";
        // Consistent with the box: 0.0011 degrees of longitude at 34.75 N is about 100.5 m, and
        // 0.0009 of latitude is about 100 m, so four sides come to about 400 m.
        land.perimeter = "400.00";
        // Closed ring of five points: the four box corners with the first one repeated.
        List<LatLng> ring = Arrays.asList(new LatLng(34.75, 113.62), new LatLng(34.75, 113.6211),
                new LatLng(34.7509, 113.6211), new LatLng(34.7509, 113.62), new LatLng(34.75, 113.62));
        land.geometry = new MultiPolygon(Collections.singletonList(ring));
        // Centre as [lng, lat], the midpoint of the box.
        land.landPoint = new double[]{113.62055, 34.75045};
        return land;
    }

    /** Stores the plot and runs its sync (update type Integer.MAX_VALUE: a new plot), as execute enqueues it. */
    private static ListenableWorker.Result sync(Land land, int updateType, boolean offline) {
        // insertSafely writes the new id into land.localId, which the tests later pass to
        // syncFailed.
        long localId = LandCreatorComponent.getInstance().getDatabase().landDao().insertSafely(land);
        // KEY_LAND_ID and KEY_UPDATE_TYPE are the job's own constants; the other two keys are
        // written as literal strings.
        Data input = new Data.Builder()
                .putLong(SyncLandJob.KEY_LAND_ID, localId)
                .putInt(SyncLandJob.KEY_UPDATE_TYPE, updateType)
                .putBoolean("key_online", offline)
                .putBoolean("key_is_sample", false)
                .build();
        // Runnable::run is the background executor, so any task handed to it runs on the calling
        // thread; the run attempt count is 0 and the trailing arguments are null.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        // doWork is called on the test thread, so its Result comes back synchronously.
        return new SyncLandJob(RuntimeEnvironment.getApplication(), params).doWork();
    }

    private Integer syncFailed(long localId) {
        try (Cursor cursor = LandCreatorComponent.getInstance().getDatabase()
                .query("select syncFailed from land where localId = ?", new Object[]{localId})) {
            // Returns null when no row has that localId, so tests can tell a deleted row from a
            // kept one.
            return cursor.moveToFirst() ? cursor.getInt(0) : null;
        }
    }

    private Resource<Land> await() {
        return await(created);
    }

    /** Runs the main looper until the land callback hears of the plot, for up to 20 s. */
    private static Resource<Land> await(AtomicReference<Resource<Land>> heard) {
        long end = System.currentTimeMillis() + 20_000;
        while (heard.get() == null) {
            // idleFor also advances the looper clock by 100 ms, so delayed main-thread posts run
            // too, not just those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The deadline is checked only after idling, so there is one more pass before the test
            // fails.
            if (System.currentTimeMillis() > end) {
                fail("the land callback heard nothing");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt while waiting is turned into a test failure rather than ignored.
                throw new AssertionError(e);
            }
        }
        assertNotNull(heard.get());
        return heard.get();
    }
}
