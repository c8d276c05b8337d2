/*
 * Holds the state for a screen that picks crops and dates and creates, edits or deletes farming
 * logs. Most public methods hand a repository LiveData to one of the SingleResourceLiveData fields
 * through setResourceSource, so the screen observes a fixed field while each call swaps in a new
 * request. Some methods merge two or three repository results into one Resource through
 * ArgcxResourceUtils.zipResource. Uploads share the mCount counter with mLoadingLiveData, which
 * reports the loading flag as false once every pending upload has finished.
 */
package com.solviza.argc.farming.vm;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.PagedData;
import com.solviza.argc.farming.bean.AkatCropInfo;
import com.solviza.argc.farming.bean.DictCropBean;
import com.solviza.bean.FarmCrop;
import com.solviza.argc.farming.bean.crop.CropFarmingResp;
import com.solviza.argc.farming.bean.crop.CropFarmingSubmitJson;
import com.solviza.argc.farming.bean.crop.FarmCropInfo;
import com.solviza.argc.farming.bean.livedata.SingleResourceLiveData;
import com.solviza.argc.farming.data.ArgcDictRepository;
import com.solviza.argc.farming.data.FarmRepository;
import com.solviza.argc.farming.util.ArgcxResourceUtils;
import com.solviza.argc.farming.util.UploadFileTask;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

import java.util.List;

public class ChooseCropDateViewModel extends ViewModel {
    /**
     * Receives Resource.success(false) from upload once mCount drops to zero or below after a
     * finished upload.
     */
    public final MutableLiveData<Resource<Boolean>> mLoadingLiveData = new MutableLiveData<>();
    public final SingleResourceLiveData<List<DictCropBean>> mOrchardCropsListLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<List<DictCropBean>> mOrchardPhonologicalLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<CropFarmingResp> mQueryProcessLogNewByIdLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<String> mUpdateFarmingLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<String> mDeleteFarmingLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<String> mCreateFarmingLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<List<DictCropBean>> mVarietysListLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<List<DictCropBean>> mQueryDictCropProcessLogTypeLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<FarmCropInfo> mFarmCropInfoLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<Object> mSaveJLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<Pair<List<DictCropBean>, List<DictCropBean>>> mZipCropsLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<Pair<Pair<List<DictCropBean>, List<DictCropBean>>, List<AkatCropInfo>>> mZip3CropLiveData = new SingleResourceLiveData<>();
    public final MediatorLiveData<Resource<UploadFileTask.UploadInfo>> mUploadLiveData = new MediatorLiveData<>();
    public final SingleResourceLiveData<Boolean> mCheckFarmOwnerLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<Pair<Boolean, CropFarmingResp>> mZipProcessLogAndCheckFarmOwnerLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<PagedData<Land>> mLandListLiveData = new SingleResourceLiveData<>();
    public final FarmRepository mFarmRepository = new FarmRepository();
    public final ArgcDictRepository mDictRepository = new ArgcDictRepository();
    private final LiveData<Resource<List<DictCropBean>>> mDictCropResult;
    private final LiveData<Resource<FarmCrop>> mFarmCropResult;
    private final LiveData<Resource<Boolean>> mSaveFarmCropResult;
    private final LiveData<Resource<List<AkatCropInfo>>> mAkatDiceCropResult;
    public Farm mFarm;
    /**
     * Number of uploads still pending; upload only decrements it, so whoever starts uploads must
     * raise it first for the loading flag to stay on until the last one ends.
     */
    public int mCount = 0;
    private MutableLiveData<Farm> mQueryFarmCropTrigger = new MutableLiveData<>();
    private MutableLiveData<Void> mDictCropTrigger = new MutableLiveData<>();
    private MutableLiveData<Void> mAkatDictCropTrigger = new MutableLiveData<>();
    private MutableLiveData<FarmCrop> mSaveFarmCropTrigger = new MutableLiveData<>();

    public ChooseCropDateViewModel() {
        // switchMap drops the previous repository source when the trigger emits again, so only the
        // result of the latest query is forwarded.
        mDictCropResult = Transformations.switchMap(mDictCropTrigger, v -> mDictRepository.queryDictCrop());

        // A null farm queries with an empty id instead of throwing.
        mFarmCropResult = Transformations.switchMap(mQueryFarmCropTrigger, farm -> mFarmRepository.getFarmCrop(farm != null ? farm.id : ""));

        // Uses mFarm as it is when the trigger fires, not the farm the crop came from; a null
        // mFarm yields an empty farm id.
        mSaveFarmCropResult = Transformations.switchMap(mSaveFarmCropTrigger, farmCrop -> mFarmRepository.saveFarmCrop(farmCrop, mFarm != null ? mFarm.id : ""));

        mAkatDiceCropResult = Transformations.switchMap(mAkatDictCropTrigger, v -> mDictRepository.queryAkatDictCrop());
    }

    /**
     * Starts an UploadFileTask for the file and mirrors its Resource stream into mUploadLiveData,
     * while also returning the task's own LiveData to the caller.
     */
    public LiveData<Resource<UploadFileTask.UploadInfo>> upload(String url, String mediaType) {
        LiveData<Resource<UploadFileTask.UploadInfo>> liveData = new UploadFileTask(url, mediaType).asLiveData();
        // addSource is a main-thread MediatorLiveData call, so upload must be called from the main
        // thread.
        mUploadLiveData.addSource(liveData, uploadResource -> {
            // Every emission, LOADING included, is forwarded before the status is checked.
            ChooseCropDateViewModel.this.mUploadLiveData.setValue(uploadResource);
            if (uploadResource == null) return;

            // LOADING matches no case, so the counter and sources stay untouched while a task
            // runs.
            switch (uploadResource.status) {
                case SUCCESS:
                    mCount--;
                    // Detaching the finished task keeps its later emissions out of the shared
                    // mediator.
                    mUploadLiveData.removeSource(liveData);
                    break;
                case ERROR:
                    mCount--;
                    mUploadLiveData.removeSource(liveData);
                    ToastUtils.showShort(uploadResource.message);
                    break;
            }

            // Example: with mCount 2, the first SUCCESS leaves 1 and nothing is posted; a later
            // ERROR leaves 0 and the loading flag is posted as false. If mCount was 0, the first
            // finish gives -1, which is reset to 0.
            if (uploadResource.status != Status.LOADING && mCount <= 0) {
                mCount = 0;
                // postValue delivers on the main thread later, so the flag may arrive after the
                // upload Resource set above.
                mLoadingLiveData.postValue(Resource.success(false));
            }
        });
        return liveData;
    }

    /**
     * 校验是否为owner和获取农事日志zip
     */
    private LiveData<Resource<Pair<Boolean, CropFarmingResp>>> fetchProcessLogAndCheckFarmOwnerZip(String farmId, boolean isNew, String landId) {
        // Combines the owner check for farmId with the process log for landId into one Resource
        // holding both values as a pair.
        return ArgcxResourceUtils.zipResource(checkFarmOwner(farmId, isNew),
                mFarmRepository.queryProcessLogNewById(landId),
                new BiFunction<Boolean, CropFarmingResp, Pair<Boolean, CropFarmingResp>>() {
                    @Override
                    public Pair<Boolean, CropFarmingResp> apply(Boolean aBoolean, CropFarmingResp cropFarmingResp) {
                        return Pair.create(aBoolean, cropFarmingResp);
                    }
                }
                , false);
    }

    /**
     * Passes only farmId to the repository.
     */
    public LiveData<Resource<Boolean>> checkFarmOwner(String farmId, boolean isNew) {
        return mFarmRepository.checkFarmOwner(farmId);
    }

    /**
     * The returned String result reaches observers of mCreateFarmingLiveData.
     */
    public void createFarming(CropFarmingSubmitJson farmingSubmitJson) {
        mCreateFarmingLiveData.setResourceSource(mFarmRepository.createFarming(farmingSubmitJson));
    }

    public void deleteFarming(String farmingLogId) {
        mDeleteFarmingLiveData.setResourceSource(mFarmRepository.deleteFarming(farmingLogId));
    }

    /**
     * @return LiveData<Resource < Pair < Pair < List < DictCropBean>, List < DictCropBean>>, List < AkatCropInfo>>>>
     */

    public LiveData<Resource<Pair<Pair<List<DictCropBean>, List<DictCropBean>>, List<AkatCropInfo>>>> fetchAllCrops() {
        // Loads orchard crops, app dictionary crops and Akat crops together and emits them as
        // ((orchard, dictionary), Akat); unlike fetchCrops, the dictionary list is filtered and
        // rewritten first.
        return ArgcxResourceUtils.zipResource(mFarmRepository.getOrchardCrops(),
                mDictRepository.queryDictCropApp(),
                mDictRepository.queryAkatDictCrop(),

                new Function3<List<DictCropBean>, List<DictCropBean>, List<AkatCropInfo>,
                        Pair<Pair<List<DictCropBean>, List<DictCropBean>>, List<AkatCropInfo>>>() {
                    @Override
                    public Pair<Pair<List<DictCropBean>, List<DictCropBean>>, List<AkatCropInfo>> apply(List<DictCropBean> dictCropBeans, List<DictCropBean> dictCropBeans2, List<AkatCropInfo> akatCropInfos) {
                        return Pair.create(
                                Pair.create(dictCropBeans,
                                        Stream.ofNullable(dictCropBeans2)
                                                .filter(it -> ObjectUtils.isNotEmpty(it.content))
                                                .peek(it -> {
                                                    // Beans are changed in place: content "a,b,c"
                                                    // becomes content "a" and url "b", while "a" with no
                                                    // comma stays as it is and is still kept.
                                                    String[] splitContents = it.content.split(",");
                                                    if (splitContents.length >= 2) {
                                                        it.content = splitContents[0];
                                                        it.url = splitContents[1];
                                                    }
                                                }).toList()),
                                akatCropInfos
                        );
                    }
                });

    }

    public LiveData<Resource<Pair<List<DictCropBean>, List<DictCropBean>>>> fetchCrops() {
        // Same two sources as fetchAllCrops, but the dictionary list is passed through unfiltered
        // and unsplit.
        return ArgcxResourceUtils.zipResource(mFarmRepository.getOrchardCrops(),
                mDictRepository.queryDictCropApp(),

                new BiFunction<List<DictCropBean>, List<DictCropBean>, Pair<List<DictCropBean>, List<DictCropBean>>>() {
                    @Override
                    public Pair<List<DictCropBean>, List<DictCropBean>> apply(List<DictCropBean> dictCropBeans, List<DictCropBean> dictCropBeans2) throws Exception {
                        return Pair.create(dictCropBeans, dictCropBeans2);
                    }
                },

                false);

    }

    /**
     * Publishes the owner-and-log pair into mZipProcessLogAndCheckFarmOwnerLiveData for the screen
     * to observe.
     */
    public void fetchProcessLogAndCheckFarmOwnerZip2(String farmId, boolean isNew, String landId) {
        mZipProcessLogAndCheckFarmOwnerLiveData.setResourceSource(fetchProcessLogAndCheckFarmOwnerZip(farmId, isNew, landId));
    }

    public void getLandList(String farmingLogId) {
        // The argument is passed straight to the repository's land list query.
        mLandListLiveData.setResourceSource(mFarmRepository.getLandList(farmingLogId));
    }


    public void obatinOrchardPhonological(String cropId) {
        mOrchardPhonologicalLiveData.setResourceSource(mFarmRepository.getOrchardPhonological(cropId));
    }

    public void obatinVariety(String cropId) {
        mVarietysListLiveData.setResourceSource(mFarmRepository.getVariety(cropId));
    }

    public void queryDictCropProcessLogType() {
        mQueryDictCropProcessLogTypeLiveData.setResourceSource(mDictRepository.queryDictCropProcessLogType());
    }

    public void queryProcessLogNewById(String logId) {
        mQueryProcessLogNewByIdLiveData.setResourceSource(mFarmRepository.queryProcessLogNewById(logId));
    }

    public void startCheckFarmOwner(String farmId, boolean isNew) {
        mCheckFarmOwnerLiveData.setResourceSource(checkFarmOwner(farmId, isNew));
    }

    public void updateFarming(CropFarmingSubmitJson farmingSubmitJson) {
        mUpdateFarmingLiveData.setResourceSource(mFarmRepository.updateFarming(farmingSubmitJson));
    }

}
