/*
 * List-item view of a land group. It exposes the name as display text, marks every group except
 * the configured default as editable, and converts from a LandGroup through a JSON round trip.
 */
package com.solviza.argc.land.creator.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.utils.ITextHolder;

public class LandGroupVo extends LandGroup implements ITextHolder, Cloneable {

    @Override
    public String getText() {
        return name;
    }

    public boolean isEditable() {
        return !ObjectUtils.equals(LandCreatorComponent.getInstance().getConfig().defaultGroupName, name);
    }

    @NonNull
    @Override
    public LandGroupVo clone() throws CloneNotSupportedException {
        // Shallow Object.clone copy; equality is unchanged because equals and hashCode defer to
        // LandGroup.
        return (LandGroupVo) super.clone();
    }

    /**
     * Null input gives null; otherwise a new LandGroupVo is built from the JSON form, so only the
     * fields fastjson writes are carried over.
     */
    public @Nullable
    static LandGroupVo createFrom(LandGroup landGroup) {
        if (landGroup == null) {
            return null;
        }
        return JSON.parseObject(JSON.toJSONString(landGroup), LandGroupVo.class);
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
