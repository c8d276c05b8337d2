/*
 * Describes one crop choice under a configuration: its config id, table id, crop id, model service
 * address, image, name and sort value, all kept as strings. Identity rests on the table id alone,
 * and the select flag is a local marker that fastjson leaves out when it writes JSON.
 */
package com.solviza.argc.recognition.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

@Deprecated
public class CropItem {
    private String configId;     // 配置id
    private String id;     // 表id
    private String cropId;     // 作物id
    private String modelServiceAddr;     // 模型服务地址
    private String cropImage;     // 图标
    private String cropName;     // 作物名称
    private String sortValue;     // 排序值

    /**
     * Kept out of fastjson output by serialize = false; it is false on every new instance until
     * set.
     */
    @JSONField(serialize = false)
    private boolean select; // 是否选择过 本地属性

    public String getConfigId() {
        return configId;
    }

    public String getCropId() {
        return cropId;
    }

    public String getCropImage() {
        return cropImage;
    }

    public String getCropName() {
        return cropName;
    }

    public String getId() {
        return id;
    }

    public String getModelServiceAddr() {
        return modelServiceAddr;
    }

    public String getSortValue() {
        return sortValue;
    }

    public boolean isSelect() {
        return select;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public void setCropImage(String cropImage) {
        this.cropImage = cropImage;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModelServiceAddr(String modelServiceAddr) {
        this.modelServiceAddr = modelServiceAddr;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSortValue(String sortValue) {
        this.sortValue = sortValue;
    }


    /**
     * Two items are equal when their id values match, even if every other field differs; two items
     * whose id is null also count as equal through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CropItem)) return false;
        CropItem item = (CropItem) o;
        return Objects.equals(id, item.id);
    }

    /**
     * Hashes id alone to stay consistent with equals, so a null id gives 0.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
