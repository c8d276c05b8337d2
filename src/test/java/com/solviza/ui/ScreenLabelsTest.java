/*
 * Checks two UI parts directly on plain AppCompatActivity hosts, with a logged-in user saved
 * against a StubServer. The first test opens a fresh ShareDialog three times and taps one export
 * button each time, collecting the type each tap hands to the listener. The second fills
 * MyServiceSearchAdapter with two tiles, only one with a waiting message count, lays the list out
 * and checks each row's dot. layOut repeats looper idling and layout passes, since the rows appear
 * only after the adapter takes its new list.
 */
package com.solviza.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.adapter.MyServiceSearchAdapter;
import com.solviza.argc.R;
import com.solviza.bean.MyService;
import com.solviza.bean.User;
import com.solviza.dialog.ShareDialog;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * What two of the app's parts decide: the export sheet hands on the export the user tapped, and the Mine tiles draw
 * their red dot only while a to-do waits.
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
    public void eachExportOfTheSheetHandsOnItsKind() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Setting the theme on the host gives views built later from it the app's styles.
        host.setTheme(R.style.AppTheme);
        List<Integer> exports = new ArrayList<>();
        // A fresh sheet per button; tapping in the order local, image, Excel yields the expected
        // list in that same order.
        for (int button = 0; button < 3; button++) {
            ShareDialog sheet = new ShareDialog(host, true);
            // exports::add records each type handed on, in tap order.
            sheet.setOnShareExportListenter(exports::add);
            sheet.setShowSaveToLocal(true); // as the land export's map does
            sheet.show();
            ShadowLooper.idleMainLooper();
            // Listed in the same order as the expected types; the Excel button's type is
            // TYPE_EXPORT_EMAIL.
            List<View> buttons = List.of(sheet.getView().btnExportLocal, sheet.getView().btnExportImg, sheet.getView().btnExportExcel);
            buttons.get(button).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of(ShareDialog.TYPE_EXPORT_TO_LOCAL, ShareDialog.TYPE_EXPORT_IMG, ShareDialog.TYPE_EXPORT_EMAIL), exports);
    }

    @Test
    public void aMineTileDrawsItsDotOnlyWhileAToDoWaits() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        FrameLayout frame = new FrameLayout(host);
        host.setContentView(frame);
        RecyclerView tiles = new RecyclerView(host);
        tiles.setLayoutManager(new LinearLayoutManager(host));
        MyServiceSearchAdapter adapter = new MyServiceSearchAdapter();
        tiles.setAdapter(adapter);
        // msgNum 1 marks this tile's to-do as waiting; the second tile's count is left as its
        // constructor sets it, and its dot must be GONE.
        MyService waiting = new MyService(40, "检测分析", R.drawable.widget_oval_red);
        waiting.msgNum = 1;
        // Wrapped in an ArrayList because List.of is immutable and the adapter may change the list
        // it holds.
        adapter.setNewData(new ArrayList<>(List.of(waiting, new MyService(50, "服务合同", R.drawable.widget_oval_red))));
        frame.addView(tiles);
        // Two rows are expected, one per tile.
        layOut(frame, tiles, 2);
        assertEquals(View.VISIBLE, tiles.getChildAt(0).findViewById(R.id.tv_unread_meaasge_for_pay).getVisibility());
        assertEquals(View.GONE, tiles.getChildAt(1).findViewById(R.id.tv_unread_meaasge_for_pay).getVisibility());
    }

    /** Lays the screen out until the list shows its rows: the adapter takes a new list after a diff off the main thread. */
    private static void layOut(View root, RecyclerView list, int rows) {
        // 20 s deadline; if fewer rows appear, the final assert fails.
        long end = System.currentTimeMillis() + 20_000;
        while (list.getChildCount() < rows && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            // Measuring and laying out at a fixed 1080 by 2340 lets the RecyclerView create its
            // rows without a real window pass.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2340);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals(rows, list.getChildCount());
    }
}
