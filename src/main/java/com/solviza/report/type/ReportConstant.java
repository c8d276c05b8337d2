/*
 * Holds string constants for tracing a location request: an enum whose entries each carry a short
 * span name and a Chinese description, and an annotation type that serves only as a holder of
 * label strings for recorded details such as providers, permissions, the coordinate transform and
 * HTTP results.
 */
package com.solviza.report.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ReportConstant {


    enum LocationSpanEnum {
        transaction("Location", "定位事件"),
        spanCheckGpsService("location-gps", "检查是否打开定位服务"),
        spanCheckPermission("location-permission", "检查是否拥有定位权限"),
        spanLocationStart("location-start", "开始定位"),
        spanLocationChangedGd("location-result-gd", "高德定位结果"),
        spanLocationTransform("location-result-gd-tranform", "经纬度转换(GCJ02-WGS84)"),
        spanLocationHttp("location-result-gd-http", "请求中台接口获取地址详情"),
        spanLocationStop("location-stop", "停止定位");

        /**
         * The public field name holds the span name, for example "Location" for transaction, while
         * the inherited name() still returns the constant's identifier, "transaction".
         */
        public final String name;
        public final String des;

        LocationSpanEnum(String name, String des) {
            this.name = name;
            this.des = des;
        }
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface LocationTag {
        /**
         * Same text as the name of spanCheckGpsService.
         */
        String status = "location-gps";
        String gpsProvider = "是否能通过GPS进行定位";
        String networkProvider = "是否能通过网络进行定位";
        String locationService = "GPS开关";
        String fineLocationPermission = "精准定位权限";
        String coarseLocationPermission = "模糊(网络)定位权限";
        String backgroundLocationPermission = "后台定位权限";
        String maplocationInfo1 = "Amaplocation信息1";
        String maplocationInfo2 = "Amaplocation信息2";
        String transformBefore = "转换前";
        String transformAfter = "转换后";

        String httpUrl = "http-url";
        String httpCode = "http-code";
        String httpError = "http-error";
        String httpResponse = "http-response";
        String httpSuboken = "http-subtoken";
        /**
         * Both begin with a space, so appending one to a label leaves a gap between them.
         */
        String success = " (success)";
        String failed = " (failed)";

        String id = "id";
        String errorCode = "errorCode";


    }


}
