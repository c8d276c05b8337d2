/*
 * Exercises three life and article features against a local StubServer with a signed-in user: a
 * repository call for agricultural news, the gift-contract detail activity opened through its own
 * start helper, and the article activity with its view model. Each test seeds records in the
 * server's store, drives the code, then reads what the server received on each path and what the
 * UI or LiveData ended with. The last and await helpers pump the main looper until an answer
 * arrives, and text digs a toast's message out of its view.
 */
package com.solviza.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.alibaba.fastjson.JSONObject;
import com.solviza.PhoneBoot;
import com.solviza.activity.article.ArticleActivity;
import com.solviza.activity.my.LeaseDetailActivity;
import com.solviza.activity.show.PublishFarmerShowViewModel;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.User;
import com.solviza.bean.my.GiveLeaseBean;
import com.solviza.bean.hn.req.AgriculturalListReq;
import com.solviza.bean.hn.resp.AgriculturalResp;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.vm.ArticleViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Jobs: agricultural news of the life tab (what it asks, the list it keeps), a gift contract's detail page (the totals
 * and rows it draws) and an article page (marked read, collected from its menu), against the stand-in back-end.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeAndArticlesTest {

    private StubServer server;
    /**
     * Kept so the gift record can name this user as its client.
     */
    private Store.User me;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000073");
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
    public void theNewsPageAsksItsTypeAndProvinceAndListsThePageItGets() {
        // The stored area is not the same string as the requested province, yet the test still
        // expects the record to be listed.
        server.store().addRecord("news", "name", "Corn prices steady", "type", "1", "area", "河南", "releaseTime", "2026-12-10");
        AgriculturalListReq req = new AgriculturalListReq();
        req.type = "1";
        req.province = "河南省";

        List<AgriculturalResp> news = last(new MapLifeAndFarmerShowRepository().agriculturalNews(req)).data;

        // received gives each request sent to the path as a field map. Index 0 is the first
        // request, and here the only one.
        Map<String, String> sent = server.received("m/security/life/agriculturalNews").get(0);
        assertEquals("1", sent.get("type"));
        assertEquals("河南省", sent.get("province"));
        assertEquals(List.of("Corn prices steady"), news.stream().map(n -> n.name).toList());
    }

    @Test
    public void aGiftContractsDetailShowsWhatItGivesAndLendsWithTheirTotals() {
        JSONArray items = new JSONArray();
        items.add(item("give", "Fertiliser tank", 2, "150.00"));
        items.add(item("give", "Drip tape", 10, "3.50"));
        items.add(item("lease", "Water pump", 1, "800"));
        // addRecord returns the stored JSON, including the id the store assigns, and the page is
        // later opened with that id.
        JSONObject gift = server.store().addRecord("gift", "clientId", String.valueOf(me.userId), "farmName", "North field farm", "items", items);

        // as a row of the gift list opens it
        LeaseDetailActivity.start(RuntimeEnvironment.getApplication(), gift.getString("id"));
        // Under Robolectric, start only records the Intent. Taking it back and building the
        // activity from it keeps the extras that start put there.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LeaseDetailActivity page = Robolectric.buildActivity(LeaseDetailActivity.class, next).setup().visible().get();
        TextView giveNum = page.findViewById(R.id.tv_give_num);
        RecyclerView lent = page.findViewById(R.id.rv_lease);
        // the adapter diffs a new list off the main thread before it shows the rows
        await(() -> giveNum.getText().length() > 0 && lent.getAdapter().getItemCount() > 0 ? giveNum : null);

        // the contract asked, and its gifts and leases shown as answered, the totals in 个 and 元
        assertEquals(gift.getString("id"), server.received("m/security/life/getGiveDetail").get(0).get("offerId"));
        // ViewModelProvider on the page returns the instance its ViewModelStore keeps for this
        // class, which holds the loaded answer. Totals are compared with that answer rather than
        // with fixed numbers, so the test does not depend on how the store sums the two give items
        // and the one lease item.
        GiveLeaseBean answer = new ViewModelProvider(page).get(PublishFarmerShowViewModel.class)
                .iGiveLeaseBeanLiveData.getValue().data;
        assertEquals(answer.getDsGiveOutVO().getSumCount() + "个", giveNum.getText().toString());
        assertEquals(answer.getDsGiveOutVO().getSumPrice() + "元", ((TextView) page.findViewById(R.id.tv_give_price)).getText().toString());
        assertEquals(answer.getDsleaseOutVO().getSumCount() + "个", ((TextView) page.findViewById(R.id.tv_lease_num)).getText().toString());
        assertEquals(answer.getDsleaseOutVO().getSumPrice() + "元", ((TextView) page.findViewById(R.id.tv_lease_price)).getText().toString());
        assertEquals(answer.getDsGiveOutVO().getTankPumpOutVOList().size(), ((RecyclerView) page.findViewById(R.id.rv_give)).getAdapter().getItemCount());
        assertEquals(answer.getDsleaseOutVO().getTankPumpOutVOList().size(), lent.getAdapter().getItemCount());
    }

    @Test
    public void anArticlePageOpenedWithoutAnArticleClosesWithoutACrash() {
        // Clearing the cache entry under the extra's key stops an article id left in memory by
        // another test from reaching the page.
        CacheMemoryUtils.getInstance().remove("extra_article_id");
        ActivityController<ArticleActivity> page = Robolectric.buildActivity(ArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)).create();
        // Only create() has run, so the page is expected to have called finish() there when it has
        // no id.
        assertTrue(page.get().isFinishing());
        page.destroy();
    }

    @Test
    public void theArticlePageMarksItsArticleReadAndCollectsItFromItsMenu() {
        JSONObject stored = server.store().addRecord("article", "title", "Winter wheat care", "content", "<p>Keep the soil moist.</p>",
                "orgId", "7", "publishTime", "2026-12-01 08:00:00");
        String id = stored.getString("id");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class).putExtra("extra_article_id", id);
        ArticleActivity page = Robolectric.buildActivity(ArticleActivity.class, open).setup().visible().get();
        ArticleViewModel vm = new ViewModelProvider(page).get(ArticleViewModel.class);
        // Waits until the article has loaded successfully before polling for the read request.
        last(vm.getArticleResultLiveData());
        // The read request is polled for rather than read once, because the server may receive it
        // after the article result is posted.
        assertEquals(id, await(() -> server.received("m/common/article/read").isEmpty()
                ? null : server.received("m/common/article/read").get(0)).get("id"));

        // 收藏 in the share sheet of an article not yet collected
        page.onCollectionClick(false);
        // Waits for the collection result before checking what the server received and which toast
        // appeared.
        last(vm.addCollectionResult);
        Map<String, String> collected = server.received("m/common/collection/addUserCollection").get(0);
        assertEquals(id, collected.get("id"));
        assertEquals("article", collected.get("type"));
        // The message is found by searching the toast's view for its first TextView.
        assertEquals("收藏成功，可以去我的收藏查看", text(ShadowToast.getLatestToast().getView()));
    }

    /**
     * Builds one contract item. Its kind, give or lease, decides which of the detail page's two
     * lists it lands in, as the assertions above expect.
     */
    private static JSONObject item(String kind, String name, int count, String price) {
        JSONObject o = new JSONObject();
        o.put("kind", kind);
        o.put("name", name);
        o.put("count", count);
        o.put("price", price);
        return o;
    }

    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        Object[] last = new Object[1];
        // The observer is never removed and keeps only the newest Resource. The loop ends on the
        // first one that is not LOADING.
        data.observeForever(r -> last[0] = r);
        long end = System.currentTimeMillis() + 15_000;
        // Each round runs 50 ms of main-looper time, then sleeps 20 ms so the request threads can
        // answer. After 15 s of real time the test fails.
        while (last[0] == null || ((Resource<?>) last[0]).status == Status.LOADING) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        @SuppressWarnings("unchecked")
        Resource<T> r = (Resource<T>) last[0];
        // When the status is not SUCCESS, the Resource's message becomes the failure text.
        assertEquals(r.message, Status.SUCCESS, r.status);
        return r;
    }

    /**
     * Depth-first search for the first TextView. Returns null for a null view, a leaf that is not
     * a TextView, or a group with no TextView inside.
     */
    private static String text(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            String found = text(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Polls the probe until it gives a non-null value, using the same 50 ms looper step, 20 ms
     * sleep and 15 s limit as last.
     */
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
