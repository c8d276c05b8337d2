/*
 * Tests settings flows by building each activity with Robolectric and following the Intent the
 * previous screen started. Pages that use data binding are reached through
 * DataBindingUtil.getBinding on the content root. Pages that do not are walked with the recursive
 * helpers shown and find. The visit-record test saves a mapper user, moves a settings page through
 * pause and stop, and then reads the top row of the app database's visit table.
 */
package com.solviza.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.PhoneBoot;
import com.solviza.activity.permission.PermissionSummaryActivity;
import com.solviza.activity.permission.SystemPermissionActivity;
import com.solviza.argc.databinding.ActSettingBinding;
import com.solviza.argc.R;
import com.solviza.bean.MapperUser;
import com.solviza.database.entity.MapperLoginInfo;
import com.solviza.manager.UserManager;
import com.solviza.webcompat.CommonWebActivityCompat;
import com.solviza.widget.x5.NestedScrollWebViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Settings → system permissions opens the overview of the app's permissions, whose rows show and open each one's detail;
 * settings → privacy policy loads the page in the app's web page; and an agronomist's visit to a page is recorded for the statistics when the page stops.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityShellTest {

    @Before
    public void boot() throws Exception {
        PhoneBoot.boot();
    }

    @Test
    public void systemPermissionsOpensTheOverviewWhoseRowsOpenTheirDetail() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // content returns the root view set by setContentView, which is where the activity's
        // binding is kept.
        ActSettingBinding page = DataBindingUtil.getBinding(content(settings));
        page.tvSysPermission.performClick();
        // Read from the settings activity's shadow. The privacy test reads from the application's
        // shadow instead.
        Intent overview = shadowOf(settings).getNextStartedActivity();
        assertEquals(SystemPermissionActivity.class.getName(), overview.getComponent().getClassName());

        SystemPermissionActivity permissions = Robolectric.buildActivity(SystemPermissionActivity.class, overview).setup().get();
        // The fourth row must open the detail page with key_int 4.
        permissions.findViewById(R.id.iPermissionLayout4).performClick();
        Intent detail = shadowOf(permissions).getNextStartedActivity();
        assertEquals(PermissionSummaryActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("key_int", -1));

        // the row shows, once on the page, the permission and the explanation its detail gives
        PermissionSummaryActivity summary = Robolectric.buildActivity(PermissionSummaryActivity.class, detail).setup().get();
        // The detail page's name and description are the texts the row on the overview is expected
        // to show.
        String name = String.valueOf(((TextView) summary.findViewById(R.id.iPermissionNameTv)).getText());
        String why = String.valueOf(((TextView) summary.findViewById(R.id.iPermissionDescTv)).getText());
        // The row must show exactly these two visible texts, in this order, and nothing else.
        assertEquals(List.of(name, why), shown(permissions.findViewById(R.id.iPermissionLayout4)));
        // The name must appear once on the whole overview, so no other visible text repeats it.
        assertEquals(1, Collections.frequency(shown(content(permissions)), name));
    }

    @Test
    public void thePrivacyPolicyPageLoads() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActSettingBinding page = DataBindingUtil.getBinding(content(settings));
        page.tvPrivacyPolicy.performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebActivityCompat.class.getName(), web.getComponent().getClassName());

        CommonWebActivityCompat policy = Robolectric.buildActivity(CommonWebActivityCompat.class, web).setup().get();
        NestedScrollWebViews view = find(content(policy), NestedScrollWebViews.class);
        view.getView().invalidate();
        // The URL is used as the failure message. Only its ending is checked, so the host part can
        // change.
        assertTrue(view.getUrl(), view.getUrl().endsWith("h5/privacyPolicy.html"));
    }

    @Test
    public void anAgronomistsVisitToAPageIsRecordedWhenThePageStops() {
        // The org id 7, parent id 3 and smart user id 100031 are the values the recorded visit
        // must carry below.
        UserManager.getInstance().saveMapperUser(RuntimeEnvironment.getApplication(),
                JSON.parseObject("{\"org\":{\"id\":7,\"parentId\":3},\"smart\":{\"userId\":100031}}", MapperUser.class));
        ActivityController<SettingActivity> page = Robolectric.buildActivity(SettingActivity.class).setup();
        // Before the page stops, the visit table is empty.
        assertNull(ArgcApplicationDelegate.getDatabase().mapperLoginInfoDao().top());

        // Moves the activity through pause and then stop, the order the lifecycle requires.
        page.pause().stop();
        MapperLoginInfo visit = ArgcApplicationDelegate.getDatabase().mapperLoginInfoDao().top();
        assertNotNull("the visit is kept until it is sent", visit);
        assertEquals(100031, visit.zfUserId);
        assertEquals(7, visit.orgId);
        assertEquals(3, visit.parentId);
    }

    /** The texts the view shows, in order. */
    private static List<String> shown(android.view.View view) {
        // Depth-first and in child order. A view that is not VISIBLE adds nothing and hides its
        // whole subtree. For example, a visible row with a gone TextView and a visible TextView
        // gives only the visible one's text.
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == android.view.View.VISIBLE && view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        for (int i = 0; view.getVisibility() == android.view.View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static <T> T find(android.view.View view, Class<T> type) {
        // Depth-first, returning the first match, or null if none is found.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static android.view.View content(android.app.Activity activity) {
        // The first child of the content frame is the layout root the activity set.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
