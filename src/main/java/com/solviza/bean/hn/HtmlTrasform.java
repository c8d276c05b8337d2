/*
 * Serializable, all-public holder of one operation's parameters: upload and removal flags, title,
 * ids, farm, creator, lands and coordinates. Its getters smooth over bad values: ids are parsed
 * from strings with fallbacks, land lists are created on first access, and the title is never
 * null. newInstance fills only optionType and id.
 */
package com.solviza.bean.hn;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HtmlTrasform implements Serializable {

    //上传类型（0不上传 1自动上传）
    public int uploadType;
    //提交后从列表移除（0不移除 1移除本作业）
    public int onlyType;
    //标题
    public String title;
    //农事类型id, （型号ID，程序管理）
    public String codeId;
    //标准操作id
    public String id;
    //农事操作id
    public String cropId;
    //目前用于支出操作
    public String optionType;
    //目前是移动端农事法
    public String farmWorkingOptsType;
    //1 行动路线 2 定位打卡
    public int buttonType;
    public String experimentId;
    public String farmId;
    public String farmName;
    public int limit;
    public String createId;
    public String createName;
    public List<Integer> landsId;
    public List<String> landsName;
    public boolean isNewCreate = false;
    public boolean isCrop = false;

    public String lat;

    public String lon;

    public static HtmlTrasform newInstance(int opsType) {
        return newInstance(opsType, "");
    }

    /**
     * Parses codeId first and falls back to id if that fails, null included; codeId "x" with id
     * "12" gives 12, and -1 is returned when neither parses.
     */
    public int getCodeId() {
        try {
            return Integer.parseInt(codeId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Unlike getCodeId there is no fallback: a null or non-numeric cropId yields 0.
     */
    public int getCropId() {
        try {
            return Integer.parseInt(cropId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Both values are turned into text, so a null opsName stores "null" in id; newInstance(3)
     * gives optionType "3" and id "".
     */
    public static HtmlTrasform newInstance(int opsType, String opsName) {
        HtmlTrasform obj = new HtmlTrasform();
        obj.optionType = opsType + "";
        obj.id = opsName + "";
        return obj;
    }

    /**
     * The concatenation turns a null field into the text "null" rather than null; getOptsType
     * works the same way.
     */
    public String getFarmWorkingOptsType() {
        return farmWorkingOptsType + "";
    }

    /**
     * When unset, stores a new empty list, so items added to the returned list stay on this
     * object.
     */
    public List<Integer> getLandsId() {
        if (landsId == null) {
            landsId = new ArrayList<>();
        }
        return landsId;
    }

    public List<String> getLandsName() {
        if (landsName == null) {
            landsName = new ArrayList<>();
        }
        return landsName;
    }

    public String getOptsType() {
        return optionType + "";
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public void setLandsId(List<Integer> landsId) {
        this.landsId = landsId;
    }

    public void setLandsName(List<String> landsName) {
        this.landsName = landsName;
    }

}
