/*
 * Runtime-retained method annotation that holds the permissions to request, whether they are
 * required, whether a permanent denial is still handled, a rationale text, and the name of a
 * method to call after a denial.
 */
package com.solviza.argc.common.aop.annotation;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited//注解的继承性
@Retention(RetentionPolicy.RUNTIME)//注解留存时间
@Target(ElementType.METHOD)//注解作用目标在类方法上
@Keep
//Keep 注解,所以在混淆时不会被混淆
public @interface CheckPermission {

    // 需要申请的权限，必填
    String[] value();

    // 是否为必要权限
    boolean necessary() default true;

    // 申请的权限在用户选择了“永久拒绝”后是否处理
    boolean handleDeniedForever() default true;

    // 申请权限的理由
    String rational() default "";

    // 申请的权限被用户拒绝后执行的回调方法名
    String onDenied() default "onPermissionDenied";
}
