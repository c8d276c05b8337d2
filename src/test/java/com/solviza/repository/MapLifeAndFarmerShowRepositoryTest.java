/*
 * Drives MapLifeAndFarmerShowRepository against a StubServer started fresh for each test, then
 * checks the LiveData the repository returns. loggedIn saves a user whose token comes from the
 * server's store, so repository calls act as that user. Each test seeds shows or records through
 * the store, calls listShow and reads the final Resource through observe, which pumps the main
 * looper until loading ends. The first test also reads the local farmer-show table. The second
 * follows a feed item into byteDanceVideo and addCollection. stopServer ends the server after each
 * test.
 */
package com.solviza.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.solviza.ArgcApplicationDelegate;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.ByteDanceInfo;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.User;
import com.solviza.fragment.tab.ShowType;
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

/**
 * Job: browse the farmer-show feed. The discover list goes through MapLifeAndFarmerShowRepository as the feed pages
 * call it; what comes back is kept in the local farmer-show table the detail page and the jobs read.
 */
@RunWith(RobolectricTestRunner.class)
public class MapLifeAndFarmerShowRepositoryTest {

    /**
     * Started in loggedIn and stopped in stopServer, so each test gets its own store.
     */
    private StubServer server;
    /**
     * The logged-in user; its userId is what the first test adds to a show's likedBy to mark that
     * show as liked by me.
     */
    private Store.User me;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        me = store.userForLogin("13800000057");
        User stored = new User();
        // The saved token comes from the same store the server answers from, which ties the
        // repository's requests to this user.
        stored.setToken(store.issueToken(me).value);
        // setUserId takes an int, so the store's long id is narrowed here; the store's ids must
        // fit in an int.
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void feedIsNewestFirstWithoutRemovedPostsShowsMyLikesAndIsKeptLocally() {
        Store store = server.store();
        long author = store.userForLogin("13800000058").userId;
        // The store clock stamps each show as it is added: 1_000, 2_000 and 3_000 give the order
        // Wheat, tractor, Rain, so newest first puts Rain before Wheat.
        store.setClock(1_000);
        Store.Show wheat = store.addShow(author, "Wheat is heading", 34.7, 113.6);
        store.setClock(2_000);
        // Flagged removed after it is added; the feed of two shows must leave it out.
        store.addShow(author, "Old tractor for sale", 34.7, 113.6).removed = true;
        store.setClock(3_000);
        store.addShow(author, "Rain at last", 34.8, 113.7);
        // Only my like is added, so the expected feed has thumbsUp true and thumbsUpNum 1 for
        // Wheat alone, and thumbsUp false for Rain.
        wheat.likedBy.add(me.userId);

        List<Resource<List<FarmerShow>>> seen = observe(new MapLifeAndFarmerShowRepository()
                .listShow(ShowType.DISCOVER, null, 34.7, 113.6, 2000, 1, 20));

        // observe may have collected loading states before the answer, so only the last Resource
        // carries the feed.
        List<FarmerShow> feed = seen.get(seen.size() - 1).data;
        assertEquals(2, feed.size());
        assertEquals("Rain at last", feed.get(0).title);
        assertEquals("Wheat is heading", feed.get(1).title);
        assertFalse(feed.get(0).thumbsUp);
        assertTrue(feed.get(1).thumbsUp);
        assertEquals(1, feed.get(1).thumbsUpNum);
        // The feed is also written to the local database: the Wheat show is read back by its store
        // id, with its author as showUser.
        FarmerShow kept = ArgcApplicationDelegate.getDatabase().farmerShowDao().getShow(wheat.id);
        assertNotNull(kept);
        assertEquals(author, kept.showUser.id);
    }

    @Test
    public void shortVideoIsInTheFeedWithItsPublisherAndPlaysFromItsAddress() {
        Store store = server.store();
        store.setClock(1_000);
        store.addShow(store.userForLogin("13800000058").userId, "Wheat is heading", 34.7, 113.6);
        store.setClock(2_000);
        // A short-video record in the category the repository declares; its clock time 2_000 is
        // later than the show's 1_000, so it leads the feed.
        store.addRecord("byteDanceVideo", "groupId", "g1", "title", "Spraying drones",
                "category", MapLifeAndFarmerShowRepository.BYTE_DANCE_VIDEO_CATEGORY,
                "videoUrl", "http://127.0.0.1:18180/v/g1.mp4", "userName", "Farm TV", "avatar", "a/tv.png");
        // One repository serves the list, the play address and the collection, so the later calls
        // use the item the feed returned.
        MapLifeAndFarmerShowRepository repository = new MapLifeAndFarmerShowRepository();

        List<Resource<List<FarmerShow>>> seen = observe(repository.listShow(ShowType.DISCOVER, null, 34.7, 113.6, 2000, 1, 20));

        List<FarmerShow> feed = seen.get(seen.size() - 1).data;
        assertEquals(2, feed.size());
        FarmerShow video = feed.get(0);
        assertTrue(video.isByteDanceType());
        assertEquals("Farm TV", video.showUser.name);
        assertEquals("Wheat is heading", feed.get(1).title);
        // Looked up by the feed item's id; the Pair's second part carries the play address
        // recorded above.
        List<Resource<Pair<String, ByteDanceInfo.PlayVideo>>> play = observe(repository.byteDanceVideo(video.id));
        assertEquals("http://127.0.0.1:18180/v/g1.mp4", play.get(play.size() - 1).data.second.getPlayUrl());
        // The Void resource has no data, so only its final status is checked.
        List<Resource<Void>> collected = observe(repository.addCollection(video));
        assertEquals(Status.SUCCESS, collected.get(collected.size() - 1).status);
    }

    /**
     * Collects every Resource the LiveData emits and idles the main looper every 20 ms until the
     * last one is no longer LOADING, or 10 s pass. If the list is still empty or still loading at
     * the deadline, the assert fails with "no answer". The whole list is returned, and callers
     * read its last entry for the outcome. It is static and package-private, so other tests in
     * this package can call it.
     */
    static <T> List<Resource<T>> observe(LiveData<Resource<T>> data) {
        List<Resource<T>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner and is not removed here, so the list keeps
        // growing if later values arrive.
        data.observeForever(seen::add);
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end
                && (seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING)) {
            // Robolectric's main looper runs posted work only when idled, so LiveData's deliveries
            // reach the observer here.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause gives background threads time to progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than dropping it; the loop still runs until
                // an answer or the deadline.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("no answer", !seen.isEmpty() && seen.get(seen.size() - 1).status != Status.LOADING);
        return seen;
    }
}
