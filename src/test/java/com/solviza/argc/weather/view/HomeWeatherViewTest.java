/*
 * Exercises HomeWeatherView built by hand inside a plain AppCompatActivity, against a StubServer
 * whose user owns one farm with a region code, with the phone placed beside that farm. card()
 * attaches the view and wires a listener that records onDataLoad and onViewClick calls into maps
 * keyed by status or position. It then calls onFinishInflate reflectively, so the card starts as
 * if it had been inflated. The tests poll those maps or the server's received requests, idling the
 * main looper between checks, and compare the card's text with the JSON it reported.
 */
package com.solviza.argc.weather.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.solviza.PhoneBoot;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.Weather;
import com.solviza.argc.weather.event.HomeWeatherViewListener;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.map.locate.config.LocatorConfig;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Job: the home weather card (argc HomeWeatherView), as a host page inflates it. At the phone's place it shows the
 * weather now (temperature, sky, wind and humidity) and the first weather warning of the district, as the back-end
 * answers them; a tap on the place asks the phone's place again and the weather there.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWeatherViewTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000081");
        // mid-winter in the farm's district (延津县), whose frost the back-end warns of
        store.setClock(1768881600000L);
        // The region code is set on the farm after it is created.
        store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88).regionCode = "410726";
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        // The stored user also carries the login mobile, parsed to a long.
        stored.setMobile(Long.parseLong("13800000081"));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // The phone is placed only after LocatorConfig holds a non-empty sub-token; the probe
        // yields null while it is empty.
        poll("the map gateway's sub-token", () -> LocatorConfig.getSubToken().isEmpty() ? null : true);
        // Puts the phone a small offset from the farm's coordinates.
        PhoneBoot.phoneAt(35.101, 114.201);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCardShowsTheWeatherNowAndTheFirstWarningAtThePhonesPlace() throws Exception {
        // The map is keyed by status code, so a later load with the same status overwrites the
        // earlier data.
        Map<Integer, String> loads = new ConcurrentHashMap<>();
        HomeWeatherView card = card(loads, new ConcurrentHashMap<>());

        String weatherJson = poll("the weather now", () -> loads.get(HomeWeatherViewListener.HOME_WEATHER_SUCCESS));
        String alerts = poll("the warnings", () -> loads.get(HomeWeatherViewListener.WEATHER_ALERT_SUCCESS));
        // One more idle applies any UI updates posted after the listener calls before the views
        // are read.
        ShadowLooper.idleMainLooper();
        Weather now = JSON.parseObject(weatherJson, Weather.class);

        String temperature = text(card, R.id.tv_temperature);
        // Example: a temp of "12.34" gives 123.4, which rounds to 123 and divides back to 12.3,
        // the value the card's text must parse to within 0.001.
        assertEquals(Math.round(Float.parseFloat(now.temp) * 10) / 10.0f, Float.parseFloat(temperature), 0.001f);
        assertEquals("℃", text(card, R.id.tv_temperature_unit));
        assertEquals(now.conditionstext, text(card, R.id.tv_condition));
        assertTrue(!now.conditionstext.isEmpty());
        assertEquals(now.getWeatherInfo(), text(card, R.id.tv_weather_info));
        // The weather-info line must include the humidity label.
        assertTrue(text(card, R.id.tv_weather_info).contains("湿度"));
        TextView alert = card.findViewById(R.id.tv_weather_alert);
        assertEquals(View.VISIBLE, alert.getVisibility());
        // The card shows the title of the first element of the warnings JSON array.
        assertEquals(JSONArray.parseArray(alerts).getJSONObject(0).getString("title"), alert.getText().toString());
    }

    @Test
    public void tappingThePlaceAsksThePhonesPlaceAndItsWeather() throws Exception {
        Map<Integer, String> clicks = new ConcurrentHashMap<>();
        HomeWeatherView card = card(new ConcurrentHashMap<>(), clicks);
        // Waits for the first weather request, so the first load is under way before the phone
        // moves.
        poll("the weather at the first place", () -> server.received("meteorology/forecast/today_weather").isEmpty() ? null : true);
        PhoneBoot.phoneAt(34.801, 113.601);

        card.findViewById(R.id.tv_location).performClick();
        // Checked right after performClick with no idling, so the listener must be told of the
        // click synchronously.
        assertTrue(clicks.containsKey(HomeWeatherView.LOCATION_POSITION));
        // Only a request made after the move can match, since the first place's latitude begins
        // with 35.
        poll("the weather asked at the phone's new place", () -> server.received("meteorology/forecast/today_weather").stream()
                .anyMatch(asked -> asked.get("lat").startsWith("34.80")) ? true : null);
    }

    /** The card in a host page, as LayoutInflater leaves it once the card's own layout is in place. */
    private static HomeWeatherView card(Map<Integer, String> loads, Map<Integer, String> clicks) throws Exception {
        // visible() attaches the window, so the content view the card joins is in a live
        // hierarchy.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        HomeWeatherView card = new HomeWeatherView(host);
        card.setListener(new HomeWeatherViewListener() {
            @Override
            public void onDataLoad(int status, String data, String message) {
                // ConcurrentHashMap rejects null values, so absent data is stored as an empty
                // string.
                loads.put(status, data == null ? "" : data);
            }

            @Override
            public void onViewClick(int position, String data) {
                clicks.put(position, data == null ? "" : data);
            }
        });
        // Wrapping the card in a FrameLayout gives it a parent, as inflation from a layout would.
        FrameLayout frame = new FrameLayout(host);
        frame.addView(card);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(frame);
        // onFinishInflate is protected on View. The reflective invoke still dispatches to the
        // card's own override, which starts its work.
        Method finished = View.class.getDeclaredMethod("onFinishInflate");
        finished.setAccessible(true);
        finished.invoke(card);
        return card;
    }

    private static String text(View card, int id) {
        // The cast throws if the id names a view that is not a TextView.
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static <T> T poll(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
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
        // fail always throws, but the compiler cannot tell, so the return that follows is still
        // required.
        fail("timed out waiting for " + what);
        return null;
    }
}
