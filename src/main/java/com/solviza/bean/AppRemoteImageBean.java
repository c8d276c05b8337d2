/*
 * One remote-sensing image of a field: date, URLs, satellite and thematic labels, four corner
 * points and an NDVI distribution. Images sort by their imageDate text. Each
 * NdviDistributionListBean holds one level band with its area and proportion, sorts by level in
 * descending order, and turns the stored strings into display text. A parse failure yields "0亩" or
 * 0 rather than an exception.
 */
package com.solviza.bean;

import android.util.Log;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.argc.land.creator.bean.Land;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AppRemoteImageBean implements Comparable<AppRemoteImageBean> {

    public String avgNdvi;
    public String cropCode;
    public String fieldId;
    public String id;
    public String satelliteName;
    /**
     * 成像日期
     */
    public String imageDate;
    public String imageUrl;//图片地址
    /**
     * 设置默认显示的是第一位图像
     */
    public boolean isFirst;
    /**
     * 卫星云量
     */
    public String cloud;
    public String satelliteCode;
    public String thematicCode;
    public String thematicName;
    /**
     * The four corners are kept as RemotePoint values, whose lat and lon stay strings.
     */
    public RemotePoint coordinatesAMapLowerLeft;
    public RemotePoint coordinatesAMapLowerRight;
    public RemotePoint coordinatesAMapUpperLeft;
    public RemotePoint coordinatesAMapUpperRight;
    public List<NdviDistributionListBean> ndviDistributionList;
    public String thumbnailUrl;

    @Override
    public int compareTo(AppRemoteImageBean o) {
        // Compares imageDate as plain strings, with null or empty treated as "", so an image with
        // no date sorts before any dated one.
        return getImageDate().compareTo(o.getImageDate());
    }

    public String getImageDate() {
        return ObjectUtils.isEmpty(imageDate) ? "" : imageDate;
    }

    public String getImageUrl() {
        return ObjectUtils.isEmpty(imageUrl) ? "" : imageUrl;
    }

    /**
     * Creates and keeps an empty list lazily, so callers never see null.
     */
    public List<NdviDistributionListBean> getNdviDistributionList() {
        if (ndviDistributionList == null) {
            ndviDistributionList = new ArrayList<>();
        }
        return ndviDistributionList;
    }

    public static class NdviDistributionListBean
            implements Comparable<NdviDistributionListBean> {

        /**
         * 等级
         */
        public String level;
        /**
         * 面积
         */
        public String ndviArea;
        /**
         * 级别区间下限
         */
        public String ndviLowerBound;
        /**
         * 级别区间上限
         */
        public String ndviUpperBound;
        /**
         * 占比
         */
        public String proportion;

        @JSONField(serialize = false, deserialize = false)
        public String getLevel() {
            return ObjectUtils.isEmpty(level) ? "" : level;
        }

        public String getNdviLowerBound() {
            return ndviLowerBound;
        }

        public String getNdviUpperBound() {
            return ndviUpperBound;
        }

        // 按等级降序排列
        @Override
        public int compareTo(NdviDistributionListBean o) {
            // The arguments are swapped to sort in descending order by level text, e.g. levels
            // "1", "3", "2" come out "3", "2", "1"; a missing level counts as "".
            return o.getLevel().compareTo(getLevel());
        }


        /**
         * 格式化面积
         */
        @JSONField(serialize = false, deserialize = false)
        public String getNdviArea() {

            // DecimalFormat "0.00" keeps two decimals, so an ndviArea of "8.2509" becomes "8.25亩".
            DecimalFormat format = new DecimalFormat("0.00");
            try {
                // A null or non-numeric ndviArea throws inside the try, and the method falls back
                // to "0亩".
                return format.format(Double.valueOf(ndviArea)) + "亩";
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "0亩";
        }

        /**
         * 面积
         */
        @JSONField(serialize = false, deserialize = false)
        public double getNdviAreaToDouble() {
            try {
                // Same parse as getNdviArea, but it returns the raw number, or 0 on failure.
                return Double.valueOf(ndviArea);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0D;
        }

        /**
         * 根据地块总面积和占比计算并格式化面积
         */
        @JSONField(serialize = false, deserialize = false)
        public String getNdviArea(Land land) {

            // Recomputes the area as proportion times the land's landArea instead of using
            // ndviArea: proportion "0.33" with landArea 25 gives 8.25, formatted as "8.25亩". Any
            // parse failure or a null land returns "0亩".
            try {
                double a = Double.valueOf(proportion);
                double total = Double.valueOf(land.landArea);
                double val = a * total;
                DecimalFormat format = new DecimalFormat("0.00");
                // Logs the inputs and their product only when Debug.debug() is true.
                if (Debug.debug()) {
                    Log.e("面积", "aDoubleTod = " + a);
                    Log.e("面积", "totalAreaTod = " + total);
                    Log.e("面积", "value = " + val);
                }
                return format.format(val) + "亩";
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "0亩";
        }


        @JSONField(serialize = false, deserialize = false)
        public NdviDistributionListBean debug(int r) {
            this.proportion = "0.33";
            this.ndviArea = "8.2509";
            this.level = r + "";
            return this;
        }

        public void setNdviLowerBound(String ndviLowerBound) {
            this.ndviLowerBound = ndviLowerBound;
        }

        public void setNdviUpperBound(String ndviUpperBound) {
            this.ndviUpperBound = ndviUpperBound;
        }

        /**
         * 等级
         *
         */
        @JSONField(serialize = false, deserialize = false)
        public void setLevel(String level) {
            this.level = level;
        }


        /**
         * 占比
         */
        @JSONField(serialize = false, deserialize = false)
        public String getProportion() {
            return proportion;
        }

        /**
         * 占比百分比 纯数字
         */
        @JSONField(serialize = false, deserialize = false)
        public String getProportionToformat() {
            // Decimal text of getProportionToLong, e.g. "0.125" becomes "13".
            return getProportionToLong() + "";
        }

        /**
         * 占比百分比 纯数字
         */
        @JSONField(serialize = false, deserialize = false)
        public long getProportionToLong() {
            try {
                double a = Double.valueOf(proportion);
                double val = a * 100;
                
                //保留整数四舍五入
                BigDecimal percent = new BigDecimal(String.valueOf(val));
                // The double goes through String.valueOf, so BigDecimal gets its short decimal
                // text rather than its exact binary expansion; HALF_UP then rounds 12.5 (from
                // "0.125") up to 13.
                BigDecimal rounded = percent.setScale(0, BigDecimal.ROUND_HALF_UP);
                return rounded.longValue();
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            return 0;
        }


        /**
         * 占比
         */
        @JSONField(serialize = false, deserialize = false)
        public void setProportion(String proportion) {
            this.proportion = proportion;
        }
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing AppRemoteImageBean.
     */
    public class RemotePoint {
        /**
         * 纬度
         */
        public String lat;
        /**
         * 经度
         */
        public String lon;
    }


}
