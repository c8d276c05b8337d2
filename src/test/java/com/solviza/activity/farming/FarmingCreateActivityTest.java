/*
 * Tests FarmingCreateActivity, the form that records a farming step, against a StubServer holding
 * one owner, one farm saved as current and one land. One test opens the form on that farm and
 * land, taps 施肥, then rb_zhuifei, and saves with nothing typed, and reads the toast that stops it.
 * The other, on a 411x891 dp screen, taps 整地 and 地块, drives FarmingLandListActivity by hand, hands
 * its result back to the form, and checks landIds in the saveProcessLogNew request. The helpers
 * find shown text, climb to clickable parents, read toast text and poll the looper.
 */
package com.solviza.activity.farming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.farming.ui.chooseland.FarmingLandListActivity;
import com.solviza.argc.land.creator.bean.Land;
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

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Recording a fertilising: the form follows the base / top dressing choice the farmer taps. */
@RunWith(RobolectricTestRunner.class)
public class FarmingCreateActivityTest {

    private static final String MOBILE = "13800000082";

    private StubServer server;
    /**
     * Beans for the Intent extras, built from the store's records so their ids match the ones the
     * server holds.
     */
    private Farm farm;
    private Land land;

    @Before
    public void farmerWithALand() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User owner = store.userForLogin(MOBILE);
        Store.Farm sf = store.addFarm(owner.userId, "North ridge farm", 35.1, 114.2, 88.0);
        Store.Land sl = store.addLand(sf.id);
        User stored = new User();
        stored.setToken(store.issueToken(owner).value);
        stored.setUserId((int) owner.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        farm = new Farm();
        farm.id = String.valueOf(sf.id);
        farm.name = sf.name;
        // The farm's count is set to 1 before it is saved through UserManager as the current farm.
        farm.count = 1;
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), farm);
        land = new Land();
        land.landId = String.valueOf(sl.id);
        land.farmId = farm.id;
        land.landName = "East plot";
        land.landArea = "10.5";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void tappingTopDressingAsksForTheTopDressingsName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FarmingCreateActivity.class)
                .putExtra("farm", farm).putExtra("land", land);
        FarmingCreateActivity page = Robolectric.buildActivity(FarmingCreateActivity.class, intent).setup().get();
        // The looper is idled so the form's start-up work runs before its tiles are searched.
        shadowOf(Looper.getMainLooper()).idle();
        View tile = shown(page.getWindow().getDecorView(), "施肥");
        assertNotNull("the fertilising tile", tile);
        while (!tile.isClickable()) tile = (View) tile.getParent();
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With rb_zhuifei chosen and no name typed, saving must stop at the top dressing name
        // check.
        page.findViewById(R.id.rb_zhuifei).performClick();
        page.findViewById(R.id.bt_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入追肥名称", toastText());
    }

    /** On a 411x891 dp phone, where the farming form's land picker showed no list and no 确定. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void twoLandsPickedByFingerGoWithTheSavedRecord() {
        Store store = server.store();
        // The land from setUp is named in the store, and a second land is added to the same farm,
        // because the picker rows are found by these names.
        Store.Land east = store.landsOf(Long.parseLong(farm.id)).get(0);
        east.name = "East plot";
        east.area = "10.5";
        Store.Land west = store.addLand(east.farmId);
        west.name = "West plot";
        west.area = "20.5";
        FarmingCreateActivity page = Robolectric.buildActivity(FarmingCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FarmingCreateActivity.class).putExtra("farm", farm))
                .setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneBoot.finger(page, clickable(shown(page.getWindow().getDecorView(), "整地")));
        PhoneBoot.finger(page, clickable(shown(page.getWindow().getDecorView(), "地块")));

        // 地块 starts the picker for a result; its intent is kept because receiveResult needs that
        // same intent to match the request.
        Intent toPicker = shadowOf(page).getNextStartedActivityForResult().intent;
        FarmingLandListActivity picker = Robolectric.buildActivity(FarmingLandListActivity.class, toPicker).setup().visible().get();
        View lands = picker.getWindow().getDecorView();
        // Only the first name is awaited; once East plot is shown the list has loaded, so West
        // plot is looked up at once.
        PhoneBoot.finger(picker, clickable(await(() -> shown(lands, "East plot"))));
        PhoneBoot.finger(picker, clickable(shown(lands, "West plot")));
        PhoneBoot.finger(picker, picker.findViewById(R.id.btn_confirm));
        // The picker's result code and intent are handed to the form by hand, since the two
        // activities were built separately.
        shadowOf(page).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        PhoneBoot.finger(page, page.findViewById(R.id.bt_save));
        Map<String, String> sent = await(() -> {
            List<Map<String, String>> got = server.received("m/farm/processLog/saveProcessLogNew");
            return got.isEmpty() ? null : got.get(0);
        });
        // landIds is compared as raw text: numeric ids, comma-separated with no spaces, east
        // before west.
        assertEquals("[" + east.id + "," + west.id + "]", sent.get("landIds"));
    }

    /**
     * Null when no toast was shown; otherwise the toast's set text, or for a toast with its own
     * view, the text of the first TextView found in it.
     */
    private static String toastText() {
        if (ShadowToast.getLatestToast() == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        return text(ShadowToast.getLatestToast().getView());
    }

    /**
     * Depth-first, returning the first TextView's text even when it is empty; null when the tree
     * has no TextView.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = text(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Climbs from a label to its nearest clickable ancestor, the view that takes the tap.
     */
    private static View clickable(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }

    /**
     * Idles the looper and asks the probe every 20 ms, returning the first non-null value; fails
     * after 15 s.
     */
    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) return value;
            if (System.currentTimeMillis() > end) fail("no answer");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
