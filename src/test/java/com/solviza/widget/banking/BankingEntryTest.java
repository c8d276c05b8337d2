package com.solviza.widget.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.solviza.PhoneBoot;
import com.solviza.activity.bridge.BankingContentParams;
import com.solviza.activity.bridge.BridgeWebActivity;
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

/** Job: the Mine tab's loan entry (去申请 → 确定) opens the bank's page with the user's account. */
@RunWith(RobolectricTestRunner.class)
public class BankingEntryTest {

    private StubServer server;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000079");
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
    public void applyingForALoanOpensTheBanksPageWithTheUsersAccount() {
        FragmentActivity mine = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BankingEntry entry = new BankingEntry(mine);
        // what the loan dialog's 确定 calls
        entry.jumpBanking();

        Intent next = null;
        long end = System.currentTimeMillis() + 10_000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the bank's page", next);
        assertEquals(BridgeWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, server.received("newApi/api/app/finance/getInterfaceVersion").size());
        BankingContentParams account = (BankingContentParams) next.getSerializableExtra("_key");
        assertEquals(me.mobile, account.mobileNo);
    }
}
