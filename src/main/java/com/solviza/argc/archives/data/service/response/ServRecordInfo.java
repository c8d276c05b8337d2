/*
 * Models one service record for fastjson, with helpers that turn its raw fields into display
 * values. String getters replace null or empty fields with "", so obtainUrls can split them
 * without null checks. The nullable Integer satisfaction rating drives both hasAvaluate and
 * getDesc, and getDesc checks hasAvaluate first so the rating is never unboxed while null.
 * Equality covers ten record fields and leaves out the mapper fields, dcNum, fwNum and filePath.
 */
package com.solviza.argc.archives.data.service.response;

import static com.blankj.utilcode.util.ObjectUtils.isEmpty;
import static com.blankj.utilcode.util.ObjectUtils.isNotEmpty;

import com.alibaba.fastjson.annotation.JSONField;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ServRecordInfo {
    public String cropName;
    public String growthName;
    public int serviceId;
    public String mapperMobile;
    public String mapperName;
    public String mapperPhoto;
    public long overDate;
    public String serviceType;
    public String dcNum;
    public String fwNum;
    public String supplementVideos;
    public String supplementPhotos;
    public String microEffectPhotos;
    public String overallEffectPhotos;
    /**
     * Null when there is no rating; hasAvaluate treats null, zero and negative values as not
     * rated.
     */
    public Integer satisfaction;
    /**
     * Excluded from fastjson in both directions, so it is set through the one-argument constructor
     * or direct assignment.
     */
    @JSONField(serialize = false, deserialize = false)
    public String filePath;

    public ServRecordInfo(String filePath) {
        this.filePath = filePath;
    }

    public ServRecordInfo() {
    }

    public String getCropName() {
        return isEmpty(cropName) ? "" : cropName;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getFilePath() {
        return isEmpty(filePath) ? "" : filePath;
    }


    public String getGrowthName() {
        return isEmpty(growthName) ? "" : growthName;
    }


    public int getId() {
        return serviceId;
    }

    public String getMapperMobile() {
        return isEmpty(mapperMobile) ? "" : mapperMobile;
    }

    /**
     * The label prefix is always added, so an empty name still yields the prefix alone.
     */
    public String getMapperName() {
        return "农 艺 师：" + (isEmpty(mapperName) ? "" : mapperName);
    }


    public String getMicroEffectPhotos() {
        return isEmpty(microEffectPhotos) ? "" : microEffectPhotos;
    }


    public String getOverallEffectPhotos() {
        return isEmpty(overallEffectPhotos) ? "" : overallEffectPhotos;
    }

    public String getServiceType() {
        return isEmpty(serviceType) ? "" : serviceType;
    }

    public String getSupplementPhotos() {
        return isEmpty(supplementPhotos) ? "" : supplementPhotos;
    }


    public String getSupplementVideos() {
        return isEmpty(supplementVideos) ? "" : supplementVideos;
    }

    /**
     * overDate is epoch milliseconds; an unset value of 0 still formats, as the epoch instant,
     * rather than giving an empty string.
     */
    public String getTime() {
        return TimeUtils.millis2String(overDate, "yyyy-MM-dd HH:mm:ss");
    }

    public boolean hasAvaluate() {
        // The non-empty check guards against a null satisfaction, since the comparison unboxes it
        // and would throw on null.
        return isNotEmpty(satisfaction) && satisfaction > 0;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getDesc() {
        // The switch unboxes safely only because hasAvaluate has excluded null; values 1 to 4 get
        // their own labels, and anything above 4, such as 7, falls to the default label.
        if (hasAvaluate()) {
            switch (satisfaction) {
                case 1:
                    return "较差";
                case 2:
                    return "一般";
                case 3:
                    return "满意";
                case 4:
                    return "非常满意";
                default:
                    return "无可挑剔";
            }
        }
        return "";
    }

    @JSONField(serialize = false, deserialize = false)
    public List<String> obtainUrls() {
        List<String> list = new ArrayList<>();
        // Each field is split on commas and empty pieces are dropped: "a.mp4,,b.mp4" becomes
        // [a.mp4, b.mp4], while an empty field splits to [""], which the filter removes, so it
        // adds nothing.
        List<String> supplementVideoUrls = Stream.ofNullable(getSupplementVideos().split(","))
                .filter(item -> isNotEmpty(item))
                .toList();
        List<String> supplementPhotosUrls = Stream.ofNullable(getSupplementPhotos().split(","))
                .filter(item -> isNotEmpty(item))
                .toList();
        List<String> microEffectUrls = Stream.ofNullable(getMicroEffectPhotos().split(","))
                .filter(item -> isNotEmpty(item))
                .toList();
        List<String> overallEffectUrls = Stream.ofNullable(getOverallEffectPhotos().split(","))
                .filter(item -> isNotEmpty(item))
                .toList();

        // The result lists videos, supplement photos, micro effect photos, then overall effect
        // photos; duplicates across fields are kept.
        list.addAll(supplementVideoUrls);
        list.addAll(supplementPhotosUrls);
        list.addAll(microEffectUrls);
        list.addAll(overallEffectUrls);

        return list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServRecordInfo that = (ServRecordInfo) o;
        // Compares raw fields, not getters, so a null field and an empty one make records unequal
        // even though both getters return ""; hashCode uses the same ten fields so the two stay
        // consistent.
        return overDate == that.overDate
                && serviceId == that.serviceId
                && Objects.equals(serviceType, that.serviceType)
                && Objects.equals(overallEffectPhotos, that.overallEffectPhotos)
                && Objects.equals(microEffectPhotos, that.microEffectPhotos)
                && Objects.equals(supplementVideos, that.supplementVideos)
                && Objects.equals(cropName, that.cropName)
                && Objects.equals(supplementPhotos, that.supplementPhotos)
                && Objects.equals(growthName, that.growthName)
                && Objects.equals(satisfaction, that.satisfaction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(overDate, serviceType, overallEffectPhotos, microEffectPhotos, supplementVideos, cropName, supplementPhotos, serviceId, growthName, satisfaction);
    }
}
