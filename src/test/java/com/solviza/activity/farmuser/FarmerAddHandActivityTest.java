/*
 * Drives the page for adding a farm member by hand against a stub back-end. The back-end's store
 * already holds the owner's farm and a member with the worker's number, and the test checks the
 * refusal text the page toasts. Setup seeds the store and saves the owner's token and the farm
 * through UserManager, so the page sends its requests as that owner. The test fills in the name
 * and mobile, submits, and polls the main looper until a toast naming the worker's number appears.
 * toastText and text read a toast whether it carries plain text or a custom view.
 */
package com.solviza.activity.farmuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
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
import org.robolectric.shadows.ShadowToast;

/** Adding a farm member by hand: the back-end's refusal is shown to the owner as it sends it. */
@RunWith(RobolectricTestRunner.class)
public class FarmerAddHandActivityTest {

    /**
     * The owner's login number, which the store turns into a user with userForLogin.
     */
    private static final String MOBILE = "13800000073";
    /**
     * This number is already a member of the farm after setup, so adding it again must be refused.
     */
    private static final String WORKER = "13900000074";

    private StubServer server;

    @Before
    public void ownerWithAMember() throws Exception {
        PhoneBoot.boot();
        // Each test starts its own stub server and stopServer stops it, so store contents don't
        // carry over from one test to the next.
        server = new StubServer().start();
        Store store = server.store();
        Store.User owner = store.userForLogin(MOBILE);
        Store.Farm farm = store.addFarm(owner.userId, "Riverside farm", 34.75, 113.62, 120.5);
        // The member is stored under the same name the test types later, so only the mobile number
        // makes the new request a duplicate.
        store.addFarmUser(farm.id, store.userForLogin(WORKER).userId, 0, "Lao Wang");
        User stored = new User();
        // The token the store issues is the one the page sends, which ties its requests to the
        // owner.
        stored.setToken(store.issueToken(owner).value);
        stored.setUserId((int) owner.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        Farm current = new Farm();
        // The app's Farm holds its id as a string, so the store's numeric id is converted.
        current.id = String.valueOf(farm.id);
        current.name = farm.name;
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), current);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void someoneAlreadyOnTheFarmIsRefusedWithTheServersWords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FarmerAddHandActivity.class).putExtra("type", 1);
        FarmerAddHandActivity page = Robolectric.buildActivity(FarmerAddHandActivity.class, intent).setup().get();
        ((EditText) page.findViewById(farwolf.com.amap.R.id.tv_name)).setText("Lao Wang");
        ((EditText) page.findViewById(R.id.tv_mobile)).setText(WORKER);
        // Submits the form directly, passing null where a clicked view would go.
        page.onForward(null);

        // The stub server answers on its own thread, so one idle is not enough; the loop keeps
        // idling and checking for up to 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs pending main-thread work, such as the response callback and the toast it shows.
            shadowOf(Looper.getMainLooper()).idle();
            String shown = toastText();
            // A toast that doesn't name the worker is passed over and polling goes on.
            if (shown != null && shown.contains(WORKER)) {
                // The full text must be the worker's number, a space and the server's words
                // exactly.
                assertEquals(WORKER + " 已是农场成员", shown);
                return;
            }
            try {
                // A short sleep between idles gives the server thread time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set instead of dropping it; the loop still runs to its
                // deadline.
                Thread.currentThread().interrupt();
            }
        }
        // On timeout, the message includes the last toast seen, or null if none was shown.
        fail("no refusal shown, last toast: " + toastText());
    }

    /**
     * Returns null when no toast was shown. Otherwise it returns the text the shadow recorded, and
     * falls back to the first TextView inside the toast's view when that text is null.
     */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : text(toast.getView());
    }

    /**
     * Depth-first search in child order. It returns the text of the first TextView found, or null
     * when the tree holds none.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = text(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
