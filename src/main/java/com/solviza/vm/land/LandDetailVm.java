/*
 * Loads land data for a land detail screen: a single land by id, the farm's land list, one field's
 * soil info, and a merged request that picks the current land out of the farm list. Each public
 * entry method builds a resource LiveData and sets it as the source of one SingleResourceLiveData
 * field. The merged request filters the list and also posts its LandDetailDomain to
 * mLandDetailDomainLiveData. getLand and mergeRequest pass FarmRepository.getKey(isSample) as the
 * key of each service call.
 */
package com.solviza.vm.land;

import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedPredicate;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.activity.land.vm.MyLandListViewModel;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.BaseRemoteResource2;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.LandSoilInfo;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.LandWithDelListBean;
import com.solviza.repository.FarmRepository;
import com.solviza.repository.RemoteRepository;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.LandDetailService;
import com.solviza.util.SingleResourceLiveData;
import com.solviza.vm.BaseViewModel;

import java.util.List;

/**
 * 地块详情
 */

public class LandDetailVm extends BaseViewModel {
    /**
     * 地块列表
     */
    public final SingleResourceLiveData<LandWithDelListBean<LandWithDelBean>> mLandListLiveData = new SingleResourceLiveData<>();
    /**
     * 根据id获取地块详情
     */
    public final SingleResourceLiveData<Land> mLandDetailLiveData = new SingleResourceLiveData<>();
    /**
     * 获取海拔信息
     */
    public final SingleResourceLiveData<Pair<String, LandSoilInfo>> mLandSoilInfoLiveData = new SingleResourceLiveData<>();
    /**
     * mergeRequest's transform sets this field with postValue, alongside the value emitted through
     * mMergeRequestLiveData.
     */
    public final MutableLiveData<LandDetailDomain> mLandDetailDomainLiveData = new MutableLiveData<>();
    public final SingleResourceLiveData<LandDetailDomain> mMergeRequestLiveData = new SingleResourceLiveData<>();
    public final RemoteRepository mRemoteRepository = new RemoteRepository();
    public final FarmRepository mFarmRepository = new FarmRepository();
    /**
     * Built once when the view model is constructed, against the znHost of the config at that
     * moment; getLand sends its requests through it.
     */
    public final LandDetailService mLandDetailService = ApiCenter.getInstance().getService(LandDetailService.class, AppConfigHolder.getInstance().getConfig().znHost);

    /**
     * @param landId 地块id
     */
    public LiveData<Resource<Land>> getLand(boolean isSample, String landId) {
        BaseRemoteResource<Land> baseRemoteResource = new BaseRemoteResource<Land>() {
            @Override
            protected @NonNull
            LiveData<ApiResponse<Land>> createCall() {
                return mLandDetailService.getLand(FarmRepository.getKey(isSample), landId);
            }
        };
        // The returned LiveData carries the request's loading, error and success states as
        // Resource values.
        return baseRemoteResource.asLiveData();
    }

    /**
     * 安全合并请求
     * 加入去除删除地块😡
     * 加入去掉垃圾地块😡
     *
     * @param isSample  是否是样本
     * @param farmId    农场id
     * @param currentId 地块id
     */
    public LiveData<Resource<LandDetailDomain>> mergeRequest(boolean isSample, String farmId, String currentId) {
        // The second type argument is the raw response type. transform maps it into the
        // LandDetailDomain that the returned LiveData carries.
        BaseRemoteResource2<LandDetailDomain, LandWithDelListBean<LandWithDelBean>> baseRemoteResource = new BaseRemoteResource2<LandDetailDomain, LandWithDelListBean<LandWithDelBean>>() {
            final String landId = currentId;
            // Set to the first remaining land, and used as the fallback when no land matches
            // landId.
            LandWithDelBean current = null;

            @Override
            protected @NonNull
            LiveData<ApiResponse<LandWithDelListBean<LandWithDelBean>>> createCall() {
                return mFarmRepository.mService.obtainLandList(FarmRepository.getKey(isSample), farmId, null, MyLandListViewModel.TYPE_SHOW_LAND_FLAG_0);
            }

            @Override
            protected LandDetailDomain transform(LandWithDelListBean<LandWithDelBean> item) {
                // Drops null entries and every land whose landFlag is set. A null list gives an
                // empty list. The filtered list replaces the item's list, so the domain's
                // positions index into exactly this list.
                List<LandWithDelBean> list = Stream.ofNullable(item.getList())
                        .filter(it -> it != null)
                        .filter(it -> !it.landFlag)
                        .toList();
                item.setList(list);
                // A match is searched for only when a target id was given; otherwise the first
                // land at position 0 is used.
                if (ObjectUtils.isNotEmpty(landId)) {
                    if (ObjectUtils.isNotEmpty(list)) {
                        current = list.get(0);
                    }
                    IntPair<LandWithDelBean> pair = Stream.ofNullable(list)
                            .findIndexed(new IndexedPredicate<LandWithDelBean>() {
                                @Override
                                public boolean test(int index, LandWithDelBean it) {
                                    String currentLandId = landId + "";
                                    if (Debug.debug()) {
                                        Log.e("网络请求", "currentLandId[ = " + currentLandId + "]");
                                        Log.e("网络请求", "it.landId[ = " + it.landId + "]");
                                        Log.e("网络请求", "index[ = " + index + "]");
                                    }
                                    // Matches by string equality, so a land whose landId is null
                                    // never matches.
                                    if (currentLandId.equals(it.landId)) {
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            })
                            .orElseGet(() -> {
                                return new IntPair(0, current);
                            });
                    // The first value of the pair is the index in the filtered list. For example,
                    // id "5" over lands "3" and "5" gives mCurrentItem 1.
                    LandDetailDomain landDetailDomain = new LandDetailDomain(item, pair.getSecond(), pair.getFirst());
                    // postValue delivers later, so observers of this field may see the domain
                    // after the resource result.
                    mLandDetailDomainLiveData.postValue(landDetailDomain);
                    return landDetailDomain;
                } else {
                    // This local shadows the anonymous class's field current and leaves that field
                    // unchanged.
                    LandWithDelBean current = null;
                    current = Stream.ofNullable(list)
                            .findFirst()
                            .orElse(null);
                    LandDetailDomain landDetailDomain = new LandDetailDomain(item, current, 0);
                    mLandDetailDomainLiveData.postValue(landDetailDomain);
                    return landDetailDomain;
                }
            }
        };
        return baseRemoteResource.asLiveData();
    }

    public LiveData<Resource<Pair<String, LandSoilInfo>>> queryLandSoilInfoByFieldId(final String fieldId) {
        // Each emission from getLandSoilInfo is mapped to a LiveData that keeps the same status
        // and data, paired with fieldId, so observers can tell which field a result belongs to.
        LiveData<Resource<Pair<String, LandSoilInfo>>> switchLiveData = Transformations.switchMap(mRemoteRepository.getLandSoilInfo(fieldId), new Function1<Resource<LandSoilInfo>, LiveData<Resource<Pair<String, LandSoilInfo>>>>() {
            @Override
            public LiveData<Resource<Pair<String, LandSoilInfo>>> invoke(Resource<LandSoilInfo> input) {
                // A new LiveData is made for each input; switchMap moves to it and stops following
                // the previous one.
                MutableLiveData<Resource<Pair<String, LandSoilInfo>>> mutableLiveData = new MutableLiveData<>();
                Resource<Pair<String, LandSoilInfo>> value = null;
                switch (input.status) {
                    case LOADING:
                        // The data is passed along even while loading or on error, so the pair's
                        // LandSoilInfo may be null in those states.
                        value = Resource.loading(Pair.create(fieldId, input.data));
                        break;
                    case ERROR:
                        value = Resource.error(input.message, Pair.create(fieldId, input.data));
                        break;
                    case SUCCESS:
                        value = Resource.success(Pair.create(fieldId, input.data));
                        break;
                }
                mutableLiveData.postValue(value);
                if (Debug.debug()) {
                    Log.e("海拔", "获取海拔信息==>" + JSON.toJSONString(value) + "[" + LandDetailVm.this + "]");
                }
                return mutableLiveData;
            }
        });
        // The field and the caller both receive the same switched LiveData, so either can be
        // observed.
        mLandSoilInfoLiveData.setResourceSource(switchLiveData);
        return switchLiveData;
    }

    public void obatinLandDetail(boolean isSample, String landId) {
        mLandDetailLiveData.setResourceSource(getLand(isSample, landId));
    }

    public void obtainLandList(boolean isSample, String farmId) {
        mLandListLiveData.setResourceSource(
                mFarmRepository.obtainLandList(isSample, farmId, null, MyLandListViewModel.TYPE_SHOW_LAND_FLAG_0));
    }

    /**
     * Replaces the field's source with a new merged request, whose transform also posts to
     * mLandDetailDomainLiveData.
     */
    public void safeMergeRequest(boolean isSample, String farmId, String landId) {
        mMergeRequestLiveData.setResourceSource(mergeRequest(isSample, farmId, landId));
    }
}
