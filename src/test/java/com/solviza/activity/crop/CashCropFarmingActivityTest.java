/*
 * Drives the cash-crop record form and the farming list under Robolectric against a StubServer
 * that holds one user and one farm, then checks what the form's save sends. Each test boots the
 * phone, starts the server, saves the user's token and id through UserManager before any screen is
 * built, and stops the server afterwards. Screens are opened with an Intent and tapped through
 * PhoneBoot.finger, and await pumps the main looper until a probe gives a non-null value.
 * fertiliseAtTheFirstStage is the shared ending of both record tests: it picks the first stage and
 * 施肥, confirms, and returns the first createFarming request the server received.
 */
package com.solviza.activity.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solviza.PhoneBoot;
import com.solviza.activity.ChooseCropDateActivity;
import com.solviza.activity.IndexActivity;
import com.solviza.activity.land.LandListExActivity;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.User;
import com.solviza.bean.crop.FarmCropInfo;
import com.solviza.fragment.FarmListFragment;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Jobs: a new cash-crop farming record (FarmListFragment's add) is saved with the place of the phone's fix and the lands
 * picked; on a farm with no crop the add asks for one first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CashCropFarmingActivityTest {

    /**
     * Started in setUp and stopped in tearDown; tests read the requests it received through
     * received(path).
     */
    private StubServer server;
    /**
     * The farm every record is made for; its id is what the form must send as farmId and what the
     * list's current farm is built from.
     */
    private Store.Farm farm;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store.User me = server.store().userForLogin("13800000083");
        // The farm's 35.1 and 114.2 differ from the fix's 35.1242 and 114.2318 in the first test,
        // so a place taken from the farm instead of the fix would fail its assertions.
        farm = server.store().addFarm(me.userId, "Orchard", 35.1, 114.2, 20.0);
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNewRecordIsSavedWithThePlaceOfThePhonesFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.1242);
        fix.setLongitude(114.2318);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        // The fix, 5 m accurate and stamped now, is pushed into the shadow LocationManager before
        // the page is built, so the page can pick it up from its start.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        CashCropFarmingActivity page = newRecord();
        // Nothing is tapped until the page has set mHttpJson.lat from the fix; the probe stays
        // null until then.
        await(() -> page.mHttpJson.lat);

        Map<String, String> sent = fertiliseAtTheFirstStage(page);
        assertEquals(String.valueOf(farm.id), sent.get("farmId"));
        assertEquals(35.1242, Double.parseDouble(sent.get("lat")), 1e-5);
        assertEquals(114.2318, Double.parseDouble(sent.get("lon")), 1e-5);
        JSONObject crops = JSON.parseObject(sent.get("processLogCrops"));
        // The 施肥 choice is checked inside processLogCrops, itself a JSON string: its
        // processLogType array must be exactly ["3"].
        assertEquals(List.of("3"), crops.getJSONArray("processLogType").toJavaList(String.class));
    }

    @Test
    public void aNewRecordCarriesTheLandsPicked() {
        // The names are what the picker rows are found by, so each land is named in the store
        // after it is added.
        Store.Land east = server.store().addLand(farm.id);
        east.name = "East plot";
        east.area = "10.5";
        Store.Land west = server.store().addLand(farm.id);
        west.name = "West plot";
        west.area = "20.5";
        CashCropFarmingActivity page = newRecord();

        // 地块: the land picker opens over the farm's lands; a finger ticks both and confirms
        PhoneBoot.finger(page, page.mBinding.landlist);
        // Tapping landlist only queues the picker's intent on the application; the picker is then
        // built from that intent by hand.
        Intent pickerIntent = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        LandListExActivity lands = Robolectric.buildActivity(LandListExActivity.class, pickerIntent).setup().get();
        View picker = lands.getWindow().getDecorView();
        PhoneBoot.finger(lands, await(() -> find(picker, "East plot")));
        PhoneBoot.finger(lands, await(() -> find(picker, "West plot")));
        PhoneBoot.finger(lands, await(() -> find(picker, "确定")));
        // back on the record, 地块 shows the lands once the picker has kept them
        await(() -> find(page.getWindow().getDecorView(), "2块地"));

        Map<String, String> sent = fertiliseAtTheFirstStage(page);
        // landIds is a JSON array of string ids, east before west, the order in which they were
        // ticked.
        assertEquals(List.of(String.valueOf(east.id), String.valueOf(west.id)),
                JSON.parseArray(sent.get("landIds"), String.class));
    }

    @Test
    public void theFarmingListAsksAFarmWithNoCropToChooseOne() {
        Farm current = new Farm();
        current.id = String.valueOf(farm.id);
        current.name = farm.name;
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), current);
        IndexActivity farming = Robolectric.buildActivity(IndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("type", 2)).setup().get();
        // the list knows the farm's crop once its answer has come
        await(() -> {
            // Fragments can sit inside other fragments, so the list is searched through child
            // managers; the probe gives null while no list is attached or mFarmSource is still -2.
            FarmListFragment list = farmList(farming.getSupportFragmentManager());
            return list != null && list.mFarmSource != -2 ? list : null;
        });

        PhoneBoot.finger(farming, farming.findViewById(com.solviza.argc.R.id.iv_add_farm));
        // The add tap shows a dialog at once, so the latest dialog's window is searched for the
        // prompt and its button.
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(prompt, "记农事需要选择作物"));
        PhoneBoot.finger(prompt, find(prompt, "去选作物"), 0.5f);
        assertEquals(ChooseCropDateActivity.class.getName(),
                shadowOf(farming).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first over the manager's fragments and each fragment's child manager; returns the
     * first FarmListFragment met, or null when there is none yet, which the caller's probe treats
     * as not ready.
     */
    private static FarmListFragment farmList(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            FarmListFragment list = f instanceof FarmListFragment ? (FarmListFragment) f : farmList(f.getChildFragmentManager());
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** The record form of the farm's apple crop, as the list's add opens it. */
    private CashCropFarmingActivity newRecord() {
        // Only cropCode and the farm id are filled in; they reach the form as the extras "bean"
        // and "farm".
        FarmCropInfo crop = new FarmCropInfo();
        crop.cropCode = "apple";
        Farm picked = new Farm();
        picked.id = String.valueOf(farm.id);
        return Robolectric.buildActivity(CashCropFarmingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CashCropFarmingActivity.class)
                        .putExtra("bean", crop).putExtra("farm", picked)).setup().get();
    }

    /** By finger: 物候期 (the picker's first stage), 施肥 and 确定: what the record's save sends. */
    private Map<String, String> fertiliseAtTheFirstStage(CashCropFarmingActivity page) {
        View root = page.getWindow().getDecorView();
        PhoneBoot.finger(page, page.mBinding.phonological);
        PhoneBoot.finger(page, await(() -> {
            // The stage picker's confirm button is taken only once it is shown, since findViewById
            // can return it before the picker is on screen.
            View confirm = root.findViewById(farwolf.com.amap.R.id.btnSubmit);
            return confirm != null && confirm.isShown() ? confirm : null;
        }));
        // 物候期 shows the stage picked
        await(() -> page.mBinding.phonological.getContent().isEmpty() ? null : true);
        PhoneBoot.finger(page, await(() -> find(root, "施肥")));
        PhoneBoot.finger(page, root.findViewById(farwolf.com.amap.R.id.comm_submit_bt_confirm));

        // Only the first createFarming request is returned; the wait ends as soon as the server
        // has one.
        return await(() -> {
            List<Map<String, String>> got = server.received("m/farm/cashCrop/createFarming");
            return got.isEmpty() ? null : got.get(0);
        });
    }

    /**
     * Depth-first search for a shown TextView whose text equals text exactly; hidden views are
     * skipped so a label that is laid out but not visible is never tapped. Returns null when
     * nothing matches, which await reads as not yet.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View m = find(((ViewGroup) v).getChildAt(i), text);
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * Idles the main looper, asks the probe, and repeats every 20 ms; the first non-null value is
     * returned, and after 15 s the test fails.
     */
    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                // what the page last said names the form's check that stopped it, if one did
                fail("no answer; the page last said: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of letting the loop keep
                // polling.
                throw new AssertionError(e);
            }
        }
    }
}
