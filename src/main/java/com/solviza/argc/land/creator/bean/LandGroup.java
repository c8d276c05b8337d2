/*
 * Land group as delivered by the server, with a farm check and value equality. Equality and
 * hashing use name, id and farmId only, so selected, landDefault and the creator fields never
 * affect them.
 */
package com.solviza.argc.land.creator.bean;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.bean.Farm;

import java.util.Objects;

public class LandGroup {

    /**
     * id : 1
     * name : 正常分组
     * farmId :
     * created : 0
     * creatorId : 0
     * creator :
     * isDel:false
     */
    public transient boolean selected;

    public Integer id;
    public String name;
    public String farmId;
    public long created;
    public int creatorId;
    public String creator;
    public boolean isDel;

    /**
     * Land.getLandGroup sets this from the configured default name, and Land.isInGroup treats any
     * group with it set as the default group.
     */
    public boolean landDefault;

    /**
     * Without a farm or farm id, only groups with no farmId match; otherwise the farm ids must be
     * equal.
     */
    public boolean isInFarm(@Nullable Farm farm) {
        if (farm == null || farm.id == null) {
            return farmId == null;
        } else if (ObjectUtils.equals(farm.id, farmId)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LandGroup)) {
            return false;
        }
        LandGroup landGroup = (LandGroup) o;
        return Objects.equals(name, landGroup.name) &&
                Objects.equals(id, landGroup.id) && Objects.equals(farmId, landGroup.farmId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, id, farmId);
    }
}
