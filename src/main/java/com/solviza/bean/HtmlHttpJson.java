/*
 * Holds a command (cmd, path) with farm, field and user data, a title display mode, dialog title
 * and content, button texts and visibility flags. Most getters turn a null or empty value into a
 * default ("" for text, "取消" and "确定" for button labels, a new empty list for field ids), so
 * callers reading through them need no null checks; direct reads of the public fields get the raw
 * values. DisplayConstants names the values used for hide and related keys.
 */
package com.solviza.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class HtmlHttpJson {
  public String cmd;
  public String path;
  public String farmLocation;
  public String farmName;
  public String farmId;
  public String fieldId;
  public String farmCreated;
  public List<String> fieldIds;
  public String hide;//1：隐藏title

  public String unifyFarmId;

  /**
   * ObjectUtils.isEmpty counts both null and "" as empty, so this never returns null.
   */
  public String getAvatar() {
    return ObjectUtils.isEmpty(avatar) ? "" : avatar;
  }

  public String avatar;
  public String userName;
  public String userId;
  public String btnType;
  public String title;
  public String statusBarLightFront;
  public String content;
  public String cancelText;
  public String confirmText;
  /**
   * cancel确认是否显示,默认false
   */
  public boolean showCancelBtn = false;
  /**
   * confirm确认是否显示,默认true
   */
  public boolean showConfirmBtn = true;

  public int iconType;
  /**
   * Starts at 0, which matches neither value named in the note.
   */
  public int type = 0;     //1田 4 时间

  public double farmArea;
  public int lanCount;         //农田个数
  public HtmlHttpJson(){}
  public HtmlHttpJson(String hide){this.hide = hide;}
  /**
   * True only for the exact string "1"; null, "0" or " 1" give false, and the null-safe compare
   * never throws.
   */
  public boolean isStatusBarLightFront(){return ObjectUtils.equals(statusBarLightFront, "1");}

  /**
   * 提供给H5调试,需要手动加farmID等参数
   */
  @JSONField(serialize = false, deserialize = false)
  public HtmlHttpJson debug() {
    // Changes this same object rather than a copy and returns it for chaining; the JSONField
    // annotation stops fastjson from treating debug as a property.
    farmId = "";
    fieldId = "";
    farmCreated = "2018-05-01";
    return this;
  }

  public interface DisplayConstants {
    /**
     * 显示title
     */
    String SHOW_TITLE = "0";
    /**
     * 隐藏title,且透明状态栏
     */
    String HIDE_TITLE_AND_TRANSPARENT_STATUSBAR = "1";

    /**
     * 隐藏title
     */
    String HIDE_TITLE = "2";

    /**
     * 隐藏title, 且不隐藏透明状态栏
     */
    String HIDE_TITLE_AND_NO_HIDE_TRANSPARENT_STATUSBAR = "3";

    /**
     * 自定义状态栏是否亮色字体的 kv
     */
    String KEY_STATUS_BAR_LIGHT_FONT = "statusBarLightFont";
    /**
     * Value paired with KEY_STATUS_BAR_LIGHT_FONT; it matches the "1" that isStatusBarLightFront
     * checks.
     */
    String KEY_STATUS_BAR_LIGHT_FONT_VALUE = "1";

    /**
     * 全屏模式
     */
    String KEY_APPFULLPAGE = "appFullPage";

  }

  /**
   * String concatenation turns a null hide into the text "null", unlike the other getters, which
   * fall back to "".
   */
  public String getHide() {
    return "" + hide;
  }

  public String getTitle() {
    return ObjectUtils.isEmpty(title) ? "" : title;
  }

  public String getBtnType() {
    return ObjectUtils.isEmpty(btnType) ? "" : btnType;
  }

  public String getContent() {
    return ObjectUtils.isEmpty(content) ? "" : content;
  }

  public String getCancelText() {
    return ObjectUtils.isEmpty(cancelText) ? "取消" : cancelText;
  }

  public String getConfirmText() {
    return ObjectUtils.isEmpty(confirmText) ? "确定" : confirmText;
  }

  /**
   * Returns a new list when empty, not the field, so adding to the result leaves this object
   * unchanged in that case.
   */
  public List<String> getFieldIds() {
    return ObjectUtils.isEmpty(fieldIds) ? new ArrayList<>() : fieldIds;
  }

  public String getFarmLocation() {
    return ObjectUtils.isEmpty(farmLocation) ? "" : farmLocation;
  }

  public String getUserName() {
    return ObjectUtils.isEmpty(userName) ? "" : userName;
  }
}
