/*
 * Each test boots the app environment, starts a StubServer and saves an app user whose token the
 * stub itself issued, so the stub can tie later requests to that user; tearDown stops the server.
 * The repositories answer through LiveData, and last waits on it by pumping the Robolectric main
 * looper until a Resource that is not LOADING arrives. Beyond the returned values, the test checks
 * the stub's own records, so the issued sub-token must match what the client received.
 */
package com.solviza.argcx.evvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argcx.evvilor.sdk.bean.req.login.EvvilorLoginReq;
import com.solviza.argcx.evvilor.sdk.bean.resp.login.EvvilorUser;
import com.solviza.argcx.evvilor.sdk.data.repository.comm.MapEvviLorCommRepository;
import com.solviza.argcx.evvilor.sdk.data.repository.login.MapEvviLorLoginRepository;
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

import java.time.Duration;
import java.util.List;

/**
 * Job: the partner H5 platform's login. The code sent by SMS signs the user in, and with the token kept the platform
 * hands out the sub-token its pages use; a wrong code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class EvvilorLoginTest {

    /**
     * One mobile links the saved app user, the SMS the stub records, the platform user returned
     * and the sub-token record checked at the end.
     */
    private static final String MOBILE = "13800000079";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        // The platform is opened from the app's home, so the user is signed in to the app with the same mobile.
        Store.User me = server.store().userForLogin(MOBILE);
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCodeSentSignsInAndTheSubTokenIsTheUsers() {
        MapEvviLorLoginRepository login = new MapEvviLorLoginRepository();
        // The code has to be requested first, because lastSms below reads the code the stub
        // recorded for this mobile.
        assertEquals(Status.SUCCESS, last(login.obtainSms(MOBILE)).status);

        EvvilorLoginReq wrong = new EvvilorLoginReq();
        wrong.mobile = MOBILE;
        // The wrong code is chosen to differ from the one actually sent: if the stub sent "000000"
        // the test uses "111111", otherwise "000000", so the refusal cannot pass by chance.
        wrong.smsCode = "000000".equals(server.store().lastSms(MOBILE).code) ? "111111" : "000000";
        assertEquals(Status.ERROR, last(login.login(wrong)).status);

        EvvilorLoginReq right = new EvvilorLoginReq();
        right.mobile = MOBILE;
        right.smsCode = server.store().lastSms(MOBILE).code;
        Resource<EvvilorUser> user = last(login.login(right));
        // The Resource's message is the assertion text, so a failure shows the back-end's reason.
        assertEquals(user.message, Status.SUCCESS, user.status);
        assertEquals(MOBILE, user.data.mobile);

        // No user input is passed here. The checks below tie the returned sub-token to this
        // mobile's user through the stub's record.
        Resource<String> sub = last(new MapEvviLorCommRepository().obtainSubtoken());
        assertEquals(sub.message, Status.SUCCESS, sub.status);
        String subToken = sub.data;
        // Exactly one record is expected for the whole test, and its subToken and userId must
        // equal what the client got and the id of the user owning MOBILE.
        List<JSONObject> issued = server.store().records("evvilorSubToken");
        assertEquals(1, issued.size());
        assertEquals(issued.get(0).getString("subToken"), subToken);
        assertEquals(server.store().userByMobile(MOBILE).userId, issued.get(0).getLongValue("userId"));
        assertTrue(subToken.startsWith("sub-"));
    }

    /**
     * The observer is never removed. Each round idles 50 ms of looper time and sleeps 20 ms of
     * real time so network threads can answer. It returns at the first value that is not LOADING,
     * or fails once 15 seconds of wall time pass. The one-element array lets the lambda store the
     * value.
     */
    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        Object[] last = new Object[1];
        data.observeForever(r -> last[0] = r);
        long end = System.currentTimeMillis() + 15_000;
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
        // The cast is unchecked because the array holds Object, but only values from this LiveData
        // of Resource<T> are ever stored in it.
        @SuppressWarnings("unchecked")
        Resource<T> r = (Resource<T>) last[0];
        return r;
    }
}
