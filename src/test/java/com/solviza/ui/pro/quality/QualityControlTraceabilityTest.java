/*
 * Checks the pro-mode traceability page against a stub server that setUp seeds with a named user,
 * one pro-user record and one status-10 record stored under the user's id. The first test loads
 * the people list, asks for the first person's traceability page, and checks the status and
 * proUserId the server received and the record name returned. It then opens the activity and waits
 * for the server to see a request for the record's cover file. The second test makes the
 * people-list path fail with a message and waits for that message to appear as a toast. Both tests
 * poll the main looper against a 15-second real-time deadline.
 */
package com.solviza.ui.pro.quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.ApiError;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.ui.pro.patrol.bean.PatrolPersonnelBean;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;
import com.solviza.ui.pro.quality.activity.QualityControlTraceabilityActivity;
import com.solviza.ui.pro.quality.bean.QualityControlTraceabilityBean;
import com.solviza.ui.pro.quality.vm.QualityControlTraceabilityModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * Job: quality control and traceability in pro mode, as its page runs it: the company's people are loaded, and the
 * traceability records of the first of them are asked as published (status 10) and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class QualityControlTraceabilityTest {

    private StubServer server;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        me = store.userForLogin("13800000083");
        // The name is set on me and is expected to come back as the nickname of the first person
        // in the list.
        me.name = "Farm owner";
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        String mine = String.valueOf(me.userId);
        store.addRecord("proUser", "createUserId", me.userId, "enabled", 1, "nickname", "Field hand", "roleId", "2");
        // The record is stored under me's id as a string. The test expects it back when the page
        // is asked for the first person's id.
        store.addRecord("proTraceability", "proUserId", mine, "status", "10", "name", "Winter wheat batch 1",
                "coverUrl", "trace/w1.png");
    }

    @After
    public void tearDown() {
        // Stopping the server means each test works against its own server and store.
        server.stop();
    }

    @Test
    public void thePublishedRecordsOfTheFirstPersonAreShown() {
        PatrolViewModel people = new PatrolViewModel();
        people.getPersonnelList();
        List<PatrolPersonnelBean> personnel = JSON.parseArray(last(people.personnelListLiveData).data,
                PatrolPersonnelBean.class);
        assertEquals("Farm owner", personnel.get(0).getNickname());

        QualityControlTraceabilityModel model = new QualityControlTraceabilityModel();
        // The request takes the first person's id.
        model.getTraceabilityPage(personnel.get(0).getId());
        QualityControlTraceabilityBean page = last(model.qualityControlLiveData).data;

        // the published records (status 10) of the person picked
        Map<String, String> sent = server.received("newApi/api/app/pro/TraceabilityController/getTraceabilityPage").get(0);
        assertEquals("10", sent.get("status"));
        assertEquals(personnel.get(0).getId(), sent.get("proUserId"));
        assertEquals("Winter wheat batch 1", page.getRecordList().get(0).getName());

        // the page draws the record's cover from the file host the settings name (ossPath http://localhost:18180/oss/)
        Robolectric.buildActivity(QualityControlTraceabilityActivity.class).setup().visible();
        // Building the page with setup and visible runs its lifecycle and attaches its views. The
        // loop then idles the looper until the server has received a request for the cover path,
        // failing after 15 seconds.
        for (long end = System.currentTimeMillis() + 15_000; server.received("oss/trace/w1.png").isEmpty(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertTrue("no cover asked", System.currentTimeMillis() < end);
        }
    }

    @Test
    public void aRefusedPersonListShowsTheServersMessage() {
        // This route replaces the handler for the people-list path. Every call throws ApiError
        // with BAD_REQUEST and a message, which the page is expected to show as a toast.
        server.route("newApi/api/app/pro/getUserDateComplete", call -> {
            throw new ApiError(ApiError.BAD_REQUEST, "No people yet");
        });
        Robolectric.buildActivity(QualityControlTraceabilityActivity.class).setup().visible();
        // The toast text is checked on each round until it matches, so an earlier toast with other
        // text does not end the wait.
        for (long end = System.currentTimeMillis() + 15_000; !"No people yet".equals(toastText()); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertTrue("no message shown", System.currentTimeMillis() < end);
        }
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // The text is read from the toast view's message TextView. The method returns null when no
        // toast has been shown or that view is absent.
        TextView text = toast == null ? null : toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        Object[] last = new Object[1];
        // The observer is never removed and keeps the newest value. A value the LiveData already
        // holds is delivered at once by observeForever.
        data.observeForever(r -> last[0] = r);
        long end = System.currentTimeMillis() + 15_000;
        // The loop ends on the first observed value that is not LOADING and fails after 15 seconds
        // of real time.
        while (last[0] == null || ((Resource<?>) last[0]).status == Status.LOADING) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        @SuppressWarnings("unchecked")
        Resource<T> r = (Resource<T>) last[0];
        return r;
    }
}
