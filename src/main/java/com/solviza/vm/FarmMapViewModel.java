/*
 * Holds the farm-map data: the farm, its crop plan, nitrogen crop support and reference lists, and
 * batch nitrogen requests for lands. Most results come from a private trigger LiveData fed through
 * Transformations.switchMap into FarmRepository, SampleFarmRepository or RemoteRepository, and
 * callers fire them through the trigger methods. The farm is loaded by getFarm, and every farm
 * value it yields feeds the nitrogen-support check. nitrogenCropAndFarmCrop keeps the selected
 * nitrogen crop code in first and the farm crop code in second.
 */
package com.solviza.vm;

import android.os.SystemClock;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.FarmCrop;
import com.solviza.argc.map.bean.NitrogenCropBean;
import com.solviza.bean.NitrogenCropReferenceBean;
import com.solviza.bean.NitrogenProduceBean;
import com.solviza.bean.NitrogenReqBean;
import com.solviza.manager.UserManager;
import com.solviza.repository.FarmRepository;
import com.solviza.repository.RemoteRepository;
import com.solviza.repository.SampleFarmRepository;
import com.solviza.util.MapUtils;

import java.util.ArrayList;
import java.util.List;

public class FarmMapViewModel extends ViewModel {
    /**
     * 已学习
     */
    public static final int QUERY_FARM_CROP_TYPE_LEARNED = 21;
    /**
     * 未学习
     */
    public static final int QUERY_FARM_CROP_TYPE_NO_LEARNED = 22;
    /**
     * 未加载到氮素数据
     */
    public static final int QUERY_FARM_CROP_TYPE_NO_NITROGEN_DATA = 23;

    /**
     * 暂无种植计划
     */
    public static final int QUERY_FARM_CROP_TYPE_NO_CROP = 24;

    /**
     * 种植计划作物改变
     */
    public static final int QUERY_FARM_CROP_TYPE_CROP_CHANGE = 25;

    /**
     * Records why the crop plan was last requested, using the QUERY_FARM_CROP_TYPE_* values; it is
     * a plain field, so a second request made before the first result arrives overwrites it.
     */
    public int requestFarmCropType = 0;

    private MutableLiveData<Pair<String, Boolean>> getFarmCropTrigger = new MutableLiveData<>();
    private MutableLiveData<List<NitrogenReqBean>> getBatch_can_produce_nitrogenTrigger = new MutableLiveData<>();
    private MutableLiveData<List<NitrogenReqBean>> getBatch_update_crop_infoTrigger = new MutableLiveData<>();

    private MutableLiveData<Long> failureSpecificationTrigger = new MutableLiveData<>();

    public LiveData<Resource<FarmCrop>> farmCropLiveData;
    public LiveData<Resource<NitrogenProduceBean>> batch_can_produce_nitrogenList;
    public LiveData<Resource<Object>> batch_update_crop_info;
    public LiveData<Resource<List<NitrogenCropReferenceBean>>> nitrogenCropReferenceList; //氮素作物列表(含code和名称)

    public ResourceLiveData<Farm> farm = new ResourceLiveData<>();
    public ResourceLiveData<List<NitrogenCropBean>> supportNitrogenCrop = new ResourceLiveData<>();
    public MutableLiveData<Pair<String, String>> nitrogenCropAndFarmCrop = new MutableLiveData<>();

    private FarmRepository farmRepository = new FarmRepository();
    private RemoteRepository remoteRepository = new RemoteRepository();
    private SampleFarmRepository sampleFarmRepository = new SampleFarmRepository();

    public FarmMapViewModel() {
        // The pair is (farmId, isSampleFarm); true selects the sample-farm repository.
        farmCropLiveData = Transformations.switchMap(getFarmCropTrigger,
                input -> {
                    if (input.second) {
                        return sampleFarmRepository.getFarmCrop(input.first);
                    } else {
                        return farmRepository.getFarmCrop(input.first);
                    }
                });

        batch_can_produce_nitrogenList = Transformations.switchMap(
                getBatch_can_produce_nitrogenTrigger,
                data -> remoteRepository.postBatch_can_produce_nitrogen(data));

        batch_update_crop_info = Transformations.switchMap(
                getBatch_update_crop_infoTrigger,
                data -> remoteRepository.postBatch_update_crop_info(data));

        // The trigger value, an uptime timestamp, is ignored; each trigger just restarts the
        // reference-list request.
        nitrogenCropReferenceList =
                Transformations.switchMap(failureSpecificationTrigger, input -> remoteRepository.getFailure_specification());
        // Each value that farm yields is passed to checkSupportNitrogen, so calling getFarm also
        // refreshes supportNitrogenCrop.
        supportNitrogenCrop.addResourceSource(farm, input -> remoteRepository.checkSupportNitrogen(input));
    }

    public void getFarm() {
        String farmId = UserManager.getInstance().getFarmId();
        LiveData<Resource<Farm>> observableFarm = farmRepository.getFarm(farmId);
        farm.setResourceSource(observableFarm);
    }

    /**
     * Looks up the name in the last loaded reference list with a case-insensitive code match, so
     * "RICE" finds an entry coded "rice". It falls back to returning the code itself when the list
     * has not been loaded, is empty, or has no match; the list only has a value once it was
     * triggered and observed.
     */
    public String getCodeName(String code) {
        if (nitrogenCropReferenceList != null && nitrogenCropReferenceList.getValue() != null) {
            List<NitrogenCropReferenceBean> data = nitrogenCropReferenceList.getValue().data;
            if (data != null && data.size() > 0) {
                NitrogenCropReferenceBean nitrogenCropReferenceBean = Stream.ofNullable(data).filter(nitrogenCropReferenceBean1 -> StringUtils.equalsIgnoreCase(nitrogenCropReferenceBean1.getCropCode(), code)).findFirst().orElse(null);
                if (nitrogenCropReferenceBean != null) {
                    return nitrogenCropReferenceBean.getCropName();
                }
            }
        }
        return code;
    }

    public void triggerFailureSpecificationTrigger() {
        // setValue requires the main thread, unlike the other triggers here, which use postValue.
        failureSpecificationTrigger.setValue(SystemClock.uptimeMillis());
    }

    /**
     * Updates one slot of the pair: isNitrogenCrop selects first, otherwise second. It sets a new
     * pair only when that slot is blank or holds a different code ignoring case, so from ("WHEAT",
     * "corn") a call ("wheat", true) changes nothing, while ("rice", false) yields ("WHEAT",
     * "rice").
     */
    public void updateNitrogenCropAndFarmCrop(String cropCode, boolean isNitrogenCrop) {
        if (nitrogenCropAndFarmCrop.getValue() == null) {
            Pair<String, String> pair = new Pair<>("", "");
            // This first setValue already emits ("", "") to observers before the slot is filled
            // in.
            nitrogenCropAndFarmCrop.setValue(pair);
        }
        String current = isNitrogenCrop ? nitrogenCropAndFarmCrop.getValue().first : nitrogenCropAndFarmCrop.getValue().second;
        if (StringUtils.isTrimEmpty(current) || !StringUtils.equalsIgnoreCase(current, cropCode)) {
            if (isNitrogenCrop) {
                Pair<String, String> pair = new Pair<>(cropCode, nitrogenCropAndFarmCrop.getValue().second);
                nitrogenCropAndFarmCrop.setValue(pair);
            } else {
                Pair<String, String> pair = new Pair<>(nitrogenCropAndFarmCrop.getValue().first, cropCode);
                nitrogenCropAndFarmCrop.setValue(pair);
            }
        }
    }

    /**
     * The type is stored before posting, so it is already set when the crop result is delivered.
     */
    public void triggerGetFarmCropTrigger(int farmCropType, String farmId, boolean isSampleFarm) {
        requestFarmCropType = farmCropType;
        getFarmCropTrigger.postValue(Pair.create(farmId, isSampleFarm));
    }

    /**
     * Builds one request per remote land id from MapUtils, all with the same crop code and farm
     * id; with no ids it returns silently and posts nothing.
     */
    public void triggerBatch_can_produce_nitrogenTrigger(String selectedCode, String farmId) {
        List<String> strings = MapUtils.getFarmRemoteLandIds(false);
        if (strings == null || strings.size() == 0) {
            return;
        }

        List<NitrogenReqBean> nitrogenDataList = new ArrayList<>();

        for (String s : strings) {
            nitrogenDataList.add(new NitrogenReqBean(s, selectedCode, farmId));
        }
        getBatch_can_produce_nitrogenTrigger.postValue(nitrogenDataList);
    }

    /**
     * Lands without a fieldId are dropped; if none remain, a toast asks the user to try later and
     * nothing is posted.
     */
    public void triggerBatch_can_produce_nitrogenTrigger(String selectedCode, String farmId, List<Land> remoteLands) {
        List<String> strings = Stream.ofNullable(remoteLands).filter(l -> ObjectUtils.isNotEmpty(l.fieldId)).map(l -> l.fieldId).toList();
        if (strings == null || strings.size() == 0) {
            ToastUtils.showShort("请稍后申请");
            return;
        }

        List<NitrogenReqBean> nitrogenDataList = new ArrayList<>();

        for (String s : strings) {
            nitrogenDataList.add(new NitrogenReqBean(s, selectedCode, farmId));
        }
        getBatch_can_produce_nitrogenTrigger.postValue(nitrogenDataList);
    }

    /**
     * landIdList must not be null; an empty list posts an empty request list.
     */
    public void triggerBatch_update_crop_infoTrigger(String selectedCode, String farmId, List<String> landIdList) {
        List<NitrogenReqBean> nitrogenDataList = new ArrayList<>();

        for (String s : landIdList) {
            nitrogenDataList.add(new NitrogenReqBean(s, selectedCode, farmId));
        }
        getBatch_update_crop_infoTrigger.postValue(nitrogenDataList);
    }

}
