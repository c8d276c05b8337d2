package com.solviza.ui.pro.growth;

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
import com.solviza.ui.pro.growth.bean.GrowListRequestBean;
import com.solviza.ui.pro.growth.bean.SurveyListBean;
import com.solviza.ui.pro.growth.bean.TargetBean;
import com.solviza.ui.pro.growth.vm.GrowthViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Job: the growth survey of pro mode, as its report page runs it: the quotas to filter by are loaded, and the farm's
 * surveys of the quota picked are listed with their land and quota names.
 */
@RunWith(RobolectricTestRunner.class)
public class GrowthSurveyTest {

    private StubServer server;
    private Store.Farm farm;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000084");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        farm = store.addFarm(me.userId, "South farm", 35.1, 114.2, 60);
        Store.Land land = store.addLand(farm.id);
        land.name = "West plot";
        store.putDict("grow_quota", "7", "株高");
        store.putDict("grow_quota", "8", "叶片数");
        store.addRecord("proGrowExamine", "farmId", String.valueOf(farm.id), "landId", String.valueOf(land.id),
                "quotaId", "7", "executeStartTime", "2026-06-01", "completeStatus", "1");
        store.addRecord("proGrowExamine", "farmId", String.valueOf(farm.id), "landId", String.valueOf(land.id),
                "quotaId", "8", "executeStartTime", "2026-06-02", "completeStatus", "0");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theSurveysOfThePickedQuotaAreListed() {
        GrowthViewModel vm = new GrowthViewModel();
        vm.findQuotaList();
        TargetBean quotas = JSON.parseObject(last(vm.findQuotaListLiveData).data, TargetBean.class);
        assertEquals(2, quotas.getData().size());

        GrowListRequestBean ask = new GrowListRequestBean();
        ask.setFarmId(String.valueOf(farm.id));
        ask.setQuotaIds(quotas.getData().get(0).getId());
        ask.setPage(1);
        ask.setLimit(20);
        vm.findGrowList(ask);
        SurveyListBean list = JSON.parseObject(last(vm.findGrowListLiveData).data, SurveyListBean.class);

        assertEquals(1, list.getData().size());
        assertEquals("株高", list.getData().get(0).getQuotaName());
        assertEquals("West plot", list.getData().get(0).getLandName());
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
