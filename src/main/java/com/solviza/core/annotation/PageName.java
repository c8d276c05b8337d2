/*
 * Declares a class-level page name annotation that is kept at runtime and inherited by subclasses,
 * so reflection can read it from an annotated type.
 */
package com.solviza.core.annotation;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面名称
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Keep
public @interface PageName {
    String value();
}
