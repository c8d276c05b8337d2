/*
 * Drives FarmerShowDetailViewModel and FarmerShowDetailActivity under Robolectric against a
 * StubServer whose Store holds users and posts and logs the requests it receives. Before each test
 * a stub user is logged in, and after each test the server stops. Posts are seeded straight into
 * the Store, and then the app code is observed until it settles. open and answer poll a LiveData
 * of Resource by idling the main looper and sleeping, so work on other threads can post its result
 * back. Each returns the last value seen once that value is no longer LOADING.
 */
package com.solviza.activity.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.CacheDiskUtils;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.User;
import com.solviza.fragment.tab.ShowType;
import com.solviza.manager.UserManager;
import com.solviza.repository.MapLifeAndFarmerShowRepository;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Job: open one farmer-show post (a share link or a message gives its id). FarmerShowDetailViewModel fetches it as the
 * detail page does and hands the pager a one-post list; a post that was removed ends in an error with the reason.
 * A row tapped in the feed opens the pager on that row, a picture post as a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmerShowDetailViewModelTest {

    /**
     * Started fresh in loggedIn and stopped in stopServer, so no seeded posts or received requests
     * carry over from one test to the next.
     */
    private StubServer server;
    /**
     * The logged-in stub user; posts seeded with me.userId are authored by the viewer.
     */
    private Store.User me;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000059");
        User stored = new User();
        // The saved session carries a token the stub Store itself issued for this user, paired
        // with the same user id, so the app's requests match a user the Store knows.
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPostOpenedByIdComesWithItsAuthorAndCounts() {
        // Seeds a post owned by the session user; its title is read back later from the FarmerShow
        // the view model maps.
        Store.Show show = server.store().addShow(me.userId, "Seedlings under film", 34.7, 113.6);
        // A non-zero share count, so shareNum equal to 3 shows the count was carried through and
        // not left at a default.
        show.shares.set(3);
        // The viewer is the one who liked it, so the mapped post is expected to have thumbsUp set.
        show.likedBy.add(me.userId);

        Resource<List<FarmerShow>> last = open(show.id);

        assertEquals(Status.SUCCESS, last.status);
        // Opening by id yields exactly one post, the pager's only page.
        assertEquals(1, last.data.size());
        FarmerShow post = last.data.get(0);
        assertEquals("Seedlings under film", post.title);
        assertEquals(me.userId, post.showUser.id);
        assertEquals(3, post.shareNum);
        assertTrue(post.thumbsUp);
    }

    @Test
    public void aRemovedPostEndsInAnErrorWithTheReason() {
        Store.Show show = server.store().addShow(me.userId, "Gone", 34.7, 113.6);
        // Marks the post removed in the Store, so the server answers this id with a failure
        // instead of the post.
        show.removed = true;

        Resource<List<FarmerShow>> last = open(show.id);

        assertEquals(Status.ERROR, last.status);
        assertNotNull(last.message);
        // The message is also the assertion text, so a failing run shows the reason that actually
        // came back.
        assertTrue(last.message, last.message.contains("删除"));
    }

    @Test
    public void aRowTappedInTheFeedOpensThePagerOnThatPost() {
        Store store = server.store();
        // A second stub user, so the feed mixes posts from two authors.
        Store.User li = store.userForLogin("13800000060");
        // picture posts: each opens as a picture, not as a video
        store.addShow(li.userId, "Wheat heading well", 35.1, 114.2).photoUrl = "show/wheat.png";
        // Moves the Store's clock on a minute between posts so their creation times differ and
        // never tie.
        store.setClock(store.now() + 60_000);
        store.addShow(me.userId, "Corn after rain", 35.11, 114.21).photoUrl = "show/corn.png";
        store.setClock(store.now() + 60_000);
        store.addShow(li.userId, "Rice in the north", 45.7, 126.6).photoUrl = "show/rice.png";
        // the discover tab's first page, and its third row tapped: FarmerShowListFragment.onItemClick hands them over so
        List<FarmerShow> feed = answer(new MapLifeAndFarmerShowRepository()
                .listShow(ShowType.DISCOVER, null, 35.1, 114.2, 2000, 1, 20)).data;
        // Index 2 is the third row and matches EXTRA_POSITION below; the feed must return at least
        // three rows or get(2) throws.
        FarmerShow tapped = feed.get(2);
        // A random cache name gives each run its own disk cache, so a list left by another run is
        // never read.
        String token = UUID.randomUUID().toString();
        // The list travels as JSON in the disk cache under EXTRA_SHOW_LIST, and only the cache
        // name goes in the Intent.
        CacheDiskUtils.getInstance(token).put(FarmerShowDetailViewModel.EXTRA_SHOW_LIST, JSON.toJSONString(feed));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FarmerShowDetailActivity.class)
                .putExtra(FarmerShowDetailViewModel.EXTRA_POSITION, 2)
                .putExtra(FarmerShowDetailViewModel.EXTRA_SHOW_TYPE, ShowType.DISCOVER)
                .putExtra(FarmerShowDetailViewModel.EXTRA_PAGE, 1)
                .putExtra(FarmerShowDetailViewModel.EXTRA_CACHE_FILE, token)
                .putExtra(FarmerShowDetailViewModel.EXTRA_LATLNG, new LatLng(35.1, 114.2));

        // setup() runs create, start and resume, and visible() attaches the window so the pager
        // gets a size and lays out its rows.
        FarmerShowDetailActivity detail = Robolectric.buildActivity(FarmerShowDetailActivity.class, intent).setup().visible().get();
        // Up to 50 rounds, each a looper idle plus a 20 ms sleep, ending early once the server has
        // logged a read request.
        for (int i = 0; i < 50 && server.received("m/security/show/read").isEmpty(); i++) {
            idle();
        }

        RecyclerView pager = detail.findViewById(com.solviza.argc.R.id.rv_shows);
        // The child under the pager's centre is the row actually on screen, so the position shows
        // where the pager scrolled to.
        View shown = pager.findChildViewUnder(pager.getWidth() / 2f, pager.getHeight() / 2f);
        assertEquals(2, pager.getChildAdapterPosition(shown));
        assertTrue(texts(shown).toString(), texts(shown).contains(tapped.title));
        // The read request names the tapped post, not the list's first row.
        assertEquals(tapped.id, server.received("m/security/show/read").get(0).get("id"));
        assertEquals(View.VISIBLE, shown.findViewById(com.solviza.argc.R.id.iv_picture).getVisibility());
        assertEquals(View.GONE, shown.findViewById(com.solviza.argc.R.id.player).getVisibility());
    }

    /**
     * Depth-first, so a title is found however deep the row nests it; a view that is neither a
     * TextView nor a ViewGroup adds nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Waits through up to 500 idle rounds while the latest value is LOADING or none has arrived,
     * then requires SUCCESS.
     */
    private static <T> Resource<T> answer(LiveData<Resource<T>> data) {
        List<Resource<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        for (int i = 0; i < 500 && (seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING); i++) {
            idle();
        }
        assertEquals(Status.SUCCESS, seen.get(seen.size() - 1).status);
        return seen.get(seen.size() - 1);
    }

    /**
     * Runs every task queued on Robolectric's paused main looper, then sleeps 20 ms so other
     * threads can make progress; an interrupt only restores the flag.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Unlike answer, it bounds the wait by 10 seconds of wall time and accepts ERROR as a final
     * value, which the removed-post test needs.
     */
    private static Resource<List<FarmerShow>> open(String id) {
        FarmerShowDetailViewModel vm = new FarmerShowDetailViewModel();
        List<Resource<List<FarmerShow>>> seen = new ArrayList<>();
        vm.iFarmerShowsSourceLiveData.observeForever(seen::add);
        Bundle args = new Bundle();
        args.putString(FarmerShowDetailViewModel.EXTRA_SHOW_ID, id);
        // Only EXTRA_SHOW_ID is set, which selects the by-id path. The observer is attached before
        // this call, so every value emitted from here on is recorded.
        vm.processArgs(args);
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end
                && (seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING)) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Fails with "no answer" if time ran out with nothing emitted or with LOADING still the
        // last value.
        assertTrue("no answer", !seen.isEmpty() && seen.get(seen.size() - 1).status != Status.LOADING);
        return seen.get(seen.size() - 1);
    }
}
