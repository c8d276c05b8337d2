/*
 * Each test opens a page with Robolectric, taps its gallery control, and uses assertPicker to
 * check that the next activity the page started is in the com.luck.picture.lib package. Before
 * each test a stub server starts and an app user with a stub-issued token is saved, so the pages
 * open as a signed-in user; the server is stopped afterwards. Some taps use performClick, and
 * others go through PhoneBoot.finger on a visible page.
 */
package com.solviza.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.activity.FeedBackActivity;
import com.solviza.activity.my.MyInfoActivity;
import com.solviza.argc.R;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.media.CameraActivity;
import com.solviza.scan.QrScanActivity;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Choosing a picture from the gallery opens the picker: for my avatar, for a QR code to scan, for feedback, and on the camera page. */
@RunWith(RobolectricTestRunner.class)
public class PictureChoiceTest {

    private static final String MOBILE = "13800000072";

    private StubServer server;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin(MOBILE);
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theGalleryOpensForTheAvatarAndForAQrCode() throws Exception {
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        info.findViewById(R.id.my_info_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is held in a private field, reached by reflection so its album entry can be
        // tapped after the avatar click has opened it.
        Field window = MyInfoActivity.class.getDeclaredField("window");
        window.setAccessible(true);
        ((ChooseAvatarPopWindow) window.get(info)).findViewById(R.id.choose_album).performClick();
        assertPicker(info);

        Thread.sleep(900); // the picker takes a second open within 800 ms for a double tap
        QrScanActivity scan = Robolectric.buildActivity(QrScanActivity.class).setup().get();
        scan.findViewById(R.id.tv_choose_picture).performClick();
        assertPicker(scan);
    }

    @Test
    public void theGalleryOpensForAFeedbackPhoto() {
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().visible().get();
        RecyclerView images = page.findViewById(R.id.rv_image);
        // Tapping the first image cell opens a popup. The application's shadow returns the latest
        // popup shown, and its photo entry is tapped inside that popup's root view.
        PhoneBoot.finger(page, images.getChildAt(0).findViewById(R.id.activity_item_ivImage));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        PhoneBoot.finger(popup.getRootView(), popup.findViewById(R.id.photo), 0.5f);
        assertPicker(page);
    }

    @Test
    public void theGalleryOpensFromTheCameraPage() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().visible().get();
        PhoneBoot.finger(camera, camera.findViewById(R.id.btn_gallery));
        assertPicker(camera);
    }

    /**
     * getNextStartedActivity consumes the recorded start, so each call sees only the next start.
     * The null check comes first so getComponent is never called on null, and the Intent is
     * printed on failure.
     */
    private static void assertPicker(Activity from) {
        Intent picker = shadowOf(from).getNextStartedActivity();
        assertTrue(String.valueOf(picker), picker != null
                && picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
    }
}
