package com.solviza.argc.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.amap.api.maps.model.LatLng;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.bean.Weather15DayModel;
import com.solviza.argc.weather.bean.Weather48HourModel;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Job: the weather detail screen's 15-day forecast. WeatherViewModel, given the place (setLatLngTrigger, as
 * WeatherDetailRootView does), asks the weather gateway through the module's WeatherRepository; the days come back
 * labelled from today (the device in China's time zone, as the app's users are). The 40 days are asked by the place's
 * district, and the user's feedback on the forecast sends the weather chosen and the place.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherViewModelTest {


    private StubServer server;
    private TimeZone zone;

    @Before
    public void startServer() throws Exception {
        PhoneBoot.boot();
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    @Test
    public void fifteenDayForecastOfThePlaceStartsToday() {
        WeatherViewModel vm = new WeatherViewModel();
        vm.setLatLngTrigger(new LatLng(34.75, 113.62));
        List<Weather15DayModel> days = last(vm.weather15DaysList).data;

        assertEquals("今天", days.get(0).getTimeName());
        assertEquals("明天", days.get(1).getTimeName());
        assertTrue(days.get(2).getTimeName(), days.get(2).getTimeName().matches("(周|星期)[一二三四五六日天]"));
        assertEquals(new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date()), days.get(0).getTimeShort());
    }

    @Test
    public void theNext48HoursOfThePlaceComeHourByHourFromThisHour() {
        WeatherViewModel vm = new WeatherViewModel();
        vm.setLatLngTrigger(new LatLng(34.75, 113.62));
        List<Weather48HourModel> hours = last(vm.weather48HoursList).data;

        assertEquals(48, hours.size());
        assertEquals(new SimpleDateFormat("HH:00", Locale.CHINA).format(new Date()), hours.get(0).getTimeFormat());
        assertEquals(new SimpleDateFormat("HH:00", Locale.CHINA).format(new Date(System.currentTimeMillis() + 3_600_000L)),
                hours.get(1).getTimeFormat());
        for (Weather48HourModel hour : hours) {
            assertTrue(hour.getTime(), hour.getPhenomenonName() != null && !hour.getPhenomenonName().isEmpty());
        }
    }

    @Test
    public void fortyDaysComeForAPlaceWithNoFarmAndFeedbackOnItIsSent() {
        WeatherViewModel vm = new WeatherViewModel();
        LatLng place = new LatLng(34.76, 113.55);
        vm.setLatLngTrigger(place);
        last(vm.weather40DaysList);
        // asked by the district the place's lookup answered
        assertEquals(last(vm.districtLocal).data.getCode(),
                server.received("meteorology/forecast/data_list_40_days").get(0).get("districtCode"));

        // the feedback page's submit: "not accurate", with the weather the user saw instead
        vm.feedBackLiveData.observeForever(r -> { });
        vm.onSubmitFeedBack(null, true, "00", "01", place, null);
        assertEquals(Status.SUCCESS, last(vm.feedBackLiveData).status);
        Map<String, String> sent = server.received("meteorology/feedback/save").get(0);
        assertEquals("01", sent.get("feedbackPhenomenon"));
        assertEquals("00", sent.get("realtimePhenomenon"));
        assertEquals("113.55", sent.get("lon"));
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
