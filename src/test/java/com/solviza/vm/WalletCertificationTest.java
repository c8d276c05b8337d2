package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.User;
import com.solviza.bean.WalletVerifiedBean;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Job: a user who never applied is told he is not certified, certifies with his id card and is then certified. */
@RunWith(RobolectricTestRunner.class)
public class WalletCertificationTest {

    private StubServer server;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        // The user comes from the Store, so the certification state starts as never applied.
        Store.User me = server.store().userForLogin("13800000024");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aUserWhoNeverAppliedCertifiesWithHisIdCard() {
        WalletViewModel vm = new WalletViewModel();
        // The call comes before await starts observing. That still works because observeForever
        // delivers the LiveData's current value to a new observer, and the final value is only set
        // after the looper runs.
        vm.getVerified();
        assertEquals(WalletViewModel.IdVerifiedState.ID_VERIFIED_STATE_TODO, await(vm.verifiedLiveData).data);

        WalletVerifiedBean card = new WalletVerifiedBean();
        card.realName = "张三";
        card.idNum = "41072619900101123X";
        card.birthday = "1990.01.01";
        card.signDate = "2020.01.01";
        card.expiryDate = "2040.01.01";
        // One small blank bitmap serves as both sides of the card; its pixels are never checked.
        Bitmap side = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        vm.postUserVerified(side, side, card);
        assertEquals(Status.SUCCESS, await(vm.postVerifiedLiveData).status);
        Map<String, String> sent = server.received("m/security/certified").get(0);
        assertEquals("41072619900101123X", sent.get("idNum"));
        // The birthday was given as "1990.01.01" and reached the server as "1990-01-01", so the
        // dots are rewritten into dashes on the way.
        assertEquals("1990-01-01", sent.get("birthday"));

        // A second view model has to fetch the state from the server, so PASSED cannot come from
        // values kept by the first one.
        WalletViewModel again = new WalletViewModel();
        again.getVerified();
        assertEquals(WalletViewModel.IdVerifiedState.ID_VERIFIED_STATE_PASSED, await(again.verifiedLiveData).data);
    }

    /** The first final (not loading) value the live data gives after this call, for up to 10 s. */
    private static <T> Resource<T> await(LiveData<Resource<T>> data) {
        // The list is filled only by the observer, on the main looper during idle.
        java.util.List<Resource<T>> seen = new java.util.ArrayList<>();
        androidx.lifecycle.Observer<Resource<T>> observer = seen::add;
        data.observeForever(observer);
        try {
            long end = System.currentTimeMillis() + 10_000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Resource<T> last = seen.isEmpty() ? null : seen.get(seen.size() - 1);
                // The last recorded value is taken, so a LOADING value delivered first is skipped
                // once the final one follows.
                if (last != null && last.status != Status.LOADING) {
                    return last;
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            throw new AssertionError("nothing came in 10 s");
        } finally {
            // The observer is removed even when the wait fails, so later awaits on the same
            // LiveData do not stack observers.
            data.removeObserver(observer);
        }
    }
}
