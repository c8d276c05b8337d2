/*
 * Extends GroupRemoteImageBean with a selected flag and display helpers for cloud cover. Equality
 * uses imageDate, satelliteCode and thematicCode from the parent. Both helpers turn the cloud
 * string into a whole percentage in the same way.
 */
package com.solviza.argc.remote.bean;

import com.solviza.argc.map.bean.GroupRemoteImageBean;

import androidx.core.math.MathUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.remote.R;

public class RemoteImageGroup extends GroupRemoteImageBean {

    public static final int LIMIT_REMOTE_CLOUD_MAX = 30;

    public boolean selected;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoteImageGroup)) return false;
        RemoteImageGroup that = (RemoteImageGroup) o;
        return ObjectUtils.equals(imageDate, that.imageDate) &&
                ObjectUtils.equals(satelliteCode, that.satelliteCode) &&
                ObjectUtils.equals(thematicCode, that.thematicCode);
    }

    /**
     * Excluded from JSON in both directions. Parses cloud, rounds it and clamps it to 0..100,
     * using 100 when the value is null or unparseable. For example, "0.4" rounds to 0 and gives
     * the empty-cloud icon, "45.6" gives 46 and the partial icon, and "130" clamps to 100 and
     * gives the full icon.
     */
    @JSONField(serialize = false, deserialize = false)
    public int getCloudImageRes() {
        int cloud = 100;
        if (this.cloud != null) {
            try {
                cloud = (int) Math.round(Double.parseDouble(this.cloud));
                cloud = MathUtils.clamp(cloud, 0, 100);
            } catch (Exception ignored) {
            }
        }
        if (cloud < 1) {
            return R.drawable.map_remote_emptycloud;
        }
        if (cloud == 100) {
            return R.drawable.map_remote_fullcloud;
        }
        return R.drawable.map_remote_cloud;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getCloudInfo() {
        int cloud = 100;
        if (this.cloud != null) {
            try {
                cloud = (int) Math.round(Double.parseDouble(this.cloud));
                cloud = MathUtils.clamp(cloud, 0, 100);
            } catch (Exception ignored) {
            }
        }
        // Below 1 the label says no cloud; otherwise the percentage is shown, for example "46%云量".
        if (cloud < 1) {
            return "无云";
        }
        return cloud + "%云量";
    }

}
