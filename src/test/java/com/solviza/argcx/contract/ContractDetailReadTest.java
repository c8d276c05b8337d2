/*
 * Both tests seed a contract in state 150 whose single file url points into the server's storage,
 * open the detail page through its opener, and build the started activity with AsyncTask work
 * swallowed. The storage holds the PDF in one test and lacks it in the other. The main looper is
 * then drained in 20 ms rounds until the expected outcome shows: the latest toast's text in the
 * failing case, a kept file in the other. What was kept is read back through a new
 * ContractViewModel's getContractMaps, and the failing test also checks the download folder for
 * the file.
 */
package com.solviza.argcx.contract;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solviza.PhoneBoot;
import com.solviza.argcx.contract.activity.ContractDetailActivity;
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
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Job: read a contract. The contract's detail page asks for its files, downloads the main contract's PDF and keeps it
 * in the module's store (SpUtil "contractMaps", opened at the app's start), where the next page finds it; a contract
 * whose file the storage does not hold is reported unreadable and nothing is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractDetailReadTest {

    private StubServer server;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000078");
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
    public void aContractWhoseFileIsMissingIsReportedUnreadableAndNothingIsKept() throws Exception {
        Store store = server.store();
        // The path under the storage root is built, but no bytes are put at it, so the page's
        // download finds nothing there.
        String object = StubServer.ossPath() + "/report/contract/HT-011.pdf";
        // One file entry whose url is the server's base url plus that path, the form the detail
        // page reads a contract's files in.
        JSONArray files = JSONArray.parseArray("[{\"url\":\"" + server.baseUrl() + object + "\"}]");
        JSONObject contract = store.addRecord("contract", "userId", me.userId, "contractState", 150,
                "contractNum", "HT-011", "contractName", "Soybean spraying", "files", files);
        // The row carries only id, number and state; the page asks the server for the contract's
        // files by itself.
        JSONObject row = new JSONObject();
        row.put("id", contract.getLong("id"));
        row.put("contractNum", "HT-011");
        row.put("contractState", 150);
        ContractDetailActivity.Companion.openFile(row.toJSONString());
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An executor that drops every task keeps any AsyncTask from running, the same hold the
        // second test explains; it is set before the activity is built so it covers the page's
        // work.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Activity detail = Robolectric.buildActivity(ContractDetailActivity.class, open).setup().visible().get();

        String shown = null;
        // At most 500 rounds of 20 ms, about 10 s; the loop stops as soon as the latest toast
        // reads the failure text.
        for (int i = 0; i < 500 && !"文件读取失败".equals(shown); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // The message is found by walking the toast's view for its first TextView, as getView
            // returns a layout rather than the text.
            shown = ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView());
        }
        assertEquals("文件读取失败", shown);
        // A new view model reads the kept map anew, so it sees only what the page stored; a null
        // map and a map without HT-011.pdf both count as nothing kept.
        ContractViewModel next = new ContractViewModel();
        assertTrue(String.valueOf(next.getContractMaps()), next.getContractMaps() == null
                || next.getContractMaps().values().stream().noneMatch(f -> f.getName().equals("HT-011.pdf")));
        // The same file name must also be absent from the downloads subfolder under the activity's
        // external files dir.
        File dir = new File(detail.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "MAP智农");
        assertFalse(new File(dir, "HT-011.pdf").exists());
    }

    @Test
    public void theMainContractsPdfIsDownloadedAndKeptForTheNextOpening() throws Exception {
        Store store = server.store();
        // A minimal header and trailer; these bytes are only compared byte for byte with what is
        // kept, never decoded.
        byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes();
        String object = StubServer.ossPath() + "/report/contract/HT-010.pdf";
        // Bytes put into ossObjects under this path are what the server answers with at its base
        // url plus the path.
        store.ossObjects.put(object, pdf);
        JSONArray files = JSONArray.parseArray("[{\"url\":\"" + server.baseUrl() + object + "\"}]");
        JSONObject contract = store.addRecord("contract", "userId", me.userId, "contractState", 150,
                "contractNum", "HT-010", "contractName", "Wheat custody", "files", files);

        // a row of the contract list opens the detail with its contract
        JSONObject row = new JSONObject();
        row.put("id", contract.getLong("id"));
        row.put("contractNum", "HT-010");
        row.put("contractState", 150);
        ContractDetailActivity.Companion.openFile(row.toJSONString());
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // the page's PDF view decodes the file in an AsyncTask; the host's pdfium can't open it, and the view's error
        // deletes the file, at times before it is read here: the decoding is held back
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Activity detail = Robolectric.buildActivity(ContractDetailActivity.class, open).setup().visible().get();

        File kept = null;
        // Polls until the kept map has an entry; each round builds a new view model so the read
        // reflects what the page has stored by then.
        for (int i = 0; i < 500 && kept == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            ContractViewModel next = new ContractViewModel();
            // The first value is taken, as only this one contract's file can have been kept.
            kept = next.getContractMaps() == null || next.getContractMaps().isEmpty() ? null
                    : next.getContractMaps().values().iterator().next();
        }
        assertNotNull("the downloaded contract is not kept", kept);
        // The kept file must hold exactly the bytes served, so it was saved whole.
        assertArrayEquals(pdf, Files.readAllBytes(kept.toPath()));
        // A successful read leaves the page open.
        assertFalse(detail.isFinishing());
    }

    /**
     * Depth-first: the view's own text if it is a TextView, else the first TextView text found
     * among its children in order, or null when there is none.
     */
    private static String text(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            String found = text(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
