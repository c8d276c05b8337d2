package com.solviza.activity.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.FSComment;
import com.solviza.bean.FSCommentItem;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.SearchFarmerShowBean;
import com.solviza.bean.ShowUserProfile;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.repository.MapLifeAndFarmerShowRepository;
import com.solviza.repository.SearchFarmerShowRepository;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

/**
 * Jobs: a post's comments and replies (the detail page's comment view model, and the comment typed in its comment
 * view), searching posts by topic, a user's homepage and its avatar, the record of a share and the reward for
 * watching a post, as the farmer-show pages call them against the stand-in back-end.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmerShowCommunityTest {

    private StubServer server;
    private Store.User me;
    private Store.User li;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        me = store.userForLogin("13800000071");
        li = store.userForLogin("13800000072");
        li.name = "Li Farmer";
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aCommentAndItsReplyComeBackUnderThePostNewestCommentFirst() {
        Store.Show show = server.store().addShow(li.userId, "Wheat heading well", 35.1, 114.2);
        FarmerShowCommentVM vm = new FarmerShowCommentVM();
        vm.farmerShow = new FarmerShow();
        vm.farmerShow.id = show.id;

        vm.addFarmerShowComment("How much did you water?");
        FSCommentItem first = await(() -> done(vm.addCommentLD.getValue()));
        first.user = new FarmerShow.ShowUser();
        first.user.id = (int) me.userId;
        vm.addReply(first, "Twice a week");
        await(() -> done(vm.addReplyLD.getValue()));
        vm.addFarmerShowComment("Looks good");
        await(() -> vm.addCommentLD.getValue() != null && vm.addCommentLD.getValue().data != first
                ? done(vm.addCommentLD.getValue()) : null);

        vm.getCommentList(1);
        FSComment page = await(() -> done(vm.commentList.getValue()));
        assertEquals(2, page.totalCount);
        assertEquals(3, page.list.size());
        assertEquals("Looks good", page.list.get(0).content);
        assertEquals("How much did you water?", page.list.get(1).content);
        assertEquals(2, page.list.get(2).level);
        assertEquals("Twice a week", page.list.get(2).content);
        assertEquals((int) me.userId, page.list.get(2).userBe.id);
    }

    @Test
    public void theTypedCommentIsWhatTheCommentViewSends() {
        Store.Show show = server.store().addShow(li.userId, "Wheat heading well", 35.1, 114.2);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FarmerShowCommentView view = new FarmerShowCommentView(host);
        host.setContentView(view);
        FarmerShow farmerShow = new FarmerShow();
        farmerShow.id = show.id;
        farmerShow.showUser = new FarmerShow.ShowUser();
        farmerShow.showUser.id = (int) li.userId;
        view.initData(host, farmerShow);
        FarmerShowCommentVM vm = new ViewModelProvider(host).get(FarmerShowCommentVM.class);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        view.getView().etComment.setText("Nice wheat, which variety?");
        view.getView().btnSend.performClick();

        assertEquals("Nice wheat, which variety?", await(() -> done(vm.addCommentLD.getValue())).content);
    }

    @Test
    public void searchByTopicGroupsThePostsAndTheHomepageCountsThem() {
        Store.Show wheat = server.store().addShow(li.userId, "Wheat heading well", 35.1, 114.2);
        wheat.topics.add("wheat");
        wheat.reads.set(4);
        server.store().addShow(li.userId, "Wheat after rain", 35.1, 114.2).topics.add("wheat");
        server.store().addShow(me.userId, "Corn seedlings", 35.1, 114.2).topics.add("corn");

        List<SearchFarmerShowBean> groups = value(new SearchFarmerShowRepository().queryFarmerShowGroup(1, "whe"));
        assertEquals(1, groups.size());
        assertEquals("wheat", groups.get(0).getContent());
        assertEquals(2, groups.get(0).getNum());

        ShowUserProfile profile = value(new MapLifeAndFarmerShowRepository().getShowUserProfile((int) li.userId));
        assertEquals(2, profile.showNum);
        assertEquals(4, profile.readNum);
        assertEquals("Li Farmer", profile.user.getName());
    }

    @Test
    public void watchingAnothersPostIsRewardedOnce() {
        Store.Show show = server.store().addShow(li.userId, "Wheat heading well", 35.1, 114.2);
        MapLifeAndFarmerShowRepository repository = new MapLifeAndFarmerShowRepository();

        assertEquals(Integer.valueOf(1), value(repository.getWatchShowReward(show.id)));
        assertEquals(Integer.valueOf(0), value(repository.getWatchShowReward(show.id)));
    }

    @Test
    public void aNewAvatarShowsOnTheHomepageAndASharedPostIsRecordedForItsSharer() {
        Store.Show show = server.store().addShow(li.userId, "Wheat heading well", 35.1, 114.2);
        MapLifeAndFarmerShowRepository repository = new MapLifeAndFarmerShowRepository();

        assertEquals(Status.SUCCESS, finished(repository.updateUserAvatar((int) me.userId, "show/avatar-71.jpg")).status);
        assertEquals(Status.ERROR, finished(repository.updateUserAvatar((int) li.userId, "show/not-mine.jpg")).status);
        assertEquals("show/avatar-71.jpg", value(repository.getShowUserProfile((int) me.userId)).user.getAvatar());

        FarmerShow shared = new FarmerShow();
        shared.id = show.id;
        assertEquals(Status.SUCCESS, finished(repository.shareRecordSave("share-1", shared)).status);
        List<com.alibaba.fastjson.JSONObject> records = server.store().records("showShareRecord");
        assertEquals(1, records.size());
        assertEquals(show.id, records.get(0).getString("farmShowId"));
        assertEquals(me.userId, records.get(0).getLongValue("userId"));
    }

    private static <T> Resource<T> finished(LiveData<Resource<T>> data) {
        Object[] last = new Object[1];
        data.observeForever(r -> last[0] = r);
        @SuppressWarnings("unchecked")
        Resource<T> result = await(() -> last[0] == null || ((Resource<T>) last[0]).status == Status.LOADING ? null : (Resource<T>) last[0]);
        return result;
    }

    private static <T> T done(Resource<T> r) {
        if (r == null || r.status == Status.LOADING) {
            return null;
        }
        assertEquals(r.message, Status.SUCCESS, r.status);
        return r.data;
    }

    private static <T> T value(LiveData<Resource<T>> data) {
        Object[] last = new Object[1];
        data.observeForever(r -> last[0] = r);
        @SuppressWarnings("unchecked")
        T result = await(() -> done((Resource<T>) last[0]));
        return result;
    }

    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
