/*
 * Holds the draft of one farming log for the create, detail and edit screens. The handle*Intent
 * methods seed it from an Intent, and each set* method replaces the typed record for one kind of
 * farming work. The two type mappers convert between the local index kept in farmingType and the
 * remote codes in the FARMINGTYPE_ constants. Crop and phenophase lists come from GrowthRepository
 * through switchMap over trigger LiveData, so each new trigger value starts a fresh query. File
 * uploads are forwarded into loadLiveData so a single observer can follow the state of every
 * upload.
 */
package com.solviza.vm;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.Arable;
import com.solviza.bean.Crop;
import com.solviza.bean.DrugsBean;
import com.solviza.bean.DryingStorage;
import com.solviza.bean.FarmingException;
import com.solviza.bean.FarmingPesticide;
import com.solviza.bean.FertilizerFarming;
import com.solviza.bean.Harvest;
import com.solviza.bean.Irrigate;
import com.solviza.bean.LogPhoto;
import com.solviza.bean.Phenophase;
import com.solviza.bean.SeedBean;
import com.solviza.bean.SellBean;
import com.solviza.repository.GrowthRepository;
import com.solviza.util.MapUtils;
import com.solviza.util.UploadFileTask;

import java.util.ArrayList;
import java.util.List;

public class FarmingViewModel extends ViewModel {
  /**
   * Remote farming type codes. The two mappers at the bottom translate them to and from local
   * indices 0 to 11; codes 4, 7 and 8 have no local index and map to -1.
   */
  public static final int FARMINGTYPE_NONGJI = 4;
  public static final int FARMINGTYPE_BOZHONG = 1;
  public static final int FARMINGTYPE_SHIFEI = 3;
  public static final int FARMINGTYPE_SHIYAO = 2;
  public static final int FARMINGTYPE_GUANGAI = 5;
  public static final int FARMINGTYPE_ZHENGDI = 6;
  public static final int FARMINGTYPE_ZHONGGEN = 7;
  public static final int FARMINGTYPE_XIANCHANG = 8;
  public static final int FARMINGTYPE_SHOUGE = 9;
  public static final int FARMINGTYPE_HONGGANCUNCHU = 10;
  public static final int FARMINGTYPE_YICHANG = 11;
  public static final int FARMINGTYPE_CHUSHOU = 12;
  public static final int FARMINGTYPE_CHUCAO = 13;
  public static final int FARMINGTYPE_ZHONGGENG = 14;
  public static final int FARMINGTYPE_CUSTOM = 28;
  /**
   * Intent extra keys read by the handle*Intent methods; FARM_LAND_KEY carries a string copied
   * into landStr, while FARM_FROM_LAND_KEY carries a serialized Land.
   */
  public static final String FARM_LAND_KEY = "landData";
  public static final String FARM_CREATOR_KEY = "creator";
  public static final String FARM_CROPCODE_KEY = "faming_cropCode";
  public static final String FARM_CROP_KEY = "faming_crop";
  public static final String FARM_DATE_KEY = "processDate";
  public static final String FARM_PHENOPHASEID_KEY = "faming_PhenophaseId";
  public static final String FARM_PHENOPHASENAME_KEY = "faming_PhenophaseName";
  public static final String FARM_XIANCHANG_KEY = "xianchang";
  public static final String FARM_DESCRIPTION_KEY = "description";
  public static final String FARM_ID_KEY = "id";
  public static final String FARM_LOG_TYPE_KEY = "logType";
  public static final String FARM_FROM_LAND_KEY = "land";
  public static final String FARM_FROM_FARM_KEY = "farm";
  /**
   * Local farming type index, -1 until set; handleDetailIntent converts the incoming remote code,
   * but handleEditIntent stores the logType extra exactly as received.
   */
  public int farmingType = -1;
  public String farmingId = "";
  public String processDate;
  public String landStr;
  public String creator;
  public Crop crop; //农事开展时的作物类型
  public Phenophase phenophase; //农事开展时的作物生育期
  public Land mLand;// 这个是传过来的land
  public Farm mFarm;// 这个是传过来的Farm
  public SeedBean mSeedBean;
  public List<Land> selectedLands; //选择的地列表
  public FarmingException mFarmingException;
  public FarmingPesticide mFarmingPesticide;
  public SellBean mSellBean;
  public List<DrugsBean> addZhongyijiInfos = new ArrayList<>();
  public Irrigate mIrrigate;
  public Arable mArable;
  public FertilizerFarming mFertilizerFarming;
  public DryingStorage mDryingStorage;
  public Harvest mHarvest;
  public DryingStorage mCustom;
  public LogPhoto mLogPhoto;
  public List<String> photos; //从创建地传过来的图片
  public String tips; //从创建地传过来的备注
  /**
   * Starts at -1; handleEditIntent sets it to 1, otherwise it changes only through setStep.
   */
  public int step = -1;

  /**
   * Holds a timestamp rather than data: each listCrops call posts a new value, which makes
   * switchMap call listGrainCrop again even though the lambda ignores the value.
   */
  private MutableLiveData<Long> mListCropTrigger = new MutableLiveData<>();
  public LiveData<Resource<List<Crop>>> cropsLiveData;

  /**
   * Holds the crop id of the last phenophase request, which listPhenophases compares against to
   * decide whether to refetch.
   */
  private MutableLiveData<String> mListPhenophaseTrigger = new MutableLiveData<>();
  public LiveData<Resource<List<Phenophase>>> phenophasesLiveData;

  /**
   * Collects the LiveData of every running upload; it is itself a source of loadLiveData, so
   * upload states reach observers of loadLiveData.
   */
  private MediatorLiveData<Resource<UploadFileTask.UploadInfo>> mUploadLiveData = new MediatorLiveData<>();

  /**
   * Declared as LiveData<Resource<?>> for callers, but created as a MediatorLiveData so the
   * constructor can cast it back and attach sources.
   */
  public LiveData<Resource<?>> loadLiveData = new MediatorLiveData<>();

  /**
   * The repository is built with the application context, so it does not hold any Activity; both
   * switchMap chains drop the previous query's LiveData whenever a trigger emits.
   */
  public FarmingViewModel() {
    GrowthRepository repository = new GrowthRepository(Utils.getApp());
    cropsLiveData = Transformations.switchMap(mListCropTrigger, input ->
      repository.listGrainCrop()
    );

    phenophasesLiveData = Transformations.switchMap(mListPhenophaseTrigger, repository::listGrowthPeriod);

    ((MediatorLiveData<Resource<?>>) loadLiveData).addSource(mUploadLiveData, ((MediatorLiveData<Resource<?>>) loadLiveData)::setValue);
  }

  /**
   * Ids follow the order of selectedLands; null or empty selection gives an empty list, and a
   * landId that is not a decimal integer makes Integer.parseInt throw NumberFormatException.
   */
  public List<Integer> getSelectLandIds() {
    List<Integer> ids = new ArrayList<>();
    if (selectedLands != null && selectedLands.size() > 0) {
      for (Land land : selectedLands) {
        ids.add(Integer.parseInt(land.landId));
      }
    }
    return ids;
  }

  /**
   * Always returns true; when the land extra is present it becomes the only selected land,
   * otherwise selectedLands is left unchanged.
   */
  public boolean handCreateIntent(Intent intent) {
    mLand = (Land) intent.getSerializableExtra(FARM_FROM_LAND_KEY);
    if (mLand != null) {
      selectedLands = new ArrayList<>();
      selectedLands.add(mLand);
    }
    return true;
  }

  /**
   * Returns false when the id is empty or logType is absent (default -1) or negative, leaving
   * farmingId and farmingType unchanged, although mLand is still read; a remote code with no local
   * index, such as 4, sets farmingType to -1.
   */
  public boolean handleDetailIntent(Intent intent) {
    String farmingId = intent.getStringExtra(FARM_ID_KEY);
    int farmingType = intent.getIntExtra(FARM_LOG_TYPE_KEY, -1);
    mLand = (Land) intent.getSerializableExtra(FARM_FROM_LAND_KEY);
    if (TextUtils.isEmpty(farmingId) || farmingType < 0) {
      return false;
    }
    this.farmingId = farmingId;
    this.farmingType = transforNativeFarmingType(farmingType);
    return true;
  }

  /**
   * The crop is built only when both code and name are non-blank, and the phenophase only when the
   * id is non-zero (0 is the default for a missing extra) and the name is non-blank; otherwise the
   * earlier values stay. Lands come from MapUtils.farmingLands, not from the intent.
   */
  public boolean handleEditIntent(Intent intent) {
    String farmingId = intent.getStringExtra(FARM_ID_KEY);
    int farmingType = intent.getIntExtra(FARM_LOG_TYPE_KEY, -1);
    mLand = (Land) intent.getSerializableExtra(FARM_FROM_LAND_KEY);
    mFarm = intent.getParcelableExtra(FARM_FROM_FARM_KEY);
    if (TextUtils.isEmpty(farmingId) || farmingType < 0) {
      return false;
    }
    this.farmingId = farmingId;
    this.farmingType = farmingType;
    this.processDate = intent.getStringExtra(FARM_DATE_KEY);
    this.landStr = intent.getStringExtra(FARM_LAND_KEY);
    this.creator = intent.getStringExtra(FARM_CREATOR_KEY);
    String crop = intent.getStringExtra(FARM_CROP_KEY);
    String cropCode = intent.getStringExtra(FARM_CROPCODE_KEY);
    if (!StringUtils.isTrimEmpty(cropCode) && !StringUtils.isTrimEmpty(crop)) {
      this.crop = new Crop();
      this.crop.setCode(cropCode);
      this.crop.setContent(crop);
    }
    int phenophaseId = intent.getIntExtra(FARM_PHENOPHASEID_KEY, 0);
    String phenophase = intent.getStringExtra(FARM_PHENOPHASENAME_KEY);
    if (phenophaseId != 0 && !StringUtils.isTrimEmpty(phenophase)) {
      this.phenophase = new Phenophase();
      this.phenophase.id = phenophaseId;
      this.phenophase.name = phenophase;
    }
    this.tips = intent.getStringExtra(FARM_DESCRIPTION_KEY);
    this.photos = intent.getStringArrayListExtra(FARM_XIANCHANG_KEY);
    selectedLands = MapUtils.farmingLands;
    step = 1;
    return true;
  }

  /**
   * Uses postValue, so it may be called off the main thread; the query starts when the posted
   * value is delivered.
   */
  public void listCrops() {
    mListCropTrigger.postValue(SystemClock.uptimeMillis());
  }

  public void listPhenophases(String cropId) {
    String oldCropId = mListPhenophaseTrigger.getValue();
    Resource<List<Phenophase>> oldValue = phenophasesLiveData.getValue();
    // If the same crop already loaded with SUCCESS, the cached result is set again so observers
    // get a fresh callback without a repository call; a new crop, no result yet, or a loading or
    // error result posts the id and refetches. The cast works because switchMap returns a
    // MediatorLiveData, and setValue here needs the main thread.
    if (ObjectsCompat.equals(oldCropId, cropId)
      && oldValue != null
      && oldValue.status == Status.SUCCESS) {
      // Force update if input hasn't changed
      ((MutableLiveData) phenophasesLiveData).setValue(oldValue);
    } else {
      mListPhenophaseTrigger.postValue(cropId);
    }
  }

  /**
   * Arguments are stored by position, not by name: first to appliance brand, second to depth,
   * third to arable count, fourth to arable depth, fifth to rotate count, sixth to rotate depth.
   */
  public void setArable(String depth, String name, String deep,
                        String afterDeth, String afterName, String seepDeep) {
    mArable = new Arable();
    mArable.setApplianceBrand(depth);
    mArable.setArableCount(deep);
    mArable.setArableDepth(afterDeth);
    mArable.setDepth(name);
    mArable.setRotateCount(afterName);
    mArable.setRotateDepth(seepDeep);
  }

  /**
   * Custom work reuses the DryingStorage type with only customName filled, kept apart from
   * mDryingStorage.
   */
  public void setCustom(String name) {
    mCustom = new DryingStorage();
    mCustom.customName = name;
  }

  /**
   * This and setFertilizerFarmingFertilizer each build a new FertilizerFarming, so calling one
   * after the other discards the fields the first one set.
   */
  public void setDressingFertilizerFarmingFertilizer(String type, String name,
                                                     FertilizerFarming.DressingRatioBean dressingRatioBean) {
    mFertilizerFarming = new FertilizerFarming();
    mFertilizerFarming.setDressingName(type);
    mFertilizerFarming.setDressingWeigth(name);
    mFertilizerFarming.setDressingRatio(dressingRatioBean);
  }

  public void setDryingStorage(String storage) {
    mDryingStorage = new DryingStorage();
    mDryingStorage.yield = storage;
  }

  public void setFarmingException(String msg) {
    mFarmingException = new FarmingException();
    mFarmingException.exceptionMsg = msg;
  }

  public void setFarmingPesticide(String company, List<DrugsBean> drugsBeans) {
    mFarmingPesticide = new FarmingPesticide(company,
      drugsBeans);
  }

  public void setFarmingType(int type) {
    farmingType = type;
  }

  public void setFertilizerFarmingFertilizer(String type, String name,
                                             FertilizerFarming.FertilizerRatioBean fertilizerRatioBean) {
    mFertilizerFarming = new FertilizerFarming();
    mFertilizerFarming.setName(type);
    mFertilizerFarming.setWeigth(name);
    mFertilizerFarming.setFertilizerRatio(fertilizerRatioBean);
  }

  public void setHarvest(String name) {
    mHarvest = new Harvest();
    mHarvest.applianceBrand = name;
  }

  public void setIrrigate(String name, String location) {
    mIrrigate = new Irrigate();
    mIrrigate.setMethod(name);
    mIrrigate.setArea(location);
  }

  public void setLogPhoto(List<String> photos, String msg) {
    mLogPhoto = new LogPhoto();
    mLogPhoto.setPhotoList(photos);
    mLogPhoto.setDescription(msg);
  }

  public void setSeedBean(String company, String brand, String number,
                          String price, String amount, List<DrugsBean> drugsBeans) {
    mSeedBean = new SeedBean(company, brand, number, price, amount,
      drugsBeans);
  }

  public void setSellBean(String company, String number, String price,
                          String time, String tip, String msg) {
    mSellBean = new SellBean(company, number, price, time, tip, msg);
  }

  public void setStep(int step) {
    this.step = step;
  }

  /**
   * The returned LiveData is the same one fed into mUploadLiveData, so the caller and loadLiveData
   * observers see the same states.
   */
  public LiveData<Resource<UploadFileTask.UploadInfo>> upload(String type, String filePath) {
    LiveData<Resource<UploadFileTask.UploadInfo>> result =
      new UploadFileTask(type, filePath).asLiveData();
    mUploadLiveData.addSource(result, resource -> {
      mUploadLiveData.setValue(resource);
      // Null resources are forwarded but not acted on; while the status is neither SUCCESS nor
      // ERROR the source stays attached so progress keeps flowing, and either final status
      // detaches it, with ERROR also showing its message as a toast.
      if (resource != null)
        switch (resource.status) {
          case SUCCESS:
            mUploadLiveData.removeSource(result);
            break;
          case ERROR:
            mUploadLiveData.removeSource(result);
            ToastUtils.showShort(resource.message);
            break;
          default:
            break;
        }
    });
    return result;
  }

  public String getYichangStr(int type) {
    String reason = "";
    // Codes 0 to 8 select an abnormality label, with 0 the high-temperature case and 1 the
    // low-temperature case; any other code returns an empty string.
    switch (type) {
      case 1:
        reason = "低温冷害";
        break;
      case 0:
        reason = "高温热害";
        break;
      case 2:
        reason = "大风";
        break;
      case 3:
        reason = "干热风";
        break;
      case 4:
        reason = "干旱";
        break;
      case 5:
        reason = "洪涝";
        break;
      case 6:
        reason = "药害";
        break;
      case 7:
        reason = "肥害";
        break;
      case 8:
        reason = "冰雹";
        break;
    }
    return reason;
  }

  // Maps the local (native) farming type to the remote one
  public int getRemoteFarmingType() {
    // Example: local 2 returns FARMINGTYPE_SHIFEI (3) and local 3 returns FARMINGTYPE_SHIYAO (2).
    // Over local 0 to 11 this is the exact inverse of transforNativeFarmingType; -1 or any other
    // value gives -1.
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
    }
    return -1;
  }

  // Maps the remote farming type to the local (native) one
  public int transforNativeFarmingType(int type) {
    // Example: remote 28 (FARMINGTYPE_CUSTOM) gives 11; codes without a case, such as
    // FARMINGTYPE_NONGJI, give -1.
    switch (type) {
      case FARMINGTYPE_BOZHONG:
        return 1;
      case FARMINGTYPE_SHIYAO:
        return 3;
      case FARMINGTYPE_SHIFEI:
        return 2;
      case FARMINGTYPE_GUANGAI:
        return 4;
      case FARMINGTYPE_ZHENGDI:
        return 0;
      case FARMINGTYPE_SHOUGE:
        return 5;
      case FARMINGTYPE_HONGGANCUNCHU:
        return 6;
      case FARMINGTYPE_YICHANG:
        return 7;
      case FARMINGTYPE_CHUSHOU:
        return 8;
      case FARMINGTYPE_CHUCAO:
        return 9;
      case FARMINGTYPE_ZHONGGENG:
        return 10;
      case FARMINGTYPE_CUSTOM:
        return 11;
    }
    return -1;
  }

}
