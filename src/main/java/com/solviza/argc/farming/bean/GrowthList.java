/*
 * Holds one page of growth records: the outer object carries paging counters and a list of nested
 * GrowthDetail entries, and each entry is a flat set of fields describing one record for a land
 * plot and crop. Both classes only store and return values through getters and setters, with no
 * validation or derived state. Any agreement between page, pageSize, pagesCount, totalCount and
 * the list size therefore depends on whoever fills them. toString on the outer object prints the
 * counters and then the list, which prints each entry through GrowthDetail.toString.
 */
package com.solviza.argc.farming.bean;

import java.util.List;

public class GrowthList {
    /**
     * Paging counters are primitives, so an object that was never filled reports 0 for each of
     * them rather than null, and a caller cannot tell an absent count from a real zero.
     */
    private int pagesCount;
    private int pageSize;
    private int page;
    private int totalCount;
    /**
     * Null until setList is called; the getter returns the same reference that was set, so changes
     * made to the returned list are seen by this object too.
     */
    private List<GrowthDetail> list;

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
     * Renders every counter and then the list; for standard List implementations the list part is
     * built from each element's toString, so a large page yields one long string.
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
     * Static nested type, so entries can be created without an outer GrowthList instance, and an
     * entry keeps no link back to the page that holds it.
     */
    public static class GrowthDetail {
        /**
         * id, landId and phenophaseId are ints and default to 0, while the neighbouring
         * identifiers farmId, planId and creatorId are declared as Object and default to null.
         */
        private int id;
        /**
         * Declared as Object, so the getter hands back whatever value was stored, and callers must
         * check its runtime type before casting.
         */
        private Object farmId;
        private Object planId;
        private int landId;
        private String crop;
        private String cropCode;
        private int phenophaseId;
        private String phenophaseName;
        /**
         * Kept as a String, with no parsing or format check in this class.
         */
        private String recordTime;
        private String cropPhoto;
        private Object description;
        /**
         * isDel, createTime, updateTime and dataVersion are untyped Object values as well; nothing
         * here interprets them, so any flag test or time comparison has to be done by the caller
         * after a type check.
         */
        private Object isDel;
        private Object createTime;
        private String creator;
        private Object creatorId;
        private Object updateTime;
        private Object dataVersion;
        private String rootPath;
        private String landName;
        private String landGroupName;
        private Object growLogWeather;
        private Object growLogPlantObserves;
        /**
         * The element types of both lists are wildcards, so items read through these references
         * are only Object, and nothing but null can be added through them.
         */
        private List<?> growLogObserves;
        private List<?> growLogPhotos;

        public Object getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public Object getCreatorId() {
            return creatorId;
        }

        public String getCrop() {
            return crop;
        }

        public String getCropCode() {
            return cropCode;
        }

        public String getCropPhoto() {
            return cropPhoto;
        }

        public Object getDataVersion() {
            return dataVersion;
        }

        public Object getDescription() {
            return description;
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
            return landGroupName;
        }

        public int getLandId() {
            return landId;
        }

        public String getLandName() {
            return landName;
        }

        public int getPhenophaseId() {
            return phenophaseId;
        }

        public String getPhenophaseName() {
            return phenophaseName;
        }

        public Object getPlanId() {
            return planId;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public String getRootPath() {
            return rootPath;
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

        public void setRootPath(String rootPath) {
            this.rootPath = rootPath;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * String fields are printed inside single quotes and Object or list fields without quotes;
         * a null field appears as the text null rather than causing an exception.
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
