/*
 * setUp saves a fresh user and seeds two contracts for that user, in states 150 and 999, one
 * contract of another login, and two payments on the state-999 contract; six tests then run the
 * app's view models, adapters and activities against this data. Two tests check the contract list:
 * the state a tab sends and the row ContractAdapter binds, once for a seeded contract and once for
 * an online-sign contract built by hand. Three tests follow the payments: the contracts to pay,
 * the record list with its detail page, and the payment detail page, each comparing bound rows
 * with the data their adapter holds. One test walks from the contract manage list through an
 * online contract's page to the signature pad. Private helpers bind rows off-screen, collect
 * texts, find a shown text and poll the main looper.
 */
package com.solviza.argcx.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solviza.PhoneBoot;
import com.solviza.activity.contract.ContractInfoActivity;
import com.solviza.activity.contract.SignatureActivity;
import com.solviza.argc.R;
import com.blankj.utilcode.util.ColorUtils;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;
import com.solviza.argcx.contract.activity.ContractManageActivity;
import com.solviza.argcx.contract.adapter.ContractAdapter;
import com.solviza.argcx.contract.bean.ContractBean;
import com.solviza.argcx.contract.bean.ContractListBean;
import com.solviza.argcx.contract.bean.ContractPageBean;
import com.solviza.argcx.contract.bean.UserInfoBody;
import com.solviza.argcx.contract.bean.ZnPageBean;
import com.solviza.argcx.contract.constant.MenuFactory;
import com.solviza.argcx.contract.databinding.ItemContractListBinding;
import com.solviza.argcx.contract.vm.ContractViewModel;
import com.solviza.argcx.payment.activity.PaymentRecordDetailActivity;
import com.solviza.argcx.payment.adapter.PaymentDetailsAdapter;
import com.solviza.argcx.payment.adapter.PaymentRecordAdapter;
import com.solviza.argcx.payment.adapter.PaymentRecordDetailAdapter;
import com.solviza.argcx.payment.bean.BatchBean;
import com.solviza.argcx.payment.bean.CashBean;
import com.solviza.argcx.payment.bean.PayRecordBean;
import com.solviza.argcx.payment.fragment.PaymentRecordFragment;
import com.solviza.argcx.payment.vm.PaymentViewModel;
import com.solviza.core.activity.ContainerActivity;
import com.solviza.core.utils.IntentManager;
import com.solviza.argcx.payment.activity.PaymentDetailActivity;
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

import kotlin.Pair;

/**
 * Jobs: the contract list of the My tab's contract page by state (the state its tab asks, the row its adapter draws);
 * the contracts to pay, asked for the client of the page; a contract's payment records as their page draws them, and a
 * record's detail with the contract's batches; a contract's payment detail page, a row a batch.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractsAndPaymentsTest {

    private StubServer server;
    private Store.User me;
    /**
     * Client filter built once per test holding only this user's id, handed to the list and
     * payment requests.
     */
    private UserInfoBody info;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000076");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        info = new UserInfoBody();
        info.setUserId(String.valueOf(me.userId));
        Store store = server.store();
        // HT-001 is seeded in state 150 with amount 600 and is the row the first test expects
        // first; HT-002 in state 999 carries both payments.
        store.addRecord("contract", "userId", me.userId, "contractState", 150, "contractNum", "HT-001",
                "contractName", "Spring fertiliser", "contractTotalAmount", "600");
        store.addRecord("contract", "userId", me.userId, "contractState", 999, "contractNum", "HT-002",
                "contractName", "Drip irrigation", "contractTotalAmount", "1000");
        // HT-003 belongs to another login, made here only for this record.
        store.addRecord("contract", "userId", store.userForLogin("13800000077").userId, "contractState", 150,
                "contractNum", "HT-003", "contractName", "Someone else's", "contractTotalAmount", "50");
        // Two payments on HT-002 give the record page rows to draw; the tests read their values
        // back from the adapter, not from these fields.
        store.addRecord("payment", "contractCode", "HT-002", "amount", "300", "payTime", "2026-11-01");
        store.addRecord("payment", "contractCode", "HT-002", "amount", "200", "payTime", "2026-12-01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theWaitingForSignatureTabAsksItsStateAndDrawsItsRows() {
        // The tab 待签署 asks for the state of its menu (MenuFactory).
        String waiting = MenuFactory.INSTANCE.contractStatusList().get(1).getStatus();
        ContractViewModel vm = new ContractViewModel();
        vm.getContractList(waiting, null, null, null, info);
        // await returns the first non-null page the LiveData holds.
        ZnPageBean<ContractBean> page = await(() -> vm.getContractListLiveData().getValue());

        // get(0) is the first list query the server received, the one this test made; it must
        // carry the tab's state and this user's id.
        Map<String, String> sent = server.received("newApi/api/app/erp/queryContractList").get(0);
        assertEquals(waiting, sent.get("contractState"));
        assertEquals(String.valueOf(me.userId), sent.get("userId"));
        // the list's row (ContractAdapter) for an ERP contract waiting for signature
        ContractAdapter rows = new ContractAdapter();
        rows.setNewInstance(new ArrayList<>(page.getList()));
        // A FrameLayout inside a real activity gives the holder a parent with a themed context to
        // inflate the item layout into.
        android.widget.FrameLayout parent = new android.widget.FrameLayout(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // createViewHolder returns the adapter's base holder type; the double cast through Object
        // reaches the data-binding holder so the binding's views can be read.
        @SuppressWarnings("unchecked")
        BaseDataBindingHolder<ItemContractListBinding> row =
                (BaseDataBindingHolder<ItemContractListBinding>) (Object) rows.createViewHolder(parent, rows.getItemViewType(0));
        // Position 0 is the first contract of the answer, which must be HT-001.
        rows.bindViewHolder(row, 0);
        // tvContractName shows the contract number, not the contract name.
        assertEquals("HT-001", row.getDataBinding().tvContractName.getText().toString());
        // The seeded amount 600 is drawn with ￥ in front.
        assertEquals("￥600", row.getDataBinding().tvContractMoney.getText().toString());
        assertEquals("待签署", row.getDataBinding().tvContractState.getText().toString());
        // The state label's colour is compared as the resolved colour int of color_F4AA0B.
        assertEquals(ColorUtils.getColor(com.solviza.argcx.contract.R.color.color_F4AA0B),
                row.getDataBinding().tvContractState.getCurrentTextColor());
    }

    @Test
    public void anOnlineSalesContractsRowShowsNoAmountWhenItHasNoTwoPartyPart() {
        // Only onlineSign is set, with a code and type "1", and no amount at all.
        ContractBean online = new ContractBean();
        online.onlineSign = new ContractBean.OnlineSign();
        online.onlineSign.code = "ZX-001";
        online.onlineSign.type = "1";
        ContractAdapter rows = new ContractAdapter();
        rows.setNewInstance(new ArrayList<>(List.of(online)));
        android.widget.FrameLayout parent = new android.widget.FrameLayout(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        @SuppressWarnings("unchecked")
        BaseDataBindingHolder<ItemContractListBinding> row =
                (BaseDataBindingHolder<ItemContractListBinding>) (Object) rows.createViewHolder(parent, rows.getItemViewType(0));
        rows.bindViewHolder(row, 0);
        assertEquals("ZX-001", row.getDataBinding().tvContractName.getText().toString());
        // With no two-party part the money view keeps only the currency sign.
        assertEquals("￥", row.getDataBinding().tvContractMoney.getText().toString());
    }

    @Test
    public void theContractsToPayAreAskedForTheClientOfThePage() {
        PaymentViewModel vm = new PaymentViewModel();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_user_info", info);
        // The client goes in under extra_user_info; initData runs after setMBundle and before
        // getPaymentList, so the request can carry the client.
        vm.setMBundle(bundle);
        vm.initData();

        // Asks for page 1 with 10 rows.
        vm.getPaymentList(1, 10);
        ContractPageBean<ContractListBean> page = await(() -> vm.getPaymentListLiveData().getValue());

        // clientIds goes out as a JSON array holding the id as a string, for example ["76"] if the
        // id were 76.
        assertEquals("[\"" + me.userId + "\"]", server.received("newApi/api/app/toc/payment/queryPageList").get(0).get("clientIds"));
        // The first record of the page must be HT-002.
        assertEquals("HT-002", page.getRecords().get(0).getContractCode());
    }

    @Test
    public void eachPaymentRecordShowsItsAmountWhatIsLeftAndWhenItWasPaid() {
        // what the payment detail's 付款记录 opens, for contract HT-002
        Activity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // goFragment starts ContainerActivity hosting PaymentRecordFragment with these two
        // arguments; the shadow of top catches that intent so the container can be built with it.
        IntentManager.goFragment(top, PaymentRecordFragment.class,
                BundleKt.bundleOf(new Pair<>("extra_contract_code", "HT-002"), new Pair<>("extra_offer_id", "9")));
        Intent next = shadowOf(top).getNextStartedActivity();
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, next).setup().visible().get();
        // This R is the com.solviza.argc one, while the contract row's colour comes from the
        // contract module's R.
        RecyclerView list = page.findViewById(R.id.rv_list);

        // Waits until the list has laid out its first child.
        View first = await(() -> list.getChildAt(0));
        // The record query must carry the contract code and offer id passed as arguments.
        Map<String, String> asked = server.received("newApi/api/app/toc/payment/queryRecordPageList").get(0);
        assertEquals("HT-002", asked.get("contractCode"));
        assertEquals("9", asked.get("offerId"));
        // The expected texts are taken from the bound record itself, so the check holds for
        // whatever values the server answers with.
        PayRecordBean record = ((PaymentRecordAdapter) list.getAdapter()).getData().get(0);
        // texts collects non-empty texts depth-first, so the order is the row's layout order:
        // amount, what is left, status, pay time.
        assertEquals(List.of("￥" + record.amount, "￥" + record.remainingAmount, record.statusDesc, "支付时间：" + record.payTime),
                texts(first, new ArrayList<>()));
        // Clicking the first row starts the record's detail page, caught from the container's
        // shadow.
        first.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(PaymentRecordDetailActivity.class, detail).setup().visible().get();
        // Waits until the detail page draws the contract number line, the sign that the record
        // detail has arrived.
        await(() -> texts(shown.findViewById(android.R.id.content), new ArrayList<>()).contains("合同编号：HT-002") ? shown : null);
        // The detail was asked for by the record's id.
        assertEquals(record.id, server.received("newApi/api/app/toc/payment/queryRecordDetail").get(0).get("id"));
        // the contract's batches under the page's header row, each amount in 元
        RecyclerView batches = shown.findViewById(R.id.rv_pay_time);
        // More than one item means the header row plus at least one batch.
        await(() -> batches.getAdapter().getItemCount() > 1 ? batches : null);
        // Row 0 is the header with its five column titles.
        assertEquals(List.of("款项", "类型", "需付", "待付", "状态"), texts(row(batches, 0), new ArrayList<>()));
        List<BatchBean> rows = ((PaymentRecordDetailAdapter) batches.getAdapter()).getData();
        // Starts at 1 to skip the header; each batch row shows its need and wait amounts with 元
        // after them.
        for (int i = 1; i < rows.size(); i++) {
            // row builds a new holder off-screen for each position, so batches outside the visible
            // part are checked too.
            View row = row(batches, i);
            assertEquals(rows.get(i).getNeedAmount() + "元", text(row, R.id.tv_need_pay));
            assertEquals(rows.get(i).getWaitAmount() + "元", text(row, R.id.tv_wait_pay));
        }
    }

    @Test
    public void anOnlineContractsRowOpensItsPageFromWhichItIsSigned() {
        // The two-party part of the online contract, put under onlineContract of the sign below.
        JSONObject two = new JSONObject();
        two.put("partyA", "Hua Center");
        two.put("partyB", "用户0001");
        JSONObject sign = new JSONObject();
        sign.put("id", "7");
        sign.put("code", "S7");
        sign.put("type", "0");
        sign.put("onlineContract", two);
        String pdf = StubServer.ossPath() + "/report/contract/ON-7.pdf";
        // PDF bytes put at the path the contract's pdfUrl points to, so the contract's page can
        // load its file before signing.
        server.store().ossObjects.put(pdf, "%PDF-1.4\n%%EOF\n".getBytes());
        server.store().addRecord("contract", "userId", me.userId, "contractState", 150, "status", "1", "contractNum", "ON-7",
                "contractName", "Online wheat", "pdfUrl", server.baseUrl() + pdf, "onlineSign", sign);
        // Opens the manage list for this client on tab 0; the started intent is then built into
        // the activity.
        ContractManageActivity.launch(info, 0);
        Activity list = Robolectric.buildActivity(ContractManageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();

        // the list's row of the online contract (its sign code) opens its page through the route
        View row = await(() -> {
            // The decor view is measured and laid out by hand at 1080×1920 in each round, so the
            // list's rows get laid out and isShown can hold; the probe then looks for the shown
            // TextView reading the sign code.
            View page = list.getWindow().getDecorView();
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1080, 1920);
            return withText(page, "S7");
        });
        // Climbs from the text view to the view placed directly in the RecyclerView, the item view
        // that the click is performed on.
        while (row.getParent() != null && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        // The route leads to ContractInfoActivity with the contract as JSON under extra_contract,
        // whose contractNum is ON-7.
        assertEquals(ContractInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ON-7", JSON.parseObject(opened.getStringExtra("extra_contract")).getString("contractNum"));
        // and from there 签名 opens the signature pad, once the contract's file is in
        Activity contract = Robolectric.buildActivity(ContractInfoActivity.class, opened).setup().visible().get();
        contract.findViewById(R.id.btnSign).performClick();
        // Polled, because the pad starts only after work that the click waits on finishes.
        Intent pad = await(() -> shadowOf(contract).getNextStartedActivity());
        assertEquals(SignatureActivity.class.getName(), pad.getComponent().getClassName());
    }

    /**
     * Depth-first search for the first TextView that reads exactly the given text and is shown;
     * hidden matches are passed over, and null means none.
     */
    private static TextView withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Appends the text of each non-empty TextView in child order and returns the same list; an
     * empty TextView adds nothing.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void aContractsPaymentDetailListsEachBatchWithItsDayAmountAndShare() {
        // Only the contract code is set; the page asks the server for the rest.
        ContractListBean drip = new ContractListBean();
        drip.setContractCode("HT-002");
        // The contract goes in under extra_contract_data, the key the page reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentDetailActivity.class)
                .putExtra("extra_contract_data", drip);
        PaymentDetailActivity page = Robolectric.buildActivity(PaymentDetailActivity.class, intent).setup().visible().get();
        RecyclerView cash = page.findViewById(R.id.rv_cash);
        // Waits until an adapter is set and holds at least one batch.
        await(() -> cash.getAdapter() != null && cash.getAdapter().getItemCount() > 0 ? cash : null);
        assertEquals("HT-002", server.received("newApi/api/app/toc/payment/queryDetail").get(0).get("contractCode"));

        // each batch drawn from its answer: its day, its amount in ￥ and 元, its share in %, and paid or not
        List<CashBean> batches = ((PaymentDetailsAdapter) cash.getAdapter()).getData();
        for (int i = 0; i < batches.size(); i++) {
            CashBean batch = batches.get(i);
            View row = row(cash, i);
            // The drawn time need only be a prefix of the batch's payment time, so a shortened
            // form such as its date part passes.
            assertTrue(batch.getPaymentTime().startsWith(text(row, R.id.tv_payment_time_value)));
            assertEquals("￥" + batch.getNeedAmount() + "元", text(row, R.id.tv_payment_money_value));
            // The share is the batch's proportion with a % sign after it.
            assertEquals(batch.getPaymentProportion() + "%", text(row, R.id.tv_payment_proportion_value));
            // isComplete 1 draws the paid label; any other value draws the unpaid one.
            assertEquals(batch.getIsComplete() == 1 ? "已付清" : "未付清", text(row, R.id.tv_state));
        }
        page.finish();
    }

    /** The list's row at that position, as its adapter draws it. */
    private static View row(RecyclerView list, int position) {
        // The raw adapter cast lets createViewHolder and bindViewHolder be called with the plain
        // holder type.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A new holder per call, inflated with the list as parent but never attached to it.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return row.itemView;
    }

    /**
     * Throws a ClassCastException if the view with that id is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Polls for up to 15 s: each round advances the main looper's clock by 50 ms, running tasks
     * posted with delays due in that span, then calls the probe and sleeps 20 ms on null.
     */
    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            // The deadline is checked after a probe, so the last round still gets a try; fail
            // throws AssertionError, so null is never returned.
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
