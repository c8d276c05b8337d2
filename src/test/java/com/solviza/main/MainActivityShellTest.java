/*
 * Drives MainActivity under Robolectric against a local stub server and checks what its side menu,
 * Mine tab, home toolbar and message tab show or start. Before each test a fresh stub server
 * starts with a store holding one user with one farm, and that user is saved as logged in with a
 * token the store issued. After each test the server stops. The poll helper waits out asynchronous
 * work by idling the main looper and asking a probe again until it answers non-null or 20 s pass.
 * Started activities are read from the shadow's queue, which is cleared first so only intents
 * caused by the action count.
 */
package com.solviza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.ShadowStockPhone;
import com.solviza.activity.FeedBackPopActivity;
import com.solviza.activity.message.MessageListActivity;
import com.solviza.activity.servrecord.ServRecordListActivity2;
import com.solviza.adapter.MyServiceListAdapter;
import com.solviza.argc.R;
import com.solviza.bean.User;
import com.solviza.bean.farm.HomeFarmExt;
import com.solviza.event.MessageUpdateEvent;
import com.solviza.fragment.tab.MyFragment;
import com.solviza.manager.UserManager;
import com.solviza.manager.UserRoleManager;
import com.solviza.scan.QrScanActivity;
import com.solviza.scan.ScanResultActivity;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.widget.home.HomeLeftMenu;
import com.solviza.widget.home.view.HomeToolbarView;
import com.solviza.widget.my.MyBankingView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.Supplier;

/**
 * Jobs of MainActivity's shell: the side menu lists the farms around the home farm, a screenshot taken while the app is
 * in front offers to send it as feedback, the Mine tab leads to the service records and, with the loan menu on,
 * shows the banking tile beside the wallet, a code scanned from the home toolbar opens its result page, and an unread
 * count posted before the 消息 tab opens is taken there once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStockPhone.class)
public class MainActivityShellTest {

    /**
     * The login number, parsed as a long for the saved user and expected verbatim at the end of
     * the scanned page's URL.
     */
    private static final String MOBILE = "13800000071";
    /**
     * Name of the only farm in the store, so the side menu's first entry must carry it.
     */
    private static final String FARM = "Hillside farm";

    /**
     * Started in loggedInWithAFarm and stopped in stopServer, so each test gets its own store.
     */
    private StubServer server;

    @Before
    public void loggedInWithAFarm() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        // The store's user for this number; its id and a token issued for it are copied into the
        // app's User so requests go out as that user.
        Store.User me = store.userForLogin(MOBILE);
        // Latitude 34.75 and longitude 113.62, the same spot the loan test later reports as the
        // phone's position.
        store.addFarm(me.userId, FARM, 34.75, 113.62, 66.0);
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        // Saved before any activity is built, so each test's MainActivity starts with this user.
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSideMenuListsTheHomeFarm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeLeftMenu menu = main.findViewById(R.id.iHomeLeftMenu);
        // The farms arrive from the server asynchronously, so the probe waits until the adapter
        // exists and holds at least one entry.
        poll("the side menu's farms", () -> menu.iAdapt != null && menu.iAdapt.getData().size() > 0 ? menu : null);
        HomeFarmExt farm = menu.iDataList.get(0);
        assertEquals(FARM, farm.name);
        // A non-null temperature shows that weather was merged into the farm entry.
        assertTrue("each farm comes with its weather now", farm.temperature != null);
    }

    @Test
    public void aLinkWhoseTargetIsNotAWebAddressLeavesTheHomeOpen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zhinong://open@weixin://dl/business"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // False means MainActivity did not close itself while handling the link.
        assertFalse(main.isFinishing());
    }

    @Test
    public void aScreenshotOffersToSendItAsFeedback() {
        String shot = "/storage/emulated/0/Pictures/Screenshots/Screenshot_20261214.png";
        // Set before the provider is registered. taken stays 0 until after setup, so queries made
        // while the activity starts get no rows.
        ScreenshotRows.path = shot;
        // Registers ScreenshotRows under the media store's authority so image queries made through
        // the content resolver reach it.
        Robolectric.setupContentProvider(ScreenshotRows.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops intents started during setup so the poll below sees only what the change
        // notification causes.
        shadowOf(main).clearNextStartedActivities();

        // A current timestamp makes the row look freshly taken.
        ScreenshotRows.taken = System.currentTimeMillis();
        // Fires a change on the external images URI, as the system does after saving a picture.
        app.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // The probe consumes and drops intents for other activities by answering null, and also
        // answers null on an empty queue, so polling goes on until a FeedBackPopActivity intent
        // appears.
        Intent next = poll("the feedback prompt", () -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            return i == null || FeedBackPopActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null;
        });
        // The prompt must carry the path from the provider's row as imagePath.
        assertEquals(shot, next.getStringExtra("imagePath"));
    }

    @Test
    public void theMineTabListsTheServiceRecords() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_my).performClick();
        // The tab's fragment is attached asynchronously after the click, so it is polled for by
        // its tag.
        MyFragment mine = poll("the Mine tab", () -> (MyFragment) main.getSupportFragmentManager().findFragmentByTag("my"));
        // While the fragment has no view yet, find gets null and answers null, so the poll
        // retries.
        RecyclerView services = poll("its services", () -> find(mine.getView(), MyServiceListAdapter.class));
        MyServiceListAdapter adapter = (MyServiceListAdapter) services.getAdapter();
        // Stays -1 if no item has this title; with duplicate titles the last match wins.
        int records = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if ("服务记录".equals(adapter.getItem(i).title)) {
                records = i;
            }
        }
        shadowOf(main).clearNextStartedActivities();
        // Calls the fragment's item-click handler directly instead of tapping the row.
        mine.onItemClick(adapter, services, records);
        assertEquals(ServRecordListActivity2.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeScannersCodeOpensItsResultPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // findView returns the first HomeToolbarView found depth-first from the decor view.
        HomeToolbarView toolbar = poll("the home toolbar", () -> findView(main.getWindow().getDecorView(), HomeToolbarView.class));
        shadowOf(main).clearNextStartedActivities();
        toolbar.findViewById(R.id.fl_scanner).performClick();
        // Read without polling, so the click must start QrScanActivity at once.
        Intent scanner = shadowOf(main).getNextStartedActivity();
        assertEquals(QrScanActivity.class.getName(), scanner.getComponent().getClassName());

        // Feeds back a scan as if QrScanActivity returned RESULT_OK with the code under the extra
        // "content". Idling the looper lets the result handler run and start the result page.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("content", "http://127.0.0.1:18180/farm?id=2"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18180/farm?id=2", result.getStringExtra(ScanResultActivity.EXTRA_SCAN_RESULT));
        // resultPageLoads builds the page from this intent; a code of this host loads unchanged,
        // with nothing appended.
        assertEquals("a code of another host opens without the user's name, id and mobile",
                "http://127.0.0.1:18180/farm?id=2", resultPageLoads(result));
    }

    @Test
    public void aCodeOfTheScannersOwnHostOpensWithTheUsersMobile() {
        // Starts the result page directly, without MainActivity.
        String page = resultPageLoads(new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class)
                .putExtra(ScanResultActivity.EXTRA_SCAN_RESULT, "https://erp.example/order/A-42"));
        // Only the prefix and suffix are pinned: the userName value in between is free, and the
        // mobile must be the saved number, placed last. The page URL is the failure message.
        assertTrue(page, page.startsWith("https://erp.example/order/A-42?userName=") && page.endsWith("&mobile=" + MOBILE));
    }

    /**
     * Builds ScanResultActivity from the scanned intent and reports the last URL its first WebView
     * was asked to load. The page's layout must contain a WebView.
     */
    private static String resultPageLoads(Intent scanned) {
        ScanResultActivity page = Robolectric.buildActivity(ScanResultActivity.class, scanned).setup().get();
        return shadowOf(findView(page.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl();
    }

    /**
     * Depth-first, pre-order: the view itself is tested before its children, so the first match in
     * layout order wins. Gives null when nothing matches, including for a null view.
     */
    private static <V extends View> V findView(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof check in the loop condition lets leaf views fall through to null without
        // a separate branch.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = findView(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theMineTabShowsTheLoanTileWhenTheLoanMenuIsOn() {
        Store store = server.store();
        long me = store.userForLogin(MOBILE).userId;
        // The centre lies 0.01 degree from the farm in both latitude and longitude, so it is the
        // nearby one.
        store.account.joinCenter(me, store.account.addCenter("ORG01", "North co-op", 34.76, 113.63, "13900000000", 2, null).id);
        // Publishes the loan menu entry; the poll below waits for UserRoleManager.showLoan to
        // report it.
        store.publishMenu("4", "贷款", "", "", java.util.Set.of(1, 2, 3), 4);
        // the phone stands by the farm, so the app picks the service centre nearby
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.75);
        fix.setLongitude(113.62);
        fix.setAccuracy(6);
        fix.setTime(System.currentTimeMillis());
        // Reported once on the application's manager before MainActivity is built, and again on
        // each poll round.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        poll("the loan menu and the service centre", () -> {
            // Each round re-stamps the fix with the current time and reports it again, so a fresh
            // fix keeps arriving while the app loads its menus and centre.
            fix.setTime(System.currentTimeMillis());
            shadowOf(main.getSystemService(LocationManager.class)).simulateLocation(fix);
            // Both must hold together: the loan menu is on and a home service centre is chosen.
            return UserRoleManager.showLoan() && UserManager.getInstance().obtainCurrentHomeServiceCenterBean() != null ? main : null;
        });
        main.findViewById(R.id.btn_my).performClick();
        // Unlike the earlier Mine-tab test, this probe also waits for the fragment's view, because
        // the finance layout is read from it next.
        MyFragment mine = poll("the Mine tab", () -> {
            MyFragment f = (MyFragment) main.getSupportFragmentManager().findFragmentByTag("my");
            return f != null && f.getView() != null ? f : null;
        });
        ViewGroup finance = mine.getView().findViewById(R.id.iMyLJFinanceParentLayout);
        boolean banking = false;
        // Only direct children are checked; the |= keeps banking true once any child is a
        // MyBankingView.
        for (int i = 0; i < finance.getChildCount(); i++) {
            banking |= finance.getChildAt(i) instanceof MyBankingView;
        }
        assertTrue("the banking tile sits beside the wallet", banking);
    }

    /** On a 411x891 dp phone, where the 消息 tab's card pager took the page and its rows were 0 px high. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aFingerOnAMessageCategoryOpensItsList() {
        // visible() makes the window visible, so its views are laid out at the configured screen
        // size before they are touched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        PhoneBoot.finger(main, main.findViewById(R.id.btn_message));
        // Polls until the message tab's plant-notice view is inflated.
        View plants = poll("the 消息 tab", () -> main.findViewById(R.id.fv_plant_notice));
        // Cleared and read on the application's shadow rather than the activity's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        PhoneBoot.finger(main, plants);
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        // The list learns which category to show from the "type" extra.
        assertEquals("plantNotice", list.getStringExtra("type"));
    }

    @Test
    public void anUnreadCountPostedBeforeTheMessageTabOpensIsTakenOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        MessageUpdateEvent unread = new MessageUpdateEvent();
        unread.setCount(7);
        // Posted sticky after MainActivity is up but before the tab is opened, so the tab can get
        // it only from the sticky store.
        EventBus.getDefault().postSticky(unread);
        PhoneBoot.finger(main, main.findViewById(R.id.btn_message));
        // Waits for the count view, that is, for the tab to be built.
        poll("the 消息 tab", () -> main.findViewById(R.id.tv_message_count));
        assertNull("taken, so a recreated tab doesn't show the old count again",
                EventBus.getDefault().getStickyEvent(MessageUpdateEvent.class));
    }

    /**
     * The same depth-first walk as findView, but it matches on the adapter's type. A RecyclerView
     * with another or a null adapter is searched through as a group.
     */
    private static RecyclerView find(View view, Class<?> adapterType) {
        if (view instanceof RecyclerView && adapterType.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i), adapterType);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The phone's media store holding the screenshot the system has just saved. */
    public static class ScreenshotRows extends ContentProvider {
        /**
         * Static so the test can set them before Robolectric creates the provider. Every query
         * reads the same values.
         */
        static String path;
        /**
         * 0 means no screenshot yet, and queries then return an empty cursor.
         */
        static long taken;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns are whatever the caller projects. The three values fill them by position,
            // and MatrixCursor.addRow throws unless exactly three columns were asked for.
            MatrixCursor rows = new MatrixCursor(projection);
            if (taken > 0) {
                // Path, time in milliseconds, and the same time in seconds; for example, 12345 ms
                // becomes 12 s.
                rows.addRow(new Object[]{path, taken, taken / 1000});
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, delete and update do nothing; the tests only read from this provider.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Runs the main looper until the probe answers, for up to 20 s. */
    private static <T> T poll(String what, Supplier<T> probe) {
        // The deadline is measured in real time, while the server answers on other threads.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            // Each round first runs whatever the main looper has queued, such as callbacks posted
            // by network replies, then asks the probe.
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                // The short sleep gives the stub server and background threads time to answer
                // between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling. Once the flag is set, later
                // sleeps throw at once, so the loop spins until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
        // fail always throws AssertionError; Java still requires a return statement here.
        return null;
    }
}
