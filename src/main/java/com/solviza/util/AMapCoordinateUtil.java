package com.solviza.util;

import androidx.annotation.Keep;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.Utils;

/**
 * @Summary : 其它坐标系转换为高德地图坐标
 */
@Keep
public class AMapCoordinateUtil {
    /**
     * @param from  表示：进行什么坐标之间的转换
     * @param latLng 实施转换的经纬度
     * @return 返回高德地图坐标经纬度
     */
    public static LatLng convert(CoordinateConverter.CoordType from, LatLng latLng) {
        // A new converter is made per call, so calls share no state; it is built on the
        // application context.
        CoordinateConverter converter  = new CoordinateConverter(Utils.getApp());
        // from 为源坐标系，coord 为要转换的实际值
        converter.from(from);
        converter.coord(latLng);
        return converter.convert();
    }
}
