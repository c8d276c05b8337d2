package com.solviza.report.location;

import com.amap.api.location.AMapLocation;

/**
 * -----------------------------------------------------
 * 定位事件回调监听类
 * 周期设计；开始定位、结束定位支持周期外部进行回调
 * 高德地图回调自内部进行调用；中台+监控回调自外部进行调用
 * -----------------------------------------------------
 */
public interface LocationEventListener {
    //回调高德定位结果
    void onLocationChanged(AMapLocation location);

    // 由外部调用
    // 高德定位的callback相关信息
    void onGdLocationCall(AMapLocation location);

    // 由外部调用
    // 开始进入我们的处理循环操作
    void onReceiverLocationHandlerMessage(AMapLocation location);

    // 由外部调用
    // 对经纬度进行转换操作
    void onLocationTransform(AMapLocation location, double wgLat, double wgLng);

    // 由外部调用
    // 中台GPS上报结果
    void onZtHttpResult(int status, String url, String token, String response, String error, AMapLocation aMapLocation, boolean fromService);

    // 由外部调用
    // 检查定位服务和定位权限
    void checkPermission();

    // 由外部调用
    // 开始定位
    void startLocation();

    // 由外部调用
    // 结束定位
    void stopLocation();
}
