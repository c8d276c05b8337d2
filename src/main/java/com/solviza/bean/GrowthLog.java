/*
 * Growth log record with public fields for land, crop, phenophase, timing, creator, observation
 * lists and photos, plus nested types for plant observations and photos. Some lists start as empty
 * ArrayLists while growLogObserves and growLogPlantObserves start as null. getCropCode is the only
 * accessor and never returns null.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class GrowthLog {

    /**
     * These lists, like growLogPhotos, are created eagerly, so code can add to them without a null
     * check.
     */
    public List<Integer> landIds = new ArrayList<>();//地块id
    public List<GrowLogObserve> tempGrowLogObserves = new ArrayList<>();
    public List<GrowLogPlantObserves> tempGrowLogPlantObserves = new ArrayList<>();

    public double landArea;// 亩数
    public String cropCode;
    public String landGroupName;
    public String landName;
    public String phenophaseName;
    public String photoDefault;
    public String recordTime;
    public String rootPath;

    public String crop;//作物
    public String description;//备注
    public boolean isDel;// 是否逻辑删除
    /**
     * Unlike the temp lists, this and growLogPlantObserves start null until assigned.
     */
    public List<GrowLogObserve> growLogObserves;//观察项
    public List<GrowLogPhotos> growLogPhotos = new ArrayList<>();//照片
    public List<GrowLogPlantObserves> growLogPlantObserves;//长势


    public int creatorId;
    public int id;// 长势记录id
    public int landId;
    public int phenophaseId;// 物候期id

    public String creator;
    public String dataVersion;
    public String farmId;
    public String planId;


    /**
     * Returns "" for a null or empty cropCode, so callers get a non-null string.
     */
    public String getCropCode() {
        return ObjectUtils.isEmpty(cropCode) ? "" : cropCode;
    }

    /**
     * Mirrors the ordering, unit and parent-id fields of GrowLogObserve under
     * plantObserve-prefixed names.
     */
    public static class GrowLogPlantObserves {

        public int groupOrder;
        public String plantObserveName;
        public String plantObserveUnit;
        public int plantObserveParentId;
        public String plantObserveValue;
        public int plantObserveId;
    }

    public static class GrowLogPhotos {

        public String photo;

        public GrowLogPhotos() {
        }

        /**
         * Wraps one photo string. The no-argument constructor leaves photo null.
         */
        public GrowLogPhotos(String photo) {
            this.photo = photo;
        }

    }

}
