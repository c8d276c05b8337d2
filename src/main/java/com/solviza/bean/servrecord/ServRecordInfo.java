/*
 * Holds one service record as parsed from JSON and derives display values from it: a crop icon, a
 * satisfaction label, a formatted date and a flat list of media URLs. The string getters turn null
 * or empty fields into "", and obtainUrls relies on that before it splits the comma-separated
 * address fields. equals and hashCode use the same ten fields, so records that differ only in
 * dcNum, fwNum or the mapper fields count as equal. The two methods marked with JSONField are kept
 * out of fastjson serialization.
 */
package com.solviza.bean.servrecord;

import com.alibaba.fastjson.annotation.JSONField;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solviza.argc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ServRecordInfo {
    public int serviceId;// 服务id
    public String cropName;// 作物名称
    public int dcNum;
    public String growthName;// 生育时期name
    public String mapperName;// 农艺师name
    public String mapperMobile;// 农艺师电话
    public String mapperPhoto;// 农艺师头像
    public String overallEffectPhotos;// 整体效果照片地址，多个地址用逗号分开，可为空
    public String microEffectPhotos;// 微观效果照片，多个地址用逗号分开，可为空
    public String supplementVideos;// 服务视频地址，多个地址用逗号分开，可为空
    public int fwNum;// 服务数量
    public Integer satisfaction;// 满意度，0及以下-未评价；1-较差；2-一般；3-满意；4-非常满意；其他-无可挑剔
    public long overDate;// 服务日期
    public String supplementPhotos;//补充照片
    public String serviceType;//服务类型

    /**
     * Compares the raw fields rather than the getters, so a null field and an empty string are not
     * equal here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServRecordInfo that = (ServRecordInfo) o;
        return overDate == that.overDate &&
                serviceId == that.serviceId &&
                Objects.equals(serviceType, that.serviceType) &&
                Objects.equals(overallEffectPhotos, that.overallEffectPhotos) &&
                Objects.equals(microEffectPhotos, that.microEffectPhotos) &&
                Objects.equals(supplementVideos, that.supplementVideos) &&
                Objects.equals(cropName, that.cropName) &&
                Objects.equals(supplementPhotos, that.supplementPhotos) &&
                Objects.equals(growthName, that.growthName) &&
                Objects.equals(satisfaction, that.satisfaction);
    }

    /**
     * Matches by substring in the order wheat, maize, rice, so "冬小麦" yields the wheat icon; an
     * empty name or a name with no match also falls back to the wheat icon.
     */
    public int cropToRes() {
        if (ObjectUtils.isNotEmpty(cropName)) {
            if (cropName.contains("小麦")) {
                return R.drawable.icon_wheat;
            } else if (cropName.contains("玉米")) {
                return R.drawable.icon_maize;
            } else if (cropName.contains("水稻")) {
                return R.drawable.icon_rice;
            }
        }

        return R.drawable.icon_wheat;
    }

    /**
     * Excluded from fastjson in both directions, so the label is never written or read as a desc
     * property.
     */
    @JSONField(serialize = false, deserialize = false)
    public String getDesc() {
        String desc = "";
        // The check guarantees that satisfaction is non-null and positive before the switch
        // unboxes it; otherwise the result stays "".
        if (hasAvaluate()) {
            switch (satisfaction) {
                case 1:
                    desc = "较差";
                    break;
                case 2:
                    desc = "一般";
                    break;
                case 3:
                    desc = "满意";
                    break;
                case 4:
                    desc = "非常满意";
                    break;
                // Any value above 4, such as 5 or 99, gets the top label.
                default:
                    desc = "无可挑剔";
                    break;
            }
        }
        return desc;
    }

    @Override
    public int hashCode() {
        return Objects.hash(overDate, serviceType, overallEffectPhotos, microEffectPhotos, supplementVideos, cropName, supplementPhotos, serviceId, growthName, satisfaction);
    }


    /**
     * Collects videos first, then supplement photos, micro-effect photos and overall-effect
     * photos, keeping any duplicates.
     */
    @JSONField(serialize = false, deserialize = false)
    public List<String> obtainUrls() {
        List<String> list = new ArrayList<>();

        // The getter turns null into "", whose split gives one empty element that the filter
        // drops; for "a.mp4,,b.mp4" the empty middle piece is dropped too, leaving [a.mp4, b.mp4].
        List<String> views = Stream.ofNullable(getSupplementVideos().split(",")).filter(value -> ObjectUtils.isNotEmpty(value)).toList();
        List<String> photos = Stream.ofNullable(getSupplementPhotos().split(",")).filter(value -> ObjectUtils.isNotEmpty(value)).toList();
        List<String> microEffects = Stream.ofNullable(getMicroEffectPhotos().split(",")).filter(value -> ObjectUtils.isNotEmpty(value)).toList();
        List<String> overallEffect = Stream.ofNullable(getOverallEffectPhotos().split(",")).filter(value -> ObjectUtils.isNotEmpty(value)).toList();
        list.addAll(views);
        list.addAll(photos);
        list.addAll(microEffects);
        list.addAll(overallEffect);
        return list;
    }

    public String getCropName() {
        return ObjectUtils.isEmpty(cropName) ? "" : cropName;
    }

    public String getGrowthName() {
        return ObjectUtils.isEmpty(growthName) ? "" : growthName;
    }

    public int getId() {
        return serviceId;
    }

    public String getMapperMobile() {
        return ObjectUtils.isEmpty(mapperMobile) ? "" : mapperMobile;
    }

    /**
     * Always adds the label prefix, so the result is never empty even when the name is missing.
     */
    public String getMapperName() {
        return "农 艺 师：" + (ObjectUtils.isEmpty(mapperName) ? "" : mapperName);
    }

    public String getMicroEffectPhotos() {
        return ObjectUtils.isEmpty(microEffectPhotos) ? "" : microEffectPhotos;
    }

    public String getOverallEffectPhotos() {
        return ObjectUtils.isEmpty(overallEffectPhotos) ? "" : overallEffectPhotos;
    }

    public String getServiceType() {
        return ObjectUtils.isEmpty(serviceType) ? "" : serviceType;
    }

    public String getSupplementPhotos() {
        return ObjectUtils.isEmpty(supplementPhotos) ? "" : supplementPhotos;
    }

    public String getSupplementVideos() {
        return ObjectUtils.isEmpty(supplementVideos) ? "" : supplementVideos;
    }

    /**
     * Formats the millisecond timestamp as year/month/day; a zero overDate still formats, as the
     * epoch date.
     */
    public String getTime() {
        return TimeUtils.millis2String(overDate, "yyyy/MM/dd");
    }

    /**
     * isNotEmpty on the Integer acts as a null check; zero or a negative value counts as not
     * rated, as the field's comment states.
     */
    public boolean hasAvaluate() {
        return ObjectUtils.isNotEmpty(satisfaction) && satisfaction > 0;
    }
}
