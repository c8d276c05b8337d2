/*
 * Runtime-retained method annotation with a single interval setting that defaults to 600 and is
 * inherited as declared.
 */
package com.solviza.argc.common.aop.annotation;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Keep
public @interface SingleClick {
    long interval() default 600;
}
