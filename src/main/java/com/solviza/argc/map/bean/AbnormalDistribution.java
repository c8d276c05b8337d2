/*
 * Holds one abnormality entry: a code, a name and a probability kept as a fraction string, from
 * which it builds display text. The getters decorate their values: the code gets a label prefix,
 * with -- for null; a null name becomes empty; and the probability getter returns a rounded
 * percentage. Parsing failures print a stack trace and fall back to zero instead of propagating.
 */
package com.solviza.argc.map.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AbnormalDistribution {

    //异常code
    public String abnormalCode = "";
    //异常类型名
    public String abnormalName = "";
    //异常概率0.746
    public String abnormalProbability = "";

    public boolean def;

    public AbnormalDistribution(boolean def) {
        this.def = def;
    }

    public AbnormalDistribution() {
    }

    /**
     * Parameter order is name, code, probability, unlike the field order.
     */
    public AbnormalDistribution(@Nullable String abnormalName, @Nullable String abnormalCode, @Nullable String abnormalProbability) {
        this.abnormalName = abnormalName;
        this.abnormalCode = abnormalCode;
        this.abnormalProbability = abnormalProbability;
    }

    public void setAbnormalCode(@Nullable String abnormalCode) {
        this.abnormalCode = abnormalCode;
    }

    public @Nullable
    String getAbnormalCode() {
        if (abnormalCode == null) {
            return "异常code：--";
        }
        return "异常code：" + abnormalCode;
    }

    public final void setAbnormalName(@Nullable String abnormalName) {
        this.abnormalName = abnormalName;
    }

    public @Nullable
    String getAbnormalName() {
        if (abnormalName == null) {
            return "";
        }
        return abnormalName;
    }

    public final void setAbnormalProbability(@Nullable String abnormalProbability) {
        this.abnormalProbability = abnormalProbability;
    }

    public final String getAbnormalProbability() {
        return getAbnormalProbabilityFormatString();
    }


    /**
     * Excluded from fastjson serialization and deserialization, as are the other derived getters
     * below.
     */
    @JSONField(deserialize = false, serialize = false)
    public double getAbnormalProbabilityFormat() {
        double format;
        try {
            double value = Double.parseDouble(abnormalProbability);
            format = value * 100d;
        } catch (Exception e) {
            e.printStackTrace();
            format = 0;
        }
        return format;
    }

    @JSONField(deserialize = false, serialize = false)
    public String getAbnormalProbabilityFormatString() {
        // Pattern 0 rounds to a whole number: "0.746" becomes 74.6 and prints as 75%; null or
        // non-numeric text yields 0%.
        DecimalFormat df = new DecimalFormat("0");
        String format;
        try {
            double value = Double.parseDouble(abnormalProbability);
            double pre = value * 100d;
            format = df.format(pre) + "%";
        } catch (Exception e) {
            e.printStackTrace();
            format = "0%";
        }
        return format;
    }

    @JSONField(deserialize = false, serialize = false)
    public boolean getAbnormalProbabilityBigThanZero() {
        // True only when the text parses to a positive number; empty or unparseable text gives
        // false.
        return getAbnormalProbabilityFormat() > 0d;
    }

    public boolean getDef() {
        return def;
    }

    public void setDef(boolean def) {
        this.def = def;
    }

    @NotNull
    public String obtainDesc() {
        // Example: "0.746" gives "：75%".
        return "：" + getAbnormalProbability();
    }
}
