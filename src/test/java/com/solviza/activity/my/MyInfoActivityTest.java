/*
 * Tests My Info against a StubServer, with a login saved with the gender 男 and the birthday
 * 1990-05-01. One test uploads a picked file and waits until the saved user's avatar equals that
 * file's path. One saves a new gender and birthday through the activity's LoginViewModelCompat,
 * recreates the activity, and checks the saved user. One stops the server before a gender change
 * and waits until the page shows the saved gender again. poll drives every wait.
 */
package com.solviza.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.vm.LoginViewModelCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Supplier;

/** Job: My Info keeps a new avatar in the saved user, and a turned phone keeps the saved gender and birthday. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {

    private StubServer server;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000071");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        // These are the saved values the third test expects back after the server cannot be
        // reached.
        stored.genderStr = "男";
        stored.birthday = "1990-05-01";
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anUploadedAvatarIsKeptAsTheSavedUsersAvatar() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        // A small file in the app's cache dir to act as the picked picture.
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();

        // Starts the upload with the local path. The assertion below expects that same local path
        // to end up as the saved avatar.
        info.getOss(picked.getPath());

        assertEquals(picked.getPath(), poll("the saved avatar", () -> UserManager.getInstance().getUser().getAvatar()));
    }

    @Test
    public void turningThePhoneKeepsTheSavedGenderAndBirthday() {
        ActivityController<MyInfoActivity> controller = Robolectric.buildActivity(MyInfoActivity.class).setup();
        MyInfoActivity info = controller.get();
        // A ViewModelProvider on the activity returns the activity's existing
        // LoginViewModelCompat, not a new one.
        LoginViewModelCompat vm = new ViewModelProvider(info).get(LoginViewModelCompat.class);
        ((TextView) info.findViewById(R.id.sex_tv)).setText("女");
        // Sends "1" for the gender shown as 女. The checks below expect genderStr 女 and gender 1
        // after the save.
        vm.updateUserGender("1");
        ((TextView) info.findViewById(R.id.birthday_tv)).setText("1988-03-02");
        vm.updateUserBir("1988-03-02");
        // poll waits for a non-null value, so the condition is turned into true or null.
        poll("both answers saved", () -> "1988-03-02".equals(UserManager.getInstance().getUser().birthday)
                && "女".equals(UserManager.getInstance().getUser().genderStr) ? true : null);

        // Recreating the activity rebuilds it as a turned phone would, and the idle lets the
        // rebuilt page run its startup.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        User saved = UserManager.getInstance().getUser();
        assertEquals("女", saved.genderStr);
        assertEquals(1, saved.gender);
        assertEquals("1988-03-02", saved.birthday);
    }

    @Test
    public void aGenderTheServerDidNotTakeShowsTheSavedOneAgain() {
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        LoginViewModelCompat vm = new ViewModelProvider(info).get(LoginViewModelCompat.class);
        TextView sex = info.findViewById(R.id.sex_tv);
        // With the server stopped, the gender update cannot succeed.
        server.stop();
        // what the picker does with 女
        sex.setText("女");
        vm.updateUserGender("1");

        // The page must put the saved 男 back in place of the 女 typed above, and the saved user
        // must still hold 男.
        poll("the saved gender shown", () -> "男".contentEquals(sex.getText()) ? true : null);
        assertEquals("男", UserManager.getInstance().getUser().genderStr);
    }

    private static <T> T poll(String what, Supplier<T> probe) {
        // Waits up to 15 s, idling the looper and sleeping 20 ms each round until the probe
        // returns non-null.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
        return null;
    }
}
