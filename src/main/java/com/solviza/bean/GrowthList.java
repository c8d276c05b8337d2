/*
 * Page of growth records returned as a list of GrowthDetail together with paging counters. Each
 * GrowthDetail holds one record's crop, land, phenophase, timing and creator data. Its String
 * getters, and getDescription, replace null or empty values with "" through ObjectUtils.isEmpty.
 * Several fields are loosely typed as Object or List<?>, and their getters return the stored value
 * unchanged. getRootPath does not read its own field; it asks GlideUtil for a path from the
 * application context on every call.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.base.manager.GlideUtil;

import java.util.List;

public class GrowthList {

    /**
     * Paging counters are copied in as given. Nothing here checks that page, pageSize, pagesCount
     * and totalCount agree with each other or with the list size.
     */
    private int pagesCount;
    private int pageSize;
    private int page;
    private int totalCount;
    private List<GrowthDetail> list;

    /**
     * Returns the stored list as is, which is null when no list was ever set. Callers must check
     * before iterating.
     */
    public List<GrowthDetail> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPagesCount() {
        return pagesCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<GrowthDetail> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPagesCount(int pagesCount) {
        this.pagesCount = pagesCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Concatenation calls toString on each GrowthDetail in the list, so the output includes every
     * record's full field dump, or "null" when list is unset.
     */
    @Override
    public String toString() {
        return "GrowthList{" +
                "pagesCount=" + pagesCount +
                ", pageSize=" + pageSize +
                ", page=" + page +
                ", totalCount=" + totalCount +
                ", list=" + list +
                '}';
    }

    /**
     * Static nested class, so instances do not hold a reference to a GrowthList and can be built
     * or passed around alone.
     */
    public static class GrowthDetail {

        /**
         * Fields typed Object, such as createTime, creatorId, farmId and planId, carry whatever
         * value was set. Their getters do no conversion or defaulting, so callers must check the
         * runtime type and handle null.
         */
        private Object createTime;
        private String creator;
        private Object creatorId;
        private String crop;
        private String cropCode;
        private String cropPhoto;
        private Object dataVersion;
        private Object description;
        private Object farmId;
        /**
         * Wildcard lists carry no element type. Readers must cast elements themselves, and the
         * getters return null when the lists were never set.
         */
        private List<?> growLogObserves;
        private List<?> growLogPhotos;
        private Object growLogPlantObserves;
        private Object growLogWeather;
        private int id;
        private Object isDel;
        private String landGroupName;
        private int landId;
        private String landName;
        private int phenophaseId;
        private String phenophaseName;
        private Object planId;
        private String recordTime;
        private String rootPath;
        private Object updateTime;

        public Object getCreateTime() {
            return createTime;
        }

        /**
         * ObjectUtils.isEmpty is true for null and zero-length strings, so this getter and the
         * other String getters of this class never return null.
         */
        public String getCreator() {
            return ObjectUtils.isEmpty(creator) ? "" : creator;
        }

        public Object getCreatorId() {
            return creatorId;
        }

        public String getCrop() {
            return ObjectUtils.isEmpty(crop) ? "" : crop;
        }

        public String getCropCode() {
            return ObjectUtils.isEmpty(cropCode) ? "" : cropCode;
        }

        public String getCropPhoto() {
            return ObjectUtils.isEmpty(cropPhoto) ? "" : cropPhoto;
        }

        public Object getDataVersion() {
            return dataVersion;
        }

        /**
         * Returns Object but substitutes "" when description is null or empty according to
         * ObjectUtils.isEmpty. A caller may therefore get either the stored object or a String.
         */
        public Object getDescription() {
            return ObjectUtils.isEmpty(description) ? "" : description;
        }

        public Object getFarmId() {
            return farmId;
        }

        public List<?> getGrowLogObserves() {
            return growLogObserves;
        }

        public List<?> getGrowLogPhotos() {
            return growLogPhotos;
        }

        public Object getGrowLogPlantObserves() {
            return growLogPlantObserves;
        }

        public Object getGrowLogWeather() {
            return growLogWeather;
        }

        public int getId() {
            return id;
        }

        public Object getIsDel() {
            return isDel;
        }

        public String getLandGroupName() {
            return ObjectUtils.isEmpty(landGroupName) ? "" : landGroupName;
        }

        public int getLandId() {
            return landId;
        }

        public String getLandName() {
            return ObjectUtils.isEmpty(landName) ? "" : landName;
        }

        public int getPhenophaseId() {
            return phenophaseId;
        }

        public String getPhenophaseName() {
            return ObjectUtils.isEmpty(phenophaseName) ? "" : phenophaseName;
        }

        public Object getPlanId() {
            return planId;
        }

        public String getRecordTime() {
            return ObjectUtils.isEmpty(recordTime) ? "" : recordTime;
        }

        /**
         * Ignores the rootPath field and computes the value on each call from GlideUtil.getOssPath
         * with the application context from Utils.getApp(). The result depends on that context
         * being available when called.
         */
        public String getRootPath() {

            return GlideUtil.getOssPath(Utils.getApp());
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setCreatorId(Object creatorId) {
            this.creatorId = creatorId;
        }

        public void setCrop(String crop) {
            this.crop = crop;
        }

        public void setCropCode(String cropCode) {
            this.cropCode = cropCode;
        }

        public void setCropPhoto(String cropPhoto) {
            this.cropPhoto = cropPhoto;
        }

        public void setDataVersion(Object dataVersion) {
            this.dataVersion = dataVersion;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setFarmId(Object farmId) {
            this.farmId = farmId;
        }

        public void setGrowLogObserves(List<?> growLogObserves) {
            this.growLogObserves = growLogObserves;
        }

        public void setGrowLogPhotos(List<?> growLogPhotos) {
            this.growLogPhotos = growLogPhotos;
        }

        public void setGrowLogPlantObserves(Object growLogPlantObserves) {
            this.growLogPlantObserves = growLogPlantObserves;
        }

        public void setGrowLogWeather(Object growLogWeather) {
            this.growLogWeather = growLogWeather;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDel(Object isDel) {
            this.isDel = isDel;
        }

        public void setLandGroupName(String landGroupName) {
            this.landGroupName = landGroupName;
        }

        public void setLandId(int landId) {
            this.landId = landId;
        }

        public void setLandName(String landName) {
            this.landName = landName;
        }

        public void setPhenophaseId(int phenophaseId) {
            this.phenophaseId = phenophaseId;
        }

        public void setPhenophaseName(String phenophaseName) {
            this.phenophaseName = phenophaseName;
        }

        public void setPlanId(Object planId) {
            this.planId = planId;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        /**
         * The stored value is never returned by getRootPath; it only shows up in toString.
         */
        public void setRootPath(String rootPath) {
            this.rootPath = rootPath;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Uses raw field values rather than the getters. Empty strings appear as null here where
         * getters would give "", and rootPath shows the stored field rather than the path
         * getRootPath computes.
         */
        @Override
        public String toString() {
            return "GrowthDetail{" +
                    "id=" + id +
                    ", farmId=" + farmId +
                    ", planId=" + planId +
                    ", landId=" + landId +
                    ", crop='" + crop + '\'' +
                    ", cropCode='" + cropCode + '\'' +
                    ", phenophaseId=" + phenophaseId +
                    ", phenophaseName='" + phenophaseName + '\'' +
                    ", recordTime='" + recordTime + '\'' +
                    ", cropPhoto='" + cropPhoto + '\'' +
                    ", description=" + description +
                    ", isDel=" + isDel +
                    ", createTime=" + createTime +
                    ", creator='" + creator + '\'' +
                    ", creatorId=" + creatorId +
                    ", updateTime=" + updateTime +
                    ", dataVersion=" + dataVersion +
                    ", rootPath='" + rootPath + '\'' +
                    ", landName='" + landName + '\'' +
                    ", landGroupName='" + landGroupName + '\'' +
                    ", growLogWeather=" + growLogWeather +
                    ", growLogPlantObserves=" + growLogPlantObserves +
                    ", growLogObserves=" + growLogObserves +
                    ", growLogPhotos=" + growLogPhotos +
                    '}';
        }

    }
}
