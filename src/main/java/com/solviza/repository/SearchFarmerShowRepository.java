/*
 * Runs farmer-show searches through SearchFarmerShowService and caches paged search results in the
 * local FarmerShowDao. UI tab positions are translated to search-type strings by
 * getSearchTypeByPosition before requests are made. querySearchShowResultList is the only method
 * that writes to the DAO, and it does so after a page is received. The group and hot-show queries
 * return server data without storing it.
 */
package com.solviza.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solviza.ArgcApplicationDelegate;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.PagedData;
import com.solviza.bean.SearchFarmerShowBean;
import com.solviza.database.dao.FarmerShowDao;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.SearchFarmerShowService;

import java.util.List;

public class SearchFarmerShowRepository {
    private final SearchFarmerShowService mService;
    /**
     * DAO from the application database; in this class, only querySearchShowResultList writes to
     * it.
     */
    private final FarmerShowDao mFarmerShowDao;

    public SearchFarmerShowRepository() {
        mService = ApiCenter.getInstance().getService(SearchFarmerShowService.class);
        mFarmerShowDao = ArgcApplicationDelegate.getDatabase().farmerShowDao();
    }

    public LiveData<Resource<PagedData<FarmerShow>>> querySearchShowResultList(
            final int position, final String kw, final int uid, final double lng, final double lat, final int page
    ) {
        return new BaseRemoteResource<PagedData<FarmerShow>>() {

            // Runs the base saving step first, then upserts the page's shows. A null page or a
            // null list skips the DAO write.
            @Override
            protected void saveCallResult(PagedData<FarmerShow> item) {
                super.saveCallResult(item);
                if (item != null && item.list != null) {
                    mFarmerShowDao.insertOrUpdate(item.list);
                }
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<FarmerShow>>> createCall() {
                // The page size is fixed at 20; position is translated into a search type each
                // time createCall runs.
                return mService.querySearchShowResultList(
                        getSearchTypeByPosition(position), kw, uid, lng, lat, page, 20
                );
            }
        }.asLiveData();
    }

    /**
     * 搜索农事吧非本地，根据查询类型查询
     */
    public LiveData<Resource<List<SearchFarmerShowBean>>> queryFarmerShowGroup(int position, final String kw) {
        // The search type is resolved once here, before the resource is built, rather than inside
        // createCall.
        final String searchType = getSearchTypeByPosition(position);
        return new BaseRemoteResource<List<SearchFarmerShowBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<SearchFarmerShowBean>>> createCall() {
                return mService.queryFarmerShowGroup(searchType, kw);
            }
        }.asLiveData();
    }


    /**
     * 搜索农事吧非本地，热门农事秀
     */
    public LiveData<Resource<List<SearchFarmerShowBean>>> queryHotFarmerShow() {
        return new BaseRemoteResource<List<SearchFarmerShowBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<SearchFarmerShowBean>>> createCall() {
                return mService.queryHotFarmerShow();
            }
        }.asLiveData();
    }

    /**
     * Any position outside 0 to 3 returns null, and both query methods pass that null on to the
     * service unchecked.
     */
    public static String getSearchTypeByPosition(int position) {
        switch (position) {
            case 0:
                return "title";
            case 1:
                return "topic";
            case 2:
                return "user";
            case 3:
                return "locationDesc";
        }
        return null;
    }
}
