/*
 * Fetches input suggestions for a keyword as a list of AMap Tip objects, from one of two back ends
 * chosen on each call by the option's isTianMapServ flag. With the flag set, a Retrofit service
 * from ApiCenter is called synchronously with the sub token, and its reply is mapped into Tip
 * objects; otherwise the AMap Inputtips API is queried with the option's city, city limit,
 * location and type. Failures from either back end reach callers as ExecutionException. submit
 * wraps a keyword in a TipsSearchTask, whose call goes through runSearchTips, so the checked
 * exception escapes a call method that declares none.
 */
package com.solviza.map.locate.searcher;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.map.locate.FutureTask;
import com.solviza.map.locate.config.LocatorConfig;
import com.solviza.map.locate.option.TipsSearchOption;
import com.solviza.map.locate.tianmap.TianMapService;
import com.solviza.map.locate.tianmap.httpjson.TianMapBaseReq;
import com.solviza.map.locate.tianmap.httpjson.TianMapHttpParams;
import com.solviza.map.locate.tianmap.httpjson.TianMapSearcherHttpJson;
import com.solviza.map.locate.tianmap.result.GaodeTipResult;
import com.solviza.map.locate.tianmap.result.TianMapTipResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class TipsSearcher extends BaseSearcher<TipsSearchOption, List<Tip>> {
    /**
     * Alternative suggestion path that posts a JSON body built by TianMapSearcherHttpJson; only
     * the tip name and a combined address reach each Tip.
     */
    private List<Tip> searchTips1(String keyword) throws ExecutionException {
        if (option.isTianMapServ()) {
            TianMapService tianMapService = ApiCenter.getInstance().getService(TianMapService.class, LocatorConfig.TDT_BASEURL);
            TianMapBaseReq http = new TianMapSearcherHttpJson(new TianMapHttpParams.TipSearchHttpParams(keyword));
            // The body is the prebuilt JSON string, sent with a UTF-8 JSON media type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), http.postStr);
            List<Tip> tips = new ArrayList<>();
            try {
                Call<ApiResponse<TianMapTipResult>> call = tianMapService.tip(LocatorConfig.getSubToken(), requestBody);
                Response<ApiResponse<TianMapTipResult>> response = call.execute();
                String url = response.raw().request().url().toString();
                ApiResponse<TianMapTipResult> body = response.body();
                // An HTTP success whose body reports failure leaves tips empty rather than
                // throwing.
                if (response.isSuccessful() && body != null) {
                    if (body.isSuccessful()) {
                        tips = Stream.ofNullable(body.data.getSuggests())
                                .map(e -> {
                                    Tip poiItem = new Tip();
                                    poiItem.setName(e.getName());
                                    // Address and name are joined with no separator: address
                                    // "North Road 8" and name "Library" give "North Road
                                    // 8Library".
                                    poiItem.setAddress(e.getAddress() + e.getName());
                                    poiItem.setDistrict("");
                                    return poiItem;
                                })
                                .toList();
                    }
                } else if (response.code() == 401 && LocatorConfig.getInstance().onSubTokenExpireListener != null) {
                    LocatorConfig.getInstance().onSubTokenExpireListener.onSubTokenExpire();
                }
                return tips;
            } catch (Exception e) {
                e.printStackTrace();
                throw new ExecutionException(e.getMessage(), e);
            }
        } else {
            InputtipsQuery inputQuery = new InputtipsQuery(keyword, option.getCity());
            inputQuery.setCityLimit(option.isCityLimit());
            inputQuery.setLocation(option.getLocation());
            inputQuery.setType(option.getType());
            Inputtips inputTips = new Inputtips(option.getContext(), inputQuery);

            try {
                // Synchronous AMap request; its errors arrive as AMapException and are rewrapped
                // using the SDK's error message.
                return inputTips.requestInputtips();
            } catch (AMapException e) {
                e.printStackTrace();
                throw new ExecutionException(e.getErrorMessage(), e);
            }
        }
    }

    /**
     * Public search used by runSearchTips; the isTianMapServ branch sends a keyword query map and
     * keeps only POIs that carry a location.
     */
    public List<Tip> searchTips(String keyword) throws ExecutionException {
        if (option.isTianMapServ()) {
            TianMapService tianMapService = ApiCenter.getInstance().getService(TianMapService.class, LocatorConfig.TDT_BASEURL);
            Map<String, String> map = new HashMap<>();
            map.put("keywords", keyword);
            // Asks for 25 results per page, with the version parameter fixed at V4.
            map.put("page_size", "25");
            map.put("version", "V4");
            List<Tip> tips = new ArrayList<>();
            try {
                // execute() runs the HTTP call on the current thread, so searchTips blocks until a
                // reply or an I/O error arrives.
                Call<ApiResponse<GaodeTipResult>> call = tianMapService.searchByGaode(LocatorConfig.getSubToken(), map);
                Response<ApiResponse<GaodeTipResult>> response = call.execute();
                String url = response.raw().request().url().toString();
                ApiResponse<GaodeTipResult> body = response.body();
                if (response.isSuccessful() && body != null) {
                    // Null data or an empty POI list leaves tips as the empty list created above.
                    if (body.isSuccessful() && body.data != null && ObjectUtils.isNotEmpty(body.data.getPois())) {
                        tips = Stream.ofNullable(body.data.getPois())
                                .filter(item -> item.getLocation() != null)
                                .map(item -> {
                                    Tip poiItem = new Tip();
                                    poiItem.setName(item.getName());
                                    poiItem.setAddress(item.getAddress());
                                    poiItem.setPostion(item.getLatLonPoint());
                                    poiItem.setID(item.getId());
                                    poiItem.setAdcode(item.getAdcode());
                                    poiItem.setDistrict(item.getDistrict());
                                    return poiItem;
                                })
                                .toList();
                    }
                } else if (response.code() == 401 && LocatorConfig.getInstance().onSubTokenExpireListener != null) {
                    LocatorConfig.getInstance().onSubTokenExpireListener.onSubTokenExpire();
                }
                return tips;
            } catch (Exception e) {
                e.printStackTrace();
                throw new ExecutionException(e.getMessage(), e);
            }
        } else {
            // AMap path, the same as in searchTips1: the keyword and the option's city, with its
            // city limit, location and type set on the query.
            InputtipsQuery inputQuery = new InputtipsQuery(keyword, option.getCity());
            inputQuery.setCityLimit(option.isCityLimit());
            inputQuery.setLocation(option.getLocation());
            inputQuery.setType(option.getType());
            Inputtips inputTips = new Inputtips(option.getContext(), inputQuery);
            try {
                return inputTips.requestInputtips();
            } catch (AMapException e) {
                e.printStackTrace();
                throw new ExecutionException(e.getErrorMessage(), e);
            }
        }
    }

    /**
     * The option passed up here is read on every search call, so it picks the back end for each
     * request.
     */
    public TipsSearcher(TipsSearchOption option) {
        super(option);
    }

    // Runs searchTips, passing its checked exceptions on undeclared.
    public static List<Tip> runSearchTips(TipsSearcher searcher, String keyword) {
        try {
            return searcher.searchTips(keyword);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only tells the compiler that this branch ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public FutureTask<List<Tip>> submit(String query, Object tag) {
        // The tag goes to the executor, not the task, so the search itself never sees it.
        TipsSearchTask task = new TipsSearchTask(this, query);
        return mTaskExecutor.submit(task, tag);
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * Throwable, checked or not, is thrown as it is, with no wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
