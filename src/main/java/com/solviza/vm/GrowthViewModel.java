/*
 * Holds the state of one growth-log editing screen and runs its server and sample-farm requests.
 * The screen starts the log from Intent extras, then edits it through the setters, which refresh
 * data binding. Each request is a trigger LiveData mapped by switchMap to a repository call. For
 * writes and reads of logs, weather and last crop, getIsSample() picks the sample or real
 * repository at the moment the trigger fires. Most results are also merged into loadLiveData, so
 * one observer can follow loading and error states. Crop, weather, farm-owner and last-crop
 * results reach the screen only through their own LiveData.
 */
package com.solviza.vm;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;
import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.Crop;
import com.solviza.bean.GrowthLog;
import com.solviza.bean.GrowthLogDetail;
import com.solviza.bean.GrowthWeather;
import com.solviza.bean.ObservableType;
import com.solviza.bean.Phenophase;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.repository.FarmRepository;
import com.solviza.repository.GrowthRepository;
import com.solviza.repository.SampleFarmRepository;
import com.solviza.util.AppUtils;
import com.solviza.util.DecimalFormatUtil;
import com.solviza.util.UploadFileTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class GrowthViewModel extends BaseViewModel {

    /**
     * These equal the radio button resource ids, so a checked-button id can be compared with them
     * directly.
     */
    public static final int TAB_OBSERVABLE_GROWTH = R.id.rb_growth;
    public static final int TAB_OBSERVABLE_CROP = R.id.rb_crop;

    public static final String EXTRA_GROWTH_LOG = "extra_growth_log";
    public static final String EXTRA_GROWTH_LOG_DETAIL = "extra_growth_log_detail";
    public static final String EXTRA_LAND = "extra_land";
    public static final String EXTRA_FARM = "extra_farm";

    /**
     * Set through setFarm; handleIntent reads it for farmId, and getIsSample checks it first.
     */
    private Farm farm;

    private List<ObservableType> cropObservableTypes;
    private List<ObservableType> growthObservableTypes;
    private List<Phenophase> phenophases;

    /**
     * Mirrors every running upload started by upload(); each upload source is removed once it
     * ends.
     */
    private MediatorLiveData<Resource<UploadFileTask.UploadInfo>> mUploadLiveData =
            new MediatorLiveData<>();

    /**
     * Declared as LiveData but built as a MediatorLiveData; the constructor casts it back to add
     * its sources.
     */
    public LiveData<Resource<?>> loadLiveData = new MediatorLiveData<>();
    private MutableLiveData<Long> mListCropTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mListPhenophaseTrigger = new MutableLiveData<>();
    private MutableLiveData<Pair<String, Integer>> mListGrowthObservableTypeTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mListCropObservableTypeTrigger = new MutableLiveData<>();
    private MutableLiveData<GrowthLog> mSaveGrowthLogTrigger = new MutableLiveData<>();
    private MutableLiveData<GrowthLog> mUpdateGrowthLogTrigger = new MutableLiveData<>();
    private MutableLiveData<Integer> mDeleteGrowthLogTrigger = new MutableLiveData<>();
    private MutableLiveData<Integer> mGetWeatherTrigger = new MutableLiveData<>();
    private MutableLiveData<Integer> mGetGrowthLogDetailTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mCheckFarmOwnerTrigger = new MutableLiveData<>();
    private MutableLiveData<Long> mGetLastCropTrigger = new MutableLiveData<>();

    @Bindable
    public GrowthWeather weather;

    @Bindable
    public GrowthLog growthLog;

    public GrowthLog mSourceLog; // 用于编辑生长日志时，原始数据记录

    public GrowthLogDetail growthLogDetail;
    public ArrayList<Land> lands = new ArrayList<>();
    public int selectedObservableTab;
    public LiveData<Resource<List<Crop>>> cropsLiveData;
    public LiveData<Resource<List<Phenophase>>> phenophasesLiveData;
    public LiveData<Resource<List<ObservableType>>> growthObservableTypesLiveData;
    public LiveData<Resource<List<ObservableType>>> cropObservableTypesLiveData;
    public LiveData<Resource<Object>> saveGrowthLogLiveData;
    public LiveData<Resource<Object>> updateGrowthLogLiveData;
    public LiveData<Resource<Object>> deleteGrowthLogLiveData;
    public LiveData<Resource<GrowthWeather>> weatherLiveData;
    public LiveData<Resource<GrowthLogDetail>> growthLogDetailLiveData;
    public LiveData<Resource<Boolean>> farmOwnerLiveData;
    public LiveData<Resource<String>> lastCropLiveData;

    public GrowthViewModel() {
        GrowthRepository repository = new GrowthRepository(Utils.getApp());
        SampleFarmRepository sampleFarmRepository = new SampleFarmRepository();
        FarmRepository farmRepository = new FarmRepository();
        cropsLiveData = Transformations.switchMap(mListCropTrigger,
                v -> repository.listCrop());
        phenophasesLiveData = Transformations.switchMap(mListPhenophaseTrigger,
                repository::listGrowthPeriod);
        growthObservableTypesLiveData = Transformations.switchMap(mListGrowthObservableTypeTrigger,
                k -> repository.listGrowthObservableType(k.second));
        cropObservableTypesLiveData = Transformations.switchMap(mListCropObservableTypeTrigger,
                cropCode -> repository.listCropObservableType(cropCode));
        saveGrowthLogLiveData = Transformations.switchMap(mSaveGrowthLogTrigger,
                (i) -> {
                    if (getIsSample()) {
                        return sampleFarmRepository.saveGrowthLog(i);
                    }
                    return repository.saveGrowthLog(i);
                });
        updateGrowthLogLiveData = Transformations.switchMap(mUpdateGrowthLogTrigger,
                (i) -> {
                    if (getIsSample()) {
                        return sampleFarmRepository.updateGrowthLog(i);
                    }
                    return repository.updateGrowthLog(i);
                });
        deleteGrowthLogLiveData = Transformations.switchMap(mDeleteGrowthLogTrigger,
                (i) -> {
                    if (getIsSample()) {
                        return sampleFarmRepository.deleteGrowthLog(i);
                    }
                    return repository.deleteGrowthLog(i);
                });
        weatherLiveData = Transformations.switchMap(mGetWeatherTrigger,
                (i) -> {
                    if (getIsSample()) {
                        return sampleFarmRepository.getWeather(i);
                    }
                    return repository.getWeather(i);
                });
        growthLogDetailLiveData = Transformations.switchMap(mGetGrowthLogDetailTrigger,
                (i) -> {
                    if (getIsSample()) {
                        return sampleFarmRepository.getGrowthLogDetail(i);
                    }
                    return repository.getGrowthLogDetail(i);
                });
        farmOwnerLiveData = Transformations.switchMap(mCheckFarmOwnerTrigger,
                userId -> farmRepository.checkFarmOwner(userId));

        lastCropLiveData = Transformations.switchMap(mGetLastCropTrigger,
                (i) -> {
                    if (getIsSample()) {
                        return sampleFarmRepository.getLastCrop();
                    }
                    return repository.getLastCrop();
                });

        // Every source is relayed unchanged, so an observer sees the latest Resource from
        // whichever request emitted last.
        MediatorLiveData<Resource<?>> ml = (MediatorLiveData<Resource<?>>) loadLiveData;
        ml.addSource(mUploadLiveData, ml::setValue);
        ml.addSource(phenophasesLiveData, ml::setValue);
        ml.addSource(growthObservableTypesLiveData, ml::setValue);
        ml.addSource(cropObservableTypesLiveData, ml::setValue);
        ml.addSource(saveGrowthLogLiveData, ml::setValue);
        ml.addSource(updateGrowthLogLiveData, ml::setValue);
        ml.addSource(deleteGrowthLogLiveData, ml::setValue);
        ml.addSource(growthLogDetailLiveData, ml::setValue);
    }

    public void handleIntent(Intent extras) {
        String growthLogJson = extras.getStringExtra(EXTRA_GROWTH_LOG);
        // The name is used as it stands; the helper reads all three extras, not just the land.
        userlapplylandJSON(extras, growthLogJson);
    }

    private void userlapplylandJSON(Intent extras, String growthLogJson) {
        //user land apply json
        String userlandandapply = extras.getStringExtra(EXTRA_LAND);
        // A fresh log is built first, then replaced if EXTRA_GROWTH_LOG or EXTRA_GROWTH_LOG_DETAIL
        // is present. When several extras are given, the last one read wins.
        growthLog = new GrowthLog();
        if (userlandandapply != null) {
            Land land = JSON.parseObject(userlandandapply, Land.class);
            lands.clear();
            lands.add(land);
            // landId must be a numeric string, or parseInt throws NumberFormatException.
            growthLog.landIds.add(Integer.parseInt(land.landId));
            growthLog.landName = land.landName;
            User user = UserManager.getInstance().getUser(Utils.getApp());
            // setFarm must be called before handleIntent, or farmId stays unset here.
            if (this.farm != null) {
                growthLog.farmId = this.farm.id;
            }
            if (user != null) {
                growthLog.creator = user.getName();
                growthLog.creatorId = user.getUserId();
            }
        }


        if (growthLogJson != null) {
            growthLog = JSON.parseObject(growthLogJson, GrowthLog.class);
            Land land = new Land();
            land.landId = growthLog.landId + "";
            land.landName = growthLog.landName;
            land.landGroupName = growthLog.landGroupName;
            land.landArea = growthLog.landArea + "";
            // Appended without clearing, so an earlier EXTRA_LAND entry stays in lands.
            lands.add(land);
        }
        String growthLogDetailJson = extras.getStringExtra(EXTRA_GROWTH_LOG_DETAIL);
        if (growthLogDetailJson != null) {
            growthLogDetail = JSON.parseObject(growthLogDetailJson, GrowthLogDetail.class);
            // In this case the editable log is the one nested in the detail, so growthLogDetail
            // and growthLog share that object.
            growthLog = growthLogDetail.growLog;
            Land land = new Land();
            land.landId = growthLog.landId + "";
            land.landName = growthLog.landName;
            land.landGroupName = growthLog.landGroupName;
            land.landArea = growthLog.landArea + "";
            lands.add(land);
        }

        // New logs default to today's date in yyyy-MM-dd form, for example 2024-05-01.
        if (TextUtils.isEmpty(growthLog.recordTime)) {
            growthLog.recordTime = DateFormatUtils.format(new Date(), "yyyy-MM-dd");
        }

        // A JSON round trip gives a separate copy, so later edits to growthLog leave this snapshot
        // unchanged.
        mSourceLog = JSON.parseObject(JSON.toJSONString(growthLog), GrowthLog.class);
    }

    public boolean isCropObserverEnabled() {
        // This check also restores observations: when the crop code differs from the snapshot's,
        // the snapshot's temp list is put back; otherwise the original list is. It acts only when
        // the current list is non-empty.
        if (mSourceLog != null && ObjectUtils.isNotEmpty(growthLog.growLogPlantObserves)) {
            //查看老数据与新数据的作物，切换作物后不回显之前数据
            if (!mSourceLog.getCropCode().equals(growthLog.getCropCode())) {
                growthLog.growLogPlantObserves = mSourceLog.tempGrowLogPlantObserves;
            } else {
                growthLog.growLogPlantObserves = mSourceLog.growLogPlantObserves;
            }
        }

        // The crop observation section shows if types are loaded for the crop, or if saved
        // observations exist to display.
        return ObjectUtils.isNotEmpty(cropObservableTypes)
                || ObjectUtils.isNotEmpty(growthLog.growLogPlantObserves);
    }

    public boolean isGrowthObserverEnabled() {
        // Works the same way as isCropObserverEnabled, but for the growth observation lists.
        if (mSourceLog != null && ObjectUtils.isNotEmpty(growthLog.growLogObserves)) {
            //查看老数据与新数据的作物，切换作物后不回显之前数据
            if (!mSourceLog.getCropCode().equals(growthLog.getCropCode())) {
                growthLog.growLogObserves = mSourceLog.tempGrowLogObserves;
            } else {
                growthLog.growLogObserves = mSourceLog.growLogObserves;
            }
        }

        return ObjectUtils.isNotEmpty(growthObservableTypes)
                || ObjectUtils.isNotEmpty(growthLog.growLogObserves);
    }

    public void listCropObservableType(String cropCode) {
        // Results are cached by crop code. If the code matches the last request and that request
        // succeeded, the stored value is re-emitted without a new network call.
        String lastValue = mListCropObservableTypeTrigger.getValue();
        Resource aValue = cropObservableTypesLiveData.getValue();
        if (ObjectsCompat.equals(cropCode, lastValue) && aValue != null
                && aValue.status == Status.SUCCESS) {
            ((MutableLiveData) cropObservableTypesLiveData).setValue(aValue);
        } else {
            // postValue is asynchronous, so getValue on the trigger can still return the previous
            // code until the main thread runs.
            mListCropObservableTypeTrigger.postValue(cropCode);
        }
    }

    /**
     * The cache key is the pair of the current crop code and id. For example, with the same id but
     * a new crop, a new request is still made.
     */
    public void listGrowthObservableType(int id) {
        Pair<String, Integer> lastValue = mListGrowthObservableTypeTrigger.getValue();
        if (lastValue != null) {
            String lastCropCode = lastValue.first;
            Integer lastId = lastValue.second;
            Resource aValue = growthObservableTypesLiveData.getValue();
            if (ObjectsCompat.equals(lastId, id) && ObjectsCompat.equals(lastCropCode, growthLog.cropCode)
                    && aValue != null && aValue.status == Status.SUCCESS) {
                ((MutableLiveData) growthObservableTypesLiveData).setValue(aValue);
            } else {
                mListGrowthObservableTypeTrigger.postValue(new Pair<>(growthLog.cropCode, id));
            }
        } else {
            // No earlier request exists, so this always queries.
            mListGrowthObservableTypeTrigger.postValue(new Pair<>(growthLog.cropCode, id));
        }
    }

    public void listPhenophases(String code) {
        String lastValue = mListPhenophaseTrigger.getValue();
        Resource aValue = phenophasesLiveData.getValue();
        // Same cache rule as listCropObservableType, keyed by code only.
        if (ObjectsCompat.equals(lastValue, code) && aValue != null
                && aValue.status == Status.SUCCESS) {
            ((MutableLiveData) phenophasesLiveData).setValue(aValue);
        } else {
            mListPhenophaseTrigger.postValue(code);
        }
    }

    public void setCrop(Crop crop) {
        // An empty crop name forces an update even when the code is the same, so a log restored
        // without a name still gets one.
        if (!ObjectsCompat.equals(growthLog.cropCode, crop.code)
                || TextUtils.isEmpty(growthLog.crop)) {
            growthLog.cropCode = crop.code;
            growthLog.crop = crop.content;

            // 清除已选择的物候
            growthLog.phenophaseId = 0;
            growthLog.phenophaseName = null;
            notifyChange();
        }
    }

    public void setCropObservableTypes(List<ObservableType> cropObservableTypes) {
        this.cropObservableTypes = cropObservableTypes;
        // Growth types belong to the previous crop selection, so they are dropped until reloaded.
        growthObservableTypes = null;
        notifyChange();
    }

    public void setGrowthLog(GrowthLog growthLog) {
        this.growthLog = growthLog;
        notifyChange();
    }

    public void setGrowthObservableTypes(List<ObservableType> growthObservableTypes) {
        this.growthObservableTypes = growthObservableTypes;
        notifyChange();
    }

    public void setLands(List<Land> lands) {
        // The list is copied, so later changes to the caller's list do not affect lands.
        this.lands = new ArrayList<>(lands);
        growthLog.landIds = Stream.of(lands)
                .map(l -> Integer.parseInt(l.landId))
                .toList();

        // One land keeps its own name and sets landId. Several lands get a summary label, and
        // landId is left unchanged. For example, areas "1.5" and "2.25" sum to 3.75, and the label
        // uses count 2 and that total formatted with "#.##".
        String landName;
        if (lands.size() == 1) {
            Land firstLand = lands.get(0);
            landName = firstLand.landName;
            growthLog.landId = Integer.parseInt(firstLand.landId);
        } else {
            // An empty list also reaches this branch, giving a count of 0 and a total area of 0.
            float totalArea = 0;
            for (Land land : lands) {
                // Each landArea must parse as a number, or NumberFormatException is thrown; the
                // sum is kept as a float.
                totalArea += Double.parseDouble(land.landArea);
            }
            String total = DecimalFormatUtil.format("#.##", totalArea);
            landName = lands.size() + "块地，" + total + "亩";
        }
        growthLog.landName = landName;
        notifyPropertyChanged(90);
    }

    public void setPhenophase(Phenophase phenophase) {
        // Selecting the phenophase that is already chosen does nothing and raises no binding
        // update.
        if (growthLog.phenophaseId != phenophase.id) {
            growthLog.phenophaseId = phenophase.id;
            growthLog.phenophaseName = phenophase.name;
            notifyChange();
        }
    }

    public void setPhenophases(List<Phenophase> phenophases) {
        this.phenophases = phenophases;
        // With no phenophases for the crop, growth observation types are cleared as well.
        if (phenophases == null || phenophases.isEmpty()) {
            setGrowthObservableTypes(null);
        }
        notifyChange();
    }

    public void setWeather(GrowthWeather weather) {
        this.weather = weather;
        notifyPropertyChanged(295);
    }

    /**
     * Returns the task's own LiveData to the caller and also feeds it into loadLiveData through
     * mUploadLiveData.
     */
    public LiveData<Resource<UploadFileTask.UploadInfo>> upload(String filePath, String type) {
        LiveData<Resource<UploadFileTask.UploadInfo>> data = new UploadFileTask(filePath, type)
                .asLiveData();
        mUploadLiveData.addSource(data, resource -> {
            mUploadLiveData.setValue(resource);
            if (resource != null) {
                // A finished upload, whether SUCCESS or ERROR, is detached so its source does not
                // pile up; any other status keeps it attached. On ERROR a short toast shows the
                // message.
                switch (resource.status) {
                    case SUCCESS:
                        mUploadLiveData.removeSource(data);
                        break;
                    case ERROR:
                        mUploadLiveData.removeSource(data);
                        ToastUtils.showShort(resource.message);
                        break;
                }
            }
        });
        return data;
    }

    public void checkFarmOwner(String userId) {
        mCheckFarmOwnerTrigger.postValue(userId);
    }

    public void deleteGrowthLog(int id) {
        mDeleteGrowthLogTrigger.postValue(id);
    }

    public List<ObservableType> getCropObservableTypes() {
        return cropObservableTypes;
    }

    public void getGrowthLogDetail(int id) {
        mGetGrowthLogDetailTrigger.postValue(id);
    }

    public List<ObservableType> getGrowthObservableTypes() {
        return growthObservableTypes;
    }

    /**
     * A valid current farm decides; otherwise UserManager's global flag is used. The result is
     * read each time a trigger fires, not cached.
     */
    public boolean getIsSample() {
        if (AppUtils.isValid(this.farm)) {
            return this.farm.isSample();
        } else {
            return UserManager.getInstance().farmIsSample();
        }
    }

    public void getLastCrop() {
        // The timestamp is only a new trigger value; the switchMap function ignores it. setValue
        // requires the main thread.
        mGetLastCropTrigger.setValue(System.currentTimeMillis());
    }

    public void getWeather(int id) {
        mGetWeatherTrigger.postValue(id);
    }

    public boolean isEditMode() {
        // An id of 0 marks a log that has not been saved yet.
        return growthLog != null && growthLog.id != 0;
    }

    public boolean isPhenophaseEnabled() {
        // The picker stays enabled when a phenophase is already stored, even before the list
        // loads.
        return ObjectUtils.isNotEmpty(phenophases) || growthLog.phenophaseId != 0;
    }

    public void listCrops() {
        // The uptime value just fires the trigger; listCrop takes no argument.
        mListCropTrigger.postValue(SystemClock.uptimeMillis());
    }

    public void saveGrowthLog(GrowthLog growthLog) {
        mSaveGrowthLogTrigger.postValue(growthLog);
    }

    public void setFarm(Farm farmData) {
        this.farm = farmData;
    }

    public void updateGrowthLog(GrowthLog growthLog) {
        mUpdateGrowthLogTrigger.postValue(growthLog);
    }

}
