/*
 * Robolectric tests that log in a user whose StubServer store holds a 66.0-area farm with two
 * plots, then open MainActivity and drive it by polling the main looper until the wanted view,
 * request or started intent appears. openHome records each activity controller, so teardown can
 * pause, stop and destroy every home before the server stops. Pages opened from the home are
 * checked through the next started intent's component, and tiles or rows are found by their text
 * with row(). Some of those pages are then built from that intent and examined in turn. The
 * monitoring card and the gift-row adapter are tried on a bare FragmentActivity with no home. The
 * weather tests first search the stub WeatherModel for coordinates that give the weather code they
 * need.
 */
package com.solviza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.ShadowStockPhone;
import com.solviza.activity.EntrySecondaryPageActivity;
import com.solviza.activity.my.SettingActivity;
import com.solviza.adapter.my.LeaseBengAdapter;
import com.solviza.argc.R;
import com.solviza.argc.archives.ui.activity.SpecialReceivingConfirmationActivity;
import com.solviza.argc.farming.web.WebActivity;
import com.solviza.argcx.eyerecognition.activity.DiseaseEncyclopediaActivity;
import com.solviza.bean.User;
import com.solviza.bean.farm.HomeFarmExt;
import com.solviza.bean.my.TankPumpBean;
import com.solviza.jinnong.PropertyUtils;
import com.solviza.manager.UserManager;
import com.solviza.manager.UserRoleManager;
import com.solviza.sdk.activity.ContainerActivityExt;
import com.solviza.sdk.activity.IotWebFragmentExt;
import com.solviza.stubserver.AccountStore;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.stubserver.WeatherModel;
import com.solviza.userpermission.AccessManager;
import com.solviza.widget.home.HomeLeftMenu;
import com.solviza.widget.home.view.HomeBgView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Jobs of the home tab's farm and the Mine tab: the home farm panel draws the farm with its lands, the side menu
 * shows each farm's weather by its own icon and chooses the home farm (which the farm card then shows), the 更多 page's
 * tiles open their pages (智能IOT on the settings' host), snow at the phone's place animates its frames behind the home,
 * and the Mine tab shows a member's grade, the pending to-dos as counts beside their labels (cleared once dealt with)
 * and the name in its own colour and a settings button that opens the settings outside the New Year style, and opens the drone management page with the IoT
 * gateway's token; an order's gift rows are shaded in turn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStockPhone.class)
public class HomeFarmAndMineTest {

    /**
     * This number is both the login for the store's user and the mobile saved on the app's user.
     */
    private static final String MOBILE = "13800000072";

    private StubServer server;
    private Store store;
    private Store.User me;
    private Store.Farm hillside;

    @Before
    public void loggedInWithAFarm() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        me = store.userForLogin(MOBILE);
        // The farm's 66.0 area is what the panel shows as "66.0亩".
        hillside = store.addFarm(me.userId, "Hillside farm", 34.75, 113.62, 66.0);
        // Two plots give the panel's "2个地块"; each one starts 0.003° further east, so plot 0 spans
        // 113.620 to 113.622 and plot 1 spans 113.623 to 113.625, without overlap.
        for (int i = 0; i < 2; i++) {
            Store.Land land = store.addLand(hillside.id);
            land.name = "Plot " + i;
            land.area = "10";
            double west = 113.62 + i * 0.003;
            // Each ring has three corners, and its last point repeats the first to close it.
            land.geometry = "[[[[" + west + ",34.75],[" + (west + 0.002) + ",34.75],[" + (west + 0.002) + ",34.752],[" + west + ",34.75]]]]";
            // The centre sits mid-plot: for plot 0, (113.621, 34.751).
            land.center = new double[]{west + 0.001, 34.751};
        }
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        // The mobile is stored as a long, parsed from the same number used for the login.
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // the phone has a fix (without one the app judges the service center, and the Mine tab asks its to-dos, only
        // once the locate times out)
        PhoneBoot.phoneAt(34.75, 113.62);
    }

    /** The homes a test opened: Robolectric ends none, and a home's late answers would lay it out in the next test. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<MainActivity>> opened = new java.util.ArrayList<>();

    private MainActivity openHome() {
        // setup() takes the home through create, start, resume and visible before it is returned.
        opened.add(Robolectric.buildActivity(MainActivity.class).setup());
        return opened.get(opened.size() - 1).get();
    }

    @After
    public void stopServer() {
        for (org.robolectric.android.controller.ActivityController<MainActivity> home : opened) {
            home.pause().stop().destroy();
        }
        // The server stops only after every home is destroyed.
        server.stop();
    }

    @Test
    public void theHomeFarmPanelDrawsTheFarmWithItsLands() {
        MainActivity main = openHome();
        // The panel's name stays empty until the farm's answer arrives, so the test waits for text
        // rather than for the view.
        TextView name = poll("the farm panel's name", () -> {
            TextView t = main.findViewById(R.id.tv_farm_name);
            return t != null && t.getText().length() > 0 ? t : null;
        });
        assertEquals("Hillside farm", name.getText().toString());
        assertEquals("66.0亩", ((TextView) main.findViewById(R.id.tv_farm_area)).getText().toString());
        // The land count reflects the two plots added in setup.
        assertEquals("2个地块", ((TextView) main.findViewById(R.id.tv_farm_land)).getText().toString());
    }

    @Test
    public void aFarmWithoutLandsShowsItsNameOnThePanel() {
        // A second user with one farm and no plots replaces the saved login, so the home opens as
        // this newcomer.
        Store.User newcomer = store.userForLogin("13800000073");
        store.addFarm(newcomer.userId, "Riverside farm", 34.76, 113.63, 0.0);
        User stored = new User();
        stored.setToken(store.issueToken(newcomer).value);
        stored.setUserId((int) newcomer.userId);
        stored.setMobile(13800000073L);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);

        MainActivity main = openHome();
        // The test waits on the lands text; by then the name must already show the newcomer's
        // farm.
        poll("the farm panel's lands", () -> {
            TextView t = main.findViewById(R.id.tv_farm_land);
            return t != null && t.getText().length() > 0 ? t : null;
        });
        assertEquals("Riverside farm", ((TextView) main.findViewById(R.id.tv_farm_name)).getText().toString());
    }

    @Test
    public void theFarmPanelsMonitoringCardShowsAccumulatedTemperatureWithoutLastYearsComparison() {
        // the task's accumulated temperature this year, with no comparison to last year; the rain has one
        com.solviza.argc.monitor.data.service.response.Dashboard.AlertDTO.TemperatureRainfallDTO.TemperatureDTO temperature =
                new com.solviza.argc.monitor.data.service.response.Dashboard.AlertDTO.TemperatureRainfallDTO.TemperatureDTO();
        // The temperature has no comparison value set, while the rain's is -15.
        temperature.setThisYearValue(1200);
        com.solviza.argc.monitor.data.service.response.Dashboard.AlertDTO.TemperatureRainfallDTO.RainDTO rain =
                new com.solviza.argc.monitor.data.service.response.Dashboard.AlertDTO.TemperatureRainfallDTO.RainDTO();
        rain.setThisYearValue(300);
        rain.setCompareValue(-15);
        com.solviza.argc.monitor.data.service.response.Dashboard.AlertDTO.TemperatureRainfallDTO both =
                new com.solviza.argc.monitor.data.service.response.Dashboard.AlertDTO.TemperatureRainfallDTO();
        both.setHasData(true);
        both.setTemperature(temperature);
        both.setRain(rain);
        com.solviza.argc.monitor.data.service.response.Dashboard.AlertDTO alert = new com.solviza.argc.monitor.data.service.response.Dashboard.AlertDTO();
        alert.setTemperatureRainfall(both);
        com.solviza.argc.monitor.data.service.response.Dashboard dashboard = new com.solviza.argc.monitor.data.service.response.Dashboard();
        dashboard.setCropName("小麦");
        dashboard.setAlert(alert);
        com.solviza.argc.monitor.data.service.response.MonitorTaskResponse task = new com.solviza.argc.monitor.data.service.response.MonitorTaskResponse();
        task.setDashboard(dashboard);

        // The card is built on a bare activity with no server behind it, and setData fills its
        // binding at once, since the text is read straight afterwards.
        com.solviza.argc.monitor.ui.view.MonitorBearingInfo card =
                new com.solviza.argc.monitor.ui.view.MonitorBearingInfo(Robolectric.buildActivity(FragmentActivity.class).setup().get(), null);
        card.setData(task);
        String shown = card.getBinding().tvAccumulatedTemperatureAndAccumulatedRainInfo.getText().toString();
        assertTrue(shown, shown.contains("1200℃"));
        // A -15 comparison must appear as a down arrow followed by 15.
        assertTrue(shown, shown.contains("300mm") && shown.contains("↓15"));
    }

    @Test
    public void aFingerOnTheHomesAiEntryStartsTheAiCamera() {
        MainActivity main = openHome();
        // The AI entry is taken from the weather header once its temperature has text, which shows
        // the header has been filled.
        View ai = poll("the home's weather", () -> {
            View header = main.findViewById(R.id.vg_weather);
            TextView temperature = header == null ? null : header.findViewById(R.id.tv_temperature);
            return temperature != null && temperature.length() > 0 ? header.findViewById(R.id.fl_scanner) : null;
        });
        // Earlier starts are dropped, so the next started intent comes from this touch.
        shadowOf(main).clearNextStartedActivities();
        PhoneBoot.finger(main, ai);
        Intent camera = poll("the started page", () -> shadowOf(main).getNextStartedActivity());
        assertEquals(com.solviza.argc.recognition.ui.activity.CameraActivity.class.getName(), camera.getComponent().getClassName());
    }

    @Test
    public void choosingAFarmInTheSideMenuMakesItTheHomeFarm() {
        // The second farm, with area 40.0, is the one the side menu will choose.
        store.addFarm(me.userId, "Riverside farm", 34.9, 113.8, 40.0);
        MainActivity main = openHome();
        HomeLeftMenu menu = main.findViewById(R.id.iHomeLeftMenu);
        // The test waits for both farms in the menu and for the card still on Hillside (66.0)
        // before counting requests, so the later count is measured from a settled home.
        poll("the side menu's farms", () -> menu.iAdapt != null && menu.iDataList != null && menu.iDataList.size() == 2 ? menu : null);
        poll("the farm card", () -> "66.0亩".contentEquals(((TextView) main.findViewById(R.id.tv_farm_area)).getText()) ? main : null);
        // The default-farm requests seen so far; the choice must add exactly one more.
        int defaultFarmAsked = server.received("m/farm/farm/queryDefaultFarm").size();
        // The menu's order is not assumed, so the index is found by name.
        int riverside = "Riverside farm".equals(menu.iDataList.get(0).name) ? 0 : 1;
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) (RecyclerView.Adapter<?>) menu.iAdapt;
        // Header rows come before the farms in adapter positions: with one header and Riverside at
        // index 1, the position is 2.
        int position = menu.iAdapt.getHeaderLayoutCount() + riverside;
        // A holder is created and bound outside any layout, then its item view is clicked
        // directly.
        RecyclerView.ViewHolder row = adapter.createViewHolder(menu, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();

        HomeFarmExt home = poll("the chosen home farm", () -> {
            HomeFarmExt saved = UserManager.getInstance().getHomeFarmExt();
            return saved != null && "Riverside farm".equals(saved.name) ? saved : null;
        });
        // The chosen farm is saved with isDefault "1", and the other farm in the menu's list now
        // has "0".
        assertEquals("1", home.isDefault);
        assertEquals("0", menu.iDataList.stream().filter(farm -> "Hillside farm".equals(farm.name)).findFirst().get().isDefault);
        // the home's farm card follows the choice: the app asks the default farm again and shows the chosen one
        poll("the card on the chosen farm", () -> "40.0亩".contentEquals(((TextView) main.findViewById(R.id.tv_farm_area)).getText()) ? main : null);
        // The card reaching 40.0亩 comes with exactly one new default-farm request.
        assertEquals(defaultFarmAsked + 1, server.received("m/farm/farm/queryDefaultFarm").size());
        // and the side menu asks its list again with the chosen farm as the current one
        poll("the side menu's list asked for the chosen farm", () -> {
            // The name parameter of the newest list request must be the chosen farm's.
            List<Map<String, String>> asked = server.received("m/farm/farm/homeFarmList");
            return "Riverside farm".equals(asked.get(asked.size() - 1).get("name")) ? asked : null;
        });
    }

    @Test
    public void eachTileOfTheMorePageOpensItsPage() {
        // These rights are granted before the home opens, so its start-up fetch returns them.
        store.account.grant(me.userId, "B037", "B038", "B044");
        MainActivity main = openHome();
        // The test waits until the right, the farmer role and the saved farm are all in place
        // before it taps 更多.
        poll("the user's rights, role and farm", () -> AccessManager.contains("B044") && UserRoleManager.isFarmer()
                && UserManager.getInstance().getFarm() != null ? main : null);
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.tv_farm_management_more).performClick();
        // The 更多 page is built from the intent the tap started and made visible.
        Activity more = Robolectric.buildActivity(EntrySecondaryPageActivity.class,
                poll("the 更多 page", () -> shadowOf(main).getNextStartedActivity())).setup().visible().get();
        View page = more.getWindow().getDecorView();
        // The decor view is measured and laid out at 1080×1920 so that its lists create the tiles
        // row() searches for.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);

        // Both tiles open DiseaseEncyclopediaActivity.
        for (String tile : new String[]{"病虫识别", "病害百科"}) {
            row(page, tile).performClick();
            Intent opened = poll(tile, () -> shadowOf(more).getNextStartedActivity());
            assertEquals(tile, DiseaseEncyclopediaActivity.class.getName(), opened.getComponent().getClassName());
        }
        row(page, "智能IOT").performClick();
        Intent iot = poll("the IoT page", () -> shadowOf(more).getNextStartedActivity());
        assertEquals(ContainerActivityExt.class.getName(), iot.getComponent().getClassName());
        // The IoT page is a container activity whose extra_fragment names the fragment class to
        // host.
        assertEquals(IotWebFragmentExt.class.getName(), iot.getStringExtra("extra_fragment"));
        // on the IoT pages' host of the settings, as the monitoring entry's
        String host = PropertyUtils.loadProperties(more, "config/env_release.properties").getProperty("iotWebHost");
        assertTrue(iot.getBundleExtra("extra_data").getString("url").startsWith(host + "monitor/#/home?"));
    }

    @Test
    public void theHomeOfAPlaceWhereItSnowsShowsTheSnowFrames() {
        // mid-winter, the phone at a place where it snows then
        long winter = 1768881600000L;
        // The store's clock is pinned to a fixed instant, so the search below and the app see the
        // same weather.
        store.setClock(winter);
        double lat = 40;
        double lng = 100;
        // The search steps east from (40, 100) by 0.37° until the stub's code ends in "snow", and
        // fails past longitude 130.
        while (!weatherAt(lat, lng, winter).endsWith("snow")) {
            lng += 0.37;
            assertTrue("a place where it snows", lng < 130);
        }
        PhoneBoot.phoneAt(lat, lng);
        MainActivity main = openHome();

        ImageView background = ((HomeBgView) main.findViewById(R.id.ivBG)).ivBG;
        AnimationDrawable frames = poll("the home's background animation",
                () -> background.getDrawable() instanceof AnimationDrawable ? (AnimationDrawable) background.getDrawable() : null);
        // The background must be an animation of 13 frames.
        assertEquals("icon_snow_gif1..13", 13, frames.getNumberOfFrames());
    }

    @Test
    public void theSideMenuShowsEachFarmsWeatherByItsOwnIcon() {
        // a second farm where the weather now is of another kind than at the first
        long now = store.now();
        // The clock is pinned to the current time, so the search and the app both read the weather
        // for the same instant.
        store.setClock(now);
        String here = weatherAt(hillside.lat, hillside.lng, now);
        double lat = 20;
        // The search steps north along longitude 100 by 0.7° from 20 while the code matches
        // Hillside's, stopping below 50; the assertion after it confirms the codes differ.
        while (lat < 50 && here.equals(weatherAt(lat, 100, now))) {
            lat += 0.7;
        }
        assertNotEquals("two kinds of weather", here, weatherAt(lat, 100, now));
        store.addFarm(me.userId, "Faraway farm", lat, 100, 40.0);
        MainActivity main = openHome();
        HomeLeftMenu menu = main.findViewById(R.id.iHomeLeftMenu);
        poll("the side menu's farms", () -> menu.iAdapt != null && menu.iDataList != null && menu.iDataList.size() == 2 ? menu : null);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) (RecyclerView.Adapter<?>) menu.iAdapt;
        List<Integer> icons = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            int position = menu.iAdapt.getHeaderLayoutCount() + i;
            RecyclerView.ViewHolder row = adapter.createViewHolder(menu, adapter.getItemViewType(position));
            adapter.bindViewHolder(row, position);
            // getCreatedFromResId gives the drawable resource each row's weather icon was loaded
            // from.
            icons.add(shadowOf(((ImageView) row.itemView.findViewById(R.id.iWeatherIcon)).getDrawable()).getCreatedFromResId());
        }
        assertNotEquals(icons.get(0), icons.get(1));
        // Neither farm may fall back to the unknown-weather icon.
        assertFalse(icons.contains(R.drawable.ic_home_weather_unknownx));
    }

    private static String weatherAt(double lat, double lng, long time) {
        // The weather kind is the phenomenon's code in the stub's realtime answer for that place
        // and time.
        return WeatherModel.realtime(lat, lng, time).getJSONObject("phenomenon").getString("code");
    }

    @Test
    public void anOrdersGiftRowsAreShadedInTurn() {
        // the gift and lease page's rows (LeaseDetailActivity), the first of each pair on a shaded card
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The list runs on a bare activity with no server; only the adapter's binding is under
        // test.
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        LeaseBengAdapter rows = new LeaseBengAdapter();
        list.setAdapter(rows);
        page.setContentView(list);
        TankPumpBean tank = new TankPumpBean();
        // A count of 2 must be shown as "2个" on the first row.
        tank.setCount(2);
        tank.setPrice("30");
        rows.setNewData(new ArrayList<>(List.of(tank, new TankPumpBean())));
        // Measure and layout are repeated on each poll until both rows exist; the height is capped
        // at 2000.
        View first = poll("the gift rows", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getChildCount() == 2 ? list.getChildAt(0) : null;
        });
        assertEquals("2个", ((TextView) first.findViewById(R.id.tvNum)).getText().toString());
        assertTrue(first.getBackground() != null && list.getChildAt(1).getBackground() != null);
        // Different ConstantState objects show that the two rows use different backgrounds.
        assertTrue(first.getBackground().getConstantState() != list.getChildAt(1).getBackground().getConstantState());
    }

    @Test
    public void theMineTabShowsTheMembersGradeAndThePendingToDos() {
        store.account.grant(me.userId, "B027");
        // These are two grades with their thresholds.
        store.account.addGrade(1, "白银会员", 20000);
        store.account.addGrade(2, "黄金会员", 50000);
        // The member's value is 32050 and expires a day after the store's clock; the expected
        // progress "320.50/500.00" is 32050 and the next grade's 50000, each shown as value / 100
        // with two decimals.
        store.account.members.put(me.userId, new AccountStore.Member(32050, store.now() + 86_400_000L));
        // Two material-distribution messages are expected to give the 待签收 row a badge of "2".
        store.addMessage(me.userId, "material_distribution", "化肥已发货", "请签收", null);
        store.addMessage(me.userId, "material_distribution", "农药已发货", "请签收", null);
        MainActivity main = openHome();
        // The card is made when the tab opens, for a user whose rights (fetched at start) hold B027.
        poll("the user's rights", () -> AccessManager.contains("B027") ? main : null);
        // This opens the Mine tab.
        main.findViewById(R.id.btn_my).performClick();

        View card = poll("the VIP card", () -> {
            View v = main.findViewById(R.id.mMyVipCardLayout);
            return v != null && v.getVisibility() == View.VISIBLE ? v : null;
        });
        // the grade's answer may come after the card shows
        poll("the member's progress 320.50/500.00", () ->
                "320.50/500.00".contentEquals(((TextView) card.findViewById(R.id.vipProgressInfoTv)).getText()) ? card : null);
        View toSign = poll("the pending receipts' badge", () -> {
            View row = row(main.findViewById(R.id.iMyOrderLayout), "待签收");
            TextView badge = row == null ? null : row.findViewById(R.id.tv_unread_meaasge_for_pay);
            return badge != null && badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()) ? row : null;
        });
        // The badge's rectangle in the window must not overlap its label's.
        Rect count = onScreen(toSign.findViewById(R.id.tv_unread_meaasge_for_pay));
        assertFalse("the count " + count + " is drawn apart from its label", Rect.intersects(count, onScreen(toSign.findViewById(R.id.iStateTv))));

        shadowOf(main).clearNextStartedActivities();
        // Tapping the row opens the receipt confirmation page, and afterwards the badge must go
        // from visible to GONE.
        toSign.performClick();
        assertEquals(SpecialReceivingConfirmationActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        poll("the badge cleared", () -> row(main.findViewById(R.id.iMyOrderLayout), "待签收")
                .findViewById(R.id.tv_unread_meaasge_for_pay).getVisibility() == View.GONE ? main : null);
    }

    @Test
    public void theMineTabKeepsItsOwnNameColourAndSettingsButtonOutsideTheNewYearStyle() {
        MainActivity main = openHome();
        main.findViewById(R.id.btn_my).performClick();
        // The name view is located once the Mine tab has inflated it.
        TextView name = poll("the user's name", () -> main.findViewById(R.id.tv_my_name2));
        // One more idle lets pending styling run before the colour is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The name must not be drawn in opaque white.
        assertNotEquals(0xffffffff, name.getCurrentTextColor());
        PhoneBoot.finger(main, main.findViewById(R.id.detail_settings_bottom));
        assertEquals(SettingActivity.class.getName(),
                poll("the settings page", () -> shadowOf(main).getNextStartedActivity()).getComponent().getClassName());
    }

    @Test
    public void droneManagementOpensWithTheGatewaysToken() {
        MainActivity main = openHome();
        main.findViewById(R.id.btn_my).performClick();
        View tile = poll("the drone tile", () -> row(main.getWindow().getDecorView(), "无人机管理"));
        shadowOf(main).clearNextStartedActivities();
        tile.performClick();

        Intent page = poll("the drone page", () -> shadowOf(main).getNextStartedActivity());
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The "#" is removed so the part after it parses as a query: "h/#/p?accessToken=t" becomes
        // "h//p?accessToken=t", and accessToken is read.
        String token = Uri.parse(page.getStringExtra("url").replace("#", "")).getQueryParameter("accessToken");
        // The store must accept the token the page carries.
        assertTrue("the page carries a token the gateway honours: " + token, store.iotTokenValid(token));
    }

    /** Where the view is drawn in its window. */
    private static Rect onScreen(View view) {
        // getLocationInWindow gives the top-left corner; a view at (40, 100) of size 30×20 becomes
        // Rect(40, 100, 70, 120).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The clickable view (a row or tile) holding the text. */
    private static View row(View view, String text) {
        // A TextView counts only when its whole text equals the given text; from there the search
        // climbs parents until one has a click listener, or returns null at the root.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (v != null && !v.hasOnClickListeners()) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            return v;
        }
        // The search is depth-first in child order and returns the first match found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the probe answers, for up to 20 s. */
    private static <T> T poll(String what, Supplier<T> probe) {
        // Each pass idles the main looper, asks the probe, then sleeps 20 ms so that background
        // threads such as server answers can progress; the whole wait stops after 20 s.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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
        // fail throws an AssertionError, so the return below is never reached.
        fail("timed out waiting for " + what);
        return null;
    }
}
