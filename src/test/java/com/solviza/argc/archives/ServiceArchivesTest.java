package com.solviza.argc.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solviza.PhoneBoot;
import com.solviza.argc.archives.data.repository.ArchivesRepository;
import com.solviza.argc.archives.data.repository.ZnArchivesRepository;
import com.solviza.argc.archives.data.service.response.ServiceConfirmResponse;
import com.solviza.argc.archives.data.service.response.ServiceProfileResponse;
import com.solviza.argc.archives.data.service.response.SpecialConversionPageBean;
import com.solviza.argc.archives.data.service.response.ZnConversionPageBean;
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
 * Jobs: the service archives (the user's archive profiles) and the service confirmations waiting for the user's
 * signature, through the archives repositories as the archive and confirmation pages call them.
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
    public void theArchivesAndTheConfirmationsToSignAreTheUsers() {
        Store store = server.store();
        String mine = String.valueOf(me.userId);
        store.addRecord("archiveServiceProfile", "clientId", mine, "archivesName", "2025 archive", "archivesYear", "2025");
        store.addRecord("archiveServiceProfile", "clientId", mine, "archivesName", "2026 archive", "archivesYear", "2026");
        store.addRecord("archiveServiceProfile", "clientId", "1", "archivesName", "Not mine", "archivesYear", "2026");
        store.addRecord("serviceConfirm", "clientId", mine, "farmName", "North field farm", "status", "0");
        store.addRecord("serviceConfirm", "clientId", mine, "farmName", "South orchard", "status", "1");

        ApiResponse<ZnConversionPageBean<ServiceProfileResponse>> profiles =
                call(c -> new ZnArchivesRepository().getServiceProfileList(mine, 1, 15, c));
        assertTrue(profiles.getMessage(), profiles.isSuccessful());
        assertEquals(2, profiles.getData().getTotalCount());
        assertEquals("2026 archive", profiles.getData().getList().get(0).getArchivesName());

        HashMap<String, Object> ask = new HashMap<>();
        List<String> clients = new ArrayList<>();
        clients.add(mine);
        ask.put("clientIds", clients);
        ask.put("status", "0");
        ask.put("pageNum", 1);
        ask.put("pageSize", 10);
        ApiResponse<SpecialConversionPageBean<ServiceConfirmResponse>> toSign =
                call(c -> new ArchivesRepository().getServiceConfirmList(ask, c));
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
