/*
 * Describes one menu entry for a list or grid: an icon, a name, a menu id, a link, an org code,
 * and either a nested list or a single nested entry. As a multi-item entity it uses widthType as
 * the adapter view type. The string getters turn null or empty into "", but the public fields can
 * still be read raw. Each constructor sets a different subset of fields, and the URL-based one
 * also derives taskType.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class SecondaryPageBean implements MultiItemEntity {
    public int icon;//icon id
    public String httpIcon;//网络地址icon
    public String name;//名字
    public String menuId;//菜单ID
    public String subGroupName;
    public String url;//跳转链接
    public String orgCode;//机构编码

    public String fromBy;
    public String umAction;

    /**
     * Returns this, so the call can be chained right after a constructor.
     */
    public SecondaryPageBean setUmAction(String umAction) {
        this.umAction = umAction;
        return this;
    }

    public String getSubGroupName() {
        return subGroupName;
    }

    public void setSubGroupName(String subGroupName) {
        this.subGroupName = subGroupName;
    }

    /**
     * getItemType returns this value, so it picks the item layout. Constructors that don't set it
     * leave 0; the no-arg one sets 1.
     */
    public int widthType;//布局类型 显示样式
    /**
     * Starts true under every constructor except the boolean one, which sets it as given.
     */
    public boolean isMorePage = true;//是否更多页面进来的
    private List<SecondaryPageBean> subList;
    public SecondaryPageBean subSecondaryPageBean;

    public SecondaryPageBean(String fromBy) {
        this.fromBy = fromBy;
    }

    public SecondaryPageBean(boolean isMorePage) {
        this.isMorePage = isMorePage;
    }

    /**
     * taskType becomes "1" when url is non-empty and "2" when it is null or empty, so url "" gives
     * "2". icon stays 0 here.
     */
    public SecondaryPageBean(String httpIcon, String name, String url, String menuId, int widthType, int showStatus) {
        this.name = name;
        this.widthType = widthType;
        this.httpIcon = httpIcon;
        this.menuId = menuId;
        this.url = url;
        this.showStatus = showStatus;
        if (ObjectUtils.isNotEmpty(url)) {
            this.taskType = "1";
        } else {
            this.taskType = "2";
        }
    }

    public SecondaryPageBean() {
        super();
        widthType = 1;
    }

    public SecondaryPageBean(int icon, String name, String menuId, int widthType) {
        this.icon = icon;
        this.name = name;
        this.menuId = menuId;
        this.widthType = widthType;
    }

    public SecondaryPageBean(int icon, String name, String menuId, int widthType, String subGroupName, int iOder) {
        this.icon = icon;
        this.name = name;
        this.menuId = menuId;
        this.widthType = widthType;
        this.subGroupName = subGroupName;
        this.iOder = iOder;
    }

    public String getHttpIcon() {
        return httpIcon;
    }

    @Override
    public int getItemType() {
        return widthType;
    }

    public String getMenuId() {
        return ObjectUtils.isEmpty(menuId) ? "" : menuId;

    }

    public String getName() {
        return ObjectUtils.isEmpty(name) ? "" : name;
    }

    public String getOrgCode() {
        return ObjectUtils.isEmpty(orgCode) ? "" : orgCode;
    }

    /**
     * Created on first read, so this never returns null, even after setSubList(null).
     */
    public List<SecondaryPageBean> getSubList() {
        if (subList == null) {
            subList = new ArrayList<>();
        }
        return subList;
    }

    public SecondaryPageBean getSubSecondaryPageBean() {
        return subSecondaryPageBean;
    }

    public String getUrl() {
        return ObjectUtils.isEmpty(url) ? "" : url;
    }

    public void setSubList(List<SecondaryPageBean> subList) {
        this.subList = subList;
    }

    public void setSubSecondaryPageBean(SecondaryPageBean subSecondaryPageBean) {
        this.subSecondaryPageBean = subSecondaryPageBean;
    }

    /**
     * Field initializers run before any constructor body, so the URL-based constructor's choice
     * replaces this default.
     */
    public String taskType = "2";//默认2
    public int showStatus;
    /**
     * Only the six-argument constructor sets this; every other constructor leaves 0.
     */
    public int iOder = 0;

    /**
     * Includes only icon, name, menuId and widthType.
     */
    @Override
    public String toString() {
        return "SecondaryPageBean{" +
                "icon=" + icon +
                ", name='" + name + '\'' +
                ", menuId='" + menuId + '\'' +
                ", widthType=" + widthType +
                '}';
    }
}
