/*
 * Describes the JSON body of a detection-analysis response as plain Java objects that fastjson
 * fills and reads through the public getters and setters. The root object holds three independent
 * sections: fruit, petiole and soil. Each section has summary fields and a list of per-sample
 * records. Every @JSONField pins its JSON key to the same spelling as the Java field, so a renamed
 * field must keep its annotation to keep the same key. There is no shared state or logic beyond a
 * few preset field values and one getter in the soil record that guards against null; everything
 * else is a direct field read or write.
 */
package com.solviza.argc.archives.data.service.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

/**
 * Root of the response. A section whose key is missing from the JSON is never passed to its
 * setter, so it stays null; check each of the three getters before reaching into its list.
 */
public class DetectionAnalysisBean {

    /**
     * Fruit section: its own summary, images, count and a list of per-sample fruit records.
     */
    @JSONField(name = "fruitVo")
    private FruitVoDTO fruitVo;
    /**
     * Petiole section: a summary text, an archivesId and the petiole sample records, with no id
     * field of its own.
     */
    @JSONField(name = "petioleVo")
    private PetioleVoDTO petioleVo;
    /**
     * Soil section: a summary text, an id, an archivesId and the soil sample records.
     */
    @JSONField(name = "soilVo")
    private SoilVoDTO soilVo;

    /**
     * Returns the stored section reference itself, so edits made through it change this bean.
     */
    public FruitVoDTO getFruitVo() {
        return fruitVo;
    }

    public PetioleVoDTO getPetioleVo() {
        return petioleVo;
    }

    public SoilVoDTO getSoilVo() {
        return soilVo;
    }

    public void setFruitVo(FruitVoDTO fruitVo) {
        this.fruitVo = fruitVo;
    }

    public void setPetioleVo(PetioleVoDTO petioleVo) {
        this.petioleVo = petioleVo;
    }

    public void setSoilVo(SoilVoDTO soilVo) {
        this.soilVo = soilVo;
    }

    /**
     * Fruit summary block. Unlike the list items below, its detectionNum is an int, so a JSON
     * count such as 4 lands here as the number 4. The same key in each item is kept as the text
     * "4".
     */
    public static class FruitVoDTO {

        /**
         * Primitive int, so a missing key leaves 0, which cannot be told apart from a real value
         * of 0.
         */
        @JSONField(name = "archivesId")
        private int archivesId;
        @JSONField(name = "detectionAnalysis")
        private String detectionAnalysis;
        @JSONField(name = "detectionImages")
        private String detectionImages;
        /**
         * Defaults to 0 when absent, like archivesId; compare it with the item-level detectionNum
         * only after parsing that String.
         */
        @JSONField(name = "detectionNum")
        private int detectionNum;
        /**
         * Null when the key is absent, and an empty list when the JSON sends an empty array. Check
         * both cases before iterating.
         */
        @JSONField(name = "fruitVoList")
        private List<FruitVoListDTO> fruitVoList;
        @JSONField(name = "id")
        private String id;
        /**
         * Typed as Object, so it keeps whatever fastjson parsed for this key, for example a
         * JSONArray for an array or a String for text. Check the runtime type before casting.
         */
        @JSONField(name = "showFruitVoList")
        private Object showFruitVoList;

        public int getArchivesId() {
            return archivesId;
        }

        public String getDetectionAnalysis() {
            return detectionAnalysis;
        }

        public String getDetectionImages() {
            return detectionImages;
        }

        public int getDetectionNum() {
            return detectionNum;
        }

        /**
         * Returns the list reference held in the field, not a copy, so adding or removing items
         * through it changes this object.
         */
        public List<FruitVoListDTO> getFruitVoList() {
            return fruitVoList;
        }

        public String getId() {
            return id;
        }

        public Object getShowFruitVoList() {
            return showFruitVoList;
        }

        public void setArchivesId(int archivesId) {
            this.archivesId = archivesId;
        }

        public void setDetectionAnalysis(String detectionAnalysis) {
            this.detectionAnalysis = detectionAnalysis;
        }

        public void setDetectionImages(String detectionImages) {
            this.detectionImages = detectionImages;
        }

        public void setDetectionNum(int detectionNum) {
            this.detectionNum = detectionNum;
        }

        /**
         * Stores the caller's list reference as is; later edits the caller makes to that list are
         * visible here.
         */
        public void setFruitVoList(List<FruitVoListDTO> fruitVoList) {
            this.fruitVoList = fruitVoList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShowFruitVoList(Object showFruitVoList) {
            this.showFruitVoList = showFruitVoList;
        }

        /**
         * One fruit sample record inside fruitVoList. Several keys share names with the parent
         * block, yet their types can differ, as with detectionNum. The averageValue, sampleList
         * and target fields appear only on this record type.
         */
        public static class FruitVoListDTO {

            @JSONField(name = "archivesId")
            private int archivesId;
            /**
             * A double, so a JSON value such as 12.5 keeps its fraction, and a missing key reads
             * as 0.0.
             */
            @JSONField(name = "averageValue")
            private double averageValue;
            @JSONField(name = "createName")
            private String createName;
            @JSONField(name = "cropCode")
            private String cropCode;
            @JSONField(name = "cropName")
            private String cropName;
            @JSONField(name = "detectionAnalysis")
            private String detectionAnalysis;
            @JSONField(name = "detectionImages")
            private String detectionImages;
            /**
             * Held as text even though the parent block holds a number under the same key. Compare
             * or parse it as a String, for example "4", not as 4.
             */
            @JSONField(name = "detectionNum")
            private String detectionNum;
            @JSONField(name = "farmName")
            private String farmName;
            @JSONField(name = "id")
            private String id;
            @JSONField(name = "orgCode")
            private String orgCode;
            @JSONField(name = "orgName")
            private String orgName;
            /**
             * Typed as one String, not a List, so whatever this key carries is kept as a single
             * text value that the caller must parse if it needs items.
             */
            @JSONField(name = "sampleList")
            private String sampleList;
            /**
             * Kept as raw text; this class does no date parsing or formatting.
             */
            @JSONField(name = "samplingTime")
            private String samplingTime;
            @JSONField(name = "target")
            private String target;
            /**
             * Starts with a fixed label. A record built in code, or parsed from JSON that lacks
             * this key, still carries it, because the default constructor sets it before fastjson
             * applies any keys.
             */
            @JSONField(name = "typeName")
            private String typeName = "果品理化分析";

            public int getArchivesId() {
                return archivesId;
            }

            public double getAverageValue() {
                return averageValue;
            }

            public String getCreateName() {
                return createName;
            }

            public String getCropCode() {
                return cropCode;
            }

            public String getCropName() {
                return cropName;
            }

            public String getDetectionAnalysis() {
                return detectionAnalysis;
            }

            public String getDetectionImages() {
                return detectionImages;
            }

            /**
             * Returns text, unlike FruitVoDTO.getDetectionNum, which returns an int.
             */
            public String getDetectionNum() {
                return detectionNum;
            }

            public String getFarmName() {
                return farmName;
            }

            public String getId() {
                return id;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getSampleList() {
                return sampleList;
            }

            public String getSamplingTime() {
                return samplingTime;
            }

            public String getTarget() {
                return target;
            }

            public void setArchivesId(int archivesId) {
                this.archivesId = archivesId;
            }

            public void setAverageValue(double averageValue) {
                this.averageValue = averageValue;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public void setCropCode(String cropCode) {
                this.cropCode = cropCode;
            }

            public void setCropName(String cropName) {
                this.cropName = cropName;
            }

            public void setDetectionAnalysis(String detectionAnalysis) {
                this.detectionAnalysis = detectionAnalysis;
            }

            public void setDetectionImages(String detectionImages) {
                this.detectionImages = detectionImages;
            }

            public void setDetectionNum(String detectionNum) {
                this.detectionNum = detectionNum;
            }

            public void setFarmName(String farmName) {
                this.farmName = farmName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public void setSampleList(String sampleList) {
                this.sampleList = sampleList;
            }

            public void setSamplingTime(String samplingTime) {
                this.samplingTime = samplingTime;
            }

            public void setTarget(String target) {
                this.target = target;
            }
        }
    }

    /**
     * Petiole summary block. It has no id field, unlike the fruit and soil blocks, so only
     * archivesId and the summary text sit beside the list.
     */
    public static class PetioleVoDTO {

        @JSONField(name = "archivesId")
        private int archivesId;
        @JSONField(name = "detectionAnalysis")
        private String detectionAnalysis;
        /**
         * Per-sample petiole records. It follows the same null versus empty rule as fruitVoList.
         */
        @JSONField(name = "petioleVoList")
        private List<PetioleVoListDTO> petioleVoList;

        public int getArchivesId() {
            return archivesId;
        }

        public String getDetectionAnalysis() {
            return detectionAnalysis;
        }

        /**
         * Returns the held list reference, so changes made through it show up in this block.
         */
        public List<PetioleVoListDTO> getPetioleVoList() {
            return petioleVoList;
        }

        public void setArchivesId(int archivesId) {
            this.archivesId = archivesId;
        }

        public void setDetectionAnalysis(String detectionAnalysis) {
            this.detectionAnalysis = detectionAnalysis;
        }

        public void setPetioleVoList(List<PetioleVoListDTO> petioleVoList) {
            this.petioleVoList = petioleVoList;
        }

        /**
         * One petiole sample: location ids and names, labels, and one purity value per element
         * symbol. Unlike the fruit record, this class exposes typeName through a getter and a
         * setter, so the preset label can be read or replaced.
         */
        public static class PetioleVoListDTO {

            @JSONField(name = "archivesId")
            private int archivesId;
            @JSONField(name = "createName")
            private String createName;
            @JSONField(name = "cropCode")
            private String cropCode;
            @JSONField(name = "cropName")
            private String cropName;
            @JSONField(name = "detectionAnalysis")
            private String detectionAnalysis;
            @JSONField(name = "detectionImages")
            private String detectionImages;
            @JSONField(name = "detectionNum")
            private String detectionNum;
            /**
             * farmId and landId are ints that default to 0 when absent. farmName and landName are
             * Strings that stay null in that case.
             */
            @JSONField(name = "farmId")
            private int farmId;
            @JSONField(name = "farmName")
            private String farmName;
            @JSONField(name = "id")
            private String id;
            @JSONField(name = "landId")
            private int landId;
            @JSONField(name = "landName")
            private String landName;
            @JSONField(name = "orgCode")
            private String orgCode;
            @JSONField(name = "orgName")
            private String orgName;
            /**
             * The purity fields from here to purityZn are all primitive doubles, so each missing
             * key reads as 0.0. A measured 0.0 and an absent value look the same to callers.
             */
            @JSONField(name = "purityB")
            private double purityB;
            @JSONField(name = "purityCa")
            private double purityCa;
            @JSONField(name = "purityCu")
            private double purityCu;
            @JSONField(name = "purityFe")
            private double purityFe;
            @JSONField(name = "purityH")
            private double purityH;
            @JSONField(name = "purityK")
            private double purityK;
            @JSONField(name = "purityMg")
            private double purityMg;
            @JSONField(name = "purityMn")
            private double purityMn;
            @JSONField(name = "purityP")
            private double purityP;
            @JSONField(name = "purityZn")
            private double purityZn;
            /**
             * Free text held as a single String; no structure is parsed from it here.
             */
            @JSONField(name = "sampleInfo")
            private String sampleInfo;
            @JSONField(name = "samplingTime")
            private String samplingTime;
            /**
             * Preset label used until a JSON typeName key, or a call to setTypeName, replaces it.
             */
            @JSONField(name = "typeName")
            private String typeName = "叶片检测";

            public int getArchivesId() {
                return archivesId;
            }

            public String getCreateName() {
                return createName;
            }

            public String getCropCode() {
                return cropCode;
            }

            public String getCropName() {
                return cropName;
            }

            public String getDetectionAnalysis() {
                return detectionAnalysis;
            }

            public String getDetectionImages() {
                return detectionImages;
            }

            public String getDetectionNum() {
                return detectionNum;
            }

            public int getFarmId() {
                return farmId;
            }

            public String getFarmName() {
                return farmName;
            }

            public String getId() {
                return id;
            }

            public int getLandId() {
                return landId;
            }

            public String getLandName() {
                return landName;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public String getOrgName() {
                return orgName;
            }

            public double getPurityB() {
                return purityB;
            }

            public double getPurityCa() {
                return purityCa;
            }

            public double getPurityCu() {
                return purityCu;
            }

            public double getPurityFe() {
                return purityFe;
            }

            public double getPurityH() {
                return purityH;
            }

            public double getPurityK() {
                return purityK;
            }

            public double getPurityMg() {
                return purityMg;
            }

            public double getPurityMn() {
                return purityMn;
            }

            public double getPurityP() {
                return purityP;
            }

            public double getPurityZn() {
                return purityZn;
            }

            public String getSampleInfo() {
                return sampleInfo;
            }

            public String getSamplingTime() {
                return samplingTime;
            }

            /**
             * Returns the field as is. After setTypeName(null) it yields null, unlike the soil
             * record's getter, which maps that case to an empty string.
             */
            public String getTypeName() {
                return typeName;
            }

            public void setArchivesId(int archivesId) {
                this.archivesId = archivesId;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public void setCropCode(String cropCode) {
                this.cropCode = cropCode;
            }

            public void setCropName(String cropName) {
                this.cropName = cropName;
            }

            public void setDetectionAnalysis(String detectionAnalysis) {
                this.detectionAnalysis = detectionAnalysis;
            }

            public void setDetectionImages(String detectionImages) {
                this.detectionImages = detectionImages;
            }

            public void setDetectionNum(String detectionNum) {
                this.detectionNum = detectionNum;
            }

            public void setFarmId(int farmId) {
                this.farmId = farmId;
            }

            public void setFarmName(String farmName) {
                this.farmName = farmName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLandId(int landId) {
                this.landId = landId;
            }

            public void setLandName(String landName) {
                this.landName = landName;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public void setPurityB(double purityB) {
                this.purityB = purityB;
            }

            public void setPurityCa(double purityCa) {
                this.purityCa = purityCa;
            }

            public void setPurityCu(double purityCu) {
                this.purityCu = purityCu;
            }

            public void setPurityFe(double purityFe) {
                this.purityFe = purityFe;
            }

            public void setPurityH(double purityH) {
                this.purityH = purityH;
            }

            public void setPurityK(double purityK) {
                this.purityK = purityK;
            }

            public void setPurityMg(double purityMg) {
                this.purityMg = purityMg;
            }

            public void setPurityMn(double purityMn) {
                this.purityMn = purityMn;
            }

            public void setPurityP(double purityP) {
                this.purityP = purityP;
            }

            public void setPurityZn(double purityZn) {
                this.purityZn = purityZn;
            }

            public void setSampleInfo(String sampleInfo) {
                this.sampleInfo = sampleInfo;
            }

            public void setSamplingTime(String samplingTime) {
                this.samplingTime = samplingTime;
            }

            /**
             * Stores any value, including null, with no check; getTypeName then returns exactly
             * what was stored.
             */
            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }

    /**
     * Soil summary block with its own id. Its records use effectivity, exchangeable, pH and
     * organic values instead of the petiole purity values.
     */
    public static class SoilVoDTO {

        @JSONField(name = "archivesId")
        private int archivesId;
        @JSONField(name = "detectionAnalysis")
        private String detectionAnalysis;
        @JSONField(name = "id")
        private String id;
        /**
         * Per-sample soil records. The field is null when the key is absent and an empty list for
         * an empty JSON array.
         */
        @JSONField(name = "soilVoList")
        private List<SoilVoListDTO> soilVoList;

        public int getArchivesId() {
            return archivesId;
        }

        public String getDetectionAnalysis() {
            return detectionAnalysis;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the held list reference, not a copy.
         */
        public List<SoilVoListDTO> getSoilVoList() {
            return soilVoList;
        }

        public void setArchivesId(int archivesId) {
            this.archivesId = archivesId;
        }

        public void setDetectionAnalysis(String detectionAnalysis) {
            this.detectionAnalysis = detectionAnalysis;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSoilVoList(List<SoilVoListDTO> soilVoList) {
            this.soilVoList = soilVoList;
        }

        /**
         * One soil sample record. Most measurements are doubles that default to 0.0. Two of them
         * are typed as Object, and the typeName getter never returns null.
         */
        public static class SoilVoListDTO {

            @JSONField(name = "archivesId")
            private int archivesId;
            @JSONField(name = "createName")
            private String createName;
            @JSONField(name = "cropCode")
            private String cropCode;
            @JSONField(name = "cropName")
            private String cropName;
            @JSONField(name = "detectionAnalysis")
            private String detectionAnalysis;
            @JSONField(name = "detectionImages")
            private String detectionImages;
            /**
             * Text, as in the other record types, so a value such as "7" must be parsed before any
             * numeric use.
             */
            @JSONField(name = "detectionNum")
            private String detectionNum;
            /**
             * effectivityB, effectivityCu, effectivityFe, effectivityP and effectivityS are
             * doubles. A JSON number such as 0.35 maps straight in, and a missing key leaves 0.0.
             */
            @JSONField(name = "effectivityB")
            private double effectivityB;
            @JSONField(name = "effectivityCu")
            private double effectivityCu;
            @JSONField(name = "effectivityFe")
            private double effectivityFe;
            /**
             * Like effectivityZn below, this is an Object, so it keeps the parsed value in
             * whatever form fastjson produced, for example a BigDecimal for 1.2 or a String for
             * "1.2". It cannot be read as a double without a type check and a conversion.
             */
            @JSONField(name = "effectivityMn")
            private Object effectivityMn;
            @JSONField(name = "effectivityP")
            private double effectivityP;
            @JSONField(name = "effectivityS")
            private double effectivityS;
            /**
             * Uses the same Object typing as effectivityMn. Both need that handling whenever they
             * are shown beside or compared with the double effectivity fields.
             */
            @JSONField(name = "effectivityZn")
            private Object effectivityZn;
            /**
             * exchangeableCa and exchangeableMg are doubles with the usual 0.0 default for a
             * missing key.
             */
            @JSONField(name = "exchangeableCa")
            private double exchangeableCa;
            @JSONField(name = "exchangeableMg")
            private double exchangeableMg;
            @JSONField(name = "farmId")
            private int farmId;
            @JSONField(name = "id")
            private String id;
            @JSONField(name = "landId")
            private int landId;
            @JSONField(name = "landName")
            private String landName;
            @JSONField(name = "orgCode")
            private String orgCode;
            @JSONField(name = "orgName")
            private String orgName;
            /**
             * organicMatter, ph, quickK and quickN are doubles, so a reading such as a pH of 6.8
             * keeps its fraction, and 0.0 means either a real reading or no key.
             */
            @JSONField(name = "organicMatter")
            private double organicMatter;
            @JSONField(name = "ph")
            private double ph;
            @JSONField(name = "quickK")
            private double quickK;
            @JSONField(name = "quickN")
            private double quickN;
            /**
             * An int, unlike the measurement fields, so it defaults to 0 when the key is missing
             * and holds whole numbers only.
             */
            @JSONField(name = "samplingDepth")
            private int samplingDepth;
            @JSONField(name = "samplingTime")
            private String samplingTime;
            /**
             * Preset label. The getter below also guards it against null and empty values.
             */
            @JSONField(name = "typeName")
            private String typeName = "土壤检测";
            /**
             * Starts as an empty string rather than null, so getFarmName returns a non-null value
             * until setFarmName is given null. The other record types leave farmName null by
             * default.
             */
            @JSONField(name = "farmName")
            private String farmName = "";

            public int getArchivesId() {
                return archivesId;
            }

            public String getCreateName() {
                return createName;
            }

            public String getCropCode() {
                return cropCode;
            }

            public String getCropName() {
                return cropName;
            }

            public String getDetectionAnalysis() {
                return detectionAnalysis;
            }

            public String getDetectionImages() {
                return detectionImages;
            }

            public String getDetectionNum() {
                return detectionNum;
            }

            public double getEffectivityB() {
                return effectivityB;
            }

            public double getEffectivityCu() {
                return effectivityCu;
            }

            public double getEffectivityFe() {
                return effectivityFe;
            }

            /**
             * Returns the raw parsed object, which may be null, a number type or text depending on
             * the JSON.
             */
            public Object getEffectivityMn() {
                return effectivityMn;
            }

            public double getEffectivityP() {
                return effectivityP;
            }

            public double getEffectivityS() {
                return effectivityS;
            }

            /**
             * Returns the raw parsed object, just as getEffectivityMn does, with no conversion.
             */
            public Object getEffectivityZn() {
                return effectivityZn;
            }

            public double getExchangeableCa() {
                return exchangeableCa;
            }

            public double getExchangeableMg() {
                return exchangeableMg;
            }

            public int getFarmId() {
                return farmId;
            }

            /**
             * Returns the field directly, with no null guard. The guard here comes only from the
             * empty-string initial value.
             */
            public String getFarmName() {
                return farmName;
            }

            public String getId() {
                return id;
            }

            public int getLandId() {
                return landId;
            }

            public String getLandName() {
                return landName;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public String getOrgName() {
                return orgName;
            }

            public double getOrganicMatter() {
                return organicMatter;
            }

            public double getPh() {
                return ph;
            }

            public double getQuickK() {
                return quickK;
            }

            public double getQuickN() {
                return quickN;
            }

            public int getSamplingDepth() {
                return samplingDepth;
            }

            public String getSamplingTime() {
                return samplingTime;
            }

            /**
             * Maps a null or empty typeName to "" through ObjectUtils.isEmpty, so callers can use
             * the result without a null check. For example, after setTypeName(null) this returns
             * "", and after setTypeName("x") it returns "x".
             */
            public String getTypeName() {
                return ObjectUtils.isEmpty(typeName) ? "" : typeName;
            }

            public void setArchivesId(int archivesId) {
                this.archivesId = archivesId;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public void setCropCode(String cropCode) {
                this.cropCode = cropCode;
            }

            public void setCropName(String cropName) {
                this.cropName = cropName;
            }

            public void setDetectionAnalysis(String detectionAnalysis) {
                this.detectionAnalysis = detectionAnalysis;
            }

            public void setDetectionImages(String detectionImages) {
                this.detectionImages = detectionImages;
            }

            public void setDetectionNum(String detectionNum) {
                this.detectionNum = detectionNum;
            }

            public void setEffectivityB(double effectivityB) {
                this.effectivityB = effectivityB;
            }

            public void setEffectivityCu(double effectivityCu) {
                this.effectivityCu = effectivityCu;
            }

            public void setEffectivityFe(double effectivityFe) {
                this.effectivityFe = effectivityFe;
            }

            /**
             * Accepts any object and stores it as is; no conversion to a number happens here.
             */
            public void setEffectivityMn(Object effectivityMn) {
                this.effectivityMn = effectivityMn;
            }

            public void setEffectivityP(double effectivityP) {
                this.effectivityP = effectivityP;
            }

            public void setEffectivityS(double effectivityS) {
                this.effectivityS = effectivityS;
            }

            /**
             * Stores any object as is, matching setEffectivityMn.
             */
            public void setEffectivityZn(Object effectivityZn) {
                this.effectivityZn = effectivityZn;
            }

            public void setExchangeableCa(double exchangeableCa) {
                this.exchangeableCa = exchangeableCa;
            }

            public void setExchangeableMg(double exchangeableMg) {
                this.exchangeableMg = exchangeableMg;
            }

            public void setFarmId(int farmId) {
                this.farmId = farmId;
            }

            public void setFarmName(String farmName) {
                this.farmName = farmName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLandId(int landId) {
                this.landId = landId;
            }

            public void setLandName(String landName) {
                this.landName = landName;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public void setOrganicMatter(double organicMatter) {
                this.organicMatter = organicMatter;
            }

            public void setPh(double ph) {
                this.ph = ph;
            }

            public void setQuickK(double quickK) {
                this.quickK = quickK;
            }

            public void setQuickN(double quickN) {
                this.quickN = quickN;
            }

            public void setSamplingDepth(int samplingDepth) {
                this.samplingDepth = samplingDepth;
            }

            public void setSamplingTime(String samplingTime) {
                this.samplingTime = samplingTime;
            }

            /**
             * Stores the value as given, including null or empty text. The mapping to "" happens
             * only when getTypeName reads it.
             */
            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
