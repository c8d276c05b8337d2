/*
 * Calls ControlRepository's Kotlin suspend functions from Java through call, which runs each one
 * to its end with runBlocking. setUp starts the stub server, initializes the irrigation SDK,
 * clears the IoT token so the first request has to fetch one, and sets the current farm and
 * mobile. Tests put systems straight into the stub store, some under another farm. They then check
 * the responses and the store's state: which systems are listed, the gateway token
 * IotComponentManager holds, and what is refused.
 */
package com.solviza.fertilizer.control.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solviza.PhoneBoot;
import com.solviza.core.bean.ApiResponse;
import com.solviza.fertilizer.control.ControlInitialize;
import com.solviza.fertilizer.control.bean.SystemBean;
import com.solviza.fertilizer.control.bean.body.EditSystemNameBody;
import com.solviza.fertilizer.control.bean.body.ListBody;
import com.solviza.iot.common.IotComponentManager;
import com.solviza.iot.common.IotComponentProvider;
import com.solviza.sdk.IrrigationSdk;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/**
 * Job: water and fertilizer control (fertilizer ControlRepository over ControlService on the IoT host). After
 * IrrigationSdk.initIrrigation (what the SDK does before opening the control screens) a system is created for the
 * current farm and the farm's systems come back from the gateway; the IoT interceptor fetches the gateway's access
 * token on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlRepositoryTest {

    /**
     * The repository works for this farm, so systems stored under any other id must not be listed.
     */
    private static final String FARM = "unify-farm-7";

    private StubServer server;
    private Store store;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        store = server.store();
        IrrigationSdk.initIrrigation();
        // With no token held, the first request has to get one on the way, which the first test
        // checks with iotTokenValid.
        IotComponentProvider.getComponentManager().setToken(null);
        ControlInitialize.INSTANCE.setExtFarmId(FARM);
        ControlInitialize.INSTANCE.setMobile("13800000001");
    }

    @After
    public void tearDown() {
        // A test that stops the server itself sets it to null, and this guard then skips a second
        // stop.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aSystemCreatedForTheFarmIsListedWithTheFarmsSystems() {
        store.addIrrigationSystem(FARM, "北区首部");
        // This system belongs to another farm and must be left out, so two systems are expected,
        // not three.
        store.addIrrigationSystem("another-farm", "别人的系统");
        ControlRepository repository = new ControlRepository();

        EditSystemNameBody add = new EditSystemNameBody();
        add.setName("东区泵房");
        // The continuation that runBlocking passes in is handed to the suspend function as its
        // last argument.
        ApiResponse<SystemBean> created = call(c -> repository.addSystem(add, c));
        assertTrue(created.getMessage(), created.isSuccessful());

        ApiResponse<List<SystemBean>> listed = call(c -> repository.systemList(new ListBody(), c));
        assertTrue(listed.isSuccessful());
        List<SystemBean> systems = listed.getData();
        assertEquals(2, systems.size());
        // The seeded system is expected first and the newly created one second.
        assertEquals("北区首部", systems.get(0).getName());
        assertEquals(created.getData().getId(), systems.get(1).getId());
        assertEquals("东区", systems.get(1).getLabel());
        assertTrue(store.iotTokenValid(IotComponentProvider.getComponentManager().getToken()));
    }

    @Test
    public void anExpiredGatewayTokenIsRenewedAndTheRequestRetried() {
        IotComponentManager manager = IotComponentProvider.getComponentManager();
        // The manager holds a token the stub issued and then expired, so the first request is
        // refused. It must be renewed and retried, and the one system still arrives with a
        // different, valid token.
        String old = store.issueIotToken();
        manager.setToken(old);
        store.expireIotTokens();
        store.addIrrigationSystem(FARM, "北区首部");

        ApiResponse<List<SystemBean>> listed = call(c -> new ControlRepository().systemList(new ListBody(), c));
        assertTrue(listed.getMessage(), listed.isSuccessful());
        assertEquals(1, listed.getData().size());
        assertNotEquals(old, manager.getToken());
        assertTrue(store.iotTokenValid(manager.getToken()));
    }

    @Test
    public void refusalsComeBackAsFailedResponsesAndAGatewayThatIsDownThrows() {
        store.addIrrigationSystem(FARM, "北区首部");
        ControlRepository repository = new ControlRepository();

        EditSystemNameBody duplicate = new EditSystemNameBody();
        duplicate.setName("北区首部");
        ApiResponse<SystemBean> refused = call(c -> repository.addSystem(duplicate, c));
        assertFalse(refused.isSuccessful());
        // A duplicate name comes back as a failed ApiResponse with status 400, not as an
        // exception, and the store still holds only the one system for the farm.
        assertEquals(400, refused.getStatus());
        assertEquals(1, store.irrigationSystemsOf(FARM).size());

        // Once the server is stopped, the next request cannot connect. Setting it to null keeps
        // tearDown from stopping it again.
        server.stop();
        server = null;
        try {
            call(c -> repository.systemList(new ListBody(), c));
            fail("a gateway that is down must reach the caller");
        } catch (Exception expected) {
            // the repository catches nothing
        }
    }

    /** Runs one suspending repository call to its end on this thread. */
    private static <T> T call(Function1<Continuation<? super T>, Object> block) {
        try {
            // runBlocking's block receives a scope and a continuation. Passing that continuation
            // to the repository call lets it suspend and resume until the result is returned on
            // this thread. Anything the call throws propagates out of runBlocking to the test.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
