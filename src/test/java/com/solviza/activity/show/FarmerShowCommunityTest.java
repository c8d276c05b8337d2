/*
 * Tests the farmer-show pages against a StubServer, with a second seeded user, li, as the author
 * of posts. Some tests call view models and repositories directly and read their LiveData through
 * finished, value and done, which wait through LOADING and fail on any status other than SUCCESS.
 * Others build activities, reach the first post of the feed through firstPostOfTheFeed, and tap
 * through dialogs with PhoneBoot.finger. Every wait goes through await, which advances the main
 * looper and polls for up to 15 s. Each test then checks what the server received or stored.
 * Because the dictionary cache is process-wide, stopServer clears it after every test.
 */
package com.solviza.activity.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.LruCache;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solviza.PhoneBoot;
import com.solviza.ShadowStockPhone;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.bean.FSComment;
import com.solviza.bean.FSCommentItem;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.SearchFarmerShowBean;
import com.solviza.bean.User;
import com.solviza.event.FarmerShowEvent;
import com.solviza.fragment.tab.ShowType;
import com.solviza.main.MainActivity;
import com.solviza.manager.UserManager;
import com.solviza.repository.MapLifeAndFarmerShowRepository;
import com.solviza.repository.SearchFarmerShowRepository;
import com.solviza.stubserver.AccountStore;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.util.SchemeTracker;
import com.solviza.util.dict.DictLiveDataFactory;
import com.solviza.util.dict.DictManagerImpl;
import com.solviza.vm.ShowUserHomepageViewModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * Jobs: a post's comments and replies (the detail page's comment view model, and the comment typed in its comment
 * view), searching posts by topic, a new avatar, the record of a share, the reward for watching a video (with the
 * red-packet switch the start asks), the log of a call to the agronomist who posted and a post opened by a link: what
 * the farmer-show pages send and make of the stand-in back-end's answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStockPhone.class)
public class FarmerShowCommunityTest {

    private StubServer server;
    private Store.User me;
    /**
     * The author of the seeded posts, who is not the logged-in user.
     */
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
    public void stopServer() throws Exception {
        server.stop();
        // the switches the start asked stay in the app's dictionary cache, which a new process would not have
        Field cache = DictManagerImpl.class.getDeclaredField("dictCache");
        cache.setAccessible(true);
        ((LruCache<?, ?>) cache.get(DictManagerImpl.getInstance())).evictAll();
    }

    @Test
    public void aReplyGoesUnderItsCommentAndNamesWhomItAnswers() {
        Store.Show show = server.store().addShow(li.userId, "Wheat heading well", 35.1, 114.2);
        // Built without an activity and given just the seeded show's id, which is all the comment
        // calls below use.
        FarmerShowCommentVM vm = new FarmerShowCommentVM();
        vm.farmerShow = new FarmerShow();
        vm.farmerShow.id = show.id;

        vm.addFarmerShowComment("How much did you water?");
        // done returns the data only on SUCCESS and fails the test if the call reports an error.
        FSCommentItem first = await(() -> done(vm.addCommentLD.getValue()));
        // The author and click position are set on the returned comment so the test can check that
        // the reply carries them on.
        first.user = new FarmerShow.ShowUser();
        first.user.id = (int) li.userId;
        first.clickPosition = 3;
        // Sends the reply under the comment just created.
        vm.addReply(first, "Twice a week");
        FSCommentItem reply = await(() -> done(vm.addReplyLD.getValue()));

        // the row the page inserts under the comment: a reply (level 2) to the comment's author
        assertEquals(2, reply.level);
        assertEquals("Twice a week", reply.content);
        assertEquals((int) li.userId, reply.userBe.id);
        assertEquals(3, reply.clickPosition);
        // what was sent: the reply under the comment's id
        assertEquals(String.valueOf(first.id), server.store().records("showReply").get(0).getString("commentId"));
    }

    @Test
    public void theTypedCommentIsWhatTheCommentViewSends() {
        Store.Show show = server.store().addShow(li.userId, "Wheat heading well", 35.1, 114.2);
        // A plain FragmentActivity hosts the comment view, and the view model taken from the same
        // host below is the one whose LiveData is awaited.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FarmerShowCommentView view = new FarmerShowCommentView(host);
        host.setContentView(view);
        FarmerShow farmerShow = new FarmerShow();
        farmerShow.id = show.id;
        farmerShow.showUser = new FarmerShow.ShowUser();
        farmerShow.showUser.id = (int) li.userId;
        view.initData(host, farmerShow);
        FarmerShowCommentVM vm = new ViewModelProvider(host).get(FarmerShowCommentVM.class);

        // Gives the view's setup 100 ms of looper time before text is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        view.getView().etComment.setText("Nice wheat, which variety?");
        view.getView().btnSend.performClick();

        await(() -> done(vm.addCommentLD.getValue()));
        // The first showComment record on the server is the one the send produced.
        com.alibaba.fastjson.JSONObject sent = server.store().records("showComment").get(0);
        assertEquals("Nice wheat, which variety?", sent.getString("content"));
        assertEquals(show.id, sent.getString("showId"));
    }

    @Test
    public void aLikeOnACommentLeavesTheCommentBeingTypedInThePostsCommentView() {
        Store.Show show = server.store().addShow(li.userId, "Wheat heading well", 35.1, 114.2);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FarmerShowCommentView view = new FarmerShowCommentView(host);
        host.setContentView(view);
        FarmerShow farmerShow = new FarmerShow();
        farmerShow.id = show.id;
        view.initData(host, farmerShow);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        view.getView().etComment.setText("Nice wheat, which");

        // a like on one of the post's comments, as the comment list posts it
        FarmerShowEvent liked = new FarmerShowEvent();
        // The event is built as the comment list posts it: a comment-like event on a copy of the
        // same post.
        liked.eventType = FarmerShowEvent.TYPE_COMMENT_THUMBS;
        liked.farmerShow = farmerShow.clone();
        liked.commentItem = new FSCommentItem();
        EventBus.getDefault().post(liked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The half-typed text must still be in the box after the event has been handled.
        assertEquals("Nice wheat, which", view.getView().etComment.getText().toString());
        view.onDestroy();
    }

    @Test
    public void theTopicTabSearchesByTopic() {
        // The show is tagged with the topic that the partial keyword "whe" must find.
        server.store().addShow(li.userId, "Wheat heading well", 35.1, 114.2).topics.add("wheat");

        // the search page's second tab (position 1)
        List<SearchFarmerShowBean> groups = value(new SearchFarmerShowRepository().queryFarmerShowGroup(1, "whe"));
        // The first request the server received on the group-search path.
        Map<String, String> sent = server.received("m/security/show/search/queryFarmerShowGroup").get(0);
        // Tab position 1 must be sent as searchType topic, together with the keyword exactly as
        // typed.
        assertEquals("topic", sent.get("searchType"));
        assertEquals("whe", sent.get("keyword"));
        assertEquals("wheat", groups.get(0).getContent());
    }

    @Test
    public void withTheRedPacketSwitchAskedAtStartAWatchedVideoEarnsItsReward() {
        Store store = server.store();
        // Stores the dictionary entry of type redPackageSwitch and code 01 with the value true,
        // which the app asks for when it starts.
        store.putDict("redPackageSwitch", "01", "true");
        // A video record in the category the feed reads videos from, with its file served from the
        // server's base URL.
        store.addRecord("byteDanceVideo", "id", "V1", "groupId", "G1", "title", "Drone spraying demo",
                "category", MapLifeAndFarmerShowRepository.BYTE_DANCE_VIDEO_CATEGORY,
                "videoUrl", server.baseUrl() + "argc-show/v1.mp4", "userName", "Farm TV", "createTime", store.now());
        // Starting MainActivity is what makes the app ask for the dictionary switches.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the dictionary manager reports red packets as enabled.
        await(() -> DictLiveDataFactory.getDictManager().isEnableRedPackage() ? true : null);
        // At least one dictionary request must have named exactly this type and code.
        assertTrue(server.received("m/common/dict/dicts").stream()
                .anyMatch(asked -> "redPackageSwitch".equals(asked.get("type")) && "01".equals(asked.get("code"))));

        // The post screen opened on the seeded video.
        FarmerShowDetailView shown = firstPostOfTheFeed();
        // the player's tick once the video has played 10 s (the host's player can't play it)
        shown.onPlayTimeChanged(10);

        // Waits for any toast and reads the first text in its view.
        String said = await(() -> ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView()));
        assertEquals("V1", server.received("m/security/show/watchReward").get(0).get("farmShowId"));
        // The toast must name the points the server stored in its showReward record.
        assertEquals("观看田间秀获得红包：" + store.records("showReward").get(0).getIntValue("points"), said);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aFingerOnCallThenOnDialOnAnAgronomistsPostSendsTheCallsLogNamingHim() {
        Store store = server.store();
        AccountStore.Center center = store.account.addCenter("C-N1", "北田服务站", 35.1, 114.2, "03735550001", 1, null);
        // Assigning li to the center through mappers is what makes li an agronomist of that
        // center.
        store.account.mappers.put(li.userId, center.id);
        store.addShow(li.userId, "Spray before the rain", 35.1, 114.2);
        // the user by his farm, which names the place he is at
        store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88.0);
        // The phone is put at the farm's coordinates.
        PhoneBoot.phoneAt(35.1, 114.2);
        Robolectric.buildActivity(MainActivity.class).setup();
        // the log tells where the user is and the service center near him, which the home tab keeps once it has them
        await(() -> UserManager.getInstance().getOrg((int) me.userId));
        // Waits until the home tab has saved a location string.
        await(() -> SPUtils.getInstance().getString("location", null));

        FarmerShowDetailView shown = firstPostOfTheFeed();
        // the first visit's hint lies over the post; a touch closes it
        View hint = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Taps the middle of the hint dialog to close it.
        PhoneBoot.finger(hint, hint, 0.5f);
        PhoneBoot.finger((Activity) shown.getContext(), shown.findViewById(R.id.btn_call));
        // After the call button is tapped, the latest dialog is the call dialog.
        Dialog call = ShadowDialog.getLatestDialog();
        PhoneBoot.finger(call.getWindow().getDecorView(), call.findViewById(R.id.tv_call), 0.5f);

        // Waits for the first call-log request the server receives.
        Map<String, String> sent = await(() -> server.received("m/smart/calllog/save").stream().findFirst().orElse(null));
        // The log must name li's number as the number called, the dial event type, and the
        // post-detail source code.
        assertEquals(li.mobile, sent.get("callMobile"));
        assertEquals("拨打", sent.get("eventType"));
        assertEquals(String.valueOf(CallLogEventSourceEnum.FARMER_SHOW_DETAIL.getCode()), sent.get("eventSourceCode"));
    }

    @Test
    public void aNewAvatarAndASharedPictureAreSentAsTheHomepageAndDetailSendThem() {
        Store.Show show = server.store().addShow(li.userId, "Wheat heading well", 35.1, 114.2);
        MapLifeAndFarmerShowRepository repository = new MapLifeAndFarmerShowRepository();

        // finished waits past LOADING, so the server has already answered when the status is read.
        assertEquals(Status.SUCCESS, finished(repository.updateUserAvatar((int) me.userId, "show/avatar-71.jpg")).status);
        // me is the server's live user record, so the new avatar path shows there.
        assertEquals("show/avatar-71.jpg", me.avatar);

        FarmerShow shared = new FarmerShow();
        shared.id = show.id;
        shared.type = "2";
        // The share is stored on the server as a showShareRecord, whose first entry is checked
        // below.
        assertEquals(Status.SUCCESS, finished(repository.shareRecordSave("share-1", shared)).status);
        com.alibaba.fastjson.JSONObject record = server.store().records("showShareRecord").get(0);
        assertEquals(show.id, record.getString("farmShowId"));
        assertEquals("share-1", record.getString("shareId"));
        // a picture (type 2) is shared as type 1
        assertEquals(1, record.getIntValue("type"));
    }

    @Test
    public void aUsersHomepageOutlivesItsScreenBeingRebuilt() {
        // Opens li's homepage by user id.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShowUserHomepageActivity.class)
                .putExtra(ShowUserHomepageViewModel.EXTRA_USER_ID, (int) li.userId);
        // a turn of the phone builds the screen again on the view model it kept
        Robolectric.buildActivity(ShowUserHomepageActivity.class, open).setup().recreate();
    }

    @Test
    public void aLinkWithoutAShareIdOpensItsPostWithNoShareIdFromAnEarlierLink() {
        // The first link carries share-7 for show 11, and the second, for show 12, has no share
        // id. toTarget must open show 12 with no share id, so share-7 from the earlier link must
        // not be carried over.
        SchemeTracker.getInstance().parse(new Intent(Intent.ACTION_VIEW, Uri.parse("argiculturemap://com.solviza.argc/farmerShow/11/share-7")));
        SchemeTracker.getInstance().parse(new Intent(Intent.ACTION_VIEW, Uri.parse("argiculturemap://com.solviza.argc/farmerShow/12")));
        SchemeTracker.getInstance().toTarget(RuntimeEnvironment.getApplication());

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("12", opened.getStringExtra("extra_show_id"));
        assertNull(opened.getStringExtra("extra_show_share_id"));
    }

    /** The feed's first post tapped, handed over to the post screen as FarmerShowListFragment does, as it shows there. */
    private FarmerShowDetailView firstPostOfTheFeed() {
        // Fetches the discover feed around the seeded coordinates, the list the post screen is
        // then given.
        List<FarmerShow> feed = value(new MapLifeAndFarmerShowRepository().listShow(ShowType.DISCOVER, null, 35.1, 114.2, 2000, 1, 20));
        // A random name gives each call its own disk cache, so the list of an earlier test cannot
        // be read by mistake.
        String token = UUID.randomUUID().toString();
        // The feed is passed through the disk cache under EXTRA_SHOW_LIST, and the Intent carries
        // only the cache name and the position.
        CacheDiskUtils.getInstance(token).put(FarmerShowDetailViewModel.EXTRA_SHOW_LIST, JSON.toJSONString(feed));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FarmerShowDetailActivity.class)
                .putExtra(FarmerShowDetailViewModel.EXTRA_POSITION, 0)
                .putExtra(FarmerShowDetailViewModel.EXTRA_SHOW_TYPE, ShowType.DISCOVER)
                .putExtra(FarmerShowDetailViewModel.EXTRA_CACHE_FILE, token);
        FarmerShowDetailActivity detail = Robolectric.buildActivity(FarmerShowDetailActivity.class, intent).setup().visible().get();
        RecyclerView pager = detail.findViewById(R.id.rv_shows);
        // The child under the pager's center is the post that is on screen. await keeps polling
        // while no child sits there yet.
        return await(() -> (FarmerShowDetailView) pager.findChildViewUnder(pager.getWidth() / 2f, pager.getHeight() / 2f));
    }

    /** The text the toast's view shows. */
    private static String text(View view) {
        // Depth-first: returns the text of the first TextView found, or null if there is none.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = text(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T> Resource<T> finished(LiveData<Resource<T>> data) {
        // A one-element array holds the latest value, because the lambda can only capture a
        // variable that is effectively final.
        Object[] last = new Object[1];
        // observeForever needs no lifecycle owner, so the LiveData is observed without an
        // activity.
        data.observeForever(r -> last[0] = r);
        @SuppressWarnings("unchecked")
        Resource<T> result = await(() -> last[0] == null || ((Resource<T>) last[0]).status == Status.LOADING ? null : (Resource<T>) last[0]);
        return result;
    }

    private static <T> T done(Resource<T> r) {
        // Null or LOADING means the answer is not in yet. Any other status must be SUCCESS, or the
        // assertion fails with the resource's message.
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
        // Each round advances the looper by 50 ms before asking the probe. The deadline is checked
        // only after the probe, so an answer in the last round still counts. An interrupt ends the
        // wait with an AssertionError.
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
