/*
 * Backs the crop selection and planting-log screens for the current farm. The farm-crop query, the
 * farm-crop save and the Akat dictionary use trigger LiveData mapped by switchMap, while the other
 * operations hand a repository LiveData to a SingleResourceLiveData through setResourceSource.
 * Several combine two or three repository calls with ArgcxResourceUtils.zipResource into Pair
 * results. Farm-crop reads and saves go to SampleFarmRepository when UserManager reports a sample
 * farm and to FarmRepository otherwise. File uploads are merged into mUploadLiveData, and mCount
 * together with mLoadingLiveData tracks when the last outstanding upload has finished.
 */
package com.solviza.vm;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.map.http.ArgcxResourceUtils;
import com.solviza.bean.AkatCropInfo;
import com.solviza.bean.DictCropBean;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.PagedData;
import com.solviza.bean.crop.CashCropSubmitJson;
import com.solviza.bean.crop.CropFarmingResp;
import com.solviza.bean.crop.CropFarmingSubmitJson;
import com.solviza.bean.crop.FarmCropInfo;
import com.solviza.manager.UserManager;
import com.solviza.repository.ArgcDictRepository;
import com.solviza.repository.FarmRepository;
import com.solviza.repository.SampleFarmRepository;
import com.solviza.util.SingleResourceLiveData;
import com.solviza.util.UploadFileTask;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

import java.util.List;

public class ChooseCropDateViewModel extends ViewModel {

    /**
     * Set to success(false) by upload once no counted uploads remain.
     */
    public final MutableLiveData<Resource<Boolean>> mLoadingLiveData = new MutableLiveData<>();
    private final LiveData<Resource<FarmCrop>> mFarmCropResult;
    /**
     * Void triggers only signal that a query was asked for; posting null is enough to fire the
     * switchMap.
     */
    private MutableLiveData<Void> mQueryFarmCropTrigger = new MutableLiveData<>();
    private MutableLiveData<Void> mDictCropTrigger = new MutableLiveData<>();
    private MutableLiveData<Void> mAkatDictCropTrigger = new MutableLiveData<>();
    private final LiveData<Resource<Boolean>> mSaveFarmCropResult;
    private final LiveData<Resource<List<AkatCropInfo>>> mAkatDiceCropResult;
    private MutableLiveData<FarmCrop> mSaveFarmCropTrigger = new MutableLiveData<>();
    public final SingleResourceLiveData<CashCropSubmitJson> mFarmCashCropLiveData = new SingleResourceLiveData<>();
    //查询种植环节水果作物
    public final SingleResourceLiveData<List<DictCropBean>> mOrchardCropsListLiveData = new SingleResourceLiveData<>();
    //查询种植环节水果作物物候期
    public final SingleResourceLiveData<List<DictCropBean>> mOrchardPhonologicalLiveData = new SingleResourceLiveData<>();
    //查询作物种植过程日志（新)
    public final SingleResourceLiveData<CropFarmingResp> mQueryProcessLogNewByIdLiveData = new SingleResourceLiveData<>();
    //更新作物种植数据
    public final SingleResourceLiveData<String> mUpdateFarmingLiveData = new SingleResourceLiveData<>();
    //删除作物种植过程数据
    public final SingleResourceLiveData<String> mDeleteFarmingLiveData = new SingleResourceLiveData<>();
    //创建作物种植过程数据
    public final SingleResourceLiveData<String> mCreateFarmingLiveData = new SingleResourceLiveData<>();
    //查询品种列表
    public final SingleResourceLiveData<List<DictCropBean>> mVarietysListLiveData = new SingleResourceLiveData<>();
    //查询作物过程类型
    public final SingleResourceLiveData<List<DictCropBean>> mQueryDictCropProcessLogTypeLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<FarmCropInfo> mFarmCropInfoLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<Object> mSaveJLiveData = new SingleResourceLiveData<>();
    /**
     * Orchard crops paired with the cleaned app crop dictionary, filled by fetchCropsByZip.
     */
    public final SingleResourceLiveData<Pair<List<DictCropBean>, List<DictCropBean>>> mZipCropsLiveData = new SingleResourceLiveData<>();
    /**
     * The same pair plus the Akat crop list, filled by fetchCropsByZip3 and so by queryDict.
     */
    public final SingleResourceLiveData<Pair<Pair<List<DictCropBean>, List<DictCropBean>>, List<AkatCropInfo>>> mZip3CropLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<Pair<FarmCrop, CashCropSubmitJson>> mZipFarmCropsLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<Pair<Boolean, CropFarmingResp>> mZipProcessLogAndCheckFarmOwnerLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<Boolean> mCheckFarmOwnerLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<PagedData<Land>> mLandListLiveData = new SingleResourceLiveData<>();


    /**
     * Merges every running upload: each UploadFileTask's LiveData is added as a source and removed
     * once that task ends.
     */
    public final MediatorLiveData<Resource<UploadFileTask.UploadInfo>> mUploadLiveData = new MediatorLiveData<>();
    /**
     * Number of uploads still outstanding; upload only lowers it, by one per finished task, and
     * resets it to 0 when it reaches 0 or below.
     */
    public int mCount = 0;

    public final FarmRepository mFarmRepository;
    public final ArgcDictRepository mDictRepository;
    public final SampleFarmRepository mSampleFarmRepository;

    public ChooseCropDateViewModel() {
        mFarmRepository = new FarmRepository();
        mDictRepository = new ArgcDictRepository();
        mSampleFarmRepository = new SampleFarmRepository();
        // The farm id and the sample-farm check are read again on every trigger, so each query
        // follows the current farm and its sample flag.
        mFarmCropResult = Transformations.switchMap(mQueryFarmCropTrigger, input -> {
            String farmId = UserManager.getInstance().getFarmId();
            return UserManager.getInstance().farmIsSample() ? mSampleFarmRepository.getFarmCrop(farmId) : mFarmRepository.getFarmCrop(farmId);
        });
        // Like the query above, the sample-farm check runs again on every save.
        mSaveFarmCropResult = Transformations.switchMap(mSaveFarmCropTrigger, input -> UserManager.getInstance().farmIsSample() ? mSampleFarmRepository.saveFarmCrop(input) : mFarmRepository.saveFarmCrop(input));
        mAkatDiceCropResult = Transformations.switchMap(mAkatDictCropTrigger, input -> mDictRepository.queryAkatDictCrop());
    }

    /**
     * Here the caller picks the repository through isSample instead of asking UserManager.
     */
    public LiveData<Resource<Boolean>> checkFarmOwner(String farmId, boolean isSample) {
        if (isSample) {
            return mSampleFarmRepository.checkFarmOwner(farmId);
        } else {
            return mFarmRepository.checkFarmOwner(farmId);
        }
    }

    public LiveData<Resource<Pair<FarmCrop, CashCropSubmitJson>>> fetchFarmCrops(String farmId) {
        // The farm crop comes from the sample or the regular repository, but the cash-crop record
        // is always read from FarmRepository; the two results come back as one Pair.
        return ArgcxResourceUtils.zipResource(
                UserManager.getInstance().farmIsSample() ? mSampleFarmRepository.getFarmCrop(farmId) : mFarmRepository.getFarmCrop(farmId),
                mFarmRepository.getByJFarmId(farmId), new BiFunction<FarmCrop, CashCropSubmitJson, Pair<FarmCrop, CashCropSubmitJson>>() {
                    @Override
                    public Pair<FarmCrop, CashCropSubmitJson> apply(FarmCrop farmCrop, CashCropSubmitJson cashCropBean) {
                        return Pair.create(farmCrop, cashCropBean);
                    }
                }, false);
    }

    public void queryFarmCropByFrom(int from) {
        // Reads the current farm id on each call.
        fetchFarmCropsByZip(UserManager.getInstance().getFarmId());
    }

    public void queryFarmCrop() {
        // postValue lets this be called off the main thread; repeated calls before dispatch run a
        // single query.
        mQueryFarmCropTrigger.postValue(null);
    }

    public LiveData<Resource<FarmCrop>> getFarmCropResult() {
        return mFarmCropResult;
    }

    /**
     * Loads orchard crops, app crops and Akat crops together into mZip3CropLiveData.
     */
    public void queryDict() {
        fetchCropsByZip3();
    }

    public LiveData<Resource<List<AkatCropInfo>>> getAkatDiceCropResult() {
        return mAkatDiceCropResult;
    }

    /**
     * Only the dictionary entry's code and name are copied; the save runs when the trigger reaches
     * the switchMap, so nothing is saved unless getSaveFarmCropResult is being observed.
     */
    public void saveFarmCrop(String seedDate, String seedMethod, String seedMethodName, DictCropBean dictCropBean) {
        FarmCrop farmCrop = new FarmCrop();
        farmCrop.cropCode = dictCropBean.getCode();
        farmCrop.cropName = dictCropBean.getContent();
        farmCrop.seedDate = seedDate;
        farmCrop.seedMethod = seedMethod;
        farmCrop.seedMethodName = seedMethodName;
        mSaveFarmCropTrigger.postValue(farmCrop);
    }

    public LiveData<Resource<Boolean>> getSaveFarmCropResult() {
        return mSaveFarmCropResult;
    }

    public void getByJFarmId(String farmId) {
        mFarmCashCropLiveData.setResourceSource(mFarmRepository.getByJFarmId(farmId));
    }

    public void getLandList() {
        mLandListLiveData.setResourceSource(mFarmRepository.getLandList());
    }

    /*获取水果作物*/
    public LiveData<Resource<List<DictCropBean>>> getOrchardCrops() {
        return mFarmRepository.getOrchardCrops();
    }

    /*获取水果作物*/
    public void obatinOrchardCrops() {
        // Same repository call that getOrchardCrops returns, routed into mOrchardCropsListLiveData
        // instead.
        mOrchardCropsListLiveData.setResourceSource(getOrchardCrops());
    }

    /**
     * 获取水果物候期
     */
    public void obatinOrchardPhonological(String cropCode) {
        mOrchardPhonologicalLiveData.setResourceSource(mFarmRepository.getOrchardPhonological(cropCode));
    }

    /**
     * 获取作物品种
     */
    public void obatinVariety(String cropCode) {
        mVarietysListLiveData.setResourceSource(mFarmRepository.getVariety(cropCode));
    }

    //作物种植环节信息 - 查询作物过程类型
    public void queryDictCropProcessLogType() {
        mQueryDictCropProcessLogTypeLiveData.setResourceSource(mDictRepository.queryDictCropProcessLogType());
    }

    //作物种植环节信息 - 查询作物种植过程
    public void queryProcessLogNewById(String cropId) {
        mQueryProcessLogNewByIdLiveData.setResourceSource(mFarmRepository.queryProcessLogNewById(cropId));
    }

    //作物种植环节信息 - 更新作物种植过程
    public void updateFarming(CropFarmingSubmitJson param) {
        mUpdateFarmingLiveData.setResourceSource(mFarmRepository.updateFarming(param));
    }

    //作物种植环节信息 - 删除作物种植过程
    public void deleteFarming(String cropBase) {
        mDeleteFarmingLiveData.setResourceSource(mFarmRepository.deleteFarming(cropBase));
    }

    //作物种植环节信息 - 创建作物种植过程
    public void createFarming(CropFarmingSubmitJson param) {
        mCreateFarmingLiveData.setResourceSource(mFarmRepository.createFarming(param));
    }

    public void saveCashcrop(CashCropSubmitJson param) {
        mSaveJLiveData.setResourceSource(mFarmRepository.save(param));
    }

    public void fetchCropsByZip() {
        mZipCropsLiveData.setResourceSource(fetchCrops());
    }

    public void fetchCropsByZip3() {
        mZip3CropLiveData.setResourceSource(fetchAllCrops());
    }

    public void fetchFarmCropsByZip(String farmId) {
        mZipFarmCropsLiveData.setResourceSource(fetchFarmCrops(farmId));
    }

    /**
     * recy is passed on as checkFarmOwner's isSample choice.
     */
    public void fetchProcessLogAndCheckFarmOwnerZip2(String farmId, boolean recy, String cropId) {
        mZipProcessLogAndCheckFarmOwnerLiveData.setResourceSource(fetchProcessLogAndCheckFarmOwnerZip(farmId, recy, cropId));
    }

    private LiveData<Resource<Pair<Boolean, CropFarmingResp>>> fetchProcessLogAndCheckFarmOwnerZip(
            String farmId, boolean recy, String mCropId) {
        // Ownership check and process log are requested together; the Boolean in the Pair is the
        // ownership answer.
        return ArgcxResourceUtils.zipResource(checkFarmOwner(farmId, recy), mFarmRepository.queryProcessLogNewById(mCropId), new BiFunction<Boolean, CropFarmingResp, Pair<Boolean, CropFarmingResp>>() {
            @Override
            public Pair<Boolean, CropFarmingResp> apply(Boolean aBoolean, CropFarmingResp cropFarmingResp) {
                return Pair.create(aBoolean, cropFarmingResp);
            }
        }, false);
    }

    public LiveData<Resource<Pair<List<DictCropBean>, List<DictCropBean>>>> fetchCrops() {
        return ArgcxResourceUtils.zipResource(mFarmRepository.getOrchardCrops(), mDictRepository.queryDictCropApp(), new BiFunction<List<DictCropBean>, List<DictCropBean>, Pair<List<DictCropBean>, List<DictCropBean>>>() {
            @Override
            public Pair<List<DictCropBean>, List<DictCropBean>> apply(List<DictCropBean> orchardCrops, List<DictCropBean> crops) throws Exception {
                // Entries with empty content are dropped and the rest are changed in place:
                // content "A,B" becomes content "A" with url "B", while content without a comma
                // stays as is; a null list gives an empty list.
                return Pair.create(orchardCrops, Stream.ofNullable(crops)
                        .filter(item -> ObjectUtils.isNotEmpty(item.content))
                        .peek(crop -> {
                            String[] st = crop.content.split(",");
                            // Parts after the second are ignored, so "A,B,C" keeps "A" as content
                            // and "B" as url.
                            if (st.length >= 2) {
                                crop.content = st[0];
                                crop.url = st[1];
                            }
                        }).toList());
            }
        }, false);
    }

    public LiveData<Resource<Pair<Pair<List<DictCropBean>, List<DictCropBean>>, List<AkatCropInfo>>>> fetchAllCrops() {
        // Same as fetchCrops with the Akat crop list as a third source; this zipResource form
        // takes no trailing flag.
        return ArgcxResourceUtils.zipResource(mFarmRepository.getOrchardCrops(), mDictRepository.queryDictCropApp(), mDictRepository.queryAkatDictCrop(), new Function3<List<DictCropBean>, List<DictCropBean>, List<AkatCropInfo>, Pair<Pair<List<DictCropBean>, List<DictCropBean>>, List<AkatCropInfo>>>() {
            @Override
            public Pair<Pair<List<DictCropBean>, List<DictCropBean>>, List<AkatCropInfo>> apply(List<DictCropBean> orchardCrops, List<DictCropBean> crops, List<AkatCropInfo> akatCropInfos) {
                // Same in-place cleaning of the app crop dictionary as in fetchCrops.
                return Pair.create(Pair.create(orchardCrops, Stream.ofNullable(crops)
                        .filter(item -> ObjectUtils.isNotEmpty(item.content))
                        .peek(crop -> {
                            String[] st = crop.content.split(",");
                            if (st.length >= 2) {
                                crop.content = st[0];
                                crop.url = st[1];
                            }
                        }).toList()), akatCropInfos);
            }
        });
    }

    public void startCheckFarmOwner(String farmId, boolean recy) {
        mCheckFarmOwnerLiveData.setResourceSource(checkFarmOwner(farmId, recy));
    }

    public LiveData<Resource<UploadFileTask.UploadInfo>> upload(String name, String fileSource) {
        // Each call makes a new task whose LiveData is both returned and merged into
        // mUploadLiveData.
        UploadFileTask task = new UploadFileTask(name, fileSource);
        LiveData<Resource<UploadFileTask.UploadInfo>> source = task.asLiveData();
        mUploadLiveData.addSource(source, uploadInfoResource -> {
            // Every update, LOADING ones included, is forwarded before the status is checked.
            mUploadLiveData.setValue(uploadInfoResource);
            if (uploadInfoResource != null) {
                // SUCCESS and ERROR end the task: the counter drops by one and the source is
                // removed, so no further updates from this task are forwarded; LOADING leaves both
                // as they are.
                switch (uploadInfoResource.status) {
                    case SUCCESS:
                        mCount--;
                        mUploadLiveData.removeSource(source);
                        break;
                    case ERROR:
                        mCount--;
                        mUploadLiveData.removeSource(source);
                        // Only errors show a toast, using the resource's message.
                        ToastUtils.showShort(uploadInfoResource.message);
                        break;
                }

                // After a finished task, a counter at zero or below is reset and loading false is
                // posted: with mCount 2, the first completion leaves 1 and posts nothing, and the
                // second reaches 0 and posts success(false).
                if (uploadInfoResource.status != Status.LOADING) {
                    if (mCount <= 0) {
                        mCount = 0;
                        mLoadingLiveData.postValue(Resource.success(false));
                    }
                }
            }
        });
        // The caller gets the task's own LiveData, not the merged one.
        return source;
    }

}
