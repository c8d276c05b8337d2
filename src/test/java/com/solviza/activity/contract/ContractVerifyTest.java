/*
 * Robolectric tests of the contract screens against a stub server whose store holds the user, his
 * SMS codes, certified identities, centres and contracts. setUp saves the user with token, id and
 * mobile. certifiedWithAContract adds a centre once, marks the user certified and adds a contract.
 * firstUnsigned opens the contract list, waits for its rows and builds the info page from the
 * intent a row click started. tap idles the main looper and asserts the control is shown before
 * clicking, await polls a probe for up to 10 seconds, and last returns the most recent request
 * body the server received on a path.
 */
package com.solviza.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.AccountStore;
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
 * checks the code typed, its second sends the name and ID number typed, each by the same 提交. A certified farmer's
 * contracts to sign open their page whatever their kind, and a signature drawn there changes the contract's status. A
 * contract's file still opens after the AI camera has pointed the AI server's address at the app's host, and a file
 * that failed to open is opened again by 重试.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractVerifyTest {

    private StubServer server;
    /**
     * Kept for its mobile, used to find the SMS code sent, and for its id, used to certify it and
     * own contracts.
     */
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000084");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        // The stub keeps the mobile as a string, while the app's bean takes a long.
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
        // await returns once the button can be found, that is once the first step's layout is in
        // place.
        View code = await(() -> page.findViewById(R.id.btnGetCode));
        tap(code);
        // The code is read back from the store, the last SMS it recorded for this mobile, and is
        // then typed as a user would.
        Store.SmsCode sms = await(() -> server.store().lastSms(me.mobile));
        ((EditText) page.findViewById(R.id.etCode)).setText(sms.code);
        tap(page.findViewById(R.id.btnSubmit));
        // The checkMsgCode request must carry exactly the code typed.
        assertEquals(sms.code, await(() -> last("m/contract/farmer/checkMsgCode")).get("code"));

        // etName is found only after the first step has passed, so awaiting it holds the second
        // submit until then.
        EditText name = await(() -> page.findViewById(R.id.etName));
        name.setText("张三");
        ((EditText) page.findViewById(R.id.etIdentity)).setText("41072619900101123X");
        tap(page.findViewById(R.id.btnSubmit));
        Map<String, String> sent = await(() -> last("m/contract/farmer/updateFarmerCertified"));
        assertEquals("张三", sent.get("name"));
        assertEquals("41072619900101123X", sent.get("identity"));
    }

    @Test
    public void aContractOfEachKindOpensItsPage() {
        // Three numeric kinds and one non-numeric kind; each call adds one more contract to the
        // same centre.
        for (String kind : new String[]{"0", "1", "2", "托管"}) {
            certifiedWithAContract(kind);
        }
        ContractActivity page = Robolectric.buildActivity(ContractActivity.class).setup().visible().get();
        // Waits until the list holds exactly four rows, one per contract added.
        ListView unsigned = unsignedList(page, 4);
        for (int row = 0; row < 4; row++) {
            // getView builds a fresh row to click, with the row index as position and id.
            // getNextStartedActivity consumes each intent, so every row's start is checked on its
            // own.
            unsigned.performItemClick(unsigned.getAdapter().getView(row, null, unsigned), row, row);
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ContractInfoActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void aSignatureLeadsTheAppToChangeTheContractsStatus() {
        AccountStore.Contract contract = certifiedWithAContract("0");
        ContractInfoActivity info = firstUnsigned();
        tap(info.findViewById(R.id.btnSign));
        Intent toSign = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, toSign).setup().visible().get();
        View signView = pad.findViewById(R.id.signView);
        // A down, move and up sequence from (100,100) to (400,250) draws one stroke, so the pad
        // has a signature to complete.
        long t = SystemClock.uptimeMillis();
        signView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        signView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 300, 200, 0));
        signView.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 400, 250, 0));
        tap(pad.findViewById(R.id.btnComplete));
        // Completing the signature must finish the pad.
        await(() -> pad.isFinishing() ? pad : null);

        // The pad's result code and intent are handed to the info page by hand, since the two
        // activities were built separately.
        shadowOf(info).receiveResult(toSign, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // The changeStatus request must name this contract's id.
        assertEquals(String.valueOf(contract.id), await(() -> last("m/contract/contract/changeStatus")).get("id"));
        // The page counts as signed once the sign button is no longer shown.
        await(() -> info.findViewById(R.id.btnSign).isShown() ? null : "signed");
    }

    @Test
    public void aContractsFileOpensAfterTheAiCameraAskedItsConfig() throws Exception {
        certifiedWithAContract("0");
        // Waiting until the AI config request has reached the server makes sure the camera has run
        // before the contract file is fetched.
        PhoneBoot.startAiCamera();
        await(() -> server.received("api/v1/identifySdk/sdkManage/getSdkImagesConfig").isEmpty() ? null : "asked");

        ContractInfoActivity info = firstUnsigned();
        tap(info.findViewById(R.id.btnDetail));
        Intent read = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(ContractReadActivity.class.getName(), read.getComponent().getClassName());
        // The path extra names the saved file, whose first four bytes must be the PDF header %PDF.
        byte[] pdf = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(read.getStringExtra("extra_contract_path")));
        assertEquals("%PDF", new String(pdf, 0, 4, java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    @Test
    public void retryOpensTheContractsFileAgainAfterItFailedToOpen() throws Exception {
        // Nothing is written to this path before the page opens, so the first open fails and
        // download stays disabled.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "合同0.pdf");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractReadActivity.class)
                .putExtra(ContractReadActivity.EXTRA_CONTRACT, "{\"contractName\":\"合同0\",\"status\":\"1\"}")
                .putExtra(ContractReadActivity.EXTRA_CONTRACT_PATH, file.getAbsolutePath());
        ContractReadActivity read = Robolectric.buildActivity(ContractReadActivity.class, intent).setup().visible().get();
        View download = read.findViewById(R.id.btnDownload);
        assertFalse(download.isEnabled());

        // Writes a minimal PDF header to the path, then retries, after which download must be
        // enabled.
        java.nio.file.Files.write(file.toPath(), "%PDF-1.4\n".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        tap(read.findViewById(R.id.btnRetry));
        // The file is opened and handed to the PDF view again (the JVM has no PDF renderer to draw it).
        assertTrue(download.isEnabled());
    }

    /** The farmer, certified, with an unsigned contract of the kind at his center. */
    private AccountStore.Contract certifiedWithAContract(String kind) {
        AccountStore account = server.store().account;
        // The centre is added only when absent, since one test can call this several times.
        if (account.centerByCode("ORG01") == null) {
            account.addCenter("ORG01", "北田合作社", 35.1, 114.2, "13900000000", 2, null);
        }
        // The certified map keys the user id to the name and ID number typed in the first test.
        account.certified.put(me.userId, new String[]{"张三", "41072619900101123X"});
        // The contract is named 合同 plus the kind; for example kind 0 gives 合同0, the file name the
        // retry test uses.
        return account.addContract(me.userId, "ORG01", "合同" + kind, kind, 900);
    }

    /** The list of contracts to sign, once it holds its rows. */
    /** 合同查询's 待签署 list with one contract, and the page its row opens. */
    private static ContractInfoActivity firstUnsigned() {
        ContractActivity page = Robolectric.buildActivity(ContractActivity.class).setup().visible().get();
        ListView unsigned = unsignedList(page, 1);
        // Clicks row 0, then builds the info page from the intent that click started.
        unsigned.performItemClick(unsigned.getAdapter().getView(0, null, unsigned), 0, 0);
        return Robolectric.buildActivity(ContractInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
    }

    private static ListView unsignedList(ContractActivity page, int rows) {
        return await(() -> {
            ListView list = page.findViewById(R.id.lvContract);
            // The list may not be inflated yet; only an exact row count ends the wait.
            return list != null && list.getCount() == rows ? list : null;
        });
    }

    private Map<String, String> last(String path) {
        List<Map<String, String>> received = server.received(path);
        // null when nothing has arrived yet, so an await on it keeps polling.
        return received.isEmpty() ? null : received.get(received.size() - 1);
    }

    /** A tap on a control the user sees. */
    private static void tap(View control) {
        shadowOf(Looper.getMainLooper()).idle();
        // The failure message names the control by its resource entry.
        assertTrue(control.getResources().getResourceEntryName(control.getId()) + " is shown", control.isShown());
        control.performClick();
    }

    private static <T> T await(Supplier<T> probe) {
        // 10 seconds of wall-clock time. A timeout throws AssertionError after the loop, so no
        // return is needed there.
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
