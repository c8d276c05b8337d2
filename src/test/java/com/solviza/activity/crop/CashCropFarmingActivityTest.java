package com.solviza.activity.crop;

import static org.junit.Assert.assertEquals;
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

import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.User;
import com.solviza.bean.crop.FarmCropInfo;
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

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Job: a new cash-crop farming record (FarmListFragment's add) is saved with the place of the phone's fix. */
@RunWith(RobolectricTestRunner.class)
public class CashCropFarmingActivityTest {

    private StubServer server;
    private Store.Farm farm;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store.User me = server.store().userForLogin("13800000083");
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
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        FarmCropInfo crop = new FarmCropInfo();
        crop.cropCode = "apple";
        Farm picked = new Farm();
        picked.id = String.valueOf(farm.id);
        CashCropFarmingActivity page = Robolectric.buildActivity(CashCropFarmingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CashCropFarmingActivity.class)
                        .putExtra("bean", crop).putExtra("farm", picked)).setup().get();
        View root = page.getWindow().getDecorView();
        await(() -> page.mHttpJson.lat);

        // 物候期: the first stage of the picker
        page.mBinding.phonological.performClick();
        CashCropFarmingActivityTest.<View>await(() -> root.findViewById(farwolf.com.amap.R.id.btnSubmit)).performClick();
        View operation = await(() -> find(root, "施肥"));
        while (!operation.hasOnClickListeners()) {
            operation = (View) operation.getParent();
        }
        operation.performClick();
        root.findViewById(farwolf.com.amap.R.id.comm_submit_bt_confirm).performClick();

        Map<String, String> sent = await(() -> {
            List<Map<String, String>> got = server.received("m/farm/cashCrop/createFarming");
            return got.isEmpty() ? null : got.get(0);
        });
        assertEquals(String.valueOf(farm.id), sent.get("farmId"));
        assertEquals(35.1242, Double.parseDouble(sent.get("lat")), 1e-5);
        assertEquals(114.2318, Double.parseDouble(sent.get("lon")), 1e-5);
        JSONObject crops = JSON.parseObject(sent.get("processLogCrops"));
        assertEquals(List.of("3"), crops.getJSONArray("processLogType").toJavaList(String.class));
    }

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

    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
