package com.solviza.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.argc.archives.data.service.response.PfFieldTourSolve;
import com.solviza.argc.archives.entity.StatusEntity;
import com.solviza.argc.archives.ui.adapter.AbnormalStateAdapter;
import com.solviza.argc.archives.ui.adapter.StatusAdapter;
import com.solviza.argc.monitoring.bean.MonitorTask;
import com.solviza.argc.monitoring.ui.MonitorFarmInfoListActivity;
import com.solviza.argc.monitoring.ui.MonitorLandInfoListActivity;
import com.solviza.argc.monitoring.ui.WaterDemandDiagnosisActivity;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.contract.activity.ContractHelpActivity;
import com.solviza.argcx.contract.activity.ContractManageActivity;
import com.solviza.argcx.contract.bean.UserInfoBody;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.ui.pro.personnel.pop.FarmNameBubbleListPop;
import com.solviza.ui.pro.personnel.pop.PopItemData;
import com.solviza.ui.pro.quality.activity.QualityControlTraceabilityActivity;
import com.solviza.util.image.DownLoadImageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows, pop-ups, footers and empty views whose layouts were bare roots show what their code fills in: a person's
 * farm-name bubble, a patrol record's abnormal-state rows, the status tags of the material distribution, the water
 * demand's hint, the contract list's help footer (which opens the help page), the traceability list's empty view, and
 * the monitoring farm and land list pages' frames, which take their list; the mark drawn at the foot of a service
 * record's long screenshot has a size (an empty one could not be drawn).
 */
@RunWith(RobolectricTestRunner.class)
public class FilledLayoutsTest {

    private StubServer server;
    private Store store;
    private long uid;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        PhoneBoot.boot();
        store = server.store();
        Store.User me = store.userForLogin("13800000098");
        uid = me.userId;
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rowsPopupsFootersAndEmptyViewsShowWhatTheirCodeFills() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();

        // a person's farms, as the person's detail fills the bubble (PeopleDetailActivity.showFarmListDialog)
        FarmNameBubbleListPop farms = new FarmNameBubbleListPop(host);
        farms.getListAdapter().setList(List.of(new PopItemData(0, "North field farm", "")));
        View bubble = farms.getRootView();
        bubble.measure(0, 0);
        bubble.layout(0, 0, bubble.getMeasuredWidth(), bubble.getMeasuredHeight());
        View farm = ((RecyclerView) bubble.findViewById(R.id.recyclerview_list)).getChildAt(0);
        assertEquals("North field farm", text(farm, R.id.tv_name));
        assertEquals(View.GONE, farm.findViewById(R.id.iv_icon).getVisibility());

        // a patrol record's abnormal state: type, handling, who handled it, remark
        View solve = firstRow(host, new AbnormalStateAdapter(), new PfFieldTourSolve("病害", null, "张三", "叶片发黄", "喷药"));
        assertEquals(List.of("病害", "喷药", "张三", "叶片发黄"), List.of(text(solve, R.id.tv_title), text(solve, R.id.tv_name),
                text(solve, R.id.tv_user_name), text(solve, R.id.tv_remark)));

        // a status tag of the material distribution
        StatusEntity all = new StatusEntity("全部", null);
        all.setSelect(true);
        assertEquals("全部", text(firstRow(host, new StatusAdapter(), all), R.id.tv_table));

        // the water demand's hint, from its hint icon
        MonitorTask task = new MonitorTask();
        task.setId("7");
        task.setFieldGisId("41");
        task.setCropCode("wheat");
        task.setSowingDate("2026-10-10");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WaterDemandDiagnosisActivity.class)
                .putExtra("extra_monitor_task", task).putExtra("extra_location", new LatLng(35.1, 114.2));
        Activity water = Robolectric.buildActivity(WaterDemandDiagnosisActivity.class, open).setup().visible().get();
        water.findViewById(R.id.iv_hint).performClick();
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(hint);
        View legend = hint.getContentView();
        assertTrue("the hint has a size", legend.getMeasuredWidth() > 0 && legend.getMeasuredHeight() > 0);
        assertEquals(List.of("严重缺水", "缺水", "水分适宜", "水分充足"), texts(legend));

        // the contract list's help footer opens the help page
        store.addRecord("contract", "userId", uid, "contractState", 4, "contractNum", "HT-002", "contractName", "Drip irrigation", "contractTotalAmount", "1000");
        UserInfoBody info = new UserInfoBody();
        info.setUserId(String.valueOf(uid));
        info.setFarmerId("F1");
        info.setOrgCode("ORG1");
        ContractManageActivity.Companion.launch(info, 0);
        Activity contracts = Robolectric.buildActivity(ContractManageActivity.class, started(ContractManageActivity.class))
                .setup().visible().get();
        View help = poll(contracts, R.id.rv_list, "帮助");
        assertTrue("the help footer is shown", help.isShown() && help.getHeight() > 0);
        ((View) help.getParent()).performClick();
        assertNotNull(started(ContractHelpActivity.class));

        // the traceability list of a person with no records (the user, first of a company with one more person)
        store.addRecord("proUser", "createUserId", uid, "enabled", 1, "nickname", "Field hand", "roleId", "2");
        Activity quality = Robolectric.buildActivity(QualityControlTraceabilityActivity.class).setup().visible().get();
        View empty = poll(quality, R.id.rv_list, "暂无数据");
        assertTrue("the empty view is shown", empty.isShown() && empty.getHeight() > 0);

        // the mark a service record's long screenshot gets at its foot, drawn as ServiceArchiveDetailSdk draws it
        android.graphics.Bitmap mark = DownLoadImageUtils.generate(
                View.inflate(RuntimeEnvironment.getApplication(), R.layout.layout_service_record_share_bottom, null));
        assertTrue("the mark has a size", mark.getWidth() > 0 && mark.getHeight() > 0);

        // the monitoring farm and land list pages put their list into their frame
        FragmentActivity farmList = Robolectric.buildActivity(MonitorFarmInfoListActivity.class).setup().visible().get();
        FragmentActivity landList = Robolectric.buildActivity(MonitorLandInfoListActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(farmList.getSupportFragmentManager().findFragmentById(R.id.farminfo_flm));
        assertNotNull(landList.getSupportFragmentManager().findFragmentById(R.id.landinfo_flm));
    }

    /** The last screen started of that class, as the app started it; null if none was. */
    private static Intent started(Class<? extends Activity> screen) {
        Intent found = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        return found;
    }

    @SafeVarargs
    private static <T> View firstRow(Activity host, BaseQuickAdapter<T, ?> adapter, T... items) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        adapter.setList(List.of(items));
        host.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Lays the screen out until the list shows a text view reading the text, as the back-end's answer arrives. */
    private static View poll(Activity activity, int listId, String text) {
        View decor = activity.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 2000);
            View found = find(decor.findViewById(listId), text);
            if (found != null) {
                return found;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("no " + text + " in " + activity.getClass().getSimpleName() + "'s list: " + texts(decor));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
