package com.solviza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.activity.SupportFastLoginActivity;
import com.solviza.activity.binding.BindingActivity;
import com.solviza.activity.my.AccountSecurityActivity;
import com.solviza.activity.permission.SystemPermissionActivity;
import com.solviza.adapter.MyServiceSearchAdapter;
import com.solviza.argc.R;
import com.solviza.argc.weather.bean.WeatherAlert;
import com.solviza.argc.weather.view.WeatherAlertListView;
import com.solviza.argc.weather.view.weather.Weather15DaysItem;
import com.solviza.argc.weather.view.weather.Weather48HoursItem;
import com.solviza.bean.MyService;
import com.solviza.bean.User;
import com.solviza.bean.wxlogin.resp.WxOnekeyLoginRespBean;
import com.solviza.dialog.ShareDialog;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.view.MapFarmSwitchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * What the screens show the user: the account-security and system-permission rows are named for what each opens, the
 * map's layer switches for the layer each switches, the Mine tiles draw their
 * red dot while a to-do waits, the phone-binding page after WeChat login has its title and the phone field's hint, the
 * export sheet names each export by what it does, the hourly and daily forecasts label temperatures as temperatures,
 * and the weather-alert rows show their icons.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLabelsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000097");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        stored.setMobile(13800000097L);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void screensShowTheirLabelsAndMarks() throws Exception {
        // account security: each row is labelled as what its tap opens (change mobile, cancel the account, WeChat)
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().visible().get();
        assertEquals("修改手机号", first(security.findViewById(R.id.iPermissionLayout1)));
        assertEquals("注销账户", first(security.findViewById(R.id.iPermissionLayout2)));
        assertEquals("微信绑定", first(security.findViewById(R.id.iPermissionLayout3)));

        // system permissions: each row is labelled as the permission its tap explains
        Activity permissions = Robolectric.buildActivity(SystemPermissionActivity.class).setup().visible().get();
        List<String> labels = new ArrayList<>();
        for (int id : new int[]{R.id.iPermissionLayout1, R.id.iPermissionLayout2, R.id.iPermissionLayout3,
                R.id.iPermissionLayout4, R.id.iPermissionLayout5, R.id.iPermissionLayout6}) {
            labels.add(first(permissions.findViewById(id)));
        }
        assertEquals(List.of("存储权限", "相机权限", "麦克风权限", "位置权限", "短信权限", "设备信息权限"), labels);

        // the phone binding after a WeChat login: its title and what the phone field asks for
        WxOnekeyLoginRespBean profile = new WxOnekeyLoginRespBean();
        profile.openid = "oWX_new_C";
        Activity binding = Robolectric.buildActivity(BindingActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BindingActivity.class).putExtra(SupportFastLoginActivity.KEY_MRESPBEAN, profile)).setup().visible().get();
        assertTrue(shown(binding.getWindow().getDecorView()).contains("绑定手机号"));
        assertEquals("请输入手机号", String.valueOf(((TextView) binding.findViewById(R.id.et_phone_new)).getHint()));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);

        // the export sheet: three exports side by side, each named for what its tap hands on
        ShareDialog sheet = new ShareDialog(host, true);
        List<Integer> exports = new ArrayList<>();
        sheet.setOnShareExportListenter(exports::add);
        sheet.setShowSaveToLocal(true); // as the land export's map does
        sheet.show();
        ShadowLooper.idleMainLooper();
        View local = sheet.getView().btnExportLocal;
        View img = sheet.getView().btnExportImg;
        View mail = sheet.getView().btnExportExcel;
        assertEquals(List.of("导出到手机", "导出图片", "导出到邮箱"), List.of(first(local), first(img), first(mail)));
        assertTrue(local.getRight() <= img.getLeft() && img.getRight() <= mail.getLeft());
        img.performClick();
        assertEquals(List.of(ShareDialog.TYPE_EXPORT_IMG), exports);

        // the map's layer switches: each is labelled as the layer it switches (observed lands, farmers' posts, land names)
        MapFarmSwitchView switches = new MapFarmSwitchView(host);
        assertEquals(List.of("观测地", "种国农人", "地块名称"), List.of(first(switches.findViewById(R.id.group1)),
                first(switches.findViewById(R.id.group2)), first(switches.findViewById(R.id.group3))));

        // the Mine tiles: a tile with a waiting to-do draws its red dot, one without shows none
        FrameLayout frame = new FrameLayout(host);
        host.setContentView(frame);
        RecyclerView tiles = new RecyclerView(host);
        tiles.setLayoutManager(new LinearLayoutManager(host));
        MyServiceSearchAdapter adapter = new MyServiceSearchAdapter();
        tiles.setAdapter(adapter);
        MyService waiting = new MyService(40, "检测分析", R.drawable.widget_oval_red);
        waiting.msgNum = 1;
        adapter.setNewData(new ArrayList<>(List.of(waiting, new MyService(50, "服务合同", R.drawable.widget_oval_red))));
        frame.addView(tiles);
        layOut(frame);
        View dot = tiles.getChildAt(0).findViewById(R.id.tv_unread_meaasge_for_pay);
        assertTrue("the dot is drawn", dot.isShown() && dot.getWidth() > 0 && dot.getHeight() > 0 && dot.getBackground() != null);
        assertEquals(View.GONE, tiles.getChildAt(1).findViewById(R.id.tv_unread_meaasge_for_pay).getVisibility());

        // the hourly and daily forecasts label a temperature of 4 as 4°
        assertEquals("4°", new Weather48HoursItem(host).format(4.2f));
        assertEquals("-3°", new Weather15DaysItem(host).format(-3.4f));

        // the weather alerts list: each row shows its icon
        frame.removeAllViews();
        WeatherAlertListView alerts = new WeatherAlertListView(host);
        frame.addView(alerts);
        java.lang.reflect.Method finish = View.class.getDeclaredMethod("onFinishInflate");
        finish.setAccessible(true);
        finish.invoke(alerts);
        List<WeatherAlert> list = new ArrayList<>();
        for (String[] a : new String[][]{{"大风", "blue", "2026-12-15 08:00:00"}, {"寒潮", "yellow", "2026-12-15 09:30:00"}}) {
            WeatherAlert alert = new WeatherAlert();
            alert.setTypeName(a[0]);
            alert.setType(a[0]);
            alert.setTitle(a[0] + "预警");
            alert.setLevel(a[1]);
            alert.setTime(a[2]);
            list.add(alert);
        }
        alerts.initData(list);
        layOut(frame);
        RecyclerView rows = alerts.findViewById(R.id.rl_weather_alert);
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < 2; i++) {
            View icon = rows.getChildAt(i).findViewById(R.id.icon);
            assertTrue("alert row " + i + " shows its icon", icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
        }
    }

    private static void layOut(View root) {
        for (int i = 0; i < 2; i++) {
            ShadowLooper.idleMainLooper();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2340);
        }
    }

    /** The first text shown inside the view. */
    private static String first(View view) {
        List<String> texts = shown(view);
        return texts.isEmpty() ? null : texts.get(0);
    }

    private static List<String> shown(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
