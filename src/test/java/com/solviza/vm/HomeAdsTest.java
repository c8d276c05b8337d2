/*
 * Drives HomeViewModel from a simulated GPS fix, through the nearest-center lookup, to the home
 * banner ads served by a local StubServer. The tests also check what a banner tap does through
 * ScreenPopImpl.onJump and how BannerLayout counts pages. Setup logs a user in, publishes one
 * banner ad valid for a day either side of now, and puts the fix into Robolectric's
 * LocationManager before the view model is made. locateAndAwaitBanner then observes org and
 * homeAd, asks for one location, and waits for a SUCCESS banner. Two static helpers, Shares and
 * HomePage, capture the share SDK's media and the EventBus intention event.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.solviza.PhoneBoot;
import com.solviza.activity.WechatLoginTest;
import com.solviza.activity.webview.CommonWebActivity;
import com.solviza.activity.intention.IntentionEvent;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.AdParentData;
import com.solviza.bean.AdResponse;
import com.solviza.bean.MapperOrg;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.map.locate.Locate;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.util.ScreenPopImpl;
import com.solviza.view.banner.BannerLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * Job: the home tab's ads (HomeViewModel). The phone's GPS fix is located, the service center nearest it is asked
 * (findNearestOrg), and the home banner ads are asked once a center serves the place; a banner naming one of the
 * app's pages opens it, and the page a rich-text banner opens is shared even when the ad has no picture.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAdsTest {

    /**
     * The fix sits close to ORG10 (35.11, 114.21), about 0.01° off on each axis, and about 0.2°
     * from ORG09 (35.3, 114.4). ORG10 is therefore the nearer center in the first test.
     */
    private static final String MOBILE = "13800000079";
    private static final double LAT = 35.1003;
    private static final double LNG = 114.2004;

    private StubServer server;
    private Store store;
    private HomeViewModel vm;

    @Before
    public void loggedInWithAFix() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        Store.User me = store.userForLogin(MOBILE);
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        long now = System.currentTimeMillis();
        // 86400000 ms is one day, so the ad is live from a day before now to a day after.
        store.publishAd(1, 2, "春耕横幅广告", "春耕农资八折", null, null, now - 86400000L, now + 86400000L);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LNG);
        fix.setAccuracy(6);
        fix.setTime(now);
        // simulateLocation gives the shadowed LocationManager this fix, so the locate request gets
        // these coordinates without a device.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        // the home screen the view model belongs to (the location permission is asked from it)
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The view model is scoped to a real, set-up FragmentActivity through ViewModelProvider,
        // rather than being constructed with new.
        vm = new ViewModelProvider(home).get(HomeViewModel.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theCenterNearestTheFixBringsTheHomeBanner() {
        store.account.addCenter("ORG09", "县农业服务中心", 35.3, 114.4, "13900000009", 1, null);
        store.account.addCenter("ORG10", "北岭服务站", 35.11, 114.21, "13900000010", 1, null);

        Resource<AdParentData> banner = locateAndAwaitBanner();

        // Of the two centers added, the one picked is the nearer, so the choice depends on
        // distance and not on the order the centers were added.
        assertEquals("北岭服务站", vm.org.getValue().data.name);
        // Exactly one ad is expected: the one published in setup.
        assertEquals(1, banner.data.getList().size());
        assertEquals("春耕横幅广告", banner.data.getList().get(0).getName());
    }

    @Test
    public void withNoCenterServingThePlaceNoBannerIsAsked() {
        store.account.addCenter("ORG11", "郑州服务中心", 34.75, 113.62, "13900000011", 1, null);

        Resource<AdParentData> banner = locateAndAwaitBanner();

        Resource<MapperOrg> org = vm.org.getValue();
        assertEquals(Status.SUCCESS, org.status);
        // With no center serving the place, org still ends as SUCCESS, but with null data.
        assertNull(org.data);
        // homeAd also ends as SUCCESS with null data. An ERROR would already have failed inside
        // locateAndAwaitBanner.
        assertNull(banner.data);
    }

    @Test
    public void aBannerNamingTheIntentionOrderOpensIt() {
        store.account.addCenter("ORG10", "北岭服务站", 35.11, 114.21, "13900000010", 1, null);
        long now = System.currentTimeMillis();
        store.publishAd(1, 2, "套餐意向单", "立即登记", "98", null, now - 86400000L, now + 86400000L);
        // The ad is found by name because the list also holds the ad published in setup.
        AdResponse ad = locateAndAwaitBanner().data.getList().stream()
                .filter(a -> "套餐意向单".equals(a.getName())).findFirst().orElseThrow();
        HomePage home = new HomePage();
        // HomePage is registered before the tap so the posted IntentionEvent reaches it.
        // Unregistering in finally keeps it off the default bus for later tests even if onJump
        // throws.
        EventBus.getDefault().register(home);
        try {
            // the banner's tap (HomeAdView.onItemClick)
            new ScreenPopImpl().onJump(RuntimeEnvironment.getApplication(), ad.setFrom("home_banner"), false);
        } finally {
            EventBus.getDefault().unregister(home);
        }
        // Exactly one event, of the start type, must arrive from the single tap.
        assertEquals(1, home.opened.size());
        assertEquals(IntentionEvent.TYPE_START, home.opened.get(0).type);
    }

    @Test
    @Config(shadows = {WechatLoginTest.WechatInstalled.class, HomeAdsTest.Shares.class})
    public void aRichTextBannersPageIsSharedWithoutAPicture() throws Exception {
        // Clearing UMShareAPI's static instance means the next use builds a fresh one while this
        // test's shadows are in place.
        ReflectionHelpers.setStaticField(UMShareAPI.class, "instance", null);
        // shared is static and survives between tests, so it is reset here and await cannot pick
        // up an old value.
        Shares.shared = null;
        AdResponse ad = new AdResponse().setFrom("home_banner");
        ad.setJumpType(1);
        ad.setName("春耕农资八折");
        ad.setRichTextId("31");
        Thread.sleep(700); // the tap guard's 600 ms after an earlier test's banner tap
        new ScreenPopImpl().onJump(RuntimeEnvironment.getApplication(), ad, false);
        // The page is built from the very intent onJump started, so it gets the rich-text id and
        // the ad name as onJump passed them.
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        page.onShareClick(SHARE_MEDIA.WEIXIN);

        // The share is awaited because it may finish after onShareClick returns. The media's title
        // must be the ad's name, even though the ad has no picture.
        assertEquals("春耕农资八折", await("the share", () -> Shares.shared).getTitle());
    }

    /** What the app hands the share SDK. */
    @Implements(ShareAction.class)
    public static class Shares {
        /**
         * Static so the test can read what the shadow captured from any ShareAction instance.
         */
        static BaseMediaObject shared;
        @RealObject
        ShareAction share;

        @Implementation
        protected void share() {
            // The shadow records the media field of the real ShareAction instead of sharing, so no
            // third-party SDK call goes out.
            shared = ReflectionHelpers.getField(share, "media");
        }
    }

    @Test
    public void newBannerPicturesSetWhileOnTheSecondPageCountTheFirstPageOnce() {
        BannerLayout banner = new BannerLayout(RuntimeEnvironment.getApplication());
        banner.setViewUrls(Arrays.asList("a.png", "b.png"));
        // the user swipes to the second picture
        ((ViewPager) banner.getChildAt(0)).setCurrentItem(1, false);
        // Counts are cleared after the swipe so that only what the next setViewUrls records is
        // checked.
        banner.clearAdCountArray();

        banner.setViewUrls(Arrays.asList("c.png", "d.png"));

        // After the swipe, the new pictures count page 0 exactly once, not zero times and not
        // twice.
        assertEquals(1, banner.getAdCountArray().get(0));
    }

    /** Where the home tab takes the intention order's start (HomeFragment.onIntentionOrder). */
    public static class HomePage {
        final List<IntentionEvent> opened = new ArrayList<>();

        @Subscribe
        public void onIntentionOrder(IntentionEvent event) {
            opened.add(event);
        }
    }

    private Resource<AdParentData> locateAndAwaitBanner() {
        // Both LiveData are observed before the request, so they are active when the location
        // result and the chained calls arrive.
        vm.org.observeForever(r -> { });
        vm.homeAd.observeForever(r -> { });
        Application app = RuntimeEnvironment.getApplication();
        vm.requestLocation(Locate.with(app).toLocate().useOnce(), "home");
        return await("the home banner", () -> {
            Resource<AdParentData> r = vm.homeAd.getValue();
            // An ERROR fails at once with its message, instead of waiting out the 20 s timeout.
            if (r != null && r.status == Status.ERROR) {
                fail("the banner failed: " + r.message);
            }
            // Returning null keeps await polling; only a SUCCESS resource ends the wait.
            return r != null && r.status == Status.SUCCESS ? r : null;
        });
    }

    /**
     * Polls the probe every 50 ms of looper time plus 20 ms of real time until it returns a value,
     * or fails after 20 s of wall clock.
     */
    private static <T> T await(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
