/*
 * Holds one crop variety record, filled by fastjson from the JSON keys named in each JSONField,
 * and lets that record travel between Android components as a Parcelable. writeToParcel flattens
 * the fields in a fixed order: resistanceMap as a count followed by key/value strings, then the
 * scalar fields, then resistanceDTOList as a count followed by a key and a typed DiseaseDTO list
 * per entry. The protected constructor, used by CREATOR, and readFromParcel read the same sequence
 * back. Nested DiseaseDTO records are written by their own writeToParcel and rebuilt through
 * DiseaseDTO.CREATOR. Both map setters and writeToParcel turn a null map into an empty one.
 */
package com.solviza.argc.monitoring.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchKindBean implements Parcelable {

    /**
     * Plain string-to-string map. In a parcel it is stored as an entry count followed by
     * alternating key and value strings.
     */
    @JSONField(name = "resistanceMap")
    private Map<String, String> resistanceMap;
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "cropName")
    private String cropName;
    @JSONField(name = "varietyName")
    private String varietyName;
    @JSONField(name = "code")
    private String code;
    @JSONField(name = "maturityName")
    private String maturityName;
    /**
     * periodDaysHeight and periodDaysLow are boxed so that an absent JSON value stays null.
     * writeValue and readValue carry that null across a parcel.
     */
    @JSONField(name = "periodDaysHeight")
    private Integer periodDaysHeight;
    @JSONField(name = "periodDaysLow")
    private Integer periodDaysLow;
    @JSONField(name = "yieldHeight")
    private String yieldHeight;
    @JSONField(name = "yieldLow")
    private String yieldLow;
    @JSONField(name = "activeTemperatureHeight")
    private String activeTemperatureHeight;
    @JSONField(name = "activeTemperatureLow")
    private String activeTemperatureLow;
    @JSONField(name = "cultivationPoints")
    private String cultivationPoints;
    /**
     * Despite the name, this is a map from a string key to a list of DiseaseDTO records, not a
     * list.
     */
    @JSONField(name = "resistanceDTOList")
    private Map<String, List<ResistanceDTOListDTO.DiseaseDTO>> resistanceDTOList;

    /**
     * A null argument is replaced by an empty map, so after this setter runs getResistanceDTOList
     * returns a map, never null.
     */
    public void setResistanceDTOList(Map<String, List<ResistanceDTOListDTO.DiseaseDTO>> resistanceDTOList) {
        if (resistanceDTOList == null) resistanceDTOList = new HashMap<>(0);
        this.resistanceDTOList = resistanceDTOList;
    }

    /**
     * Same null-to-empty rule as setResistanceDTOList. A bean that went through this setter writes
     * a count of 0 rather than tripping over a null map.
     */
    public void setResistanceMap(Map<String, String> resistanceMap) {
        if (resistanceMap == null) resistanceMap = new HashMap<>(0);
        this.resistanceMap = resistanceMap;
    }

    /**
     * The write order here is the whole wire format. The protected constructor and readFromParcel
     * read positionally, so any field added, removed or reordered must change all three methods in
     * step, or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Replacing null with an empty map also stores it in the field, so writing a bean changes
        // it: afterwards getResistanceMap returns an empty map instead of null.
        if (resistanceMap == null) resistanceMap = new HashMap<>(0);
        // Example: a map of {"a":"b", "c":"d"} is written as int 2, then "a","b","c","d" in
        // HashMap iteration order. The reader re-inserts the pairs into a HashMap, so the order is
        // not relied upon.
        dest.writeInt(resistanceMap.size());
        for (Map.Entry<String, String> stringStringEntry : resistanceMap.entrySet()) {
            dest.writeString(stringStringEntry.getKey());
            dest.writeString(stringStringEntry.getValue());
        }
        dest.writeString(this.id);
        dest.writeString(this.cropName);
        dest.writeString(this.varietyName);
        dest.writeString(this.code);
        dest.writeString(this.maturityName);
        // writeValue tags the value with its type, so a null Integer is written and read back as
        // null. A plain writeInt could not carry that null.
        dest.writeValue(this.periodDaysHeight);
        dest.writeValue(this.periodDaysLow);
        dest.writeString(this.yieldHeight);
        dest.writeString(this.yieldLow);
        dest.writeString(this.activeTemperatureHeight);
        dest.writeString(this.activeTemperatureLow);
        dest.writeString(this.cultivationPoints);
        // Same null-to-empty replacement as resistanceMap, also kept in the field.
        if (resistanceDTOList == null) resistanceDTOList = new HashMap<>(0);
        dest.writeInt(resistanceDTOList.size());
        for (Map.Entry<String, List<ResistanceDTOListDTO.DiseaseDTO>> stringStringEntry : resistanceDTOList.entrySet()) {
            dest.writeString(stringStringEntry.getKey());
            // writeTypedList calls writeToParcel on each DiseaseDTO in the list. The reading side
            // rebuilds the list with createTypedArrayList and DiseaseDTO.CREATOR.
            dest.writeTypedList(stringStringEntry.getValue());
        }
    }

    /**
     * Refills an existing instance in place, in the same order the protected constructor uses. The
     * parcel must be positioned at the start of data written by writeToParcel. Both maps are
     * replaced by new HashMaps rather than merged into the old ones.
     */
    public void readFromParcel(Parcel source) {
        int resistanceMapSize = source.readInt();
        // The entry count read here also sets the map's initial capacity. A count of 0, written
        // for a bean whose map was null or empty, reads back as an empty map, not null.
        this.resistanceMap = new HashMap<>(resistanceMapSize);
        for (int i = 0; i < resistanceMapSize; i++) {
            String key = source.readString();
            String value = source.readString();
            this.resistanceMap.put(key, value);
        }
        this.id = source.readString();
        this.cropName = source.readString();
        this.varietyName = source.readString();
        this.code = source.readString();
        this.maturityName = source.readString();
        // The cast holds because writeValue stored either an Integer or null at this position.
        this.periodDaysHeight = (Integer) source.readValue(Integer.class.getClassLoader());
        this.periodDaysLow = (Integer) source.readValue(Integer.class.getClassLoader());
        this.yieldHeight = source.readString();
        this.yieldLow = source.readString();
        this.activeTemperatureHeight = source.readString();
        this.activeTemperatureLow = source.readString();
        this.cultivationPoints = source.readString();
        // This count was written only after all the scalar fields. Reading it earlier would take a
        // string's bytes as the count.
        int resistanceDTOListSize = source.readInt();
        this.resistanceDTOList = new HashMap<>(resistanceDTOListSize);
        for (int i = 0; i < resistanceDTOListSize; i++) {
            String key = source.readString();
            List<ResistanceDTOListDTO.DiseaseDTO> value = source.createTypedArrayList(ResistanceDTOListDTO.DiseaseDTO.CREATOR);
            this.resistanceDTOList.put(key, value);
        }
    }

    /**
     * Every field starts out null, including both maps. The getters return null until a setter or
     * writeToParcel fills the maps.
     */
    public SearchKindBean() {
    }

    /**
     * Android's CREATOR uses this constructor to rebuild a bean from a parcel. Its steps mirror
     * readFromParcel one for one and must stay in the order writeToParcel uses.
     */
    protected SearchKindBean(Parcel in) {
        int resistanceMapSize = in.readInt();
        this.resistanceMap = new HashMap<>(resistanceMapSize);
        for (int i = 0; i < resistanceMapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.resistanceMap.put(key, value);
        }
        this.id = in.readString();
        this.cropName = in.readString();
        this.varietyName = in.readString();
        this.code = in.readString();
        this.maturityName = in.readString();
        this.periodDaysHeight = (Integer) in.readValue(Integer.class.getClassLoader());
        this.periodDaysLow = (Integer) in.readValue(Integer.class.getClassLoader());
        this.yieldHeight = in.readString();
        this.yieldLow = in.readString();
        this.activeTemperatureHeight = in.readString();
        this.activeTemperatureLow = in.readString();
        this.cultivationPoints = in.readString();
        int resistanceDTOListSize = in.readInt();
        this.resistanceDTOList = new HashMap<>(resistanceDTOListSize);
        for (int i = 0; i < resistanceDTOListSize; i++) {
            String key = in.readString();
            List<ResistanceDTOListDTO.DiseaseDTO> value = in.createTypedArrayList(ResistanceDTOListDTO.DiseaseDTO.CREATOR);
            this.resistanceDTOList.put(key, value);
        }
    }

    /**
     * Android looks up this field by its name when unparcelling. newArray only allocates the
     * array, and every slot starts as null.
     */
    public static final Creator<SearchKindBean> CREATOR = new Creator<SearchKindBean>() {
        @Override
        public SearchKindBean createFromParcel(Parcel source) {
            return new SearchKindBean(source);
        }

        @Override
        public SearchKindBean[] newArray(int size) {
            return new SearchKindBean[size];
        }
    };

    /**
     * Returning 0 marks the parcel contents as holding no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null for a bean made with the no-arg constructor until setResistanceMap or writeToParcel has
     * run.
     */
    public Map<String, String> getResistanceMap() {
        return resistanceMap;
    }

    public String getId() {
        return id;
    }

    public String getCropName() {
        return cropName;
    }

    public String getVarietyName() {
        return varietyName;
    }

    public String getCode() {
        return code;
    }

    public String getMaturityName() {
        return maturityName;
    }

    public Integer getPeriodDaysHeight() {
        return periodDaysHeight;
    }

    public Integer getPeriodDaysLow() {
        return periodDaysLow;
    }

    public String getYieldHeight() {
        return yieldHeight;
    }

    public String getYieldLow() {
        return yieldLow;
    }

    public String getActiveTemperatureHeight() {
        return activeTemperatureHeight;
    }

    public String getActiveTemperatureLow() {
        return activeTemperatureLow;
    }

    public String getCultivationPoints() {
        return cultivationPoints;
    }

    public Map<String, List<ResistanceDTOListDTO.DiseaseDTO>> getResistanceDTOList() {
        return resistanceDTOList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setVarietyName(String varietyName) {
        this.varietyName = varietyName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMaturityName(String maturityName) {
        this.maturityName = maturityName;
    }

    public void setPeriodDaysHeight(Integer periodDaysHeight) {
        this.periodDaysHeight = periodDaysHeight;
    }

    public void setPeriodDaysLow(Integer periodDaysLow) {
        this.periodDaysLow = periodDaysLow;
    }

    public void setYieldHeight(String yieldHeight) {
        this.yieldHeight = yieldHeight;
    }

    public void setYieldLow(String yieldLow) {
        this.yieldLow = yieldLow;
    }

    public void setActiveTemperatureHeight(String activeTemperatureHeight) {
        this.activeTemperatureHeight = activeTemperatureHeight;
    }

    public void setActiveTemperatureLow(String activeTemperatureLow) {
        this.activeTemperatureLow = activeTemperatureLow;
    }

    public void setCultivationPoints(String cultivationPoints) {
        this.cultivationPoints = cultivationPoints;
    }


    /**
     * Wraps a list of DiseaseDTO records. Its parcel form is only that typed list, written and
     * read through DiseaseDTO.CREATOR.
     */
    public static class ResistanceDTOListDTO implements Parcelable {

        @JSONField(name = "disease")
        private List<DiseaseDTO> disease;


        public static final Creator<ResistanceDTOListDTO> CREATOR = new Creator<ResistanceDTOListDTO>() {
            @Override
            public ResistanceDTOListDTO createFromParcel(Parcel source) {
                return new ResistanceDTOListDTO(source);
            }

            @Override
            public ResistanceDTOListDTO[] newArray(int size) {
                return new ResistanceDTOListDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads back the single typed list that writeToParcel below writes.
         */
        protected ResistanceDTOListDTO(Parcel in) {
            disease = in.createTypedArrayList(DiseaseDTO.CREATOR);
        }

        public void setDisease(List<DiseaseDTO> disease) {
            this.disease = disease;
        }

        public List<DiseaseDTO> getDisease() {
            return disease;
        }

        public ResistanceDTOListDTO() {
        }


        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeTypedList(disease);
        }

        /**
         * One resistance record plus its record-keeping fields. The three Integer fields are
         * parcelled with an explicit presence byte, and the strings go through
         * writeString/readString.
         */
        public static class DiseaseDTO implements Parcelable {
            @JSONField(name = "id")
            private Integer id;
            @JSONField(name = "uuid")
            private String uuid;
            @JSONField(name = "gmtCreated")
            private String gmtCreated;
            @JSONField(name = "userCreated")
            private String userCreated;
            @JSONField(name = "gmtModified")
            private String gmtModified;
            @JSONField(name = "userModified")
            private String userModified;
            @JSONField(name = "deleted")
            private Integer deleted;
            @JSONField(name = "version")
            private Integer version;
            @JSONField(name = "resistance")
            private String resistance;
            @JSONField(name = "resistanceLevel")
            private String resistanceLevel;
            @JSONField(name = "resistanceCategry")
            private String resistanceCategry;
            @JSONField(name = "categoryId")
            private String categoryId;
            @JSONField(name = "resistanceCode")
            private String resistanceCode;
            @JSONField(name = "resistanceLevelCode")
            private String resistanceLevelCode;
            @JSONField(name = "resistanceCategryCode")
            private String resistanceCategryCode;

            public static final Creator<DiseaseDTO> CREATOR = new Creator<DiseaseDTO>() {
                @Override
                public DiseaseDTO createFromParcel(Parcel source) {
                    return new DiseaseDTO(source);
                }

                @Override
                public DiseaseDTO[] newArray(int size) {
                    return new DiseaseDTO[size];
                }
            };

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                // A presence byte comes before each nullable Integer: 0 means null and no int
                // follows, 1 means an int follows. Example: id = 42 is written as byte 1, then int
                // 42, while a null id is written as byte 0 alone.
                if (id == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(this.id);
                }
                // writeString accepts null, and readString returns it as null, so these string
                // fields need no flag.
                dest.writeString(this.uuid);
                dest.writeString(this.gmtCreated);
                dest.writeString(this.userCreated);
                dest.writeString(this.gmtModified);
                dest.writeString(this.userModified);
                // Same presence-byte scheme as id, so deleted and version each take either 1 byte
                // or 5 bytes.
                if (deleted == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(this.deleted);
                }
                if (version == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(this.version);
                }
                dest.writeString(this.resistance);
                dest.writeString(this.resistanceLevel);
                dest.writeString(this.resistanceCategry);
                dest.writeString(this.categoryId);
                dest.writeString(this.resistanceCode);
                dest.writeString(this.resistanceLevelCode);
                dest.writeString(this.resistanceCategryCode);
            }

            /**
             * Reads in exactly the order writeToParcel writes. Each flag byte is read before its
             * int, and the int is read only when the flag is not 0.
             */
            protected DiseaseDTO(Parcel in) {
                if (in.readByte() == 0) {
                    this.id = null;
                } else {
                    this.id = in.readInt();
                }
                this.uuid = in.readString();
                this.gmtCreated = in.readString();
                this.userCreated = in.readString();
                this.gmtModified = in.readString();
                this.userModified = in.readString();
                if (in.readByte() == 0) {
                    this.deleted = null;
                } else {
                    this.deleted = in.readInt();
                }
                if (in.readByte() == 0) {
                    this.version = null;
                } else {
                    this.version = in.readInt();
                }
                this.resistance = in.readString();
                this.resistanceLevel = in.readString();
                this.resistanceCategry = in.readString();
                this.categoryId = in.readString();
                this.resistanceCode = in.readString();
                this.resistanceLevelCode = in.readString();
                this.resistanceCategryCode = in.readString();
            }

            public DiseaseDTO() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public Integer getId() {
                return id;
            }

            public String getUuid() {
                return uuid;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public String getUserCreated() {
                return userCreated;
            }

            public String getGmtModified() {
                return gmtModified;
            }

            public String getUserModified() {
                return userModified;
            }

            public Integer getDeleted() {
                return deleted;
            }

            public Integer getVersion() {
                return version;
            }

            public String getResistance() {
                return resistance;
            }

            public String getResistanceLevel() {
                return resistanceLevel;
            }

            public String getResistanceCategry() {
                return resistanceCategry;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getResistanceCode() {
                return resistanceCode;
            }

            public String getResistanceLevelCode() {
                return resistanceLevelCode;
            }

            public String getResistanceCategryCode() {
                return resistanceCategryCode;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public void setGmtCreated(String gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            public void setUserCreated(String userCreated) {
                this.userCreated = userCreated;
            }

            public void setGmtModified(String gmtModified) {
                this.gmtModified = gmtModified;
            }

            public void setUserModified(String userModified) {
                this.userModified = userModified;
            }

            public void setDeleted(Integer deleted) {
                this.deleted = deleted;
            }

            public void setVersion(Integer version) {
                this.version = version;
            }

            public void setResistance(String resistance) {
                this.resistance = resistance;
            }

            public void setResistanceLevel(String resistanceLevel) {
                this.resistanceLevel = resistanceLevel;
            }

            public void setResistanceCategry(String resistanceCategry) {
                this.resistanceCategry = resistanceCategry;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setResistanceCode(String resistanceCode) {
                this.resistanceCode = resistanceCode;
            }

            public void setResistanceLevelCode(String resistanceLevelCode) {
                this.resistanceLevelCode = resistanceLevelCode;
            }

            public void setResistanceCategryCode(String resistanceCategryCode) {
                this.resistanceCategryCode = resistanceCategryCode;
            }
        }
    }

    /**
     * Holds a single disease string. Its parcel form is that one string, written by writeToParcel
     * and read back by the protected constructor.
     */
    public static class ResistanceMapDTO implements Parcelable {
        @JSONField(name = "disease")
        private String disease;

        public static final Creator<ResistanceMapDTO> CREATOR = new Creator<ResistanceMapDTO>() {
            @Override
            public ResistanceMapDTO createFromParcel(Parcel source) {
                return new ResistanceMapDTO(source);
            }

            @Override
            public ResistanceMapDTO[] newArray(int size) {
                return new ResistanceMapDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        protected ResistanceMapDTO(Parcel in) {
            this.disease = in.readString();
        }

        public ResistanceMapDTO() {
        }


        public void setDisease(String disease) {
            this.disease = disease;
        }

        public String getDisease() {
            return disease;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(this.disease);
        }
    }

}
