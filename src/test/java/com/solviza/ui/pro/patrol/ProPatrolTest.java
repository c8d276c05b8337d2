package com.solviza.ui.pro.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.ui.pro.patrol.bean.PatrolListBean;
import com.solviza.ui.pro.patrol.bean.PatrolSaveBean;
import com.solviza.ui.pro.patrol.bean.PatrollandListBean;
import com.solviza.ui.pro.patrol.repository.PatrolRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Job: a field patrol in pro mode. A patrol saved on a land of the user's farm comes back in the farm's patrol list
 * with its farm, land and type names; one without content is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ProPatrolTest {

    private StubServer server;
    private Store.Farm farm;
    private Store.Land land;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000082");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88);
        land = store.addLand(farm.id);
        land.name = "East plot";
        store.putDict("patrol_type", "2", "病虫害");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSavedPatrolIsListedWithItsFarmLandAndType() {
        PatrolRepository repository = new PatrolRepository();
        PatrolSaveBean empty = new PatrolSaveBean();
        empty.setFarmId(String.valueOf(farm.id));
        empty.setType("2");
        assertEquals(Status.ERROR, last(repository.patrolSave(empty)).status);

        PatrolSaveBean patrol = new PatrolSaveBean();
        patrol.setFarmId(String.valueOf(farm.id));
        patrol.setLandId(String.valueOf(land.id));
        patrol.setType("2");
        patrol.setContent("Aphids on the north edge");
        assertEquals(Status.SUCCESS, last(repository.patrolSave(patrol)).status);

        PatrolListBean ask = new PatrolListBean();
        ask.setFarmId(String.valueOf(farm.id));
        ask.setPage(1);
        ask.setLimit(20);
        PatrollandListBean list = JSON.parseObject(last(repository.getLandList(ask)).data, PatrollandListBean.class);
        assertEquals(1, list.getData().size());
        assertEquals("Aphids on the north edge", list.getData().get(0).getContent());
        assertEquals("East plot", list.getData().get(0).getLandName());
        assertEquals("病虫害", list.getData().get(0).getTypeName());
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
        return r;
    }
}
