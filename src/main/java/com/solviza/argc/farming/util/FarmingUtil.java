/*
 * Holds the farming form state as public static fields, so separate screens read and write the
 * same values until clearFarmingDatas resets them. It also provides a data binding adapter that
 * attaches a LimitTextInputTextWatcher to an EditText.
 */
package com.solviza.argc.farming.util;

import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import com.solviza.argc.farming.bean.Arable;
import com.solviza.argc.farming.bean.DrugsBean;
import com.solviza.argc.farming.bean.FarmingCreateBean;
import com.solviza.argc.farming.bean.FarmingDetailFeiFangBean;
import com.solviza.argc.farming.bean.FertilizerFarming;
import com.solviza.argc.farming.bean.SeedBean;
import com.solviza.bean.SellBean;
import com.solviza.argc.land.creator.bean.Land;

import java.util.ArrayList;
import java.util.List;

public class FarmingUtil {

    // 地块列表
    public static List<Land> farmingLands;
    public static com.solviza.bean.Arable farmingArable;
    public static SeedBean farmingSeedBean;

    /**
     * These three lists are created eagerly and are emptied in place by clearFarmingDatas, so any
     * reference to them held elsewhere stays valid.
     */
    public static List<DrugsBean> farmingZhongyijiInfos = new ArrayList<>();

    public static List<DrugsBean> farmingZhongyijiInfos3 = new ArrayList<>();
    public static List<DrugsBean> farmingZhongyijiInfos9 = new ArrayList<>();

    public static FertilizerFarming farmingFertilizerFarming;

    public static String farmingApplianceBrand3, farmingApplianceBrand5;

    public static String farmingApplianceBrand6, farmingApplianceBrand7;

    public static String farmingApplianceBrand9, farmingApplianceBrand10;

    public static String farmingApplianceBrand11;

    public static String farmingGuangaiType;
    public static String farmingGuangaiArea;

    // 出售
    public static SellBean farmingSellBean;

    // 创建农事
    public static List<FarmingCreateBean> farmingCreateBeanList;
    public static List<FarmingCreateBean> farmingCreateLzBeanList;

    /**
     * Neither isFarmOwner nor farmingFeiFangBean is touched by clearFarmingDatas, so both keep
     * their values across a reset.
     */
    public static boolean isFarmOwner;

    public static FarmingDetailFeiFangBean farmingFeiFangBean;

    public static void clearFarmingDatas() {
        // The land list is cleared rather than nulled, so it stays the same object; if it was
        // never assigned, it stays null.
        if (farmingLands != null) {
            farmingLands.clear();
        }
        farmingArable = null;
        farmingSeedBean = null;

        if (farmingZhongyijiInfos != null) {
            farmingZhongyijiInfos.clear();
        }

        if (farmingZhongyijiInfos3 != null) {
            farmingZhongyijiInfos3.clear();
        }

        if (farmingZhongyijiInfos9 != null) {
            farmingZhongyijiInfos9.clear();
        }

        farmingFertilizerFarming = null;

        farmingApplianceBrand3 = null;
        farmingApplianceBrand5 = null;

        farmingApplianceBrand6 = null;
        farmingApplianceBrand7 = null;

        farmingApplianceBrand9 = null;
        farmingApplianceBrand10 = null;
        farmingApplianceBrand11 = null;

        farmingGuangaiType = null;
        farmingGuangaiArea = null;

        farmingSellBean = null;

        // Unlike the lists above, the two create lists are set to null, so readers must handle
        // null after a reset.
        farmingCreateBeanList = null;
        farmingCreateLzBeanList = null;
    }

    /**
     * With requireAll set to false, either attribute may be omitted from the layout, and data
     * binding then passes false for the missing boolean.
     */
    @BindingAdapter(requireAll = false, value = {"normalText", "disableEnterInput"})
    public static void setNormalText(EditText editText, boolean normalText, boolean disableEnterInput) {
        // When normalText is false, nothing is attached and the EditText keeps its current
        // listeners.
        if (normalText) {
            LimitTextInputTextWatcher textWatcher = new LimitTextInputTextWatcher(editText);
            textWatcher.setDisableEnterInput(disableEnterInput);
            editText.addTextChangedListener(textWatcher);
        }
    }
}
