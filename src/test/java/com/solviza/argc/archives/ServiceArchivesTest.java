/*
 * Drives the archives view models and screens under Robolectric against a StubServer that is
 * started fresh for each test. Each test seeds the server's store with records, triggers a load,
 * and then checks two things: the parameters the server received on a path, and what the model's
 * LiveData or the screen's RecyclerView ends up holding. setUp boots the app, takes the store's
 * user for a login and saves that user through UserManager with a token issued by the same store;
 * tearDown stops the server. Every wait goes through await, which runs the main looper between
 * probes, and the planting-services list is located through plantingRows.
 */
package com.solviza.argc.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.argc.archives.data.service.response.ServiceConfirmResponse;
import com.solviza.argc.archives.data.service.response.MaterialResponse;
import com.solviza.argc.archives.entity.Menu;
import com.solviza.argc.archives.ui.activity.ServiceConfirmationDetailActivity;
import com.solviza.argc.archives.ui.activity.SpecialServiceTableActivity;
import com.solviza.argc.archives.ui.fragment.SpecialMaterialDistributionFragment;
import com.solviza.argc.archives.ui.fragment.SpecialPlantingServicesFragment;
import com.solviza.argc.archives.vm.ConfirmationModel;
import com.solviza.argc.archives.vm.SpecialMaterialDistributionViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.core.bean.PageBean;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;


/**
 * Jobs: the service confirmations of a tab (the confirmation page's model asks the page's clients and the tab's status,
 * and lists the answer's records); signing one from its detail page; the deliveries (all contracts offered first, the
 * contract and status picked asked); the detection analysis of the user; signing a receipt; the report centre's filters for the clients
 * an agronomist serves.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceArchivesTest {

    /**
     * Tests seed records through its store and read back, through received(path), the parameter
     * maps the app sent.
     */
    private StubServer server;
    /**
     * The store user the app is logged in as; its userId, as a string, is the clientId put on most
     * seeded records so that queries for this user find them.
     */
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        // The same login number always gives the account the tests seed against.
        me = server.store().userForLogin("13800000080");
        User stored = new User();
        // The token comes from the server's own store, so it is one that store has issued.
        stored.setToken(server.store().issueToken(me).value);
        // The cast narrows the store's long id to the int that User holds.
        stored.setUserId((int) me.userId);
        // Saving with the application context makes this the logged-in user for the models and
        // activities each test builds next.
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        // A new server is started by the next setUp, so no test sees another's records.
        server.stop();
    }

    @Test
    public void theConfirmationsTabAsksItsStatusForThePagesClientsAndListsTheRecords() {
        // Records and request parameters carry the id as text; for an id of 42 this is "42".
        String mine = String.valueOf(me.userId);
        // addRecord takes a table name followed by key and value pairs; the status "0" matches the
        // tab status asked below.
        server.store().addRecord("serviceConfirm", "clientId", mine, "farmName", "North field farm", "status", "0");
        ConfirmationModel model = new ConfirmationModel();
        // List.of gives an immutable list, so it is copied into an ArrayList before it is handed
        // to setClientId.
        model.setClientId(new ArrayList<>(List.of(mine)));

        // The second argument reaches the request as its status parameter, as the assertion below
        // checks.
        model.getServiceList(1, "0", 10);
        // await returns once the LiveData holds a value, so by then the answer has been posted
        // back on the main looper.
        Resource<PageBean<ServiceConfirmResponse>> page = await(() -> model.getServiceListLiveData().getValue());

        // received lists one parameter map per request to that path, in order; get(0) is the first
        // one.
        Map<String, String> sent = server.received("newApi/api/app/report/toc/getServiceConfirm").get(0);
        // Client ids travel as a JSON array of strings; for id 42 the parameter is ["42"].
        assertEquals("[\"" + mine + "\"]", sent.get("clientIds"));
        assertEquals("0", sent.get("status"));
        // the page's rows are the answer's records
        assertEquals("North field farm", page.data.getList().get(0).getFarmName());
    }

    @Test
    public void theDeliveriesTableOffersAllContractsFirstAndAsksTheContractAndStatusPicked() {
        String mine = String.valueOf(me.userId);
        // The status "20" and the typeName are seeded so that the filtered list asked below can
        // match this record.
        server.store().addRecord("materialDelivery", "clientId", mine, "contractNum", "HT-001", "farmName", "North field farm",
                "status", "20", "typeName", "化肥");
        SpecialMaterialDistributionViewModel table = new SpecialMaterialDistributionViewModel();
        table.setClientId(new ArrayList<>(List.of(mine)));
        table.getMaterialDeliveryContract();
        // Waiting for more than one entry ensures that at least one contract follows the leading
        // entry.
        List<Menu> contracts = await(() -> table.getContractListLiveDate().getValue().size() > 1
                ? table.getContractListLiveDate().getValue() : null);
        assertEquals("全部合同", contracts.get(0).getName());
        // Menu keeps the contract number in its status field, so the last entry's status holds
        // HT-001.
        assertEquals("HT-001", contracts.get(contracts.size() - 1).getStatus());

        // The picked contract's number is read back from that same status field.
        table.setMContractNum(contracts.get(contracts.size() - 1).getStatus());
        // This value reaches the request as deliveryStatus, alongside contractNum.
        table.setMDeliveryStatus("20");
        table.getMaterialDeliveryList(1);
        Resource<PageBean<MaterialResponse>> page = await(() -> table.getMaterialDistributionLiveDate().getValue());
        Map<String, String> sent = server.received("newApi/api/app/report/toc/getMaterialDelivery").get(0);
        assertEquals("HT-001", sent.get("contractNum"));
        assertEquals("20", sent.get("deliveryStatus"));
        // The row comes from the seeded record, found through both filters.
        assertEquals("化肥", page.data.getList().get(0).getTypeName());
    }

    @Test
    public void theDeliveriesAreDrawnOnTheTablesTab() {
        String mine = String.valueOf(me.userId);
        server.store().addRecord("materialDelivery", "clientId", mine, "contractNum", "HT-001", "farmName", "North field farm",
                "status", "20", "typeName", "化肥");
        // putStringArrayListExtra needs an ArrayList, so the single client id is put in one.
        ArrayList<String> clients = new ArrayList<>();
        clients.add(mine);
        // extra_id carries the client ids, and setup() drives the activity to resumed.
        SpecialServiceTableActivity table = Robolectric.buildActivity(SpecialServiceTableActivity.class,
                new Intent().putStringArrayListExtra("extra_id", clients)).setup().get();
        // Index 2 is taken here as the tab that hosts SpecialMaterialDistributionFragment, which
        // the probe looks for.
        table.onTabSelect(2);
        RecyclerView rows = await(() -> {
            // Fragments are searched again on every poll, and one without a view yet is passed
            // over.
            for (Fragment page : table.getSupportFragmentManager().getFragments()) {
                if (page instanceof SpecialMaterialDistributionFragment && page.getView() != null) {
                    RecyclerView list = page.getView().findViewById(com.solviza.core.R.id.rv_list);
                    // Child views exist only after the adapter has rows and a layout pass has run;
                    // until then the probe returns null and await idles again.
                    return list.getChildCount() > 0 ? list : null;
                }
            }
            return null;
        });
        // A positive height for the first row shows that it was measured and laid out, not only
        // bound; the message reports the list's own height.
        assertTrue("rows " + rows.getHeight(), rows.getChildAt(0).getHeight() > 0);
    }

    @Test
    public void thePlantingServicesTabRevisitedAfterTheOthersStillListsItsRows() {
        server.store().addRecord("plantingService", "clientId", String.valueOf(me.userId), "type", "NONGSHIRENWU",
                "farmName", "North field farm", "cropName", "小麦", "remark", "Patrol note 1");
        // as the Mine page opens it
        SpecialServiceTableActivity table = Robolectric.buildActivity(SpecialServiceTableActivity.class).setup().get();
        // The first load has to finish before tabs are switched, so that the revisit is compared
        // against a filled list.
        await(() -> plantingRows(table));
        // Visits tabs 1, 2 and 3, then returns to tab 0, the planting tab the activity opened on.
        for (int tab : new int[]{1, 2, 3, 0}) {
            table.onTabSelect(tab);
            // Idling one second of looper time after each switch lets that tab's work run before
            // the next switch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // plantingRows requires the view to be shown, so the list it finds belongs to the
        // revisited tab.
        RecyclerView rows = await(() -> plantingRows(table));
        // Exactly one row: the seeded record, neither lost nor listed twice after the revisit.
        assertEquals(1, ((com.solviza.argcx.adapter.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    @Test
    public void thePlantingServicesListWhoseViewIsMadeAgainListsItsFirstPageAgain() {
        server.store().addRecord("plantingService", "clientId", String.valueOf(me.userId), "type", "NONGSHIRENWU",
                "farmName", "North field farm", "cropName", "小麦", "remark", "Patrol note 1");
        SpecialServiceTableActivity table = Robolectric.buildActivity(SpecialServiceTableActivity.class).setup().get();
        await(() -> plantingRows(table));
        // Optional.get throws if there is no planting fragment, which ends the test at this point.
        Fragment page = table.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpecialPlantingServicesFragment).findFirst().get();

        // the view is destroyed and made again, as on a return from the back stack
        table.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        // Detaching with commitNow destroys the fragment's view; attaching with commitNow inflates
        // a new view and a new RecyclerView.
        table.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // The adapter is read from the view made by the reattach, not from the first one.
        com.solviza.argcx.adapter.BaseQuickAdapter<?, ?> rows = (com.solviza.argcx.adapter.BaseQuickAdapter<?, ?>)
                ((RecyclerView) page.getView().findViewById(com.solviza.core.R.id.rv_list)).getAdapter();
        // Waits until the adapter either has rows or has set an empty layout, so a list that came
        // back empty fails the assertion below instead of stalling the wait.
        await(() -> rows.getData().isEmpty() && rows.getEmptyLayout() == null ? null : rows);
        assertEquals(1, rows.getData().size());
    }

    @Test
    public void thePlantingServicesTabListsARowWhoseSoilLevelsAreWords() {
        // napeDetailDtoList is stored as a parsed JSON array; each napeValueLevel is a word or a
        // percentage text, not a number.
        server.store().addRecord("plantingService", "clientId", String.valueOf(me.userId), "type", "NONGSHIRENWU",
                "farmName", "North field farm", "cropName", "小麦", "napeDetailDtoList", com.alibaba.fastjson.JSON.parseArray(
                        "[{\"napeName\":\"碱解氮\",\"napeKey\":\"alkalineN\",\"napeValueLevel\":\"偏高\"},"
                                + "{\"napeName\":\"速效钾\",\"napeKey\":\"availableK\",\"napeValueLevel\":\"适中\"},"
                                + "{\"napeName\":\"PH\",\"napeKey\":\"ph\",\"napeValueLevel\":\"45.5%\"}]"));
        SpecialServiceTableActivity table = Robolectric.buildActivity(SpecialServiceTableActivity.class).setup().get();
        RecyclerView rows = await(() -> plantingRows(table));
        // Exactly one row, so the record is listed even though its levels are not numeric.
        assertEquals(1, ((com.solviza.argcx.adapter.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    /** The planting-services page's list once it shows something (its rows or its empty note), else null. */
    private static RecyclerView plantingRows(SpecialServiceTableActivity table) {
        for (Fragment page : table.getSupportFragmentManager().getFragments()) {
            // isShown also needs every ancestor to be visible, so a fragment on a hidden tab is
            // passed over.
            if (page instanceof SpecialPlantingServicesFragment && page.getView() != null && page.getView().isShown()) {
                RecyclerView list = page.getView().findViewById(com.solviza.core.R.id.rv_list);
                // Any child counts, whether it is a data row or the empty note.
                return list.getChildCount() > 0 ? list : null;
            }
        }
        return null;
    }

    @Test
    public void signingAConfirmationFromItsDetailChecksItsLatestStatusFirst() {
        // The status is seeded as the number 50, matching the status set on the item below.
        JSONObject pending = server.store().addRecord("serviceConfirm", "clientId", String.valueOf(me.userId),
                "farmName", "North field farm", "status", 50);
        ServiceConfirmResponse item = new ServiceConfirmResponse();
        // The id is what both requests must carry, as the last assertions check.
        item.setId(pending.getString("id"));
        item.setStatus(50);
        // visible() attaches the window, so the click below reaches the sign button as it would on
        // screen.
        ServiceConfirmationDetailActivity detail = Robolectric.buildActivity(ServiceConfirmationDetailActivity.class,
                new Intent().putExtra("extra_item", item)).setup().visible().get();
        ConfirmationModel model = new ViewModelProvider(detail).get(ConfirmationModel.class);

        detail.findViewById(R.id.tv_sign).performClick();
        // the page asks the confirmation's latest status; still 待确认, it asks where to sign it and opens the sign page
        Intent next = await(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals(com.solviza.argc.archives.ui.activity.ConfirmationSignActivity.class.getName(), next.getComponent().getClassName());
        // Each of the two requests is checked to have carried the seeded id.
        assertEquals(pending.getString("id"), server.received("newApi/api/app/report/toc/getServiceConfirmDetailsInfo").get(0).get("id"));
        assertEquals(pending.getString("id"), server.received("newApi/api/app/report/toc/getServiceConfirmSign").get(0).get("id"));
    }

    @Test
    public void theDetectionAnalysisListsTheUsersTestsOfEachKind() {
        String mine = String.valueOf(me.userId);
        // Two records with different detectionType values, soilVo and petioleVo, and different
        // archivesId values.
        server.store().addRecord("archiveDetection", "clientId", mine, "archivesId", 7, "detectionType", "soilVo",
                "farmName", "North field farm", "cropName", "小麦", "samplingTime", "2026-10-10", "detectionAnalysis", "N low");
        server.store().addRecord("archiveDetection", "clientId", mine, "archivesId", 8, "detectionType", "petioleVo",
                "farmName", "North field farm", "cropName", "玉米", "samplingTime", "2026-10-11", "detectionAnalysis", "K low");
        // A bare FragmentActivity serves only as the activity that goFragment starts from.
        androidx.fragment.app.FragmentActivity top = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        android.os.Bundle extra = new android.os.Bundle();
        // The second argument is null here, where the archives table test passes "7".
        extra.putParcelable("extra_value", new com.solviza.argc.archives.data.extra.ZNServiceExtra(mine, null));
        com.solviza.core.utils.IntentManager.goFragment(top, com.solviza.argc.archives.ui.fragment.DetectionAnalysisFragment.class, extra);
        // Robolectric records started activities without launching them, so the recorded intent is
        // used to build the ContainerActivity by hand.
        androidx.fragment.app.FragmentActivity page = (androidx.fragment.app.FragmentActivity) Robolectric.buildActivity(
                com.solviza.core.activity.ContainerActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        RecyclerView rows = await(() -> {
            RecyclerView list = page.findViewById(com.solviza.core.R.id.rv_list);
            // Waits for exactly two adapter items, one for each seeded test.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2 ? list : null;
        });
        // the page asks for the client's tests, and lists the leaf test among the soil ones under its own kind
        assertEquals(mine, server.received("archives/zn/detectionAnalysis").get(0).get("znUserId"));
        // Stays null unless a row with the analysis "K low" is found.
        String leaf = null;
        for (Object row : ((com.solviza.argcx.adapter.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            com.solviza.argc.archives.data.service.response.DetectionAnalysisBean.SoilVoDTO.SoilVoListDTO test =
                    (com.solviza.argc.archives.data.service.response.DetectionAnalysisBean.SoilVoDTO.SoilVoListDTO) row;
            // Each row is cast to the list entry type; only the row whose analysis is "K low", the
            // petioleVo record, sets leaf to its type name.
            leaf = "K low".equals(test.getDetectionAnalysis()) ? test.getTypeName() : leaf;
        }
        // The petioleVo record must be listed under the type name 叶片检测.
        assertEquals("叶片检测", leaf);
    }

    @Test
    public void theArchivesServiceTableListsTheArchivesTestsOnItsDetectionTab() {
        // This record is seeded without a detectionType.
        server.store().addRecord("archiveDetection", "clientId", String.valueOf(me.userId), "archivesId", 7,
                "farmName", "North field farm", "cropName", "小麦", "samplingTime", "2026-10-10", "detectionAnalysis", "N low");
        // as the 服务档案 row starts it
        com.solviza.argc.archives.ui.activity.ZNServiceTableActivity table = Robolectric.buildActivity(
                com.solviza.argc.archives.ui.activity.ZNServiceTableActivity.class, new Intent().putExtra("extra_value",
                        new com.solviza.argc.archives.data.extra.ZNServiceExtra(String.valueOf(me.userId), "7"))).setup().visible().get();
        // getTitleView(1) returns the second tab's title, and its text confirms the index before
        // the click.
        android.widget.TextView tab = ((com.flyco.tablayout.CommonTabLayout) table.findViewById(R.id.tabLayout)).getTitleView(1);
        assertEquals("检测分析", tab.getText().toString());
        ((android.view.View) tab.getParent().getParent()).performClick();
        // The click goes to the title's grandparent view rather than to the title itself; the
        // probe then looks for the detection fragment among all fragments.
        RecyclerView rows = await(() -> {
            for (Fragment page : table.getSupportFragmentManager().getFragments()) {
                if (page instanceof com.solviza.argc.archives.ui.fragment.DetectionAnalysisFragment && page.getView() != null) {
                    RecyclerView list = page.getView().findViewById(com.solviza.core.R.id.rv_list);
                    return list.getChildCount() > 0 ? list : null;
                }
            }
            return null;
        });
        // The "7" given in the extra reaches the request as archivesId.
        assertEquals("7", server.received("archives/zn/detectionAnalysis").get(0).get("archivesId"));
        // One item, the single seeded record.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void signingAReceiptToReceiveOpensItsSignPage() {
        // Here the status is seeded as the text "10", while the row below sets it as the number
        // 10.
        com.alibaba.fastjson.JSONObject receipt = server.store().addRecord("singleGoods", "clientId", String.valueOf(me.userId),
                "contractNum", "HT-001", "typeName", "化肥", "goodsCount", 10, "goodsUnit", "袋", "status", "10");
        // as the receipts list hands its row to the detail
        com.solviza.argc.archives.entity.ReceiptListItemBean row = new com.solviza.argc.archives.entity.ReceiptListItemBean();
        // The row handed to the detail carries only the id and the status.
        row.setId(receipt.getString("id"));
        row.status = 10;
        com.solviza.argc.archives.ui.activity.ReceiptConfirmationDetailActivity detail = Robolectric.buildActivity(
                com.solviza.argc.archives.ui.activity.ReceiptConfirmationDetailActivity.class,
                new Intent().putExtra("receiptBean", row)).setup().get();
        android.view.View sign = detail.findViewById(R.id.mbtvSign);
        // The sign button must be visible for a receipt with status 10 before it is clicked.
        assertTrue(sign.isShown());
        sign.performClick();
        Intent next = await(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals(com.solviza.argc.archives.ui.activity.ConfirmationSignActivity.class.getName(), next.getComponent().getClassName());
        // The url extra must contain id= followed by the seeded id; it also serves as the failure
        // message, so a mismatch shows the url.
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains("id=" + receipt.getString("id")));
    }

    @Test
    public void aReceiptOpenedByItsIdIsLoadedAndSigned() {
        com.alibaba.fastjson.JSONObject receipt = server.store().addRecord("singleGoods", "clientId", String.valueOf(me.userId),
                "contractNum", "HT-002", "typeName", "种子", "status", "25");
        // receiptBeanId carries only the id, so the receipt's contract number can come only from a
        // load.
        com.solviza.argc.archives.ui.activity.ReceiptConfirmationDetailActivity detail = Robolectric.buildActivity(
                com.solviza.argc.archives.ui.activity.ReceiptConfirmationDetailActivity.class,
                new Intent().putExtra("receiptBeanId", receipt.getString("id"))).setup().get();
        ConfirmationModel model = new ViewModelProvider(detail).get(ConfirmationModel.class);
        // The probe keeps waiting while either the Resource or its data is null.
        assertEquals("HT-002", await(() -> model.getReceiptDetailLiveData().getValue() == null ? null
                : model.getReceiptDetailLiveData().getValue().data).getContractNum());
        // The click comes only after the detail has loaded.
        detail.findViewById(R.id.mbtvSign).performClick();
        Intent next = await(() -> shadowOf(detail).getNextStartedActivity());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains("id=" + receipt.getString("id")));
    }

    @Test
    public void aReceiptOpenedByItsIdThatFailedToLoadIsLoadedOnRefresh() {
        com.solviza.argc.archives.ui.activity.ReceiptConfirmationDetailActivity detail = Robolectric.buildActivity(
                com.solviza.argc.archives.ui.activity.ReceiptConfirmationDetailActivity.class,
                new Intent().putExtra("receiptBeanId", "9001")).setup().get();
        ConfirmationModel model = new ViewModelProvider(detail).get(ConfirmationModel.class);
        // Waits for the ERROR status; the probe yields true or null because await stops only on a
        // non-null value.
        await(() -> model.getReceiptDetailLiveData().getValue() != null
                && model.getReceiptDetailLiveData().getValue().status == com.solviza.argc.http.Status.ERROR ? true : null);
        // The id 9001 is given explicitly so that the refresh finds a record under the id the
        // first load missed.
        server.store().addRecord("singleGoods", "id", "9001", "clientId", String.valueOf(me.userId),
                "contractNum", "HT-003", "typeName", "种子", "status", "25");
        // After the refresh, the same model's LiveData is expected to carry the new record.
        detail.findViewById(R.id.tv_refresh).performClick();
        assertEquals("HT-003", await(() -> model.getReceiptDetailLiveData().getValue() == null ? null
                : model.getReceiptDetailLiveData().getValue().data).getContractNum());
    }

    @Test
    public void anAgronomistsFilterListsTheFarmsOfTheClientHeServes() {
        Store store = server.store();
        com.solviza.stubserver.AccountStore.Center center = store.account.addCenter("C9", "Te service centre", 35.1, 114.2, "13900000009", 4, null);
        // Maps the logged-in user's id to the new centre's id.
        store.account.mappers.put(me.userId, center.id);
        Store.User farmer = store.userForLogin("13800000081");
        // The farmer's login joins the centre that the logged-in user is mapped to.
        store.account.joinCenter(farmer.userId, center.id);
        Store.Farm served = store.addFarm(farmer.userId, "张家农场", 35.1, 114.2, 50.0);
        // The planting record ties the farmer's farm to that farmer as client.
        store.addRecord("plantingService", "clientId", String.valueOf(farmer.userId), "type", "NONGSHIRENWU",
                "farmId", String.valueOf(served.id), "farmName", served.name);
        com.solviza.argc.archives.vm.CropViewModel filters = new com.solviza.argc.archives.vm.CropViewModel();
        ArrayList<String> clients = new ArrayList<>();
        // The client list holds the farmer's id, not the logged-in user's.
        clients.add(String.valueOf(farmer.userId));
        filters.setClientId(clients);
        filters.getFarmList();
        List<String> farms = await(() -> {
            List<com.solviza.argc.archives.data.service.response.Farm> list = filters.getFarmListLiveDate().getValue();
            // Fewer than two entries cannot hold both the leading entry and a served farm, so the
            // probe keeps waiting.
            if (list == null || list.size() < 2) {
                return null;
            }
            List<String> names = new ArrayList<>();
            for (com.solviza.argc.archives.data.service.response.Farm f : list) {
                names.add(f.getFarmName());
            }
            // The names keep the list's order, so first and last can be checked.
            return names;
        });
        // the farms of the clients the page serves, after its 全部 entry
        assertEquals("[\"" + farmer.userId + "\"]", server.received("newApi/api/app/report/toc/getFarmList").get(0).get("clientIds"));
        assertEquals("全部农场", farms.get(0));
        // The served farm comes last, after the leading entry.
        assertEquals("张家农场", farms.get(farms.size() - 1));
    }

    /**
     * Polls probe until it returns non-null: each round idles the main looper for 50 ms of
     * Robolectric time so posted work runs, then sleeps 20 ms of real time.
     */
    private static <T> T await(Supplier<T> probe) {
        // The deadline is wall-clock time, since idleFor moves only Robolectric's clock.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, so the loop ends here after about 15 seconds.
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
