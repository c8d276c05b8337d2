/*
 * Converts category codes and sends one request through AbnormalService. Two static helpers share
 * one fixed table of 25 string codes, each mapped to a numeric string: revert rewrites every input
 * code and passes unknown ones through, while revertX keeps only known codes as (original, mapped)
 * pairs. loadAbnormalGeometryAllField builds a JSON body from category ids and an image group's
 * date, then posts it and exposes the reply as LiveData of a Resource.
 */
package com.solviza.repository;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.land.creator.bean.FieldAbnormalBean;
import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.AbnormalService;
import com.solviza.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AbnormalRepository {


    /**
     * Created once per repository instance, at construction, from the ApiCenter singleton with the
     * GATEWAY base URL key; every request from this instance goes through it.
     */
    private final AbnormalService abnormalService = ApiCenter.getInstance().getService(AbnormalService.class, HttpURL.GATEWAY);

    /**
     * Returns the category unchanged, so a null argument yields null; no table lookup is applied
     * here, unlike revert.
     */
    public static String getSourceKey(String category) {
        return category;
    }

    /**
     * Maps each code through the fixed table, keeping order and length: a known code is replaced
     * by its numeric string and any other code is copied as is. For example,
     * {"4556d34c-5e88-41bb-bf40-c883226e3945", "abc"} becomes {"139381", "abc"}. A null or
     * zero-length array yields an empty array, never null.
     */
    public static String[] revert(String[] category) {
        // ObjectUtils.isEmpty is true for both a null and a zero-length array, so both skip
        // straight to the empty result.
        if (!ObjectUtils.isEmpty(category)) {
            List<String> keys = new ArrayList<>();
            for (String code : category) {
                // Switching on a String calls its hashCode, so a null element throws
                // NullPointerException here instead of reaching default.
                switch (code) {
                    // The same 25 code-to-number pairs appear in revertX; a change to one table
                    // must be repeated in the other, or the two methods will disagree.
                    case "4556d34c-5e88-41bb-bf40-c883226e3945":
                        keys.add("139381");
                        break;
                    case "7fac3e4d-0bfd-4c49-a32d-061f8ae17cd2":
                        keys.add("139388");
                        break;
                    case "e9fd48c0-13a9-488a-8254-40548f72e358":
                        keys.add("139391");
                        break;
                    case "19d42365-5dba-493a-a748-36d6252cfc6b":
                        keys.add("139392");
                        break;
                    case "335f0f8b-63e0-4157-ade6-efb4ec92fca3":
                        keys.add("139396");
                        break;
                    case "d5eced7c-fd7e-42ef-af2d-bbeb3fee72e6":
                        keys.add("139386");
                        break;
                    case "3ff85084-4121-4838-9670-c16659a41044":
                        keys.add("139387");
                        break;
                    case "2310c4d6-6342-4b1f-92b5-9545a5b2c861":
                        keys.add("139384");
                        break;
                    case "ade224c6-d1ba-4c2c-8d19-4beaac09097c":
                        keys.add("139389");
                        break;
                    case "dcfb11ba-741f-4e89-8c8f-13f7c6b66119":
                        keys.add("139367");
                        break;
                    case "43fc0106-f288-41fd-b081-0743c14d257d":
                        keys.add("139379");
                        break;
                    case "0e69e3c0-9bdd-4b15-b9a0-6c61bf998aa9":
                        keys.add("139390");
                        break;
                    case "692a3db8-8b21-4ba6-96e2-c2d6d99c30b5":
                        keys.add("139385");
                        break;
                    case "43533a2f-57aa-4794-a335-0dd107216b10":
                        keys.add("139394");
                        break;
                    case "6ffb69fb-9072-4f34-8da9-7e0161dc765b":
                        keys.add("139377");
                        break;
                    case "37af0a33-4449-4df3-a11b-4fa140ec62b1":
                        keys.add("138667");
                        break;
                    case "eb967c4f-371e-4677-a011-00ad17df0e65":
                        keys.add("139378");
                        break;
                    case "e2040aef-c8e0-4c54-bbac-9ab0bd2cfdcf":
                        keys.add("139380");
                        break;
                    case "9457e232-9bca-4f44-86a6-202cbcb01601":
                        keys.add("138670");
                        break;
                    case "acb77916-4291-420c-baee-021d614d7a8e":
                        keys.add("139383");
                        break;
                    case "ac255f0f-27f7-4558-b374-c636a22086fa":
                        keys.add("138669");
                        break;
                    case "fb982e1f-6911-43d7-bde9-7fd0adf607bf":
                        keys.add("139393");
                        break;
                    case "7ffb694d-8d0e-4c6f-b7f2-30427824c49a":
                        keys.add("139382");
                        break;
                    case "f1597e6f-2285-4889-a05c-ca25e4a13c54":
                        keys.add("139395");
                        break;
                    case "429ebb01-16c7-4c5e-bf7c-57f78d4fb2e4":
                        keys.add("139397");
                        break;
                    // Unknown codes pass through unchanged, so the output never drops an entry.
                    default:
                        keys.add(code);
                }
            }
            // Every input element adds exactly one key, so this holds whenever the input was
            // non-empty; the final empty return then serves only null or empty input.
            if (keys.size() > 0) {
                String[] source = new String[keys.size()];
                keys.toArray(source);
                return source;
            }
        }
        return new String[0];
    }


    /**
     * Unlike revert, this keeps only codes found in the table, returning an (original code,
     * numeric string) pair for each in input order. For {"abc",
     * "429ebb01-16c7-4c5e-bf7c-57f78d4fb2e4"} the result is the single pair
     * ("429ebb01-16c7-4c5e-bf7c-57f78d4fb2e4", "139397"). Null or empty input, or input with no
     * known code, gives an empty mutable list.
     */
    public static List<Pair<String, String>> revertX(String[] category) {
        List<Pair<String, String>> pairs = new ArrayList<>();
        if (!ObjectUtils.isEmpty(category)) {
            for (String code : category) {
                // As in revert, a null element throws NullPointerException at this switch.
                switch (code) {
                    // Pair.create keeps the input code first and the mapped number second.
                    case "4556d34c-5e88-41bb-bf40-c883226e3945":
                        pairs.add(Pair.create(code, "139381"));
                        break;
                    case "7fac3e4d-0bfd-4c49-a32d-061f8ae17cd2":
                        pairs.add(Pair.create(code, "139388"));
                        break;
                    case "e9fd48c0-13a9-488a-8254-40548f72e358":
                        pairs.add(Pair.create(code, "139391"));
                        break;
                    case "19d42365-5dba-493a-a748-36d6252cfc6b":
                        pairs.add(Pair.create(code, "139392"));
                        break;
                    case "335f0f8b-63e0-4157-ade6-efb4ec92fca3":
                        pairs.add(Pair.create(code, "139396"));
                        break;
                    case "d5eced7c-fd7e-42ef-af2d-bbeb3fee72e6":
                        pairs.add(Pair.create(code, "139386"));
                        break;
                    case "3ff85084-4121-4838-9670-c16659a41044":
                        pairs.add(Pair.create(code, "139387"));
                        break;
                    case "2310c4d6-6342-4b1f-92b5-9545a5b2c861":
                        pairs.add(Pair.create(code, "139384"));
                        break;
                    case "ade224c6-d1ba-4c2c-8d19-4beaac09097c":
                        pairs.add(Pair.create(code, "139389"));
                        break;
                    case "dcfb11ba-741f-4e89-8c8f-13f7c6b66119":
                        pairs.add(Pair.create(code, "139367"));
                        break;
                    case "43fc0106-f288-41fd-b081-0743c14d257d":
                        pairs.add(Pair.create(code, "139379"));
                        break;
                    case "0e69e3c0-9bdd-4b15-b9a0-6c61bf998aa9":
                        pairs.add(Pair.create(code, "139390"));
                        break;
                    case "692a3db8-8b21-4ba6-96e2-c2d6d99c30b5":
                        pairs.add(Pair.create(code, "139385"));
                        break;
                    case "43533a2f-57aa-4794-a335-0dd107216b10":
                        pairs.add(Pair.create(code, "139394"));
                        break;
                    case "6ffb69fb-9072-4f34-8da9-7e0161dc765b":
                        pairs.add(Pair.create(code, "139377"));
                        break;
                    case "37af0a33-4449-4df3-a11b-4fa140ec62b1":
                        pairs.add(Pair.create(code, "138667"));
                        break;
                    case "eb967c4f-371e-4677-a011-00ad17df0e65":
                        pairs.add(Pair.create(code, "139378"));
                        break;
                    case "e2040aef-c8e0-4c54-bbac-9ab0bd2cfdcf":
                        pairs.add(Pair.create(code, "139380"));
                        break;
                    case "9457e232-9bca-4f44-86a6-202cbcb01601":
                        pairs.add(Pair.create(code, "138670"));
                        break;
                    case "acb77916-4291-420c-baee-021d614d7a8e":
                        pairs.add(Pair.create(code, "139383"));
                        break;
                    case "ac255f0f-27f7-4558-b374-c636a22086fa":
                        pairs.add(Pair.create(code, "138669"));
                        break;
                    case "fb982e1f-6911-43d7-bde9-7fd0adf607bf":
                        pairs.add(Pair.create(code, "139393"));
                        break;
                    case "7ffb694d-8d0e-4c6f-b7f2-30427824c49a":
                        pairs.add(Pair.create(code, "139382"));
                        break;
                    case "f1597e6f-2285-4889-a05c-ca25e4a13c54":
                        pairs.add(Pair.create(code, "139395"));
                        break;
                    case "429ebb01-16c7-4c5e-bf7c-57f78d4fb2e4":
                        pairs.add(Pair.create(code, "139397"));
                        break;
                    // Codes outside the table add nothing, so the list can be shorter than the
                    // input.
                    default:
                }
            }
        }
        return pairs;
    }


    /**
     * Builds the request body at once, then returns a BaseRemoteResource whose createCall sends
     * that body to getAbnormalAllField; the LiveData comes from asLiveData. group must be
     * non-null, since its imageDate is read before any request is made.
     */
    public LiveData<Resource<List<FieldAbnormalBean>>> loadAbnormalGeometryAllField(final String[] category, RemoteImageGroup group) {
        final RequestBody requestBody;
        JSONObject body = new JSONObject();
        // The category array is put as given; the ids are not passed through revert here.
        body.put("ids", category);
        body.put("code", "13");
        // imagingTime is sent as the parsed day's epoch milliseconds, a number, not as the
        // original year-month-day string.
        Date shootTime = DateUtil.parse(group.imageDate, "yyyy-MM-dd");
        body.put("imagingTime", shootTime.getTime());
        boolean debug = ApiCenter.debug;
        // The body is serialized once here with a JSON UTF-8 media type; being final, it is
        // captured by the anonymous class below, so every call of createCall uses this same body
        // object.
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toJSONString());
        return new BaseRemoteResource<List<FieldAbnormalBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<FieldAbnormalBean>>> createCall() {
                // Only the service call lives in createCall; turning the ApiResponse into a
                // Resource is left to BaseRemoteResource.
                return abnormalService.getAbnormalAllField(requestBody);
            }
        }.asLiveData();
    }


}
