package com.solviza.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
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

/**
 * The contract identity check of a farmer not yet certified: its first step asks for the SMS code sent to his mobile and
 * checks the code typed, its second sends the name and ID number typed, each by the same 提交.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractVerifyTest {

    private StubServer server;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000084");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        stored.setMobile(Long.parseLong(me.mobile));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachStepSendsWhatIsTyped() {
        ContractActivity page = Robolectric.buildActivity(ContractActivity.class).setup().visible().get();
        View code = await(() -> page.findViewById(R.id.btnGetCode));
        tap(code);
        Store.SmsCode sms = await(() -> server.store().lastSms(me.mobile));
        ((EditText) page.findViewById(R.id.etCode)).setText(sms.code);
        tap(page.findViewById(R.id.btnSubmit));
        assertEquals(sms.code, await(() -> last("m/contract/farmer/checkMsgCode")).get("code"));

        EditText name = await(() -> page.findViewById(R.id.etName));
        name.setText("张三");
        ((EditText) page.findViewById(R.id.etIdentity)).setText("41072619900101123X");
        tap(page.findViewById(R.id.btnSubmit));
        Map<String, String> sent = await(() -> last("m/contract/farmer/updateFarmerCertified"));
        assertEquals("张三", sent.get("name"));
        assertEquals("41072619900101123X", sent.get("identity"));
    }

    private Map<String, String> last(String path) {
        List<Map<String, String>> received = server.received(path);
        return received.isEmpty() ? null : received.get(received.size() - 1);
    }

    /** A tap on a control the user sees. */
    private static void tap(View control) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(control.getResources().getResourceEntryName(control.getId()) + " is shown", control.isShown());
        control.performClick();
    }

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
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("nothing came in 10 s");
    }
}
