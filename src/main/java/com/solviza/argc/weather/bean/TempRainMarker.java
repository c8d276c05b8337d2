package com.solviza.argc.weather.bean;

/**
 * Data of one chart point of the temperature / rain graphs: the period it closes (display and
 * original dates), the graph type, and the three values shown together: this year (value1), last
 * year (value2) and the average of past years (value3).
 */
public class TempRainMarker {
    public int type;
    /** yyyy/MM/dd, for display */
    public String startDate;
    public String endDate;
    /** yyyy-MM-dd, as the service returned them */
    public String originStartDate;
    public String originEndDate;
    public double value1;
    public double value2;
    public double value3;
}
