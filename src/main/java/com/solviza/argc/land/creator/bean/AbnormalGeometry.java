/*
 * Holds abnormal-growth features, each a multipolygon with an integer diff that classifies it as
 * growing too fast or too slow.
 */
package com.solviza.argc.land.creator.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AbnormalGeometry implements Serializable {

    public String type;
    public List<AbnormalData> features;

    /**
     * Creates and stores an empty list on first call, so callers never receive null.
     */
    public List<AbnormalData> getFeatures() {
        if (features == null) {
            features = new ArrayList<>();
        }
        return features;
    }

    public static class AbnormalData implements Serializable {
        public String type;
        public MultiPolygon geometry;
        public DiffProperty properties;

        /**
         * Any diff other than DIFF_GROW_TOO_FAST, including 0, counts as too slow; with no
         * properties both checks return false.
         */
        public boolean isGrowTooSlow() {
            return null != properties && properties.diff != DIFF_GROW_TOO_FAST;
        }

        public boolean isGrowTooFast() {
            return null != properties && properties.diff == DIFF_GROW_TOO_FAST;
        }

        public static class DiffProperty implements Serializable {
            public int diff;
        }

        public static final int DIFF_GROW_TOO_FAST = 2;
        public static final int DIFF_GROW_TOO_SLOW = -2;

    }
}
