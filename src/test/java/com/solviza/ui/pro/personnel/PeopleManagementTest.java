/*
 * Checks people management in pro mode against a stub server that is started fresh for each test.
 * setUp logs a user in with a token issued by the server's store and seeds two farms, two role
 * names and one pro-user record. It then loads the company's people the way the app does and saves
 * the first entry's id and company id in UserManager, so later requests carry them as the pro
 * user. Each test calls a repository, a view model or the edit page, then checks both the
 * parameters the server received and the list the server returns. The helpers last and waitFor
 * keep the main looper running while background requests complete.
 */
package com.solviza.ui.pro.personnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.ui.pro.patrol.bean.PatrolPersonnelBean;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;
import com.solviza.ui.pro.personnel.activity.PeopleEditActivity;
import com.solviza.ui.pro.personnel.bean.CustomerFarmSurvey;
import com.solviza.ui.pro.personnel.bean.PeopleBean;
import com.solviza.ui.pro.personnel.bean.PeopleDeleteParams;
import com.solviza.ui.pro.personnel.bean.PeopleEditParams;
import com.solviza.ui.pro.personnel.bean.Personnel;
import com.solviza.ui.pro.personnel.repository.PersonnelRepository;
import com.solviza.ui.pro.personnel.vm.PersonnelViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * Job: people management in pro mode, as its pages run it: the company's people are loaded and the first becomes the
 * pro user; a person is edited (new role, shown by its name) and then disabled, as sent; a person is added on the edit
 * page with the role picked from its list; the farms to give a person are asked for the pro user.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleManagementTest {

    private StubServer server;
    private Store store;
    private Store.User me;
    private Store.Farm farm;
    /**
     * Id of the seeded pro-user record, read back from the store. The edit and disable calls
     * target this record.
     */
    private String hand;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        me = store.userForLogin("13800000084");
        User stored = new User();
        // The saved user carries a token the store issued for me, with the store's user id cast to
        // int.
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // North field farm is added first and gets two lands. The farm statistics test expects it
        // at index 0 of the answer.
        farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88);
        store.addLand(farm.id);
        store.addLand(farm.id);
        store.addFarm(me.userId, "South orchard", 35.2, 114.3, 42);
        // Role ids map to names in the pro_role dict. The list reports a person's role by this
        // name, so the edit and add tests expect the name stored for "3".
        store.putDict("pro_role", "2", "技术员");
        store.putDict("pro_role", "3", "队长");
        // The record starts enabled with role "2" and this farm's id as a string. Its id is read
        // from the returned record.
        hand = store.addRecord("proUser", "createUserId", me.userId, "enabled", 1, "nickname", "Field hand",
                "username", "13900000001", "phone", "13900000001", "roleId", "2", "farmId", String.valueOf(farm.id))
                .getString("id");

        // The people list is the same one the app's pages load. Index 0 becomes the pro user that
        // later requests send, and the tests expect the seeded hand at index 1.
        PatrolViewModel people = new PatrolViewModel();
        people.getPersonnelList();
        List<PatrolPersonnelBean> company = JSON.parseArray(last(people.personnelListLiveData).data, PatrolPersonnelBean.class);
        UserManager.getInstance().setProUserId(company.get(0).getId());
        UserManager.getInstance().setProSysCompanyId(company.get(0).getSysCompanyId());
    }

    @After
    public void tearDown() {
        // Stopping the server after each test means the next setUp starts its own server and
        // store.
        server.stop();
    }

    @Test
    public void aPersonEditedAndThenDisabledIsSentSo() {
        PersonnelRepository repository = new PersonnelRepository();
        PeopleEditParams edit = new PeopleEditParams();
        edit.id = hand;
        edit.nickname = "Team lead";
        edit.username = "13900000001";
        edit.phone = "13900000001";
        edit.roleId = "3";
        edit.farmId = String.valueOf(farm.id);
        edit.proUserId = UserManager.getInstance().getProUserId();
        // The repository's LiveData is read through last, which waits past LOADING. The test needs
        // SUCCESS here.
        assertEquals(Status.SUCCESS, last(repository.editUser(edit)).status);
        // received returns the parameter maps sent to that path in arrival order, so index 0 is
        // this edit.
        Map<String, String> sent = server.received("newApi/api/app/pro/user/edit").get(0);
        assertEquals(hand, sent.get("id"));
        assertEquals("Team lead", sent.get("nickname"));
        assertEquals("3", sent.get("roleId"));
        // the list shows the person with the role's name
        PeopleBean.DataBean person = people().get(1);
        assertEquals("Team lead", person.getNickname());
        // The role name is expected to come from the dict entry for "3", not from the roleId that
        // was sent.
        assertEquals("队长", person.getRoleName());

        PeopleDeleteParams disable = new PeopleDeleteParams();
        disable.id = hand;
        // Disabling goes through deleteUser with enabled false. The server receives that value as
        // the string "false".
        disable.enabled = false;
        assertEquals(Status.SUCCESS, last(repository.deleteUser(disable)).status);
        assertEquals("false", server.received("newApi/api/app/pro/user/updateEnabled").get(0).get("enabled"));
    }

    @Test
    public void theFarmsToGiveAPersonAreAskedForTheProUser() {
        PersonnelViewModel model = new PersonnelViewModel();
        model.getFarmStatistics();
        List<CustomerFarmSurvey> farms = JSON.parseArray(last(model.getFarmStatisticsLiveData).data, CustomerFarmSurvey.class);

        Map<String, String> sent = server.received("newApi/api/app/pro/farm/getFarmStatistics").get(0);
        assertEquals(UserManager.getInstance().getProUserId(), sent.get("proUserId"));
        // Besides the pro user id saved in setUp, the request carries type "1".
        assertEquals("1", sent.get("type"));
        assertEquals("North field farm", farms.get(0).getFarmName());
    }

    @Test
    public void aPersonAddedOnTheEditPageWithTheRoleChosenJoinsTheCompany() {
        // With isEdit false, the page opens for adding a person.
        PeopleEditActivity page = Robolectric.buildActivity(PeopleEditActivity.class,
                new Intent().putExtra("isEdit", false)).setup().get();
        // The condition never holds, so this only runs the looper for 1.5 seconds to let the
        // page's startup requests answer before input.
        waitFor(() -> false, 1500);
        ((EditText) page.findViewById(com.solviza.argc.R.id.et_name)).setText("New hand");
        ((EditText) page.findViewById(com.solviza.argc.R.id.et_phone)).setText("13900000002");
        // Clicking the role row is expected to open a popup window holding the role list.
        page.findViewById(com.solviza.argc.R.id.ll_role).performClick();
        waitFor(() -> false, 300);
        View roles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Robolectric does not lay out the popup's content, so it is measured at 1080 wide and at
        // most 1920 high, then laid out. Only after that does the RecyclerView have child rows to
        // click.
        roles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        roles.layout(0, 0, 1080, roles.getMeasuredHeight());
        ((RecyclerView) roles.findViewById(com.solviza.argc.R.id.recycler)).getChildAt(1).performClick();
        // Saving is expected to finish the page once the add succeeds. The wait ends on
        // isFinishing or after 15 seconds.
        page.findViewById(com.solviza.argc.R.id.tv_save).performClick();
        waitFor(page::isFinishing, 15_000);

        // After the seeded people at index 0 and 1, the new person is expected at index 2, with
        // the name of the role picked in the popup.
        PeopleBean.DataBean added = people().get(2);
        assertEquals("New hand", added.getNickname());
        assertEquals("队长", added.getRoleName());
    }

    /** Lets the main looper and the back-end run until the condition holds or the time is up. */
    private static void waitFor(java.util.function.BooleanSupplier done, long millis) {
        // Each round idles the main looper by 50 ms and sleeps 20 ms of real time so network
        // threads can answer. The loop stops when done holds or the real-time deadline passes; it
        // never fails on timeout.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Asks the server for the pro user's people with a fresh repository and parses the Resource's
     * data string into PeopleBean. The whole list is returned, and callers pick entries by
     * position.
     */
    private List<PeopleBean.DataBean> people() {
        Personnel ask = new Personnel();
        ask.setProUserId(UserManager.getInstance().getProUserId());
        return JSON.parseObject(last(new PersonnelRepository().findMobileOrUsername(ask)).data, PeopleBean.class).getData();
    }

    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        Object[] last = new Object[1];
        // The observer is never removed. It keeps the newest Resource in a one-element array
        // because the lambda cannot assign a local variable.
        data.observeForever(r -> last[0] = r);
        long end = System.currentTimeMillis() + 15_000;
        // The wait continues while no value has arrived or the newest is LOADING, so SUCCESS and
        // ERROR both end it. If the LiveData already holds a finished value, observeForever
        // delivers it at once and the loop does not run.
        while (last[0] == null || ((Resource<?>) last[0]).status == Status.LOADING) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) {
                // After 15 seconds of real time without a finished value, the test fails.
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        @SuppressWarnings("unchecked")
        Resource<T> r = (Resource<T>) last[0];
        return r;
    }
}
