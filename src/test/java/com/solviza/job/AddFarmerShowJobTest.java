/*
 * Runs AddFarmerShowJob's worker by hand against a stub server. composed writes a photo file,
 * builds a FarmerShow and passes it to AddFarmerShowJob.execute; run then builds WorkerParameters
 * carrying the local row id and calls doWork. execute, doWork and the database reads all go
 * through the single-thread disk executor, while WorkManager is given executors that drop every
 * task. As a result, only the test's own calls to run do the work. The tests then read the stub
 * store and the local row to see what was uploaded, published and saved.
 */
package com.solviza.job;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.solviza.ArgcApplicationDelegate;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.GeoJsonPoint;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Job: publish a farmer-show post with a photo. The post is built as PublishFarmerShowActivity builds it and queued by
 * AddFarmerShowJob.execute; the worker (run here with the input execute() gives) uploads the photo to the object
 * storage the back-end names, then posts the record, and the local row takes the server's id; the picture is then
 * served where the feed reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFarmerShowJobTest {

    /**
     * One thread for every database step, so the steps run in submit order and off the main
     * thread; it is shut down after each test.
     */
    private final ExecutorService disk = Executors.newSingleThreadExecutor();
    private StubServer server;
    private Store.User me;

    @Before
    public void loggedIn() throws Exception {
        server = new StubServer().start();
        // A user whose token comes from the same store is saved as the app's login, so the
        // worker's requests are made as him.
        me = server.store().userForLogin("13800000063");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // execute() hands the request to WorkManager, which here takes it and runs nothing (the test runs it).
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notStarted) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder()
                    .setExecutor(task -> { }).setTaskExecutor(task -> { }).build());
        }
    }

    @After
    public void stopServer() {
        // shutdownNow interrupts any step still running before the server stops.
        disk.shutdownNow();
        server.stop();
    }

    @Test
    public void aPhotoPostIsUploadedThenPublishedAndTakesTheServersId() throws Exception {
        byte[] photo = "jpeg bytes of a wheat field".getBytes(StandardCharsets.UTF_8);
        FarmerShow show = composed("Wheat after the rain", photo);

        // show._id is read after execute has returned. success means both the upload and the
        // publish went through.
        assertEquals(ListenableWorker.Result.success(), run(show._id));

        List<Store.Show> published = server.store().liveShows();
        assertEquals(1, published.size());
        Store.Show remote = published.get(0);
        assertEquals("Wheat after the rain", remote.title);
        assertEquals(me.userId, remote.userId);
        // 34.75 is the GeoJsonPoint's y value, so the server record takes y as the latitude.
        assertEquals(34.75, remote.lat, 1e-9);
        assertEquals(Collections.singletonList("wheat"), remote.topics);
        // the feed reads the picture where the app's lists look for it: the OSS path the settings name, then its key
        try (java.io.InputStream in = new java.net.URL(GlideUtil.matchUrl(remote.photoUrl)).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
        FarmerShow local = onDisk(() -> ArgcApplicationDelegate.getDatabase().farmerShowDao().getShow(show._id));
        // The local row now carries the server's id instead of the one composed built from the
        // create time, and it no longer counts as local.
        assertEquals(remote.id, local.id);
        assertFalse(local.isLocal());
    }

    @Test
    public void aRefusedPostIsRetriedWithoutUploadingAgain() throws Exception {
        // A title of a single space, which the server refuses, while the photo is still uploaded
        // first.
        FarmerShow show = composed(" ", "photo".getBytes(StandardCharsets.UTF_8));

        assertEquals(ListenableWorker.Result.retry(), run(show._id));
        // After the first attempt there is one upload. Clearing the store then makes any second
        // upload show up as a new object.
        assertEquals(1, server.store().ossObjects.size());
        server.store().ossObjects.clear();
        // The second attempt also returns retry, and the zero-object count after it shows it did
        // not upload again.
        assertEquals(ListenableWorker.Result.retry(), run(show._id));

        assertEquals(0, server.store().ossObjects.size());
        assertEquals(0, server.store().liveShows().size());
        FarmerShow local = onDisk(() -> ArgcApplicationDelegate.getDatabase().farmerShowDao().getShow(show._id));
        // The row is left at step 1 after the upload, which is why the retry above did not upload
        // again.
        assertEquals(1, local.currentStep);
    }

    /** The post as PublishFarmerShowActivity hands it to AddFarmerShowJob.execute. */
    private FarmerShow composed(String title, byte[] photo) throws Exception {
        // nanoTime in the file name keeps the files of separate posts from overwriting each other.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "show-" + System.nanoTime() + ".jpg");
        Files.write(file.toPath(), photo);
        FarmerShow show = new FarmerShow();
        show.title = title;
        show.photoUrl = file.getAbsolutePath();
        show.createTime = System.currentTimeMillis();
        // The local id is ## followed by the create time in milliseconds.
        show.id = "##" + show.createTime;
        show.topic = Collections.singletonList("wheat");
        GeoJsonPoint point = new GeoJsonPoint();
        // x is the longitude, 113.62, and y the latitude, 34.75; the latitude is checked on the
        // published record.
        point.setX(113.62);
        point.setY(34.75);
        show.location = point;
        show.showUser = new FarmerShow.ShowUser();
        show.showUser.id = (int) me.userId;
        show.type = "2";
        // The OSS key is derived from the local file path, using the farmer-show resource type,
        // before execute is called.
        show.ossKey = ResURLGenerator.genResURL(ResourceType.FARMER_SHOW, show.photoUrl);
        // execute runs on the disk thread, and show._id is read only after it returns.
        onDisk(() -> {
            AddFarmerShowJob.execute(show);
            return null;
        });
        return show;
    }

    private ListenableWorker.Result run(long showId) throws Exception {
        // The input holds only the row id, under KEY_FARMER_SHOW_ID; the disk executor is passed
        // in, and the other arguments are empty, zero or defaults.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putLong(AddFarmerShowJob.KEY_FARMER_SHOW_ID, showId).build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, disk, null, WorkerFactory.getDefaultWorkerFactory(), null, null);
        // Each call builds a new worker and runs doWork on the disk thread; get blocks until its
        // Result is in.
        return onDisk(() -> new AddFarmerShowJob(RuntimeEnvironment.getApplication(), params).doWork());
    }

    private <T> T onDisk(Callable<T> work) throws Exception {
        // get rethrows a step's failure wrapped in ExecutionException, which fails the test.
        return disk.submit(work).get();
    }
}
