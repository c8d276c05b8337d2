/*
 * Calls DisasterRepository's suspend functions directly from Java against a stub server. setUp
 * pins the stub's clock and gives the user one farm in district 230102. The test lists that
 * district's weather warnings and fetches the last one by its code, checking that code, title and
 * description match the listed entry. It then asks for a code the stub holds no warning under and
 * expects a failed answer with code 404. call bridges each suspend call through runBlocking.
 */
package com.solviza.argc.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solviza.PhoneBoot;
import com.solviza.argc.monitoring.bean.disaster.EarlyWarning;
import com.solviza.argc.monitoring.data.repository.DisasterRepository;
import com.solviza.bean.User;
import com.solviza.core.bean.ApiResponse;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/**
 * Job: a weather warning of the field's district, listed and then fetched by its code through the monitoring
 * gateway's DisasterRepository; a code the gateway doesn't hold is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherAlertDetailTest {

    /** 2026-01-20 12:00 in Beijing: mid-winter in the north. */
    private static final long WINTER_NOON = 1768881600000L;

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        // The stub's clock is pinned so anything it derives from the current time is the same on
        // every run.
        store.setClock(WINTER_NOON);
        Store.User me = store.userForLogin("13800000094");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // The farm's regionCode ties it to the district code the test lists warnings for.
        store.addFarm(me.userId, "Songhua farm", 45.75, 126.63, 30).regionCode = "230102";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aListedWarningIsFetchedByItsCode() {
        DisasterRepository repository = new DisasterRepository();
        // The lambda passes the runBlocking continuation as the last argument, which is how a
        // Kotlin suspend function appears to Java.
        ApiResponse<List<EarlyWarning>> answer = call(c -> repository.getWeatherAlertList("230102", c));
        List<EarlyWarning> list = answer.getData();
        assertFalse(list.isEmpty());
        // The last entry is taken; the list is only known to be non-empty.
        EarlyWarning listed = list.get(list.size() - 1);

        ApiResponse<EarlyWarning> detail = call(c -> repository.currentDataDetail(listed.getCode(), c));
        assertTrue(detail.getMessage(), detail.isSuccessful());
        assertEquals(listed.getCode(), detail.getData().getCode());
        assertEquals(listed.getTitle(), detail.getData().getTitle());
        assertEquals(listed.getDescription(), detail.getData().getDescription());

        // A code the stub holds no warning under.
        ApiResponse<EarlyWarning> unknown = call(c -> repository.currentDataDetail("230102_rainstorm_red", c));
        assertFalse(unknown.isSuccessful());
        assertEquals(404, unknown.getCode());
    }

    /**
     * runBlocking runs the block on the calling thread until the suspend call completes and
     * returns its value. The block's Object return type lets it hand back either a result or the
     * suspension marker.
     */
    private static <T> T call(Function1<Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(c));
        } catch (InterruptedException e) {
            // An interrupt while blocking becomes a test failure.
            throw new AssertionError(e);
        }
    }
}
