/*
 * Loads the farm's devices through MapViewModel against a local stub server, then feeds them to
 * the station and soil-meter detail views and to the station gallery. Setup logs in a user who
 * owns one farm, builds a host FragmentActivity, and initialises the view model with that farm.
 * Forever-observers on the device LiveData let their results arrive without a lifecycle. Each test
 * adds devices or picture records to the stub store, asks the view model to list, and polls until
 * a non-empty list arrives. It then polls the views' texts or the gallery adapter and checks the
 * requests the server logged.
 */
package com.solviza.argc.map.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.FarmMapConfig;
import com.solviza.argc.map.bean.SoilMeter;
import com.solviza.argc.map.bean.WeatherStation;
import com.solviza.argc.map.bean.WeatherStationPic;
import com.solviza.argc.map.vm.MapViewModel;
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

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Supplier;

/**
 * Jobs: the farm map's device details (a weather station's readings, a soil meter's depths) and a station's picture
 * gallery of a day, each reached from the device list the map loads for the farm.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherStationDetailTest {

    private StubServer server;
    private Store.Farm farm;
    private FragmentActivity host;
    private MapViewModel map;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000072");
        farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The view model comes from the activity's ViewModelProvider, so it is scoped to host.
        map = new ViewModelProvider(host).get(MapViewModel.class);
        Farm shown = new Farm();
        shown.id = String.valueOf(farm.id);
        shown.name = farm.name;
        map.init(shown, FarmMapConfig.createDefault());
        // The empty observers keep these LiveData active. The list results are read later through
        // getValue.
        map.weatherStations.observeForever(r -> { });
        map.soilMeters.observeForever(r -> { });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theDetailsShowTheDevicesReadings() {
        server.store().addDevice("weatherStation", farm.id, "Station Two", 35.1065, 114.2065);
        // The second station's stored record gets the state offline, which the detail view is
        // expected to show as 离线.
        server.store().addDevice("weatherStation", farm.id, "Station Off", 35.1015, 114.2015).put("state", "offline");
        server.store().addDevice("soilMeter", farm.id, "Soil One", 35.1005, 114.2025);
        map.listWeatherStation();
        // data() turns a missing or empty answer into null, so this waits until at least one
        // station has arrived.
        List<WeatherStation> stations = await(() -> data(map.weatherStations.getValue()));

        WeatherStationDetailView station = new WeatherStationDetailView(host);
        host.setContentView(station);
        station.init(named(stations, "Station Two"));
        TextView humidity = station.findViewById(R.id.tv_humidity);
        // The humidity text ends in % once the reading is filled in, which marks the detail as
        // loaded.
        await(() -> humidity.getText().toString().endsWith("%") ? humidity : null);
        assertEquals("Station Two", ((TextView) station.findViewById(R.id.tvName)).getText().toString());
        assertTrue(((TextView) station.findViewById(R.id.tv_rain)).getText().toString().endsWith("mm"));

        // Re-initialising the same view with the offline station must replace the reading. Once 离线
        // appears, the humidity text falls back to its -- form.
        station.init(named(stations, "Station Off"));
        await(() -> "离线".equals(stateOf(station)) ? station : null);
        assertEquals("湿度：--", humidity.getText().toString());

        map.listSoilMeter();
        List<SoilMeter> meters = await(() -> data(map.soilMeters.getValue()));
        SoilMeterDetailView soil = new SoilMeterDetailView(host);
        host.setContentView(soil);
        soil.init(meters.get(0));
        // Waits for exactly 20 matching texts, collected in view order. The loop below reads them
        // as ten pairs, each a ℃ reading followed by a % reading.
        List<String> depths = await(() -> {
            List<String> readings = new ArrayList<>();
            texts(soil, readings);
            return readings.size() == 20 ? readings : null;
        });
        for (int i = 0; i < depths.size(); i += 2) {
            assertTrue(depths.get(i), depths.get(i).endsWith("℃"));
            assertTrue(depths.get(i + 1), depths.get(i + 1).endsWith("%"));
        }
    }

    @Test
    public void theGalleryShowsTheStationsPicturesOfTheDay() throws Exception {
        Store store = server.store();
        com.alibaba.fastjson.JSONObject two = store.addDevice("weatherStation", farm.id, "Station Two", 35.1065, 114.2065);
        // today is formatted in the default zone. morning is 09:00 on that date in Asia/Shanghai,
        // and is stored as the picture's collect time.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date());
        SimpleDateFormat china = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        china.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        long morning = china.parse(today + " 09:00").getTime();
        // The record's two picture fields hold relative paths. The names checked below are their
        // last path segments.
        store.addRecord("weatherStationPicture", "stationId", two.getString("id"), "collectTime", morning,
                "picture", "station/b.png", "picture2", "station/b2.png");
        map.listWeatherStation();
        // Only one station was added, so the list's first item is Station Two.
        WeatherStation station = await(() -> data(map.weatherStations.getValue())).get(0);

        WeatherStationGalleryActivity gallery = Robolectric.buildActivity(WeatherStationGalleryActivity.class,
                new Intent().putExtra(WeatherStationGalleryActivity.EXTRA_STATION, station)).setup().get();
        RecyclerView photos = gallery.findViewById(R.id.rv_photos);
        // Polls the adapter until it holds data, then takes that list as the photos shown.
        List<?> shown = await(() -> ((BaseQuickAdapter<?, ?>) photos.getAdapter()).getData().isEmpty()
                ? null : ((BaseQuickAdapter<?, ?>) photos.getAdapter()).getData());
        List<String> names = new ArrayList<>();
        for (Object p : shown) {
            String url = ((WeatherStationPic) p).getUrl();
            // Keeps only the part after the last slash, so the check ignores whatever comes before
            // the file name.
            names.add(url.substring(url.lastIndexOf('/') + 1));
        }
        // the gallery asks for the station's pictures of the day shown, and a second picture is an entry of its own
        java.util.Map<String, String> sent = server.received("m/farm/map/listWeatherStationPictures").get(0);
        // The request must carry the station's realDeviceId, not its store id, along with today's
        // date.
        assertEquals(two.getString("realDeviceId"), sent.get("stationId"));
        assertEquals(today, sent.get("date"));
        assertEquals(java.util.Arrays.asList("b.png", "b2.png"), names);
    }

    /**
     * Returns the first station whose name matches. A miss fails with the list's size in the
     * message.
     */
    private static WeatherStation named(List<WeatherStation> stations, String name) {
        for (WeatherStation station : stations) {
            if (name.equals(station.name)) {
                return station;
            }
        }
        throw new AssertionError("no " + name + " in " + stations.size() + " stations");
    }

    /**
     * Returns 离线 if any collected text equals it, and null otherwise, so await keeps polling until
     * the offline mark is shown.
     */
    private static String stateOf(View detail) {
        List<String> all = new ArrayList<>();
        texts(detail, all);
        return all.contains("离线") ? "离线" : null;
    }

    /**
     * Walks the views depth-first in child order, collecting visible, non-empty TextView texts
     * that end in ℃ or % or equal 离线. The visibility check applies only to TextViews, so a hidden
     * group's children are still walked.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) {
            String t = ((TextView) v).getText().toString();
            if (t.endsWith("℃") || t.endsWith("%") || t.equals("离线")) {
                out.add(t);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns null for a null resource, null data or an empty list, so a pending or empty answer
     * reads as not yet arrived.
     */
    private static <T> T data(Resource<T> r) {
        return r == null || r.data == null || (r.data instanceof List && ((List<?>) r.data).isEmpty()) ? null : r.data;
    }

    /**
     * Polls for up to 15 seconds, running 50 ms of main-looper work per round and then sleeping 20
     * ms. Once the deadline passes, fail ends the loop by throwing.
     */
    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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
