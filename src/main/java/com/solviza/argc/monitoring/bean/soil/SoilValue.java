/*
 * Holds one set of readings as plain strings and turns the numbered soil-layer temperature and
 * humidity pairs into a depth-ordered list. Each field has a matching getter and setter, and
 * nothing is parsed, checked or converted, so a field stays null until its setter is called.
 * convertSoilItem reads only the temperature and humidity fields. The EC, pH and remaining fields
 * reach callers only through their getters. convertSoilItem reads the fields at call time, so call
 * it after they are filled; each call builds a new list.
 */
package com.solviza.argc.monitoring.bean.soil;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Numbered fields pair up by their suffix: convertSoilItem matches soilTemperature_NN with
 * soilHumidity_NN as the same layer.
 */
public class SoilValue {
    private String id;
    private String distance;
    /**
     * Ten soil temperature slots, one per layer index. convertSoilItem labels layer NN with the
     * depth string NN times ten, so _03 becomes "30".
     */
    private String soilTemperature_01;
    private String soilTemperature_02;
    private String soilTemperature_03;
    private String soilTemperature_04;
    private String soilTemperature_05;
    private String soilTemperature_06;
    private String soilTemperature_07;
    private String soilTemperature_08;
    private String soilTemperature_09;
    private String soilTemperature_10;
    /**
     * Humidity slots use the same indexes as temperature. Whether _06 and _10 are empty, here or
     * in the matching temperature field, decides how many layers convertSoilItem returns.
     */
    private String soilHumidity_01;
    private String soilHumidity_02;
    private String soilHumidity_03;
    private String soilHumidity_04;
    private String soilHumidity_05;
    private String soilHumidity_06;
    private String soilHumidity_07;
    private String soilHumidity_08;
    private String soilHumidity_09;
    private String soilHumidity_10;
    /**
     * EC values for ten layers are stored and exposed only through accessors. convertSoilItem
     * leaves them out, so adding EC to the per-depth list means changing the SoilItem construction
     * there.
     */
    private String soilEC_01;
    private String soilEC_02;
    private String soilEC_03;
    private String soilEC_04;
    private String soilEC_05;
    private String soilEC_06;
    private String soilEC_07;
    private String soilEC_08;
    private String soilEC_09;
    private String soilEC_10;
    /**
     * Only five pH slots exist, unlike the ten for temperature, humidity and EC.
     */
    private String soilpH_01;
    private String soilpH_02;
    private String soilpH_03;
    private String soilpH_04;
    private String soilpH_05;
    /**
     * The remaining readings and identifying fields are all held as strings with no conversion, so
     * callers must parse numeric text themselves and handle null.
     */
    private String par;
    private String solarRadiation;
    private String windDirection;
    private String equipmentId;
    private String createDate;
    private String position;
    private String sunVolt;
    private String netStatus;
    private String leafTemperature;
    private String temperature;
    private String humidity;
    private String pressure;
    private String waterPotential;
    private String rainfall;
    private String cumulativerainfall;
    private String turbidity;
    private String chromaticity;
    private String illuminance;

    /**
     * Builds the per-depth soil readings. Layers 5-6 are added only when layer 6 has a value,
     * and layers 7-10 only when layer 10 has a value as well.
     */
    public List<SoilItem> convertSoilItem() {
        // A new list is built on every call, so a caller may modify it without affecting later
        // calls.
        List<SoilItem> mSoilItemList = new ArrayList<>();
        // The first four layers are added unconditionally, even when both values are null or
        // empty, so the result always has at least four entries. Their depth labels are the fixed
        // strings "10" to "40".
        SoilItem point1 = new SoilItem("10", soilTemperature_01, soilHumidity_01);
        SoilItem point2 = new SoilItem("20", soilTemperature_02, soilHumidity_02);
        SoilItem point3 = new SoilItem("30", soilTemperature_03, soilHumidity_03);
        SoilItem point4 = new SoilItem("40", soilTemperature_04, soilHumidity_04);
        mSoilItemList.add(point1);
        mSoilItemList.add(point2);
        mSoilItemList.add(point3);
        mSoilItemList.add(point4);
        // TextUtils.isEmpty is true for null or "", so this check passes when either layer-6 value
        // is non-empty. Layer 5 is never checked on its own: with soilTemperature_05 = "18.2" and
        // both layer-6 values empty, the result has just four items and layer 5 is dropped.
        if (!TextUtils.isEmpty(soilTemperature_06) || !TextUtils.isEmpty(soilHumidity_06)) {
            SoilItem point5 = new SoilItem("50", soilTemperature_05, soilHumidity_05);
            SoilItem point6 = new SoilItem("60", soilTemperature_06, soilHumidity_06);
            mSoilItemList.add(point5);
            mSoilItemList.add(point6);
            // This check is nested inside the layer-6 check, so data with layer 10 but no layer 6
            // still yields only four items. Layers 7 to 9 are not checked: they are included,
            // possibly empty, whenever layer 10 has a value, and dropped otherwise.
            if (!TextUtils.isEmpty(soilTemperature_10) || !TextUtils.isEmpty(soilHumidity_10)) {
                SoilItem point7 = new SoilItem("70", soilTemperature_07, soilHumidity_07);
                SoilItem point8 = new SoilItem("80", soilTemperature_08, soilHumidity_08);
                SoilItem point9 = new SoilItem("90", soilTemperature_09, soilHumidity_09);
                SoilItem point10 = new SoilItem("100", soilTemperature_10, soilHumidity_10);
                mSoilItemList.add(point7);
                mSoilItemList.add(point8);
                mSoilItemList.add(point9);
                mSoilItemList.add(point10);
            }
        }
        // The list size is therefore only ever 4, 6 or 10, with the labels in increasing order
        // from "10" up to the deepest included layer.
        return mSoilItemList;
    }

    /**
     * The accessors below are in alphabetical order. Each returns the stored string as is, which
     * is null if its setter was never called or was given null.
     */
    public String getChromaticity() {
        return chromaticity;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCumulativerainfall() {
        return cumulativerainfall;
    }

    public String getDistance() {
        return distance;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getId() {
        return id;
    }

    public String getIlluminance() {
        return illuminance;
    }

    public String getLeafTemperature() {
        return leafTemperature;
    }

    public String getNetStatus() {
        return netStatus;
    }

    public String getPar() {
        return par;
    }

    public String getPosition() {
        return position;
    }

    public String getPressure() {
        return pressure;
    }

    public String getRainfall() {
        return rainfall;
    }

    /**
     * The EC getters are the only way to read these values, since convertSoilItem does not copy
     * them into its list.
     */
    public String getSoilEC_01() {
        return soilEC_01;
    }

    public String getSoilEC_02() {
        return soilEC_02;
    }

    public String getSoilEC_03() {
        return soilEC_03;
    }

    public String getSoilEC_04() {
        return soilEC_04;
    }

    public String getSoilEC_05() {
        return soilEC_05;
    }

    public String getSoilEC_06() {
        return soilEC_06;
    }

    public String getSoilEC_07() {
        return soilEC_07;
    }

    public String getSoilEC_08() {
        return soilEC_08;
    }

    public String getSoilEC_09() {
        return soilEC_09;
    }

    public String getSoilEC_10() {
        return soilEC_10;
    }

    /**
     * The layer humidity and temperature getters return the same raw strings that convertSoilItem
     * passes into SoilItem. This includes layers that it leaves out of its list because layer 6 or
     * 10 is empty.
     */
    public String getSoilHumidity_01() {
        return soilHumidity_01;
    }

    public String getSoilHumidity_02() {
        return soilHumidity_02;
    }

    public String getSoilHumidity_03() {
        return soilHumidity_03;
    }

    public String getSoilHumidity_04() {
        return soilHumidity_04;
    }

    public String getSoilHumidity_05() {
        return soilHumidity_05;
    }

    public String getSoilHumidity_06() {
        return soilHumidity_06;
    }

    public String getSoilHumidity_07() {
        return soilHumidity_07;
    }

    public String getSoilHumidity_08() {
        return soilHumidity_08;
    }

    public String getSoilHumidity_09() {
        return soilHumidity_09;
    }

    public String getSoilHumidity_10() {
        return soilHumidity_10;
    }

    public String getSoilTemperature_01() {
        return soilTemperature_01;
    }

    public String getSoilTemperature_02() {
        return soilTemperature_02;
    }

    public String getSoilTemperature_03() {
        return soilTemperature_03;
    }

    public String getSoilTemperature_04() {
        return soilTemperature_04;
    }

    public String getSoilTemperature_05() {
        return soilTemperature_05;
    }

    public String getSoilTemperature_06() {
        return soilTemperature_06;
    }

    public String getSoilTemperature_07() {
        return soilTemperature_07;
    }

    public String getSoilTemperature_08() {
        return soilTemperature_08;
    }

    public String getSoilTemperature_09() {
        return soilTemperature_09;
    }

    public String getSoilTemperature_10() {
        return soilTemperature_10;
    }

    /**
     * The pH getters stop at _05 because only five pH fields exist.
     */
    public String getSoilpH_01() {
        return soilpH_01;
    }

    public String getSoilpH_02() {
        return soilpH_02;
    }

    public String getSoilpH_03() {
        return soilpH_03;
    }

    public String getSoilpH_04() {
        return soilpH_04;
    }

    public String getSoilpH_05() {
        return soilpH_05;
    }

    public String getSolarRadiation() {
        return solarRadiation;
    }

    public String getSunVolt() {
        return sunVolt;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTurbidity() {
        return turbidity;
    }

    public String getWaterPotential() {
        return waterPotential;
    }

    public String getWindDirection() {
        return windDirection;
    }

    /**
     * Setters store the given reference without trimming or checks. An empty string set on a
     * layer-6 or layer-10 value counts as absent in convertSoilItem, the same as null.
     */
    public void setChromaticity(String chromaticity) {
        this.chromaticity = chromaticity;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCumulativerainfall(String cumulativerainfall) {
        this.cumulativerainfall = cumulativerainfall;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIlluminance(String illuminance) {
        this.illuminance = illuminance;
    }

    public void setLeafTemperature(String leafTemperature) {
        this.leafTemperature = leafTemperature;
    }

    public void setNetStatus(String netStatus) {
        this.netStatus = netStatus;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setRainfall(String rainfall) {
        this.rainfall = rainfall;
    }

    public void setSoilEC_01(String soilEC_01) {
        this.soilEC_01 = soilEC_01;
    }

    public void setSoilEC_02(String soilEC_02) {
        this.soilEC_02 = soilEC_02;
    }

    public void setSoilEC_03(String soilEC_03) {
        this.soilEC_03 = soilEC_03;
    }

    public void setSoilEC_04(String soilEC_04) {
        this.soilEC_04 = soilEC_04;
    }

    public void setSoilEC_05(String soilEC_05) {
        this.soilEC_05 = soilEC_05;
    }

    public void setSoilEC_06(String soilEC_06) {
        this.soilEC_06 = soilEC_06;
    }

    public void setSoilEC_07(String soilEC_07) {
        this.soilEC_07 = soilEC_07;
    }

    public void setSoilEC_08(String soilEC_08) {
        this.soilEC_08 = soilEC_08;
    }

    public void setSoilEC_09(String soilEC_09) {
        this.soilEC_09 = soilEC_09;
    }

    public void setSoilEC_10(String soilEC_10) {
        this.soilEC_10 = soilEC_10;
    }

    public void setSoilHumidity_01(String soilHumidity_01) {
        this.soilHumidity_01 = soilHumidity_01;
    }

    public void setSoilHumidity_02(String soilHumidity_02) {
        this.soilHumidity_02 = soilHumidity_02;
    }

    public void setSoilHumidity_03(String soilHumidity_03) {
        this.soilHumidity_03 = soilHumidity_03;
    }

    public void setSoilHumidity_04(String soilHumidity_04) {
        this.soilHumidity_04 = soilHumidity_04;
    }

    public void setSoilHumidity_05(String soilHumidity_05) {
        this.soilHumidity_05 = soilHumidity_05;
    }

    public void setSoilHumidity_06(String soilHumidity_06) {
        this.soilHumidity_06 = soilHumidity_06;
    }

    public void setSoilHumidity_07(String soilHumidity_07) {
        this.soilHumidity_07 = soilHumidity_07;
    }

    public void setSoilHumidity_08(String soilHumidity_08) {
        this.soilHumidity_08 = soilHumidity_08;
    }

    public void setSoilHumidity_09(String soilHumidity_09) {
        this.soilHumidity_09 = soilHumidity_09;
    }

    public void setSoilHumidity_10(String soilHumidity_10) {
        this.soilHumidity_10 = soilHumidity_10;
    }

    public void setSoilTemperature_01(String soilTemperature_01) {
        this.soilTemperature_01 = soilTemperature_01;
    }

    public void setSoilTemperature_02(String soilTemperature_02) {
        this.soilTemperature_02 = soilTemperature_02;
    }

    public void setSoilTemperature_03(String soilTemperature_03) {
        this.soilTemperature_03 = soilTemperature_03;
    }

    public void setSoilTemperature_04(String soilTemperature_04) {
        this.soilTemperature_04 = soilTemperature_04;
    }

    public void setSoilTemperature_05(String soilTemperature_05) {
        this.soilTemperature_05 = soilTemperature_05;
    }

    /**
     * Setting either layer-6 value to non-empty text makes layers 5 and 6 appear in the next
     * convertSoilItem result.
     */
    public void setSoilTemperature_06(String soilTemperature_06) {
        this.soilTemperature_06 = soilTemperature_06;
    }

    public void setSoilTemperature_07(String soilTemperature_07) {
        this.soilTemperature_07 = soilTemperature_07;
    }

    public void setSoilTemperature_08(String soilTemperature_08) {
        this.soilTemperature_08 = soilTemperature_08;
    }

    public void setSoilTemperature_09(String soilTemperature_09) {
        this.soilTemperature_09 = soilTemperature_09;
    }

    /**
     * Likewise, a non-empty layer-10 value adds layers 7 to 10, but only when layer 6 also passes
     * its check.
     */
    public void setSoilTemperature_10(String soilTemperature_10) {
        this.soilTemperature_10 = soilTemperature_10;
    }

    public void setSoilpH_01(String soilpH_01) {
        this.soilpH_01 = soilpH_01;
    }

    public void setSoilpH_02(String soilpH_02) {
        this.soilpH_02 = soilpH_02;
    }

    public void setSoilpH_03(String soilpH_03) {
        this.soilpH_03 = soilpH_03;
    }

    public void setSoilpH_04(String soilpH_04) {
        this.soilpH_04 = soilpH_04;
    }

    public void setSoilpH_05(String soilpH_05) {
        this.soilpH_05 = soilpH_05;
    }

    public void setSolarRadiation(String solarRadiation) {
        this.solarRadiation = solarRadiation;
    }

    public void setSunVolt(String sunVolt) {
        this.sunVolt = sunVolt;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTurbidity(String turbidity) {
        this.turbidity = turbidity;
    }

    public void setWaterPotential(String waterPotential) {
        this.waterPotential = waterPotential;
    }

    /**
     * Wind direction is stored as text like every other reading, with no range or format check.
     */
    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }
}
