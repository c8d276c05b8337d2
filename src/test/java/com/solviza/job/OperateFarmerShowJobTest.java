/*
 * Robolectric tests in which each post is stored on the stub server and then opened through
 * MapLifeAndFarmerShowRepository, so a row for it exists in the local FarmerShow table. Operations
 * are then queued through OperateFarmerShowJob's static methods, and run() executes the worker
 * once per queued operation, passing the run attempt count WorkManager would. All dao calls and
 * worker runs go through the single-thread disk executor, so they happen off the main thread and
 * strictly in submission order. FarmerShowEvent posts are gathered into events for the checks.
 * Each test asserts the Result, the server's state for the post, and how many operations
 * dao.countOp still holds.
 */
package com.solviza.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.solviza.ArgcApplicationDelegate;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.User;
import com.solviza.database.dao.FarmerShowDao;
import com.solviza.event.FarmerShowEvent;
import com.solviza.manager.UserManager;
import com.solviza.repository.MapLifeAndFarmerShowRepository;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Job: like, share and delete a farmer-show post. The detail page's actions queue operations through
 * OperateFarmerShowJob's static methods; the worker (run here with the input its execute() gives, as Robolectric runs
 * no WorkManager) sends them to the back-end one at a time, in order, and settles the row by the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class OperateFarmerShowJobTest {

    /**
     * One thread for every database call and worker run, so what one task queues is visible to the
     * next task and the order is fixed.
     */
    private final ExecutorService disk = Executors.newSingleThreadExecutor();
    /**
     * The list is synchronised because EventBus may deliver the event on the posting thread, which
     * can be the disk thread rather than the test thread.
     */
    private final List<FarmerShowEvent> events = Collections.synchronizedList(new ArrayList<>());
    private StubServer server;
    private Store.User me;
    /**
     * This is taken after the user is saved and is used only through onDisk.
     */
    private FarmerShowDao dao;

    @Before
    public void loggedIn() throws Exception {
        server = new StubServer().start();
        me = server.store().userForLogin("13800000060");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        dao = ArgcApplicationDelegate.getDatabase().farmerShowDao();
        // The jobs' execute() hands requests to WorkManager, which here takes them and runs none (the test runs them).
        try {
            // getInstance throws IllegalStateException while WorkManager is not initialised;
            // initialising it a second time would also throw, so initialisation is done only in
            // that case.
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notStarted) {
            // Both executors drop every task, so the requests the jobs enqueue are accepted but
            // never run, which leaves the test free to run the worker itself.
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder()
                    .setExecutor(task -> { }).setTaskExecutor(task -> { }).build());
        }
        // Registering routes FarmerShowEvent posts into onShowEvent; the matching unregister in
        // teardown stops a finished test from collecting later events.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopServer() {
        EventBus.getDefault().unregister(this);
        // shutdownNow interrupts a worker run that is still in progress, so the server can be
        // stopped without a request in flight from this test.
        disk.shutdownNow();
        server.stop();
    }

    @Subscribe
    public void onShowEvent(FarmerShowEvent event) {
        events.add(event);
    }

    @Test
    public void aLikeThenAShareReachTheServerInTurn() throws Exception {
        // The post belongs to another user, so liking and sharing it are ordinary operations.
        Store.Show remote = server.store().addShow(server.store().userForLogin("13800000061").userId, "Cotton", 34.7, 113.6);
        FarmerShow show = opened(remote.id);
        // The flag is set before like() is called, and both operations are queued in the same disk
        // task, so the like comes first in the queue.
        onDisk(() -> {
            show.thumbsUp = true;
            OperateFarmerShowJob.like(show);
            OperateFarmerShowJob.share(show);
            return null;
        });

        // The first run sends only the like: likedBy holds just this user and shares is still 0,
        // so each run handles one queued operation, in order.
        assertEquals(ListenableWorker.Result.success(), run(show._id, 0));
        assertEquals(Collections.singleton(me.userId), remote.likedBy);
        assertEquals(0, remote.shares.get());
        // The second run sends the share, after which no operation is left in the table for the
        // post.
        assertEquals(ListenableWorker.Result.success(), run(show._id, 0));
        assertEquals(1, remote.shares.get());
        assertEquals(0L, (long) onDisk(() -> dao.countOp(show._id)));
    }

    @Test
    public void deletingSomeoneElsesPostIsRefusedDroppedAndReported() throws Exception {
        // The owner is someone else, so the server refuses the delete.
        Store.Show remote = server.store().addShow(server.store().userForLogin("13800000062").userId, "Not mine", 34.7, 113.6);
        FarmerShow show = opened(remote.id);
        onDisk(() -> {
            OperateFarmerShowJob.delete(show);
            return null;
        });

        // A refusal ends in failure, not retry: the post stays on the server, the operation is
        // still removed locally, and an event carries the server's message.
        assertEquals(ListenableWorker.Result.failure(), run(show._id, 0));
        assertFalse(remote.removed);
        assertEquals(0L, (long) onDisk(() -> dao.countOp(show._id)));
        FarmerShowEvent event = events.get(events.size() - 1);
        // The newest event must be of type 16384, and its errorMsg must contain the refusal text.
        assertEquals(16384, event.eventType);
        assertTrue(event.errorMsg, event.errorMsg.contains("自己"));
    }

    @Test
    public void aLoggedOutLikeIsRetriedThenDroppedAfterTenAttempts() throws Exception {
        Store.Show remote = server.store().addShow(me.userId, "Mine", 34.7, 113.6);
        FarmerShow show = opened(remote.id);
        onDisk(() -> {
            show.thumbsUp = true;
            OperateFarmerShowJob.like(show);
            return null;
        });
        // The token is cleared after the like is queued, so the worker's request goes out without
        // a valid login.
        UserManager.getInstance().clearToken(RuntimeEnvironment.getApplication());

        // With 3 earlier attempts the worker asks for a retry and keeps the row; with 11 it
        // returns success, the row is gone, and the server never records the like.
        assertEquals(ListenableWorker.Result.retry(), run(show._id, 3));
        assertEquals(1L, (long) onDisk(() -> dao.countOp(show._id)));
        assertEquals(ListenableWorker.Result.success(), run(show._id, 11));
        assertEquals(0L, (long) onDisk(() -> dao.countOp(show._id)));
        assertTrue(remote.likedBy.isEmpty());
    }

    /** The post as the detail page gets it (fetched and kept in the local table). */
    private FarmerShow opened(String id) {
        // observeForever keeps the LiveData active without a lifecycle owner, so the repository
        // fetches and every emitted Resource is collected.
        LiveData<Resource<FarmerShow>> data = new MapLifeAndFarmerShowRepository().show(id, null);
        List<Resource<FarmerShow>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        // The main looper is idled every 20 ms for up to 10 s until the newest Resource is no
        // longer LOADING; the post must then have loaded with SUCCESS.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end
                && (seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING)) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Resource<FarmerShow> last = seen.get(seen.size() - 1);
        assertEquals(Status.SUCCESS, last.status);
        return last.data;
    }

    /** Runs the worker as WorkManager would after the given number of earlier attempts, off the main thread. */
    private ListenableWorker.Result run(long showId, int attempt) throws Exception {
        // The show's local _id goes in under "farmer_show_id", and attempt becomes the run attempt
        // count the worker reads; disk doubles as the background executor.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putLong("farmer_show_id", showId).build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), attempt, disk, null,
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // The worker is built and run on the disk thread, and the call waits for its Result.
        return onDisk(() -> new OperateFarmerShowJob(RuntimeEnvironment.getApplication(), params).doWork());
    }

    private <T> T onDisk(Callable<T> work) throws Exception {
        // This blocks until the task ends; an exception inside the task comes out wrapped in an
        // ExecutionException.
        return disk.submit(work).get();
    }
}
