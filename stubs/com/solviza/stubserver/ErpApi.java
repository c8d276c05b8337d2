/* Stand-in for the app's back-end (its server can't be had): the ERP's service contracts (list, sign flow, files, refusal) and their payments (contracts to pay, payment records). */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Contracts are store records "contract" made out to a user (userId; contractState in the app's codes (MenuFactory)
 * 150 待签署, 170 已签署, 999 已生效, 6 已拒绝, 1 已作废, with the flags clientChange 1 待处理 (the client asked for a
 * change), contractIsChange 1 变更中 and clientRefuse 1; contractNum, contractName, farmName, contractTotalAmount,
 * paymentType (1 现金, 2 赊销), paymentTime (when the rest is due), interestTime (when a credit's interest starts) ...).
 * A contract's files are kept as "files" (url, name ...; the main file first, then the supplements) and its credit
 * contract files as "creditFiles" (type, url, fileName).
 * Payments are "payment" records (contractCode, amount, payTime, payType, batch) against a contract's contractNum.
 */
final class ErpApi {

    static final String CONTRACT = "contract";
    static final String PAYMENT = "payment";
    static final int TO_SIGN = 150;
    static final int SIGNED = 170;
    static final int IN_FORCE = 999;
    static final int REFUSED = 6;
    static final int VOID = 1;

    private final Store store;

    ErpApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        route(server, "newApi/api/app/erp/queryContractList", this::contracts);
        route(server, "newApi/api/app/report/toc/contract/querySignFlow", this::signFlow);
        route(server, "newApi/api/app/report/toc/contract/queryFileUrl", this::files);
        route(server, "newApi/api/app/report/toc/creditContract/queryFileUrl", this::creditFiles);
        route(server, "newApi/api/app/report/toc/contract/refuseSignFlow", this::refuse);
        route(server, "servicePlan/pro/contract/change", this::change);
        server.route("h5/contract/sign.html", this::signPage);
        route(server, "newApi/api/app/toc/payment/queryPageList", this::payable);
        route(server, "newApi/api/app/toc/payment/queryDetail", this::paymentDetail);
        route(server, "newApi/api/app/toc/payment/queryRecordPageList", this::records);
        route(server, "newApi/api/app/toc/payment/queryRecordDetail", this::recordDetail);
    }

    private static void route(StubServer server, String path, StubServer.Handler handler) {
        server.route(path, status200(handler));
    }

    /**
     * The ERP and the report centre answer in their own envelope, whose success status is 200 (the app reads it with
     * argcx.contract.bean.ApiResponse and the archives' entity.ApiResponse); a refusal keeps the refusal's status.
     */
    static StubServer.Handler status200(StubServer.Handler handler) {
        return call -> {
            JSONObject body = new JSONObject(true);
            body.put("status", 200);
            body.put("message", "成功");
            body.put("data", handler.handle(call));
            return new StubServer.Raw("application/json; charset=utf-8", JSON.toJSONString(body,
                    SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                    .getBytes(StandardCharsets.UTF_8));
        };
    }

    /** The user's contracts (argcx.contract.bean.ContractBean), newest first, filtered by the states sent. */
    Object contracts(Call call) {
        Store.User user = call.requireUser();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : store.records(CONTRACT)) {
            if (!mine(user, c)) {
                continue;
            }
            if (!matches(call, c, "contractState") || !matches(call, c, "clientChange")
                    || !matches(call, c, "clientRefuse") || !matches(call, c, "contractIsChange")) {
                continue;
            }
            list.add(0, contractJson(c));
        }
        int pageNum = Math.max(1, call.intParam("pageNum", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", Math.max(1, list.size())));
        JSONObject paged = HomeApi.paged(list, pageNum, pageSize);
        JSONObject o = new JSONObject(true);
        o.put("list", paged.get("list"));
        o.put("pageNum", pageNum);
        o.put("pageSize", pageSize);
        o.put("size", paged.getJSONArray("list").size());
        o.put("total", list.size());
        return o;
    }

    /** The signing step of a contract waiting for the user's signature (argcx.contract.bean.ContractSignBean). */
    Object signFlow(Call call) {
        Store.User user = call.requireUser();
        JSONObject c = contract(user, call.param("contractId"));
        JSONObject o = new JSONObject(true);
        o.put("id", c.get("id"));
        o.put("contractId", c.getInteger("id"));
        o.put("accountId", String.valueOf(user.userId));
        o.put("accountName", user.name);
        o.put("fileName", c.getString("contractName"));
        o.put("isSign", c.getIntValue("contractState") == SIGNED || c.getIntValue("contractState") == IN_FORCE ? 1 : 0);
        o.put("signOrder", 1);
        o.put("signUrl", "http://" + call.header("Host") + "/h5/contract/sign.html?contractId=" + c.get("id"));
        return o;
    }

    /** The contract's main file and supplements (argcx.contract.bean.ContractFileListBean). */
    Object files(Call call) {
        JSONObject c = contract(call.requireUser(), call.param("contractId"));
        JSONObject o = new JSONObject(true);
        o.put("cluesId", c.get("cluesId"));
        o.put("creditId", c.get("creditId"));
        o.put("supplementDTOList", fileList(c));
        return o;
    }

    /**
     * The contract's supplements, newest first, then its main file (argcx.contract.bean.SupplementContract): the app
     * names the last file 主合同 and counts the supplements down before it (ContractDetailActivity).
     */
    private static JSONArray fileList(JSONObject c) {
        JSONArray files = new JSONArray();
        JSONArray kept = c.getJSONArray("files");
        if (kept != null) {
            for (int i = 0; i < kept.size(); i++) {
                JSONObject f = new JSONObject(true);
                f.putAll(kept.getJSONObject(i));
                f.put("contractId", c.getInteger("id"));
                f.put("cluesId", c.get("cluesId"));
                files.add(0, f);
            }
        }
        return files;
    }

    /** The contract's credit contract files (argcx.contract.bean.ContractCreditBean: type, url, fileName), kept as its "creditFiles". */
    Object creditFiles(Call call) {
        JSONArray kept = contract(call.requireUser(), call.param("contractId")).getJSONArray("creditFiles");
        return kept == null ? new JSONArray() : kept;
    }

    /**
     * The client asks for a change of a contract (isChange 1: 待处理, with his reasons and remarks) or withdraws it
     * (0); a refused or void contract can't be changed. Answers what the contract's state tab now calls it.
     */
    Object change(Call call) {
        JSONObject c = contract(call.requireUser(), call.param("contractId"));
        String isChange = call.param("isChange");
        if (!"0".equals(isChange) && !"1".equals(isChange)) {
            throw new ApiError(ApiError.BAD_REQUEST, "isChange 只能是0或1");
        }
        if (c.getIntValue("contractState") == REFUSED || c.getIntValue("contractState") == VOID) {
            throw new ApiError(ApiError.BAD_REQUEST, "合同当前状态不可变更");
        }
        c.put("clientChange", Integer.parseInt(isChange));
        c.put("changeReason", call.param("reason"));
        c.put("changeRemarks", call.param("remarks"));
        return stateName(c);
    }

    /** The signing page of the signUrl (signFlow): the contract sent, for its client to read and sign. */
    Object signPage(Call call) {
        JSONObject c = store.record(CONTRACT, call.param("contractId"));
        if (c == null) {
            return MineApi.page("合同签署", "合同不存在");
        }
        Store.User client = store.userById(c.getLongValue("userId"));
        return MineApi.page("合同签署", c.getString("contractNum") + " " + c.getString("contractName"),
                "状态：" + stateName(c), "金额：￥" + c.getString("contractTotalAmount"), "农场：" + c.getString("farmName"),
                "签署人：" + (client == null ? "" : client.name), c.getIntValue("contractState") == TO_SIGN ? "请签名" : "已签署");
    }

    /** The user refuses to sign a contract still waiting for signature. */
    Object refuse(Call call) {
        JSONObject c = contract(call.requireUser(), call.param("contractId"));
        if (c.getIntValue("contractState") != TO_SIGN) {
            throw new ApiError(ApiError.BAD_REQUEST, "合同当前状态不可拒签");
        }
        c.put("contractState", REFUSED);
        c.put("clientRefuse", 1);
        c.put("refuseReason", call.param("reason"));
        return true;
    }

    /** The contracts of the clients sent with what is paid and what is left (argcx.contract.bean.ContractListBean). */
    Object payable(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        JSONArray clients = body.getJSONArray("clientIds");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : store.records(CONTRACT)) {
            String client = String.valueOf(c.get("userId"));
            if (clients == null ? !mine(user, c) : !clients.contains(client) && !clients.contains(c.getLong("userId"))) {
                continue;
            }
            JSONObject o = contractJson(c);
            BigDecimal total = amount(c.getString("contractTotalAmount"));
            BigDecimal paid = paid(c.getString("contractNum"));
            o.put("clientId", client);
            o.put("contractCode", c.get("contractNum"));
            o.put("offerId", c.get("id"));
            o.put("paidAmount", paid.toPlainString());
            o.put("unpaidAmount", total.subtract(paid).toPlainString());
            o.put("remainingPayable", total.subtract(paid).toPlainString());
            o.put("amountPayable", total.toPlainString());
            // The state by what is paid, the batch now to pay (the last one once settled) and the days left to the
            // due date, or gone past it (isOverdue 1: 逾期天数).
            int made = paymentsOf(c.getString("contractNum")).size();
            boolean settled = paid.compareTo(total) >= 0;
            o.put("paymentStateDesc", settled ? "已结清" : paid.signum() > 0 ? "未付清" : "待支付");
            o.put("currentBatch", settled ? made : made + 1);
            o.put("currentBatchDesc", "第" + (settled ? made : made + 1) + "批");
            long days = (MonitorApi.Days.parse(dueTime(c)) - MonitorApi.Days.today(store.now())) / MonitorApi.Days.DAY;
            o.put("isOverdue", days < 0 ? 1 : 0);
            o.put("days", Math.abs(days));
            list.add(0, o);
        }
        return contractPage(list, body);
    }

    /**
     * How a contract is paid (argcx.payment.bean.PaymentDetailBean): one batch per payment made (its day, amount and
     * share of the total), then what is left, due on the contract's paymentTime (else the day it was made). A batch
     * goes under creditValue when it is paid on credit (赊销, payment type 2: the payment's payType, what is left the
     * contract's paymentType), else under cashValue; each list counts its own batches. A credit batch's interest runs
     * from the contract's interestTime, else from its own day.
     */
    Object paymentDetail(Call call) {
        JSONObject c = byCode(call.requireUser(), call.param("contractCode"));
        BigDecimal total = amount(c.getString("contractTotalAmount"));
        JSONArray cash = new JSONArray();
        JSONArray credit = new JSONArray();
        for (JSONObject p : paymentsOf(c.getString("contractNum"))) {
            JSONArray batches = credit(p.getString("payType") != null ? p.getString("payType") : c.getString("paymentType")) ? credit : cash;
            batches.add(batch(p.get("id"), "第" + (batches.size() + 1) + "批：" + p.getString("amount") + "元", 1,
                    p.getString("payTime") != null ? p.getString("payTime") : WeatherModel.format(p.getLongValue("createTime"), "yyyy-MM-dd HH:mm:ss"),
                    amount(p.getString("amount")), total, batches.size() + 1));
        }
        BigDecimal left = total.subtract(paid(c.getString("contractNum")));
        if (left.signum() > 0) {
            JSONArray batches = credit(c.getString("paymentType")) ? credit : cash;
            batches.add(batch(null, "待付：" + left.toPlainString() + "元", 0, dueTime(c), left, total, batches.size() + 1));
        }
        for (Object b : credit) {
            JSONObject row = (JSONObject) b;
            row.put("paymentInterestTime", c.getString("interestTime") != null ? c.getString("interestTime") : row.getString("paymentTime"));
        }
        JSONObject o = new JSONObject(true);
        o.put("paymentType", c.getString("paymentType"));
        o.put("paymentTypeDesc", c.getString("paymentTypeDesc"));
        o.put("contractTotalAmount", c.getString("contractTotalAmount"));
        o.put("interestTime", credit.isEmpty() ? c.getString("interestTime") : credit.getJSONObject(0).getString("paymentInterestTime"));
        o.put("cashValue", cash);
        o.put("creditValue", credit);
        return o;
    }

    /** Whether a payment type is 赊销 (credit; 1 is cash). */
    private static boolean credit(String paymentType) {
        return "2".equals(paymentType);
    }

    private static JSONObject batch(Object id, String desc, int complete, String time, BigDecimal amount, BigDecimal total, int num) {
        JSONObject b = new JSONObject(true);
        b.put("id", id);
        b.put("batchPaymentDesc", desc);
        b.put("isComplete", complete);
        b.put("paymentNum", num);
        b.put("paymentTime", time);
        b.put("needAmount", amount.toPlainString());
        b.put("payment", amount.toPlainString());
        b.put("paymentProportion", total.signum() == 0 ? "0"
                : amount.multiply(BigDecimal.valueOf(100)).divide(total, 2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        return b;
    }

    /** One page of the payments made on a contract (argcx.payment.bean.PayRecordBean), newest first. */
    Object records(Call call) {
        Store.User user = call.requireUser();
        JSONObject c = byCode(user, call.param("contractCode"));
        BigDecimal total = amount(c.getString("contractTotalAmount"));
        BigDecimal paid = BigDecimal.ZERO;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : paymentsOf(c.getString("contractNum"))) {
            paid = paid.add(amount(p.getString("amount")));
            list.add(0, recordJson(p, c, user, total.subtract(paid), list.size() + 1));
        }
        return contractPage(list, call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject());
    }

    Object recordDetail(Call call) {
        Store.User user = call.requireUser();
        JSONObject p = store.record(PAYMENT, call.param("id"));
        JSONObject c = p == null ? null : byCode(user, p.getString("contractCode"));
        if (c == null) {
            throw new ApiError(ApiError.NOT_FOUND, "付款记录不存在");
        }
        BigDecimal paid = BigDecimal.ZERO;
        int batch = 0;
        for (JSONObject q : paymentsOf(c.getString("contractNum"))) {
            paid = paid.add(amount(q.getString("amount")));
            batch++;
            if (q == p) {
                break;
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("id", p.get("id"));
        o.put("amount", p.getString("amount"));
        o.put("thisPayment", p.getString("amount"));
        o.put("batch", batch);
        o.put("clientId", String.valueOf(user.userId));
        o.put("clientName", user.name);
        o.put("contractCode", c.get("contractNum"));
        o.put("contractId", String.valueOf(c.get("id")));
        o.put("contractTotalAmount", c.getString("contractTotalAmount"));
        o.put("remainingPayableAmount", amount(c.getString("contractTotalAmount")).subtract(paid).toPlainString());
        o.put("payTypeDesc", p.getString("payTypeDesc"));
        o.put("remarks", p.getString("remarks"));
        // The contract's batches (argcx.payment.bean.BatchBean): one per payment made, then what is left to pay.
        JSONArray batches = new JSONArray();
        for (JSONObject q : paymentsOf(c.getString("contractNum"))) {
            batches.add(recordBatch(batches.size() + 1, q.getString("payTypeDesc"), amount(q.getString("amount")), BigDecimal.ZERO));
        }
        BigDecimal left = amount(c.getString("contractTotalAmount")).subtract(paid(c.getString("contractNum")));
        if (left.signum() > 0) {
            batches.add(recordBatch(batches.size() + 1, c.getString("paymentTypeDesc"), left, left));
        }
        o.put("batchPaymentDTOList", batches);
        o.put("totalComplete", left.signum() > 0 ? 0 : 1);
        return o;
    }

    private static JSONObject recordBatch(int num, String typeDesc, BigDecimal need, BigDecimal wait) {
        JSONObject b = new JSONObject(true);
        b.put("batch", String.valueOf(num));
        b.put("batchDesc", "第" + num + "批");
        b.put("paymentTypeDesc", typeDesc);
        b.put("needAmount", need.toPlainString());
        b.put("waitAmount", wait.toPlainString());
        b.put("amountPaid", need.subtract(wait).toPlainString());
        b.put("isComplete", wait.signum() > 0 ? "0" : "1");
        b.put("state", wait.signum() > 0 ? "待支付" : "已支付");
        return b;
    }

    private JSONObject recordJson(JSONObject p, JSONObject c, Store.User user, BigDecimal remaining, int batch) {
        JSONObject o = new JSONObject(true);
        o.putAll(p);
        o.put("clientId", String.valueOf(user.userId));
        o.put("clientName", user.name);
        o.put("offerId", c.get("id"));
        o.put("contractTotalAmount", c.getString("contractTotalAmount"));
        o.put("remainingAmount", remaining.toPlainString());
        o.put("batch", String.valueOf(batch));
        o.put("status", 1);
        o.put("statusDesc", "已确认");
        return o;
    }

    private JSONObject contractJson(JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.putAll(c);
        o.remove("files");
        o.remove("creditFiles");
        o.put("supplementDTOList", fileList(c));
        o.put("contractId", c.getIntValue("id"));
        o.put("contractStateDesc", stateName(c));
        // The list row (ContractAdapter) reads an ERP contract ("ds") by these; an online-signed one by its onlineSign.
        if (c.get("onlineSign") == null) {
            o.put("dataSouse", "ds");
        }
        o.put("statusName", o.get("contractStateDesc"));
        o.putIfAbsent("contractAmount", c.get("contractTotalAmount"));
        o.put("supplementNum", c.getJSONArray("files") == null ? 0 : Math.max(0, c.getJSONArray("files").size() - 1));
        o.put("createTime", WeatherModel.format(c.getLongValue("createTime"), "yyyy-MM-dd HH:mm:ss"));
        return o;
    }

    /** What the contract's state tab calls it; a change the client asked for (待处理) or under way (变更中) comes first. */
    private static String stateName(JSONObject c) {
        if (c.getIntValue("contractIsChange") == 1) {
            return "变更中";
        }
        if (c.getIntValue("clientChange") == 1) {
            return "待处理";
        }
        switch (c.getIntValue("contractState")) {
            case TO_SIGN:
                return "待签署";
            case SIGNED:
                return "已签署";
            case IN_FORCE:
                return "已生效";
            case REFUSED:
                return "已拒绝";
            case VOID:
                return "已作废";
            default:
                return null;
        }
    }

    private static JSONObject contractPage(List<JSONObject> list, JSONObject body) {
        int pageNum = Math.max(1, body.getIntValue("pageNum"));
        int pageSize = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 10;
        JSONObject o = new JSONObject(true);
        o.put("records", HomeApi.paged(list, pageNum, pageSize).get("list"));
        o.put("pageNum", pageNum);
        o.put("pageSize", pageSize);
        o.put("total", list.size());
        return o;
    }

    private boolean mine(Store.User user, JSONObject c) {
        return c.getLongValue("userId") == user.userId;
    }

    private static boolean matches(Call call, JSONObject c, String field) {
        String asked = call.param(field);
        return asked == null || asked.equals(String.valueOf(c.get(field)));
    }

    private JSONObject contract(Store.User user, String id) {
        JSONObject c = id == null ? null : store.record(CONTRACT, id);
        if (c == null || !mine(user, c)) {
            throw new ApiError(ApiError.NOT_FOUND, "合同不存在");
        }
        return c;
    }

    private JSONObject byCode(Store.User user, String code) {
        for (JSONObject c : store.records(CONTRACT)) {
            if (mine(user, c) && String.valueOf(c.get("contractNum")).equals(code)) {
                return c;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "合同不存在");
    }

    /** When what is left on a contract falls due: its paymentTime, else the day it was made. */
    private static String dueTime(JSONObject c) {
        return c.getString("paymentTime") != null ? c.getString("paymentTime")
                : WeatherModel.format(c.getLongValue("createTime"), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The user's contract with money left that falls due first: its due day (yyyy-MM-dd) as "payTime" and what is
     * left on it as "amount"; null when nothing is left to pay.
     */
    JSONObject nextDue(long userId) {
        JSONObject next = null;
        for (JSONObject c : store.records(CONTRACT)) {
            BigDecimal left = amount(c.getString("contractTotalAmount")).subtract(paid(c.getString("contractNum")));
            String day = dueTime(c).substring(0, 10);
            if (c.getLongValue("userId") == userId && left.signum() > 0
                    && (next == null || day.compareTo(next.getString("payTime")) < 0)) {
                next = new JSONObject(true);
                next.put("payTime", day);
                next.put("amount", left.toPlainString());
            }
        }
        return next;
    }

    private List<JSONObject> paymentsOf(String contractCode) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : store.records(PAYMENT)) {
            if (String.valueOf(contractCode).equals(p.getString("contractCode"))) {
                out.add(p);
            }
        }
        return out;
    }

    private BigDecimal paid(String contractCode) {
        BigDecimal paid = BigDecimal.ZERO;
        for (JSONObject p : paymentsOf(contractCode)) {
            paid = paid.add(amount(p.getString("amount")));
        }
        return paid;
    }

    private static BigDecimal amount(String s) {
        return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }
}
