/*
 * Checks the article-message list against a StubServer. loggedIn boots the app, starts a server
 * and saves a server-issued login. The test then seeds an article and a message that points at it,
 * opens the list, and polls until the adapter holds data. It fires the adapter's item listener for
 * row 0 and checks the started Intent. Finally it polls the server's message until that message
 * counts as read. stopServer ends the server after each test.
 */
package com.solviza.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.PhoneBoot;
import com.solviza.activity.article.ArticleActivity;
import com.solviza.argc.R;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: the message center's article messages. A row of the list opens the article the message is about (its
 * extraList's articleId) and marks the message read.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleNotifyListActivityTest {

    private StubServer server;
    private Store.User me;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000057");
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
    public void aRowOpensTheArticleItIsAboutAndIsRead() {
        // addRecord returns the stored JSON. Its id is passed to the message as articleId and is
        // the value the started Intent must carry.
        JSONObject article = server.store().addRecord("article", "title", "玉米追肥要点", "content", "拔节期追肥");
        // The trailing pair is added to the message as an articleId entry.
        Store.Message message = server.store().addMessage(me.userId, "article", "玉米追肥要点", "拔节期追肥", null,
                "articleId", article.getString("id"));
        ArticleNotifyListActivity page = Robolectric.buildActivity(ArticleNotifyListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rl_message_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // One 10 s deadline covers both waits, so the read check only gets whatever time the list
        // load left.
        long end = System.currentTimeMillis() + 10_000;
        while (adapter.getData().isEmpty()) {
            if (System.currentTimeMillis() > end) {
                fail("the article messages never came");
            }
            idle();
        }

        // Calls the listener directly with a null view, so the row's handling must work from the
        // adapter and the position alone.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        // Takes the Intent the activity's shadow recorded, or null if nothing was started.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ArticleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(article.getString("id"), opened.getStringExtra("extra_article_id"));
        // Marking the message read finishes after the article opens, so the server's record is
        // polled rather than checked once.
        while (!message.isReadBy(me.userId)) {
            if (System.currentTimeMillis() > end) {
                fail("the message was not marked read");
            }
            idle();
        }
    }

    /**
     * One wait step: run whatever is queued on the main looper, then sleep 20 ms so replies can
     * arrive. An interrupt is not swallowed; the thread's interrupt flag is set again.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
