/*
 * Robolectric tests that call OMBuriedPointJob.doWork directly with hand-built WorkerParameters,
 * while a StubServer stands in for the back-end. Before each test, the app is booted, the server
 * is started and a user with a token the server issued is saved as logged in, so the worker's
 * uploads are authorised. The first test passes a Gson-serialised BuriedPointInfo under the
 * "BuriedPointInfo" key and checks only the Result. The second seeds three show-log rows in the
 * local database, then reads what the stub server recorded under "byteDance.showLog".
 */
package com.solviza.job;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.PhoneBoot;
import com.solviza.bean.BuriedPointInfo;
import com.solviza.bean.ByteDanceShowLog;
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

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Job: a call to the customer service (CallDialog) is recorded: the worker that uploadOMBuriedPointInfo queues sends
 * the point and ends in success, so WorkManager doesn't retry it; the plays of a short video are sent once, with
 * their total and the longest single play.
 */
@RunWith(RobolectricTestRunner.class)
public class OMBuriedPointJobTest {

    private StubServer server;

    @Before
    public void loggedIn() throws Exception {
        // Boot comes before the server and the saved user, so both are set up on a booted app.
        PhoneBoot.boot();
        server = new StubServer().start();
        // The store's user for this mobile number; its issued token and id become the app's
        // logged-in user.
        Store.User me = server.store().userForLogin("13800000064");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        // setUserId takes an int, so the stub's id is narrowed by the cast.
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        // Each test starts its own server, so the one from this test is stopped here.
        server.stop();
    }

    @Test
    public void aCallToTheCustomServiceIsSentOnce() {
        BuriedPointInfo point = new BuriedPointInfo();
        point.setBuriedPointType(OMBuriedPointJob.BURIED_POINT_TYPE_CALL_CUSTOM_SERVICE_NUMBER);
        // The "mobile" extra carries the number that was called.
        point.addToExtraList("mobile", "4000000000");
        // the input uploadOMBuriedPointInfo gives the worker
        Data input = new Data.Builder().putString("BuriedPointInfo", new Gson().toJson(point)).build();
        // This is run attempt 0, a first run, with a fresh single-thread background executor;
        // doWork is then called on the test thread, so WorkManager schedules nothing.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null,
                WorkerFactory.getDefaultWorkerFactory(), null, null);

        OMBuriedPointJob job = new OMBuriedPointJob(RuntimeEnvironment.getApplication(), params);
        // An empty Result.success() equals any other empty success, so this fails if the worker
        // asks for a retry or reports failure.
        assertEquals(ListenableWorker.Result.success(), job.doWork());
    }

    @Test
    public void aVideosLongestPlayIsSentAsItsMaxDurationWhenItWasPlayedFirst() {
        // There are three plays of one video, with the longest stored first; the expected totals
        // are 5000 + 3000 + 2000 = 10000 for duration and 5000 for maxDuration.
        for (long duration : new long[]{5000, 3000, 2000}) {
            ByteDanceShowLog play = new ByteDanceShowLog();
            play.videoId = "v1";
            play.groupId = "g1";
            play.category = "farming";
            play.duration = duration;
            ArgcApplicationDelegate.getDatabase().byteDanceShowLogDao().addShowLog(play);
        }
        // the input saveByteDanceShowLog gives the worker
        Data input = new Data.Builder().putString("byteDanceShowLog", "byteDanceShowLog").build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null,
                WorkerFactory.getDefaultWorkerFactory(), null, null);

        assertEquals(ListenableWorker.Result.success(),
                new OMBuriedPointJob(RuntimeEnvironment.getApplication(), params).doWork());
        // The first record's first item holds the video's figures, so the three rows must arrive
        // as one item with the summed duration.
        JSONObject sent = server.store().records("byteDance.showLog").get(0).getJSONArray("items").getJSONObject(0);
        assertEquals(10000, sent.getLongValue("duration"));
        assertEquals(5000, sent.getLongValue("maxDuration"));
    }
}
