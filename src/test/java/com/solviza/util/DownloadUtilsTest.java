/*
 * Checks that DownloadUtils.downLoadUri, given a three-byte file the StubServer serves and a
 * content URI for a Download folder entry with no file behind it, ends by showing a toast with the
 * fixed text asserted at the end. Each test gets its own booted app and a fresh server from setUp,
 * and tearDown stops that server. The test pumps the main looper until a toast appears, because
 * the result can arrive after background work.
 */
package com.solviza.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.solviza.PhoneBoot;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Job: a page's picture or PDF is saved into the phone's Download folder (Android 10 on), and the user is told how it went. */
@RunWith(RobolectricTestRunner.class)
public class DownloadUtilsTest {

    /**
     * One server per test. setUp assigns it, the test reads its store, and tearDown stops it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        // A new server for every test, so objects stored by one test never reach the next.
        server = new StubServer().start();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test throws, so the server is stopped after a failure
        // too.
        server.stop();
    }

    @Test
    public void aFileTheDownloadsCannotWriteIsNotReportedAsSaved() throws Exception {
        // Stores the bytes that the download below asks for through its ossBase() address, so a
        // failure can only come from the write side, not from a missing file.
        server.store().ossObjects.put(StubServer.ossPath() + "/leaf.jpeg", new byte[]{1, 2, 3});
        // setup() takes the FragmentActivity through create, start and resume before it is handed
        // to downLoadUri.
        Activity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // a Download folder entry that has no file behind it
        DownloadUtils.Companion.downLoadUri(top, server.store().ossBase() + "leaf.jpeg", Uri.parse("content://media/external/downloads/7"));

        // The loop below rereads this same list object, so it relies on the list picking up toasts
        // shown after this line.
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Idles the main looper every 20 ms until a toast is shown or 15 s pass. On timeout the
        // list stays empty, and get(0) below throws instead of asserting.
        for (long end = System.currentTimeMillis() + 15_000; shown.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        // Only the first toast shown is checked. Its text is read from the message TextView inside
        // the toast's view.
        assertEquals("文件读取失败", ((TextView) shown.get(0).getView().findViewById(android.R.id.message)).getText().toString());
    }
}
