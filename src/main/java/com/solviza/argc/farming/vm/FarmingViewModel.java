/*
 * Backs the screens that create, edit and show one farming record, holding the chosen crop,
 * farming type, selected lands and one detail bean per kind of work. Intent handlers fill this
 * state first, and setCrop then loads the matching phenophase list into iPhenophasesLiveData. A
 * crop list is reloaded through a trigger LiveData, and upload progress is merged into
 * loadLiveData. Query, create, update and delete each feed their own SingleResourceLiveData.
 * Farming types exist in two numberings: a local index (0 to 12, or 10086) kept in farmingType,
 * and the FARMINGTYPE_ codes. transforNativeFarmingType and getRemoteFarmingType convert between
 * the two.
 */
package com.solviza.argc.farming.vm;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.bean.Arable;
import com.solviza.argc.farming.bean.Crop;
import com.solviza.argc.farming.bean.DrugsBean;
import com.solviza.argc.farming.bean.DryingStorage;
import com.solviza.bean.FarmingException;
import com.solviza.argc.farming.bean.FarmingPesticide;
import com.solviza.argc.farming.bean.FeifangStorage;
import com.solviza.argc.farming.bean.FertilizerFarming;
import com.solviza.bean.Harvest;
import com.solviza.argc.farming.bean.Irrigate;
import com.solviza.argc.farming.bean.LogPhoto;
import com.solviza.bean.Phenophase;
import com.solviza.argc.farming.bean.SeedBean;
import com.solviza.bean.SellBean;
import com.solviza.argc.farming.bean.crop.CropFarmingResp;
import com.solviza.argc.farming.bean.crop.CropFarmingSubmitJson;
import com.solviza.argc.farming.bean.livedata.SingleResourceLiveData;
import com.solviza.argc.farming.data.FarmRepository;
import com.solviza.argc.farming.data.GrowthRepository;
import com.solviza.argc.farming.util.FarmingUtil;
import com.solviza.argc.farming.util.UploadFileTask;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;

import java.util.ArrayList;
import java.util.List;

public class FarmingViewModel extends BaseViewModel {

    public static final String FARM_ID_KEY = "id";//农事记录的id
    public static final String FARM_CREATOR_KEY = "creator";//农事记录的创建人
    public static final String FARM_DATE_KEY = "processDate";//农事记录的操作日期
    public static final String FARM_DATE_START_KEY = "processDateStart";//开始日期
    public static final String FARM_DATE_END_KEY = "processDateEnd";//结束日期
    public static final String FARM_LAND_KEY = "landData";//农事记录传入的地块数据
    public static final String FARM_LOG_TYPE_KEY = "logType";//农事记录的类型
    public static final String FARM_LOG_TYPE_SOURCE = "srouce";

    public static final String FARM_PHENOPHASEID_KEY = "faming_PhenophaseId";//农事记录的物候期id
    public static final String FARM_PHENOPHASENAME_KEY = "faming_PhenophaseName";//农事记录的物候期名称
    public static final String FARM_CROP_KEY = "faming_crop";//作物名称
    public static final String FARM_CROPCODE_KEY = "faming_cropCode";//作物code
    public static final String FARM_CROPCODE_TYPE_KEY = "faming_cropCode_Type";//作物类型
    public static final String FARM_XIANCHANG_KEY = "xianchang";//现场记录照片
    public static final String FARM_DESCRIPTION_KEY = "description";//描述
    public static final String FARM_FROM_FARM_KEY = "farm";
    public static final String FARM_FROM_LAND_KEY = "land";//传入的地块

    /**
     * These codes are the values getRemoteFarmingType returns and transforNativeFarmingType
     * accepts. The farmingType field normally holds the local index instead.
     */
    public static final int FARMINGTYPE_BOZHONG = 1;//播種期
    public static final int FARMINGTYPE_SHIYAO = 2;//施藥
    public static final int FARMINGTYPE_SHIFEI = 3;//施肥
    public static final int FARMINGTYPE_NONGJI = 4;//农机
    public static final int FARMINGTYPE_GUANGAI = 5;//灌溉
    public static final int FARMINGTYPE_ZHENGDI = 6;//整地
    public static final int FARMINGTYPE_ZHONGGEN = 7;//中耕
    public static final int FARMINGTYPE_XIANCHANG = 8;//現場記錄
    public static final int FARMINGTYPE_SHOUGE = 9;//收割
    public static final int FARMINGTYPE_HONGGANCUNCHU = 10;//烘乾存儲
    public static final int FARMINGTYPE_YICHANG = 11;//異常
    public static final int FARMINGTYPE_CHUSHOU = 12;//出售
    public static final int FARMINGTYPE_CHUCAO = 13;//除草
    public static final int FARMINGTYPE_ZHONGGENG = 14;//中耕類型
    public static final int FARMINGTYPE_FEIFANG = 29;//飞防
    public static final int FARMINGTYPE_CUSTOM = 28;//自定义业务
    public boolean iFeifangTypeFlag;//是否是飞防类型

    public boolean isDetailPage;

    /**
     * Only the arrival of a value matters here. Each posted timestamp makes the switchMap in the
     * constructor query the crop list again.
     */
    private MutableLiveData<Long> mListCropTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mListPhenophaseTrigger = new MutableLiveData<>();

    public LiveData<Resource<List<Crop>>> cropsLiveData;
    // 上传
    private MediatorLiveData<Resource<UploadFileTask.UploadInfo>> mUploadLiveData = new MediatorLiveData<>();
    // 上传
    public LiveData<Resource<?>> loadLiveData = new MediatorLiveData<>();


    public String farmingId = "";//农事记录id

    // -1表示尚未初始化
    public int step = -1;

    //作物类型不为1时恢复的农事类型
    public int iFarmingType = -10086;
    /**
     * Remembers the type of the last crop passed to setCrop, so a later crop of a different type
     * can switch the farming type.
     */
    public String iCropType = ""; //当前作物类型
    /**
     * Bindable, but only setFarmingType sends a change notification. The intent handlers assign
     * this field directly and notify nothing.
     */
    @Bindable
    public int farmingType = -1;
    @Bindable
    public Crop crop;//新增编辑页面时的作物
    public String processDate;
    public String tips;
    public List<String> photos;
    public Land mLand; //传入的地块
    public String landStr; //编辑页面的地块信息，从{@link FarmingViewModel#FARM_LAND_KEY}获取
    /**
     * Its landId strings are parsed to integers by getSelectLandIds.
     */
    public List<Land> selectedLands;//农事选中的地块
    public String creator;//創建人

    //记录农事编辑页面的时候存起来的
    public Phenophase phenophase;
    protected FarmRepository mFarmRepository;
    public Arable mArable;//整地
    public DryingStorage mDryingStorage;
    public DryingStorage mCustom;//自定义业务
    public FertilizerFarming mFertilizerFarming;//施肥
    public FarmingPesticide mFarmingPesticide;//施药
    public FarmingException mFarmingException;//异常
    public LogPhoto mLogPhoto;//现场记录
    public SeedBean mSeedBean;//播种
    public SellBean mSellBean;//出售
    public Irrigate mIrrigate;//灌溉
    public Harvest mHarvest;
    public FeifangStorage mFeiFang;//飞防
    public List<DrugsBean> addZhongyijiInfos = new ArrayList<>();

    /**
     * Field initializers run before this body in textual order, so iGrowthRepository and the
     * LiveData fields declared further down are already set here.
     */
    public FarmingViewModel() {
        mFarmRepository = new FarmRepository();
        // switchMap drops the previous listGrainCrop source whenever the trigger emits. It only
        // runs while cropsLiveData has an active observer. loadLiveData is declared as LiveData,
        // so it must be cast to add mUploadLiveData, which makes every upload Resource appear on
        // loadLiveData.
        cropsLiveData = Transformations.switchMap(mListCropTrigger, input -> iGrowthRepository.listGrainCrop());
        ((MediatorLiveData<Resource<?>>) loadLiveData).addSource(mUploadLiveData, ((MediatorLiveData<Resource<?>>) loadLiveData)::setValue);
    }

    /**
     * 查询物候期
     */
    public void listPhenophases(String type) {
        // Used for crops of type "0". Each call replaces the source feeding iPhenophasesLiveData.
        iPhenophasesLiveData.setResourceSource(iGrowthRepository.listGrowthPeriod(type));
    }

    public void listJzPhenophases(String type) {
        // Used for crops of type "1". The list comes from FarmRepository rather than
        // GrowthRepository, into the same iPhenophasesLiveData.
        iPhenophasesLiveData.setResourceSource(mFarmRepository.getOrchardPhonologicalII(type));
    }

    public final SingleResourceLiveData<CropFarmingResp> mQueryProcessLogNewByIdLiveData = new SingleResourceLiveData<>();//查询农事详情的livedata
    public final SingleResourceLiveData<String> mUpdateFarmingLiveData = new SingleResourceLiveData<>();//更新农事的livedata
    public final SingleResourceLiveData<String> mDeleteFarmingLiveData = new SingleResourceLiveData<>();//删除农事的livedata

    public final SingleResourceLiveData<String> mCreateFarmingLiveData = new SingleResourceLiveData<>();//创建农事的livedata
    public final SingleResourceLiveData<List<Phenophase>> iPhenophasesLiveData = new SingleResourceLiveData<>();//查询物候期的livedata

    /**
     * Built with the application context from Utils.getApp(), so it does not hold a reference to
     * any activity.
     */
    public final GrowthRepository iGrowthRepository = new GrowthRepository(Utils.getApp());

    public void listCrops() {
        // postValue may be called from any thread. Several posts made before the main thread runs
        // are merged, so they cause only one reload.
        mListCropTrigger.postValue(SystemClock.uptimeMillis());
    }


    public void setSellBean(String type, String total, String price, String unit, String buyer, String date) {
        mSellBean = new SellBean(type, total, price, unit, buyer, date);
    }

    public void setDryingStorage(String yield) {
        mDryingStorage = new DryingStorage();
        mDryingStorage.yield = yield;
    }

    /**
     * Custom work reuses the DryingStorage bean and fills only its customName.
     */
    public void setCustom(String customName) {
        mCustom = new DryingStorage();
        mCustom.customName = customName;
    }

    public void createFeiFang() {
        mFeiFang = new FeifangStorage();
    }

    public void setHarvest(String applianceBrand) {
        mHarvest = new Harvest();
        mHarvest.applianceBrand = applianceBrand;
    }

    public void setFarmingException(String exceptionMsg) {
        mFarmingException = new FarmingException();
        mFarmingException.exceptionMsg = exceptionMsg;
    }


    public void setLogPhoto(List<String> photoList, String description) {
        mLogPhoto = new LogPhoto();
        mLogPhoto.setPhotoList(photoList);
        mLogPhoto.setDescription(description);
    }

    public void setSeedBean(String varieties, String breed, String unit, String yield, String unitWeight, List<DrugsBean> addZhongyijiInfos) {
        mSeedBean = new SeedBean(varieties, breed, unit, yield, unitWeight, addZhongyijiInfos);
    }


    public void setArable(String applianceBrand, String depth, String arableCount, String arableDepth, String rotateCount, String rotateDepth) {
        mArable = new Arable();
        mArable.setApplianceBrand(applianceBrand);
        mArable.setArableCount(arableCount);
        mArable.setArableDepth(arableDepth);
        mArable.setDepth(depth);
        mArable.setRotateCount(rotateCount);
        mArable.setRotateDepth(rotateDepth);
    }

    public void setFarmingPesticide(String address, List<DrugsBean> addZhongyijiInfos) {
        mFarmingPesticide = new FarmingPesticide(address, addZhongyijiInfos);
    }

    public void setFertilizerFarmingFertilizer(String name, String weight, FertilizerFarming.FertilizerRatioBean fertilizerRatio) {
        mFertilizerFarming = new FertilizerFarming();
        mFertilizerFarming.setName(name);
        mFertilizerFarming.setWeigth(weight);
        mFertilizerFarming.setFertilizerRatio(fertilizerRatio);
    }

    /**
     * Assigns a new FertilizerFarming, just like setFertilizerFarmingFertilizer. Whichever of the
     * two runs last wins, and the other's values are lost.
     */
    public void setDressingFertilizerFarmingFertilizer(String name, String weight, FertilizerFarming.DressingRatioBean dressingRatio) {
        mFertilizerFarming = new FertilizerFarming();
        mFertilizerFarming.setDressingName(name);
        mFertilizerFarming.setDressingWeigth(weight);
        mFertilizerFarming.setDressingRatio(dressingRatio);
    }

    public void setIrrigate(String method, String area) {
        mIrrigate = new Irrigate();
        mIrrigate.setMethod(method);
        mIrrigate.setArea(area);
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setFarmingType(int farmingType) {
        this.farmingType = farmingType;
        // Notifying BR.farmingType lets data-bound views react to the new type.
        notifyPropertyChanged(BR.farmingType);
    }

    public Crop getCrop() {
        // When no crop is set, it returns a fresh empty Crop that is not stored. Edits to that
        // instance are therefore lost.
        if (crop == null) {
            return new Crop();
        } else {
            return crop;
        }
    }

    public void setCrop(Crop crop) {
        this.crop = crop;
        if (crop != null) {
            // The type is switched only when the old and new crop types are both non-empty and
            // differ, and step is no longer -1. For example, with iCropType "0", a new crop of
            // type "1" and step 1, the farming type becomes 10086. Changing back to "0" restores
            // iFarmingType as it stands, which is -10086 if nothing assigned it.
            if (ObjectUtils.isNotEmpty(iCropType) && ObjectUtils.isNotEmpty(crop.type) && !ObjectUtils.equals(iCropType, crop.type)) {
                if (step != -1) {
                    if ("1".equals(crop.type)) {
                        setFarmingType(10086);
                    } else {
                        setFarmingType(iFarmingType);
                    }
                }
            }

            // Phenophases are loaded only for types "1" and "0". Any other type leaves
            // iPhenophasesLiveData untouched.
            iCropType = crop.type;
            if ("1".equals(iCropType)) {
                listJzPhenophases(crop.code);
            } else if ("0".equals(crop.type)) {
                listPhenophases(crop.code);
            }
        }
        // This runs even when crop is null, so bound views also see the crop being cleared.
        notifyPropertyChanged(BR.crop);
    }

    public List<Integer> getSelectLandIds() {
        List<Integer> landIds = new ArrayList<>();
        if (selectedLands != null && !selectedLands.isEmpty()) {
            // Integer.parseInt throws NumberFormatException for a landId that is not a plain
            // integer. A null or empty selectedLands yields an empty list.
            for (Land selectedLand : selectedLands) {
                //id格式化处理
                landIds.add(Integer.parseInt(selectedLand.landId));
            }
        }
        return landIds;
    }

    public boolean handleDetailIntent(Intent intent) {
        String id = intent.getStringExtra(FARM_ID_KEY);//农事数据id
        int logType = intent.getIntExtra(FARM_LOG_TYPE_KEY, -1);
        mLand = (Land) intent.getSerializableExtra(FARM_FROM_LAND_KEY);

        // Fails when the id is empty or the log type extra is missing, since getIntExtra defaults
        // it to -1. The server code is converted to the local index here.
        if (!TextUtils.isEmpty(id) && logType >= 0) {
            this.farmingId = id;
            this.farmingType = transforNativeFarmingType(logType);
            return true;
        } else {
            return false;
        }
    }


    public boolean handleEditIntent(Intent intent) {
        String id = intent.getStringExtra(FARM_ID_KEY);//农事修改数据id
        int logType = intent.getIntExtra(FARM_LOG_TYPE_KEY, -1);
        mLand = (Land) intent.getSerializableExtra(FARM_FROM_LAND_KEY);

        if (!TextUtils.isEmpty(id) && logType >= 0) {
            this.farmingId = id;
            // Unlike handleDetailIntent, logType is stored exactly as received, with no mapping.
            this.farmingType = logType;
            this.processDate = intent.getStringExtra(FARM_DATE_KEY);
            this.landStr = intent.getStringExtra(FARM_LAND_KEY);

            this.creator = intent.getStringExtra(FARM_CREATOR_KEY);
            String cropName = intent.getStringExtra(FARM_CROP_KEY);
            String cropCode = intent.getStringExtra(FARM_CROPCODE_KEY);
            String cropCodeType = intent.getStringExtra(FARM_CROPCODE_TYPE_KEY);
            // The crop is rebuilt only if code, name and type are all non-blank. step is still -1
            // at this point, so setCrop only records the type and loads phenophases, with no
            // farming-type switch.
            if (!StringUtils.isTrimEmpty(cropCode) && !StringUtils.isTrimEmpty(cropName) &&
                    !StringUtils.isTrimEmpty(cropCodeType)) {
                Crop crop = new Crop();
                crop.setCode(cropCode);
                crop.setContent(cropName);
                crop.setType(cropCodeType);
                setCrop(crop);
            }
            int phoneId = intent.getIntExtra(FARM_PHENOPHASEID_KEY, 0);
            String phoneName = intent.getStringExtra(FARM_PHENOPHASENAME_KEY);
            // A phenophase id of 0 (the extra's default) or a blank name leaves phenophase as it
            // was.
            if (phoneId != 0 && !StringUtils.isTrimEmpty(phoneName)) {
                phenophase = new Phenophase();
                phenophase.id = phoneId;
                phenophase.name = phoneName;
            }
            tips = intent.getStringExtra(FARM_DESCRIPTION_KEY);
            photos = intent.getStringArrayListExtra(FARM_XIANCHANG_KEY);
            // Shares the same list object held in FarmingUtil.farmingLands, so changes made
            // through either reference are seen by both.
            this.selectedLands = FarmingUtil.farmingLands;
            // Setting step to 1 enables the farming-type switch in setCrop and the phenophase
            // reload in lazyLoad.
            this.step = 1;
            return true;
        } else {
            return false;
        }
    }

    public boolean handCreateIntent(Intent intent) {
        mLand = (Land) intent.getSerializableExtra(FARM_FROM_LAND_KEY);
        // Always succeeds. selectedLands is set up only when a land extra is present, and then it
        // holds just that land.
        if (mLand != null) {
            selectedLands = new ArrayList<>();
            selectedLands.add(mLand);
        }
        return true;
    }

    public void lazyLoad() {
        // Passing the same crop again leaves iCropType equal to crop.type, so no type switch
        // happens. Only the phenophase query is repeated.
        if (step == 1 && crop != null) {
            //重新设置作物以再次加载物候期
            setCrop(this.crop);
        }
    }


    /**
     * Converts a server code to the local index. For example, FARMINGTYPE_SHIFEI (3) gives 2, and
     * 10086 passes through unchanged. Codes not listed, such as FARMINGTYPE_NONGJI, give -1.
     */
    public int transforNativeFarmingType(int type) {
        switch (type) {
            case FARMINGTYPE_BOZHONG:
                return 1;
            case FARMINGTYPE_CUSTOM:
                return 11;
            case FARMINGTYPE_SHIYAO:
                return 3;
            case FARMINGTYPE_SHIFEI:
                return 2;
            case FARMINGTYPE_CHUCAO:
                return 9;
            case FARMINGTYPE_YICHANG:
                return 7;
            case FARMINGTYPE_ZHONGGENG:
                return 10;
            case FARMINGTYPE_GUANGAI:
                return 4;
            case FARMINGTYPE_ZHENGDI:
                return 0;
            case FARMINGTYPE_SHOUGE:
                return 5;
            case FARMINGTYPE_HONGGANCUNCHU:
                return 6;
            case FARMINGTYPE_CHUSHOU:
                return 8;
            case FARMINGTYPE_FEIFANG:
                return 12;
            case 10086:
                return 10086;
            default:
                return -1;
        }
    }

    /**
     * Returns a label for exception codes 0 to 8, and an empty string for any other value.
     */
    public String getYichangStr(int yichangType) {
        String label = "";
        switch (yichangType) {
            case 0:
                label = "高温热害";
                break;
            case 1:
                label = "低温冷害";
                break;
            case 2:
                label = "大风";
                break;
            case 3:
                label = "干热风";
                break;
            case 4:
                label = "干旱";
                break;
            case 5:
                label = "洪涝";
                break;
            case 6:
                label = "药害";
                break;
            case 7:
                label = "肥害";
                break;
            case 8:
                label = "冰雹";
                break;
        }
        return label;
    }

    public LiveData<Resource<UploadFileTask.UploadInfo>> upload(String path, String folder) {
        LiveData<Resource<UploadFileTask.UploadInfo>> live = new UploadFileTask(path, folder).asLiveData();
        // Each upload is added as a separate source, so several uploads can feed mUploadLiveData
        // at once. Every Resource, including null, is forwarded before its status is checked.
        mUploadLiveData.addSource(live, resource -> {
            mUploadLiveData.setValue(resource);
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS: {
                    // Detaching on SUCCESS or ERROR stops a finished task from pushing more values
                    // into loadLiveData. Any other status keeps the source attached.
                    mUploadLiveData.removeSource(live);
                    break;
                }
                case ERROR: {
                    mUploadLiveData.removeSource(live);
                    ToastUtils.showShort(resource.message);
                    break;
                }
                default:
                    break;
            }
        });
        // The task's own LiveData is returned so the caller can follow this single upload.
        // MediatorLiveData only observes its sources while it has an active observer itself.
        return live;
    }

    public void queryProcessLogNewById(String fartmingId) {
        // The detail result for this id is delivered through mQueryProcessLogNewByIdLiveData, not
        // returned.
        mQueryProcessLogNewByIdLiveData.setResourceSource(mFarmRepository.queryProcessLogNewById(fartmingId));
    }

    public void createFarming(CropFarmingSubmitJson requestBody) {
        mCreateFarmingLiveData.setResourceSource(mFarmRepository.createFarming(requestBody));
    }

    public void updateFarming(CropFarmingSubmitJson requestBody) {
        mUpdateFarmingLiveData.setResourceSource(mFarmRepository.updateFarming(requestBody));
    }

    public void deleteFarming(String farmingId) {
        mDeleteFarmingLiveData.setResourceSource(mFarmRepository.deleteFarming(farmingId));
    }

    /**
     * 获取本地农事类型
     */
    public int getFarmingType() {
        // Both branches yield farmingType, so the result is always the stored value unchanged.
        if (farmingType == FARMINGTYPE_CUSTOM) {
            return FARMINGTYPE_CUSTOM;
        } else {
            return farmingType;
        }
    }

    /**
     * 获取服务器接口需求农事类型
     */
    public int getRemoteFarmingType() {
        // This is the reverse of transforNativeFarmingType. For example, local 2 gives
        // FARMINGTYPE_SHIFEI (3), local 0 gives FARMINGTYPE_ZHENGDI (6), and 10086 is passed as
        // is.
        if (farmingType == 10086) {
            return 10086;
        } else {
            switch (farmingType) {
                case 0:
                    return FARMINGTYPE_ZHENGDI;
                case 1:
                    return FARMINGTYPE_BOZHONG;
                case 2:
                    return FARMINGTYPE_SHIFEI;
                case 3:
                    return FARMINGTYPE_SHIYAO;
                case 4:
                    return FARMINGTYPE_GUANGAI;
                case 5:
                    return FARMINGTYPE_SHOUGE;
                case 6:
                    return FARMINGTYPE_HONGGANCUNCHU;
                case 7:
                    return FARMINGTYPE_YICHANG;
                case 8:
                    return FARMINGTYPE_CHUSHOU;
                case 9:
                    return FARMINGTYPE_CHUCAO;
                case 10:
                    return FARMINGTYPE_ZHONGGENG;
                case 11:
                    return FARMINGTYPE_CUSTOM;
                case 12:
                    return FARMINGTYPE_FEIFANG;
            }
        }
        // Reached for any local value outside 0 to 12, including the initial -1.
        return -1;
    }
}
