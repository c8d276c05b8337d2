/*
 * Extends the group image bean with a selected flag and three views of the inherited cloud value:
 * an icon resource, a display label and a whole percentage. Each view parses cloud, rounds it and
 * clamps it to 0–100, treating a null or unparseable value as 100. Equality uses the inherited
 * image date, satellite code and thematic code.
 */
package com.solviza.argc.map.bean;

import androidx.core.math.MathUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.map.R;

public class RemoteImageGroup extends GroupRemoteImageBean {

    public boolean selected;

    @JSONField(deserialize = false, serialize = false)
    public int getCloudImageRes() {
        // Starting at 100 means a missing or bad cloud value shows as fully cloudy. Example:
        // "37.6" rounds to 38 and stays 38; "120" clamps to 100; "-5" and "0.4" both end at 0.
        int clamp = 100;
        if (cloud != null) {
            try {
                double v = Double.parseDouble(cloud);
                int i = (int) Math.round(v);
                clamp = MathUtils.clamp(i, 0, 100);
            } catch (Exception ignored) {
            }
        }
        // After clamping, a value below 1 can only be 0, which picks the clear icon; 100 picks the
        // full icon, and 1 to 99 the partial one.
        if (clamp < 1) {
            return R.drawable.remote_emptycloud;
        }
        if (clamp == 100) {
            return R.drawable.remote_fullcloud;
        }
        return R.drawable.remote_cloud;
    }
    @JSONField(deserialize = false, serialize = false)
    public String getCloudInfo() {
        int clamp = 100;
        if (cloud != null) {
            try {
                double v = Double.parseDouble(cloud);
                int i = (int) Math.round(v);
                clamp = MathUtils.clamp(i, 0, 100);
            } catch (Exception ignored) {
            }
        }
        // For example, 0 reads 无云 and 38 reads 38%云量.
        if (clamp < 1) {
            return "无云";
        }
        return clamp + "%云量";
    }

    @JSONField(deserialize = false, serialize = false)
    public int getCloudPercent() {
        int clamp = 100;
        if (cloud != null) {
            try {
                double v = Double.parseDouble(cloud);
                int i = (int) Math.round(v);
                clamp = MathUtils.clamp(i, 0, 100);
            } catch (Exception ignored) {
            }
        }
        if (clamp < 1) {
            return 0;
        }
        return clamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoteImageGroup)) return false;
        RemoteImageGroup that = (RemoteImageGroup) o;
        return ObjectUtils.equals(this.imageDate, that.imageDate)
                && ObjectUtils.equals(this.satelliteCode, that.satelliteCode)
                && ObjectUtils.equals(this.thematicCode, that.thematicCode);
    }

    public static final int LIMIT_REMOTE_CLOUD_MAX = 30;
}
