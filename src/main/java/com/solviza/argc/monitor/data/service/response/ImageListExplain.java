/*
 * Groups remote-image results for display: a list of image beans, an interpretation text, area
 * proportions per level and a cloud record. The only logic is RemoteImageCloud.getCloudImageRes,
 * which turns the cloud percentage string into one of three mipmap icons; everything else is plain
 * get and set.
 */
package com.solviza.argc.monitor.data.service.response;

import androidx.core.math.MathUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.argc.monitor.R;
import com.solviza.argc.remote.bean.RemoteDetailImageBean;

import java.util.List;

public class ImageListExplain {
    private  List<RemoteDetailImageBean> imageData;
    private String interpret;
    private List<ProportionDataDTO> proportionData;
    private RemoteImageCloud remoteImageCloudDTO;

    public List<RemoteDetailImageBean> getImageData() {
        return imageData;
    }

    public String getInterpret() {
        return interpret;
    }

    public List<ProportionDataDTO> getProportionData() {
        return proportionData;
    }

    public RemoteImageCloud getRemoteImageCloudDTO() {
        return remoteImageCloudDTO;
    }

    public void setImageData(List<RemoteDetailImageBean> imageData) {
        this.imageData = imageData;
    }

    public void setInterpret(String interpret) {
        this.interpret = interpret;
    }

    public void setProportionData(List<ProportionDataDTO> proportionData) {
        this.proportionData = proportionData;
    }

    public void setRemoteImageCloudDTO(RemoteImageCloud remoteImageCloudDTO) {
        this.remoteImageCloudDTO = remoteImageCloudDTO;
    }

    public static  class  ProportionDataDTO{
        private String area;
        private String level;
        private String percentage;

        public String getArea() {
            return area;
        }

        public String getLevel() {
            return level;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
    }

    public static class RemoteImageCloud {
        /**
         * Public fields read directly; cloud is a numeric string, parsed again on each call to
         * getCloudImageRes.
         */
        public String cloud;
        public String imageDate;

        /**
         * The annotation keeps fastjson from treating this getter as a cloudImageRes property when
         * writing or reading JSON. The value is rounded, clamped to 0..100, then mapped: below 1
         * gives the empty icon, exactly 100 the full icon, anything between the partial one. For
         * example "0.4" rounds to 0 and gives empty, "37.6" rounds to 38 and gives partial, "99.5"
         * rounds to 100 and gives full, and "150" clamps to 100 and gives full.
         */
        @JSONField(serialize = false, deserialize = false)
        public int getCloudImageRes() {
            // missing or unparsable cloud values count as full cloud
            int cloud = 100;
            if (this.cloud != null) {
                try {
                    cloud = (int) Math.round(Double.parseDouble(this.cloud));
                } catch (Exception ignored) {
                }
            }
            cloud = MathUtils.clamp(cloud, 0, 100);
            if (cloud < 1) {
                return R.mipmap.monitor_ic_map_remote_emptycloud;
            }
            return cloud == 100 ? R.mipmap.monitor_ic_map_remote_fullcloud : R.mipmap.monitor_ic_map_remote_cloud;
        }
    }
}
