/*
 * Robolectric tests that save a logged-in user owning a farm, one patrol on it and a patrol
 * message with known content, all held by a StubServer. Each test calls
 * JpushReceiver.parsePushBean directly with a JpushBean built by push(), then reads the next
 * activity the application started from Robolectric's shadow. The patrol test goes on to build
 * WatchLandDetailActivity from that intent and find its fragment by tag. It then polls the
 * fragment's WatchLandViewModel until the record request has answered and checks that the stored
 * message text arrived.
 */
package com.solviza.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solviza.PhoneBoot;
import com.solviza.activity.message.WeatherWarnListActivity;
import com.solviza.activity.xuntian.WatchLandDetailActivity;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.User;
import com.solviza.bean.WatchLandConver;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.vm.WatchLandViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: a tapped push opens its target: a patrol (watchLand) push its record, a weather warning push the warnings. */
@RunWith(RobolectricTestRunner.class)
public class JpushReceiverTest {

    private StubServer server;
    private Store.Patrol patrol;

    @Before
    public void loggedInWithAPatrol() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000071");
        // The patrol sits beside the farm's coordinates; its id is what the push carries as
        // recordId.
        patrol = store.addPatrol(store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0).id, me.userId, 35.11, 114.21);
        // This content is the text the detail page's answer must carry back.
        store.addPatrolMsg(patrol, me.userId).content = "推送巡田";
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aWatchLandPushOpensItsRecord() {
        Application app = RuntimeEnvironment.getApplication();
        // The record id travels in the push as a string.
        JpushReceiver.parsePushBean(app, push("watchLand", String.valueOf(patrol.id)), true);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WatchLandDetailActivity.class.getName(), opened.getComponent().getClassName());

        // setup() runs the activity through create, start and resume, so its fragment is attached
        // before the lookup by tag.
        WatchLandDetailActivity detail = Robolectric.buildActivity(WatchLandDetailActivity.class, opened).setup().get();
        Fragment page = detail.getSupportFragmentManager().findFragmentByTag("WatchLandDetailFragment");
        // This is the fragment-scoped model, whose msgLiveData holds the record request's answer.
        WatchLandViewModel vm = new ViewModelProvider(page).get(WatchLandViewModel.class);
        ApiResponse<WatchLandConver> answer = null;
        // The main looper is idled for up to 15 s, with no sleep, until msgLiveData holds an
        // answer.
        for (long end = System.currentTimeMillis() + 15_000; answer == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            answer = vm.msgLiveData.getValue();
        }
        // A null answer after the deadline means the page never received the record, so the test
        // fails with a message rather than a NullPointerException.
        if (answer == null) {
            fail("the record was never asked");
        }
        assertTrue(answer.message, answer.isSuccessful());
        // The first record's first child must hold the content stored in setup.
        assertEquals("推送巡田", answer.data.getList().get(0).getWatchLandRecordChildList().get(0).getContent());
    }

    @Test
    public void aWeatherWarningPushOpensTheWarnings() {
        Application app = RuntimeEnvironment.getApplication();
        // A weather warning push carries no record id.
        JpushReceiver.parsePushBean(app, push("realTimeWarning", null), true);
        assertEquals(WeatherWarnListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Only the message type and record id are set; every other field of the bean stays at its
     * default.
     */
    private static JpushBean push(String type, String recordId) {
        JpushBean bean = new JpushBean();
        bean.setMsgType(type);
        bean.setRecordId(recordId);
        return bean;
    }
}
