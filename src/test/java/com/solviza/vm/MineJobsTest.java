/*
 * Tests the Mine tab's jobs end to end against a StubServer. Each test starts the server and saves
 * a logged-in user, then seeds farms, centers, rights, wallet entries, records, contracts or
 * reports through the Store and its AccountStore. Each test then drives the app code that reads
 * that data: view models, repositories, the tiles layout, FileUtilsKt.downloadFile, or
 * ContractService called synchronously. Results from LiveData are waited for with awaitResource
 * and await, which idle the main looper for up to 10 s, and download states are collected in a
 * thread-safe list until one is terminal. The contract test depends on call order: certification
 * must finish before the contract list and signing.
 */
package com.solviza.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.PhoneBoot;
import com.solviza.argc.monitoring.utils.DownloadState;
import com.solviza.argc.monitoring.utils.FileUtilsKt;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.Contract;
import com.solviza.bean.ContractUser;
import com.solviza.bean.MapperUser;
import com.solviza.bean.MyLandInfo;
import com.solviza.bean.PagedData;
import com.solviza.bean.User;
import com.solviza.bean.WalletBean;
import com.solviza.bean.farm.FarmLandInfo;
import com.solviza.bean.myreport.MyReportBean;
import com.solviza.bean.home.HomeCenterListBeanQuery;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.manager.UserManager;
import com.solviza.repository.CommonRepository;
import com.solviza.repository.MapLifeAndFarmerShowRepository;
import com.solviza.repository.MapperRepository;
import com.solviza.repository.MessageRepository;
import com.solviza.service.ContractService;
import com.solviza.stubserver.AccountStore;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.widget.my.MyFarmAndLandInfoLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import kotlin.Unit;
import retrofit2.Response;

/**
 * Jobs of the Mine tab and its pages: the farm count tiles (as the tab's layout draws them), the agronomist card, the rights granted, the wallet, the
 * service records, the contract center, the service centers (asked at the place) and the reports pushed, through the app's view models,
 * repositories, the report download and
 * (for contracts, as ContractActivity does) its Retrofit service against the stand-in back-end.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Parsed into a long for the stored user, so it must contain only digits. The contract test
     * also reads SMS codes sent to it.
     */
    private static final String MOBILE = "13800000022";

    private StubServer server;
    private Store.User user;
    private AccountStore account;

    @Before
    public void loggedIn() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        // The account part of the store, through which tests seed centers, rights, wallets,
        // records, contracts and reports.
        account = server.store().account;
        user = server.store().userForLogin(MOBILE);
        User stored = new User();
        stored.setToken(server.store().issueToken(user).value);
        // setUserId takes an int, so the store's id must fit in an int.
        stored.setUserId((int) user.userId);
        stored.setMobile(Long.parseLong(MOBILE));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theMineTabsTilesShowTheUsersFarmsLandsAndArea() {
        // Two farms for the user. The two lands below both go on the first farm, with their areas
        // set as strings.
        Store.Farm farm = server.store().addFarm(user.userId, "North field farm", 35.1, 114.2, 88);
        server.store().addFarm(user.userId, "South orchard", 34.7, 113.6, 42.5);
        server.store().addLand(farm.id).area = "12.5";
        server.store().addLand(farm.id).area = "7.5";
        // Acts both as the tiles' context and as the ViewModelProvider owner below.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFarmAndLandInfoLayout tiles = new MyFarmAndLandInfoLayout(host);
        tiles.initView(host);

        // Fetches through the MainViewModel scoped to host, the activity the tiles were
        // initialised with.
        new ViewModelProvider(host).get(MainViewModel.class).fetchFarmInfoByZip();
        // Polls until the first RecyclerView inside the tiles has an adapter holding data, then
        // uses that adapter.
        BaseQuickAdapter<?, ?> drawn = poll(() -> {
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list(tiles).getAdapter();
            return adapter.getData().isEmpty() ? null : adapter;
        });
        List<String> shown = new ArrayList<>();
        for (Object tile : drawn.getData()) {
            // Each tile is read as its title, a space, and its description.
            shown.add(((MyLandInfo) tile).title + " " + ((MyLandInfo) tile).desc);
        }
        // each tile pairs the user's numbers as answered with its label
        FarmLandInfo mine = awaitResource(new MainViewModel().fetchMyData()).data;
        // Expected values come from a separate fetchMyData answer, not fixed totals. The first
        // three tiles must be the farm count, the land count and the land area, in that order,
        // each followed by its label; for example, 2 farms show as 2, a space and the farm label.
        assertEquals(List.of(mine.getFarmNum() + " 农场个数", mine.getLandNum() + " 地块个数", mine.getLandArea() + " 地块亩数"),
                shown.subList(0, 3));
    }

    /**
     * Returns the first RecyclerView found depth-first, or null if the tree has none.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof test is part of the loop condition, so a view that is not a group ends
        // the loop before any cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theAgronomistCardComesFromTheCenterTheUserWorksFor() {
        // Before any center is linked, the user is not an agronomist and the answer's data is
        // null.
        assertNull("not an agronomist", awaitResource(new MapperRepository().getMapperInfo()).data);

        // The county center has no parent. The town station below is its child through county.id.
        AccountStore.Center county = account.addCenter("ORG01", "县农业服务中心", 35.0, 114.0, "13900000001", 1, null);
        AccountStore.Center town = account.addCenter("ORG02", "北田服务站", 35.1, 114.2, "13900000002", 1, county.id);
        // Links the user to the town station, which makes the card below describe that station.
        account.mappers.put(user.userId, town.id);
        MapperUser mapper = awaitResource(new MapperRepository().getMapperInfo()).data;
        assertEquals("ORG02", mapper.getOrg().getCode());
        // The card's org carries its parent's id, which here is the county center's.
        assertEquals(county.id, mapper.getOrg().getParentId());
        assertEquals(user.userId, mapper.getSmart().getUserId());
    }

    @Test
    public void rightsGrantedInTheStoreReachTheApp() {
        // The right is absent before it is granted.
        assertFalse(awaitResource(new CommonRepository().getAuthorityCode("3")).data.contains("B027"));
        account.grant(user.userId, "B023", "B027");
        String rights = awaitResource(new CommonRepository().getAuthorityCode("3")).data;
        // Besides the two granted codes, the answer also includes A001, which this test never
        // grants.
        assertTrue(rights, rights.contains("B023") && rights.contains("B027") && rights.contains("A001"));
    }

    @Test
    public void theWalletShowsTheBalanceAndRefusesAWithdrawalBeforeCertification() {
        // Credits 1234 to the user's wallet in the store.
        account.credit(user.userId, 1234, 1, "服务奖励");
        WalletViewModel vm = new WalletViewModel();
        vm.refreshWallet();
        // walletTotalLiveData carries the WalletBean itself, not a Resource, so the identity check
        // accepts the first non-null value.
        WalletBean wallet = await(vm.walletTotalLiveData, w -> w);
        // A delta of 0 means the floating balance must equal 1234 exactly.
        assertEquals(1234, wallet.balance, 0);

        // The user has not been certified, so the withdrawal is refused.
        vm.withDrawalMoney(new BigDecimal(5));
        assertEquals(Status.ERROR, awaitResource(vm.withDrawalMoneyLiveData).status);
        // The refusal leaves the store's balance untouched.
        assertEquals(1234, account.walletOf(user.userId).balance);
    }

    @Test
    public void unreadServiceRecordsAreCounted() {
        account.addServiceRecord(user.userId, "1", "小麦", "王农艺师", 30);
        // The second record is marked read, so the unread count is 1.
        account.addServiceRecord(user.userId, "1", "玉米", "王农艺师", 12).read = true;
        assertEquals(Integer.valueOf(1), awaitResource(new MessageRepository().countServiceRecordUnRead()).data);
    }

    @Test
    public void aFarmerCertifiesByCodeAndIdThenSignsAContractOnce() throws Exception {
        // Creates the center whose code, ORG01, the contract and the list query refer to.
        account.addCenter("ORG01", "县农业服务中心", 35.0, 114.0, "13900000001", 1, null);
        AccountStore.Contract contract = account.addContract(user.userId, "ORG01", "小麦托管服务合同", "1", 3000);
        // Retrofit calls made with execute() run synchronously, so each step has finished before
        // the next one starts.
        ContractService service = ApiCenter.getInstance().getService(ContractService.class);

        // Step "0" before the farmer has started certification.
        assertEquals("0", service.queryFarmerCertified().execute().body().data.step);
        service.sendCheckCode().execute();
        // Uses the code the server recorded for the last SMS to this number, so the check passes.
        service.checkMsgCode(server.store().lastSms(MOBILE).code).execute();
        // An identity number too short to be valid is rejected, and no certification is recorded.
        assertFalse(service.updateFarmerCertified("张三", "1234").execute().body().isSuccessful());
        service.updateFarmerCertified("张三", "41010219800101123X").execute();
        // After a valid name and number, the user is at step "2" and marked as certified.
        ContractUser certified = service.queryFarmerCertified().execute().body().data;
        assertEquals("2", certified.step);
        assertTrue(certified.certified);

        // Page 1 with 10 per page, filtered to center ORG01.
        PagedData<Contract> list = service.list(null, "1", 1, 10, "1", "ORG01").execute().body().data;
        assertEquals(1, list.list.size());
        // The certified name appears as the contract's partyB.
        assertEquals("张三", list.list.get(0).partyB);
        HashMap<String, Object> sign = new HashMap<>();
        // Signing is keyed by the onlineSign id, sent here with an empty sign value.
        sign.put("id", list.list.get(0).onlineSign.id);
        sign.put("sign", "");
        assertTrue(service.changeStatus(sign).execute().body().isSuccessful());
        // The store's own contract record moves to status "2".
        assertEquals("2", contract.status);
        // Signing the same contract again is refused.
        assertFalse("signed twice", service.changeStatus(sign).execute().body().isSuccessful());
    }

    @Test
    public void theServiceCentersAreAskedAtThePlace() {
        account.addCenter("ORG02", "北田服务站", 35.1, 114.2, "13900000002", 1, null);
        HomeCenterListBeanQuery query = new HomeCenterListBeanQuery();
        // Coordinates close to the station's, so it should come first in the answer.
        query.lat = "35.11";
        query.lon = "114.21";
        ServiceCenterViewModel vm = new ServiceCenterViewModel();
        vm.getServiceCenterListII(query);
        List<HomeServiceCenterBean> centers = awaitResource(vm.getServiceCenterListLiveData()).data;

        // The parameters the server received on its first request to this path. They must be the
        // query's own lat and lon.
        Map<String, String> sent = server.received("newApi/api/app/queryCenterList").get(0);
        assertEquals("35.11", sent.get("lat"));
        assertEquals("114.21", sent.get("lon"));
        // The station near the requested place comes first.
        assertEquals("北田服务站", centers.get(0).getName());
    }

    @Test
    public void aPushedReportDownloadsToThePdfThePreviewOpens() throws Exception {
        // Pushes one report to the user, which the repository lists as page 1 below.
        account.pushReport(user.userId, "北田农场测土报告", "soil");
        MyReportBean report = awaitResource(new MapLifeAndFarmerShowRepository().queryLJPushReport(1, 10)).data.list.get(0);

        // what the report's preview page does with the row (MyReportListPage, PreviewTheFileActivityCompat.down)
        List<DownloadState> states = new java.util.concurrent.CopyOnWriteArrayList<>();
        // States may arrive on another thread, so they go into a copy-on-write list that poll can
        // stream while it is still being added to. The callback returns Unit because it is a
        // Kotlin function type.
        FileUtilsKt.downloadFile(report.pdfUrl, report.reportName, state -> {
            states.add(state);
            return Unit.INSTANCE;
        });
        // Waits for the first terminal state, either Complete or Failure, ignoring progress
        // states.
        DownloadState done = poll(() -> states.stream()
                .filter(st -> st instanceof DownloadState.Complete || st instanceof DownloadState.Failure).findFirst().orElse(null));
        assertTrue(String.valueOf(done), done instanceof DownloadState.Complete);
        byte[] pdf = java.nio.file.Files.readAllBytes(((DownloadState.Complete) done).getFile().toPath());
        // The file's length must match the size the report row gives, parsed from its string.
        assertEquals(Long.parseLong(report.getPdfSize()), pdf.length);
        // ISO_8859_1 maps each byte to one char, so the first four bytes can be compared as text
        // with the PDF header.
        assertEquals("%PDF", new String(pdf, 0, 4, java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    @Test
    public void aReportFileTheStorageNoLongerHoldsFailsItsDownload() {
        // the storage answers such a file with HTTP 404 and its error envelope
        String url = server.ossUrl() + "report/1/北田农场测土报告.pdf";
        // Copy-on-write, because the callback may add states from another thread while poll
        // streams the list.
        List<DownloadState> states = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Same call as the preview download, aimed at a report file the storage does not hold.
        FileUtilsKt.downloadFile(url, "北田农场测土报告.pdf", state -> {
            states.add(state);
            return Unit.INSTANCE;
        });
        DownloadState done = poll(() -> states.stream()
                .filter(st -> st instanceof DownloadState.Complete || st instanceof DownloadState.Failure).findFirst().orElse(null));
        // That missing file must end in Failure, not Complete.
        assertTrue(String.valueOf(done), done instanceof DownloadState.Failure);
    }

    private static <T> Resource<T> awaitResource(LiveData<Resource<T>> data) {
        // LOADING maps to null, which keeps poll waiting. Any other status is returned.
        return await(data, last -> last.status == Status.LOADING ? null : last);
    }

    /** The first value the live data gives after this call that the check accepts, for up to 10 s. */
    private static <T, R> R await(LiveData<T> data, java.util.function.Function<T, R> check) {
        // Collects every value delivered, including the current one handed over when observation
        // starts.
        List<T> seen = new ArrayList<>();
        Observer<T> observer = seen::add;
        // observeForever has no lifecycle, so the observer is removed in finally.
        data.observeForever(observer);
        try {
            return poll(() -> {
                T last = seen.isEmpty() ? null : seen.get(seen.size() - 1);
                // Only the latest value is checked. A null from the check means keep waiting.
                return last == null ? null : check.apply(last);
            });
        } finally {
            data.removeObserver(observer);
        }
    }

    private static <T> T poll(Supplier<T> probe) {
        // Wall-clock deadline of 10 000 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs tasks posted to the main looper, such as values posted from background threads.
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                // A 20 ms pause gives background work time to progress before the looper is idled
                // again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // fail throws, so the return below only satisfies the compiler.
        fail("timed out");
        return null;
    }
}
