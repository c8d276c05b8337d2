package com.solviza.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.lifecycle.LiveData;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.argc.databinding.DriverStatusHeaderView;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.Machine;
import com.solviza.bean.MachineDriver;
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

import java.time.Duration;

/**
 * Job: machine and driver registration (MachineDriverRepository). The user registers as a driver, adds a machine and
 * sends it all for audit; the driver's status then comes back with the machine, and the driver's status header shows
 * it waiting for review with the working period and the processes named. A machine already registered can't be
 * registered again.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineDriverRepositoryTest {

    private StubServer server;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        me = store.userForLogin("13800000084");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        store.putDict("machinery_working_time", "1", "全天");
        store.putDict("machinery_working_time", "2", "夜间");
        store.putDict("machinery_process", "plough", "犁地");
        store.putDict("machinery_process", "sow", "播种");
        store.putDict("machinery_type", "tractor", "拖拉机");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aDriverWithAMachineIsSentForAuditAndShownWaiting() {
        MachineDriverRepository repository = new MachineDriverRepository(RuntimeEnvironment.getApplication());
        assertEquals(2, done(repository.listWorkPeriod()).data.size());
        assertNull(done(repository.getAuthStatus((int) me.userId)).data);

        MachineDriver driver = new MachineDriver();
        driver.machineryOperatorName = "Wang Driver";
        driver.machineryOperatorPhone = "13800000084";
        driver.drivingNumber = "D410726001";
        driver.idNumber = "410726199001011234";
        driver.processCodes = "plough,sow";
        driver.workingTimeCode = "1";
        Integer driverId = done(repository.addDriver(driver)).data;

        Machine machine = new Machine();
        machine.machineryOperatorId = driverId;
        machine.machineryName = "Tractor 904";
        machine.machineryType = "tractor";
        machine.sequenceNo = "SN-904-01";
        machine.lat = 35.1;
        machine.lon = 114.2;
        Integer machineId = done(repository.addMachine(machine)).data;
        Resource<Integer> again = finished(repository.addMachine(machine));
        assertEquals(Status.ERROR, again.status);
        assertEquals("该农机已登记", again.message);
        assertEquals(driverId, done(repository.submitAuth(driverId)).data);

        MachineDriver status = done(repository.getAuthStatus((int) me.userId)).data;
        assertEquals(driverId, status.machineryOperatorId);
        assertEquals(machineId, status.machineryVos.get(0).machineryId);
        assertEquals("拖拉机", status.machineryVos.get(0).machineryTypeName);
        DriverStatusHeaderView header = DriverStatusHeaderView.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        header.setDriver(status);
        header.executePendingBindings();
        assertEquals("Wang Driver", header.tvName.getText().toString());
        assertEquals("全天", header.tvPersonInfo.getText().toString());
        assertEquals("犁地,播种", header.tvWorkType.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.orange_wait),
                ((ColorDrawable) header.tvStatus.getBackground()).getColor());

        done(repository.deleteMachine(machineId));
        assertEquals(0, done(repository.getAuthStatus((int) me.userId)).data.machineryVos.size());
    }

    private static <T> Resource<T> done(LiveData<Resource<T>> data) {
        Resource<T> r = finished(data);
        assertEquals(r.message, Status.SUCCESS, r.status);
        return r;
    }

    private static <T> Resource<T> finished(LiveData<Resource<T>> data) {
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
