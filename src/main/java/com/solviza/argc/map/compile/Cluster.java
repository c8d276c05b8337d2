/*
 * Source-only annotation for methods and parameters whose int constants each take a distinct bit,
 * from 1<<0 to 1<<10, so several values combine with bitwise OR and are tested with AND.
 */
package com.solviza.argc.map.compile;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface Cluster {
    int SPRINKLER = 1 << 1;
    //墒情仪
    int SOIL_METER = 1 << 2;
    int WATCH_LAND=1<<3;
    int WEATHER_STATION=1<<4;
    /**土地档案定位*/
    int SHOW_AREA=1<<5;
    /**河南特殊类型*/
    int HN_WATCH_LAND=1<<6;

    int TRJC=1<<7;

    int ZZJC=1<<8;

    int XTJL=1<<9;

    int ARCHIVE=1<<10;

    // Takes bit 0, the lowest, which no other constant here uses.
    int FARMER_SHOW=1<<0;

}
