/*
 * Holds one soil sample record so it can be passed between Android components, compared by
 * identity and placed on a map. The record holds sample and batch codes, a place, a sending time
 * and user, longitude and latitude, and twenty-two laboratory readings. All fields except the two
 * coordinates are strings kept exactly as given, with no parsing or validation. Identity rests on
 * id alone: equals and hashCode ignore every other field, so two records with the same id match
 * even when their readings differ. writeToParcel, the Parcel constructor and readFromParcel share
 * one fixed field order, and all three must be kept identical when a field is added or moved.
 */
package com.solviza.monitoring.soil.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.solviza.monitoring.soil.cluster.ClusterItem;

import java.util.Objects;
import java.util.UUID;

/**
 * Meets the Parcelable contract through writeToParcel, describeContents and CREATOR, and the
 * ClusterItem contract by supplying getPosition.
 */
public class Soil implements Parcelable, ClusterItem {
    /**
     * The initializer runs for every constructor, so each new instance starts with a fresh random
     * UUID string and equality works before any id is assigned; the Parcel constructor and setId
     * then overwrite it, and setId may even set null.
     */
    private String id = UUID.randomUUID().toString();
    /**
     * 采样编号
     */
    private String sampleNo;
    /**
     * 样品编号
     */
    private String batchNo;
    /**
     * 土壤质地
     */
    private String soilTexture;
    /**
     * 测试项目
     */
    private String testItem;
    /**
     * 测试单位编码
     */
    private String testingCompanyCode;
    /**
     * 省份
     */
    private String province;
    /**
     * 地区
     */
    private String city;
    /**
     * 县/区
     */
    private String county;
    /**
     * 乡镇
     */
    private String village;
    /**
     * 采样时间
     */
    private String sampleSendingTime;
    /**
     * 送样账号
     */
    private String sampleSendingUserName;
    /**
     * 经度
     */
    private double lon;
    /**
     * 纬度
     */
    private double lat;
    /**
     * ph值
     */
    private String ph;
    /**
     * 碱解氮
     */
    private String alkaliHydrolyzedN;
    /**
     * 有效磷
     */
    private String availableP;
    /**
     * 有效钾
     */
    private String availableK;
    /**
     * 有效硼
     */
    private String availableB;
    /**
     * 有效铜
     */
    private String availableCu;
    /**
     * 有效铁
     */
    private String availableFe;
    /**
     * 有效锰
     */
    private String availableMn;
    /**
     * 有效锌
     */
    private String availableZn;
    /**
     * 有机质
     */
    private String organicMatter;
    /**
     * 交换性钙
     */
    private String exchangeableCa;
    /**
     * 交换性镁
     */
    private String exchangeableMg;
    /**
     * 交换性钠
     */
    private String exchangeableNa;
    /**
     * 电导率
     */
    private String conductivity;
    /**
     * 有效钼
     */
    private String availableMo;
    /**
     * 氯离子
     */
    private String chloridion;
    /**
     * 碱性土+壤阳离子交换量
     */
    private String basicity;
    /**
     * 中性土+壤阳离子交换量
     */
    private String neutralSoilCationExchange;
    /**
     * 石灰性土壤阳离子交换量
     */
    private String calcareousSoilCationExchange;
    /**
     * 甜度
     */
    private String sweetness;
    /**
     * 酸度
     */
    private String acidity;
    /**
     * 氮
     */
    private String nitrogen;

    /**
     * Used for records filled in through setters afterwards; only id gets a value here, every
     * other string stays null and both coordinates stay 0.0.
     */
    public Soil() {
    }

    /**
     * Instances of any Soil subclass also pass the instanceof check below, and only the id is
     * compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Soil)) {
            return false;
        }
        Soil soil = (Soil) obj;
        // Objects.equals treats two nulls as equal, so two records whose ids were both set to null
        // count as equal, which matches hashCode returning 0 for both.
        return Objects.equals(id, soil.id);
    }

    /**
     * Refills this existing instance in the order writeToParcel wrote it, replacing the generated
     * id with the one from the parcel. CREATOR does not call this method; it uses the protected
     * constructor instead, so both readers must change together with the writer.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        sampleNo = source.readString();
        batchNo = source.readString();
        soilTexture = source.readString();
        testItem = source.readString();
        testingCompanyCode = source.readString();
        province = source.readString();
        city = source.readString();
        county = source.readString();
        village = source.readString();
        sampleSendingTime = source.readString();
        sampleSendingUserName = source.readString();
        // The two doubles come right after the twelve leading strings; reading them at any other
        // position would shift every later field and put values into the wrong readings.
        lon = source.readDouble();
        lat = source.readDouble();
        ph = source.readString();
        alkaliHydrolyzedN = source.readString();
        availableP = source.readString();
        availableK = source.readString();
        availableB = source.readString();
        availableCu = source.readString();
        availableFe = source.readString();
        availableMn = source.readString();
        availableZn = source.readString();
        organicMatter = source.readString();
        exchangeableCa = source.readString();
        exchangeableMg = source.readString();
        exchangeableNa = source.readString();
        conductivity = source.readString();
        availableMo = source.readString();
        chloridion = source.readString();
        basicity = source.readString();
        neutralSoilCationExchange = source.readString();
        calcareousSoilCationExchange = source.readString();
        sweetness = source.readString();
        acidity = source.readString();
        nitrogen = source.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel carries no special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 36 values: twelve strings, longitude then latitude as doubles, then the twenty-two
     * readings. Null strings are written as nulls and come back as null. The flags argument is not
     * used here, since no field is itself a Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.sampleNo);
        dest.writeString(this.batchNo);
        dest.writeString(this.soilTexture);
        dest.writeString(this.testItem);
        dest.writeString(this.testingCompanyCode);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
        dest.writeString(this.village);
        dest.writeString(this.sampleSendingTime);
        dest.writeString(this.sampleSendingUserName);
        dest.writeDouble(this.lon);
        dest.writeDouble(this.lat);
        dest.writeString(this.ph);
        dest.writeString(this.alkaliHydrolyzedN);
        dest.writeString(this.availableP);
        dest.writeString(this.availableK);
        dest.writeString(this.availableB);
        dest.writeString(this.availableCu);
        dest.writeString(this.availableFe);
        dest.writeString(this.availableMn);
        dest.writeString(this.availableZn);
        dest.writeString(this.organicMatter);
        dest.writeString(this.exchangeableCa);
        dest.writeString(this.exchangeableMg);
        dest.writeString(this.exchangeableNa);
        dest.writeString(this.conductivity);
        dest.writeString(this.availableMo);
        dest.writeString(this.chloridion);
        dest.writeString(this.basicity);
        dest.writeString(this.neutralSoilCationExchange);
        dest.writeString(this.calcareousSoilCationExchange);
        dest.writeString(this.sweetness);
        dest.writeString(this.acidity);
        dest.writeString(this.nitrogen);
    }

    /**
     * Called by CREATOR. The field initializer has already assigned a new UUID by the time this
     * body runs, and the first read below replaces it, so an unparcelled copy carries the sender's
     * id and equals the original.
     */
    protected Soil(Parcel in) {
        this.id = in.readString();
        this.sampleNo = in.readString();
        this.batchNo = in.readString();
        this.soilTexture = in.readString();
        this.testItem = in.readString();
        this.testingCompanyCode = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
        this.village = in.readString();
        this.sampleSendingTime = in.readString();
        this.sampleSendingUserName = in.readString();
        this.lon = in.readDouble();
        this.lat = in.readDouble();
        this.ph = in.readString();
        this.alkaliHydrolyzedN = in.readString();
        this.availableP = in.readString();
        this.availableK = in.readString();
        this.availableB = in.readString();
        this.availableCu = in.readString();
        this.availableFe = in.readString();
        this.availableMn = in.readString();
        this.availableZn = in.readString();
        this.organicMatter = in.readString();
        this.exchangeableCa = in.readString();
        this.exchangeableMg = in.readString();
        this.exchangeableNa = in.readString();
        this.conductivity = in.readString();
        this.availableMo = in.readString();
        this.chloridion = in.readString();
        this.basicity = in.readString();
        this.neutralSoilCationExchange = in.readString();
        this.calcareousSoilCationExchange = in.readString();
        this.sweetness = in.readString();
        this.acidity = in.readString();
        this.nitrogen = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild Soil objects from a parcel, including
     * when TestSoilBody reads its nested soilResult.
     */
    public static final Parcelable.Creator<Soil> CREATOR = new Parcelable.Creator<Soil>() {
        @Override
        public Soil createFromParcel(Parcel source) {
            return new Soil(source);
        }

        @Override
        public Soil[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new Soil[size];
        }
    };

    public String getAcidity() {
        return acidity;
    }

    public String getAlkaliHydrolyzedN() {
        return alkaliHydrolyzedN;
    }

    public String getAvailableB() {
        return availableB;
    }

    public String getAvailableCu() {
        return availableCu;
    }

    public String getAvailableFe() {
        return availableFe;
    }

    public String getAvailableK() {
        return availableK;
    }

    public String getAvailableMn() {
        return availableMn;
    }

    public String getAvailableMo() {
        return availableMo;
    }

    public String getAvailableP() {
        return availableP;
    }

    public String getAvailableZn() {
        return availableZn;
    }

    public String getBasicity() {
        return basicity;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getCalcareousSoilCationExchange() {
        return calcareousSoilCationExchange;
    }

    public String getChloridion() {
        return chloridion;
    }

    public String getCity() {
        return city;
    }

    public String getConductivity() {
        return conductivity;
    }

    public String getCounty() {
        return county;
    }

    public String getExchangeableCa() {
        return exchangeableCa;
    }

    public String getExchangeableMg() {
        return exchangeableMg;
    }

    public String getExchangeableNa() {
        return exchangeableNa;
    }

    /**
     * May return null if setId was given null; otherwise it is either the generated UUID or the
     * value last set or read from a parcel.
     */
    public String getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getNeutralSoilCationExchange() {
        return neutralSoilCationExchange;
    }

    public String getNitrogen() {
        return nitrogen;
    }

    public String getOrganicMatter() {
        return organicMatter;
    }

    public String getPh() {
        return ph;
    }

    /**
     * Builds a new LatLng on every call rather than caching one, so later changes to lat or lon
     * show up at once. A record whose coordinates were never set reports 0.0, 0.0.
     */
    @Override
    public LatLng getPosition() {
        // LatLng takes latitude first, the reverse of the lon-then-lat order used by the fields
        // and by the parcel.
        return new LatLng(lat, lon);
    }

    public String getProvince() {
        return province;
    }

    public String getSampleNo() {
        return sampleNo;
    }

    public String getSampleSendingTime() {
        return sampleSendingTime;
    }

    public String getSampleSendingUserName() {
        return sampleSendingUserName;
    }

    public String getSoilTexture() {
        return soilTexture;
    }

    public String getSweetness() {
        return sweetness;
    }

    public String getTestItem() {
        return testItem;
    }

    public String getTestingCompanyCode() {
        return testingCompanyCode;
    }

    public String getVillage() {
        return village;
    }

    /**
     * Uses only id, consistent with equals. Changing id through setId after the record has been
     * put in a HashSet or used as a HashMap key leaves it under the old hash, so later lookups can
     * miss it.
     */
    @Override
    public int hashCode() {
        // A null id hashes to 0, for example after setId(null).
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Each reading setter stores the string exactly as given, with no parsing, trimming or range
     * check; null is accepted and parcelled as null.
     */
    public void setAcidity(String acidity) {
        this.acidity = acidity;
    }

    public void setAlkaliHydrolyzedN(String alkaliHydrolyzedN) {
        this.alkaliHydrolyzedN = alkaliHydrolyzedN;
    }

    public void setAvailableB(String availableB) {
        this.availableB = availableB;
    }

    public void setAvailableCu(String availableCu) {
        this.availableCu = availableCu;
    }

    public void setAvailableFe(String availableFe) {
        this.availableFe = availableFe;
    }

    public void setAvailableK(String availableK) {
        this.availableK = availableK;
    }

    public void setAvailableMn(String availableMn) {
        this.availableMn = availableMn;
    }

    public void setAvailableMo(String availableMo) {
        this.availableMo = availableMo;
    }

    public void setAvailableP(String availableP) {
        this.availableP = availableP;
    }

    public void setAvailableZn(String availableZn) {
        this.availableZn = availableZn;
    }

    public void setBasicity(String basicity) {
        this.basicity = basicity;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCalcareousSoilCationExchange(String calcareousSoilCationExchange) {
        this.calcareousSoilCationExchange = calcareousSoilCationExchange;
    }

    public void setChloridion(String chloridion) {
        this.chloridion = chloridion;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConductivity(String conductivity) {
        this.conductivity = conductivity;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setExchangeableCa(String exchangeableCa) {
        this.exchangeableCa = exchangeableCa;
    }

    public void setExchangeableMg(String exchangeableMg) {
        this.exchangeableMg = exchangeableMg;
    }

    public void setExchangeableNa(String exchangeableNa) {
        this.exchangeableNa = exchangeableNa;
    }

    /**
     * Replaces the identity used by equals and hashCode; any two records given the same id become
     * equal regardless of their other fields.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepted with no range check; getPosition passes it to LatLng as the first argument.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Accepted with no range check; getPosition passes it to LatLng as the second argument.
     */
    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setNeutralSoilCationExchange(String neutralSoilCationExchange) {
        this.neutralSoilCationExchange = neutralSoilCationExchange;
    }

    public void setNitrogen(String nitrogen) {
        this.nitrogen = nitrogen;
    }

    public void setOrganicMatter(String organicMatter) {
        this.organicMatter = organicMatter;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSampleNo(String sampleNo) {
        this.sampleNo = sampleNo;
    }

    /**
     * Stored as a plain string, so no date format is parsed or enforced here.
     */
    public void setSampleSendingTime(String sampleSendingTime) {
        this.sampleSendingTime = sampleSendingTime;
    }

    public void setSampleSendingUserName(String sampleSendingUserName) {
        this.sampleSendingUserName = sampleSendingUserName;
    }

    public void setSoilTexture(String soilTexture) {
        this.soilTexture = soilTexture;
    }

    public void setSweetness(String sweetness) {
        this.sweetness = sweetness;
    }

    public void setTestItem(String testItem) {
        this.testItem = testItem;
    }

    public void setTestingCompanyCode(String testingCompanyCode) {
        this.testingCompanyCode = testingCompanyCode;
    }

    public void setVillage(String village) {
        this.village = village;
    }
}
