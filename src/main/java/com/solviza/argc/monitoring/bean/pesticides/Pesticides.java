/*
 * Holds one pesticide registration record, its ingredient rows and its crop or place usage rows,
 * and moves them between Android components as Parcelable objects. Pesticides writes ten strings,
 * then the crop/place map as an entry count followed by key and row-list pairs, then the
 * ingredient list, then nine more strings. Its Parcel constructor and readFromParcel read
 * everything back in that same order, so a new field needs the same slot in all three. The two
 * nested classes each parcel flat strings the same way. The usage row class also formats two
 * values for display by appending a unit, but leaves values that equal the title labels set by
 * getDefault unchanged.
 */
package com.solviza.argc.monitoring.bean.pesticides;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 农药
 */

public class Pesticides implements Parcelable {

  private String certificateNo;                   // 农药登记证号
  private String name;                            // 农药产品名称
  private String holder;                          // 登记证持证人
  private String agriculturalChemicalsTypeName;   // 农药种类
  private String dosageForm;                      // 剂型
  private String toxicity;                        // 毒性
  private String ingredient;                      // 总有效成分含量&每升制剂有效成分含量
  private String doNotMix;                        // 不能混用药品
  private String expiryDate;                      // 有效期
  private String useRange;                        // 使用范围
  /**
   * Each string key maps to its own list of usage rows. In a Parcel it becomes an int count
   * followed by key and list pairs. The no-arg constructor leaves it null until
   * setCropPlaceGuideVOList is called.
   */
  private Map<String, List<CropPlaceGuideVOListBean>> cropPlaceGuideVOList; // 适用作物/场所
  private String performance;                     // 特点
  private String requirement;                     // 使用技术要求
  private String attentions;                      // 注意事项
  private String emergencyTreatment;              // 解救方法
  private String storageTransportation;           // 储存及运输应急事故处理
  private String shelfLife;                       // 货架寿命
  private String remark;                          // 备注
  private String approvalDate;                    // 批准日期
  private String againApprovalDate;               // 续展批准日期
  /**
   * Parceled right after the crop/place map and before performance, not in declaration order.
   */
  private List<IngredientDTOSBean> ingredientDTOS;// 生产成分

  /**
   * Rebuilds a record from a Parcel produced by writeToParcel. Parcel values carry no field names,
   * so every read must follow the write order exactly; a swapped or missing read shifts each later
   * field into the wrong slot.
   */
  protected Pesticides(Parcel in) {
    certificateNo = in.readString();
    name = in.readString();
    holder = in.readString();
    agriculturalChemicalsTypeName = in.readString();
    dosageForm = in.readString();
    toxicity = in.readString();
    ingredient = in.readString();
    doNotMix = in.readString();
    expiryDate = in.readString();
    useRange = in.readString();
    // The count comes first. A map that was null at write time arrives as 0, so the result here is
    // an empty map rather than null.
    int cropPlaceGuideVOListSize = in.readInt();
    // Sized by the count so the map does not grow while filling; a count of 0 gives an empty map.
    // Each key is read before its list, matching the write loop.
    cropPlaceGuideVOList = new HashMap<>(cropPlaceGuideVOListSize);
    for (int i = 0; i < cropPlaceGuideVOListSize; i++) {
      String key = in.readString();
      // A null list written by writeTypedList reads back as null, so a key can map to a null list.
      ArrayList<CropPlaceGuideVOListBean> value = in.createTypedArrayList(CropPlaceGuideVOListBean.CREATOR);
      cropPlaceGuideVOList.put(key, value);
    }
    ingredientDTOS = in.createTypedArrayList(IngredientDTOSBean.CREATOR);
    performance = in.readString();
    requirement = in.readString();
    attentions = in.readString();
    emergencyTreatment = in.readString();
    storageTransportation = in.readString();
    shelfLife = in.readString();
    remark = in.readString();
    approvalDate = in.readString();
    againApprovalDate = in.readString();
  }

  /**
   * Required by the Parcelable contract. The framework calls createFromParcel to rebuild an
   * instance and newArray to build typed arrays.
   */
  public static final Creator<Pesticides> CREATOR = new Creator<Pesticides>() {
    @Override
    public Pesticides createFromParcel(Parcel in) {
      return new Pesticides(in);
    }

    @Override
    public Pesticides[] newArray(int size) {
      return new Pesticides[size];
    }
  };

  /**
   * Leaves every field null, including the crop/place map and the ingredient list; callers fill
   * them through the setters.
   */
  public Pesticides() {
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the Parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // First of ten strings written before the map; both readers take them in this same order.
    dest.writeString(certificateNo);
    dest.writeString(name);
    dest.writeString(holder);
    dest.writeString(agriculturalChemicalsTypeName);
    dest.writeString(dosageForm);
    dest.writeString(toxicity);
    dest.writeString(ingredient);
    dest.writeString(doNotMix);
    dest.writeString(expiryDate);
    dest.writeString(useRange);
    // A null map is written as count 0 with no entries, which keeps the stream readable by the
    // reading loop.
    if (cropPlaceGuideVOList == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(cropPlaceGuideVOList.size());
      // The map's iteration order decides entry order in the Parcel. The readers put entries back
      // into a HashMap, so that order is not kept after a round trip.
      for (Map.Entry<String, List<CropPlaceGuideVOListBean>> entry : cropPlaceGuideVOList.entrySet()) {
        dest.writeString(entry.getKey());
        dest.writeTypedList(entry.getValue());
      }
    }
    // Written between the map and performance; the readers expect it exactly here.
    dest.writeTypedList(ingredientDTOS);
    dest.writeString(performance);
    dest.writeString(requirement);
    dest.writeString(attentions);
    dest.writeString(emergencyTreatment);
    dest.writeString(storageTransportation);
    dest.writeString(shelfLife);
    dest.writeString(remark);
    dest.writeString(approvalDate);
    dest.writeString(againApprovalDate);
  }

  public String getAgainApprovalDate() {
    return againApprovalDate;
  }

  public String getAgriculturalChemicalsTypeName() {
    return agriculturalChemicalsTypeName;
  }

  public String getApprovalDate() {
    return approvalDate;
  }

  public String getAttentions() {
    return attentions;
  }

  public String getCertificateNo() {
    return certificateNo;
  }

  /**
   * Returns the stored map itself, so changes made through it affect this record. It is null after
   * the no-arg constructor until the setter runs.
   */
  public Map<String, List<CropPlaceGuideVOListBean>> getCropPlaceGuideVOList() {
    return cropPlaceGuideVOList;
  }

  public String getDoNotMix() {
    return doNotMix;
  }

  public String getDosageForm() {
    return dosageForm;
  }

  public String getEmergencyTreatment() {
    return emergencyTreatment;
  }

  public String getExpiryDate() {
    return expiryDate;
  }

  public String getHolder() {
    return holder;
  }

  public String getIngredient() {
    return ingredient;
  }

  public List<IngredientDTOSBean> getIngredientDTOS() {
    return ingredientDTOS;
  }

  public String getName() {
    return name;
  }

  public String getPerformance() {
    return performance;
  }

  public String getRemark() {
    return remark;
  }

  public String getRequirement() {
    return requirement;
  }

  public String getShelfLife() {
    return shelfLife;
  }

  public String getStorageTransportation() {
    return storageTransportation;
  }

  public String getToxicity() {
    return toxicity;
  }

  public String getUseRange() {
    return useRange;
  }

  /**
   * Refills an existing instance with the same sequence as the Parcel constructor; both must stay
   * in step with writeToParcel. Every field is overwritten, and the map is always replaced by a
   * new one.
   */
  public void readFromParcel(Parcel in) {
    certificateNo = in.readString();
    name = in.readString();
    holder = in.readString();
    agriculturalChemicalsTypeName = in.readString();
    dosageForm = in.readString();
    toxicity = in.readString();
    ingredient = in.readString();
    doNotMix = in.readString();
    expiryDate = in.readString();
    useRange = in.readString();
    int cropPlaceGuideVOListSize = in.readInt();
    cropPlaceGuideVOList = new HashMap<>(cropPlaceGuideVOListSize);
    for (int i = 0; i < cropPlaceGuideVOListSize; i++) {
      String key = in.readString();
      ArrayList<CropPlaceGuideVOListBean> value = in.createTypedArrayList(CropPlaceGuideVOListBean.CREATOR);
      cropPlaceGuideVOList.put(key, value);
    }
    ingredientDTOS = in.createTypedArrayList(IngredientDTOSBean.CREATOR);
    performance = in.readString();
    requirement = in.readString();
    attentions = in.readString();
    emergencyTreatment = in.readString();
    storageTransportation = in.readString();
    shelfLife = in.readString();
    remark = in.readString();
    approvalDate = in.readString();
    againApprovalDate = in.readString();
  }

  public void setAgainApprovalDate(String againApprovalDate) {
    this.againApprovalDate = againApprovalDate;
  }

  public void setAgriculturalChemicalsTypeName(String agriculturalChemicalsTypeName) {
    this.agriculturalChemicalsTypeName = agriculturalChemicalsTypeName;
  }

  public void setApprovalDate(String approvalDate) {
    this.approvalDate = approvalDate;
  }

  public void setAttentions(String attentions) {
    this.attentions = attentions;
  }

  public void setCertificateNo(String certificateNo) {
    this.certificateNo = certificateNo;
  }

  public void setCropPlaceGuideVOList(Map<String, List<CropPlaceGuideVOListBean>> cropPlaceGuideVOList) {
    // A null argument becomes an empty HashMap, so after this setter the getter does not return
    // null. A non-null map is stored as passed, not copied.
    this.cropPlaceGuideVOList = cropPlaceGuideVOList == null ? new HashMap<String, List<CropPlaceGuideVOListBean>>() : cropPlaceGuideVOList;
  }

  public void setDoNotMix(String doNotMix) {
    this.doNotMix = doNotMix;
  }

  public void setDosageForm(String dosageForm) {
    this.dosageForm = dosageForm;
  }

  public void setEmergencyTreatment(String emergencyTreatment) {
    this.emergencyTreatment = emergencyTreatment;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  public void setHolder(String holder) {
    this.holder = holder;
  }

  public void setIngredient(String ingredient) {
    this.ingredient = ingredient;
  }

  /**
   * Unlike the map setter, a null list is stored as null.
   */
  public void setIngredientDTOS(List<IngredientDTOSBean> ingredientDTOS) {
    this.ingredientDTOS = ingredientDTOS;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPerformance(String performance) {
    this.performance = performance;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setRequirement(String requirement) {
    this.requirement = requirement;
  }

  public void setShelfLife(String shelfLife) {
    this.shelfLife = shelfLife;
  }

  public void setStorageTransportation(String storageTransportation) {
    this.storageTransportation = storageTransportation;
  }

  public void setToxicity(String toxicity) {
    this.toxicity = toxicity;
  }

  public void setUseRange(String useRange) {
    this.useRange = useRange;
  }

  /**
   * One ingredient of a registration. Its nine strings are written in declaration order by
   * writeToParcel and read back in that order by both the Parcel constructor and readFromParcel.
   */
  public static class IngredientDTOSBean implements Parcelable {

    private String uuid;
    private String gmtCreated;
    private String userCreated;
    private String gmtModified;
    private String userModified;
    private String certificateNo;
    private String ingredientCode;
    private String ingredientName;
    private String content;

    /**
     * Used by Pesticides through createTypedArrayList to rebuild its ingredient list.
     */
    public static final Creator<IngredientDTOSBean> CREATOR = new Creator<IngredientDTOSBean>() {
      @Override
      public IngredientDTOSBean createFromParcel(Parcel in) {
        return new IngredientDTOSBean(in);
      }

      @Override
      public IngredientDTOSBean[] newArray(int size) {
        return new IngredientDTOSBean[size];
      }
    };

    /**
     * All nine fields start null.
     */
    public IngredientDTOSBean() {
    }

    protected IngredientDTOSBean(Parcel in) {
      uuid = in.readString();
      gmtCreated = in.readString();
      userCreated = in.readString();
      gmtModified = in.readString();
      userModified = in.readString();
      certificateNo = in.readString();
      ingredientCode = in.readString();
      ingredientName = in.readString();
      content = in.readString();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * This order is the contract for both readers, so a new field must go in at the same position
     * in all three methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(uuid);
      dest.writeString(gmtCreated);
      dest.writeString(userCreated);
      dest.writeString(gmtModified);
      dest.writeString(userModified);
      dest.writeString(certificateNo);
      dest.writeString(ingredientCode);
      dest.writeString(ingredientName);
      dest.writeString(content);
    }

    public String getCertificateNo() {
      return certificateNo;
    }

    public String getContent() {
      return content;
    }

    public String getGmtCreated() {
      return gmtCreated;
    }

    public String getGmtModified() {
      return gmtModified;
    }

    public String getIngredientCode() {
      return ingredientCode;
    }

    public String getIngredientName() {
      return ingredientName;
    }

    public String getUserCreated() {
      return userCreated;
    }

    public String getUserModified() {
      return userModified;
    }

    public String getUuid() {
      return uuid;
    }

    public void setCertificateNo(String certificateNo) {
      this.certificateNo = certificateNo;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setGmtCreated(String gmtCreated) {
      this.gmtCreated = gmtCreated;
    }

    public void setGmtModified(String gmtModified) {
      this.gmtModified = gmtModified;
    }

    public void setIngredientCode(String ingredientCode) {
      this.ingredientCode = ingredientCode;
    }

    public void setIngredientName(String ingredientName) {
      this.ingredientName = ingredientName;
    }

    public void setUserCreated(String userCreated) {
      this.userCreated = userCreated;
    }

    public void setUserModified(String userModified) {
      this.userModified = userModified;
    }

    public void setUuid(String uuid) {
      this.uuid = uuid;
    }

    /**
     * Same read order as the Parcel constructor; it overwrites all nine fields of this instance.
     */
    public void readFromParcel(Parcel in) {
      uuid = in.readString();
      gmtCreated = in.readString();
      userCreated = in.readString();
      gmtModified = in.readString();
      userModified = in.readString();
      certificateNo = in.readString();
      ingredientCode = in.readString();
      ingredientName = in.readString();
      content = in.readString();
    }
  }

  /**
   * One usage row for a crop or place, with sixteen strings parceled in declaration order. Two
   * getters append a unit for display, and getDefault builds a row whose values are the column
   * titles.
   */
  public static class CropPlaceGuideVOListBean implements Parcelable {

    // 农药品种信息列表项标题
    public static final String SAFETY_INTERVAL = "安全间隔期";
    /**
     * Both constants have two roles. getDefault puts them into the row as title values, and the
     * getters compare against them so that a title is shown without a unit suffix.
     */
    public static final String MAXIMUM_APPLICATION_TIMES = "最多施用次数";

    private String cropPlaceName;   // 作物/场所
    private String applicationMethod;// 施用方法
    private String safePeriod;      // 安全间隔期
    private String maximumTimes;    // 最多施用次数

    /**
     * These four are plain strings parceled between maximumTimes and dosage; none of them has a
     * formatting getter.
     */
    private String minContinuationTimes;
    private String maxContinuationTimes;
    private String minSpaceTimes;
    private String maxSpaceTimes;
    private String dosage;          // 用药量
    private String activity;
    private String actionSite;      // 作用部位
    private String afterAccessibility; // 施药后再入田日期
    private String certificateNo;   // 登记证号
    private String pestCauseCode;   // 防治对象编码
    private String pestCauseName;   // 防治对象名称
    private String cropSitesName;

    /**
     * Used by Pesticides through createTypedArrayList for each list in the crop/place map.
     */
    public static final Creator<CropPlaceGuideVOListBean> CREATOR = new Creator<CropPlaceGuideVOListBean>() {
      @Override
      public CropPlaceGuideVOListBean createFromParcel(Parcel in) {
        return new CropPlaceGuideVOListBean(in);
      }

      @Override
      public CropPlaceGuideVOListBean[] newArray(int size) {
        return new CropPlaceGuideVOListBean[size];
      }
    };

    public CropPlaceGuideVOListBean() {
    }

    /**
     * Reads the sixteen strings in the order writeToParcel wrote them.
     */
    protected CropPlaceGuideVOListBean(Parcel in) {
      cropPlaceName = in.readString();
      applicationMethod = in.readString();
      safePeriod = in.readString();
      maximumTimes = in.readString();
      minContinuationTimes = in.readString();
      maxContinuationTimes = in.readString();
      minSpaceTimes = in.readString();
      maxSpaceTimes = in.readString();
      dosage = in.readString();
      activity = in.readString();
      actionSite = in.readString();
      afterAccessibility = in.readString();
      certificateNo = in.readString();
      pestCauseCode = in.readString();
      pestCauseName = in.readString();
      cropSitesName = in.readString();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Adds 次 to the stored value unless it is null or equals MAXIMUM_APPLICATION_TIMES. For
     * example, a stored "3" returns "3次", the title row's label comes back unchanged, and null
     * stays null. Passing the result back into setMaximumTimes stores the suffix, and the next
     * read appends it again.
     */
    public String getMaximumTimes() {
      if (maximumTimes != null && !TextUtils.equals(MAXIMUM_APPLICATION_TIMES, maximumTimes)) {
        return maximumTimes + "次";
      }
      return maximumTimes;
    }

    /**
     * Adds 天 unless the value is null or equals SAFETY_INTERVAL, so a stored "7" returns "7天"
     * while the title label is returned as is. The suffix is added only on read and is never
     * stored.
     */
    public String getSafePeriod() {
      if (safePeriod != null && !TextUtils.equals(SAFETY_INTERVAL, safePeriod)) {
        return safePeriod + "天";
      }
      return safePeriod;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Writes the raw stored values, not the suffixed getter output, so a round trip through a
      // Parcel does not add units.
      dest.writeString(cropPlaceName);
      dest.writeString(applicationMethod);
      dest.writeString(safePeriod);
      dest.writeString(maximumTimes);
      dest.writeString(minContinuationTimes);
      dest.writeString(maxContinuationTimes);
      dest.writeString(minSpaceTimes);
      dest.writeString(maxSpaceTimes);
      dest.writeString(dosage);
      dest.writeString(activity);
      dest.writeString(actionSite);
      dest.writeString(afterAccessibility);
      dest.writeString(certificateNo);
      dest.writeString(pestCauseCode);
      dest.writeString(pestCauseName);
      dest.writeString(cropSitesName);
    }

    /**
     * Builds a row with title labels in five columns and leaves the other eleven fields null. Its
     * safePeriod and maximumTimes equal the constants, so getSafePeriod and getMaximumTimes return
     * the labels without adding 天 or 次.
     */
    public static CropPlaceGuideVOListBean getDefault() {
      CropPlaceGuideVOListBean cropPlaceGuide = new CropPlaceGuideVOListBean();
      cropPlaceGuide.cropPlaceName = "作物/场所";
      cropPlaceGuide.dosage = "用药量";
      cropPlaceGuide.applicationMethod = "施用方法";
      cropPlaceGuide.safePeriod = CropPlaceGuideVOListBean.SAFETY_INTERVAL;
      cropPlaceGuide.maximumTimes = CropPlaceGuideVOListBean.MAXIMUM_APPLICATION_TIMES;
      return cropPlaceGuide;
    }

    public String getActionSite() {
      return actionSite;
    }

    public String getActivity() {
      return activity;
    }

    public String getAfterAccessibility() {
      return afterAccessibility;
    }

    public String getApplicationMethod() {
      return applicationMethod;
    }

    public String getCertificateNo() {
      return certificateNo;
    }

    public String getCropPlaceName() {
      return cropPlaceName;
    }

    public String getCropSitesName() {
      return cropSitesName;
    }

    public String getDosage() {
      return dosage;
    }

    public String getMaxContinuationTimes() {
      return maxContinuationTimes;
    }

    public String getMaxSpaceTimes() {
      return maxSpaceTimes;
    }

    public String getMinContinuationTimes() {
      return minContinuationTimes;
    }

    public String getMinSpaceTimes() {
      return minSpaceTimes;
    }

    public String getPestCauseCode() {
      return pestCauseCode;
    }

    public String getPestCauseName() {
      return pestCauseName;
    }

    public void setActionSite(String actionSite) {
      this.actionSite = actionSite;
    }

    public void setActivity(String activity) {
      this.activity = activity;
    }

    public void setAfterAccessibility(String afterAccessibility) {
      this.afterAccessibility = afterAccessibility;
    }

    public void setApplicationMethod(String applicationMethod) {
      this.applicationMethod = applicationMethod;
    }

    public void setCertificateNo(String certificateNo) {
      this.certificateNo = certificateNo;
    }

    public void setCropPlaceName(String cropPlaceName) {
      this.cropPlaceName = cropPlaceName;
    }

    public void setCropSitesName(String cropSitesName) {
      this.cropSitesName = cropSitesName;
    }

    public void setDosage(String dosage) {
      this.dosage = dosage;
    }

    public void setMaxContinuationTimes(String maxContinuationTimes) {
      this.maxContinuationTimes = maxContinuationTimes;
    }

    public void setMaxSpaceTimes(String maxSpaceTimes) {
      this.maxSpaceTimes = maxSpaceTimes;
    }

    /**
     * Stores the raw value; getMaximumTimes adds the unit when it is read, so pass a value without
     * 次.
     */
    public void setMaximumTimes(String maximumTimes) {
      this.maximumTimes = maximumTimes;
    }

    public void setMinContinuationTimes(String minContinuationTimes) {
      this.minContinuationTimes = minContinuationTimes;
    }

    public void setMinSpaceTimes(String minSpaceTimes) {
      this.minSpaceTimes = minSpaceTimes;
    }

    public void setPestCauseCode(String pestCauseCode) {
      this.pestCauseCode = pestCauseCode;
    }

    public void setPestCauseName(String pestCauseName) {
      this.pestCauseName = pestCauseName;
    }

    /**
     * Stores the raw value; getSafePeriod adds 天 when it is read, so pass a value without the
     * unit.
     */
    public void setSafePeriod(String safePeriod) {
      this.safePeriod = safePeriod;
    }
  }
}
