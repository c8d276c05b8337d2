package com.solviza.fertilizer.control.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.User;
import com.solviza.core.bean.ApiResponse;
import com.solviza.core.bean.PageBean;
import com.solviza.fertilizer.control.ControlInitialize;
import com.solviza.fertilizer.control.bean.HomeNew;
import com.solviza.fertilizer.control.bean.Message;
import com.solviza.fertilizer.control.bean.NewsBean;
import com.solviza.fertilizer.control.bean.SystemDetailsBean;
import com.solviza.fertilizer.control.bean.body.ControlCoreBody;
import com.solviza.fertilizer.control.bean.body.ListBody;
import com.solviza.iot.common.IotComponentProvider;
import com.solviza.manager.UserManager;
import com.solviza.sdk.IrrigationSdk;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.util.dict.DictRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/**
 * Job: the irrigation home. The farm bound to the IoT gateway (IrrigationSdk.launch's check) opens the control
 * screens at its unified id; a system's detail counts its equipment switched on, and the farm's alarms come with
 * their unread count, as the control screens ask the gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class IrrigationHomeTest {

    private StubServer server;
    private Store store;
    private Store.Farm farm;
    private String gatewayFarm;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        Store.User me = store.userForLogin("13800000075");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        farm = store.addFarm(me.userId, "North field farm", 35.1, 114.2, 88);
        gatewayFarm = "U" + farm.id;
        // What IrrigationSdk.goSfggSdkDetail sets up before it opens the control screens for the farm.
        IrrigationSdk.initIrrigation();
        IotComponentProvider.getComponentManager().setToken(null);
        ControlInitialize.INSTANCE.setExtFarmId(gatewayFarm);
        ControlInitialize.INSTANCE.setMobile(me.mobile);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFarmIsBoundOnceTheGatewayHoldsASystemOfIt() {
        DictRepository dict = new DictRepository();
        assertEquals("0", last(dict.farmIot(String.valueOf(farm.id))).data);

        store.addIrrigationSystem(gatewayFarm, "Pump A");
        assertEquals("1", last(dict.farmIot(String.valueOf(farm.id))).data);
    }

    @Test
    public void aSystemsDetailCountsItsEquipmentAndTheAlarmsComeWithTheirUnreadCount() {
        Store.IrrigationSystem pump = store.addIrrigationSystem(gatewayFarm, "Pump A");
        store.addRecord("iotEquipment", "extFarmId", gatewayFarm, "systemId", pump.id, "equipmentName", "Valve 1", "switchState", "1", "online", "1");
        store.addRecord("iotEquipment", "extFarmId", gatewayFarm, "systemId", pump.id, "equipmentName", "Valve 2", "switchState", "0", "online", "0");
        store.addRecord("iotAlarm", "extFarmId", gatewayFarm, "alarmMessage", "Valve 2 offline", "alarmDate", "2026-12-13 08:00", "readFlag", 1);
        store.addRecord("iotAlarm", "extFarmId", gatewayFarm, "alarmMessage", "Pressure low", "alarmDate", "2026-12-14 09:30", "readFlag", 0);
        store.addRecord("iotAlarm", "extFarmId", "U-other", "alarmMessage", "Not this farm", "readFlag", 0);
        store.addRecord("iotTaskMessage", "extFarmId", gatewayFarm, "message", "Watering done", "createDate", "2026-12-14 08:00", "readFlag", 0);
        ControlRepository repository = new ControlRepository();

        ControlCoreBody ask = new ControlCoreBody();
        ask.setId(pump.id);
        ApiResponse<SystemDetailsBean> detail = call(c -> repository.systemDetail(ask, c));
        assertTrue(detail.getMessage(), detail.isSuccessful());
        assertEquals("Pump A", detail.getData().getName());
        assertEquals("1", detail.getData().getEquOpenCounts());
        assertEquals(2, detail.getData().getEquDetailList().size());

        ApiResponse<PageBean<NewsBean>> alarms = call(c -> repository.getAlarmPage(new ListBody(), c));
        assertEquals(2, alarms.getData().getTotal());
        assertEquals("Pressure low", alarms.getData().getList().get(0).getAlarmMessage());
        ApiResponse<Integer> unread = call(c -> repository.getAlarmEquipmentUnreadSize(new ControlCoreBody(), c));
        assertEquals(Integer.valueOf(1), unread.getData());

        ApiResponse<Message> unreadTasks = call(c -> repository.getTaskMessageUnreadSize(new ControlCoreBody(), c));
        assertTrue(unreadTasks.getMessage(), unreadTasks.isSuccessful());
        assertEquals(1, unreadTasks.getData().getSize());

        ApiResponse<java.util.List<HomeNew>> home = call(c -> repository.getNewMessageList(new ControlCoreBody(), c));
        assertEquals(3, home.getData().size());
        assertEquals("Pressure low", home.getData().get(0).getMessage());
        assertTrue(home.getData().get(0).isErrorType());
        assertEquals("Watering done", home.getData().get(1).getMessage());
    }

    private static <T> T call(Function1<Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static <T> Resource<T> last(androidx.lifecycle.LiveData<Resource<T>> data) {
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
