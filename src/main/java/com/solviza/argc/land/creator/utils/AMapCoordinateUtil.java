package com.solviza.argc.land.creator.utils;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.Utils;

/**
 * 高德坐标系工具类
 */
public class AMapCoordinateUtil {

    /**
     * 坐标转换
     */
    public static LatLng convert(CoordinateConverter.CoordType coordType, LatLng latLng) {
            /*
             * 将其他坐标系下的经纬度转为高德坐标系,以便将其他坐标系中的经纬度在高德地图上定位
             */
        CoordinateConverter converter = new CoordinateConverter(Utils.getApp());
// 待转换坐标类型
        converter.from(coordType);
// latLng待转换坐标点 LatLng类型
        converter.coord(latLng);
// 执行转换操作
        return converter.convert();
    }
}
