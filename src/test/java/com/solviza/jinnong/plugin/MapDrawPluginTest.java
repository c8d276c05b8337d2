/*
 * Builds a Capacitor Bridge on a bare Activity, registers MapDrawPlugin and calls its createFarm
 * and editFarm methods directly, passing a JSObject as a page would send it. Each test then reads
 * the next activity the application started. createFarm must open SaveMyFarmActivity carrying the
 * page's id and the insured farm id. editFarm must open CustomArgcMapActivity with a parceled Farm
 * whose id is the page's id.
 */
package com.solviza.jinnong.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.Farm;
import com.solviza.jinnong.activity.CustomArgcMapActivity;
import com.solviza.jinnong.activity.SaveMyFarmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: the partner's page asks the map-draw plugin to create a farm, which opens the farm form for its insured farm. */
@RunWith(RobolectricTestRunner.class)
public class MapDrawPluginTest {

    @Before
    public void boot() throws Exception {
        PhoneBoot.boot();
    }

    @Test
    public void createFarmOpensTheFarmFormForTheInsuredFarm() {
        // The host only gives the Bridge an activity; the started intent is read from the
        // application's shadow, not from this activity's.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bridge bridge = new Bridge(host);
        bridge.registerPlugin(MapDrawPlugin.class);
        // The three token fields are filled as the page sends them, but only id and
        // insuranceFarmId are checked on the intent.
        JSObject data = new JSObject().put("userToken", "UT1").put("subToken", "ST1").put("userCookie", "UC1")
                .put("id", "77").put("insuranceFarmId", "INS9");
        bridge.callPluginMethod(new PluginCall("MapDraw", "createFarm", data, null));

        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SaveMyFarmActivity.class.getName(), form.getComponent().getClassName());
        // The page's id comes back under mainId, a different key from the one it was sent under.
        assertEquals("77", form.getStringExtra("mainId"));
        assertEquals("INS9", form.getStringExtra("insuranceFarmId"));
    }

    @Test
    public void editFarmOpensTheMapForTheFarmThePageNames() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bridge bridge = new Bridge(host);
        bridge.registerPlugin(MapDrawPlugin.class);
        JSObject data = new JSObject().put("userToken", "UT1").put("subToken", "ST1").put("userCookie", "UC1")
                .put("id", "77").put("name", "East").put("address", "Road 1").put("city", "Zhengzhou")
                .put("district", "Jinshui").put("province", "Henan").put("lat", "34.7").put("lng", "113.6");
        bridge.callPluginMethod(new PluginCall("MapDraw", "editFarm", data, null));

        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomArgcMapActivity.class.getName(), map.getComponent().getClassName());
        // Only the id of the parceled Farm under extra_farm is checked; the name, address and
        // coordinates are passed but not asserted.
        assertEquals("77", map.<Farm>getParcelableExtra("extra_farm").id);
    }
}
