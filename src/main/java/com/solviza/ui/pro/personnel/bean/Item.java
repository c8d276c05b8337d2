/*
 * Base type for selectable list entries: subclasses supply an id and a display name, and a checked
 * flag tracks selection. Both the flag and getId are excluded from fastjson serialization.
 */
package com.solviza.ui.pro.personnel.bean;

import com.alibaba.fastjson.annotation.JSONField;

public abstract class Item {
    /**
     * 是否是已经勾选的项目
     */
    @JSONField(serialize=false)
    private boolean checked;

    @JSONField(serialize=false)
    public abstract String getId();

    public abstract String getItemName();

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
