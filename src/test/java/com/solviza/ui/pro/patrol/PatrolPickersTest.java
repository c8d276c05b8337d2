/*
 * A test of the pickers opened by the patrol release form, PublishRecordActivity. For each form
 * row, pick clicks the row, captures the ChooseSudareaActivity intent it starts, builds that
 * picker and waits for its rows. It then lays the picker out at 1080x1920, collects the names of
 * the fully visible rows and taps one of them. The steps run in order, farm then land then
 * executor then type, and each assertion on the form reads the text set by the tap just before it.
 * setUp seeds two farms, a land and a person on the first farm, and a patrol type.
 */
package com.solviza.ui.pro.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.ui.pro.patrol.activity.ChooseSudareaActivity;
import com.solviza.ui.pro.patrol.activity.PublishRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The pickers the patrol release form opens draw their rows: the farm picker shows the company's farms, and after a
 * farm and a land are picked the executor picker shows the people working there, and the type picker the patrol
 * types; a picked row fills the form.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolPickersTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000085");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        Store.Farm farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88);
        store.addFarm(me.userId, "South orchard", 35.2, 114.3, 42);
        // The land belongs to the first farm, so it appears only once "North field farm" has been
        // picked.
        store.addLand(farm.id).name = "East plot";
        store.putDict("patrol_type", "2", "病虫害");
        String hand = store.addRecord("proUser", "createUserId", me.userId, "enabled", 1, "nickname", "Field hand",
                "farmId", String.valueOf(farm.id)).getString("id");
        // The pro user id is set to the person record's id, not to the logged-in user's id.
        UserManager.getInstance().setProUserId(hand);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theReleaseFormsPickersDrawTheCompanysFarmsAndPeople() {
        Activity form = Robolectric.buildActivity(PublishRecordActivity.class).setup().get();
        idle(1000);

        // Farms are listed in the order they were added, so row 0 is "North field farm", which the
        // next line expects on the form.
        assertEquals("[North field farm, South orchard]", pick(form, R.id.ll_subarea, 0).toString());
        assertEquals("North field farm", ((TextView) form.findViewById(R.id.tv_subarea)).getText().toString());
        assertEquals("[East plot]", pick(form, R.id.ll_land, 0).toString());
        // Row 1 is tapped; the list has to hold at least two names, and the second must be "Field
        // hand".
        List<String> people = pick(form, R.id.ll_executor, 1);
        assertEquals("Field hand", people.get(1));
        assertEquals("Field hand", ((TextView) form.findViewById(R.id.tv_executorId)).getText().toString());
        assertEquals("[病虫害]", pick(form, R.id.ll_type, 0).toString());
    }

    /** Taps the form's row, opens the picker it starts, returns the names its list draws and taps row {@code row}. */
    private List<String> pick(Activity form, int formRow, int row) {
        idle(1000);
        form.findViewById(formRow).performClick();
        // The form starts the picker and does not run it, so the intent is taken from
        // Robolectric's record and built by hand.
        Intent started = shadowOf(form).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ChooseSudareaActivity.class.getName(), started.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(ChooseSudareaActivity.class, started).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        long end = System.currentTimeMillis() + 15_000;
        // Waits up to 15 s until the picker's adapter has at least one item.
        while (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            idle(50);
            if (System.currentTimeMillis() > end) {
                fail("no rows came");
            }
        }
        View root = picker.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Only rows with height that end inside the list count, so rows scrolled past the
            // bottom are left out of the names.
            if (child.getHeight() > 0 && child.getBottom() <= list.getHeight()) {
                names.add(((TextView) child.findViewById(R.id.tv_name)).getText().toString());
            }
        }
        // The tap is skipped when no rows are visible; index row needs that many laid-out
        // children.
        if (!names.isEmpty()) {
            list.getChildAt(row).performClick();
            idle(100);
        }
        return names;
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms, then sleeps 20 ms so background threads can post
        // their replies.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
