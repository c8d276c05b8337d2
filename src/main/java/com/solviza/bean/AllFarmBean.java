/*
 * Paged farm list response: AllFarmBean carries the page counters and a list of FarmListBean rows.
 * Each row can be converted into the common Farm model by createFarm, which copies fields and
 * parses the numeric strings. Each row can also summarize itself for display through getShortDesc,
 * which joins plot count, area and the distinct crop names from its nested plot details.
 */
package com.solviza.bean;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.annotation.JSONField;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.bean.crop.LandCropSubmitJson;
import com.solviza.bean.farm.HomeFramDetail;

import java.util.ArrayList;
import java.util.List;

public class AllFarmBean {

    /**
     * Paging numbers are boxed, so a field absent from the response stays null rather than 0.
     */
    public List<FarmListBean> list;
    public Integer page;
    public Integer pageSize;
    public Integer pagesCount;
    public Integer totalCount;

    @Override
    public String toString() {
        return "AllFarmBean{" +
                "list=" + list +
                ", page=" + page +
                ", pageSize=" + pageSize +
                ", pagesCount=" + pagesCount +
                ", totalCount=" + totalCount +
                '}';
    }


    public static class FarmListBean {

        public String address;
        public String area;
        public String city;
        /**
         * count and area arrive as strings; createFarm parses them, and getShortDesc prints them
         * as text.
         */
        public String count;//地块个数
        public Integer countdown;//倒计时
        public String created;
        public String cropIcon;
        public String cropName;
        public String district;
        public String farmerType;
        public List<String> fieldIdList;
        public String flag;

        public Integer id;
        public String isDefault;
        public Double lat;
        public Double lng;
        public String name;
        public String province;
        public String unifyFarmId;
        /**
         * 是否是样例数据 0非样例 1样例
         */
        public int sample = 0;//默认0

        public List<LandCropSubmitJson> landCropList;

        public List<HomeFramDetail> farmCropFieldDetailOutVOList;

        /**
         * Builds a placeholder row that only marks a failed load; all data fields stay null or at
         * their defaults.
         */
        public FarmListBean(boolean httpLoadError) {
            this.httpLoadError = httpLoadError;
        }

        /**
         * Excluded from fastjson in both directions, so this flag exists only in memory.
         */
        @JSONField(serialize = false, deserialize = false)
        public boolean httpLoadError;
        public FarmListBean() {
        }

        public String generateStatus;
        public String highPrecisionRemoteSensingStatus;
        public Integer farmSource;//农场来源

        /**
         * 0:不展示 1:展示
         */
        public int showSoilFertility;
        public List<AppGroupRemoteImageBean> groupRemoteImageBean;
        /**
         * Creates and keeps an empty list lazily, so callers get a non-null list they can add to.
         */
        public List<LandCropSubmitJson> getLandCropList() {
            if (landCropList == null) {
                landCropList = new ArrayList<>();
            }
            return landCropList;
        }

        /**
         * True only for sample == 1; the field defaults to 0.
         */
        public boolean isSample() {
            return sample == 1;
        }

        public void setLandCropList(List<LandCropSubmitJson> landCropList) {
            this.landCropList = landCropList;
        }

        /**
         * Returns null for a null row; otherwise it copies fields one by one into a new Farm.
         */
        public static com.solviza.argc.common.bean.Farm createFarm(FarmListBean farmListBean) {
            if (farmListBean == null) {
                return null;
            }
            com.solviza.argc.common.bean.Farm farm = new com.solviza.argc.common.bean.Farm();
            if (farmListBean.id != null) {
                // id is turned into its decimal string, e.g. 42 becomes "42"; a null id leaves
                // farm.id unset.
                farm.id = farmListBean.id + "";
            }
            farm.farmerType = farmListBean.farmerType;
            farm.name = farmListBean.name;
            farm.city = farmListBean.city;
            farm.lng = farmListBean.lng;
            farm.lat = farmListBean.lat;
            farm.flag = farmListBean.flag;
            farm.address = farmListBean.address;
            if (ObjectUtils.isNotEmpty(farmListBean.area)) {
                // A non-numeric area such as "12亩" is logged and skipped, leaving farm.area unset
                // instead of failing the conversion.
                try {
                    farm.area = Double.parseDouble(farmListBean.area);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            farm.created = farmListBean.created;
            farm.district = farmListBean.district;
            farm.isDefault = farmListBean.isDefault;
            farm.province = farmListBean.province;
            farm.sample = farmListBean.sample;
            farm.cropIcon = farmListBean.cropIcon;
            farm.cropName = farmListBean.cropName;
            farm.highPrecisionRemoteSensingStatus =
                    farmListBean.highPrecisionRemoteSensingStatus;//高清遥感图生成状态
            farm.generateStatus = farmListBean.generateStatus;
            farm.unifyFarmId = farmListBean.unifyFarmId;
            farm.farmSource = farmListBean.farmSource;

            if (ObjectUtils.isNotEmpty(farmListBean.count)) {
                // count is handled the same way: "3" becomes 3, while "3.0" or other text throws
                // NumberFormatException, which is logged and leaves count unset.
                try {
                    farm.count = Integer.parseInt(farmListBean.count);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return farm;
        }


        /**
         * Excluded from JSON, so this derived text is never written or read as a property.
         */
        @JSONField(deserialize = false, serialize = false)
        public String getShortDesc() {
            String countKeBan = count + "个地块";
            String oppArea = area + "亩";



            // 汇总所有地块的作物名称，去重后以顿号连接
            String crop = TextUtils.join("、",
                    Stream.ofNullable(farmCropFieldDetailOutVOList)
                            .filter(data -> data != null)
                            .flatMap(data -> Stream.ofNullable(data.getFieldOutVOList()))
                            .map(HomeFramDetail.HomeFarmLand::getCropName)
                            .filter(ObjectUtils::isNotEmpty)
                            .distinct().toList());

            // Null detail lists, null entries and empty crop names are all dropped, so a farm
            // without named crops shows "--".
            if (ObjectUtils.isEmpty(crop)) {
                crop = "--";
            }

            // With count "3", area "12.5" and plot crop names 玉米, 小麦, 玉米, the result is "3个地块 |
            // 12.5亩 | 玉米、小麦".
            String ret = countKeBan + " | " + oppArea + " | " + crop;
            // Logs only when Debug.debug() returns true.
            if (Debug.debug()) {
                Log.i("作物", ret + "--->>>" + crop);
            }
            return ret;
        }




        /**
         * Prints only the fields from address to province; the nested lists, status fields and
         * sample flag are left out, and the label reads ListBean.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "address='" + address + '\'' +
                    ", area='" + area + '\'' +
                    ", city='" + city + '\'' +
                    ", count='" + count + '\'' +
                    ", cropIcon='" + cropIcon + '\'' +
                    ", cropName='" + cropName + '\'' +
                    ", district='" + district + '\'' +
                    ", farmerType='" + farmerType + '\'' +
                    ", fieldIdList=" + fieldIdList +
                    ", flag='" + flag + '\'' +
                    ", id=" + id +
                    ", isDefault='" + isDefault + '\'' +
                    ", lat=" + lat +
                    ", lng=" + lng +
                    ", name='" + name + '\'' +
                    ", province='" + province + '\'' +
                    '}';
        }


    }


}
