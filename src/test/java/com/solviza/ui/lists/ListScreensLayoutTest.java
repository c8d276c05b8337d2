/*
 * Robolectric tests that start a stub back-end, save a user with a token issued by its store, seed
 * records tied to that user, then build list screens and check that their RecyclerViews get height
 * and rows. setUp runs before each test and tearDown stops the server afterwards. layOut drains
 * the main looper and forces a 1080x2000 measure and layout. assertRowsShown looks a list up by
 * id, and firstList finds one by a depth-first walk. The contract test goes on from a row click to
 * the detail screen, which it builds from the captured intent.
 */
package com.solviza.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solviza.PhoneBoot;
import com.solviza.activity.message.LandRemoteNotifyListActivity;
import com.solviza.activity.my.MyGiftActivity;
import com.solviza.activity.servrecord.ServRecordListActivity2;
import com.solviza.activity.my.MyReportActivity;
import com.solviza.argc.R;
import com.solviza.argcx.contract.activity.ContractDetailActivity;
import com.solviza.argcx.contract.activity.ContractManageActivity;
import com.solviza.argcx.contract.bean.UserInfoBody;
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

/**
 * Jobs: the report list lays out each report in a row of its own height; the gift list (a titled screen over the
 * paged list page), the ERP contract list and the service records (a tab strip over its pager) and the remote-sensing
 * notices (a list inside its pull-to-refresh) lay out the rows the back-end sent on a phone-sized screen: the title bar
 * and the tab strip leave the list its height. A contract row opens the contract's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreensLayoutTest {

    /**
     * Each test gets a fresh server; stop() in tearDown pairs with the start() in setUp.
     */
    private StubServer server;
    private Store store;
    /**
     * The logged-in user's id, used so seeded records belong to the same user the screens load
     * for.
     */
    private long uid;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        PhoneBoot.boot();
        store = server.store();
        Store.User me = store.userForLogin("13800000091");
        uid = me.userId;
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        // User keeps the id as an int, so the store's long id is narrowed here.
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void giftAndContractListsLayOutTheirRows() {
        JSONArray items = new JSONArray();
        // new JSONObject(true) makes fastjson keep keys in insertion order.
        items.add(new JSONObject(true).fluentPut("kind", "give").fluentPut("name", "Fertiliser tank").fluentPut("count", 2).fluentPut("price", "150.00"));
        // addRecord is given alternating field names and values; clientId is the uid as a string,
        // while the contract record at 80 passes the number.
        store.addRecord("gift", "clientId", String.valueOf(uid), "farmName", "North field farm", "contractName", "Gift contract 1", "items", items);
        Activity gifts = Robolectric.buildActivity(MyGiftActivity.class).setup().visible().get();
        assertRowsShown(gifts, R.id.rvShow);

        store.addRecord("contract", "userId", uid, "contractState", 4, "contractNum", "HT-002", "contractName", "Drip irrigation", "contractTotalAmount", "1000");
        UserInfoBody info = new UserInfoBody();
        info.setUserId(String.valueOf(uid));
        info.setFarmerId("F1");
        info.setOrgCode("ORG1");
        // launch takes no context, so the started intent is read from Robolectric's record of
        // started activities rather than from the gift screen itself.
        ContractManageActivity.Companion.launch(info, 0);
        Intent next = shadowOf(gifts).getNextStartedActivity();
        // The captured intent is replayed into a fresh controller, so the contract screen gets the
        // extras launch put on it.
        Activity contracts = Robolectric.buildActivity(ContractManageActivity.class, next).setup().visible().get();
        assertRowsShown(contracts, R.id.rv_list);

        // the row opens the contract's detail, whose download button stays hidden until the contract is in force
        RecyclerView rows = contracts.findViewById(R.id.rv_list);
        // The click only works after assertRowsShown has laid the list out, because before that
        // the RecyclerView has no child at index 0.
        rows.getChildAt(0).performClick();
        // The row's click handling may post work, so the looper is drained before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(contracts).getNextStartedActivity();
        // Falls back to the application's record when the activity's own record is empty.
        if (open == null) {
            open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(ContractDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ContractDetailActivity.class, open).setup().visible().get();
        assertEquals(View.GONE, detail.findViewById(R.id.iv_more).getVisibility());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void serviceRecordsAndRemoteNoticesLayOutTheirRows() {
        store.account.addServiceRecord(uid, "1", "玉米", "王农艺师", 2);
        Activity records = Robolectric.buildActivity(ServRecordListActivity2.class).setup().visible().get();
        assertRowsShown(records, R.id.IRecyclerView);

        store.addMessage(uid, "remote", "东一号地遥感更新", "长势偏弱", null);
        Activity notices = Robolectric.buildActivity(LandRemoteNotifyListActivity.class).setup().visible().get();
        assertRowsShown(notices, R.id.rl_message_notify_list);
    }

    @Test
    public void reportListLaysOutEachReportInItsOwnRow() {
        store.account.pushReport(uid, "土壤检测报告-北地", "1");
        store.account.pushReport(uid, "病虫害诊断报告-南园", "2");
        Activity reports = Robolectric.buildActivity(MyReportActivity.class).setup().visible().get();
        // The list is laid out before its children are counted; an unlaid RecyclerView reports
        // zero children.
        layOut(reports);
        // The report list is looked up by type, with no id, as the first RecyclerView in the decor
        // view.
        RecyclerView list = firstList(reports.getWindow().getDecorView());
        assertEquals("rows laid out", 2, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            int h = list.getChildAt(i).getHeight();
            // Each row must be shorter than half the list. With two reports, a row stretched to
            // the list's full height fails, for example 1800 against a list 1800 high.
            assertTrue("row " + i + " is " + h + " of the list's " + list.getHeight(), h > 0 && h < list.getHeight() / 2);
        }
    }

    /**
     * Pre-order depth-first search: the view itself, then its children in order. Returns null when
     * no RecyclerView is found, and the caller then fails with a NullPointerException.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void assertRowsShown(Activity activity, int listId) {
        View decor = layOut(activity);
        // A missing id gives null here, and the assertion line then throws a NullPointerException
        // instead of failing with the message.
        RecyclerView list = decor.findViewById(listId);
        assertTrue(activity.getClass().getSimpleName() + " list is " + list.getHeight() + " high with " + list.getChildCount() + " rows",
                list.getHeight() > 0 && list.getChildCount() > 0);
    }

    /**
     * Three rounds. Each round drains the main looper 20 times with a 50 ms sleep between passes,
     * about 1 s of wall time, so replies from background threads can post back. Each round then
     * measures and lays out at exactly 1080x2000. Repeating the rounds lays out data that arrives
     * after an earlier layout.
     */
    private static View layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 20; j++) {
                shadowOf(Looper.getMainLooper()).idle();
                // An interrupt ends only the current sleep; the flag is restored and the loop goes
                // on.
                try { Thread.sleep(50); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            }
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 2000);
        }
        return decor;
    }
}
