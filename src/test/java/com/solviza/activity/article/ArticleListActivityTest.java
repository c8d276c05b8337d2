/*
 * Robolectric test of the article list page against a stub server, run as two openings in one
 * test. setUp saves a user holding an issued token and adds one article record for organisation 7.
 * The page is opened first with no organisation saved and checked for requests, rows and
 * finishing. Then an organisation is saved, the page is opened again, and the test polls until the
 * list request arrives and inspects its fields.
 */
package com.solviza.activity.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.bean.MapperOrg;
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

import java.time.Duration;
import java.util.Map;

/**
 * The article list asks the first page of the articles of the user's organisation (its id, its parent as the class);
 * a user who belongs to no organisation asks for none, lists nothing and the page stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {

    private StubServer server;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store.User me = server.store().userForLogin("13800000075");
        User user = new User();
        user.setUserId((int) me.userId);
        user.setToken(server.store().issueToken(me).value);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        // addRecord takes field names and values in pairs; orgId 7 matches the organisation saved
        // later in the test.
        server.store().addRecord("article", "title", "Winter wheat care", "content", "<p>Keep the soil moist.</p>",
                "orgId", "7", "publishTime", "2026-12-01 08:00:00");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theOrganisationsArticlesAreAskedAndNoneWithoutOne() {
        ArticleListActivity none = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        // Half a second of looper time gives any request the page would send a chance to go out
        // before asserting that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(none.isFinishing());
        assertTrue(server.received("m/common/article/listArticles").isEmpty());
        RecyclerView empty = none.findViewById(com.solviza.argc.R.id.rv_article);
        // An adapter that was never set counts as zero rows.
        assertEquals(0, empty.getAdapter() == null ? 0 : empty.getAdapter().getItemCount());

        // In the request, id 7 becomes deptId and parentId 1 becomes deptClass.
        MapperOrg org = new MapperOrg();
        org.id = 7;
        org.parentId = 1;
        UserManager.getInstance().saveOrg(org);
        ArticleListActivity page = Robolectric.buildActivity(ArticleListActivity.class).setup().visible().get();
        long end = System.currentTimeMillis() + 10_000;
        // Polls the requests the server received, advancing the looper 50 ms per pass, with a
        // 10-second wall-clock deadline.
        while (server.received("m/common/article/listArticles").isEmpty()) {
            if (System.currentTimeMillis() > end) {
                fail("the organisation's articles were not asked for");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Map<String, String> sent = server.received("m/common/article/listArticles").get(0);
        assertEquals("7", sent.get("deptId"));
        assertEquals("1", sent.get("deptClass"));
        // page "1" is the first page of the list.
        assertEquals("1", sent.get("page"));
        assertFalse(page.isFinishing());
    }
}
