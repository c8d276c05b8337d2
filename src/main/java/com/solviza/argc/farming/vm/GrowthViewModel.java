/*
 * Keeps the state of a growth-log form and turns page requests into repository calls. Each request
 * method writes its argument into a private trigger LiveData, and the constructor maps every
 * trigger through Transformations.switchMap to a repository call, so a new trigger value starts a
 * new request and the result LiveData follows that request. Upload progress and most request
 * results are also forwarded into loadLiveData, so the page can show one loading and error state.
 * growthLog is created in handleIntent or set by setGrowthLog, and the crop, phenophase and land
 * setters dereference it, so one of those must run first.
 */
package com.solviza.argc.farming.vm;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;
import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.Crop;
import com.solviza.bean.GrowthLog;
import com.solviza.bean.GrowthLogDetail;
import com.solviza.bean.GrowthWeather;
import com.solviza.bean.ObservableType;
import com.solviza.bean.Phenophase;
import com.solviza.argc.farming.data.FarmRepository;
import com.solviza.argc.farming.data.GrowthRepository;
import com.solviza.argc.farming.util.UploadFileTask;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GrowthViewModel extends BaseViewModel {
    public static final String EXTRA_LAND = "extra_land";
    public static final String EXTRA_GROWTH_LOG = "extra_growth_log";
    public static final String EXTRA_GROWTH_LOG_DETAIL = "extra_growth_log_detail";
    public Farm mFarm; // 传递过来的当前登录农场
    public String userName;
    public int userId;
    /**
     * Only the land-extra branch of handleIntent clears this list; the other two branches append,
     * and setLands replaces it with a copy.
     */
    public ArrayList<Land> lands = new ArrayList<>();
    /**
     * These constants are layout radio-button ids, so a checked-button id can be compared with
     * them directly.
     */
    public static final int TAB_OBSERVABLE_GROWTH = R.id.rb_growth;
    public static final int TAB_OBSERVABLE_CROP = R.id.rb_crop;
    public int selectedObservableTab;
    public GrowthLogDetail growthLogDetail;
    @Bindable
    public GrowthLog growthLog;
    @Bindable
    public GrowthWeather weather;
    
    /**
     * Filled only by setPhenophases; isPhenophaseEnabled reads it.
     */
    private List<Phenophase> phenophases;
    private List<ObservableType> growthObservableTypes;
    private List<ObservableType> cropObservableTypes;
    
    /**
     * Collects the stream of every running upload; upload removes each stream again once it
     * reaches SUCCESS or ERROR.
     */
    private MediatorLiveData<Resource<UploadFileTask.UploadInfo>> mUploadLiveData = new MediatorLiveData<>();
    /**
     * Declared as LiveData but created as a MediatorLiveData, so the constructor can cast it back
     * and add sources.
     */
    public LiveData<Resource<?>> loadLiveData = new MediatorLiveData<>();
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
    
    /**
     * Each trigger holds the current request's argument; for crops and last crop it holds only a
     * timestamp, which the repository call ignores.
     */
    private MutableLiveData<Long> mListCropTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mListPhenophaseTrigger = new MutableLiveData<>();
    /**
     * first is the crop code and is used only for the cache check in listGrowthObservableType;
     * only second goes to the repository.
     */
    private MutableLiveData<Pair<String, Integer>> mListGrowthObservableTypeTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mListCropObservableTypeTrigger = new MutableLiveData<>();
    private MutableLiveData<GrowthLog> mSaveGrowthLogTrigger = new MutableLiveData<>();
    private MutableLiveData<GrowthLog> mUpdateGrowthLogTrigger = new MutableLiveData<>();
    private MutableLiveData<Integer> mDeleteGrowthLogTrigger = new MutableLiveData<>();
    private MutableLiveData<Integer> mGetWeatherTrigger = new MutableLiveData<>();
    private MutableLiveData<Integer> mGetGrowthLogDetailTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mCheckFarmOwnerTrigger = new MutableLiveData<>();
    private MutableLiveData<Long> mGetLastCropTrigger = new MutableLiveData<>();
    
    public void handleIntent(Intent intent) {
        // A null intent is replaced by an empty one, so every extra then reads as null and userId
        // as -1.
        if (intent == null) intent = new Intent();
        String gl = intent.getStringExtra(EXTRA_GROWTH_LOG);
        mFarm = (Farm) intent.getParcelableExtra("farm");
        userName = intent.getStringExtra("username");
        userId = intent.getIntExtra("userid", -1);
        String land = intent.getStringExtra(EXTRA_LAND);
        String logDetail = intent.getStringExtra(EXTRA_GROWTH_LOG_DETAIL);
        
        // The log is rebuilt on each call, and the later branches replace it again: a log or
        // detail extra discards the creator and farm fields set from the land extra, and a detail
        // extra wins over both.
        growthLog = new GrowthLog();
        if (land != null) {
            Land l = JSON.parseObject(land, Land.class);
            lands.clear();
            lands.add(l);
            // landId is a string here; a non-numeric value makes parseInt throw
            // NumberFormatException.
            growthLog.landIds.add(Integer.parseInt(l.landId));
            growthLog.landName = l.landName;
            // With no farm extra, farmId becomes an empty string rather than null.
            growthLog.farmId = mFarm != null ? mFarm.id : "";
            growthLog.creator = userName;
            growthLog.creatorId = userId;
        }
        if (gl != null) {
            growthLog = JSON.parseObject(gl, GrowthLog.class);
            // A Land is rebuilt from the log's own fields so lands has an entry for display; the
            // numeric id and area are turned into strings with + "".
            Land l = new Land();
            l.landId = growthLog.landId + "";
            l.landName = growthLog.landName;
            l.landGroupName = growthLog.landGroupName;
            l.landArea = growthLog.landArea + "";
            lands.add(l);
        }
        if (logDetail != null) {
            growthLogDetail = JSON.parseObject(logDetail, GrowthLogDetail.class);
            // The log embedded in the detail becomes the edited log.
            growthLog = growthLogDetail.growLog;
            Land l = new Land();
            l.landId = growthLog.landId + "";
            l.landName = growthLog.landName;
            l.landGroupName = growthLog.landGroupName;
            l.landArea = growthLog.landArea + "";
            lands.add(l);
        }
        // A log without a record time defaults to today, formatted with the yyyy-MM-dd pattern.
        if (TextUtils.isEmpty(growthLog.recordTime)) {
            growthLog.recordTime = TimeUtils.date2String(new Date(), "yyyy-MM-dd");
        }
    }
    
    public GrowthViewModel() {
        GrowthRepository repository = new GrowthRepository(Utils.getApp());
        FarmRepository farmRepository = new FarmRepository();
        // switchMap calls the repository only while the result has an active observer, either
        // directly or through loadLiveData.
        cropsLiveData = Transformations.switchMap(mListCropTrigger, input -> repository.listCrop());
        phenophasesLiveData = Transformations.switchMap(mListPhenophaseTrigger, repository::listGrowthPeriod);
        // Only the phenophase id is passed to the repository.
        growthObservableTypesLiveData = Transformations.switchMap(mListGrowthObservableTypeTrigger, input -> repository.listGrowthObservableType(input.second));
        cropObservableTypesLiveData = Transformations.switchMap(mListCropObservableTypeTrigger, repository::listCropObservableType);
        saveGrowthLogLiveData = Transformations.switchMap(mSaveGrowthLogTrigger, repository::saveGrowthLog);
        updateGrowthLogLiveData = Transformations.switchMap(mUpdateGrowthLogTrigger, repository::updateGrowthLog);
        deleteGrowthLogLiveData = Transformations.switchMap(mDeleteGrowthLogTrigger, repository::deleteGrowthLog);
        weatherLiveData = Transformations.switchMap(mGetWeatherTrigger, repository::getWeather);
        growthLogDetailLiveData = Transformations.switchMap(mGetGrowthLogDetailTrigger, repository::getGrowthLogDetail);
        farmOwnerLiveData = Transformations.switchMap(mCheckFarmOwnerTrigger, farmRepository::checkFarmOwner);
        lastCropLiveData = Transformations.switchMap(mGetLastCropTrigger, input -> repository.getLastCrop());
        
        // 汇总各请求的状态，供页面统一显示加载与错误
        MediatorLiveData<Resource<?>> mediatorLiveData = (MediatorLiveData<Resource<?>>) loadLiveData;
        // Every source writes straight into the mediator, so loadLiveData holds whichever source
        // emitted last; crops, weather, farm owner and last crop are not added and do not affect
        // it.
        mediatorLiveData.addSource(mUploadLiveData, mediatorLiveData::setValue);
        mediatorLiveData.addSource(phenophasesLiveData, mediatorLiveData::setValue);
        mediatorLiveData.addSource(growthObservableTypesLiveData, mediatorLiveData::setValue);
        mediatorLiveData.addSource(cropObservableTypesLiveData, mediatorLiveData::setValue);
        mediatorLiveData.addSource(saveGrowthLogLiveData, mediatorLiveData::setValue);
        mediatorLiveData.addSource(updateGrowthLogLiveData, mediatorLiveData::setValue);
        mediatorLiveData.addSource(deleteGrowthLogLiveData, mediatorLiveData::setValue);
        mediatorLiveData.addSource(growthLogDetailLiveData, mediatorLiveData::setValue);
    }
    
    /**
     * Each call creates its own task. Every value it emits is forwarded to mUploadLiveData, and
     * the task's own LiveData is returned so the caller can follow that one file.
     */
    public LiveData<Resource<UploadFileTask.UploadInfo>> upload(String filePath, String fileName) {
        UploadFileTask task = new UploadFileTask(filePath, fileName);
        LiveData<Resource<UploadFileTask.UploadInfo>> liveData = task.asLiveData();
        mUploadLiveData.addSource(liveData, release -> {
            mUploadLiveData.setValue(release);
            if (release != null) {
                switch (release.status) {
                    case SUCCESS:
                        // Detaching a finished task stops stale values from reaching loadLiveData
                        // and keeps sources from piling up across uploads.
                        mUploadLiveData.removeSource(liveData);
                        break;
                    case ERROR:
                        mUploadLiveData.removeSource(liveData);
                        // An ERROR also shows its message as a short toast.
                        ToastUtils.showShort(release.message);
                        break;
                    default:
                        break;
                }
            }
        });
        return liveData;
    }
    
    public void listCrops() {
        // postValue hands the value to the main thread later; several posts made before it is
        // delivered collapse into the last one.
        mListCropTrigger.postValue(SystemClock.uptimeMillis());
    }
    
    /**
     * If the last delivered crop code matches and the last result was SUCCESS, the cached result
     * is emitted again through setValue without a new request. The cast works because switchMap
     * returns a MediatorLiveData. For example, two calls with the same code after a success make
     * one repository call.
     */
    public void listPhenophases(String cropCode) {
        String currentCropCode = mListPhenophaseTrigger.getValue();
        Resource<List<Phenophase>> listResource = phenophasesLiveData.getValue();
        if (ObjectsCompat.equals(currentCropCode, cropCode) && listResource != null && listResource.status == Status.SUCCESS) {
            ((MutableLiveData<Resource<List<Phenophase>>>) phenophasesLiveData).setValue(listResource);
        } else {
            mListPhenophaseTrigger.postValue(cropCode);
        }
    }
    
    /**
     * The cache key is the phenophase id together with growthLog.cropCode at call time. On the
     * first call the pair is null, so it always requests; after setCrop changes the crop, the same
     * phenophase id requests again.
     */
    public void listGrowthObservableType(int phenophaseId) {
        Pair<String, Integer> pair = mListGrowthObservableTypeTrigger.getValue();
        if (pair != null) {
            String currentCropCode = pair.first;
            Integer currentPhenophaseId = pair.second;
            Resource<List<ObservableType>> listResource = growthObservableTypesLiveData.getValue();
            // phenophaseId is autoboxed, and Integer.equals compares by value.
            if (ObjectsCompat.equals(currentPhenophaseId, phenophaseId) &&
                    ObjectsCompat.equals(currentCropCode, growthLog.cropCode) &&
                    listResource != null && listResource.status == Status.SUCCESS) {
                ((MutableLiveData<Resource<List<ObservableType>>>) growthObservableTypesLiveData).setValue(listResource);
            } else {
                mListGrowthObservableTypeTrigger.postValue(new Pair<>(growthLog.cropCode, phenophaseId));
            }
        } else {
            mListGrowthObservableTypeTrigger.postValue(new Pair<>(growthLog.cropCode, phenophaseId));
        }
    }
    
    /**
     * Same cache rule as listPhenophases, keyed on the crop code only.
     */
    public void listCropObservableType(String cropCode) {
        String currentLogCode = mListCropObservableTypeTrigger.getValue();
        Resource<List<ObservableType>> listResource = cropObservableTypesLiveData.getValue();
        if (ObjectsCompat.equals(cropCode, currentLogCode) && listResource != null &&
                listResource.status == Status.SUCCESS) {
            ((MutableLiveData<Resource<List<ObservableType>>>) cropObservableTypesLiveData).setValue(listResource);
        } else {
            mListCropObservableTypeTrigger.postValue(cropCode);
        }
    }
    
    /**
     * The parameter shadows the field, so the log passed in is saved, not necessarily growthLog.
     */
    public void saveGrowthLog(GrowthLog growthLog) {
        mSaveGrowthLogTrigger.postValue(growthLog);
    }
    
    public void updateGrowthLog(GrowthLog growthLog) {
        mUpdateGrowthLogTrigger.postValue(growthLog);
    }
    
    public void deleteGrowthLog(int id) {
        mDeleteGrowthLogTrigger.postValue(id);
    }
    
    public void getWeather(int landId) {
        mGetWeatherTrigger.postValue(landId);
    }
    
    public void getGrowthLogDetail(int id) {
        mGetGrowthLogDetailTrigger.postValue(id);
    }
    
    public void checkFarmOwner(String farmId) {
        mCheckFarmOwnerTrigger.postValue(farmId);
    }
    
    public void getLastCrop() {
        // Uses setValue, so unlike the other triggers this must be called on the main thread.
        mGetLastCropTrigger.setValue(System.currentTimeMillis());
    }
    
    public void setGrowthLog(GrowthLog growthLog) {
        this.growthLog = growthLog;
        // notifyChange refreshes every binding, because the whole log object changed.
        notifyChange();
    }
    
    public void setCrop(Crop crop) {
        // Nothing happens when the same crop is chosen again and its name is already set. A real
        // change resets the phenophase to 0 and null, because phenophases belong to a crop.
        if (!ObjectsCompat.equals(growthLog.cropCode, crop.code) || TextUtils.isEmpty(growthLog.crop)) {
            growthLog.cropCode = crop.code;
            growthLog.crop = crop.content;
            growthLog.phenophaseId = 0;
            growthLog.phenophaseName = null;
            notifyChange();
        }
    }
    
    public void setPhenophase(Phenophase phenophase) {
        // Phenophases are compared by id; choosing the current one again sends no notification.
        if (growthLog.phenophaseId != phenophase.id) {
            growthLog.phenophaseId = phenophase.id;
            growthLog.phenophaseName = phenophase.name;
            notifyChange();
        }
    }
    
    public boolean isPhenophaseEnabled() {
        // The field also counts as enabled when an existing log already carries a phenophase, for
        // example while editing before the list has loaded.
        return ObjectUtils.isNotEmpty(phenophases) || growthLog.phenophaseId != 0;
    }
    
    public void setPhenophases(List<Phenophase> phenophases) {
        this.phenophases = phenophases;
        if (phenophases == null || phenophases.isEmpty()) {
            // With no phenophases, the growth observable types are cleared as well, because they
            // are loaded per phenophase.
            setGrowthObservableTypes(null);
        }
        notifyChange();
    }
    
    public boolean isGrowthObserverEnabled() {
        // Enabled when types are loaded or the log already has growth observations.
        return ObjectUtils.isNotEmpty(growthObservableTypes) || ObjectUtils.isNotEmpty(growthLog.growLogObserves);
    }
    
    public List<ObservableType> getGrowthObservableTypes() {
        return growthObservableTypes;
    }
    
    public void setGrowthObservableTypes(List<ObservableType> growthObservableTypes) {
        this.growthObservableTypes = growthObservableTypes;
        notifyChange();
    }
    
    public boolean isCropObserverEnabled() {
        return ObjectUtils.isNotEmpty(cropObservableTypes) || ObjectUtils.isNotEmpty(growthLog.growLogPlantObserves);
    }
    
    public List<ObservableType> getCropObservableTypes() {
        return cropObservableTypes;
    }
    
    public void setCropObservableTypes(List<ObservableType> cropObservableTypes) {
        this.cropObservableTypes = cropObservableTypes;
        // New crop types also drop the growth types, and one notifyChange covers both.
        growthObservableTypes = null;
        notifyChange();
    }
    
    public void setWeather(GrowthWeather weather) {
        this.weather = weather;
        // Only the weather binding is refreshed.
        notifyPropertyChanged(BR.weather);
    }
    
    public boolean isEditMode() {
        // Id 0 marks a log that has not been saved yet.
        return growthLog != null && growthLog.id != 0;
    }
    
    public void setLands(List<Land> lands) {
        this.lands = new ArrayList<>(lands);
        // Each landId is parsed as an integer, so a non-numeric id throws.
        growthLog.landIds = Stream.of(lands).map(value -> Integer.parseInt(value.landId)).toList();
        String name = "";
        // One land supplies its own name and id. Any other count, including zero, gives a summary
        // of the count, 块地, the area and 亩, and landId keeps its previous value.
        if (lands.size() == 1) {
            Land land = lands.get(0);
            name = land.landName;
            growthLog.landId = Integer.parseInt(land.landId);
        } else {
            float area = 0F;
            for (Land land : lands) {
                // Areas are parsed as doubles and added into a float, e.g. 1.5 and 2.25 sum to
                // 3.75.
                area += Double.parseDouble(land.landArea);
            }
            String areaStr = com.solviza.argc.farming.util.Utils.format("#.##", area);
            name = lands.size() + "块地，" + areaStr + "亩";
        }
        growthLog.landName = name;
        // Only the growthLog binding is notified.
        notifyPropertyChanged(BR.growthLog);
    }
}
