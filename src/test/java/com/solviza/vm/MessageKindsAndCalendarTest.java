/*
 * Tests the message tab's kind cards and per-kind lists through MessageCenterViewModel, and the
 * farm calendar through NcalendarVM and the views that own one. Each test starts a StubServer,
 * saves a logged-in user, seeds the Store, makes a request and waits for a non-LOADING Resource
 * via awaitResource. The calendar tests also build NcalendarActivity or an
 * NcalendarBottomNewFuncLayout under Robolectric and check what the views show or keep after the
 * VM answers. The await helpers only look at the latest value, judge it through a caller's check,
 * and idle the main looper while waiting up to 10 s.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.Message;
import com.solviza.bean.MessageKindListBean;
import com.solviza.bean.User;
import com.solviza.bean.ncalendar.NcalendarInBean;
import com.solviza.bean.ncalendar.NcalendarOutBean;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.vm.ncalendar.NcalendarVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Jobs of the message tab (the kind cards with their unread counts, a kind's list) and the farm calendar (a day
 * computed from the calendar, publishing what is good to do on it), through MessageCenterViewModel and NcalendarVM.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageKindsAndCalendarTest {

    /**
     * Parsed into a long for the stored user, so it must contain only digits.
     */
    private static final String MOBILE = "13800000023";

    private StubServer server;
    private Store.User user;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        // Each test gets a fresh server and store, which the stopServer method shuts down.
        server = new StubServer().start();
        user = server.store().userForLogin(MOBILE);
        User stored = new User();
        stored.setToken(server.store().issueToken(user).value);
        // setUserId takes an int, so the store's id must fit in an int.
        stored.setUserId((int) user.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void eachKindShowsItsNewestTitleAndUnreadCountAndItsOwnList() {
        // Kept so it can be marked read later. Being added first, it is the older of the two plant
        // notices.
        Store.Message old = server.store().addMessage(user.userId, "plantNotice", "小麦返青", "追施氮肥", null);
        // Moves the store clock forward a minute, so the next plant notice is newer and its title
        // becomes the kind card's title.
        server.store().setClock(server.store().now() + 60_000);
        server.store().addMessage(user.userId, "plantNotice", "玉米播种", "适期播种", null);
        server.store().addMessage(user.userId, "serviceNotice", "服务已完成", "", null);
        // With the older notice read, only the newer one still counts, so the plant kind shows an
        // unread count of 1.
        server.store().markRead(old, user.userId);

        MessageCenterViewModel vm = new MessageCenterViewModel();
        // Asks for every kind card; the list arrives on getHomeMessageKindDataResult.
        vm.getHomeMessageKindData();
        Map<String, MessageKindListBean> kinds = new HashMap<>();
        // Keyed by type. If two cards shared a type, the later one would replace the earlier.
        for (MessageKindListBean k : awaitResource(vm.getHomeMessageKindDataResult()).data) {
            kinds.put(k.getType(), k);
        }
        assertEquals("玉米播种", kinds.get("plantNotice").getTitle());
        assertEquals(1, kinds.get("plantNotice").getUnReadCount());
        assertEquals(1, kinds.get("serviceNotice").getUnReadCount());
        // The user has a system notice that this test did not add, so the answer's counts include
        // messages the store already holds.
        assertEquals("the welcome message", 1, kinds.get("systemNotice").getUnReadCount());
        // The warning kind appears with a count of 0 even though it has no messages. If it were
        // missing, get would return null and this line would throw.
        assertEquals(0, kinds.get("meteorologicalEarlyWarningNotice").getUnReadCount());

        // A kind's list includes read messages too: page 1 holds both plant notices and not the
        // service notice.
        vm.queryCommonMessageByPage("plantNotice", 1);
        List<Message> list = awaitResource(vm.getCommonMessageListResult()).data.getList();
        assertEquals(2, list.size());
        for (Message m : list) {
            assertTrue(m.getTitle(), m.getTitle().equals("小麦返青") || m.getTitle().equals("玉米播种"));
        }
    }

    @Test
    public void aDayIsComputedFromTheCalendarAndWhatIsPublishedForItIsShown() {
        NcalendarVM vm = new NcalendarVM();
        // The same start and end date ask for a single day, which is read at index 0.
        vm.fetchAlmanacIn("2026-02-17", "2026-02-17");
        NcalendarInBean day = awaitResource(vm.mNcalendarInBeanLiveData).data.get(0);
        // The lunar month, lunar day, zodiac and weekday are all computed by the answer for that
        // one date.
        assertEquals("正月", day.lunarmonth);
        assertEquals("初一", day.lunarday);
        assertEquals("马", day.shengxiao);
        assertEquals("星期二", day.week);

        // An empty date: the test treats the returned day as today and publishes for it.
        vm.fetchAlmanacIn("");
        NcalendarInBean today = awaitResource(vm.mNcalendarInBeanLiveData).data.get(0);
        // Gives the day a known list of good activities, so the published record can be compared
        // exactly.
        today.huangli.yi = new ArrayList<>(List.of("播种", "施肥"));
        // setCurrentNcalendarInBean returns the VM, so publish runs on the day just set.
        vm.setCurrentNcalendarInBean(today).publish();
        // Waits for the publish to succeed before fetching, so the fetch below reads what was just
        // stored.
        assertEquals(Status.SUCCESS, awaitResource(vm.mNcalendarOutBeanIdLiveData).status);
        vm.fetchAlmanacOut();
        NcalendarOutBean out = awaitResource(vm.mNcalendarOutBeanLiveData).data;
        assertEquals(List.of("播种", "施肥"), out.yi);
        // The fetched record also carries a lunar date that is not empty, besides the published
        // list.
        assertFalse(out.nongli.isEmpty());
    }

    @Test
    public void theCalendarShowsWhatTheDayIsGoodAndBadFor() {
        NcalendarVM answer = new NcalendarVM();
        // The VM's own answer for today is what the activity is expected to show.
        answer.fetchAlmanacIn("");
        NcalendarInBean.HuangliBean today = awaitResource(answer.mNcalendarInBeanLiveData).data.get(0).huangli;

        // setup().visible() takes the activity through resume and attaches its views, so its VM
        // requests run and its tags can be drawn.
        android.app.Activity calendar = org.robolectric.Robolectric.buildActivity(com.solviza.activity.debug.NcalendarActivity.class).setup().visible().get();
        com.zhy.view.flowlayout.TagFlowLayout yi = calendar.findViewById(com.solviza.argc.R.id.yiTagFlowLayout);
        com.zhy.view.flowlayout.TagFlowLayout ji = calendar.findViewById(com.solviza.argc.R.id.jiTagFlowLayout);
        // Waits until both flow layouts have children, meaning the answer has been drawn.
        poll(() -> yi.getChildCount() > 0 && ji.getChildCount() > 0 ? yi : null);
        // today's entry of the month asked, its 宜 under 宜 and its 忌 under 忌, in the answer's order
        assertEquals(today.yi, texts(yi, new ArrayList<>()));
        // texts walks children depth-first in index order, so this compares order as well as
        // content.
        assertEquals(today.ji, texts(ji, new ArrayList<>()));
    }

    @Test
    public void aMonthLeftBeforeItsDaysArriveKeepsThemApartFromTheMonthShownThen() {
        android.app.Activity calendar = org.robolectric.Robolectric.buildActivity(com.solviza.activity.debug.NcalendarActivity.class).setup().visible().get();
        // mSource maps a month key to that month's days. mNcalendarVM is the layout's own VM, read
        // below.
        com.solviza.view.ncalendar.NcalendarLayout layout = calendar.findViewById(com.solviza.argc.R.id.iNcalendarLayout);
        org.joda.time.LocalDate today = new org.joda.time.LocalDate();
        org.joda.time.LocalDate next = today.plusMonths(1);
        // The same key format the layout uses: year, a marker, the unpadded month number, a
        // marker. For example, month 3 appears as 3 and not 03.
        String thisMonth = today.getYear() + "年" + today.getMonthOfYear() + "月";
        // Waits until this month's days are stored under this month's key.
        poll(() -> layout.mSource.get(thisMonth));

        // the month picker goes to next month, and 回到今天 comes back before next month's days have come
        layout.mBinding.miui10Calendar.jumpDate(next.toString());
        // Called right after the jump to next month, so next month's days may still be on their
        // way when the calendar returns to today.
        layout.mBinding.miui10Calendar.toToday();
        // Waits until the VM's latest answer holds next month's days. substring(0, 7) of an ISO
        // LocalDate gives year and month, for example 2024-05 from 2024-05-09.
        poll(() -> {
            Resource<List<NcalendarInBean>> last = layout.mNcalendarVM.mNcalendarInBeanLiveData.getValue();
            return last != null && last.data != null && last.data.get(0).date.startsWith(next.toString().substring(0, 7)) ? last : null;
        });
        // The late answer must not overwrite this month's entry, which still starts in this month.
        assertTrue("this month's days under this month", layout.mSource.get(thisMonth).get(0).date.startsWith(today.toString().substring(0, 7)));
        // The late answer is filed under its own month's key instead.
        assertTrue("next month's days under next month", layout.mSource.get(next.getYear() + "年" + next.getMonthOfYear() + "月").get(0).date.startsWith(next.toString().substring(0, 7)));
    }

    @Test
    public void theHomeAlmanacPanelHidesOnAFailureOnlyWhileItHasNoDay() {
        // A plain activity serves only as the context for the panel.
        android.app.Activity home = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        android.widget.FrameLayout parent = new android.widget.FrameLayout(home);
        // The panel sits in a parent so the test can check that a failure does not hide the parent
        // either.
        com.solviza.view.ncalendar.NcalendarBottomNewFuncLayout panel = new com.solviza.view.ncalendar.NcalendarBottomNewFuncLayout(home);
        parent.addView(panel);
        NcalendarVM vm = panel.mNcalendarVM;

        // A start date after the end date gets an ERROR answer.
        vm.fetchAlmanacIn("2026-03-01", "2026-01-01");
        assertEquals(Status.ERROR, awaitResource(vm.mNcalendarInBeanLiveData).status);
        // With no day shown yet, the failure hides the panel.
        assertEquals("a failure before any day", android.view.View.GONE, panel.getVisibility());

        // Loads today, so the panel now has a day to show.
        vm.fetchAlmanacIn("");
        assertEquals(Status.SUCCESS, awaitResource(vm.mNcalendarInBeanLiveData).status);
        // The same failing range again, this time after a day has been shown.
        vm.fetchAlmanacIn("2026-03-01", "2026-01-01");
        assertEquals(Status.ERROR, awaitResource(vm.mNcalendarInBeanLiveData).status);
        // With a day already shown, a failure leaves the panel visible.
        assertEquals("a failure after the day is shown", android.view.View.VISIBLE, panel.getVisibility());
        assertEquals(android.view.View.VISIBLE, parent.getVisibility());
    }

    /**
     * Depth-first over the tree. A TextView is added as one entry and not searched further, and
     * each ViewGroup's children are visited by index. The same out list is filled and returned.
     */
    private static List<String> texts(android.view.View v, List<String> out) {
        if (v instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) v).getText().toString());
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                texts(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static <T> Resource<T> awaitResource(LiveData<Resource<T>> data) {
        // LOADING maps to null, which keeps poll waiting. Any other status is returned.
        return await(data, last -> last.status == Status.LOADING ? null : last);
    }

    /** The first value the live data gives after this call that the check accepts, for up to 10 s. */
    private static <T, R> R await(LiveData<T> data, java.util.function.Function<T, R> check) {
        // Collects every value delivered, including the current one handed over when observation
        // starts.
        List<T> seen = new ArrayList<>();
        Observer<T> observer = seen::add;
        // observeForever has no lifecycle, so the observer is removed in finally.
        data.observeForever(observer);
        try {
            return poll(() -> {
                T last = seen.isEmpty() ? null : seen.get(seen.size() - 1);
                // Only the latest value is checked. A null from the check means keep waiting.
                return last == null ? null : check.apply(last);
            });
        } finally {
            data.removeObserver(observer);
        }
    }

    private static <T> T poll(Supplier<T> probe) {
        // Wall-clock deadline of 10 000 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs tasks posted to the main looper, such as values posted from background threads.
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                // A 20 ms pause gives background work time to progress before the looper is idled
                // again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // fail throws, so the return below only satisfies the compiler.
        fail("timed out");
        return null;
    }
}
