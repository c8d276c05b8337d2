/*
 * Carries a type code, with only 1 defined.
 */
package com.solviza.event;

/**
 * 天气事件
 */
public class WeatherEvent {

    public static final int TYPE_LOOK_DETAIL = 1;

    public int type;

}
