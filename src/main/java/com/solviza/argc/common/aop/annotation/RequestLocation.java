/*
 * Runtime-retained method annotation that holds the settings for one location request. These are
 * whether to locate once or continuously, the AMap client options, and task-level retry, timeout,
 * address and interval values. LocationAspect reads them when it wraps an annotated method.
 */
package com.solviza.argc.common.aop.annotation;

import androidx.annotation.Keep;

import com.amap.api.location.AMapLocationClientOption;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Keep
public @interface RequestLocation {

    /**
     * These are the only values LocationAspect handles for action(). Any other value, such as 3,
     * matches neither of its branches, so no request is submitted.
     */
    int ACTION_LOCATE_CONTINUOUS = 1;
    int ACTION_LOCATE_ONCE = 2;

    /**
     * 执行动作
     * 连续定位或单次定位
     * <p>
     * see {@link #ACTION_LOCATE_CONTINUOUS}
     * see {@link #ACTION_LOCATE_ONCE}
     */
    int action() default ACTION_LOCATE_CONTINUOUS;

    // 高德定位 option 配置
    AMapLocationClientOption.AMapLocationMode mode() default AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;

    AMapLocationClientOption.AMapLocationPurpose purpose() default AMapLocationClientOption.AMapLocationPurpose.Sport;

    boolean scanWifi() default true;

    boolean sensorEnable() default false;

    int httpTimeout() default 10000;

    /**
     * LocationAspect passes this flag together with gpsTimeout() in a single gpsFirst(flag,
     * timeout) call.
     */
    boolean gpsFirst() default true;

    int gpsTimeout() default 30000;

    float accuracy() default 200;

    boolean ignoreProviderUnsatisfy() default true;

    /**
     * The aspect passes this array unchanged to the locate option's types().
     */
    int[] types() default {1, 2, 3, 4, 5, 6, 7, 8, 9};

    // 定位任务 定位相关配置

    /**
     * 当定位任务失败后，重试的次数
     */
    int retryTimes() default 3;

    /**
     * 每一次定位的最大超时
     */
    int timeout() default 10 * 1000;

    /**
     * 是否需要地址信息
     */
    boolean addressNecessary() default true;

    // 连续定位相关

    /**
     * 首次定位间隔
     */
    int firstInterval() default 1000;

    /**
     * 非首次定位间隔
     */
    int interval() default 3000;
}
