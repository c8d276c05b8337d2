/*
 * Checks the service-message switch against a StubServer. loggedIn saves a login whose
 * receiveMessage is copied from the server's user. The test taps the switch twice, and after each
 * tap waits until the stored user's setting reaches the expected value. It then reads the server's
 * live user record to confirm the server applied the same value.
 */
package com.solviza.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.bean.User;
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

/**
 * Job: turn service-message notifications off and on again in the message settings. Tapping the switch asks the
 * back-end through MessageCenterViewModel; on its answer the page flips the user's stored setting.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingActivityTest {

    private StubServer server;
    private Store.User me;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000054");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        // Starting from the server's own value keeps the local setting and the server's setting
        // the same before the first tap.
        stored.setReceiveMessage(me.receiveMessage);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSwitchTurnsServiceMessagesOffThenOnHereAndOnTheServer() {
        MessageSettingActivity page = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();

        // The test expects the first tap to give 0 and the second to give 1.
        page.findViewById(R.id.iv_slide_message_button).performClick();
        awaitStoredSetting(0);
        // me is the server's live user record, so its field shows what the server itself stored.
        assertEquals(0, me.receiveMessage);

        page.findViewById(R.id.iv_slide_message_button).performClick();
        awaitStoredSetting(1);
        assertEquals(1, me.receiveMessage);
    }

    /**
     * Polls the user that UserManager has saved, idling the looper and sleeping 20 ms each round.
     * The test fails if the value has not become expected within 10 s.
     */
    private static void awaitStoredSetting(int expected) {
        long end = System.currentTimeMillis() + 10_000;
        while (UserManager.getInstance().getUser(RuntimeEnvironment.getApplication()).getReceiveMessage() != expected) {
            if (System.currentTimeMillis() > end) {
                fail("the stored setting never became " + expected);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
