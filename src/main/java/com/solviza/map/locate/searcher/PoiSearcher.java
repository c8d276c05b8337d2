/*
 * Searches points of interest by keyword, either through the Tian map web service or through the
 * AMap SDK, depending on option.isTianMapServ(). submit wraps the keywords in a PoiSearchTask for
 * the executor. runPoiSearch is the blocking entry point and reaches searchPoi through runTask.
 * Both branches return a PoiResult: the Tian map branch assembles one itself from the returned
 * items, while the AMap branch returns the SDK's result. Errors leave as InterruptedException or
 * ExecutionException and are rethrown unchecked.
 */
package com.solviza.map.locate.searcher;

import androidx.annotation.RestrictTo;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.map.locate.FutureTask;
import com.solviza.map.locate.config.LocatorConfig;
import com.solviza.map.locate.option.PoiSearchOption;
import com.solviza.map.locate.tianmap.TianMapService;
import com.solviza.map.locate.tianmap.httpjson.TianMapBaseReq;
import com.solviza.map.locate.tianmap.httpjson.TianMapHttpParams;
import com.solviza.map.locate.tianmap.httpjson.TianMapSearcherHttpJson;
import com.solviza.map.locate.tianmap.result.TianMapPoiResult;

import java.io.InterruptedIOException;
import java.nio.channels.ClosedByInterruptException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * POI
 *
 *
 */
public class PoiSearcher extends BaseSearcher<PoiSearchOption, PoiResult> {

    /**
     * 获取POI
     *
     * @return PoiResult
     */
    private PoiResult searchPoi(String keywords) throws ExecutionException, InterruptedException, AMapException {
        // The AMap query and PoiSearch are built before the branch. The Tian map branch still uses
        // this query and the search bounds when it assembles its paged result.
        PoiSearch.Query query = new PoiSearch.Query(keywords, option.getCategory(), option.getCity());
        query.setPageSize(option.getPageSize());
        query.setPageNum(option.getPageNum());
        query.setDistanceSort(option.isDistanceSort());
        query.setBuilding(option.getBuilding());
        query.setCityLimit(option.isCityLimit());
        query.setLocation(option.getLocation());
        PoiSearch poiSearch = new PoiSearch(option.getContext(), query);
        poiSearch.setBound(option.getSearchBounds());

        if (option.isTianMapServ()) {
            TianMapService mapService = ApiCenter.getInstance()
                .getService(TianMapService.class, LocatorConfig.TDT_BASEURL);
            // Only the keywords go into the Tian map request. Category, city, paging, sorting and
            // bounds are not sent on this branch.
            TianMapBaseReq req = new TianMapSearcherHttpJson(new TianMapHttpParams.PoiSearchHttpParams(keywords));
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req.postStr);
            String url = "";
            ApiResponse<TianMapPoiResult> poiResponse = null;
            List<PoiItem> list = null;
            Response<ApiResponse<TianMapPoiResult>> execute = null;
            try {
                execute = mapService.conn(LocatorConfig.getSubToken(), body).execute();
                url = execute.raw().request().url().toString();
                poiResponse = execute.body();
                // A false service flag or a non-success HTTP status throws IllegalStateException
                // inside the try, so the catch below turns both into ExecutionException.
                if (execute.isSuccessful() && poiResponse != null) {
                    if (poiResponse.isSuccessful()) {
                        // Stream.ofNullable gives an empty stream when the POI list is null. Items
                        // without a LatLonPoint are dropped. Each kept item becomes a PoiItem with
                        // an empty id and snippet, with county mapped to the area name and county
                        // code to the area code.
                        list = Stream.ofNullable(poiResponse.data.getPois())
                            .filter(pois -> pois.getLatLonPoint() != null)
                            .map(pois -> {
                                //String poiId, LatLonPoint point, String title, String snippet
                                PoiItem poiItem = new PoiItem("", pois.getLatLonPoint(), pois.getName(), "");
                                poiItem.setProvinceName(pois.getProvince());
                                poiItem.setProvinceCode(pois.getProvinceCode());
                                poiItem.setCityName(pois.getCity());
                                poiItem.setCityCode(pois.getCityCode());
                                poiItem.setAdName(pois.getCounty());
                                poiItem.setAdCode(pois.getCountyCode());
                                return poiItem;
                            })
                            .toList();
                    } else {
                        throw new IllegalStateException("Tian map POI search failed");
                    }
                } else {
                    // A 401 notifies the sub-token expiry listener; like any non-success response,
                    // it then raises an error.
                    if (execute.code() == 401) {
                        if (LocatorConfig.getInstance().onSubTokenExpireListener != null) {
                            LocatorConfig.getInstance().onSubTokenExpireListener.onSubTokenExpire();
                        }
                    }
                    throw new IllegalStateException("Tian map POI search failed: HTTP " + execute.code());
                }
            } catch (Exception e) {
                // The catch covers the IllegalStateExceptions above as well as network and parsing
                // errors, so every Tian map failure reaches the caller as ExecutionException with
                // the original as its cause.
                e.printStackTrace();
                throw new ExecutionException(e.getMessage(), e);
            }
            // The fixed value 1000 is passed twice as paging numbers to createPagedResult,
            // whatever the number of items returned.
            int cnt = 1000;
            ArrayList<PoiItem> pois;
            // A null or empty list gives an empty ArrayList. A non-empty list is copied into an
            // ArrayList for createPagedResult.
            if (ObjectUtils.isNotEmpty(list)) {
                pois = new ArrayList<>(list);
            } else {
                pois = new ArrayList<>();
            }
            return PoiResult.createPagedResult(query, option.getSearchBounds(), new ArrayList<>(), new ArrayList<>(),
                cnt, cnt, pois);
        }

        // Reached only when the Tian map branch is off. The query built above is searched through
        // the AMap SDK.
        try {
            return poiSearch.searchPOI();
        } catch (AMapException e) {
            e.printStackTrace();
            // Interruption causes become InterruptedException with the SDK message; any other
            // cause is wrapped in ExecutionException.
            if (e.getCause() instanceof InterruptedException
                || e.getCause() instanceof InterruptedIOException
                || e.getCause() instanceof ClosedByInterruptException) {
                throw new InterruptedException(e.getErrorMessage());
            }
            throw new ExecutionException(e);
        }
    }

    @Override
    public FutureTask<PoiResult> submit(String query, Object tag) {
        // The keywords go into the task and the tag goes to the executor.
        return mTaskExecutor.submit(new PoiSearchTask(this, query), tag);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PoiSearcher(PoiSearchOption option) {
        super(option);
    }

    /**
     * 获取POI，耗时接口，运行在工作线程中
     *
     * @param searcher searcher
     * @return PoiResult
     */
    public static PoiResult runPoiSearch(PoiSearcher searcher, String keywords) {
        try {
            // Checked exceptions from searchPoi are rethrown unchanged through sneakyThrow, even
            // though this method declares none.
            return searcher.runTask(keywords);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private PoiResult runTask(String keywords) throws Exception {
        return this.searchPoi(keywords);
    }

    /**
     * 不声明受检异常，原样抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged. The return type only
        // permits "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
