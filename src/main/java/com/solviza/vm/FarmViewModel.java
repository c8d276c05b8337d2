/*
 * Holds farm screen state as LiveData chains. Most request methods set a trigger value, and a
 * switchMap built in the constructor turns that value into a repository call, picking the
 * sample-farm repository or the regular one by a flag. Because switchMap follows only the latest
 * source, a new trigger value drops the earlier request's result. Six of these results also feed
 * the loadLiveData mediator, so one observer can track them together. Other methods skip triggers
 * and hand a repository LiveData straight to a SingleResourceLiveData or ResourceLiveData holder.
 */
package com.solviza.vm;

import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.map.http.ArgcxResourceUtils;
import com.solviza.bean.FarmArchive;
import com.solviza.bean.FarmShareBean;
import com.solviza.bean.PagedData;
import com.solviza.bean.farm.HomeFramDetail;
import com.solviza.bean.land.MoveLandReq;
import com.solviza.manager.UserManager;
import com.solviza.repository.FarmRepository;
import com.solviza.repository.SampleFarmRepository;
import com.solviza.util.AppUtils;
import com.solviza.util.SingleResourceLiveData;

import io.reactivex.functions.BiFunction;

import java.util.List;

public class FarmViewModel extends BaseViewModel {
    public static final String EXTRA_FARM_IS_SAMPLE = "extra_farm_is_sample";
    public static final String EXTRA_FARM_ID = "extra_farm_id";

    /**
     * Carries no data: queryMyFarmList posts null, and the value only fires the switchMap, whose
     * lambda ignores it.
     */
    private MutableLiveData<Void> mQueryFarmListTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mQueryFarmArchivesTrigger = new MutableLiveData<>();

    private MutableLiveData<Farm> mSaveFarmTrigger = new MutableLiveData<>();
    /**
     * Pair of farm id and sample flag; a true second value routes the load to sampleFarmRepository
     * instead of mFarmRepository.
     */
    private MutableLiveData<Pair<String, Boolean>> mLoadFarmTrigger = new MutableLiveData<>();
    /**
     * The delete request travels as one JSON object with the keys mobile, verifyCode, farmId and
     * isSample. The constructor reads the same keys back, so deleteFarm and the switchMap must
     * keep them in step.
     */
    private MutableLiveData<JSONObject> mDelFarmTrigger = new MutableLiveData<>();
    /**
     * Public, unlike the other triggers; any Farm set on it, directly or through switchFarm,
     * starts a switchFarm call whose result appears in switchFarmLiveData.
     */
    public MutableLiveData<Farm> mSwitchFarmTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mSendDeleteSmsTrigger = new MutableLiveData<>();
    private MutableLiveData<Pair<String, Boolean>> mCheckFarmOwnerTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mShareFarmInfoTrigger = new MutableLiveData<>();
    private MutableLiveData<Boolean> mQueryLandListTrigger = new MutableLiveData<>();
    public SingleResourceLiveData<Object> mFarmRestoreLiveData = new SingleResourceLiveData<>();
    public SingleResourceLiveData<Object> mUpdateDelNameLiveData = new SingleResourceLiveData<>();

    public SingleResourceLiveData<Object> iMoveLandLiveData = new SingleResourceLiveData<>();

    public final SingleResourceLiveData<HomeFramDetail> iFarmAndCropAndFieldByUserLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<Pair<Farm,HomeFramDetail>> iFarmAndCropAndFieldByUserLiveDataMerge = new SingleResourceLiveData<>();

    public ResourceLiveData<PagedData<Farm>> iFarmListResult = new ResourceLiveData<>();

    private final FarmRepository mFarmRepository;

    private final SampleFarmRepository sampleFarmRepository;

    public LiveData<Resource<String>> saveFarmLiveData;

    public LiveData<Resource<Farm>> farmLiveData;

    public LiveData<Resource<Object>> switchFarmLiveData;

    public LiveData<Resource<Object>> sendDeleteSmsLiveData;

    public LiveData<Resource<Boolean>> checkFarmOwnerLiveData;

    public LiveData<Resource<FarmShareBean>> shareFarmInfoLiveData;

    public LiveData<Resource<Object>> deleteFarmLiveData;


    /**
     * Typed as LiveData for callers but created as a MediatorLiveData; the constructor casts it
     * back to add its sources.
     */
    public LiveData<Resource<?>> loadLiveData = new MediatorLiveData<>();

    public ResourceLiveData<Farm> farmResult = new ResourceLiveData<>();

    public LiveData<Resource<PagedData<Farm>>> farmListResult;

    public LiveData<Resource<FarmArchive>> farmArchivesResult;

    public LiveData<Resource<PagedData<Land>>> landListResult;

    /**
     * Created on demand by getFarm and replaced by setFarm; getIsSample reads its sample flag when
     * AppUtils.isValid accepts it.
     */
    @Bindable
    private Farm farm;


    public FarmViewModel() {
        mFarmRepository = new FarmRepository();
        sampleFarmRepository = new SampleFarmRepository();
        // saveFarm needs a non-null farm here, because the farm's own isSample result chooses the
        // repository.
        saveFarmLiveData = Transformations.switchMap(mSaveFarmTrigger, farm -> farm.isSample() ?
                sampleFarmRepository.saveFarm(farm) : mFarmRepository.saveFarm(farm));
        farmLiveData = Transformations.switchMap(mLoadFarmTrigger, id -> id.second ?
                sampleFarmRepository.getFarm(id.first) : mFarmRepository.getFarm(id.first));
        switchFarmLiveData = Transformations.switchMap(mSwitchFarmTrigger, mFarmRepository::switchFarm);
        sendDeleteSmsLiveData = Transformations.switchMap(mSendDeleteSmsTrigger, mFarmRepository::sendDeleteVerifySms);

        checkFarmOwnerLiveData = Transformations.switchMap(mCheckFarmOwnerTrigger, id ->
                id.second ? sampleFarmRepository.checkFarmOwner(id.first) : mFarmRepository.checkFarmOwner(id.first));

        shareFarmInfoLiveData = Transformations.switchMap(mShareFarmInfoTrigger, mFarmRepository::getFarmShareData);

        deleteFarmLiveData = Transformations.switchMap(mDelFarmTrigger, (jsonObject) -> {
            String mobile = jsonObject.getString("mobile");
            String verifyCode = jsonObject.getString("verifyCode");
            String farmId = jsonObject.getString("farmId");
            boolean isSample = jsonObject.getBoolean("isSample");
            return mFarmRepository.delFarm(mobile, verifyCode, farmId, isSample);
        });


        // Local cast so addSource and setValue can be called. Each source forwards its resource
        // unchanged, so loadLiveData holds the latest value from whichever of the six listed
        // sources changed last. The mediator only observes them while it has an active observer
        // itself.
        MediatorLiveData<Resource<?>> loadLiveData = (MediatorLiveData<Resource<?>>) this.loadLiveData;
        loadLiveData.addSource(saveFarmLiveData, resource -> loadLiveData.setValue(resource));
        loadLiveData.addSource(farmLiveData, resource -> loadLiveData.setValue(resource));
        loadLiveData.addSource(deleteFarmLiveData, resource -> loadLiveData.setValue(resource));
        loadLiveData.addSource(sendDeleteSmsLiveData, resource -> loadLiveData.setValue(resource));
        loadLiveData.addSource(switchFarmLiveData, resource -> loadLiveData.setValue(resource));
        loadLiveData.addSource(shareFarmInfoLiveData, resource -> loadLiveData.setValue(resource));

        // The trigger value is ignored; each post starts a fresh listMyFarm call.
        farmListResult = Transformations.switchMap(mQueryFarmListTrigger, x -> mFarmRepository.listMyFarm());

        farmArchivesResult = Transformations.switchMap(mQueryFarmArchivesTrigger, mFarmRepository::getFarmArchivesN);

        // A null flag counts as false, so the regular repository is used unless the flag is
        // exactly true.
        landListResult = Transformations.switchMap(mQueryLandListTrigger, x -> x != null && x ?
                sampleFarmRepository.getLandList() : mFarmRepository.getLandList());

    }

    /**
     * Packs the four arguments into one object because the trigger holds a single value. setValue
     * means this must run on the main thread.
     */
    public void deleteFarm(String mobile, String verifyCode, String farmId, boolean isSample) {
        JSONObject jo = new JSONObject();
        jo.put("mobile", mobile);
        jo.put("verifyCode", verifyCode);
        jo.put("farmId", farmId);
        jo.put("isSample", isSample);
        mDelFarmTrigger.setValue(jo);
    }

    /**
     * With no network connection nothing is requested, and farmResult keeps whatever value it held
     * before.
     */
    public void getDefaultFarm() {
        if (NetworkUtils.isConnected()) {
            LiveData<Resource<Farm>> defaultFarmSource = mFarmRepository.getDefaultFarm();
            farmResult.setResourceSource(defaultFarmSource);
        }
    }

    /**
     * Never returns null: the first call with no farm set creates an empty Farm and stores it, so
     * later calls return that same instance.
     */
    public Farm getFarm() {
        if (farm == null) {
            farm = new Farm();
        }
        return farm;
    }

    public void checkFarmOwner(String farmId, boolean isSample) {
        mCheckFarmOwnerTrigger.setValue(Pair.create(farmId, isSample));
    }

    public void farmRestore(String farmId) {
        mFarmRestoreLiveData.setResourceSource(mFarmRepository.farmRestore(farmId));
    }

    public void fetchFarmAndCropAndField(String userId) {
        iFarmAndCropAndFieldByUserLiveData.setResourceSource(mFarmRepository.queryFarmAndCropAndFieldByUserII(userId));
    }

    /**
     * Loads the farm and its detail, both keyed by the given id, and combines them into one Pair
     * resource through ArgcxResourceUtils.zipResource.
     */
    public void fetchFarmAndCropAndFieldByZip(String farmId) {
        iFarmAndCropAndFieldByUserLiveDataMerge.setResourceSource(ArgcxResourceUtils.zipResource(mFarmRepository.getFarmByFarmId(farmId), mFarmRepository.queryFarmAndCropAndFieldByUserII(farmId), new BiFunction<Farm, HomeFramDetail, Pair<Farm, HomeFramDetail>>() {
            @Override
            public Pair<Farm, HomeFramDetail> apply(Farm farm, HomeFramDetail detail) throws Exception {
                return Pair.create(farm, detail);
            }
        }, false));
    }

    /**
     * Prefers the stored farm's own flag; when AppUtils.isValid rejects the field, it falls back
     * to the sample setting held by UserManager.
     */
    public boolean getIsSample() {
        return AppUtils.isValid(farm) ? farm.isSample() : UserManager.getInstance().farmIsSample();
    }

    /**
     * Returns the repository LiveData directly without keeping it in this view model, so only the
     * caller's own observer receives the result.
     */
    public LiveData<Resource<List<HomeFramDetail>>> queryFarmAndCropAndFieldByUser(String userId) {
        return mFarmRepository.queryFarmAndCropAndFieldByUser(userId);
    }

    public void loadFarm(String farmId, boolean isSample) {
        mLoadFarmTrigger.setValue(Pair.create(farmId, isSample));
    }

    public void loadFarmShare(String farmId) {
        mShareFarmInfoTrigger.setValue(farmId);
    }

    public void moveLand(MoveLandReq moveLandReq) {
        iMoveLandLiveData.setResourceSource(mFarmRepository.moveLand(moveLandReq));
    }

    public void obtainFarmList() {
        iFarmListResult.setResourceSource(mFarmRepository.queryFarmerAndAdminFarmList());
    }

    /**
     * Uses postValue, so it may be called off the main thread. If several posts arrive before the
     * main thread runs, only the last farm id is queried.
     */
    public void queryFarmArchives(String farmId) {
        mQueryFarmArchivesTrigger.postValue(farmId);
    }

    /**
     * The sample flag is read when the request is made; a later setFarm does not change a request
     * that is already posted.
     */
    public void queryLandList() {
        mQueryLandListTrigger.postValue(getIsSample());
    }

    public void queryMyFarmList() {
        mQueryFarmListTrigger.postValue(null);
    }

    public void saveFarm(Farm farm) {
        mSaveFarmTrigger.setValue(farm);
    }

    public void sendDeleteSms(String mobile) {
        mSendDeleteSmsTrigger.setValue(mobile);
    }

    public void setFarm(Farm farm) {
        this.farm = farm;
    }

    public void switchFarm(Farm farm) {
        mSwitchFarmTrigger.setValue(farm);
    }

    /**
     * The id and new deleted name go to the repository unchanged, and the result lands in
     * mUpdateDelNameLiveData.
     */
    public void updateDelName(String id, String deletedName) {
        mUpdateDelNameLiveData.setResourceSource(mFarmRepository.updateDelName(id, deletedName));
    }
}
