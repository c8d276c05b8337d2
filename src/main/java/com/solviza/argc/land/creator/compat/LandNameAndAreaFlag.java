/*
 * Source-only marker for parameters or methods carrying the land name and land area bit flags,
 * values 1 and 2, which combine by OR into 3.
 */
package com.solviza.argc.land.creator.compat;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.METHOD})
@Documented
public @interface LandNameAndAreaFlag {
    int LAND_NAME=1;
    int LAND_AREA=1<<1;
}
