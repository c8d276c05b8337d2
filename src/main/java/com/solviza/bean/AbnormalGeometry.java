/*
 * Holds a collection of abnormal areas, each pairing a MultiPolygon shape with a diff code; the
 * two named diff values mark growth as too fast or too slow.
 */
package com.solviza.bean;

import com.solviza.argc.land.creator.bean.MultiPolygon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 异常分析数据
 */
public class AbnormalGeometry implements Serializable {
    public String type;
    public List<AbnormalData> features;

    /**
     * Creates the list lazily and keeps it in the field, so callers never receive null.
     */
    public List<AbnormalData> getFeatures() {
        if (features == null) {
            features = new ArrayList<>();
        }
        return features;
    }

    public static class AbnormalData implements Serializable {
        public static final int DIFF_GROW_TOO_SLOW = -2;
        public static final int DIFF_GROW_TOO_FAST = 2;

        public String type;
        public MultiPolygon geometry;
        public DiffProperty properties;

        /**
         * Returns false when properties is null, and true only when diff equals
         * DIFF_GROW_TOO_FAST.
         */
        public boolean isGrowTooFast() {
            return properties != null && properties.diff == DIFF_GROW_TOO_FAST;
        }

        public boolean isGrowTooSlow() {
            return properties != null && properties.diff != DIFF_GROW_TOO_FAST;
        }

        public static class DiffProperty implements Serializable {
            public int diff;
        }


    }
}
