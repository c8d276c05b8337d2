package com.solviza.argc.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solviza.PhoneBoot;
import com.solviza.argc.archives.data.repository.ArchivesRepository;
import com.solviza.argc.archives.data.service.response.ServiceConfirmResponse;
import com.solviza.argc.archives.data.service.response.SpecialConversionPageBean;
import com.solviza.argc.archives.entity.ApiResponse;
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
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/**
 * Job: the service confirmations waiting for the user's signature, through the archives repository as the
 * confirmation page's model calls it (its clients, the status of the tab, the page).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceArchivesTest {

    private StubServer server;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000080");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theConfirmationsToSignAreTheUsersOnly() {
        Store store = server.store();
        String mine = String.valueOf(me.userId);
        store.addRecord("serviceConfirm", "clientId", mine, "farmName", "North field farm", "status", "0");
        store.addRecord("serviceConfirm", "clientId", mine, "farmName", "South orchard", "status", "1");
        store.addRecord("serviceConfirm", "clientId", "1", "farmName", "Not mine", "status", "0");

        HashMap<String, Object> ask = new HashMap<>();
        List<String> clients = new ArrayList<>();
        clients.add(mine);
        ask.put("clientIds", clients);
        ask.put("status", "0");
        ask.put("pageNum", 1);
        ask.put("pageSize", 10);
        ApiResponse<SpecialConversionPageBean<ServiceConfirmResponse>> toSign =
                call(c -> new ArchivesRepository().getServiceConfirmList(ask, c));
        assertTrue(toSign.getMessage(), toSign.isSuccessful());
        assertEquals(1, toSign.getData().getRecords().size());
        assertEquals("North field farm", toSign.getData().getRecords().get(0).getFarmName());
    }

    private static <T> T call(Function1<Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
