/*
 * Integer codes for the three IoT business modes, the values IotComponentManager's @Business
 * annotation allows.
 */
package com.solviza.iot.common;

public class BusinessType {
    /**
     * 粮食模式
     */
    public static final int GRAIN = 1;
    /**
     * 透传模式
     */
    public static final int THROUGH = 2;
    /**
     * 特种模式
     */
    public static final int SPECIAL = 3;
}
