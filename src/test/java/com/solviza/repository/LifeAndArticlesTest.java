package com.solviza.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.Article;
import com.solviza.bean.CollectionData;
import com.solviza.bean.GiftContractListBean;
import com.solviza.bean.PagedData;
import com.solviza.bean.SimpleLocation;
import com.solviza.bean.User;
import com.solviza.bean.hn.req.AgriculturalListReq;
import com.solviza.bean.hn.resp.AgriculturalResp;
import com.solviza.bean.my.GiveLeaseBean;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * Jobs: agricultural news of the life tab, the gifts and leases a user received, and an article read and collected,
 * through the repositories the life, My-gift, article and collection pages call, against the stand-in back-end.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeAndArticlesTest {

    private StubServer server;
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
    public void newsOfTheAskedTypeAndProvinceComeNewestFirst() {
        Store store = server.store();
        store.addRecord("news", "name", "Wheat subsidy raised", "type", "2", "area", "河南", "releaseTime", "2026-12-01");
        store.addRecord("news", "name", "Spring sowing guide", "type", "1", "area", "", "releaseTime", "2026-11-20");
        store.addRecord("news", "name", "Corn prices steady", "type", "1", "area", "河南", "releaseTime", "2026-12-10");
        store.addRecord("news", "name", "Rice harvest", "type", "1", "area", "湖南", "releaseTime", "2026-12-12");
        AgriculturalListReq req = new AgriculturalListReq();
        req.type = "1";
        req.province = "河南省";

        List<AgriculturalResp> news = last(new MapLifeAndFarmerShowRepository().agriculturalNews(req)).data;

        assertEquals(2, news.size());
        assertEquals("Corn prices steady", news.get(0).name);
        assertEquals("Spring sowing guide", news.get(1).name);
    }

    @Test
    public void aGiftContractListsWhatItGivesAndLendsWithTotals() {
        JSONArray items = new JSONArray();
        items.add(item("give", "Fertiliser tank", 2, "150.00"));
        items.add(item("give", "Drip tape", 10, "3.50"));
        items.add(item("lease", "Water pump", 1, "800"));
        Store.User other = server.store().userForLogin("13800000074");
        server.store().addRecord("gift", "clientId", String.valueOf(other.userId), "farmName", "Not mine", "items", new JSONArray());
        JSONObject gift = server.store().addRecord("gift", "clientId", String.valueOf(me.userId), "farmName", "North field farm", "items", items);
        MapLifeAndFarmerShowRepository repository = new MapLifeAndFarmerShowRepository();

        PagedData<GiftContractListBean> page = last(repository.queryDsGiveawayList(new AgriculturalListReq())).data;
        assertEquals(1, page.list.size());
        assertEquals(12, page.list.get(0).getGiveNumber());
        assertEquals(2, page.list.get(0).getGiftsLeasesType());
        assertEquals(gift.getString("id"), page.list.get(0).getOfferId());

        GiveLeaseBean detail = last(repository.getGiveLeaseDetail(page.list.get(0).getOfferId())).data;
        assertEquals("12", detail.getDsGiveOutVO().getSumCount());
        assertEquals("335.00", detail.getDsGiveOutVO().getSumPrice());
        assertEquals("800", detail.getDsleaseOutVO().getSumPrice());
        assertEquals(1, detail.getDsleaseOutVO().getTankPumpOutVOList().size());
    }

    @Test
    public void anArticleReadAndCollectedShowsSoAndIsAmongTheCollections() {
        JSONObject stored = server.store().addRecord("article", "title", "Winter wheat care", "content", "<p>Keep the soil moist.</p>",
                "orgId", "7", "publishTime", "2026-12-01 08:00:00");
        String id = stored.getString("id");
        CommonRepository common = new CommonRepository();

        Article before = last(common.queryArticleById(id)).data;
        assertFalse(before.readed);
        assertEquals(Status.SUCCESS, last(common.read(id)).status);
        assertEquals(Status.SUCCESS, last(common.addCollection(id)).status);
        Article after = last(common.queryArticleById(id)).data;
        assertTrue(after.readed);
        assertEquals(1, after.readNum);
        assertTrue(after.collection);

        SimpleLocation here = new SimpleLocation();
        here.setUserLat(35.1);
        here.setUserLon(114.2);
        CollectionData collections = last(new CollectionRepository().queryUserCollectionList("article", here, 1)).data;
        assertEquals(1, collections.getList().size());
        assertEquals("Winter wheat care", collections.getList().get(0).getArticle().title);
    }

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
        data.observeForever(r -> last[0] = r);
        long end = System.currentTimeMillis() + 15_000;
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
        assertEquals(r.message, Status.SUCCESS, r.status);
        return r;
    }
}
