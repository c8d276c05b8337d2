/*
 * Drives farmer-show search through three trigger LiveData, each mapped with
 * Transformations.switchMap to a repository query: hot searches, a keyword search grouped by type,
 * and a paged detail list. Callers post to a trigger through the public query methods and observe
 * the matching result getter. On each new trigger value, switchMap drops the previous query's
 * LiveData, so only the latest request's results reach observers. A query runs only while its
 * result LiveData is observed.
 */
package com.solviza.vm;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.solviza.argc.http.Resource;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.PagedData;
import com.solviza.bean.SearchFarmerShowBean;
import com.solviza.repository.SearchFarmerShowRepository;

import java.util.List;

public class SearchFarmerShowViewModel extends ViewModel {
    /**
     * 来源：推荐
     */
    public static final int SEARCH_FROM_RECOMMEND = 0;
    /**
     * 来源：用户输入
     */
    public static final int SEARCH_FROM_USER_INPUT = 1;

    /**
     * 根据作物分组结果：标题包含关键字
     */
    public static final int SEARCH_TYPE_TITLE = 0;
    /**
     * 根据作物分组结果：话题包含关键字
     */
    public static final int SEARCH_TYPE_TOPIC = 1;
    /**
     * 根据作物分组结果：用户名包含关键字
     */
    public static final int SEARCH_TYPE_USER = 2;
    /**
     * 根据作物分组结果：地址包含关键字
     */
    public static final int SEARCH_TYPE_LOCATION_DESC = 3;

    /**
     * 热门搜索触发器
     */
    private final MutableLiveData<Void> mQueryHotFarmerShow = new MutableLiveData<>();
    /**
     * 关键字搜索触发器 (作物分组)
     */
    private final MutableLiveData<Pair<Integer, String>> mQueryFarmerShowGroup = new MutableLiveData<>();
    /**
     * 关键字搜索后页面跳转触发
     */
    private final MutableLiveData<JSONObject> mQueryFarmerShowDetail = new MutableLiveData<>();
    /**
     * 热门搜索结果
     */
    private LiveData<Resource<List<SearchFarmerShowBean>>> mHotFarmerShowResult;
    /**
     * 搜索结果（作物分组）
     */
    private LiveData<Resource<List<SearchFarmerShowBean>>> mFarmerShowGroupResult;
    /**
     * 搜索结果（详细列表）
     */
    private LiveData<Resource<PagedData<FarmerShow>>> mFarmerShowListDetailResult;

    private final SearchFarmerShowRepository mRepository = new SearchFarmerShowRepository();

    public SearchFarmerShowViewModel() {
        // LiveData dispatches every set value, even null, so each queryHotFarmerShow call re-runs
        // the repository query.
        mHotFarmerShowResult = Transformations.switchMap(mQueryHotFarmerShow, aVoid -> mRepository.queryHotFarmerShow());
        mFarmerShowGroupResult = Transformations.switchMap(mQueryFarmerShowGroup, data ->
                mRepository.queryFarmerShowGroup(data.first, data.second));
        // The parameters travel in the JSONObject built by queryFarmerShowDetail, so the keys read
        // here must match the keys written there.
        mFarmerShowListDetailResult = Transformations.switchMap(mQueryFarmerShowDetail, jsonObject ->
                mRepository.querySearchShowResultList(
                        jsonObject.getIntValue("searchType"),
                        jsonObject.getString("keyword"),
                        jsonObject.getIntValue("userId"),
                        jsonObject.getDouble("lng"),
                        jsonObject.getDouble("lat"),
                        jsonObject.getIntValue("page")
                ));
    }

    /**
     * Packs the arguments into a JSONObject and posts it. initialLocation must be non-null because
     * its coordinates are read directly.
     */
    public void queryFarmerShowDetail(int searchType,
                                      String keyword,
                                      int userId,
                                      AMapLocation initialLocation,
                                      int page) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("searchType", searchType);
        jsonObject.put("keyword", keyword);
        jsonObject.put("userId", userId);
        jsonObject.put("lng", initialLocation.getLongitude());
        jsonObject.put("lat", initialLocation.getLatitude());
        jsonObject.put("page", page);
        // postValue delivers later on the main thread; if page 1 and then page 2 are posted before
        // delivery, observers may see only page 2.
        mQueryFarmerShowDetail.postValue(jsonObject);
    }

    /**
     * An empty or null keyword posts nothing, so the group result keeps its previous value.
     */
    public void searchFarmerShowByTypeAndKeyword(int type, String keyword) {
        if (TextUtils.isEmpty(keyword)) return;
        mQueryFarmerShowGroup.postValue(new Pair<>(type, keyword));
    }


    public LiveData<Resource<List<SearchFarmerShowBean>>> getFarmerShowGroupResult() {
        return mFarmerShowGroupResult;
    }

    public LiveData<Resource<PagedData<FarmerShow>>> getFarmerShowListDetailResult() {
        return mFarmerShowListDetailResult;
    }

    public LiveData<Resource<List<SearchFarmerShowBean>>> getHotFarmerShowResult() {
        return mHotFarmerShowResult;
    }

    /**
     * Exposes the detail trigger itself, so an observer can react to the parameters of the latest
     * detail query, such as keyword and page, as well as its result.
     */
    public LiveData<JSONObject> getQueryFarmerShowDetail() {
        return mQueryFarmerShowDetail;
    }

    public void queryHotFarmerShow() {
        // null is the only value a Void trigger can carry; posting it is enough to fire the
        // switchMap.
        mQueryHotFarmerShow.postValue(null);
    }
}
