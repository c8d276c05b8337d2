/*
 * Builds three pieces of UI against a StubServer and a logged-in user, then checks what they fill
 * in. The bubble test lays a FarmNameBubbleListPop's root out by hand and reads its first row. The
 * contract test seeds one contract, launches ContractManageActivity through its companion and
 * builds it from the recorded intent. It then waits with poll for the list's footer, whose tap
 * must start the help page. The monitoring test checks that each list page has a fragment in its
 * frame. started drains the recorded activity starts to find one of a given class.
 */
package com.solviza.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.argc.monitoring.ui.MonitorFarmInfoListActivity;
import com.solviza.argc.monitoring.ui.MonitorLandInfoListActivity;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * What the code of rows, pop-ups, footers and list pages fills in: a person's farm-name bubble names each farm and
 * hides the icon of one without an icon, the contract list's footer opens the help page, and the monitoring farm and
 * land list pages put their list into their frame.
 */
@RunWith(RobolectricTestRunner.class)
public class FilledLayoutsTest {

    private StubServer server;
    private Store store;
    /**
     * The logged-in user's id, used in the contract record and in UserInfoBody so the contract
     * list belongs to this user.
     */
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
    public void aPersonsFarmBubbleNamesEachFarmAndHidesAMissingIcon() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup so the theme applies from onCreate on.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();

        // a person's farms, as the person's detail fills the bubble (PeopleDetailActivity.showFarmListDialog)
        FarmNameBubbleListPop farms = new FarmNameBubbleListPop(host);
        // An empty icon string, the case in which the row's icon must be GONE.
        farms.getListAdapter().setList(List.of(new PopItemData(0, "North field farm", "")));
        View bubble = farms.getRootView();
        // measure(0, 0) passes UNSPECIFIED for both sides, since an UNSPECIFIED spec of size 0
        // encodes as 0; the root takes the size it wants, and the list lays out its row.
        bubble.measure(0, 0);
        bubble.layout(0, 0, bubble.getMeasuredWidth(), bubble.getMeasuredHeight());
        View farm = ((RecyclerView) bubble.findViewById(R.id.recyclerview_list)).getChildAt(0);
        assertEquals("North field farm", ((TextView) farm.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, farm.findViewById(R.id.iv_icon).getVisibility());
    }

    @Test
    public void theContractListsFooterOpensTheHelpPage() {
        // A single contract for this user, so the list has content once the server answers and can
        // show its footer.
        store.addRecord("contract", "userId", uid, "contractState", 4, "contractNum", "HT-002", "contractName", "Drip irrigation", "contractTotalAmount", "1000");
        UserInfoBody info = new UserInfoBody();
        info.setUserId(String.valueOf(uid));
        info.setFarmerId("F1");
        info.setOrgCode("ORG1");
        // launch records an activity start; started then finds that intent so the page is built
        // with the extras launch put in it.
        ContractManageActivity.Companion.launch(info, 0);
        // visible() attaches the window, which the footer's isShown check in poll needs.
        Activity contracts = Robolectric.buildActivity(ContractManageActivity.class, started(ContractManageActivity.class))
                .setup().visible().get();
        // poll returns the footer's first child, the view the tap goes to.
        View footer = poll(contracts, R.id.rv_list);
        footer.performClick();
        // started drains every start recorded since and keeps the last help-page intent; null
        // means the tap started none.
        assertNotNull(started(ContractHelpActivity.class));
    }

    @Test
    public void theMonitoringFarmAndLandListPagesPutTheirListInTheirFrame() {
        FragmentActivity farmList = Robolectric.buildActivity(MonitorFarmInfoListActivity.class).setup().visible().get();
        FragmentActivity landList = Robolectric.buildActivity(MonitorLandInfoListActivity.class).setup().visible().get();
        // One idle after both pages are up runs posted work, such as fragment transactions, before
        // the frames are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(farmList.getSupportFragmentManager().findFragmentById(R.id.farminfo_flm));
        assertNotNull(landList.getSupportFragmentManager().findFragmentById(R.id.landinfo_flm));
    }

    /** The last screen started of that class, as the app started it; null if none was. */
    private static Intent started(Class<? extends Activity> screen) {
        // Keeps the last match: each getNextStartedActivity call removes one recorded start, and
        // the loop reads until none are left.
        Intent found = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Starts without a component are skipped.
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        return found;
    }

    /** Lays the screen out until the list shows its footer (once the back-end's answer has filled the list). */
    private static View poll(Activity activity, int listId) {
        View decor = activity.getWindow().getDecorView();
        // 30 s, because the footer only shows once the server's answer has filled the list.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // A fixed 1080 by 2000 layout each round lets the RecyclerView bind new rows, footer
            // included.
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 2000);
            RecyclerView list = decor.findViewById(listId);
            // The list must use a BaseQuickAdapter; any other adapter fails this cast.
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            // hasFooterLayout alone is not enough; isShown also needs the footer and its parents
            // visible and attached.
            if (adapter.hasFooterLayout() && adapter.getFooterLayout().isShown()) {
                return adapter.getFooterLayout().getChildAt(0);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Timing out throws AssertionError, which fails the test like a failed assert.
        throw new AssertionError("no footer in " + activity.getClass().getSimpleName() + "'s list");
    }
}
