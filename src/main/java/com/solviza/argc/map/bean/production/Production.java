/*
 * Holds one crop's yield-forecast data. Fastjson fills the public fields, and the methods turn its
 * integer status codes into booleans and display strings for the UI. Each derived method is marked
 * @JSONField with serialize and deserialize false, so it is neither written as nor read from an
 * extra JSON key. The update flag and the field id list are also kept out of JSON and are set only
 * in client code. The reminder check compares the stored estimate year against the device's
 * current year.
 */
package com.solviza.argc.map.bean.production;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class Production {

    public String cropName;

    /**
     * 定制按钮的显隐状态：0.隐藏；1.显示
     */
    public int buttonShowStatus = 0;

    /**
     * Client-side flag only: it is never read from or written to JSON, and it is changed through
     * setUpdateApplyProduction.
     */
    @JSONField(deserialize = false, serialize = false)
    public boolean iUpdateApplyProduction;

    /**
     * 目测亩产量状态：1 表示定制数据
     */
    public int yearlyProduction;

    /**
     * 目测日期-年。
     */
    public int yearlyProductionYear;

    /**
     * 预测产量下限
     */
    public String productionForecastMinimum;


    /**
     * 预测产量上限
     */
    public String productionForecastMaximum;

    /**
     * 亩产量是否隐藏 0.显示，其他-隐藏
     */
    public int yearlyForecastVShowStatus;

    /**
     * 0 不用显示 提示
     * 1 显示 提示；
     */
    public int remoteSensingErrorAnalysis;

    /**
     * 提示信息
     */
    public String message;

    /**
     * 农田 ID 列表
     */
    @JSONField(deserialize = false, serialize = false)
    public List<String> fieldIds;

    /**
     * Leaves buttonShowStatus at 0, so isShowProduction reports false until the field is set.
     */
    public Production() {
    }

    public Production(int buttonShowStatus) {
        this.buttonShowStatus = buttonShowStatus;
    }


    public Production(int buttonShowStatus, String cropName) {
        this.cropName = cropName;
        this.buttonShowStatus = buttonShowStatus;
    }

    public String getCropName() {
        // A null or empty name becomes "", so callers never get null, and iSupportCrop can test
        // emptiness alone.
        return ObjectUtils.isEmpty(cropName) ? "" : cropName;
    }

    /**
     * 是否支持该品种
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean iSupportCrop() {
        return ObjectUtils.isNotEmpty(getCropName());
    }

    /**
     * 是否是定制数据
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isApplyProduction() {
        return yearlyProduction == 1;
    }

    /**
     * 亩产量是否显示
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isForecastShow() {
        // The polarity is inverted compared with the other flags: only 0 means shown, and any
        // other value hides the forecast.
        return yearlyForecastVShowStatus == 0;
    }

    /**
     * 是否显示异常原因
     *
     * @return isShowAbNormalCause
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isShowAbNormalCause() {
        return remoteSensingErrorAnalysis == 1;
    }

    /**
     * buttonShowStatus
     *
     * @return boolean
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isShowProduction() {
        return buttonShowStatus == 1;
    }

    /**
     * 显示产量是否需要提醒更新
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isNeedUpdateApplyProduction() {
        final String year = TimeUtils.getNowString(new SimpleDateFormat("yyyy"));
        // A stored year of 0 means no estimate date was recorded, so no reminder is given. Any
        // other year asks for a reminder unless its decimal string equals the current four-digit
        // year.
        return yearlyProductionYear != 0 && !("" + yearlyProductionYear).equals(year);
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isUpdateApplyProduction() {
        return iUpdateApplyProduction;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setUpdateApplyProduction(boolean b) {
        iUpdateApplyProduction = b;
    }

    @JSONField(serialize = false, deserialize = false)
    public String obtainTopText() {
        // The fixed label and a newline come first, followed by the upper bound. If the maximum is
        // missing, the result is just the label and a trailing newline.
        return "产量/亩\n" + (ObjectUtils.isEmpty(productionForecastMaximum) ? "" : productionForecastMaximum);
    }

    @JSONField(serialize = false, deserialize = false)
    public String obtainBottomText() {
        // Returns the lower bound, or "" when it is null or empty.
        return ObjectUtils.isEmpty(productionForecastMinimum) ? "" : productionForecastMinimum;
    }
}
