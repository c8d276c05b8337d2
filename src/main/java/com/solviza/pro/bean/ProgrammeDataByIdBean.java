/*
 * Holds one land plot record looked up by id: its identity, crop and growth names, the people in
 * charge, its position and shape, and five nested static beans (one with its own nested bean) for
 * weather figures, a coordinate geometry, extra users, expansion info with a yearly list, and soil
 * test values. Every member is a private field with a plain getter and setter, and nested beans
 * are held by reference. A caller reads the outer object and walks down into landExpanInfo,
 * landSoil or landTemperatureRainDto, any of which is null until its setter runs. Some outer
 * getters and all weather getters turn null or empty text into "" (or "0.0" for perimeter) so the
 * result can be shown as is; the rest return the stored value untouched. Nothing is shared between
 * instances, and no call order is needed beyond setting a field before reading it.
 */
package com.solviza.pro.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class ProgrammeDataByIdBean {
    private float[] center;
    /**
     * Like the other int fields here, createBy reads 0 until its setter runs, so a stored 0 cannot
     * be told apart from a value that was never set.
     */
    private int createBy;
    private String createTime;
    private String cropName;
    private String cropsId;
    private String cropsVarietyId;
    private String delFlag;
    private String direction;
    private String expanCount;
    private String expanWriteCount;
    private int farmId;
    private String farmSceneName;
    private String fieldMapId;
    private String fname;
    /**
     * geometry and geometryBean are two separate shapes of the plot's outline; nothing in this
     * class derives one from the other or keeps them in step, so each must be set on its own.
     */
    private MultiPolygon geometry;
    private GeometryBean geometryBean;
    private String growthId;
    private String growthName;
    private int id;
    private int landDirection;
    private int landId;
    private int landLeader;
    private String landMainUserId;
    private String landMainUserName;
    /**
     * Null until setLandOtherUser runs; the getter passes this same list through, so callers must
     * check for null before looping.
     */
    private List<LandOtherUserBean> landOtherUser;
    private LandTemperatureRainDtoBean landTemperatureRainDto;
    /**
     * lat and lon are primitive doubles, so an unset position reads as 0.0, 0.0 rather than null.
     */
    private double lat;
    private String leaderName;
    private double lon;
    private String name;
    private String perimeter;
    private String remarks;
    private String soil;
    private String soilCount;
    private int soilType;
    private String soilWriteCount;
    private int technicianId;
    private String technicianName;
    private int updateBy;
    private String updateTime;
    private String varietyName;
    private String areaUnit;
    private String area;
    /**
     * landExpanInfo and landSoil start null and have no fallback in their getters, unlike the text
     * getters that substitute "".
     */
    private LandExpanInfoBean landExpanInfo;
    private LandSoilBean landSoil;

    /** Name shortened to at most 10 characters followed by "..." */
    public String getNames() {
        // ObjectUtils.isEmpty treats null and "" alike, so both become "" here and the length
        // check below never sees null.
        String names = ObjectUtils.isEmpty(name) ? "" : name;
        // The cut keeps the first 10 UTF-16 chars; a 12-char name "ABCDEFGHIJKL" becomes
        // "ABCDEFGHIJ..." (13 chars), while a name of exactly 10 chars comes back unchanged.
        if (names.length() > 10) {
            names = names.substring(0, 10) + "...";
        }
        return names;
    }

    /**
     * Returns "" instead of null or empty text, so it can be appended to another string without
     * producing the word "null".
     */
    public String getAreaUnit() {
        return ObjectUtils.isEmpty(areaUnit) ? "" : areaUnit;
    }

    /**
     * No fallback here: unlike getAreaUnit, this can return null, so joining area and unit text
     * needs a null check on this side.
     */
    public String getArea() {
        return area;
    }

    /**
     * A null or empty perimeter gives "0.0" with no unit; otherwise "km" is appended, so a stored
     * "3.5" comes back as "3.5km".
     */
    public String getPerimeter() {
        return ObjectUtils.isEmpty(perimeter) ? "0.0" : perimeter + "km";
    }

    /**
     * Raw stored perimeter without the "km" suffix and without the "0.0" fallback, so it may be
     * null; use it where the bare number text is needed.
     */
    public String getPerimeters() {
        return perimeter;
    }

    public LandExpanInfoBean getLandExpanInfo() {
        return landExpanInfo;
    }

    public LandSoilBean getLandSoil() {
        return landSoil;
    }

    /**
     * Returns the very array held by the bean, so writing into it through this getter changes the
     * bean's own center.
     */
    public float[] getCenter() {
        return center;
    }

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Falls back to "" for null or empty; getFarmSceneName, getGrowthName, getName and
     * getVarietyName follow the same rule, while the other String getters of this class do not.
     */
    public String getCropName() {
        return ObjectUtils.isEmpty(cropName) ? "" : cropName;
    }

    public String getCropsId() {
        return cropsId;
    }

    public String getCropsVarietyId() {
        return cropsVarietyId;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDirection() {
        return direction;
    }

    public String getExpanCount() {
        return expanCount;
    }

    public String getExpanWriteCount() {
        return expanWriteCount;
    }

    public int getFarmId() {
        return farmId;
    }

    public String getFarmSceneName() {
        return ObjectUtils.isEmpty(farmSceneName) ? "" : farmSceneName;
    }

    public String getFieldMapId() {
        return fieldMapId;
    }

    public String getFname() {
        return fname;
    }

    /**
     * Returns the MultiPolygon object itself, or null when setGeometry was never called; it is not
     * built from geometryBean.
     */
    public MultiPolygon getGeometry() {
        return geometry;
    }

    public GeometryBean getGeometryBean() {
        return geometryBean;
    }

    public String getGrowthId() {
        return growthId;
    }

    public String getGrowthName() {
        return ObjectUtils.isEmpty(growthName) ? "" : growthName;
    }

    public int getId() {
        return id;
    }

    public int getLandDirection() {
        return landDirection;
    }

    public int getLandId() {
        return landId;
    }

    public int getLandLeader() {
        return landLeader;
    }

    public String getLandMainUserId() {
        return landMainUserId;
    }

    public String getLandMainUserName() {
        return landMainUserName;
    }

    /**
     * Hands back the stored list reference, not a copy, so changes made to it through this getter
     * show up in the bean.
     */
    public List<LandOtherUserBean> getLandOtherUser() {
        return landOtherUser;
    }

    public LandTemperatureRainDtoBean getLandTemperatureRainDto() {
        return landTemperatureRainDto;
    }

    public double getLat() {
        return lat;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public double getLon() {
        return lon;
    }

    /**
     * Full name with the "" fallback; getNames applies the same fallback and then shortens the
     * result for display.
     */
    public String getName() {
        return ObjectUtils.isEmpty(name) ? "" : name;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSoil() {
        return soil;
    }

    public String getSoilCount() {
        return soilCount;
    }

    public int getSoilType() {
        return soilType;
    }

    public String getSoilWriteCount() {
        return soilWriteCount;
    }

    public int getTechnicianId() {
        return technicianId;
    }

    public String getTechnicianName() {
        return technicianName;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVarietyName() {
        return ObjectUtils.isEmpty(varietyName) ? "" : varietyName;
    }

    /**
     * Setters store the given value as is, with no trimming, checks or defaults; fallbacks are
     * applied only on the reading side.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaUnit(String areaUnit) {
        this.areaUnit = areaUnit;
    }

    /**
     * Keeps the caller's array reference, so later writes to that array by the caller also change
     * this bean's center.
     */
    public void setCenter(float[] center) {
        this.center = center;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setCropsId(String cropsId) {
        this.cropsId = cropsId;
    }

    public void setCropsVarietyId(String cropsVarietyId) {
        this.cropsVarietyId = cropsVarietyId;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setExpanCount(String expanCount) {
        this.expanCount = expanCount;
    }

    public void setExpanWriteCount(String expanWriteCount) {
        this.expanWriteCount = expanWriteCount;
    }

    public void setFarmId(int farmId) {
        this.farmId = farmId;
    }

    public void setFarmSceneName(String farmSceneName) {
        this.farmSceneName = farmSceneName;
    }

    public void setFieldMapId(String fieldMapId) {
        this.fieldMapId = fieldMapId;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setGeometry(MultiPolygon geometry) {
        this.geometry = geometry;
    }

    public void setGeometryBean(GeometryBean geometryBean) {
        this.geometryBean = geometryBean;
    }

    public void setGrowthId(String growthId) {
        this.growthId = growthId;
    }

    public void setGrowthName(String growthName) {
        this.growthName = growthName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLandDirection(int landDirection) {
        this.landDirection = landDirection;
    }

    public void setLandExpanInfo(LandExpanInfoBean landExpanInfo) {
        this.landExpanInfo = landExpanInfo;
    }

    public void setLandId(int landId) {
        this.landId = landId;
    }

    public void setLandLeader(int landLeader) {
        this.landLeader = landLeader;
    }

    public void setLandMainUserId(String landMainUserId) {
        this.landMainUserId = landMainUserId;
    }

    public void setLandMainUserName(String landMainUserName) {
        this.landMainUserName = landMainUserName;
    }

    /**
     * Stores the list reference itself; a null argument makes getLandOtherUser return null again.
     */
    public void setLandOtherUser(List<LandOtherUserBean> landOtherUser) {
        this.landOtherUser = landOtherUser;
    }

    public void setLandSoil(LandSoilBean landSoil) {
        this.landSoil = landSoil;
    }

    public void setLandTemperatureRainDto(LandTemperatureRainDtoBean landTemperatureRainDto) {
        this.landTemperatureRainDto = landTemperatureRainDto;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * Affects both getName and getNames, since both read this one field.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Store the bare number text only, because getPerimeter appends "km" itself: passing "3.5km"
     * would read back as "3.5kmkm".
     */
    public void setPerimeter(String perimeter) {
        this.perimeter = perimeter;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSoil(String soil) {
        this.soil = soil;
    }

    public void setSoilCount(String soilCount) {
        this.soilCount = soilCount;
    }

    public void setSoilType(int soilType) {
        this.soilType = soilType;
    }

    public void setSoilWriteCount(String soilWriteCount) {
        this.soilWriteCount = soilWriteCount;
    }

    public void setTechnicianId(int technicianId) {
        this.technicianId = technicianId;
    }

    public void setTechnicianName(String technicianName) {
        this.technicianName = technicianName;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVarietyName(String varietyName) {
        this.varietyName = varietyName;
    }

    /**
     * Weather figures for the plot, all kept as text; every getter returns "" for null or empty,
     * so callers can show the values directly without null checks.
     */
    public static class LandTemperatureRainDtoBean {
        private String accumulatedRain; // 累积降雨量
        private String precipitation; // 降雨量
        private String temperature;
        private String validAccumulatedTemperature; // 有效积温
        private String windSpeed;

        /**
         * Same fallback rule as the other four getters here: a missing or "" value reads as "".
         */
        public String getAccumulatedRain() {
            return ObjectUtils.isEmpty(accumulatedRain) ? "" : accumulatedRain;
        }

        public String getPrecipitation() {
            return ObjectUtils.isEmpty(precipitation) ? "" : precipitation;
        }

        public String getTemperature() {
            return ObjectUtils.isEmpty(temperature) ? "" : temperature;
        }

        public String getValidAccumulatedTemperature() {
            return ObjectUtils.isEmpty(validAccumulatedTemperature) ? "" : validAccumulatedTemperature;
        }

        public String getWindSpeed() {
            return ObjectUtils.isEmpty(windSpeed) ? "" : windSpeed;
        }

        /**
         * The setters store raw text; an empty string and null read back the same way through the
         * getters above.
         */
        public void setAccumulatedRain(String accumulatedRain) {
            this.accumulatedRain = accumulatedRain;
        }

        public void setPrecipitation(String precipitation) {
            this.precipitation = precipitation;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setValidAccumulatedTemperature(String validAccumulatedTemperature) {
            this.validAccumulatedTemperature = validAccumulatedTemperature;
        }

        public void setWindSpeed(String windSpeed) {
            this.windSpeed = windSpeed;
        }
    }

    /**
     * Coordinate form of the plot outline: a type name plus nested coordinate lists, both stored
     * and returned as is.
     */
    public static class GeometryBean {
        private String type;
        /**
         * Four levels of nesting, the depth GeoJSON uses for MultiPolygon coordinates: polygons,
         * then their rings, then positions, then the numbers of one position.
         */
        private List<List<List<List<Double>>>> coordinates;

        public String getType() {
            return type;
        }

        public List<List<List<List<Double>>>> getCoordinates() {
            return coordinates;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Stores the caller's list reference; no check is made that its nesting or type value
         * matches.
         */
        public void setCoordinates(List<List<List<List<Double>>>> coordinates) {
            this.coordinates = coordinates;
        }
    }

    /**
     * One additional user attached to the plot; its id is a String, while the outer bean keeps its
     * user and leader ids as ints, so comparing them needs a conversion.
     */
    public static class LandOtherUserBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Expansion details for the plot; every field is text with no fallback, so each getter can
     * return null, and the nested list holds one entry per year.
     */
    public static class LandExpanInfoBean {
        private String createBy;
        private String createTime;
        private String cultivationMode;
        private String delFlag;
        private String dripperFlow;
        private String dripperInterval;
        private String firstIrrigationTime;
        private String hisKapasAvg;
        private String hisKapasCounts;
        private String id;
        private String irrigationMode;
        /**
         * landId is a String here but an int in the outer bean, so matching this record to its
         * plot needs a conversion.
         */
        private String landId;
        private String mainPipeFlow;
        private String pipelineLength;
        private String plantingDensity;
        private String sowingMode;
        private String sowingTime;
        private String targetOutput;
        private String updateBy;
        private String updateTime;
        /**
         * Null until set; getLandExpanInfoHisKapasAvgs returns this same reference.
         */
        private List<LandExpanInfoHisKapasAvgsBean> landExpanInfoHisKapasAvgs;

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCultivationMode() {
            return cultivationMode;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getDripperFlow() {
            return dripperFlow;
        }

        public String getDripperInterval() {
            return dripperInterval;
        }

        public String getFirstIrrigationTime() {
            return firstIrrigationTime;
        }

        public String getHisKapasAvg() {
            return hisKapasAvg;
        }

        public String getHisKapasCounts() {
            return hisKapasCounts;
        }

        public String getId() {
            return id;
        }

        public String getIrrigationMode() {
            return irrigationMode;
        }

        public String getLandId() {
            return landId;
        }

        public String getMainPipeFlow() {
            return mainPipeFlow;
        }

        public String getPipelineLength() {
            return pipelineLength;
        }

        public String getPlantingDensity() {
            return plantingDensity;
        }

        public String getSowingMode() {
            return sowingMode;
        }

        public String getSowingTime() {
            return sowingTime;
        }

        public String getTargetOutput() {
            return targetOutput;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Returns the stored list itself, which may be null or empty; callers should handle both
         * before reading entries.
         */
        public List<LandExpanInfoHisKapasAvgsBean> getLandExpanInfoHisKapasAvgs() {
            return landExpanInfoHisKapasAvgs;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCultivationMode(String cultivationMode) {
            this.cultivationMode = cultivationMode;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDripperFlow(String dripperFlow) {
            this.dripperFlow = dripperFlow;
        }

        public void setDripperInterval(String dripperInterval) {
            this.dripperInterval = dripperInterval;
        }

        public void setFirstIrrigationTime(String firstIrrigationTime) {
            this.firstIrrigationTime = firstIrrigationTime;
        }

        public void setHisKapasAvg(String hisKapasAvg) {
            this.hisKapasAvg = hisKapasAvg;
        }

        public void setHisKapasCounts(String hisKapasCounts) {
            this.hisKapasCounts = hisKapasCounts;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIrrigationMode(String irrigationMode) {
            this.irrigationMode = irrigationMode;
        }

        public void setLandId(String landId) {
            this.landId = landId;
        }

        public void setMainPipeFlow(String mainPipeFlow) {
            this.mainPipeFlow = mainPipeFlow;
        }

        public void setPipelineLength(String pipelineLength) {
            this.pipelineLength = pipelineLength;
        }

        public void setPlantingDensity(String plantingDensity) {
            this.plantingDensity = plantingDensity;
        }

        public void setSowingMode(String sowingMode) {
            this.sowingMode = sowingMode;
        }

        public void setSowingTime(String sowingTime) {
            this.sowingTime = sowingTime;
        }

        public void setTargetOutput(String targetOutput) {
            this.targetOutput = targetOutput;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Replaces the whole list reference; there is no add method, so a caller that wants to
         * append must change the list it holds.
         */
        public void setLandExpanInfoHisKapasAvgs(List<LandExpanInfoHisKapasAvgsBean> landExpanInfoHisKapasAvgs) {
            this.landExpanInfoHisKapasAvgs = landExpanInfoHisKapasAvgs;
        }

        /**
         * One yearly entry of the list above, holding an int value and a year kept as text.
         */
        public static class LandExpanInfoHisKapasAvgsBean {
            private int id;
            /**
             * An int, while the id of the enclosing expansion bean is a String, so linking an
             * entry back to its bean needs a conversion.
             */
            private int landExpanInfoId;
            /**
             * A primitive int, so a missing value reads as 0 and cannot be told apart from a real
             * 0.
             */
            private int value;
            /**
             * Kept as text, so sorting entries by year uses string order unless the caller parses
             * it: "2021" sorts before "2023", but a shorter string such as "999" would sort after
             * "2023".
             */
            private String year;

            public int getId() {
                return id;
            }

            public int getLandExpanInfoId() {
                return landExpanInfoId;
            }

            public int getValue() {
                return value;
            }

            public String getYear() {
                return year;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLandExpanInfoId(int landExpanInfoId) {
                this.landExpanInfoId = landExpanInfoId;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }
    }

    /**
     * Soil test values for the plot, each kept as raw text; unlike the weather bean, no getter
     * here substitutes "" for null or empty values.
     */
    public static class LandSoilBean {
        private String ammoniumNitrogen;
        private String basicity;
        private String boron;
        private String calcium;
        private String createBy;
        private String createTime;
        private String cuprum;
        private String delFlag;
        private String ec;
        private String ferrum;
        private String id;
        private String jjd;
        private String kalium;
        /**
         * landId is a String here, as in the expansion bean, while the outer bean holds landId as
         * an int.
         */
        private String landId;
        private String magnesium;
        private String manganese;
        private String molybdenum;
        private String nitrate;
        private String organic;
        private String oxygenIon;
        private String ph;
        private String phosphor;
        private String shxtylzjhl;
        private String sodiumExchange;
        private String soilNumber;
        private String sulfur;
        private String swapAcid;
        private String updateBy;
        private String updateTime;
        private String zinc;
        private String zxtylzjhl;

        /**
         * Getters in this bean return the field directly, so any of them can yield null when the
         * value was not set.
         */
        public String getAmmoniumNitrogen() {
            return ammoniumNitrogen;
        }

        public String getBasicity() {
            return basicity;
        }

        public String getBoron() {
            return boron;
        }

        public String getCalcium() {
            return calcium;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCuprum() {
            return cuprum;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getEc() {
            return ec;
        }

        public String getFerrum() {
            return ferrum;
        }

        public String getId() {
            return id;
        }

        public String getJjd() {
            return jjd;
        }

        public String getKalium() {
            return kalium;
        }

        public String getLandId() {
            return landId;
        }

        public String getMagnesium() {
            return magnesium;
        }

        public String getManganese() {
            return manganese;
        }

        public String getMolybdenum() {
            return molybdenum;
        }

        public String getNitrate() {
            return nitrate;
        }

        public String getOrganic() {
            return organic;
        }

        public String getOxygenIon() {
            return oxygenIon;
        }

        public String getPh() {
            return ph;
        }

        public String getPhosphor() {
            return phosphor;
        }

        public String getShxtylzjhl() {
            return shxtylzjhl;
        }

        public String getSodiumExchange() {
            return sodiumExchange;
        }

        public String getSoilNumber() {
            return soilNumber;
        }

        public String getSulfur() {
            return sulfur;
        }

        public String getSwapAcid() {
            return swapAcid;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getZinc() {
            return zinc;
        }

        public String getZxtylzjhl() {
            return zxtylzjhl;
        }

        /**
         * Setters store text as given, with no parsing or range checks, so a value that is not a
         * number is kept as is.
         */
        public void setAmmoniumNitrogen(String ammoniumNitrogen) {
            this.ammoniumNitrogen = ammoniumNitrogen;
        }

        public void setBasicity(String basicity) {
            this.basicity = basicity;
        }

        public void setBoron(String boron) {
            this.boron = boron;
        }

        public void setCalcium(String calcium) {
            this.calcium = calcium;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCuprum(String cuprum) {
            this.cuprum = cuprum;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setEc(String ec) {
            this.ec = ec;
        }

        public void setFerrum(String ferrum) {
            this.ferrum = ferrum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJjd(String jjd) {
            this.jjd = jjd;
        }

        public void setKalium(String kalium) {
            this.kalium = kalium;
        }

        public void setLandId(String landId) {
            this.landId = landId;
        }

        public void setMagnesium(String magnesium) {
            this.magnesium = magnesium;
        }

        public void setManganese(String manganese) {
            this.manganese = manganese;
        }

        public void setMolybdenum(String molybdenum) {
            this.molybdenum = molybdenum;
        }

        public void setNitrate(String nitrate) {
            this.nitrate = nitrate;
        }

        public void setOrganic(String organic) {
            this.organic = organic;
        }

        public void setOxygenIon(String oxygenIon) {
            this.oxygenIon = oxygenIon;
        }

        public void setPh(String ph) {
            this.ph = ph;
        }

        public void setPhosphor(String phosphor) {
            this.phosphor = phosphor;
        }

        public void setShxtylzjhl(String shxtylzjhl) {
            this.shxtylzjhl = shxtylzjhl;
        }

        public void setSodiumExchange(String sodiumExchange) {
            this.sodiumExchange = sodiumExchange;
        }

        public void setSoilNumber(String soilNumber) {
            this.soilNumber = soilNumber;
        }

        public void setSulfur(String sulfur) {
            this.sulfur = sulfur;
        }

        public void setSwapAcid(String swapAcid) {
            this.swapAcid = swapAcid;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setZinc(String zinc) {
            this.zinc = zinc;
        }

        /**
         * Last setter of this bean; like the rest it only assigns the field.
         */
        public void setZxtylzjhl(String zxtylzjhl) {
            this.zxtylzjhl = zxtylzjhl;
        }
    }
}
