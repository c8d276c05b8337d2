/*
 * Each test saves a fresh user into the app and starts a local server whose store holds one
 * contract in state 999 for that user, with a single file entry, and then runs the app's own code
 * against it. The first test loads the contract list through ContractViewModel, passes the first
 * row as JSON to the cover page's opener, and builds the started activity to check that its
 * download area shows. The second runs ContractRepo.contractChange on a blocking coroutine and
 * checks each field the server received. setUp must save the user before any request is made, and
 * tearDown stops the server after every test.
 */
package com.solviza.argcx.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.solviza.PhoneBoot;
import com.solviza.argcx.contract.activity.ContractCoverActivity;
import com.solviza.argcx.contract.bean.ApiResponse;
import com.solviza.argcx.contract.bean.ContractBean;
import com.solviza.argcx.contract.bean.ContractChange;
import com.solviza.argcx.contract.bean.UserInfoBody;
import com.solviza.argcx.contract.repo.ContractRepo;
import com.solviza.argcx.contract.vm.ContractViewModel;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Jobs of a contract in force: its cover offers the signed contract's file for download (the list row carries the
 * contract's files), and the client asks for a change of it (ContractRepo.contractChange, as ContractChangeDialog's
 * confirm would).
 */
@RunWith(RobolectricTestRunner.class)
public class ContractCoverAndChangeTest {

    /**
     * Started anew for each test and stopped in tearDown; its store holds the users, tokens and
     * records the app reads, and received(path) returns the fields of each request that came in on
     * that path.
     */
    private StubServer server;
    private Store.User me;
    /**
     * Id the store gave the seeded contract; kept as Object because the change test only needs its
     * string form.
     */
    private Object inForce;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000078");
        // The token issued for this user is saved as the app's logged-in user, so the requests
        // made later in the tests carry it.
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        com.alibaba.fastjson.JSONObject file = new com.alibaba.fastjson.JSONObject();
        file.put("url", server.baseUrl() + "h5/contract/HT-010.pdf");
        file.put("name", "主合同");
        // State 999 is the state the first test's list query asks for, so the row it gets back is
        // this contract; the single files entry points its url at the server.
        inForce = server.store().addRecord("contract", "userId", me.userId, "contractState", 999, "contractNum", "HT-010",
                "contractName", "Harvest service", "contractTotalAmount", "800", "files", new com.alibaba.fastjson.JSONArray(List.of(file)))
                .get("id");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCoverOfAContractInForceOffersItsFileForDownload() {
        UserInfoBody info = new UserInfoBody();
        info.setUserId(String.valueOf(me.userId));
        ContractViewModel vm = new ContractViewModel();
        // Asks for state 999 for this user's id; the three nulls pass no value for the other
        // parameters.
        vm.getContractList("999", null, null, null, info);
        // The probe gives null while no list has been delivered or the list is empty, so await
        // keeps draining the main looper until the first row arrives.
        ContractBean row = await(() -> vm.getContractListLiveData().getValue() == null || vm.getContractListLiveData().getValue().getList().isEmpty()
                ? null : vm.getContractListLiveData().getValue().getList().get(0));

        // what the list's row click (ContractFragment) opens for a contract in force
        ContractCoverActivity.Companion.openFile(GsonUtils.toJson(row));
        // openFile starts the cover page through the application context; the shadow catches that
        // intent so a real activity can be built with its extras.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ContractCoverActivity cover = Robolectric.buildActivity(ContractCoverActivity.class, next).setup().visible().get();
        // A visible ll_download area is the sign that the contract's file is offered.
        assertEquals(View.VISIBLE, cover.findViewById(com.solviza.argcx.contract.R.id.ll_download).getVisibility());
    }

    @Test
    public void theClientAsksForAChangeOfAContractInForce() throws Exception {
        ContractChange change = new ContractChange();
        change.setContractId(String.valueOf(inForce));
        change.setIsChange("1");
        change.setReason("面积变更");
        change.setRemarks("少了5亩");
        // runBlocking runs the suspend call to the end on this thread, and the lambda hands its
        // continuation k to contractChange, which is how Java calls a Kotlin suspend function; the
        // Object result is then cast to ApiResponse.
        ApiResponse<?> answer = (ApiResponse<?>) BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> new ContractRepo().contractChange(change, k));

        assertTrue(answer.isSuccessful());
        // get(0) is the first request on that path, the one just sent; each form field must echo
        // the value set on the ContractChange, with contractId as the string form of the seeded
        // id.
        Map<String, String> sent = server.received("servicePlan/pro/contract/change").get(0);
        assertEquals(String.valueOf(inForce), sent.get("contractId"));
        assertEquals("1", sent.get("isChange"));
        assertEquals("面积变更", sent.get("reason"));
        assertEquals("少了5亩", sent.get("remarks"));
    }

    /**
     * Polls for up to 10 s: each round drains the main looper so posted LiveData updates are
     * delivered, then calls the probe; a non-null value ends the wait, and null sleeps 20 ms
     * before the next try.
     */
    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the loop goes on, so every later sleep
                // throws at once and the loop spins without pause until a value comes or the
                // deadline passes.
                Thread.currentThread().interrupt();
            }
        }
        // Reached only when the probe returned null until the deadline.
        throw new AssertionError("nothing came in 10 s");
    }
}
