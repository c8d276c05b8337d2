/* Stand-in for the app's back-end (its server can't be had): machine and driver registration (MachineDriverService): a user's driver record with its machines, sent for audit, and the working periods offered. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A user registers one driver, record "machineryOperator" (creatorId, machineryOperatorName, machineryOperatorPhone,
 * idNumber, drivingNumber, processCodes, workingTimeCode, source, pictures, auditStatus: 3 not sent yet, 2 under
 * review, and what the operator sets: 0 passed, 1 refused with auditFailedReson), and the driver's machines, records
 * "machinery" (machineryOperatorId, machineryName, machineryType, sequenceNo unique among machines not deleted ...,
 * delFlag). Names come from the dictionaries "machinery_working_time", "machinery_process" and "machinery_type".
 */
final class MachineryApi {

    static final String DRIVER = "machineryOperator";
    static final String MACHINE = "machinery";
    private static final String[] DRIVER_FIELDS = {"machineryOperatorImg", "machineryOperatorName", "machineryOperatorPhone",
            "drivingNumber", "idNumber", "processCodes", "workingTimeCode", "source", "idFaceImg", "idBackImg", "drivingFaceImg",
            "drivingBackImg"};
    private static final String[] MACHINE_FIELDS = {"machineryName", "machineryType", "machineryFactory", "machineryFactoryTime",
            "machineryModel", "sequenceNo", "machineryRemark", "machineryImg"};

    private final Store store;

    MachineryApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        String base = "m/smart/";
        server.route(base + "machineryOperator/queryWorkingTime", call -> {
            call.requireUser();
            List<JSONObject> out = new ArrayList<>();
            for (Store.Dict d : store.dicts("machinery_working_time", null)) {
                JSONObject o = new JSONObject(true);
                o.put("code", d.code);
                o.put("name", d.content);
                out.add(o);
            }
            return out;
        });
        server.route(base + "machineryOperator/queryMachineryOperatorByCreatorId", call -> {
            call.requireUser();
            for (JSONObject d : store.records(DRIVER)) {
                if (String.valueOf(d.get("creatorId")).equals(call.param("creatorId"))) {
                    return driverJson(d);
                }
            }
            return null;
        });
        server.route(base + "machineryOperator/queryMachineryOperatorInfoVoById", call -> driverJson(driver(call)));
        server.route(base + "machineryOperator/saveMachineryOperator", this::saveDriver);
        server.route(base + "machineryOperator/submitAudit", call -> {
            JSONObject d = driver(call);
            if (machinesOf(d).isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "请先添加农机");
            }
            if (d.getIntValue("auditStatus") == 2) {
                throw new ApiError(ApiError.BAD_REQUEST, "已提交审核，请等待审核结果");
            }
            d.put("auditStatus", 2);
            d.remove("auditFailedReson");
            d.put("updateTime", store.now());
            return d.getIntValue("id");
        });
        server.route(base + "machinery/saveMachinery", this::saveMachine);
        server.route(base + "machinery/checkSequenceNo", call -> {
            call.requireUser();
            return bySequence(call.param("sequenceNo")) != null;
        });
        server.route(base + "machinery/deleteMachinery", call -> {
            Store.User user = call.requireUser();
            JSONObject m = store.record(MACHINE, call.param("machineryId"));
            JSONObject d = m == null ? null : store.record(DRIVER, m.get("machineryOperatorId"));
            if (m == null || m.getIntValue("delFlag") == 1 || d == null || d.getLongValue("creatorId") != user.userId) {
                throw new ApiError(ApiError.NOT_FOUND, "农机不存在");
            }
            m.put("delFlag", 1);
            return null;
        });
    }

    /** The user's driver named by machineryOperatorId. */
    private JSONObject driver(Call call) {
        Store.User user = call.requireUser();
        JSONObject d = store.record(DRIVER, call.param("machineryOperatorId"));
        if (d == null || d.getLongValue("creatorId") != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "驾驶员不存在");
        }
        return d;
    }

    /** Registers the user's driver, or changes it (a change sends it back to be submitted); answers its id. */
    private Object saveDriver(Call call) {
        Store.User user = call.requireUser();
        if (!String.valueOf(user.userId).equals(call.param("creatorId"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "只能登记自己的驾驶员信息");
        }
        String name = call.param("machineryOperatorName");
        String phone = call.param("machineryOperatorPhone");
        String idNumber = call.param("idNumber");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入驾驶员姓名");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入正确的手机号");
        }
        if (idNumber == null || !idNumber.matches("\\d{17}[\\dXx]")) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入正确的身份证号");
        }
        JSONObject d = null;
        for (JSONObject x : store.records(DRIVER)) {
            if (x.getLongValue("creatorId") == user.userId) {
                d = x;
            }
        }
        if (call.param("machineryOperatorId") != null && (d == null || !d.getString("id").equals(call.param("machineryOperatorId")))) {
            throw new ApiError(ApiError.NOT_FOUND, "驾驶员不存在");
        }
        if (d != null && d.getIntValue("auditStatus") == 2) {
            throw new ApiError(ApiError.BAD_REQUEST, "审核中，不能修改");
        }
        if (d == null) {
            d = store.addRecord(DRIVER, "creatorId", user.userId);
        }
        for (String f : DRIVER_FIELDS) {
            d.put(f, call.param(f));
        }
        d.put("auditStatus", 3);
        d.put("updateTime", store.now());
        return d.getIntValue("id");
    }

    /** Adds a machine to the user's driver, or changes one (machineryId); answers its id. */
    private Object saveMachine(Call call) {
        JSONObject d = driver(call);
        String name = call.param("machineryName");
        String sequence = call.param("sequenceNo");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入农机名称");
        }
        if (sequence == null || sequence.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入出厂编号");
        }
        JSONObject m = null;
        if (call.param("machineryId") != null) {
            m = store.record(MACHINE, call.param("machineryId"));
            if (m == null || m.getIntValue("delFlag") == 1 || !d.getString("id").equals(m.getString("machineryOperatorId"))) {
                throw new ApiError(ApiError.NOT_FOUND, "农机不存在");
            }
        }
        JSONObject same = bySequence(sequence.trim());
        if (same != null && same != m) {
            throw new ApiError(ApiError.BAD_REQUEST, "该农机已登记");
        }
        if (m == null) {
            m = store.addRecord(MACHINE, "machineryOperatorId", d.getString("id"), "delFlag", 0);
        }
        for (String f : MACHINE_FIELDS) {
            m.put(f, call.param(f));
        }
        m.put("sequenceNo", sequence.trim());
        m.put("lat", call.doubleParam("lat"));
        m.put("lon", call.doubleParam("lon"));
        m.put("updateTime", store.now());
        return m.getIntValue("id");
    }

    private JSONObject bySequence(String sequence) {
        for (JSONObject m : store.records(MACHINE)) {
            if (m.getIntValue("delFlag") == 0 && String.valueOf(sequence).equals(m.getString("sequenceNo"))) {
                return m;
            }
        }
        return null;
    }

    private List<JSONObject> machinesOf(JSONObject driver) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : store.records(MACHINE)) {
            if (m.getIntValue("delFlag") == 0 && driver.getString("id").equals(m.getString("machineryOperatorId"))) {
                out.add(m);
            }
        }
        return out;
    }

    /** A driver with its machines and the names of its working period and processes (bean.MachineDriver). */
    private JSONObject driverJson(JSONObject d) {
        JSONObject o = new JSONObject(true);
        o.putAll(d);
        o.remove("id");
        o.put("machineryOperatorId", d.getIntValue("id"));
        o.put("delFlag", 0);
        o.put("workingTime", name("machinery_working_time", d.getString("workingTimeCode")));
        List<String> processes = new ArrayList<>();
        for (String code : String.valueOf(d.get("processCodes")).split(",")) {
            String n = name("machinery_process", code.trim());
            if (n != null) {
                processes.add(n);
            }
        }
        o.put("processNames", String.join(",", processes));
        o.put("createTime", WeatherModel.format(d.getLongValue("createTime"), "yyyy-MM-dd HH:mm:ss"));
        o.put("updateTime", WeatherModel.format(d.getLongValue("updateTime"), "yyyy-MM-dd HH:mm:ss"));
        List<JSONObject> machines = new ArrayList<>();
        for (JSONObject m : machinesOf(d)) {
            JSONObject x = new JSONObject(true);
            x.putAll(m);
            x.remove("id");
            x.put("machineryId", m.getIntValue("id"));
            x.put("machineryOperatorId", d.getIntValue("id"));
            x.put("machineryTypeName", name("machinery_type", m.getString("machineryType")));
            x.put("createTime", WeatherModel.format(m.getLongValue("createTime"), "yyyy-MM-dd HH:mm:ss"));
            x.put("updateTime", WeatherModel.format(m.getLongValue("updateTime"), "yyyy-MM-dd HH:mm:ss"));
            machines.add(x);
        }
        o.put("machineryVos", machines);
        return o;
    }

    private String name(String type, String code) {
        if (code == null) {
            return null;
        }
        List<Store.Dict> d = store.dicts(type, code);
        return d.isEmpty() ? null : d.get(0).content;
    }
}
