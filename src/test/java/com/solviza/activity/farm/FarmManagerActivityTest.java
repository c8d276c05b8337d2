/*
 * Runs FarmManagerActivity under Robolectric against a StubServer whose owner has two farms, the
 * first saved in the app as the current one. One test waits for the second farm's row, taps it,
 * and polls the server's store until that farm is the owner's default. The other types into the
 * search field and dispatches a touch on its clear icon whose raw position is 1200 px lower than
 * its local one, then checks the field is empty. shown finds a visible, laid-out TextView by exact
 * text.
 */
package com.solviza.activity.farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solviza.PhoneBoot;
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

/** Job: the farm list shows each farm by name, and tapping another farm makes it the current one. */
@RunWith(RobolectricTestRunner.class)
public class FarmManagerActivityTest {

    /**
     * Used both for the store's login and for the saved user, so the two describe the same person.
     */
    private static final String MOBILE = "13800000081";

    private StubServer server;
    private Store store;
    private Store.User owner;

    @Before
    public void ownerWithTwoFarms() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        owner = store.userForLogin(MOBILE);
        // Only this farm is saved as current below, so the second one is the farm a tap has to
        // switch to.
        Store.Farm first = store.addFarm(owner.userId, "North ridge farm", 35.1, 114.2, 88.0);
        store.addFarm(owner.userId, "South bay farm", 35.3, 114.5, 40.0);
        User stored = new User();
        stored.setToken(store.issueToken(owner).value);
        stored.setUserId((int) owner.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        Farm current = new Farm();
        current.id = String.valueOf(first.id);
        current.name = first.name;
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), current);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void tappingAnotherFarmsRowSwitchesToIt() throws InterruptedException {
        FarmManagerActivity page = Robolectric.buildActivity(FarmManagerActivity.class).setup().get();
        View name = null;
        // Polls for up to 10 s, idling the main looper each round; name stays null if the row
        // never appears, and the assertion below reports it.
        for (long end = System.currentTimeMillis() + 10_000; name == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            name = shown(page.getWindow().getDecorView(), "South bay farm");
        }
        assertNotNull("the other farm's row shows its name", name);
        View row = name;
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        // The switch is read from the server's store, not from the screen: the loop ends once the
        // owner's default farm is South bay farm or after 10 s.
        for (long end = System.currentTimeMillis() + 10_000; !"South bay farm".equals(store.defaultFarm(owner.userId).name)
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("South bay farm", store.defaultFarm(owner.userId).name);
    }

    @Test
    public void theSearchClearIconEmptiesTheFieldInAWindowLowOnTheScreen() {
        FarmManagerActivity page = Robolectric.buildActivity(FarmManagerActivity.class).setup().get();
        page.findViewById(com.solviza.argc.R.id.iv_search).performClick();
        android.widget.EditText search = page.findViewById(com.solviza.argc.R.id.et_search_keyword);
        search.setText("South");
        shadowOf(Looper.getMainLooper()).idle();

        // a finger lifted on the clear icon, the page's window in the lower half of a split screen (1200 px down)
        float x = search.getWidth() - search.getPaddingRight() - search.getCompoundDrawables()[2].getIntrinsicWidth() / 2f;
        float y = search.getHeight() / 2f;
        int[] at = new int[2];
        search.getLocationInWindow(at);
        // DOWN and then UP are sent at the same point, so the lift happens on the icon.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // x is the middle of the right compound drawable: the width less the right padding
            // less half the icon's width. The raw y adds 1200 to the field's place in its window
            // while setLocation restores the local point, so only raw and local coordinates
            // disagree.
            android.view.MotionEvent touch = android.view.MotionEvent.obtain(0, 0, action, at[0] + x, at[1] + y + 1200, 0);
            touch.setLocation(x, y);
            search.dispatchTouchEvent(touch);
        }
        assertEquals("", search.getText().toString());
    }

    private static View shown(View view, String text) {
        // Also requires a height above 0, so a row that is not yet laid out is never returned.
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0 && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
