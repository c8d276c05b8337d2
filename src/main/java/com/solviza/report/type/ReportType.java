/*
 * Declares no annotation elements; its fields and those of the nested annotation types are
 * implicitly public static final strings, so the types act only as namespaces for Chinese report
 * labels: four top-level kinds, plus sub-labels for performance, error, HTTP and statistics.
 */
package com.solviza.report.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ReportType {


    String statistics = "统计";
    String error = "异常";
    String performance = "性能";
    String http = "网络";


    @Retention(RetentionPolicy.RUNTIME)
    @interface PERFORMANCE {
        String StartUp = "启动";
        String Leak = "内存泄露";
        String FPS = "帧率";
        String Method = "慢函数";
        String SQL = "SQL";
        String IO = "IO";
    }


    @Retention(RetentionPolicy.RUNTIME)
    @interface Error {
        String TryError = "手动捕获";
        String AppError = "全局捕获";
    }


    @Retention(RetentionPolicy.RUNTIME)
    @interface Http {
        // 网络异常
        String APIError = "网络异常";
        String InternalError = "业务错误";
        // 接口略慢
        String SlowApi = "耗时接口";
    }


    @Retention(RetentionPolicy.RUNTIME)
    @interface STATISTICS {
        String useVolume = "使用量";
    }


}
