package com.solviza.activity.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.FarmerShow;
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

/**
 * Job: open one farmer-show post (a share link or a message gives its id). FarmerShowDetailViewModel fetches it as the
 * detail page does and hands the pager a one-post list; a post that was removed ends in an error with the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmerShowDetailViewModelTest {

    private StubServer server;
    private Store.User me;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000059");
        User stored = new User();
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
        Store.Show show = server.store().addShow(me.userId, "Seedlings under film", 34.7, 113.6);
        show.shares.set(3);
        show.likedBy.add(me.userId);

        Resource<List<FarmerShow>> last = open(show.id);

        assertEquals(Status.SUCCESS, last.status);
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
        show.removed = true;

        Resource<List<FarmerShow>> last = open(show.id);

        assertEquals(Status.ERROR, last.status);
        assertNotNull(last.message);
        assertTrue(last.message, last.message.contains("删除"));
    }

    private static Resource<List<FarmerShow>> open(String id) {
        FarmerShowDetailViewModel vm = new FarmerShowDetailViewModel();
        List<Resource<List<FarmerShow>>> seen = new ArrayList<>();
        vm.iFarmerShowsSourceLiveData.observeForever(seen::add);
        Bundle args = new Bundle();
        args.putString(FarmerShowDetailViewModel.EXTRA_SHOW_ID, id);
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
        assertTrue("no answer", !seen.isEmpty() && seen.get(seen.size() - 1).status != Status.LOADING);
        return seen.get(seen.size() - 1);
    }
}
