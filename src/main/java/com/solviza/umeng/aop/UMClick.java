/*
 * Marks a void method whose execution UMClickAspect reports, giving the event ids to record and an
 * optional button code.
 */
package com.solviza.umeng.aop;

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
public @interface UMClick {

    String[] eventId();

    String button() default "";

}
