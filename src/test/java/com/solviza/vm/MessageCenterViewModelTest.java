/*
 * Tests MessageCenterViewModel against a StubServer that each test starts fresh, with a logged-in
 * user whose issued token is saved in UserManager before the view model is created. Each test
 * seeds messages or farms in the server's Store, makes one view model request, and then reads the
 * answer from the matching LiveData through await. await and poll advance the Robolectric main
 * looper until a Resource other than LOADING arrives. The read-all result is observed through a
 * lifecycle owner held at RESUMED, so that observer is active and receives values as soon as the
 * looper idles.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.Message;
import com.solviza.bean.MessageList;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Jobs: the message centre (a category's list, marking a message read, the unread count on the bottom bar, read-all of
 * a category) and the user's role on the home header, through MessageCenterViewModel as the message pages and
 * HomeHeaderView use it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterViewModelTest {

    /**
     * Parsed into a long for the stored user, so it must contain only digits.
     */
    private static final String MOBILE = "13800000004";

    private StubServer server;
    private Store.User user;
    /**
     * Created after the user is saved in loggedIn, so each test gets a new view model that already
     * has the login.
     */
    private MessageCenterViewModel vm;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        // Gets the store's user for this number. Its id and a token issued for it form the User
        // saved below.
        user = server.store().userForLogin(MOBILE);
        User stored = new User();
        stored.setToken(server.store().issueToken(user).value);
        // setUserId takes an int, so the store's id is narrowed here and must fit in an int.
        stored.setUserId((int) user.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        vm = new MessageCenterViewModel();
    }

    @After
    public void stopServer() {
        // Each test starts its own server in loggedIn, so each one is stopped here.
        server.stop();
    }

    @Test
    public void readingAMessageFromTheListLowersTheUnreadCount() {
        // Both articles belong to the logged-in user and start unread, so page 1 below returns
        // exactly these two.
        server.store().addMessage(user.userId, "article", "春耕指南", "整地与播种", null);
        server.store().addMessage(user.userId, "article", "小麦追肥", "返青期追施氮肥", null);

        vm.queryArticleMessageByPage(1);
        List<Message> list = await(vm.getArticleMessageListResult()).data.getList();
        assertEquals(2, list.size());
        // Builds the category's unread flag from the listed messages. With two unread articles,
        // the article flag becomes true.
        vm.refreshHasNoRead("article", list);
        assertTrue(vm.hasNoReadMap.get("article"));
        // Taken from the server after seeding, so it covers both articles and any other unread
        // message the store holds for this user.
        int before = unread();

        vm.updateMessageToReaded(list.get(0).getId());
        assertEquals(Status.SUCCESS, await(vm.getUpdateMessageResult()).status);
        // Marking one message read must lower the server's count by exactly one, for example from
        // 3 to 2.
        assertEquals(before - 1, unread());
    }

    @Test
    public void readAllOfACategoryLeavesTheOthersUnread() {
        Store.Message article = server.store().addMessage(user.userId, "article", "春耕指南", "整地与播种", null);
        Store.Message warning = server.store().addMessage(user.userId, "realTimeWarning", "大风蓝色预警", "阵风7级", null);
        // Set to true beforehand so the check below shows that read-all cleared it, rather than
        // the flag never having been set.
        vm.hasNoReadMap.put("article", true);
        List<Pair<String, Boolean>> done = new ArrayList<>();
        // Registered before readAll. The owner is already RESUMED, so the observer is active and
        // gets the pair once the main looper runs.
        vm.observeUpdateAllRead(new Started(), done::add);

        vm.readAll(null, "article");
        // The observer only adds to done, so this waits until the first (category, success) pair
        // has been delivered.
        Pair<String, Boolean> result = poll("the read-all", () -> done.isEmpty() ? null : done.get(0));
        assertEquals("article", result.first);
        assertTrue(result.second);
        assertFalse(vm.hasNoReadMap.get("article"));
        // Read state is checked in the store directly. The article is read, but the warning in the
        // other category stays unread.
        assertTrue(article.isReadBy(user.userId));
        assertFalse(warning.isReadBy(user.userId));
    }

    @Test
    public void markingAMessageThatIsNotTheUsersFailsWithTheServersMessage() {
        // A second user in the same store. No token is saved for them, so every request still goes
        // out as the first user.
        Store.User other = server.store().userForLogin("13800000005");
        Store.Message theirs = server.store().addMessage(other.userId, "article", "他人的消息", "", null);

        // The logged-in user asks to mark another user's message as read. The server refuses, and
        // its error text comes back as the Resource message.
        vm.updateMessageToReaded(String.valueOf(theirs.id));
        Resource<Boolean> result = await(vm.getUpdateMessageResult());
        assertEquals(Status.ERROR, result.status);
        assertEquals("消息不存在", result.message);
        // The refused request must leave the other user's message unread.
        assertFalse(theirs.isReadBy(other.userId));
    }

    @Test
    public void theRoleFollowsWhetherTheUserHasAFarm() {
        vm.getUserRoleData(String.valueOf(user.userId));
        assertEquals(Store.ROLE_NORMAL, await(vm.getUserRoleBean()).data.getCode());

        // Once the user owns a farm, the next role query must return the farmer code instead of
        // the normal one.
        server.store().addFarm(user.userId, "Hillside farm", 34.7, 113.6, 40);
        vm.getUserRoleData(String.valueOf(user.userId));
        assertEquals(Store.ROLE_FARMER, await(vm.getUserRoleBean()).data.getCode());
    }

    /** The count the bottom bar shows, as MainActivity asks for it. */
    private int unread() {
        // The request and its result are separate: the count arrives on
        // getHomeUnreadMessageDataResult.
        vm.getHomeUnreadMessageData();
        Resource<Integer> result = await(vm.getHomeUnreadMessageDataResult());
        assertEquals(Status.SUCCESS, result.status);
        // Unboxed to int, so a success that carries no count would throw here.
        return result.data;
    }

    /** The next answer (not LOADING) the live data gives after this call. */
    private static <T> Resource<T> await(LiveData<Resource<T>> data) {
        // Collects every value delivered, including the current one that LiveData hands over when
        // observation starts.
        List<Resource<T>> seen = new ArrayList<>();
        Observer<Resource<T>> observer = seen::add;
        // observeForever has no lifecycle, so the finally block must remove the observer, or it
        // would stay attached after the test.
        data.observeForever(observer);
        try {
            return poll("an answer", () -> {
                // Only the latest value is judged. An earlier LOADING or an earlier answer that
                // was replaced is ignored.
                Resource<T> last = seen.isEmpty() ? null : seen.get(seen.size() - 1);
                return last == null || last.status == Status.LOADING ? null : last;
            });
        } finally {
            data.removeObserver(observer);
        }
    }

    /** Runs the main looper until the probe answers, for up to 10 s. */
    private static <T> T poll(String what, Supplier<T> probe) {
        // Wall-clock deadline of 10 000 ms. After that, poll fails the test instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs tasks posted to the main looper, such as LiveData values posted from background
            // threads, before the probe looks.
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
                // Restores the interrupt flag. The loop keeps going until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // fail throws, so the return below never runs; it is there only because the method must
        // return a value.
        fail("timed out waiting for " + what);
        return null;
    }

    /** A screen that is on: the pages observe the read-all with their own lifecycle. */
    private static final class Started implements LifecycleOwner {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        Started() {
            // Moved to RESUMED at construction so that any observer registered with this owner is
            // active straight away.
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
