/*
 * Starts a stub server and saves a signed-in user before each test, then drives the UploadServ
 * activity as the bookkeeping page hands a photo to it. UploadServ.start only asks the calling
 * activity to start it, so each test takes that started Intent from Robolectric and builds
 * UploadServ from it. The first test waits for the result callback and then fetches the returned
 * address over HTTP. The second sends a message through the web view's JavaScript bridge by
 * reflection. The third presses back on the progress dialog.
 */
package com.solviza.argcx.keepaccounts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.solviza.PhoneBoot;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsComponent;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsConfig;
import com.solviza.argcx.upload.UploadServ;
import com.solviza.argcx.upload.bean.OssUrlBean;
import com.solviza.argcx.upload.config.UploadConfig;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Job: a photo the bookkeeping page asks for is uploaded the way KeepAccountsActivity hands it to UploadServ, with
 * the bookkeeping settings' storage path: the storage settings come from the back-end and the file lands in its
 * storage, and the page gets the file's path back. The settings' source is the assistant's (RequestSource.ZHUSHOU),
 * which keeps the file under mapper/; the file is kept and served back at the address the page gets (O12).
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAccountsUploadTest {

    private StubServer server;

    @Before
    public void loggedIn() throws Exception {
        server = new StubServer().start();
        PhoneBoot.boot();
        Store.User me = server.store().userForLogin("13800000001");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        stored.setMobile(13800000001L);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void thePhotoIsUploadedToTheStorageTheSettingsName() throws Exception {
        // Its oss and requestSource are passed to UploadConfig below, so the upload uses the same
        // storage settings the bookkeeping page holds.
        SdkKeepaccountsConfig config = (SdkKeepaccountsConfig) SdkKeepaccountsComponent.getInstance().getConfig();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.jpg");
        // Fixed bytes are written so the file served back can be compared byte for byte with this
        // one.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        List<OssUrlBean> uploaded = new ArrayList<>();
        // A bare FragmentActivity is enough as the caller. It only has to start UploadServ and
        // record the started Intent.
        Activity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        UploadServ.start(top, new OnResultCallbackListener<OssUrlBean>() {
            @Override
            public void onResult(List<OssUrlBean> result) {
                uploaded.addAll(result);
            }

            @Override
            public void onCancel() {
                fail("the upload was cancelled");
            }
        }, photo, new UploadConfig().setOss(config.oss).setRequestSource(config.requestSource));
        // Robolectric records the start but does not launch it, so UploadServ is built from that
        // Intent and taken through setup here.
        Intent next = shadowOf(top).getNextStartedActivity();
        Robolectric.buildActivity(UploadServ.class, next).setup();

        // Polls for up to 15 seconds of wall time, idling the main looper so a callback delivered
        // there can run. It does not fail by itself: a timeout shows up as a size of 0 in the
        // assertion below.
        long end = System.currentTimeMillis() + 15_000;
        while (uploaded.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(1, uploaded.size());
        assertTrue(uploaded.get(0).pathUrl, uploaded.get(0).pathUrl.endsWith(".jpg"));
        assertTrue(uploaded.get(0).fullUrl, uploaded.get(0).fullUrl.startsWith("http://localhost:18180/oss/"));
        // Reading the full URL over HTTP and comparing it with the file's bytes shows the stored
        // file is served back unchanged.
        try (InputStream served = new URL(uploaded.get(0).fullUrl).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.readAllBytes());
        }
    }

    @Test
    public void aPhotoAskWithNoDataLeavesThePageOpen() throws Exception {
        KeepAccountsActivity page = Robolectric.buildActivity(KeepAccountsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Robolectric's WebView shadow keeps JavaScript interfaces by name. The one named
        // __jsBridgeNative is fetched so its send can be called as the page's script would call
        // it.
        Object bridge = shadowOf(page.mBinding.webView).getJavascriptInterface("__jsBridgeNative");
        Method send = bridge.getClass().getMethod("send", String.class);
        // getMethod finds the public send, but the bridge's class may not be accessible from this
        // package, so setAccessible lets invoke go through.
        send.setAccessible(true);
        send.invoke(bridge, "{\"handlerName\":\"getPhoto\",\"data\":\"\"}");
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());
    }

    @Test
    public void backOnTheLoadingDialogAnswersThePageWithACancel() throws Exception {
        // The receipt file is not written in this test. Back is pressed before any result, and
        // onResult fails the test if a result arrives anyway.
        SdkKeepaccountsConfig config = (SdkKeepaccountsConfig) SdkKeepaccountsComponent.getInstance().getConfig();
        AtomicBoolean cancelled = new AtomicBoolean();
        Activity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        UploadServ.start(top, new OnResultCallbackListener<OssUrlBean>() {
            @Override
            public void onResult(List<OssUrlBean> result) {
                fail("the upload went on");
            }

            @Override
            public void onCancel() {
                cancelled.set(true);
            }
        }, new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.jpg"),
                new UploadConfig().setOss(config.oss).setRequestSource(config.requestSource));
        // Only create() runs, not the full setup, so mUploadingProgressDialog has to exist once
        // onCreate has run.
        UploadServ serv = Robolectric.buildActivity(UploadServ.class, shadowOf(top).getNextStartedActivity()).create().get();
        // A single ACTION_DOWN of BACK goes straight to the dialog. That alone must finish
        // UploadServ and call onCancel.
        serv.mUploadingProgressDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertTrue(serv.isFinishing());
        assertTrue("the page is told the upload was cancelled", cancelled.get());
    }
}
