/*
 * Describes a field group within a farm. Two groups are equal only when name, id and farmId all
 * match, and hashCode combines the same three values so hash-based collections agree with equals.
 */
package com.solviza.argc.remote.land;

import java.util.Objects;

public class LandGroup {

    /**
     * 分组id
     */
    public Integer id;

    /**
     * 基地id
     */
    public String farmId;

    /**
     * 分组名
     */
    public String name;

    /**
     * 创建者id
     */
    public int creatorId;

    /**
     * 创建者
     */
    public String creator;

    /**
     * 创建时间
     */
    public long created;

    /**
     * 是否已经选中
     */
    public transient boolean selected;


    /**
     * creator, creatorId, created and the transient selected flag are left out, so toggling
     * selection never changes equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LandGroup)) return false;
        LandGroup landGroup = (LandGroup) o;
        return Objects.equals(name, landGroup.name) &&
                Objects.equals(id, landGroup.id) &&
                Objects.equals(farmId, landGroup.farmId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, id, farmId);
    }

}
