package com.solviza.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.TempRainInfo;
import com.solviza.argc.weather.temperature.TempRainViewModel;
import com.solviza.bean.WeatherAlert;
import com.solviza.bean.WeatherData;
import com.solviza.bean.farm.HomeFarmExt;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.service.RemoteService;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs: the home page's weather, as the app's WeatherRepository (znHost) fetches it for HomeViewModel from the
 * stand-in back-end: today's weather at the home farm (from the 15-day forecast), the weather now (the home farm's
 * place wins over the location fix), the district's weather alerts with their level colours, and the temperature
 * accumulated over a date range (the first of the back-end's list, asked at the farm's place).
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {

    /** 2026-01-20 12:00 in Beijing: mid-winter in the north. */
    private static final long WINTER_NOON = 1768881600000L;

    private StubServer server;
    private Store store;
    private long userId;

    @Before
    public void startServer() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        store.setClock(WINTER_NOON);
        userId = store.userForLogin("13800000002").userId;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void todayWeatherOfTheHomeFarmIsTheFirstDayOfItsForecast() {
        Farm farm = farm("1", 34.75, 113.62);
        WeatherData today = last(new WeatherRepository().getTodayWeather(farm)).data;

        // The server's first forecast day for the farm's place: its date, its noon weather and the day's range.
        assertEquals("2026-01-20", today.time);
        assertTrue(today.phenomenon != null && today.phenomenon.name != null);
        double min = Double.parseDouble(today.minTemperature);
        double max = Double.parseDouble(today.maxTemperature);
        double noon = Double.parseDouble(today.temperature);
        assertTrue(min + " <= " + noon + " <= " + max, min <= noon && noon <= max);
        // Another farm far to the south has another day.
        WeatherData south = last(new WeatherRepository().getTodayWeather(farm("2", 20.0, 110.3))).data;
        assertTrue(Double.parseDouble(south.maxTemperature) > max);
    }

    @Test
    public void weatherNowIsAtTheHomeFarmWhenThereIsOneElseAtTheLocation() {
        double harbinLat = 45.75;
        double harbinLng = 126.63;
        WeatherData atLocation = last(new WeatherRepository().getRealtimeWeather(harbinLat, harbinLng)).data;

        HomeFarmExt home = new HomeFarmExt();
        home.id = "7";
        home.lat = 20.0;
        home.lng = 110.3;
        UserManager.getInstance().saveHomeFarmExt(home);
        WeatherData atFarm = last(new WeatherRepository().getRealtimeWeather(harbinLat, harbinLng)).data;

        assertTrue("Haikou's farm is warmer than Harbin in January: " + atFarm.temperature + " vs " + atLocation.temperature,
                Double.parseDouble(atFarm.temperature) > Double.parseDouble(atLocation.temperature) + 10);
    }

    @Test
    public void alertsOfTheDistrictComeWithTheirLevelColour() {
        Store.Farm cold = store.addFarm(userId, "Songhua farm", 45.75, 126.63, 30);
        cold.regionCode = "230102";

        List<WeatherAlert> alerts = last(new WeatherRepository().getWeatherAlert("230102")).data;
        WeatherAlert frost = null;
        for (WeatherAlert a : alerts) {
            if ("frost".equals(a.getType())) {
                frost = a;
            }
        }
        assertTrue("a frost alert in Harbin in January: " + alerts.size(), frost != null);
        assertEquals("yellow", frost.getLevel());
        assertEquals("黄色", frost.getColorText());
        assertEquals(Color.parseColor("#FCD000"), frost.getColor());
        assertEquals("霜冻", frost.getTypeTitle());
        assertTrue(frost.getIconUrl().endsWith("/warning/FROST/YELLOW.png"));
        // A district without farms has no alerts.
        assertTrue(last(new WeatherRepository().getWeatherAlert("110101")).data.isEmpty());
    }

    @Test
    public void theHomesAccumulatedTemperatureIsTheFirstOfTheBackEndsListForTheRange() {
        double total = last(new WeatherRepository().getAccTemp("2025-07-01", "2025-07-10", 20.0, 110.3)).data;

        // what was asked: the range at the farm's place (longitude as "lon") above the default biological zero
        Map<String, String> sent = server.received("m/weather/accuTemperatureList").get(0);
        assertEquals("110.3", sent.get("lon"));
        assertEquals("2025-07-10", sent.get("endTime"));
        assertEquals(String.valueOf(TempRainViewModel.getTempBiologicalZeroDefault()), sent.get("biologicalZero"));
        // the back-end's list for it, newest first: the range's total is its first entry
        Map<String, Object> same = new HashMap<>(sent);
        List<ApiResponse<List<TempRainInfo>>> answers = new ArrayList<>();
        ApiCenter.getInstance().getService(RemoteService.class).listTempInfo(same).observeForever(answers::add);
        long end = System.currentTimeMillis() + 10_000;
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(answers.get(0).data.get(0).value, total, 1e-9);
    }

    @Test
    public void aRangeTheServerRefusesGivesAnError() {
        Resource<Double> refused = last(new WeatherRepository().getAccRain("2025-07-10", "2025-07-01", 20.0, 110.3));
        assertEquals(Status.ERROR, refused.status);
        assertFalse(refused.message == null || refused.message.isEmpty());
    }

    private static Farm farm(String id, double lat, double lng) {
        Farm farm = new Farm();
        farm.id = id;
        farm.lat = lat;
        farm.lng = lng;
        return farm;
    }

    /** Observes the resource, idling the main looper, until it is no longer loading (10 s at most). */
    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        List<Resource<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end
                && (seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING)) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("no answer", !seen.isEmpty() && seen.get(seen.size() - 1).status != Status.LOADING);
        return seen.get(seen.size() - 1);
    }
}
