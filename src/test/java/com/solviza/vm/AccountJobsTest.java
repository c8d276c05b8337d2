/*
 * Each test logs a fresh StubServer user in by saving a User that carries a token issued by the
 * store into UserManager. It then drives the app's fetcher, view models, activity or repository,
 * and checks both the returned values and what the server's store or request log now holds.
 * awaitResource, await and poll idle the main looper until a LiveData gives an acceptable value,
 * and they fail after 10 s. The feedback test stops the server and starts a new one on the same
 * port with the same store, which produces one failed send followed by a successful one.
 */
package com.solviza.vm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.activity.FeedBackActivity;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.User;
import com.solviza.argc.http.ApiCenter;
import com.solviza.manager.UserManager;
import com.solviza.repository.CommonRepository;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.update.ArgcUpdateInfoFetcher;
import com.solviza.update.UpdateInfo;
import com.solviza.update.UpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Jobs of the account: the update check, WeChat binding, feedback (sent again with its photo after a failed send)
 * and the avatar, through the app's own fetcher, view models and repositories against the stand-in back-end.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Parsed with Long.parseLong into the saved User, so it must stay all digits and fit in a
     * long.
     */
    private static final String MOBILE = "13800000021";

    private StubServer server;
    /**
     * The store-side account; its userId is used to look things up in the store after each action.
     */
    private Store.User user;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        user = server.store().userForLogin(MOBILE);
        User stored = new User();
        stored.setToken(server.store().issueToken(user).value);
        // userId is narrowed to int here, so a store id above Integer.MAX_VALUE would be saved as
        // a different number.
        stored.setUserId((int) user.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        // Runs before any test code sends a request, so every request in a test starts with this
        // user already saved.
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        // The feedback test replaces the server field with a restarted server, so this stops
        // whichever server is current.
        server.stop();
    }

    @Test
    public void theUpdateOffersTheStoredReleaseUntilTheUserCancelsIt() throws Exception {
        // Published as the release's file and then compared byte for byte with what info.url
        // serves.
        byte[] apk = {'P', 'K', 3, 4, 9, 9};
        // With no release published yet, fetch() returns null.
        assertNull("nothing newer published", new ArgcUpdateInfoFetcher().fetch());

        server.store().account.publishRelease(99_999, "9.9.9", "修复地块面积显示", 2, apk);
        UpdateInfo info = new ArgcUpdateInfoFetcher().fetch();
        assertEquals(99_999, info.versionCode);
        assertEquals("9.9.9", info.versionName);
        assertEquals("修复地块面积显示", info.describe);
        // Reads the download address with a plain URL stream, which checks that the server serves
        // exactly the published bytes.
        try (InputStream in = new URL(info.url).openStream()) {
            assertArrayEquals(apk, in.readAllBytes());
        }

        // What ArgcUpdater.cancel(false) sends when the user cancels the download.
        await(ApiCenter.getInstance().getService(UpdateService.class).cancelUpdate(), r -> r);
        assertNull("a cancelled release is not offered again", new ArgcUpdateInfoFetcher().fetch());
    }

    @Test
    public void weChatBindingIsSavedShownAndRemoved() {
        LoginViewModelCompat vm = new LoginViewModelCompat();
        // The method and the LiveData it fills share the name queryWechat. The call comes first,
        // and awaitResource then waits for its non-LOADING result.
        vm.queryWechat();
        User none = awaitResource(vm.queryWechat).data;
        assertFalse(none.isBinding());
        assertEquals("绑定微信账号", none.getBindingText());

        User wx = new User();
        wx.wechatOpenId = "wx-open-21";
        wx.nickName = "老张";
        // Binds the openId and nickname set above. The query that follows must return that
        // nickname.
        vm.bindingWechat(wx);
        assertEquals(Status.SUCCESS, awaitResource(vm.bindWechat).status);
        vm.queryWechat();
        User bound = awaitResource(vm.queryWechat).data;
        assertTrue(bound.isBinding());
        assertEquals("解绑微信账号", bound.getBindingText());
        assertEquals("老张", bound.nickName);

        // The id of the bound record, as a string, selects what to unbind. The store is then
        // checked directly for no remaining binding.
        vm.unBindingWechat(String.valueOf(bound.id));
        assertEquals(Status.SUCCESS, awaitResource(vm.ubBindWechat).status);
        assertNull(server.store().account.wechatOf(user.userId));
    }

    @Test
    public void feedbackIsStoredForTheUserAndAnEmptyOneIsRefused() {
        FeedbackViewModel vm = new FeedbackViewModel();
        Map<String, Object> params = new HashMap<>();
        params.put("type", "显示问题");
        // Only a type is sent, with no description, and this send must come back as ERROR.
        vm.feedback(params);
        assertEquals(Status.ERROR, awaitResource(vm.feedback).status);

        // The same map is reused, so the second send carries the type as well as the added
        // description.
        params.put("description", "地块面积显示为0");
        vm.feedback(params);
        assertEquals(Status.SUCCESS, awaitResource(vm.feedback).status);
        // Exactly one stored feedback log shows that the refused send left nothing behind.
        assertEquals(1, server.store().account.logs("feedback").size());
        assertEquals("地块面积显示为0", server.store().account.logs("feedback").get(0).fields.get("description"));
    }

    @Test
    public void aFeedbackWhoseSendFailedIsSentAgainWithItsPhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bug.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, (byte) 0xff, (byte) 0xd9});
        // The imagePath extra gives the page its photo, which then appears in the image list
        // before the add cell.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class)
                .putExtra("imagePath", photo.getPath());
        // visible() attaches the activity's window after setup(), so the click below reaches a
        // page that is shown.
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().visible().get();
        RecyclerView images = page.findViewById(R.id.rv_image);
        poll(() -> images.getAdapter().getItemCount() == 2 ? true : null); // the photo and the add cell
        ((EditText) page.findViewById(R.id.problem_type_et)).setText("显示问题");
        ((EditText) page.findViewById(R.id.status_detail_et)).setText("地块面积显示为0");
        // ViewModelProvider returns the instance already held for the same owner, so this is the
        // view model of the page's fl_feed_back fragment, the one the submit button drives.
        FeedbackViewModel vm = new ViewModelProvider(page.getSupportFragmentManager().findFragmentById(R.id.fl_feed_back))
                .get(FeedbackViewModel.class);
        int port = server.port();
        // The port is kept so the server can come back on it, and stopping the server now makes
        // the first submit fail.
        server.stop();
        page.findViewById(R.id.btn_submit).performClick();
        assertEquals(Status.ERROR, awaitResource(vm.feedback).status);

        // The new server listens on the same port and shares the old store, so the second click
        // reaches it with the same account and token.
        server = new StubServer(port, server.store()).start();
        page.findViewById(R.id.btn_submit).performClick();
        assertEquals(Status.SUCCESS, awaitResource(vm.feedback).status);
        // Takes the first stored object key, which assumes the photo upload is the only object in
        // the store.
        String key = server.store().ossObjects.keySet().iterator().next();
        // The failed send never reached a server, so the first recorded feedback request is the
        // resend. Its images field must end with the uploaded key.
        String sent = server.received("m/common/feedback/bug").get(0).get("images");
        assertTrue(sent, sent != null && sent.endsWith(key));
    }

    @Test
    public void anUploadedAvatarBecomesTheUsersAndIsServed() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        byte[] picture = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
        Files.write(file.toPath(), picture);

        // uploadUserAvatar gives a LiveData whose successful data is the new avatar's address.
        // That address must match the store's record and serve the same bytes.
        String address = awaitResource(new CommonRepository().uploadUserAvatar(file)).data;
        assertEquals(address, server.store().userById(user.userId).avatar);
        try (InputStream in = new URL(address).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }

    private static <T> Resource<T> awaitResource(LiveData<Resource<T>> data) {
        // LOADING counts as "not yet", so this returns the first SUCCESS or ERROR value it sees.
        return await(data, last -> last.status == Status.LOADING ? null : last);
    }

    /** The first value the live data gives after this call that the check accepts, for up to 10 s. */
    private static <T, R> R await(LiveData<T> data, java.util.function.Function<T, R> check) {
        // Every value the LiveData delivers is recorded. observeForever also delivers the current
        // value at once, so an answer already set before this call counts as well.
        List<T> seen = new ArrayList<>();
        Observer<T> observer = seen::add;
        data.observeForever(observer);
        try {
            return poll(() -> {
                // Only the latest value is checked. A LOADING followed by a result between two
                // polls still yields the result.
                T last = seen.isEmpty() ? null : seen.get(seen.size() - 1);
                return last == null ? null : check.apply(last);
            });
        } finally {
            // Removing the observer in finally, even after a timeout, stops later awaits on the
            // same LiveData from adding values to an old list.
            data.removeObserver(observer);
        }
    }

    /**
     * Returns the first non-null probe value. Idling the main looper before each probe delivers
     * posted LiveData updates, and the 20 ms sleep gives other threads time.
     */
    private static <T> T poll(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and the loop carries on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // fail throws AssertionError, so the return below exists only because Java requires the
        // method to return a value.
        fail("timed out");
        return null;
    }
}
