/*
 * Starts a StubServer, calls LoginRepository.queryPrivacyPolicyVersion and records every Resource
 * its LiveData emits. The tests check that LOADING comes first and that the final emission is
 * SUCCESS or ERROR.
 */
package com.solviza.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: the app asks its back-end for the privacy-policy version in force. The Application from the manifest sets the
 * hosts from the settings; the request goes through ApiCenter to that host and comes back as a Resource.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        PhoneBoot.boot();
        server = new StubServer();
        server.start();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void privacyPolicyVersionComesBackLoadingThenSuccess() {
        List<Resource<String>> seen = observe(new LoginRepository().queryPrivacyPolicyVersion());
        assertEquals(Status.LOADING, seen.get(0).status);
        Resource<String> last = seen.get(seen.size() - 1);
        assertEquals(Status.SUCCESS, last.status);
        // "1.0" is the version the StubServer is expected to answer with.
        assertEquals("1.0", last.data);
    }

    @Test
    public void aServerThatIsDownGivesAnErrorWithAMessage() {
        server.stop();
        // Stopping the server before the call makes the request fail. Nulling the field keeps
        // tearDown from stopping it a second time.
        server = null;
        List<Resource<String>> seen = observe(new LoginRepository().queryPrivacyPolicyVersion());
        Resource<String> last = seen.get(seen.size() - 1);
        assertEquals(Status.ERROR, last.status);
        assertNotNull(last.message);
    }

    /**
     * Collects every emission rather than only the newest one, so the LOADING at index 0 is still
     * there to check.
     */
    private static <T> List<Resource<T>> observe(LiveData<Resource<T>> data) {
        List<Resource<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        long end = System.currentTimeMillis() + 10_000;
        // Stops on the first non-LOADING emission or after 10 s. The assertion after the loop
        // turns a timeout into a test failure.
        while (System.currentTimeMillis() < end
                && (seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING)) {
            // idle() runs tasks that are already due without moving the clock. The 20 ms sleep
            // gives the request thread time to post its result.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt restores the thread's interrupt flag and lets the loop carry on
                // until its deadline.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("no answer", !seen.isEmpty() && seen.get(seen.size() - 1).status != Status.LOADING);
        return seen;
    }
}
