/*
 * Groups the remote images for one imaging date with their cloud, satellite and thematic labels,
 * and offers a deep copy through a JSON round trip.
 */
package com.solviza.bean;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class AppGroupRemoteImageBean implements Cloneable {
    /**
     * 成像日期
     */
    public String imageDate;
    /**
     * 图片数据
     */
    public List<AppRemoteImageBean> imageBeanList;

    /**
     * 设置默认显示的是第一位图像
     */
    public boolean isFirst;
    /**
     * 卫星云量
     */
    public String cloud;
    /**
     * 专题名称
     */
    public String thematicName;
    /**
     * 卫星编码
     */
    public String satelliteCode;
    /**
     * 专题类型
     */
    public String thematicCode;

    public AppGroupRemoteImageBean() {
    }

    /**
     * Leaves imageBeanList and cloud null and isFirst false.
     */
    public AppGroupRemoteImageBean(String imageDate, String thematicName, String satelliteCode,
                                   String thematicCode) {
        this.imageDate = imageDate;
        this.thematicName = thematicName;
        this.satelliteCode = satelliteCode;
        this.thematicCode = thematicCode;
    }

    // 通过 JSON 序列化做深拷贝
    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public AppGroupRemoteImageBean clone() throws CloneNotSupportedException {
        // Serializes this object to JSON text with fastjson and parses it back into a new
        // instance, so the copy holds only what that round trip carries and gets its own list.
        return JSON.parseObject(JSON.toJSONString(this), AppGroupRemoteImageBean.class);
    }
}
